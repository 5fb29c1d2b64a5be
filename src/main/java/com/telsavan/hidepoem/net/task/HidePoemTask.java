/*
 * Fetches a generated poem as HTML on a background thread. The constructor turns the chosen line
 * length and position enums into numeric codes. doInBackground POSTs them with the URL-encoded
 * text to a fixed endpoint and reads the body. onPostExecute then hands the text or an error
 * message to the callback on the main thread. The work runs once per instance, since AsyncTask
 * allows only one execute call.
 */
package com.telsavan.hidepoem.net.task;

import android.os.AsyncTask;

import com.telsavan.hidepoem.constants.DataConstants;
import com.telsavan.hidepoem.model.HidePopemResultEntity;
import com.telsavan.hidepoem.net.HidePoemTaskCallback;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Results travel between the two thread stages in a HidePopemResultEntity, whose success flag
 * decides which callback method fires.
 */
public class HidePoemTask extends AsyncTask<Void, Void, HidePopemResultEntity> {

    public static final String USER_AGENT = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_11_6) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/56.0.2924.87 Safari/537.36";

    /**
     * These three fields are written once in the constructor and read by doInBackground. An enum
     * value not matched by the switches leaves its code as the empty string.
     */
    String content;
    String shiti="";
    String weizhi = "";

    HidePoemTaskCallback callback;

    public HidePoemTask(final String content, final DataConstants.SHITI shiti, DataConstants.WEIZHI weizhi, DataConstants.YAYUN yayun,
                        HidePoemTaskCallback callback) {
        this.content = content;

        // Line length maps to the digit itself, e.g. SHITI_7 becomes "7".
        switch (shiti) {
            case SHITI_5:
                this.shiti = "5";
                break;
            case SHITI_7:
                this.shiti = "7";
                break;
        }

        // Each position variant gets its own code from "1" to "7", so WEIZHI_TOU2 and WEIZHI_WEI2
        // stay distinct from WEIZHI_TOU and WEIZHI_WEI.
        switch (weizhi) {
            case WEIZHI_TOU:
                this.weizhi = "1";
                break;
            case WEIZHI_WEI:
                this.weizhi = "2";
                break;
            case WEIZHI_ZHONG:
                this.weizhi = "3";
                break;
            case WEIZHI_DIZENG:
                this.weizhi = "4";
                break;
            case WEIZHI_DIJIAN:
                this.weizhi = "5";
                break;
            case WEIZHI_TOU2:
                this.weizhi = "6";
                break;
            case WEIZHI_WEI2:
                this.weizhi = "7";
                break;
        }

        this.callback = callback;
    }

    @Override
    protected HidePopemResultEntity doInBackground(Void... voids) {
        HidePopemResultEntity entity = new HidePopemResultEntity();
        HttpURLConnection conn = null;
        try {
            // Only content is URL-encoded as UTF-8 (e.g. a space becomes "+"). The two codes are
            // digits or empty, so the whole body is ASCII and the default charset of getBytes does
            // not alter it. getOutputStream already opens the connection, so the later connect
            // call is ignored.
            URL url = new URL("https://jiqie.zhenbi.com/5/re34.php");
            conn = (HttpURLConnection) url.openConnection();
            //设置连接超时时间
            conn.setConnectTimeout(5000);
            //设置从主机读取数据超时时间
            conn.setReadTimeout(5000);
            //设置是否使用缓存  默认是true
            conn.setUseCaches(false);
            //设置为Post请求
            conn.setRequestMethod("POST");
            //设置UA
            conn.setRequestProperty("User-Agent", USER_AGENT);

            //设置请求体
            String postData = "zhenbi=20191123&id=" + URLEncoder.encode(String.valueOf(content), "UTF-8") + "&id1=" + shiti + "&id2=" + weizhi;
            //获取到conn的输出流
            OutputStream os = conn.getOutputStream();
            //通过输出流将请求体写入conn
            os.write(postData.getBytes());

            //开始连接
            conn.connect();
            //判断请求是否成功
            if (conn.getResponseCode() == 200) {
                //获取返回的数据
                entity.isSuccess = true;
                // Only status 200 counts as success, and its body is decoded as UTF-8.
                entity.result = InputStreamTOString(conn.getInputStream(), "UTF-8");
            } else {
                entity.isSuccess = false;
                entity.errMsg = "获取失败，请重试";
            }
        } catch (Exception e) {
            // Timeouts after 5 seconds, I/O errors and encoding errors all land here, with the
            // exception text appended to the error message passed to the callback.
            e.printStackTrace();
            entity.isSuccess = false;
            entity.errMsg = "获取失败:"+e.getMessage();
        } finally {
            //关闭连接（失败时也关闭，连同它的流）
            if (conn != null) {
                conn.disconnect();
            }
        }
        // Always returns a non-null entity, so onPostExecute can read its fields directly.
        return entity;
    }

    @Override
    protected void onPostExecute(HidePopemResultEntity resultEntity) {
        // Runs on the main thread, and with no callback set the result is dropped.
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
     * Collects the stream in 1024-byte chunks and decodes only once at the end, so a multi-byte
     * character split across two reads still decodes correctly. For a 2500-byte body, the loop
     * might read 1024, 1024 and 452 bytes before read returns -1.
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
