/*
 * Builds the "mine" page from one server reply. initData posts HttpApi.Main.PERSONAL and show()
 * fills the header (name, ID, level, avatar, sex and age, verification) and five menu grids, plus
 * an image banner. Menu items and banner pages both go through open(), which follows an item's url
 * or shows its hint. The fragment registers on the EventBus in initView and reloads when a
 * RefreshPersonalFragment event arrives; onDestroyView unregisters and unbinds the ButterKnife
 * views. Copying the ID needs personal, which is set only by a successful load.
 */
package com.mm.mine.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mm.framework.base.BaseAppLication;
import com.mm.framework.base.MichatBaseFragment;
import com.mm.framework.data.home.event.RefreshUnReadEvent;
import com.mm.framework.data.login.UserSession;
import com.mm.framework.data.personal.MessageMenu;
import com.mm.framework.https.api.HttpApi;
import com.mm.framework.router.RouterUtil;
import com.mm.framework.service.HttpServiceManager;
import com.mm.framework.utils.ClipboardManagerUtils;
import com.mm.framework.utils.PaseJsonData;
import com.mm.framework.utils.ToastUtil;
import com.mm.framework.utils.image.GlideUtils;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.MZBannerView;
import com.mm.framework.widget.MZbanner.holder.MZViewHolder;
import com.mm.framework.widget.SexAgeView;
import com.mm.home.ToastingCallback;
import com.mm.mine.R;
import com.opensource.svgaplayer.SVGAImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public class PersonalFragment3TT extends MichatBaseFragment {
    /**
     * A class-name string for the router, used by the certification row.
     */
    public static final String FACE_AUTH = "com.mm.mine.ui.activity.FaceAuthActivity";

    /**
     * The reply of HttpApi.Main.PERSONAL; each menu list feeds its own grid in show().
     */
    public static class Personal {
        public String usernum;
        public String nickname;
        public String headpho;
        public String sex;
        public String age;
        public int level;
        public String verify;
        public List<MessageMenu> usermenu, topline, menu, line, line1, banner;
    }

    CircleImageView ivHead;
    View viewExamine;
    TextView tvName;
    ImageView iv_level;
    TextView tvGrade;
    ImageView ivAuth;
    TextView tvId;
    SexAgeView sexAgeView;
    View tvCopy;
    RecyclerView rvUserMenu;
    RecyclerView rvMenu;
    RecyclerView rvTopLine;
    MZBannerView banner;
    RecyclerView rvLine;
    RecyclerView rvLine1;
    LinearLayout root;
    LinearLayout ll_certification;
    View ll_red;
    ImageView ivHeadFrame;
    SVGAImageView svgHeadFrame;
    LinearLayout iconParent;
    /**
     * Created in onCreateView and released in onDestroyView; it nulls the bound view fields.
     */
    Unbinder unbinder;
    /**
     * Null until a load succeeds; the copy action checks it.
     */
    Personal personal;

    @Override
    protected int getContentView() {
        return R.layout.mine_fragment_personal;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs on the view the base class inflated, so the fields are set before initView
        // uses viewExamine.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroyView, so events reach only a fragment that has a
        // view.
        EventBus.getDefault().register(this);
        viewExamine.setVisibility(BaseAppLication.isAppExamine() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void initData() {
        // ToastingCallback is used here as a lambda, so only the success value is handled in this
        // method.
        HttpServiceManager.getInstance().post(HttpApi.Main.PERSONAL, new HashMap<>(), Personal.class, (ToastingCallback<Personal>) data -> {
            // tvName is null once unbind has run, so a reply that arrives after the view is
            // destroyed is ignored.
            if (data != null && tvName != null) show(data);
        });
    }

    private void show(Personal data) {
        personal = data;
        tvName.setText(data.nickname);
        tvId.setText("ID:" + data.usernum);
        tvGrade.setText("Lv." + data.level);
        ivHead.loadHead(data.headpho);
        // Combines a sex symbol and the age: sex "2" and age "20" give "♀20"; any other sex gives
        // "♂".
        sexAgeView.setText(("2".equals(data.sex) ? "♀" : "♂") + data.age);
        boolean verified = "1".equals(data.verify);
        ivAuth.setVisibility(verified ? View.VISIBLE : View.GONE);
        // The red verification prompt shows only while the user is unverified, the opposite of the
        // auth badge.
        ll_red.setVisibility(verified ? View.GONE : View.VISIBLE);
        // The column counts give a 2-column user menu, 1-column line lists and a 4-column main
        // menu.
        menu(rvUserMenu, data.usermenu, 2);
        menu(rvTopLine, data.topline, 1);
        menu(rvMenu, data.menu, 4);
        menu(rvLine, data.line, 1);
        menu(rvLine1, data.line1, 1);
        banner.setVisibility(data.banner == null || data.banner.isEmpty() ? View.GONE : View.VISIBLE);
        // A null banner list stops here; an empty one still gets pages set but stays hidden.
        if (data.banner == null) return;
        // Pages map one to one to the list, so position indexes data.banner directly.
        banner.setBannerPageClickListener((view, position) -> open(data.banner.get(position)));
        banner.setPages(data.banner, () -> new MZViewHolder<MessageMenu>() {
            ImageView image;

            @Override
            public View createView(Context context) {
                return image = new ImageView(context);
            }

            @Override
            public void onBind(Context context, int position, MessageMenu item) {
                GlideUtils.loadDef(image, item.img);
            }
        });
    }

    private void menu(RecyclerView rv, List<MessageMenu> list, int columns) {
        // A null or empty list hides the grid, though an adapter is still attached.
        rv.setVisibility(list == null || list.isEmpty() ? View.GONE : View.VISIBLE);
        rv.setLayoutManager(new GridLayoutManager(getContext(), columns));
        BaseQuickAdapter<MessageMenu, BaseViewHolder> adapter = new BaseQuickAdapter<MessageMenu, BaseViewHolder>(R.layout.mine_item_menu, list) {
            @Override
            protected void convert(BaseViewHolder helper, MessageMenu item) {
                helper.setText(R.id.tv_menu_name, item.name);
            }
        };
        // Clicks index the same list the adapter was given, so position matches the item shown.
        adapter.setOnItemClickListener((a, view, position) -> open(list.get(position)));
        rv.setAdapter(adapter);
    }

    private void open(MessageMenu item) {
        // Items with a url open through PaseJsonData; items without one show their hint, or "暂未开放"
        // when the hint is empty.
        if (!TextUtils.isEmpty(item.url)) {
            PaseJsonData.parseWebViewTag(item.url, getActivity());
        } else {
            ToastUtil.showShortToastCenter(TextUtils.isEmpty(item.hint) ? "暂未开放" : item.hint);
        }
    }

    public void onViewClicked(View view) {
        int id = view.getId();
        // A copy tap before the profile has loaded matches no branch and does nothing.
        if (id == R.id.tv_copy && personal != null) {
            ClipboardManagerUtils.copy(getContext(), personal.usernum);
            ToastUtil.showShortToast("已复制");
        } else if (id == R.id.ll_certification) {
            RouterUtil.App.navToIntermalActivity(getActivity(), true, FACE_AUTH, "", "", "");
        } else if (id == R.id.view_info) {
            // Opens the user's own profile by passing the session's userid.
            RouterUtil.navUserInfo(getActivity(), UserSession.getUserid());
        }
    }

    /**
     * Delivered on the main thread because initData ends up updating views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBus(RefreshUnReadEvent.RefreshPersonalFragment event) {
        initData();
    }

    @Override
    public void onDestroyView() {
        // Unregisters before unbinding so no event can reload into views whose fields are being
        // cleared.
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

    @Override
    protected void lazyFetchData() {
    }
}
