/*
 * Pages through photo URLs passed in the intent, starting at a given position, and keeps a
 * current/total counter in step with the pager. The action bar is hidden when the userid extra
 * equals the logged-in user's own id. Chat sends the GREET action and like sends LIKE, both with
 * that userid as touserid, through UserInfoDetailActivity.act. A like marks the button as liked in
 * its follow-up.
 */
package com.mm.mine.ui.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.data.login.UserSession;
import com.mm.framework.https.api.HttpApi;
import com.mm.framework.router.RouterUtil;
import com.mm.framework.utils.image.GlideUtils;
import com.mm.framework.widget.RoundButton;
import com.mm.framework.widget.preview.HackyViewPager;
import com.mm.mine.R;

import java.util.List;

/** A user's photos, one a page with a counter; another's can be liked or answered with a chat greeting. */
public class HeadPhoPreviewActivity extends MichatBaseActivity {
    /**
     * Intent keys: EXTRA_PHOTOS holds a string ArrayList of image URLs, and EXTRA_POSITION the
     * index to open at.
     */
    public static final String EXTRA_PHOTOS = "photos";
    public static final String EXTRA_POSITION = "position";

    RoundButton tvPager;
    ImageView ivTopback;
    ImageView iv_certification;
    ImageView iv_zan;
    TextView tv_evaluationok;
    View ll;
    HackyViewPager viewPager;

    List<String> photos;
    String userid;

    @Override
    protected int getLayoutResId() {
        return R.layout.mine_activity_head_preview;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        photos = getIntent().getStringArrayListExtra(EXTRA_PHOTOS);
        userid = getIntent().getStringExtra(RouterUtil.EXTRA_USERID);
        // Compared as strings, so the bar shows for any userid that differs from the session's.
        ll.setVisibility(UserSession.getUserid().equals(userid) ? View.GONE : View.VISIBLE);
        viewPager.setAdapter(new UserInfoDetailActivity.Pages(photos.size()) {
            @Override
            protected View page(ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                GlideUtils.loadDef(image, photos.get(position));
                return image;
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pages are zero-based and the counter one-based; for example, page 0 of 4 photos
                // shows 1/4.
                tvPager.setText((position + 1) + "/" + photos.size());
            }
        });
        int position = getIntent().getIntExtra(EXTRA_POSITION, 0);
        viewPager.setCurrentItem(position);
        // Set here for the opening page, since selecting the already-current item raises no page
        // change. Math.min keeps an out-of-range position from showing more than the total; for
        // example, position 7 with 4 photos shows 4/4.
        tvPager.setText(Math.min(position + 1, photos.size()) + "/" + photos.size());
    }

    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_topback) {
            finish();
        } else if (id == R.id.tv_chat) {
            // The greeting is sent with no follow-up action, so the screen itself does not change.
            UserInfoDetailActivity.act(HttpApi.Profile.GREET, null, "touserid", userid);
        } else if (id == R.id.ll_zan) {
            // The liked state and label are set only in the follow-up handed to act, not at the
            // tap.
            UserInfoDetailActivity.act(HttpApi.Profile.LIKE, () -> {
                iv_zan.setSelected(true);
                tv_evaluationok.setText("已赞");
            }, "touserid", userid);
        }
    }
}
