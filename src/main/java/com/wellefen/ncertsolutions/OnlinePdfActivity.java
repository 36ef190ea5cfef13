/*
 * Activity that themes itself from a saved color choice, inflates the web page layout and loads
 * the address passed in its intent. A progress bar tracks the loading. The title and URL both come
 * from intent extras whose keys come from PreferenceKeys.
 */
package com.wellefen.ncertsolutions;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.binding.WebViewBinding;
import app.content.ActivityHelper;

public class OnlinePdfActivity extends androidx.appcompat.app.AppCompatActivity {
    private boolean firstRun = true;

    @Override
    protected void onCreate(Bundle bundle) {
        PreferenceKeys preferenceKeys = PreferenceKeys.instance;
        SharedPreferences sharedPreferences = getSharedPreferences(preferenceKeys.getPrefsFileName(), MODE_PRIVATE);
        // The theme is applied before super.onCreate and setContentView so the inflated views use
        // it; when no choice is saved it falls back to 0.
        ActivityHelper.INSTANCE.applyTheme(this, sharedPreferences.getInt(preferenceKeys.getThemeColorKey(), 0));
        super.onCreate(bundle);
        setContentView(LayoutResources.layout4);
        // Binds the web page layout just set: title from the intent, its up arrow finishes, and
        // the chapter's address loads in the WebView while the progress bar follows it.
        WebViewBinding binding = WebViewBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        setTitle(getIntent().getStringExtra(preferenceKeys.getTitleKey()));
        setSupportActionBar(binding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        binding.toolbar.setNavigationOnClickListener(v -> finish());
        // A plain WebViewClient keeps clicked links loading inside this WebView.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                binding.progressBar.setProgress(progress);
                // The bar stays shown below 100: at 45 it shows with value 45, and at 100 it is
                // hidden.
                binding.progressBar.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        String url = getIntent().getStringExtra(preferenceKeys.getUrlKey());
        // Without a URL extra, nothing is loaded into the WebView.
        if (url != null) {
            binding.webView.loadUrl(url);
        }
    }
}
