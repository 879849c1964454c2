/*
 * Fetches all labels, the user's own labels and a maximum, and shows each label as a tappable
 * TextView in the flow layout, keeping the selection in the views' selected flags. pick enforces
 * the cap and updates the counter, and picked reads the flags back in display order. The right
 * button saves the picked labels as a comma list and returns RESULT_OK.
 */
package com.mm.mine.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.service.UserService;
import com.mm.framework.widget.FlowLayout;
import com.mm.mine.R;

import java.util.ArrayList;
import java.util.List;

/** One's labels: the server's labels in a flow, tap to pick up to its maximum, save. */
public class SetUserLabelActivity extends MichatBaseActivity {
    TextView tcLabelcount, tvCentertitle, tvRight;
    FlowLayout labelflowlayout;
    ImageView ivTopback;
    RelativeLayout rlTitlebar;
    /**
     * The cap comes from the server and stays zero until the reply arrives.
     */
    private int max;

    @Override
    protected int getLayoutResId() {
        return R.layout.mine_activity_set_label;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initData() {
        UserService.getInstance().getLabels(new SetUserInfoActivity.Done<JsonObject>(this) {
            @Override
            public void onSuccess(JsonObject data) {
                max = data.get("max").getAsInt();
                for (JsonElement e : data.getAsJsonArray("all")) {
                    TextView label = new TextView(SetUserLabelActivity.this);
                    label.setText(e.getAsString());
                    label.setPadding(24, 12, 24, 12);
                    label.setOnClickListener(v -> pick(label, !label.isSelected()));
                    labelflowlayout.addView(label);
                    // Preselection also goes through pick, so the counter is set and the cap
                    // applies to the user's own labels too.
                    pick(label, data.getAsJsonArray("mine").contains(e));
                }
            }
        });
    }

    private void pick(TextView label, boolean selected) {
        // Counts the labels picked before this one is added: with max 3 and three already picked,
        // a fourth is refused. Deselecting is never blocked.
        if (selected && picked().size() >= max) {
            showShortToast("最多选择" + max + "个标签");
            return;
        }
        label.setSelected(selected);
        label.setBackgroundResource(selected ? R.color.base_color_ff9797 : R.color.divider_color);
        tcLabelcount.setText("已选" + picked().size() + "/" + max);
    }

    private List<String> picked() {
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < labelflowlayout.getChildCount(); i++) {
            TextView label = (TextView) labelflowlayout.getChildAt(i);
            if (label.isSelected()) {
                labels.add(label.getText().toString());
            }
        }
        return labels;
    }

    void onViewClicked(View view) {
        if (view.getId() == R.id.iv_topback) {
            finish();
        } else if (view.getId() == R.id.tv_right) {
            // Picking "a" and "b" sends "a,b"; RESULT_OK makes the profile screen reload.
            UserService.getInstance().setLabels(TextUtils.join(",", picked()), new SetUserInfoActivity.Done<String>(this) {
                @Override
                public void onSuccess(String msg) {
                    showShortToast(msg);
                    setResult(RESULT_OK);
                    finish();
                }
            });
        }
    }
}
