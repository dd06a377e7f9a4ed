package app.booster.core;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.app.booster.R;

public class PrivacyPolicyActivity extends PermissionActivity2 {
    private static final String EXTRA_URL = StringDecoder.decode("");
    private static final String EXTRA_TITLE = StringDecoder.decode("");
    private static final String EXTRA_FLAG = StringDecoder.decode("");
    private static final String TAG = PrivacyPolicyActivity.class.getSimpleName();

    private WebView webView;
    private String url;

    private void configureWebView() {
        webView.setVerticalScrollbarOverlay(true);
        if (webView != null && Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            webView.removeJavascriptInterface(StringDecoder.decode(""));
            webView.removeJavascriptInterface(StringDecoder.decode(""));
            webView.removeJavascriptInterface(StringDecoder.decode(""));

            @SuppressWarnings("deprecation")
            WebSettings webSettings2 = webView.getSettings();
            webSettings2.setSavePassword(false);
        }

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSaveFormData(false);
        webSettings.setSavePassword(false);
        webSettings.setSupportZoom(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.loadUrl(url);
    }

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, PrivacyPolicyActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    public static void startWithTitle(Context context, String url, String title, String isNotify) {
        Intent intent = new Intent(context, PrivacyPolicyActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_FLAG, isNotify);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        TitleBar titleBar = TitleBar.bind(this, R.id.titlebar).setTitleRes(R.string.about_privacy_statement).setOnBackListener(new BackClickListener() {
            @Override
            public void onBack() {
                onBackPressed();
            }
        });
        webView = (WebView) findViewById(R.id.web_view);
        url = getIntent().getStringExtra(EXTRA_URL);
        String title = getIntent().getStringExtra(EXTRA_TITLE);
        String isFlag = getIntent().getStringExtra(EXTRA_FLAG);
        if (title != null && !title.isEmpty()) {
            String privacyPolicyTitle = getResources().getString(R.string.privacy_policy);
            if (privacyPolicyTitle.equals(title)) {
                if (isFlag != null) {
                    String s = StringDecoder.decode("");
                    RiskControl.addRiskEvent(s);
                } else {
                    String s = StringDecoder.decode("");
                    AppPreferences.setDeviceId(s);
                }
            } else {
                if (isFlag != null) {
                    String s = StringDecoder.decode("");
                    RiskControl.addRiskEvent(s);
                } else {
                    String s = StringDecoder.decode("");
                    AppPreferences.setDeviceId(s);
                }
            }
            AppPreferences.markNotified();
            titleBar.setTitle(title);
        }

        configureWebView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webView != null && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
