/*
 * Main screen with two tabs, home (MainFragment) and mine (PersonalFragment3TT). initView sends a
 * logged-out user to the login activity by class name and stops. Otherwise it registers for
 * EventBus, wires the tab labels, and shows the first tab only after getInitParam replies, whether
 * it succeeds or fails. showTab creates each fragment on first use, later hides and shows them,
 * and keeps current and the label colors in step. A CloseHomeEvent clears the session and returns
 * to login.
 */
package com.mm.michat;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.mm.common.dialog.UpGradeDialog;
import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.callback.ReqCallback;
import com.mm.framework.data.home.InitParamBean;
import com.mm.framework.data.home.event.CloseHomeEvent;
import com.mm.framework.data.login.UserSession;
import com.mm.framework.router.RouterUtil;
import com.mm.framework.service.UserService;
import com.mm.framework.utils.ToastUtil;
import com.mm.home.ui.fragment.MainFragment;
import com.mm.mine.ui.fragment.PersonalFragment3TT;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends MichatBaseActivity {
    /**
     * The login screen's class name, started by name through RouterUtil.
     */
    public static final String LOGIN = "com.mm.login.ui.activity.LoginFastActivity";

    /**
     * Index 0 is home and 1 is mine; each entry stays null until showTab first opens it.
     */
    private final Fragment[] fragments = new Fragment[2];
    private TextView[] tabs;
    /**
     * -1 means no tab is shown yet, so the first showTab has nothing to hide.
     */
    private int current = -1;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        if (!UserSession.isLogin()) {
            toLogin();
            return;
        }
        EventBus.getDefault().register(this);
        tabs = new TextView[]{findViewById(R.id.tab_home), findViewById(R.id.tab_mine)};
        for (int i = 0; i < tabs.length; i++) {
            final int index = i;
            tabs[i].setOnClickListener(v -> showTab(index));
        }
        // The home tab reads InitParamBean.getCache() when it is built, so the tabs wait for the reply.
        new UserService().getInitParam(new ReqCallback<InitParamBean>() {
            @Override
            public void onSuccess(InitParamBean data) {
                // EXTRA_TAB picks the starting tab, default 0; it indexes fragments, so only 0 or
                // 1 fit.
                showTab(getIntent().getIntExtra(RouterUtil.EXTRA_TAB, 0));
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showShortToast(msg);
                // onSuccess ignores its argument, so after the toast the tabs still open as they
                // would on success.
                onSuccess(null);
            }
        });
        UpGradeDialog.check(this);
    }

    void showTab(int index) {
        // Does nothing when the activity is closing or the tab is already shown.
        if (isFinishing() || index == current) return;
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (current >= 0) ft.hide(fragments[current]);
        if (fragments[index] == null) {
            fragments[index] = index == 0 ? MainFragment.newInstance() : new PersonalFragment3TT();
            ft.add(R.id.fl_main, fragments[index]);
        } else {
            ft.show(fragments[index]);
        }
        // Allows the switch even after the state is saved, for example when the reply arrives
        // while the screen is in the background.
        ft.commitAllowingStateLoss();
        current = index;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setTextColor(ContextCompat.getColor(this, i == index ? R.color.base_color_ff9797 : R.color.base_color_999999));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(CloseHomeEvent event) {
        // The session is cleared first so the login screen starts logged out.
        UserSession.clear();
        toLogin();
    }

    private void toLogin() {
        RouterUtil.App.navToIntermalActivity(this, true, LOGIN, "", "", "");
        finish();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
