/*
 * Supplies the poem sentence and the background image. loadPoem fetches a sentence through the
 * Jinrishici client, publishes it on poetySentenceLiveData and saves it as JSON. On failure it
 * falls back to the saved copy or to a built-in poem. downloadImg fetches IMG_URL on a new thread
 * and writes it to IMG_PATH. The intoImageView methods load that file when it exists and the
 * remote URL otherwise. The constructor reads App.sContext, so the singleton depends on
 * App.onCreate having set it first.
 */
package com.telsavan.hidepoem.controller;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.jinrishici.sdk.android.JinrishiciClient;
import com.jinrishici.sdk.android.factory.JinrishiciFactory;
import com.jinrishici.sdk.android.listener.JinrishiciCallback;
import com.jinrishici.sdk.android.model.DataBean;
import com.jinrishici.sdk.android.model.JinrishiciRuntimeException;
import com.jinrishici.sdk.android.model.OriginBean;
import com.jinrishici.sdk.android.model.PoetySentence;
import com.telsavan.hidepoem.app.App;
import com.telsavan.hidepoem.app.AppInstance;
import com.telsavan.hidepoem.utils.FileUtils;
import com.telsavan.hidepoem.utils.SPUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

public class YiyanController {

    /**
     * Used both as the download source and as the display source when no cached file exists yet.
     */
    public static final String IMG_URL = "https://api.dujin.org/bing/1920.php";
    public static final String IMG_URL_M = "https://api.dujin.org/bing/m.php";
    /**
     * A single cache file that each successful download overwrites.
     */
    public static final String IMG_PATH = FileUtils.BASE_INNER_PATH_URL + "/yiyanPic.jpg";

    private volatile static YiyanController instance = null;
    /**
     * Receives the fetched, saved or built-in sentence from loadPoem.
     */
    public MutableLiveData<PoetySentence> poetySentenceLiveData = new MutableLiveData<>();


    /**
     * Private, so instances come only from getInstance, which uses double-checked locking on the
     * volatile field.
     */
    private YiyanController() {
        JinrishiciFactory.init(App.sContext);
        mClient = JinrishiciClient.getInstance();
    }

    public static YiyanController getInstance() {
        if (instance == null) {
            synchronized (YiyanController.class) {
                if (instance == null) {
                    instance = new YiyanController();
                }
            }
        }

        return instance;
    }

    /**
     * Returns at once. The file appears at IMG_PATH only after the thread finishes, so views
     * loaded before then show the remote URL.
     */
    public void downloadImg() {
        new Thread(new DownLoadImageService()).start();
    }

    public void intoImageViewFitCenter(ImageView imageView) {
        // Disk caching is off, so Glide reloads the file or URL every time and picks up a newer
        // download. fitCenter keeps the whole image visible.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).fitCenter();
        String imgUrl = IMG_PATH;
        File cacheFile = new File(imgUrl);
        // Before the first successful download the file is missing, so the image is loaded from
        // the network instead.
        if (!cacheFile.exists()) {
            imgUrl = IMG_URL;
        }
        Glide.with(App.sContext).load(imgUrl).apply(options).into(imageView);
    }

    public void intoImageView(ImageView imageView) {
        // Chooses its source the same way as intoImageViewFitCenter, but centerCrop fills the view
        // and trims whatever overflows.
        RequestOptions options = new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop();
        String imgUrl = IMG_PATH;
        File cacheFile = new File(imgUrl);
        if (!cacheFile.exists()) {
            imgUrl = IMG_URL;
        }
        Glide.with(App.sContext).load(imgUrl).apply(options).into(imageView);
    }


    public Target target;
    private JinrishiciClient mClient;

    public void loadPoem() {
        mClient.getOneSentenceBackground(new JinrishiciCallback() {
            @Override
            public void done(PoetySentence poetySentence) {
                // A successful sentence is published and also stored as JSON under SPUtils.YIYAN,
                // which the error path reads back.
                poetySentenceLiveData.setValue(poetySentence);
                SPUtils.saveKVString(SPUtils.YIYAN, AppInstance.gson().toJson(poetySentence));
            }

            @Override
            public void error(JinrishiciRuntimeException e) {
                //出现异常
                String saveString = SPUtils.getKString(SPUtils.YIYAN);
                // Fallback order on failure: first the last saved sentence, then the fixed poem
                // from makePoety if nothing was saved yet.
                if (TextUtils.isEmpty(saveString)) {
                    PoetySentence poetySentence = makePoety();
                    poetySentenceLiveData.setValue(poetySentence);
                } else {
                    PoetySentence poetySentence = AppInstance.gson().fromJson(saveString, PoetySentence.class);
                    poetySentenceLiveData.setValue(poetySentence);
                }
            }
        });
    }

    /**
     * Builds the offline fallback: one sentence with a single match tag, plus an origin holding
     * the title, dynasty, author and all the text lines.
     */
    private PoetySentence makePoety() {
        DataBean dataBean = new DataBean();
        dataBean.setContent("天生我材必有用，千金散尽还复来。");

        List<String> matchTags = new ArrayList<>();
        matchTags.add("自信");
        dataBean.setMatchTags(matchTags);

        OriginBean originBean = new OriginBean();
        originBean.setAuthor("李白");
        originBean.setDynasty("唐");
        originBean.setTitle("将进酒");

        List<String> contents = new ArrayList<>();
        contents.add("君不见黄河之水天上来，奔流到海不复回。");
        contents.add("君不见高堂明镜悲白发，朝如青丝暮成雪。");
        contents.add("人生得意须尽欢，莫使金樽空对月。");
        contents.add("天生我材必有用，千金散尽还复来。");
        contents.add("烹羊宰牛且为乐，会须一饮三百杯。");
        contents.add("岑夫子，丹丘生，将进酒，杯莫停。");
        contents.add("与君歌一曲，请君为我倾耳听。");
        contents.add("钟鼓馔玉不足贵，但愿长醉不愿醒。");
        contents.add("古来圣贤皆寂寞，惟有饮者留其名。");
        contents.add("陈王昔时宴平乐，斗酒十千恣欢谑。");
        contents.add("主人何为言少钱，径须沽取对君酌。");
        contents.add("五花马、千金裘，呼儿将出换美酒，与尔同销万古愁。");

        originBean.setContent(contents);

        dataBean.setOrigin(originBean);

        PoetySentence poetySentence = new PoetySentence();
        poetySentence.setData(dataBean);
        return poetySentence;
    }

    /**
     * Runs off the main thread, and any IO failure is only printed. Because every byte is read
     * before the file is opened, a failed connect or read leaves the earlier cached image
     * untouched.
     */
    private class DownLoadImageService implements Runnable {
        @Override
        public void run() {
            HttpsURLConnection conn = null;
            try {
                URL url = new URL(IMG_URL);
                //打开url连接
                conn = (HttpsURLConnection) url.openConnection();
                //设置请求方式
                conn.setRequestMethod("GET");
                //设置超时时间
                conn.setConnectTimeout(5000);
                //获取输入流，当于发送请求，请求下载

                InputStream inputStream = conn.getInputStream();
                // The whole image is buffered in memory before anything is written to disk.
                byte[] data = readInputStream(inputStream);

                File imageFile = new File(IMG_PATH);
                // Overwrites the previous image at the same path; the file is closed even if the
                // write fails.
                try (FileOutputStream fos = new FileOutputStream(imageFile)) {
                    fos.write(data);
                }
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // A failed read is disconnected too, which also closes its stream.
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
    }

    /**
     * Copies the stream in 1024-byte chunks until read returns -1, then closes it. An empty stream
     * yields an empty array.
     */
    private static byte[] readInputStream(InputStream inputStream) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        // len holds the count actually read, so only that many bytes of the buffer are copied,
        // including the shorter final chunk.
        while ((len = inputStream.read(buffer)) != -1) {
            bos.write(buffer, 0, len);

        }
        inputStream.close();
        return bos.toByteArray();
    }
}
