/* Stand-in for the app's API server (net/api/HttpApi on HttpMethods' base URL), on 127.0.0.1:
 * /makehidepoem builds the poem from the request; /users/* keep users and orders in memory (sign-in and
 * payment are plain stand-ins: an order stays unpaid unless a test calls markPaid); /dailyimage stands
 * for the daily image service, one plain colour chosen from the date. Every other reply is
 * {"code":0,"message":"...","data":...}; a non-zero code is an error whose message the app shows.
 * The msSign query parameter is ignored; the user is the userId of the common-params header. */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.imageio.ImageIO;

public class ApiServer {
    public static final int OK = 0;
    /** 常用诗字，填充用 */
    static final String FILLER = "春风明月山水云花江湖夜清白青寒暮雪归来去照远千万里人家门柳声雨烟古今日鸟"
            + "飞林下上孤独望思情心梦寻酒诗星河野草碧松竹石泉溪晚晴霞色影帆客路满落高深知相见时";
    /** 韵脚，每组同韵；双句句尾取自同一组 */
    static final String[] RHYMES = {"光长香霜乡凉阳茫", "天年边前烟眠然仙", "秋流舟愁楼游头留", "中风东空红同鸿终"};
    static final String HAN = "[\\u4e00-\\u9fff]";
    static final int MAX_HIDDEN = 16;

    static final List<Plan> PLANS = Arrays.asList(
            new Plan("1", "月度会员", "12.00", 30, "30天无限作诗，免广告"),
            new Plan("2", "季度会员", "30.00", 90, "90天无限作诗，免广告"),
            new Plan("3", "年度会员", "88.00", 365, "365天无限作诗，免广告"));

    private static final Gson GSON = new Gson();
    private final HttpServer server;
    private final Map<String, User> usersByCode = new HashMap<>();
    private final Map<String, User> usersById = new HashMap<>();
    private final Map<String, Order> orders = new HashMap<>();
    /** 同一请求第几次，用来让"重新生成"换一首 */
    private final Map<String, Integer> poemCounts = new HashMap<>();

    static class Plan {
        String id, title, price, desc;
        int days;

        Plan(String id, String title, String price, int days, String desc) {
            this.id = id;
            this.title = title;
            this.price = price;
            this.days = days;
            this.desc = desc;
        }
    }

    static class User {
        String userId, name, avatar;
        long vipEndTime;
    }

    static class Order {
        String orderId, appid, partnerid, prepayid, noncestr, timestamp, sign;
        transient String userId;
        transient int days;
        transient boolean paid;
    }

    private ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static ApiServer start() throws IOException {
        return start(0);
    }

    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * For tests: pays an order, extending its user's VIP by the plan's days. False if unknown or paid.
     */
    public synchronized boolean markPaid(String orderId) {
        Order order = orders.get(orderId);
        if (order == null || order.paid) {
            return false;
        }
        order.paid = true;
        User user = usersById.get(order.userId);
        user.vipEndTime = Math.max(System.currentTimeMillis(), user.vipEndTime) + order.days * 86400000L;
        return true;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (path.startsWith("/avatar/")) {
            send(ex, 200, "image/png", solid(64, 64, (path.hashCode() & 0xff) / 255f, "png"));
            return;
        }
        if (path.equals("/dailyimage")) {
            send(ex, 200, "image/jpeg", solid(640, 360, LocalDate.now().toEpochDay() % 30 / 30f, "jpg"));
            return;
        }
        Map<String, String> form = parseForm(new String(readAll(ex), StandardCharsets.UTF_8));
        String json;
        switch (path) {
            case "/makehidepoem":
                json = makeHidePoem(form.get("content"), form.get("moshi"), form.get("type"), form.get("pos"));
                break;
            case "/users/wxoauth":
                json = login(form.get("code"));
                break;
            case "/users/asyncUserinfo": {
                User user = currentUser(ex);
                json = user == null ? reply(401, "请先登录", null) : reply(OK, "成功", user);
                break;
            }
            case "/users/viplist":
                json = reply(OK, "成功", PLANS);
                break;
            case "/users/getOrder":
                json = order(currentUser(ex), form.get("vipType"));
                break;
            default:
                send(ex, 404, "application/json", reply(404, "接口不存在", null).getBytes(StandardCharsets.UTF_8));
                return;
        }
        send(ex, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    // ---------------------------------------------------------------- 作诗

    /**
     * moshi "1" 藏头诗: one line per character of content, each at position pos ("1" 头, "2" 尾,
     * "3" 中, "4" 递增, "5" 递减, "6" 第二字, "7" 倒数第二字). moshi "2" 意境诗: four lines (eight
     * for more than eight characters) starting with, and holding, the text's characters in turn.
     * type "5"/"7" is the line length; empty (诗词) alternates 5 and 7. Lines end in "，" and "。" by turns.
     */
    String makeHidePoem(String content, String moshi, String type, String pos) {
        content = content == null ? "" : content.trim();
        if (content.isEmpty()) {
            return reply(1001, "内容不能为空", null);
        }
        int[] lens = "5".equals(type) ? new int[]{5} : "7".equals(type) ? new int[]{7}
                : (type == null || type.isEmpty()) ? new int[]{5, 7} : null;
        if (lens == null) {
            return reply(1002, "不支持的诗体", null);
        }
        String key = content + "|" + moshi + "|" + type + "|" + pos;
        Random random = new Random(key.hashCode() * 31L + poemCounts.merge(key, 1, Integer::sum));
        String rhyme = RHYMES[random.nextInt(RHYMES.length)];

        char[][] lines;
        if ("1".equals(moshi)) {
            if (!content.matches(HAN + "+")) {
                return reply(1003, "藏头诗仅支持中文汉字", null);
            }
            if (content.length() > MAX_HIDDEN) {
                return reply(1004, "藏字不能超过" + MAX_HIDDEN + "个", null);
            }
            int p = pos != null && pos.matches("[1-7]") ? Integer.parseInt(pos) : 0;
            if (p == 0) {
                return reply(1002, "不支持的藏字位置", null);
            }
            lines = new char[content.length()][];
            for (int i = 0; i < lines.length; i++) {
                int len = lens[i % lens.length];
                lines[i] = new char[len];
                lines[i][slot(p, i, len)] = content.charAt(i);
            }
        } else if ("2".equals(moshi)) {
            String text = content.replaceAll("[\\p{P}\\s]", "");
            if (text.isEmpty() || !text.matches(HAN + "+")) {
                return reply(1003, "意境诗仅支持中文或中文标点", null);
            }
            lines = new char[text.length() > 8 ? 8 : 4][];
            for (int i = 0; i < lines.length; i++) {
                int len = lens[i % lens.length];
                lines[i] = new char[len];
                lines[i][0] = text.charAt((2 * i) % text.length());
                lines[i][len - 3] = text.charAt((2 * i + 1) % text.length());
            }
        } else {
            return reply(1002, "不支持的作诗模式", null);
        }

        StringBuilder poem = new StringBuilder();
        for (int i = 0; i < lines.length; i++) {
            char[] line = lines[i];
            for (int j = 0; j < line.length; j++) {
                if (line[j] == 0) {
                    // 双句句尾押韵，其余取常用诗字
                    boolean rhymeSlot = i % 2 == 1 && j == line.length - 1;
                    line[j] = rhymeSlot ? rhyme.charAt((i / 2) % rhyme.length())
                            : FILLER.charAt(random.nextInt(FILLER.length()));
                }
            }
            poem.append(line).append(i % 2 == 0 && i < lines.length - 1 ? "，" : "。");
        }
        return reply(OK, "成功", poem.toString());
    }

    static int slot(int pos, int i, int len) {
        switch (pos) {
            case 1:
                return 0;
            case 2:
                return len - 1;
            case 3:
                return len / 2;
            case 4:
                return i % len;
            case 5:
                return len - 1 - i % len;
            case 6:
                return 1;
            default:
                return len - 2;
        }
    }

    // ---------------------------------------------------------------- 用户与订单

    /** Finds or creates the user of this sign-in code; a new user is not VIP. */
    private String login(String code) {
        if (code == null || code.isEmpty()) {
            return reply(1005, "登录失败", null);
        }
        User user = usersByCode.get(code);
        if (user == null) {
            user = new User();
            user.userId = String.valueOf(10001 + usersByCode.size());
            user.name = "诗友" + user.userId;
            user.avatar = url() + "avatar/" + user.userId + ".png";
            usersByCode.put(code, user);
            usersById.put(user.userId, user);
        }
        return reply(OK, "登录成功", user);
    }

    private User currentUser(HttpExchange ex) {
        String header = ex.getRequestHeaders().getFirst("common-params");
        try {
            JsonElement userId = JsonParser.parseString(URLDecoder.decode(header, "UTF-8"))
                    .getAsJsonObject().get("userId");
            return userId == null ? null : usersById.get(userId.getAsString());
        } catch (Exception e) {
            return null;
        }
    }

    private String order(User user, String vipType) {
        if (user == null) {
            return reply(401, "请先登录", null);
        }
        Plan plan = PLANS.stream().filter(p -> p.id.equals(vipType)).findFirst().orElse(null);
        if (plan == null) {
            return reply(1006, "不存在的会员类型", null);
        }
        Order order = new Order();
        order.orderId = "HP" + System.currentTimeMillis() + (orders.size() + 1);
        order.appid = "wxstubappid";
        order.partnerid = "1900000109";
        order.prepayid = "wx" + Integer.toHexString(order.orderId.hashCode());
        order.noncestr = md5(order.orderId + user.userId).substring(0, 16);
        order.timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        order.sign = md5("appid=" + order.appid + "&noncestr=" + order.noncestr + "&package=Sign=WXPay&partnerid="
                + order.partnerid + "&prepayid=" + order.prepayid + "&timestamp=" + order.timestamp).toUpperCase();
        order.userId = user.userId;
        order.days = plan.days;
        orders.put(order.orderId, order);
        return reply(OK, "下单成功", order);
    }

    /** A solid-colour image of the given hue: an avatar's from the user id, the daily image's from the date. */
    private static byte[] solid(int width, int height, float hue, String format) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        int rgb = Color.HSBtoRGB(hue, 0.4f, 0.8f);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, format, out);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- 工具

    static String reply(int code, String message, Object data) {
        Map<String, Object> map = new LinkedHashMap<>();
        map.put("code", code);
        map.put("message", message);
        map.put("data", data);
        return GSON.toJson(map);
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static byte[] readAll(HttpExchange ex) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = ex.getRequestBody().read(buf)) != -1; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    private static String md5(String s) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).url());
    }
}
