/*
 * Loads bundled text assets, such as the user agreement and the privacy policy, as one string.
 * readTxtFromAssets opens the named asset and passes the stream to readTxtFromSDcard, which joins
 * its lines with newline endings.
 */
package com.telsavan.hidepoem.utils;

import com.telsavan.hidepoem.app.App;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * @Description: txt文本文件读取
 */
public class TxtFileUtils {

    /**
     * 读取用户协议
     */
    public static String readYHXYFromAssets() {
        // Both language branches read the same asset, yonghuxieyi.txt.
        if (DeviceUtils.isChinese(App.sContext)) {
            return readTxtFromAssets("yonghuxieyi.txt");
        } else {
            return readTxtFromAssets("yonghuxieyi.txt");
        }
    }


    /**
     * 隐私政策
     */
    public static String readYSZCFromAssets() {
        if (DeviceUtils.isChinese(App.sContext)) {
            return readTxtFromAssets("yinsizhengce.txt");
        } else {
            return readTxtFromAssets("yinsizhengce.txt");
        }
    }


    /**
     * Returns an empty string when the asset cannot be opened or read; the asset is closed either way.
     */
    public static String readTxtFromAssets(String fielName) {
        // try-with-resources closes the asset stream after reading and on failure.
        try (InputStream is = App.sContext.getAssets().open(fielName)) {
            return readTxtFromSDcard(is);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }


    private static String readTxtFromSDcard(InputStream is) throws Exception {
        InputStreamReader isr = new InputStreamReader(is);
        BufferedReader br = new BufferedReader(isr);
        String line = "";
        StringBuffer sb = new StringBuffer("");
        // Every line, the last included, gets a trailing newline, so "a\r\nb" becomes "a\nb\n";
        // the reader decodes with the platform default charset.
        while ((line = br.readLine()) != null) {
            sb.append(line);
            sb.append("\n");
        }
        return sb.toString();
    }
}
