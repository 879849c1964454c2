/*
 * Base activity that runs a fixed setup sequence in onCreate: a pre-create hook, the content
 * layout, an optional title bar wrapped above it, view binding, an optional presenter attached
 * with the activity as its view, then the title, view, data and listener hooks in that order. It
 * also offers status-bar styling through ImmersionBar and one reusable progress dialog. A
 * permission helper keeps a single pending ICallback until the system reports the result.
 * onDestroy closes the progress dialog and detaches the presenter.
 */
package com.mm.framework.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.mm.framework.R;
import com.mm.framework.base.mvp.IBasePresenter;
import com.mm.framework.base.mvp.IBaseView;
import com.mm.framework.callback.ICallback;

import butterknife.ButterKnife;

public abstract class MichatBaseActivity<V extends IBaseView, P extends IBasePresenter<V>> extends AppCompatActivity
        implements TitleBar.TitleBarCall {
    /**
     * Request code that matches the system's permission reply to requestPermissions below; replies
     * carrying any other code are ignored.
     */
    private static final int PERMISSION_REQUEST = 0x4d4d;

    protected TitleBar titleBar;
    protected Context mContext;
    protected P mPresenter;
    private ProgressDialog loading;
    /**
     * Callback of the permission request in flight; a second request before the reply replaces it,
     * so only the newer callback is told the result.
     */
    private ICallback permissionCallback;

    protected abstract int getLayoutResId();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mContext = this;
        // Runs before super.onCreate, so subclass work here happens ahead of the framework's own
        // creation steps and the layout.
        beforeCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
        // The bar is added before ButterKnife.bind so binding sees the final view tree, and before
        // initTopTitleBar, which needs titleBar to be set.
        if (hasTitleBar()) {
            addTitleBar();
        }
        ButterKnife.bind(this);
        mPresenter = createPresenter();
        if (mPresenter != null) {
            // The activity itself is handed to the presenter as its view, so a subclass that
            // returns a presenter must implement V.
            mPresenter.attachView((V) this);
        }
        initTopTitleBar();
        initView();
        initData();
        initListener();
    }

    /**
     * Moves the first child of the content frame into a vertical LinearLayout under a new
     * TitleBar, so it must run after setContentView has filled that frame.
     */
    private void addTitleBar() {
        ViewGroup content = findViewById(android.R.id.content);
        View layout = content.getChildAt(0);
        content.removeView(layout);
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        titleBar = new TitleBar(this);
        // Bar height is 48dp truncated to pixels; at density 3.0 that is 144 px.
        column.addView(titleBar, LinearLayout.LayoutParams.MATCH_PARENT, (int) (48 * getResources().getDisplayMetrics().density));
        // Height 0 with weight 1 gives the original layout all the space left below the bar.
        column.addView(layout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        content.addView(column);
    }

    protected void beforeCreate(Bundle savedInstanceState) {
    }

    protected boolean hasTitleBar() {
        return true;
    }

    public P createPresenter() {
        return null;
    }

    protected String getBarTitle() {
        return null;
    }

    protected void initTopTitleBar() {
        // A title is set only when a bar exists and the subclass returns a non-null title; the
        // default null leaves the centre text blank.
        if (titleBar != null && getBarTitle() != null) {
            titleBar.setCenterText(getBarTitle(), R.color.base_color_393c3f);
        }
    }

    protected void initView() {
    }

    protected void initData() {
    }

    protected void initListener() {
    }

    @Override
    public void left_1_click(boolean isClick) {
        finish();
    }

    @Override
    public void right_1_click() {
    }

    public void setStatusBar() {
        setStatusBar(ContextCompat.getColor(this, R.color.white), true);
    }

    public void setStatusBar(int color, boolean darkFont) {
        ImmersionBar.with(this).statusBarColorInt(color).statusBarDarkFont(darkFont).fitsSystemWindows(true).init();
    }

    /**
     * Makes the status bar transparent and, when a title bar exists, colours it with a colour int
     * (not a resource id) and passes it to ImmersionBar.titleBar so the library can offset it for
     * the status bar.
     */
    public void setImmersive(int color, boolean darkFont) {
        ImmersionBar bar = ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(darkFont);
        if (titleBar != null) {
            titleBar.setBackgroundColor(color);
            bar.titleBar(titleBar);
        }
        bar.init();
    }

    /**
     * One ProgressDialog is created per activity and reused; later calls only change its message.
     * It cannot be cancelled by the user.
     */
    public void showLoading(String msg) {
        if (loading == null) {
            loading = new ProgressDialog(this);
            loading.setCancelable(false);
        }
        loading.setMessage(msg);
        // Not shown while the activity is finishing, since showing a dialog on a finishing window
        // can fail.
        if (!isFinishing()) {
            loading.show();
        }
    }

    public void dismissLoading() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    public void showShortToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Calls success at once when every permission is already granted; otherwise stores the
     * callback and asks the system, and the answer arrives in onRequestPermissionsResult. An empty
     * array counts as all granted.
     */
    public void requestPermissions(ICallback callback, String[] permissions) {
        boolean all = true;
        for (String p : permissions) {
            all &= ContextCompat.checkSelfPermission(this, p) == PackageManager.PERMISSION_GRANTED;
        }
        if (all) {
            callback.success();
            return;
        }
        permissionCallback = callback;
        ActivityCompat.requestPermissions(this, permissions, PERMISSION_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Replies with another request code, or with no pending callback, are left alone.
        if (requestCode != PERMISSION_REQUEST || permissionCallback == null) {
            return;
        }
        // The field is cleared before the callback runs, so a new request made from inside the
        // callback is not wiped out afterwards.
        ICallback callback = permissionCallback;
        permissionCallback = null;
        // An empty result array, as when the request was interrupted, counts as failure; otherwise
        // one denied entry is enough to fail, e.g. [GRANTED, DENIED] leads to fail.
        boolean all = grantResults.length > 0;
        for (int r : grantResults) {
            all &= r == PackageManager.PERMISSION_GRANTED;
        }
        if (all) {
            callback.success();
        } else {
            callback.fail();
        }
    }

    @Override
    protected void onDestroy() {
        // The loading dialog is closed before the window goes away, then the presenter is told its
        // view is gone.
        dismissLoading();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }
}
