/*
 * Post composer. initData attaches the picture grid and fetches the topic and price config; until
 * that config arrives, only the place row responds among the clickable rows. Each picked picture
 * is uploaded at once and its address is added to pictures, while uploading counts the uploads
 * still running, keeps the loading indicator up and blocks publishing. Publishing sends the text,
 * the topic, the comma-joined picture addresses, the chosen price and the place, and the screen
 * finishes with RESULT_OK on success.
 */
package com.mm.dynamic.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.mm.dynamic.R;
import com.mm.framework.base.MichatBaseActivity;
import com.mm.framework.callback.ReqCallback;
import com.mm.framework.data.personal.UserConstants;
import com.mm.framework.entity.UploadYunBean;
import com.mm.framework.https.api.HttpApi;
import com.mm.framework.service.HttpServiceManager;
import com.mm.framework.utils.DimenUtil;
import com.mm.framework.utils.PictureSelectorUtil;
import com.mm.framework.utils.ToastUtil;
import com.mm.framework.utils.image.GlideUtils;
import com.mm.framework.widget.FlowLayout;
import com.mm.framework.widget.NoScrollGridView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Writes a post: text, a topic, up to 9 pictures (uploaded as picked), a price and a place. */
public class AddTrendActivity extends MichatBaseActivity {
    /**
     * One cap that is used both for the grid's cell count and for how many pictures the selector
     * may still return.
     */
    static final int MAX_PICTURES = 9;

    View root;
    TextView tvAddress;
    View tvMore;
    View viewTopic;
    FlowLayout flTopic;
    EditText etTopic;
    EditText etContent;
    NoScrollGridView gridview;
    TextView tvConfirm;
    TextView tvPrice;
    LinearLayout viewPrice;
    TextView tv_length;

    /**
     * Uploaded picture addresses in the order their uploads finished, which can differ from the
     * order they were picked.
     */
    final List<String> pictures = new ArrayList<>();
    /**
     * This is null until the config request succeeds, and clicks that need topics or prices return
     * early until then.
     */
    Config config;
    /**
     * Price value as sent to the server; "0" is the default and is shown as free.
     */
    String price = "0";
    /**
     * Number of uploads that have started and have not yet reported back, whether they end in
     * success or failure.
     */
    int uploading;
    private final PictureAdapter adapter = new PictureAdapter();

    static class Config {
        List<String> topics;
        List<String> prices;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.dynamic_activity_add_trend;
    }

    @Override
    protected String getBarTitle() {
        return "发布动态";
    }

    @Override
    protected void initData() {
        gridview.setAdapter(adapter);
        HttpServiceManager.getInstance().post(HttpApi.Trend.CONFIG, new HashMap<>(), Config.class, new ReqCallback<Config>() {
            @Override
            public void onSuccess(Config data) {
                config = data;
                // At first only three topics are shown; the "more" link shows all of them.
                showTopics(3);
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    @Override
    protected void initListener() {
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows a counter such as "57/200"; the watcher itself does not limit the input.
                tv_length.setText(s.length() + "/200");
            }
        });
        tvConfirm.setOnClickListener(v -> publish());
    }

    private void showTopics(int count) {
        List<String> topics = config.topics;
        flTopic.removeAllViews();
        // The topic row hides when there are no topics, and "more" appears only when some were
        // left out. Example: 5 topics with count 3 show three tags and the more link.
        viewTopic.setVisibility(topics.isEmpty() ? View.GONE : View.VISIBLE);
        tvMore.setVisibility(topics.size() > count ? View.VISIBLE : View.GONE);
        for (String topic : topics.subList(0, Math.min(count, topics.size()))) {
            TextView tag = new TextView(this);
            tag.setText("#" + topic + "  ");
            // Tapping a tag copies its topic into the topic field and replaces what was there.
            tag.setOnClickListener(v -> etTopic.setText(topic));
            flTopic.addView(tag);
        }
    }

    void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.view_location) {
            // The place is typed freely and trimmed, and an empty entry clears the shown place and
            // the address that is sent.
            EditText place = new EditText(this);
            place.setHint("所在位置，留空不显示");
            place.setText(tvAddress.getText());
            new AlertDialog.Builder(this).setView(place)
                    .setPositiveButton("确定", (d, which) -> tvAddress.setText(place.getText().toString().trim())).show();
        } else if (config == null) {
            return;
        } else if (id == R.id.tv_more) {
            showTopics(config.topics.size());
        } else if (id == R.id.view_price) {
            String[] names = new String[config.prices.size()];
            for (int i = 0; i < names.length; i++) {
                String p = config.prices.get(i);
                // Each label is built from its price value: "0" becomes UserConstants.FREE and any
                // other value gets the coin unit added, e.g. "10" becomes "10金币".
                names[i] = "0".equals(p) ? UserConstants.FREE : p + "金币";
            }
            new AlertDialog.Builder(this).setItems(names, (d, which) -> {
                // The raw price value is kept for publishing and the label is kept only for
                // display.
                price = config.prices.get(which);
                tvPrice.setText(names[which]);
            }).show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results from other requests and a cancelled picker are ignored.
        if (requestCode != UserConstants.ACTIVITY_RESULT_TRENDSPHO || resultCode != RESULT_OK) {
            return;
        }
        for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
            // The count goes up before the upload starts, so each callback's decrement in uploaded
            // has a matching increment.
            uploading++;
            showLoading(getString(R.string.up_ing));
            // The compressed file is used when the selector compressed the image, and the original
            // file otherwise.
            String path = media.isCompressed() ? media.getCompressPath() : media.getPath();
            HttpServiceManager.getInstance().uploadFileYun(UploadYunBean.IMAGE, path, new ReqCallback<String>() {
                @Override
                public void onSuccess(String url) {
                    pictures.add(url);
                    uploaded();
                }

                @Override
                public void onFail(int code, String msg) {
                    // A failed upload still counts as finished; that picture is just left out of
                    // the post.
                    ToastUtil.showShortToast(msg);
                    uploaded();
                }
            });
        }
    }

    private void uploaded() {
        // The loading indicator stays up until the last pending upload reports back, e.g. with
        // three picks it stays until the third callback.
        if (--uploading == 0) {
            dismissLoading();
        }
        // The grid is refreshed after each upload, so a new picture appears and the add cell moves
        // behind it.
        adapter.notifyDataSetChanged();
    }

    void publish() {
        String content = etContent.getText().toString().trim();
        // Publishing waits until all uploads are done, because pictures does not yet hold the
        // addresses of images still uploading.
        if (uploading > 0) {
            ToastUtil.showShortToast(getString(R.string.up_ing));
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("content", content);
        params.put("topic", etTopic.getText().toString().trim());
        // Addresses are joined with commas, and the value is an empty string when no picture was
        // added.
        params.put("pictures", TextUtils.join(",", pictures));
        params.put("price", price);
        params.put("address", tvAddress.getText().toString());
        HttpServiceManager.getInstance().post(HttpApi.Trend.PUBLISH, params, String.class, new ReqCallback<String>() {
            @Override
            public void onSuccess(String trendid) {
                ToastUtil.showShortToast("发布成功");
                // RESULT_OK tells the caller that a post was made.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtil.showShortToast(msg);
            }
        });
    }

    /** The pictures, then an add cell while there is room. */
    class PictureAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            // Example: 3 pictures give 4 cells with the add cell last, and 9 pictures give 9 cells
            // and no add cell, since no position reaches pictures.size().
            return Math.min(pictures.size() + 1, MAX_PICTURES);
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // The add cell is the one right after the last picture.
            boolean add = position == pictures.size();
            View cell;
            if (add) {
                TextView text = new TextView(AddTrendActivity.this);
                text.setText("+ 添加图片");
                text.setGravity(Gravity.CENTER);
                text.setBackgroundResource(R.drawable.base_bg_f5f5f6_solid_6);
                cell = text;
            } else {
                ImageView image = new ImageView(AddTrendActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                GlideUtils.loadDef(image, pictures.get(position));
                cell = image;
            }
            // Every cell has a fixed height of 100dp and fills the width of its column.
            cell.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, DimenUtil.dp2px(AddTrendActivity.this, 100)));
            if (add) {
                // The selector is limited to the room that is left, e.g. 6 when 3 pictures are in,
                // and its result comes back to onActivityResult with this request code.
                cell.setOnClickListener(v -> PictureSelectorUtil.selectTrendPho(AddTrendActivity.this,
                        MAX_PICTURES - pictures.size(), UserConstants.ACTIVITY_RESULT_TRENDSPHO));
            }
            return cell;
        }
    }
}
