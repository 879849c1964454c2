/*
 * Home screen fragment. initView fills a tab strip and a pager of RecommendsFragment pages from
 * the cached init parameters, and posts the setup of a grid of top menu entries. onResume starts
 * the headline ticker and fetches headlines, which are split into pinned and normal lists; onPause
 * stops the ticker. Views come from ButterKnife in onCreateView. The EventBus registration made in
 * initView is undone in onDestroyView together with the binding. isViewPrepare limits the
 * analytics page start/end calls to times when a view exists.
 */
package com.mm.home.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mm.common.widget.HomeMessageFloatView;
import com.mm.framework.base.BaseAppLication;
import com.mm.framework.base.MichatBaseFragment;
import com.mm.framework.callback.ReqCallback;
import com.mm.framework.data.call.VideoCardBag;
import com.mm.framework.data.common.event.CommonEvent;
import com.mm.framework.data.home.HotListBean;
import com.mm.framework.data.home.InitParamBean;
import com.mm.framework.data.home.event.MainSearchShowEvent;
import com.mm.framework.data.home.event.RefreshUnReadEvent;
import com.mm.framework.data.personal.MessageMenu;
import com.mm.framework.router.RouterUtil;
import com.mm.framework.service.HttpServiceManager;
import com.mm.framework.utils.AppSetUtil;
import com.mm.framework.utils.PaseJsonData;
import com.mm.framework.utils.StringUtil;
import com.mm.framework.utils.ToastUtil;
import com.mm.framework.utils.UmengUtil;
import com.mm.framework.utils.klog.KLog;
import com.mm.framework.widget.BaseFragmentPagerAdapter;
import com.mm.framework.widget.ScaleTransitionPagerTitleView;
import com.mm.home.R;
import com.mm.home.adapter.RecommendTopAdapter;
import com.mm.home.ui.widget.NewVideoCardView;
import com.mm.home.ui.widget.TouTiaoView;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class MainFragment extends MichatBaseFragment {
    /**
     * 头部栏目菜单:列数
     */
    public static int HEAD_COL = 2;
    /**
     * 消息悬浮框
     */
    public HomeMessageFloatView message_float;

    /**
     * ViewPager 适配器
     */
    private BaseFragmentPagerAdapter adapter;

    public MainFragment() {
        // Required empty public constructor
    }

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The ticker scrolls only between onResume and onPause, where it is stopped again.
        toutiao.getVerticalTextview().startAutoScroll();
        // Headlines are requested again on every resume.
        getHotNews();
    }

    /**
     * Read from the cache in initView; it supplies both the tab entries and the top menu entries.
     */
    private InitParamBean sysParamBean;

    /**
     * 获取头条信息
     */
    private void getHotNews() {
        // The request carries the last id held by AppSetUtil, and each non-null response stores
        // the id it returns, so the next request carries that id.
        HttpServiceManager.getInstance().getHotNewsList(AppSetUtil.getTouTiaoLastId(), new ReqCallback<HotListBean>() {
            @Override
            public void onSuccess(HotListBean data) {
                // A response that arrives after detach is dropped before the last id is stored.
                if (isDetached()) return;
                if (data == null) return;
                AppSetUtil.setTouTiaoLastId(data.getLast_id());
                List<HotListBean.DataBean> list = data.getData();
                if (list == null) return;
                List<HotListBean.DataBean> defList = new ArrayList<>();
                List<HotListBean.DataBean> hoverList = new ArrayList<>();
                // Entries without copywriting are skipped. stop_time is parsed with default 0: a
                // value above 0 puts the entry in the pinned list, anything else in the default
                // list, e.g. "30" pinned, "0" default.
                for (HotListBean.DataBean msg : list) {
                    if (msg == null || TextUtils.isEmpty(msg.getCopywriting())) continue;
                    if ((StringUtil.parseInteger(msg.getStop_time(), 0)) > 0) {//置前
                        hoverList.add(msg);
                    } else {
                        defList.add(msg);
                    }
                }
                // Unbinding during the request nulls toutiao, so it is checked here.
                if (toutiao != null) {
                    toutiao.setDefList(defList);
                    toutiao.notifyHover(hoverList);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // On failure nothing is stored, and the ticker keeps what it already had.
                KLog.d("tlol>>>data=" + msg);
            }
        });

    }

    @Override
    public void onPause() {
        super.onPause();
        toutiao.getVerticalTextview().stopAutoScroll();
    }

    /**
     * Builds the tab strip from tiltelist and ties it to viewPager in both directions: a tap on
     * title i selects page i, and ViewPagerHelper moves the indicator as pages change.
     */
    private void initMagicIndicator() {
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdjustMode(false);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The count is read from tiltelist on each call, so the strip shows whatever the
                // list holds when the navigator asks.
                return tiltelist == null ? 0 : tiltelist.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int i) {
                ScaleTransitionPagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
                simplePagerTitleView.setText(tiltelist.get(i));
                simplePagerTitleView.setTextSize(24);
                simplePagerTitleView.setNormalColor(getResources().getColor(R.color.base_color_999999));
                simplePagerTitleView.setSelectedColor(getResources().getColor(R.color.base_color_333333));
                simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        viewPager.setCurrentItem(i);
                    }
                });
                return simplePagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                linePagerIndicator.setColors(getResources().getColor(R.color.base_color_ff9797));
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineWidth(ConvertUtils.dp2px(12));
                linePagerIndicator.setLineHeight(ConvertUtils.dp2px(6));
                // A radius far beyond the 6dp line height rounds both ends fully.
                linePagerIndicator.setRoundRadius(9999);
                return linePagerIndicator;
            }

            @Override
            public float getTitleWeight(Context context, int index) {
                // The first title gets weight 2.0, the second 1.2 and every later one 1.0.
                if (index == 0) {
                    return 2.0f;
                } else if (index == 1) {
                    return 1.2f;
                }
                return 1.0f;
            }
        });
        mainMagicIndicator.setNavigator(navigator);
        ViewPagerHelper.bind(mainMagicIndicator, viewPager);
    }

    public RecyclerView recyclerViewTop;
    public NewVideoCardView new_card;
    public TouTiaoView toutiao;
    public View iv_search;
    public View appbar;
    public View view_top;
    Unbinder unbinder;
    MagicIndicator mainMagicIndicator;
    public ViewPager viewPager;

    @Override
    protected void initData() {
        // Refreshes the message float; onEventBus(RefreshUnReadEvent) triggers the same refresh
        // for chat messages.
        message_float.notifyMessageData();
    }

    /**
     * fragments, tiltelist and keylist run in parallel: a non-null nearlist entry adds one item to
     * each, so index i means the same tab in all three. The index given to RecommendsFragment is
     * the nearlist index, e.g. for [A, null, B] B gets 2 while its tab sits at position 1.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tiltelist = new ArrayList<>();
    private List<String> keylist = new ArrayList<>();

    @Override
    protected int getContentView() {
        return R.layout.fragment_main_new;
    }

    @Override
    protected void initView() {
        // Registered once per view, and unregistered in onDestroyView.
        EventBus.getDefault().register(this);
        // getNearlist is called on this value without a null check, so the cache must hold
        // parameters when the view is built.
        sysParamBean = InitParamBean.getCache();
        // In examine mode the header is plain white and view_top is hidden.
        appbar.setBackgroundResource(BaseAppLication.isAppExamine() ? R.color.white : R.drawable.main_top_bg);
        view_top.setVisibility(BaseAppLication.isAppExamine() ? View.GONE : View.VISIBLE);
        List<InitParamBean.NearlistBean> nearlist = sysParamBean.getNearlist();
        // A view built again starts the tabs anew instead of appending to the last view's.
        tiltelist.clear();
        keylist.clear();
        fragments.clear();
        // With no entries the tabs and top menu are left unset, and the pager gets an adapter over
        // an empty list.
        if (nearlist != null && nearlist.size() != 0) {
            for (int i = 0; i < nearlist.size(); i++) {
                InitParamBean.NearlistBean entity = nearlist.get(i);
                if (entity != null) {
                    tiltelist.add(entity.title);
                    keylist.add(entity.key);
                    fragments.add(RecommendsFragment.newInstance(entity, i));
                }
            }
            mainMagicIndicator.setVisibility(View.VISIBLE);
            initMagicIndicator();
            // The menu setup is queued on the RecyclerView rather than run inline; initTopAdapter
            // ignores the call if the view already has an adapter.
            recyclerViewTop.post(() -> {
                initTopAdapter(recyclerViewTop);
            });
        }
        // The child fragment manager makes the pages nested fragments of this one.
        adapter = new BaseFragmentPagerAdapter(getChildFragmentManager(), fragments);
        // Keeps up to four pages on each side of the current one alive instead of recreating them.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Set before super.onViewCreated, so setUserVisibleHint already records analytics for
        // anything that call triggers.
        isViewPrepare = true;
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife fills the view fields through MainFragment_ViewBinding; the returned
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    private SVGAParser svgaParser;

    /**
     * Chooses a loader by substring of item.img, so img must be non-null: "svga" into an
     * SVGAImageView is parsed and played, otherwise "gif" loads an animated GIF, and anything else
     * loads a static image. For example, an svga URL given to a plain ImageView falls through to
     * the static load. A click opens item.url, else shows item.hint, else shows a not-yet-open
     * toast.
     */
    private void setTopMathItem(final MessageMenu item, final ImageView iv) {
        if (item.img.contains("svga") && iv instanceof SVGAImageView) {
            // Created on first use and reused for later items.
            if (svgaParser == null) svgaParser = new SVGAParser(getActivity());
            try {
                svgaParser.decodeFromURL(new URL(item.img), new SVGAParser.ParseCompletion() {
                    @Override
                    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
                        ((SVGAImageView) iv).setVideoItem(svgaVideoEntity);
                        ((SVGAImageView) iv).startAnimation();
                    }

                    @Override
                    public void onError() {
                    }
                });
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }
        } else if (item.img.contains("gif")) {
            // With a custom target Glide does not attach or start the GIF, so onResourceReady
            // starts it and sets it on the view itself.
            Glide.with(mContext).asGif().load(item.img).error(R.color.base_color_d7d7d7).into(new SimpleTarget<GifDrawable>() {
                @Override
                public void onResourceReady(@NonNull GifDrawable resource, @Nullable Transition<? super GifDrawable> transition) {
                    resource.start();
                    iv.setImageDrawable(resource);
                }
            });
        } else {
            Glide.with(mContext).load(item.img).error(R.color.base_color_d7d7d7).into(iv);
        }
        iv.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(item.url)) {
                PaseJsonData.parseWebViewTag(item.url, getActivity());
            } else if (!TextUtils.isEmpty(item.hint)) {
                ToastUtil.showShortToastCenter(item.hint);
            } else {
                ToastUtil.showShortToastCenter("暂未开放");
            }
        });
    }

    private void initTopAdapter(RecyclerView recyclerViewTop) {
        // Without menu entries the grid stays empty.
        if (sysParamBean == null || sysParamBean.getIndexmenus() == null || sysParamBean.getIndexmenus().size() <= 0)
            return;
        if (recyclerViewTop != null && recyclerViewTop.getAdapter() == null) {
            RecommendTopAdapter topAdapter = new RecommendTopAdapter(sysParamBean.getIndexmenus());
            // The grid has HEAD_COL columns, and each item spans the number of columns given by
            // its proportion.
            GridLayoutManager manager = new GridLayoutManager(getContext(), HEAD_COL);
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int proportion = topAdapter.getItem(position).getProportion();
                    // Each item spans its proportion in columns, capped at the grid's columns; for
                    // example, a proportion of 3 spans 2 of 2.
                    return (proportion > manager.getSpanCount()) ? manager.getSpanCount() : proportion;
                }
            });
            recyclerViewTop.setLayoutManager(manager);
            recyclerViewTop.setAdapter(topAdapter);
            topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<MessageMenu> list = adapter.getData();
                    // A position past the end of the data is ignored.
                    if (list.size() - 1 < position) return;
                    MessageMenu item = list.get(position);
                    if (!TextUtils.isEmpty(item.url)) {
                        PaseJsonData.parseWebViewTag(item.url, getActivity());
                    } else if (!TextUtils.isEmpty(item.hint)) {
                        ToastUtil.showShortToastCenter(item.hint);
                    } else {
                        ToastUtil.showShortToastCenter("暂未开放");
                    }
                }
            });
        }
    }

    public void onViewClicked(View view) {
        // Only iv_search is wired to this method, by MainFragment_ViewBinding.
        if (view.getId() == R.id.iv_search) {
            RouterUtil.Live.navLiveSearch();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering right after the view is destroyed keeps events from reaching view fields
        // that unbind is about to null.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
        // Once this is false, visibility changes stop producing analytics calls until the next
        // view is created.
        isViewPrepare = false;
        KLog.d("onDestroyView" + getClass().getName() + "====" + toString());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(CommonEvent commonEvent) {
        String eventKey = commonEvent.getTag();
        Object obj = commonEvent.getObj();
        // Only this tag with a VideoCardBag payload is handled: the new card is shown when the bag
        // reports a received card and hidden otherwise.
        if (StringUtil.equals(eventKey, "event_home_card_state")) {
            if (obj instanceof VideoCardBag) {
                VideoCardBag videoCardBag = (VideoCardBag) obj;
                if (new_card != null) {
                    new_card.setVisibility(videoCardBag.isReceiveNewVideoCard() ? View.VISIBLE : View.GONE);
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(RefreshUnReadEvent refreshUnReadEvent) {
        RefreshUnReadEvent.UnReadType unReadType = refreshUnReadEvent.getUnReadType();
        // Only chat message changes refresh the float; other unread types are ignored.
        if (unReadType == RefreshUnReadEvent.UnReadType.CHAT_MESSAGE) {
            if (message_float != null) {
                message_float.notifyMessageData();
            }
        }
    }

    boolean isViewPrepare = false;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(MainSearchShowEvent searchShowEvent) {
        iv_search.setVisibility(searchShowEvent.show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Before onViewCreated or after onDestroyView a visibility change records nothing; in
        // between, visible starts the page and hidden ends it.
        if (isViewPrepare) {
            if (isVisibleToUser) {
                UmengUtil.onPageStart(getClass().getSimpleName());
            } else {
                UmengUtil.onPageEnd(getClass().getSimpleName());
            }
        }
    }

    @Override
    protected void lazyFetchData() {

    }

}
