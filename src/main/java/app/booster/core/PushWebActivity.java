package app.booster.core;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.booster.R;
import com.app.booster.app.BoostApplication;
import com.app.booster.ui.activity.YXCMainActivity;

import java.io.File;

public class PushWebActivity extends PermissionActivity2 {
    private static final String TAG = StringDecoder.decode("");
    private static final String EXTRA_TITLE = StringDecoder.decode("");
    private static final String EXTRA_URL = StringDecoder.decode("");


    private ImageView emptyView;
    private FrameLayout container;

    private String url;

    private void setupWebView() {
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setSupportZoom(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDefaultTextEncodingName(StringDecoder.decode(""));
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportMultipleWindows(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        File cacheDir = getCacheDir();
        String path = null;
        if (cacheDir != null) {
            path = cacheDir.getAbsolutePath();
        }
        if (null != path) {
            webSettings.setDomStorageEnabled(true);
            webSettings.setDatabaseEnabled(true);
            webSettings.setAppCacheEnabled(true);
            webSettings.setAppCachePath(path);
        }
        webSettings.setSupportMultipleWindows(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.setWebChromeClient(new WebChromeClient() {
            public boolean onCreateWindow(WebView paramAnonymousWebView, boolean paramAnonymousBoolean1, boolean paramAnonymousBoolean2, Message paramAnonymousMessage) {
                ((WebView.WebViewTransport) paramAnonymousMessage.obj).setWebView(paramAnonymousWebView);
                paramAnonymousMessage.sendToTarget();
                return true;
            }

            public void onGeolocationPermissionsHidePrompt() {
                super.onGeolocationPermissionsHidePrompt();
            }

            public void onGeolocationPermissionsShowPrompt(final String paramAnonymousString, final GeolocationPermissions.Callback paramAnonymousCallback) {
                new AlertDialog.Builder(PushWebActivity.this)
                        .setMessage(paramAnonymousString)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                paramAnonymousCallback.invoke(paramAnonymousString, true, false);
                            }
                        })
                        .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                paramAnonymousCallback.invoke(paramAnonymousString, false, false);
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            public void onCancel(DialogInterface dialog) {
                                paramAnonymousCallback.invoke(paramAnonymousString, false, false);
                            }
                        })
                        .show();
            }

            public void onReceivedIcon(WebView paramAnonymousWebView, Bitmap paramAnonymousBitmap) {
                super.onReceivedIcon(paramAnonymousWebView, paramAnonymousBitmap);
            }
        });
        this.webView.setWebViewClient(new WebViewClient() {


            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Logger6.logInfo(StringDecoder.decode(""), StringDecoder.decode("") + url);
                if (!url.startsWith(StringDecoder.decode("")) && !url.startsWith(StringDecoder.decode(""))) {
                    Logger6.logInfo(StringDecoder.decode(""), StringDecoder.decode(""));
                    return true;
                }
                if (!ConnectionFactory.isNetworkAvailable(BoostApplication.getInstance())) {
                    PushWebActivity.getEmptyView(PushWebActivity.this).setVisibility(View.VISIBLE);

                    PushWebActivity.getContainer(PushWebActivity.this).setVisibility(View.GONE);
                } else {
                    PushWebActivity.getEmptyView(PushWebActivity.this).setVisibility(View.GONE);

                    PushWebActivity.getContainer(PushWebActivity.this).setVisibility(View.VISIBLE);

                }

                return false;
            }
        });

    }

    public static void openPage(Context context, String str, String str2) {
        Intent intent = new Intent(context, PushWebActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(EXTRA_TITLE, str);
        intent.putExtra(EXTRA_URL, str2);
        context.startActivity(intent);
    }

    public void onBackPressed() {
        finish();
        Intent intent = new Intent(this, YXCMainActivity.class);
        intent.setFlags(268468224);
        intent.putExtra(StringDecoder.decode(""), 1);
        startActivity(intent);
    }

    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_my_push_web);
        ImageView backView = (ImageView) findViewById(R.id.iv_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        emptyView = (ImageView) findViewById(R.id.iv_empty);

        backView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View paramAnonymousView) {
                PushWebActivity.this.onBackPressed();
            }
        });
        container= (FrameLayout) findViewById(R.id.framelayout);
        LinearLayout.LayoutParams params=new LinearLayout.LayoutParams(-1, -1);
        webView = new WebView(getApplicationContext());
        setupWebView();
        webView.setLayoutParams(params);
        container.addView(webView);

    }


    public void onDestroy() {
        if (this.webView != null) {
            this.webView.loadDataWithBaseURL(null, "", StringDecoder.decode(""), StringDecoder.decode(""), null);
            this.webView.clearHistory();
            ((ViewGroup) this.webView.getParent()).removeView(this.webView);
            this.webView.destroy();
            this.webView = null;
        }
        super.onDestroy();
    }

    public boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent) {
        if (paramInt == 4) {
            Logger6.logInfo(TAG, StringDecoder.decode("") + this.webView.canGoBack());
            if (this.webView.canGoBack()) {
                this.webView.goBack();
                return true;
            }
        }
        return super.onKeyDown(paramInt, paramKeyEvent);
    }

    public void onNewIntent(Intent paramIntent) {
        super.onNewIntent(paramIntent);
        setIntent(paramIntent);
    }


    public void onResume() {
        super.onResume();
        String newUrl = getIntent().getStringExtra(EXTRA_URL);
        boolean urlChanged = !TextUtils.equals(newUrl, this.url);
        this.url = newUrl;
        getIntent().getStringExtra(EXTRA_TITLE);
        if (!ConnectionFactory.isNetworkAvailable(BoostApplication.getInstance())) {
            emptyView.setVisibility(View.VISIBLE);

            container.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.GONE);
            container.setVisibility(View.VISIBLE);

            if (urlChanged || webView.getUrl() == null) {
                webView.loadUrl(url);
            }
        }

    }

    private WebView webView;

    public static ImageView getEmptyView(PushWebActivity paramMyPushWebActivity) {
        return paramMyPushWebActivity.emptyView;
    }


    public static FrameLayout getContainer(PushWebActivity paramMyPushWebActivity) {
        return paramMyPushWebActivity.container;
    }

    private TextView titleView;


}
