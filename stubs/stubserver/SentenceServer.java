/* Stand-in for the Jinrishici sentence server behind com.jinrishici.sdk.android.JinrishiciClient: on
 * 127.0.0.1, answers each GET with the next sentence of sentences.json (rotating), in the shape
 * {"status":"success","data":{"content","matchTags":[],"origin":{"title","dynasty","author","content":[]}}}. */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * The sentence array is loaded once at construction, and handle is synchronized, so the shared
 * counter next advances once per GET and wraps by modulo. Any other method gets status 405 with an
 * error body and leaves next unchanged.
 */
public class SentenceServer {
    private final HttpServer server;
    private final JsonArray sentences;
    private int next;

    private SentenceServer(int port) throws IOException {
        sentences = load();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static SentenceServer start() throws IOException {
        return start(0);
    }

    public static SentenceServer start(int port) throws IOException {
        return new SentenceServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** The data file: a class path resource (Maven copies stubs/ resources), else the source file. */
    private static JsonArray load() throws IOException {
        InputStream in = SentenceServer.class.getResourceAsStream("sentences.json");
        if (in == null) {
            in = Files.newInputStream(Paths.get("stubs/stubserver/sentences.json"));
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonArray();
        }
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        int status = 405;
        JsonObject reply = new JsonObject();
        if ("GET".equals(ex.getRequestMethod())) {
            status = 200;
            reply.addProperty("status", "success");
            reply.add("data", sentences.get(next++ % sentences.size()));
        } else {
            reply.addProperty("status", "error");
        }
        byte[] body = reply.toString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, body.length);
        ex.getResponseBody().write(body);
        ex.close();
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start(args.length > 0 ? Integer.parseInt(args[0]) : 0).url());
    }
}
