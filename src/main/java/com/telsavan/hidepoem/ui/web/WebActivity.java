/*
 * Shows a web page inside the app: startWebview packs a title and a URL into the intent under
 * TITLE and URL, and onCreate reads both back to set the toolbar title and load the page.
 */
package com.telsavan.hidepoem.ui.web;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.telsavan.hidepoem.R;

/**
 * 网页页面：标题栏显示传入的标题，页面内打开传入的链接。
 */
public class WebActivity extends AppCompatActivity {

    /**
     * Extra keys shared by startWebview and onCreate; any other code that launches this screen
     * must use the same keys.
     */
    public static final String TITLE = "WebActivity_title";
    public static final String URL = "WebActivity_url";

    public static void startWebview(Activity activity, String title, String url) {
        Intent intent = new Intent(activity, WebActivity.class);
        intent.putExtra(TITLE, title);
        intent.putExtra(URL, url);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        Toolbar toolbar = findViewById(R.id.web_toolbar);
        toolbar.setTitle(getIntent().getStringExtra(TITLE));
        // The navigation button just finishes the activity; the WebView's own back history is not
        // consulted.
        toolbar.setNavigationOnClickListener(v -> finish());

        WebView webView = findViewById(R.id.web_view);
        // 链接在本页内打开，不跳外部浏览器
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra(URL));
    }
}
