/*
 * Shows one list of recommended users for a NearlistBean entry. newInstance stores the entry in
 * the arguments, and initView attaches a vertical RecyclerView to the adapter. lazyFetchData then
 * posts the entry's key to the recommend endpoint and replaces the list with the reply. Tapping a
 * row opens that user's profile through RouterUtil, while tapping the avatar inside a row opens a
 * CommentDialog for that user.
 */
package com.mm.home.ui.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.mm.framework.base.MichatBaseFragment;
import com.mm.framework.data.home.InitParamBean;
import com.mm.framework.https.api.HttpApi;
import com.mm.framework.router.RouterUtil;
import com.mm.framework.service.HttpServiceManager;
import com.mm.framework.widget.CircleImageView;
import com.mm.home.R;
import com.mm.home.ToastingCallback;

import java.util.Collections;
import java.util.List;

public class RecommendsFragment extends MichatBaseFragment {

    /**
     * One recommended user as parsed from the reply; Gson fills these fields by their names.
     */
    public static class User {
        public String userid;
        public String nickname;
        public String headpho;
        public String sign;
    }

    /**
     * The adapter starts with no data, and each row is bound from one User: name, sign and avatar.
     */
    private final BaseQuickAdapter<User, BaseViewHolder> adapter = new BaseQuickAdapter<User, BaseViewHolder>(R.layout.home_item_recommend, null) {
        @Override
        protected void convert(BaseViewHolder helper, User item) {
            helper.setText(R.id.tv_user_name, item.nickname).setText(R.id.tv_user_sign, item.sign);
            ((CircleImageView) helper.getView(R.id.iv_user_head)).loadHead(item.headpho);
            // The avatar has its own click listener, so a tap on it shows the dialog in the child
            // fragment manager instead of firing the row's item click.
            helper.getView(R.id.iv_user_head).setOnClickListener(v ->
                    CommentDialog.newInstance(item.userid, item.headpho).show(getChildFragmentManager(), "comment"));
        }
    };

    public static RecommendsFragment newInstance(InitParamBean.NearlistBean entity, int index) {
        RecommendsFragment fragment = new RecommendsFragment();
        Bundle args = new Bundle();
        // The index argument is not stored; only the entity goes into the arguments, under the key
        // lazyFetchData reads.
        args.putSerializable("entity", entity);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getContentView() {
        return R.layout.home_fragment_recommends;
    }

    @Override
    protected void initView() {
        RecyclerView rv = getView().findViewById(R.id.rv_users);
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        rv.setAdapter(adapter);
        adapter.setOnItemClickListener((a, view, position) -> RouterUtil.navUserInfo(getActivity(), adapter.getItem(position).userid));
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void lazyFetchData() {
        // The entity comes only from the "entity" argument set in newInstance; a fragment created
        // another way has no entity, and entity.key then fails.
        InitParamBean.NearlistBean entity = (InitParamBean.NearlistBean) getArguments().getSerializable("entity");
        // The anonymous TypeToken keeps the List<User> element type so the reply is parsed into
        // User objects rather than maps.
        HttpServiceManager.getInstance().post(HttpApi.Main.RECOMMEND, Collections.singletonMap("key", entity.key),
                new TypeToken<List<User>>() { }.getType(), (ToastingCallback<List<User>>) data -> {
                    // setNewData swaps in the whole list, so each fetch replaces the earlier rows
                    // instead of appending.
                    adapter.setNewData(data);
                });
    }
}
