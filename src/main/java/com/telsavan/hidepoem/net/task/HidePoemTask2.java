/*
 * Fetches a generated poem over a plain GET on a background thread. The constructor escapes the
 * trimmed text, turns the length and position enums into codes, and formats them into one request
 * URL. doInBackground downloads that page and decodes it as gb2312, and onPostExecute passes the
 * text or an error message to the callback on the main thread. Unlike HidePoemTask, the only
 * request state carried from constructor to background work is the finished URL.
 */
package com.telsavan.hidepoem.net.task;

import android.os.AsyncTask;

import com.telsavan.hidepoem.constants.DataConstants;
import com.telsavan.hidepoem.model.HidePopemResultEntity;
import com.telsavan.hidepoem.net.EscapeUtils;
import com.telsavan.hidepoem.net.HidePoemTaskCallback;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HidePoemTask2 extends AsyncTask<Void, Void, HidePopemResultEntity> {

    public static final String USER_AGENT = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_11_6) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/56.0.2924.87 Safari/537.36";

    /**
     * Built once in the constructor, and doInBackground skips the request if it is null or empty.
     */
    String hidepoenUrl="";

    HidePoemTaskCallback callback;

    public HidePoemTask2(final String content, final DataConstants.SHITI shiti, DataConstants.WEIZHI weizhi, DataConstants.YAYUN yayun,
                         HidePoemTaskCallback callback) {

        this.callback = callback;

        // content must be non-null, since trim is called on it here. The escaped result fills the
        // w query parameter of the URL.
        String escapedContent =  EscapeUtils.escape(content.trim());

        //        生成藏字诗
        String shitiStr = "";
        // SHITI_5 and SHITI_7 become "5" and "7", and any other value leaves num empty in the URL.
        switch (shiti) {
            case SHITI_5:
                shitiStr = "5";
                break;
            case SHITI_7:
                shitiStr = "7";
                break;
        }

        // Only five codes exist here, so the paired variants collapse: WEIZHI_TOU2 sends "1" like
        // WEIZHI_TOU, and WEIZHI_WEI2 sends "2" like WEIZHI_WEI. A value not listed leaves the
        // type code empty.
        String weizhiStr = "";
        switch (weizhi) {
            case WEIZHI_TOU:
            case WEIZHI_TOU2:
                weizhiStr = "1";
                break;
            case WEIZHI_WEI:
            case WEIZHI_WEI2:
                weizhiStr = "2";
                break;
            case WEIZHI_ZHONG:
                weizhiStr = "3";
                break;
            case WEIZHI_DIZENG:
                weizhiStr = "4";
                break;
            case WEIZHI_DIJIAN:
                weizhiStr = "5";
                break;
        }

        // 押韵类型固定为"2"
        hidepoenUrl = String.format("http://www.227g.com/shi/fasong.php?w=%s&num=%s&type=%s&yayuntype=%s",escapedContent,shitiStr,weizhiStr,"2");

    }

    @Override
    protected HidePopemResultEntity doInBackground(Void... voids) {
        HidePopemResultEntity entity = new HidePopemResultEntity();
        // An empty URL yields the freshly created entity with none of its fields set by this
        // method.
        if(hidepoenUrl==null||hidepoenUrl.equals("")){
            return entity;
        }
        HttpURLConnection conn = null;
        try {
            URL url = new URL(hidepoenUrl);
            conn = (HttpURLConnection) url.openConnection();
            //设置连接超时时间
            conn.setConnectTimeout(5000);
            //设置从主机读取数据超时时间
            conn.setReadTimeout(5000);
            //设置是否使用缓存  默认是true
            conn.setUseCaches(false);
            //设置为Get请求
            conn.setRequestMethod("GET");
            //设置UA
            conn.setRequestProperty("User-Agent", USER_AGENT);

            //开始连接
            conn.connect();
            //判断请求是否成功
            if (conn.getResponseCode() == 200) {
                //获取返回的数据
                entity.isSuccess = true;
                // Only status 200 counts as success, and the page bytes are decoded as gb2312
                // rather than UTF-8.
                entity.result = InputStreamTOString(conn.getInputStream(), "gb2312");
            } else {
                entity.isSuccess = false;
                entity.errMsg = "获取失败，请重试";
            }
        } catch (Exception e) {
            // Connect or read timeouts after 5 seconds, I/O errors and an unsupported charset all
            // end here, with the exception text in the error message.
            e.printStackTrace();
            entity.isSuccess = false;
            entity.errMsg = "获取失败:"+e.getMessage();
        } finally {
            //关闭连接（失败时也关闭，连同它的流）
            if (conn != null) {
                conn.disconnect();
            }
        }
        return entity;
    }

    @Override
    protected void onPostExecute(HidePopemResultEntity resultEntity) {
        // Runs on the main thread after doInBackground. The success flag chooses between the HTML
        // and failure callbacks, and a null callback drops the result.
        if (callback != null) {
            if (resultEntity.isSuccess) {
                if (callback != null) {
                    callback.onHidePoemHtml(resultEntity.result);
                }
            } else {
                if(callback!=null){
                    callback.onHidePoemFail(resultEntity.errMsg);
                }
            }
        }
        super.onPostExecute(resultEntity);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }


    /**
     * Same chunked read as in HidePoemTask: bytes accumulate in 1024-byte reads and are decoded in
     * one step, so a two-byte gb2312 character split between reads is not broken.
     */
    public static String InputStreamTOString(InputStream in, String encoding) throws Exception {
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] data = new byte[1024];
        int count = -1;
        while ((count = in.read(data, 0, 1024)) != -1) {
            outStream.write(data, 0, count);
        }
        return new String(outStream.toByteArray(), encoding);
    }

}
