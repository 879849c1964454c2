/*
 * Shows one row per product and per VIP card in a LinearLayout and tracks the selected row by its
 * id. newInstance and refreshAdapter set the lists directly on the fragment, and only the pay type
 * goes into the arguments. showItems rebuilds every row from the lists: it keeps the selection if
 * its id is still present and otherwise selects the first item. pay hands the selected id to the
 * hosting PayMoneyActivity.
 */
package com.mm.pay.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mm.framework.base.MichatBaseFragment;
import com.mm.framework.utils.ToastUtil;
import com.mm.pay.R;
import com.mm.pay.entity.PayListModel;
import com.mm.pay.ui.activity.PayMoneyActivity;

import java.util.ArrayList;
import java.util.List;

/** The products of one pay method ("alipay" / "wxpay") and the VIP cards; one of them is picked. */
public class PayMoneyFragment extends MichatBaseFragment {
    private static final String PAY_TYPE = "payType";

    /**
     * Set by newInstance or refreshAdapter and read by showItems; these lists are not kept in the
     * arguments.
     */
    private List<PayListModel.ProductBean> products;
    private List<PayListModel.VipBean> vipList;
    private String selectedId;
    private LinearLayout llProducts;

    public static PayMoneyFragment newInstance(ArrayList products, String payType, List<PayListModel.VipBean> vipList) {
        PayMoneyFragment fragment = new PayMoneyFragment();
        Bundle args = new Bundle();
        args.putString(PAY_TYPE, payType);
        fragment.setArguments(args);
        fragment.products = products;
        fragment.vipList = vipList;
        return fragment;
    }

    public String getPayType() {
        return getArguments() == null ? null : getArguments().getString(PAY_TYPE);
    }

    @Override
    protected int getContentView() {
        return R.layout.pay_fragment_paymoney;
    }

    @Override
    protected void initView() {
        llProducts = getView().findViewById(R.id.ll_products);
    }

    @Override
    protected void initData() {
        showItems();
    }

    @Override
    protected void lazyFetchData() {
    }

    public void refreshAdapter(List<PayListModel.ProductBean> products, List<PayListModel.VipBean> vipList) {
        this.products = products;
        this.vipList = vipList;
        // llProducts is null until initView has run, so before that only the fields change and the
        // rows are drawn later by initData.
        if (llProducts != null) {
            showItems();
        }
    }

    /**
     * Needs a selection and a PayMoneyActivity host; under any other activity, the cast throws
     * ClassCastException.
     */
    public void pay() {
        if (selectedId == null) {
            ToastUtil.showShortToastCenter("请选择充值金额");
            return;
        }
        ((PayMoneyActivity) getActivity()).pay(selectedId);
    }

    private void showItems() {
        // Each item is {id, label, price text}. A product with id 1, name "10 coins" and price 6
        // becomes {1, "10 coins", "¥6"}; a VIP card with text Month and price 30 becomes {its id,
        // "VIP Month", "30"}.
        List<String[]> items = new ArrayList<>();
        if (products != null) {
            for (PayListModel.ProductBean p : products) {
                items.add(new String[]{p.id, p.name, "¥" + p.price});
            }
        }
        if (vipList != null) {
            for (PayListModel.VipBean v : vipList) {
                items.add(new String[]{v.getId(), "VIP " + v.getText(), v.getPrice()});
            }
        }
        // A previous selection survives a refresh only if some item has that id. Otherwise the
        // first item is selected, or null for an empty list, and pay then asks the user to choose.
        boolean kept = false;
        for (String[] item : items) {
            kept |= item[0].equals(selectedId);
        }
        if (!kept) {
            selectedId = items.isEmpty() ? null : items.get(0)[0];
        }
        llProducts.removeAllViews();
        for (String[] item : items) {
            View row = LayoutInflater.from(getContext()).inflate(R.layout.pay_item_product, llProducts, false);
            ((TextView) row.findViewById(R.id.tv_name)).setText(item[1]);
            ((TextView) row.findViewById(R.id.tv_price)).setText(item[2]);
            row.setBackgroundResource(item[0].equals(selectedId) ? R.drawable.base_bg_fd565e_stroke_10 : R.drawable.base_bg_eeeeee_stroke_10);
            // A tap stores the row's id and rebuilds every row, which moves the highlight; the old
            // row views are discarded, not reused.
            row.setOnClickListener(v -> {
                selectedId = item[0];
                showItems();
            });
            llProducts.addView(row);
        }
    }
}
