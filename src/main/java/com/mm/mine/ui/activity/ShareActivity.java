/*
 * Runs a share-for-earnings screen with an invite code, share buttons, two reward-rule lines and a
 * two-tab pager of earnings and invite-count fragments. initView wires the buttons and builds the
 * pager. initData asks the presenter for share info, which comes back in getShareInfoSuccess. That
 * callback builds the ShareInfo the link button needs, pushes today's and total invite counts into
 * the invite fragment, formats the rules and may show a notice popup. The share and
 * inviteCountFragment fields are the state shared between the setup code and that callback.
 */
package com.mm.mine.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.data.login.UserSession;
import com.mm.framework.entity.ShareInfo;
import com.mm.framework.router.RouterUtil;
import com.mm.framework.utils.ClipboardManagerUtils;
import com.mm.framework.utils.SpanExKt;
import com.mm.framework.widget.ScaleTransitionPagerTitleView;
import com.mm.mine.R;
import com.mm.mine.ui.dialog.ShareNoticeDlg;
import com.mm.mine.ui.fragment.InviteCountFragment;
import com.mm.mine.ui.fragment.ShareEarningsFragment;
import com.mm.mine.ui.mvp.contract.IShareContract;
import com.mm.mine.ui.mvp.presenter.SharePresenter;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * Description : 说明:分享赚钱
 */
public class ShareActivity extends MichatBaseActivity<IShareContract.IShareView, IShareContract.ISharePresenter> implements IShareContract.IShareView {

    ImageView ivSharePic;
    ImageView ivShareLink;
    TextView tvInviteCode;
    TextView tvCopy;
    TextView tvRate1;
    TextView tvRate2;
    MagicIndicator indicator;
    ViewPager viewPager;
    TextView tvBingding;

    /**
     * Tab titles; index i must match fragmentList index i, since the indicator and the pager are
     * sized by separate lists.
     */
    private List<String> tilteList = new ArrayList<>();
    private List<Fragment> fragmentList = new ArrayList<>();
    /**
     * Held so getShareInfoSuccess can push counts; it is replaced in instantiateItem when the
     * pager returns a restored fragment.
     */
    private InviteCountFragment inviteCountFragment;
    /**
     * Stays null until a response carries share_data, and the link button ignores taps while it is
     * null.
     */
    private ShareInfo share = null;

    @Override
    protected int getLayoutResId() {
        return R.layout.mine_activity_share;
    }

    @Override
    public IShareContract.ISharePresenter createPresenter() {
        return new SharePresenter();
    }

    @Override
    protected void initView() {
        setStatusBar();
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarBackColor(R.color.white);
        titleBar.setTitleBarCall(this);
        // The invite code shown is the user's number, and the copy button copies whatever this
        // text view holds.
        tvInviteCode.setText(UserSession.getUserNumber());
        // Creates inviteCountFragment, which getShareInfoSuccess dereferences without a null
        // check.
        initViewpager();
        tvCopy.setOnClickListener((view) -> {
            ClipboardManagerUtils.copy(this, tvInviteCode.getText().toString());
            ToastUtils.showShort("已复制");
        });

        ivShareLink.setOnClickListener((view)->{
            if (share!=null){
                RouterUtil.Pay.getProvider().showShareBottomDialog(this,share);
            }
        });
        ivSharePic.setOnClickListener((View view)->{
            RouterUtil.Mine.getProvider().showPosterQRDialog(this);
        });
        tvBingding.setOnClickListener((view)->{
            startActivity(new Intent(this,BingDingActivity.class));
        });

    }

    @Override
    protected void initData() {
        // The answer is delivered to getShareInfoSuccess.
        mPresenter.getShareInfo();
    }



    @Override
    protected String getBarTitle() {
        return "分享赚钱";
    }

    /*** 初始化标签滚动效果 **/
    private void initViewpager() {
        tilteList.add("收益明细");
        tilteList.add("邀请人数");
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tilteList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                ScaleTransitionPagerTitleView scaleTransitionPagerTitleView = new ScaleTransitionPagerTitleView(context);
                scaleTransitionPagerTitleView.setText(tilteList.get(position));
                scaleTransitionPagerTitleView.setTextSize(16);
                scaleTransitionPagerTitleView.setNormalColor(Color.parseColor("#A89984"));
                scaleTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.base_color_333333));
                scaleTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping a title switches the page; ViewPagerHelper.bind at the end keeps
                        // the indicator following swipes.
                        viewPager.setCurrentItem(position);
                    }
                });
                return scaleTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(getResources().getColor(R.color.base_color_ff9797));
                // MODE_EXACTLY gives the line the fixed 20dp width set below, instead of the width
                // of the title.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(ConvertUtils.dp2px(20));
                linePagerIndicator.setLineHeight(ConvertUtils.dp2px(4));
                linePagerIndicator.setRoundRadius(4f);
                return linePagerIndicator;
            }

        });
        indicator.setNavigator(commonNavigator);
        fragmentList.add(new ShareEarningsFragment());
        inviteCountFragment =  new InviteCountFragment();
        fragmentList.add(inviteCountFragment);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int p, float v, int i) {

            }

            @Override
            public void onPageSelected(int p) {
                // Forces the pager to measure again each time a new page is selected.
                viewPager.requestLayout();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // With this behavior, only the current page's fragment is resumed, and the other fragment
        // stops at started.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                // Returns the same instances each time; FragmentPagerAdapter calls getItem only
                // when the FragmentManager holds no fragment for that position.
                return fragmentList.get(position);

            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // After a recreation the pager shows the fragments the FragmentManager restored.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                // Repointing the field makes setCount reach the fragment actually on screen and
                // not the unattached one created in initViewpager.
                if (fragment instanceof InviteCountFragment) inviteCountFragment = (InviteCountFragment) fragment;
                return fragment;
            }

        });
        ViewPagerHelper.bind(indicator, viewPager);
    }

    @Override
    public void getShareInfoSuccess(com.mm.framework.data.personal.ShareInfo info) {
        // A null response skips everything, including the notice popup.
        if (info==null){
            return;
        }
        // Without share_data, share keeps its previous value, which is null on the first response.
        if (info.getShare_data()!=null){
            share = new ShareInfo();
            share.body = info.getShare_data().getBody();
            share.title = info.getShare_data().getTitle();
            share.imgurl = info.getShare_data().getImg();
            share.wx_shareappid = info.getShare_data().getWxappids();
            share.wx_shareapp_key = info.getShare_data().getWxappkey();
            share.qq_shareappid = info.getShare_data().getQqappids();
            share.qq_shareapp_key = info.getShare_data().getQqappkey();
            share.url = info.getShare_data().getUrl();
        }
        // Runs whether or not share_data was present.
        inviteCountFragment.setCount(info.getTodayuser(),info.getTotaluser());
        if (info.getRule() != null) {
            // Each rule is guarded by list size, so one rule fills only tvRate1 and rules beyond
            // the second are ignored.
            if (info.getRule().size()>0){
                String rule1 = info.getRule().get(0).trim();
                // The pattern selects every run of characters other than digits and dots, so for
                // "Earn 10.5%" it selects "Earn " and "%" and leaves "10.5" unmatched; the result
                // is passed to resizeEx with 0.4f.
                tvRate1.setText(SpanExKt.resizeEx(rule1,0.4f,"[^\\d.]+"));
            }
            if (info.getRule().size()>1){
                String rule2 = info.getRule().get(1).trim();
                // The second rule goes through the same trim and pattern into tvRate2.
                tvRate2.setText(SpanExKt.resizeEx(rule2,0.4f,"[^\\d.]+"));
            }



        }
        // The popup appears only for a non-empty notice and can't be closed by back or an outside
        // touch, so the user has to choose one of its two buttons.
        if (!StringUtils.isEmpty(info.getShareNotice())){
            new XPopup.Builder(this)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .dismissOnBackPressed(false)
                    .dismissOnTouchOutside(false)
                    .asCustom(new ShareNoticeDlg(this, info.getShareNotice(), (view)->{
                        int id = view.getId();
                        if (id == R.id.tvCancel) {
                            // Cancel closes the whole screen, not only the popup.
                            finish();
                        } else if (id == R.id.tvConfirm) {
                            // Confirm reports to the presenter, and the activity stays open.
                            mPresenter.confirmShareNotice();
                        }

                    }))
                    .show();
        }
    }
}
