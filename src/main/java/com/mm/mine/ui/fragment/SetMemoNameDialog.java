/*
 * Dialog that edits the remark name for another user. It shows that user's nickname, head picture
 * and current remark, and on commit sends the trimmed text with the user id through
 * UserInfoDetailActivity.act. The four user strings travel as one array in the arguments under the
 * RESULT key, which is also the fragment-result key. Views are bound in onCreateView and unbound
 * in onDestroyView, so the view fields are only usable between those two calls.
 */
package com.mm.mine.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.mm.framework.https.api.HttpApi;
import com.mm.framework.widget.CircleImageView;
import com.mm.mine.R;
import com.mm.mine.ui.activity.UserInfoDetailActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** Sets the remark name shown for another user; a saved one is announced as the fragment result RESULT. */
public class SetMemoNameDialog extends DialogFragment {
    public static final String RESULT = "memo_name";

    TextView tvNickname;
    EditText etMemoname;
    ImageView ivClean;
    TextView rbCancle;
    TextView rbCommit;
    LinearLayout llSetmemoname;
    CircleImageView ivHeadpho;
    Unbinder unbinder;

    public static SetMemoNameDialog newInstance(String userid, String nickname, String headpho, String remark) {
        Bundle args = new Bundle();
        // The array order is fixed: index 0 is the user id, 1 the nickname, 2 the head picture and
        // 3 the current remark. onCreateView and the commit branch read it by these indexes.
        args.putStringArray(RESULT, new String[]{userid, nickname, headpho, remark});
        SetMemoNameDialog dialog = new SetMemoNameDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mine_dialog_memo_name, container, false);
        unbinder = ButterKnife.bind(this, view);
        String[] user = requireArguments().getStringArray(RESULT);
        tvNickname.setText(user[1]);
        ivHeadpho.loadHead(user[2]);
        etMemoname.setText(user[3]);
        return view;
    }

    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_clean) {
            etMemoname.setText("");
        } else if (id == R.id.rb_cancle) {
            dismiss();
        } else if (id == R.id.rb_commit) {
            UserInfoDetailActivity.act(HttpApi.Profile.REMARK, () -> {
                // The lambda returns early once the dialog is no longer added, because
                // getParentFragmentManager throws on a fragment that is not attached.
                if (!isAdded()) return;
                getParentFragmentManager().setFragmentResult(RESULT, new Bundle());
                dismiss();
            }, "touserid", requireArguments().getStringArray(RESULT)[0], "remark", etMemoname.getText().toString().trim());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
