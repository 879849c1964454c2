/*
 * Builds one tab per entry of the parallel TITLES and TYPES arrays. Each tab is a RecyclerView
 * page made by the shared Pages adapter and filled by load, which posts the LIST profile request
 * with that tab's type. A MagicIndicator with colour-changing titles and a line indicator is bound
 * to the ViewPager, so swipes and title taps stay in step. Each list gets its own empty text and
 * opens the tapped user's profile.
 */
package com.mm.mine.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.callback.ReqCallback;
import com.mm.framework.https.api.HttpApi;
import com.mm.framework.router.RouterUtil;
import com.mm.framework.widget.CircleImageView;
import com.mm.mine.R;
import com.mm.mine.ui.activity.UserInfoDetailActivity.UserInfo;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import java.util.List;

/** Friends (following each other), fans and follows, one tab each; a row opens the user's profile. */
public class FriendFansFollowActivity extends MichatBaseActivity {
    /**
     * Index i of TITLES and index i of TYPES describe the same tab, so both arrays must keep the
     * same length and order.
     */
    static final String[] TITLES = {"好友", "粉丝", "关注"};
    static final String[] TYPES = {"friend", "fans", "follow"};

    MagicIndicator magicIndicator;
    ViewPager vpPricecontent;
    TextView tv_centertitle;

    @Override
    protected int getLayoutResId() {
        return R.layout.mine_activity_relation;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        // The pager's page count comes from TYPES while the indicator counts TITLES; the two match
        // only while the arrays have equal length.
        vpPricecontent.setAdapter(new UserInfoDetailActivity.Pages(TYPES.length) {
            @Override
            protected View page(ViewGroup container, int position) {
                RecyclerView list = new RecyclerView(container.getContext());
                list.setLayoutManager(new LinearLayoutManager(container.getContext()));
                // Each page starts its own request as soon as it is built, and the list stays
                // without an adapter until the reply arrives.
                load(list, position);
                return list;
            }
        });
        CommonNavigator navigator = new CommonNavigator(this);
        // Adjust mode gives each of the three titles an equal share of the indicator's width.
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context);
                title.setText(TITLES[index]);
                title.setNormalColor(ContextCompat.getColor(context, R.color.base_color_999999));
                title.setSelectedColor(ContextCompat.getColor(context, R.color.colorPrimary));
                // A title tap moves the pager; ViewPagerHelper.bind below sends pager scrolling
                // back to the indicator.
                title.setOnClickListener(v -> vpPricecontent.setCurrentItem(index));
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator line = new LinePagerIndicator(context);
                line.setColors(ContextCompat.getColor(context, R.color.colorPrimary));
                return line;
            }
        });
        magicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(magicIndicator, vpPricecontent);
    }

    void load(RecyclerView list, int tab) {
        // The request carries a type parameter from TYPES; for example, tab 1 sends type=fans. The
        // TypeToken keeps the generic List<UserInfo> type for parsing.
        UserInfoDetailActivity.post(HttpApi.Profile.LIST, new TypeToken<List<UserInfo>>() { }.getType(), new ReqCallback<List<UserInfo>>() {
            @Override
            public void onSuccess(List<UserInfo> users) {
                UserInfoDetailActivity.Rows<UserInfo> rows = new UserInfoDetailActivity.Rows<UserInfo>(users) {
                    @Override
                    protected void convert(BaseViewHolder helper, UserInfo user) {
                        helper.setText(R.id.tv_name, user.name()).setText(R.id.tv_sign, user.sign);
                        ((CircleImageView) helper.getView(R.id.iv_head)).loadHead(user.headpho);
                    }
                };
                TextView empty = new TextView(list.getContext());
                // The empty text joins a fixed prefix with the tab's title; for example, tab 2
                // uses the follow title.
                empty.setText("暂无" + TITLES[tab]);
                rows.setEmptyView(empty);
                // The click reads from the same users list the adapter shows, so position maps to
                // that row's user.
                rows.setOnItemClickListener((a, v, position) -> RouterUtil.navUserInfo(v.getContext(), users.get(position).userid));
                // The adapter is attached only on success. On failure the page stays blank and
                // only the toast is shown.
                list.setAdapter(rows);
            }

            @Override
            public void onFail(int code, String msg) {
                showShortToast(msg);
            }
        }, "type", TYPES[tab]);
    }

    void onViewClicked(View view) {
        // Back is the only id handled; any other click is ignored.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }
}
