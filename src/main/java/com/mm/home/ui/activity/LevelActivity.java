/*
 * Shows two level pages in a ViewPager under a MagicIndicator tab strip whose titles scale and
 * recolour as the pages move. initView builds two TextView pages and both adapters and binds the
 * strip to the pager. initData then posts one request and writes the wealth level and charm level
 * from the reply into those two pages. A failed request only shows a toast.
 */
package com.mm.home.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.https.api.HttpApi;
import com.mm.framework.service.HttpServiceManager;
import com.mm.framework.widget.ScaleTransitionPagerTitleView;
import com.mm.home.R;
import com.mm.home.ToastingCallback;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.HashMap;

public class LevelActivity extends MichatBaseActivity {
    MagicIndicator magicIndicator;
    ViewPager vpPricecontent;
    RelativeLayout rl_titlebar;
    /**
     * The pages are created once and reused by the pager adapter; initData writes into them, so it
     * relies on initView having filled the array.
     */
    final TextView[] pages = new TextView[2];

    /**
     * Reply fields: level fills the first page and charm the second.
     */
    static class Level {
        int level;
        int charm;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.home_activity_level;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        // The title order must match the pages: index 0 is the wealth page and index 1 is the
        // charm page.
        String[] titles = {"财富等级", "魅力等级"};
        for (int i = 0; i < pages.length; i++) {
            pages[i] = new TextView(this);
            pages[i].setGravity(Gravity.CENTER);
        }
        vpPricecontent.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Adds the stored view itself. This works because destroyItem removes it first,
                // and a view can have only one parent.
                container.addView(pages[position]);
                return pages[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        CommonNavigator navigator = new CommonNavigator(this);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ScaleTransitionPagerTitleView title = new ScaleTransitionPagerTitleView(context);
                title.setText(titles[index]);
                title.setNormalColor(Color.GRAY);
                title.setSelectedColor(Color.BLACK);
                // Tapping a title jumps the pager to that index; ViewPagerHelper then moves the
                // strip.
                title.setOnClickListener(v -> vpPricecontent.setCurrentItem(index));
                return title;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                return new LinePagerIndicator(context);
            }
        });
        magicIndicator.setNavigator(navigator);
        // Forwards the pager's scroll events to the indicator, which drives onEnter and onLeave on
        // the scaling titles.
        ViewPagerHelper.bind(magicIndicator, vpPricecontent);
    }

    @Override
    protected void initData() {
        // Sends an empty parameter map and parses the reply into Level.
        HttpServiceManager.getInstance().post(HttpApi.Main.PERSONAL, new HashMap<>(), Level.class, (ToastingCallback<Level>) data -> {
            pages[0].setText("当前财富等级 Lv." + data.level);
            pages[1].setText("当前魅力等级 Lv." + data.charm);
        });
    }

    public void onViewClicked(View view) {
        // Only the back icon is handled; other ids do nothing.
        if (view.getId() == R.id.iv_topback) finish();
    }
}
