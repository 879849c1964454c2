/*
 * Shows the user's own head image and routes three clicks. Back closes the screen. Commit runs the
 * ADD_COME profile action with finish as its follow-up. The right text opens the screen named by
 * ADD_REAL through the router.
 */
package com.mm.mine.ui.activity;

import android.view.View;
import android.widget.ImageView;

import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.data.login.UserSession;
import com.mm.framework.https.api.HttpApi;
import com.mm.framework.router.RouterUtil;
import com.mm.framework.widget.CircleImageView;
import com.mm.mine.R;

/** Application to join: head and ID card, sent for review once the real-name verification is done. */
public class AddComeActivity extends MichatBaseActivity {
    /**
     * A class name string, so the target is resolved by the router at run time rather than
     * referenced as a class.
     */
    public static final String ADD_REAL = "com.mm.mine.ui.activity.AddRealActivity";

    CircleImageView iv_image;
    ImageView iv_id_b;
    ImageView iv_id_f;

    @Override
    protected int getLayoutResId() {
        return R.layout.mine_activity_add_come;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        iv_image.loadHead(UserSession.getSelfHeadpho());
    }

    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_topback) {
            finish();
        } else if (id == R.id.commit) {
            // finish is handed to act as its follow-up instead of being called here, so the screen
            // is not closed at the tap.
            UserInfoDetailActivity.act(HttpApi.Profile.ADD_COME, this::finish);
        } else if (id == R.id.tv_right) {
            // The three empty strings are passed as the router's remaining arguments.
            RouterUtil.App.navToIntermalActivity(this, true, ADD_REAL, "", "", "");
        }
    }
}
