/*
 * Room search screen. initData runs search once with the keyword field's current text, and the
 * search button runs it again. search posts the trimmed keyword to the live-search endpoint,
 * parses the reply into Room objects and fills a two-column grid. Each cell shows name, city,
 * viewer count, star text, a recommend label, level and cover. Tapping a cell starts the video
 * player activity by class name with the room owner's user id.
 */
package com.mm.live.ui.activity;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.reflect.TypeToken;
import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.https.api.HttpApi;
import com.mm.framework.router.RouterUtil;
import com.mm.framework.service.HttpServiceManager;
import com.mm.framework.utils.ToastUtil;
import com.mm.home.ToastingCallback;
import com.mm.live.R;
import com.mm.live.adapter.viewholder.LiveSearchListTwoViewHolder;

import java.util.Collections;
import java.util.List;

public class LiveSearchActivity extends MichatBaseActivity {

    /**
     * One search result; Gson fills these fields from reply keys of the same names.
     */
    public static class Room {
        public String roomid;
        public String userid;
        public String nickname;
        public String cover;
        public String city;
        public int online;
        public int level;
        public String star;
        public boolean recommend;
    }

    private EditText etSearch;
    /**
     * LiveSearchListTwoViewHolder supplies the typed views that convert fills; the list starts
     * empty until search replies.
     */
    final BaseQuickAdapter<Room, LiveSearchListTwoViewHolder> adapter = new BaseQuickAdapter<Room, LiveSearchListTwoViewHolder>(R.layout.live_item_search_two, null) {
        @Override
        protected void convert(LiveSearchListTwoViewHolder helper, Room item) {
            helper.tv_name.setText(item.nickname);
            helper.tv_address.setText(item.city);
            // The viewer count gets the suffix 人在看, so 12 is shown as "12人在看".
            helper.tv_number.setText(item.online + "人在看");
            helper.tv_star.setText(item.star);
            // Rooms that are not recommended get an empty label; the view itself stays visible.
            helper.tv_recommend.setText(item.recommend ? "推荐" : "");
            helper.view_grade.setLevel(item.level);
            // Loading into the same ImageView makes Glide cancel any earlier load for a recycled
            // cell.
            Glide.with(helper.iv_source).load(item.cover).into(helper.iv_source);
        }
    };

    @Override
    protected int getLayoutResId() {
        return R.layout.live_activity_search;
    }

    @Override
    protected String getBarTitle() {
        return "搜索";
    }

    @Override
    protected void initTopTitleBar() {
        super.initTopTitleBar();
        titleBar.setLeftImage(R.drawable.ic_top_back);
        titleBar.setTitleBarCall(this);
    }

    @Override
    protected void initView() {
        etSearch = findViewById(R.id.et_search);
        RecyclerView rv = findViewById(R.id.rv_search);
        rv.setLayoutManager(new GridLayoutManager(this, 2));
        rv.setAdapter(adapter);
        // a room opens its owner's video
        adapter.setOnItemClickListener((a, v, position) -> startActivity(new Intent().setClassName(this,
                "com.mm.dynamic.ui.activity.VideoPlayer3").putExtra(RouterUtil.EXTRA_USERID, adapter.getItem(position).userid)));
        // The button repeats the same request, reading whatever keyword is typed at that moment.
        findViewById(R.id.tv_search).setOnClickListener(v -> search());
    }

    @Override
    protected void initData() {
        // Runs the first search as soon as the screen opens, before the user types anything.
        search();
    }

    private void search() {
        HttpServiceManager.getInstance().post(HttpApi.Main.LIVE_SEARCH,
                Collections.singletonMap("keyword", etSearch.getText().toString().trim()),
                new TypeToken<List<Room>>() { }.getType(), (ToastingCallback<List<Room>>) data -> {
                    adapter.setNewData(data);
                    // The grid is replaced before the check, so an empty reply clears the old
                    // results and then shows the "not found" toast.
                    if (data == null || data.isEmpty()) ToastUtil.showShortToast("没有找到相关房间");
                });
    }
}
