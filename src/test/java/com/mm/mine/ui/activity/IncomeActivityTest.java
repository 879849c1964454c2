/*
 * Exercises the income screen in one test: the first load, paging with a failed and retried
 * load-more, switching to the family tab, and picking a month with no income through the date
 * wheel dialog. State carries from step to step, so the order matters. Later counts assume the
 * earlier pages are already in the adapter. The collect helper flattens the picker dialog's view
 * tree so the test can find its wheels and its confirm button without knowing their ids.
 */
package com.mm.mine.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import cn.qqtheme.framework.widget.WheelView;

import com.mm.mine.R;
import com.mm.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class IncomeActivityTest {

    @Test
    public void refreshPagesTabsAndMonths() {
        TestServer.login();
        IncomeActivity a = Robolectric.buildActivity(IncomeActivity.class).setup().get();

        // refresh: this month's interaction income (type 2), 5 a page, with the header totals
        TestServer.await(() -> a.adapter.getCount() == 5);
        assertEquals("136", a.interaction_income.getText().toString());
        assertEquals("30", a.family_income.getText().toString());
        assertEquals("收益说明", a.tv_right.getText().toString());

        // a failed load-more asks for the same page again; scrolling to the footer loads page 1
        // (one row), then an empty page 2 ends paging
        TestServer.offline();
        a.onLoadMore();
        // A page counter still at 0 shows that the failed request did not advance paging. The
        // server is restarted before the retry so the retry can succeed.
        TestServer.await(() -> a.pagenum == 0);
        TestServer.start();
        RecyclerView rv = a.easyrectclerview.getRecyclerView();
        // Scrolling to the last adapter item, the footer, triggers load-more through the list
        // instead of a direct call.
        rv.scrollToPosition(a.adapter.getItemCount() - 1);
        // The 5 rows from the first page plus the single row of page 1 give 6.
        TestServer.await(() -> a.adapter.getCount() == 6);
        rv.scrollToPosition(a.adapter.getItemCount() - 1);
        // An item count equal to the 6 data rows means no extra footer item is left once the empty
        // page 2 has arrived.
        TestServer.await(() -> a.adapter.getItemCount() == 6);

        // The family tab reloads the list, now with one row, and swaps the highlight colours of
        // the two tab names.
        a.findViewById(R.id.ll_family).performClick();
        TestServer.await(() -> a.adapter.getCount() == 1);
        assertEquals(ContextCompat.getColor(a, R.color.base_color_e94929), a.tv_family_name.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(a, R.color.base_color_393c3f), a.tv_interaction_name.getCurrentTextColor());

        // a month without income shows the empty view
        a.tv_dateline.performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        List<View> views = new ArrayList<>();
        collect(picker.getWindow().getDecorView(), views);
        List<WheelView> wheels = new ArrayList<>();
        for (View v : views) {
            if (v instanceof WheelView) wheels.add((WheelView) v);
        }
        // The first wheel takes the year and the second the month; values are set directly rather
        // than scrolled.
        wheels.get(0).setValue(2020);
        wheels.get(1).setValue(1);
        // The confirm button is matched by its text because the collected views carry no known
        // ids.
        for (View v : views) {
            if (v instanceof TextView && "确定".equals(((TextView) v).getText().toString())) v.performClick();
        }
        TestServer.await(() -> a.easyrectclerview.getEmptyView().getVisibility() == View.VISIBLE);
        assertEquals(0, a.adapter.getCount());
        assertEquals("2020-01", a.tv_dateline.getText().toString());
        assertEquals("您当前还没有收益", ((TextView) a.findViewById(R.id.tv_empty)).getText().toString());
    }

    /**
     * Adds views depth-first, each parent before its children and starting with the root itself.
     */
    private static void collect(View v, List<View> into) {
        into.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), into);
        }
    }
}
