/*
 * Shows a web page in a MyWebView with its own title row. initView sets the title from the intent,
 * lets a title reported by the page replace it only when that extra is empty, and then loads the
 * url. The header buttons step back through the page history, close the screen, reload, or pass
 * the current address to another app through ACTION_VIEW.
 */
package com.mm.common.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.mm.common.R;
import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.router.RouterUtil;
import com.mm.framework.utils.StringUtil;
import com.mm.framework.widget.MyWebView;

/** Web page (extras EXTRA_URL, EXTRA_TITLE, else the page's title); the right title opens it in the browser. */
public class WebActivity2 extends MichatBaseActivity {
    MyWebView webView;
    ImageView ivTitleGoback;
    ImageView ivTitleClose;
    TextView tvTitle;
    TextView tvReghttitle;
    ImageView ivReload;
    View rlWebviewTitle;
    ProgressBar webviewprogress;
    TextView tvRead;
    LinearLayout layoutRead;

    @Override
    protected int getLayoutResId() {
        return R.layout.common_activity_web;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        // This is final so that the chrome client below can still read it when page titles arrive
        // later.
        final String title = getIntent().getStringExtra(RouterUtil.EXTRA_TITLE);
        tvTitle.setText(title);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                // The check runs for each title the page reports, so with no title extra the
                // header follows every page that loads.
                if (StringUtil.isEmpty(title)) {
                    tvTitle.setText(pageTitle);
                }
            }
        });
        webView.loadUrl(StringUtil.show(getIntent().getStringExtra(RouterUtil.EXTRA_URL)));
    }

    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_goback) {
            onBackPressed();
        } else if (id == R.id.iv_title_close) {
            finish();
        } else if (id == R.id.iv_reload) {
            webView.reload();
        } else if (id == R.id.tv_reghttitle && webView.getUrl() != null) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(webView.getUrl())));
        }
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the page history and closes the screen only when no earlier
        // page is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        webView.destroy();
        super.onDestroy();
    }
}
