/*
 * Shows one web page whose title and URL come from the intent extras "KEY_BUNDLE_TITLE" and
 * "KEY_BUNDLE_URL", with JavaScript enabled.
 */
package com.prilano.ui.reuse.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.ilovelibrary.v3.patch1.bratavan.R;
import com.prilano.utils.Constant;

import bratavan.vlcloud.netcom.ilovelibrary.v3.patch1.bratavan.databinding.AppbarBackBinding;

/**
 * Shows the page of KEY_BUNDLE_URL under an app bar titled KEY_BUNDLE_TITLE. Links open inside it.
 */
public class WebViewActivity extends AppCompatActivity implements Constant {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // Callers must supply both extras. getExtras returns null when the intent carries none at
        // all.
        Bundle bundle = getIntent().getExtras();

        AppbarBackBinding appbarBack = AppbarBackBinding.bind(findViewById(R.id.appbar_back));
        appbarBack.backBtn.setOnClickListener(view -> finish());
        appbarBack.titleAppbar.setText(bundle.getString("KEY_BUNDLE_TITLE"));
        appbarBack.titleAppbar.setSelected(true);

        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // Without a WebViewClient, the WebView hands clicked links to another app. With the
        // default client, they load in this view.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(bundle.getString("KEY_BUNDLE_URL"));
    }
}
