package com.wellefen.ncertsolutions.notification;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.wellefen.ncertsolutions.PreferenceKeys;

import app.binding.WebViewBinding;
import app.content.ActivityHelper;

/**
 * One notification's page: the address from the url extra in a web view, under a toolbar titled
 * with the name extra; the progress bar follows the page load.
 */
public final class NotificationInside extends AppCompatActivity {
    private WebViewBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        PreferenceKeys keys = PreferenceKeys.INSTANCE;
        SharedPreferences sharedPreferences = getSharedPreferences(keys.getPrefsFileName(), 0);
        ActivityHelper.INSTANCE.applyTheme(this, sharedPreferences.getInt(keys.getThemeColorKey(), 0));
        super.onCreate(savedInstanceState);
        binding = WebViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setTitle(getIntent().getStringExtra(keys.getNameKey()));
        }
        binding.toolbar.setNavigationOnClickListener(view -> finish());

        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                binding.progressBar.setProgress(newProgress);
                binding.progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        String url = getIntent().getStringExtra(keys.getUrlKey());
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }
}
