/*
 * A dialog for one user, built from the userid and headpho arguments that newInstance stores.
 * onCreateView binds the views, loads the head image, and requests that user's honours into an
 * EasyRecyclerView. Empty data shows the empty view and a failure shows the error view. The follow
 * button posts a follow request for the same user.
 */
package com.mm.home.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.reflect.TypeToken;
import com.mm.framework.callback.ReqCallback;
import com.mm.framework.https.api.HttpApi;
import com.mm.framework.service.HttpServiceManager;
import com.mm.framework.utils.ToastUtil;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.easyrecyclerview.EasyRecyclerView;
import com.mm.home.R;
import com.mm.home.ToastingCallback;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public class CommentDialog extends DialogFragment {
    CircleImageView civFriendhead;
    RelativeLayout rlHeadpho;
    EasyRecyclerView easyrectclerviewHonors;
    private Unbinder unbinder;

    /**
     * Use this factory: onCreateView and post read the arguments it stores and would fail on null
     * arguments.
     */
    public static CommentDialog newInstance(String userid, String headpho) {
        CommentDialog dialog = new CommentDialog();
        Bundle args = new Bundle();
        args.putString("userid", userid);
        args.putString("headpho", headpho);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_dialog_comment, container, false);
        // Binding must come before the field uses below; the Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        civFriendhead.loadHead(getArguments().getString("headpho"));
        // Starts with no data; rows show each honour string.
        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.mine_item_menu, null) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_menu_name, item);
            }
        };
        easyrectclerviewHonors.setLayoutManager(new LinearLayoutManager(getContext()));
        easyrectclerviewHonors.setAdapter(adapter);
        // The TypeToken keeps the List<String> type for parsing the reply.
        post(HttpApi.Main.HONORS, new TypeToken<List<String>>() { }.getType(), new ReqCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> data) {
                adapter.setNewData(data);
                // The adapter is given the data first; only a null or empty list switches to the
                // empty view.
                if (data == null || data.isEmpty()) easyrectclerviewHonors.showEmpty();
            }

            @Override
            public void onFail(int code, String msg) {
                easyrectclerviewHonors.showError();
            }
        });
        return view;
    }

    /**
     * Every request sends the dialog's userid as touserid.
     */
    private <T> void post(String path, Type type, ReqCallback<T> cb) {
        HttpServiceManager.getInstance().post(path, Collections.singletonMap("touserid", getArguments().getString("userid")), type, cb);
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.rb_follow) {
            // On success it shows a toast and closes the dialog. The state-loss variant lets the
            // close run even when the reply arrives after the fragment's state was saved.
            post(HttpApi.Main.FOLLOW, String.class, (ToastingCallback<String>) data -> {
                ToastUtil.showShortToast("已关注");
                dismissAllowingStateLoss();
            });
        } else if (view.getId() == R.id.tv_cancel) {
            dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views after the view hierarchy is torn down.
        unbinder.unbind();
    }
}
