/*
 * Checks the withdrawal screen CashActivity and the record list CashRecordActivity against the
 * TestServer stub. The first test takes money out, is refused for too much, and sees the new
 * record after a refresh, with page 2 empty. The second makes the first page full so a failed
 * load-more can be retried. settle runs the refresh layout until it is idle, and balance reads the
 * shown balance as a number.
 */
package com.mm.mine.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.mm.mine.CashRecordActivity;
import com.mm.mine.R;
import com.mm.mine.adapter.CashRecordAdapter;
import com.mm.mine.adapter.viewholder.CashRecordViewHolder;
import com.mm.testing.TestServer;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CashActivityTest {

    @Test
    public void withdrawTakesTheBalanceRefusesMoreThanItHoldsAndShowsInTheRecords() {
        TestServer.login();
        // The records screen is opened first, and its row count kept, so the new withdrawal can be
        // spotted later by a pull-to-refresh.
        CashRecordActivity r = Robolectric.buildActivity(CashRecordActivity.class).setup().get();
        RecyclerView rv = r.findViewById(R.id.recyclerView);
        CashRecordAdapter adapter = (CashRecordAdapter) rv.getAdapter();
        TestServer.await(() -> adapter.getData().size() >= 2);
        int rows = adapter.getData().size();

        CashActivity a = Robolectric.buildActivity(CashActivity.class).setup().get();
        // The grid of amounts loads from the server; it must hold three choices before one is
        // picked.
        TestServer.await(() -> a.adapter.getCount() == 3);
        long before = balance(a);
        GridView grid = a.findViewById(R.id.gv_cash);

        // The first amount takes 1000 off the balance once the request is accepted.
        grid.performItemClick(null, 0, 0);
        a.findViewById(R.id.tv_submit).performClick();
        TestServer.await(() -> "提现申请已提交".equals(ShadowToast.getTextOfLatestToast()));
        TestServer.await(() -> balance(a) == before - 1000);

        // The third amount is more than the balance holds, so the request is refused and the
        // balance stays the same.
        grid.performItemClick(null, 2, 2);
        a.findViewById(R.id.tv_submit).performClick();
        TestServer.await(() -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before - 1000, balance(a));

        a.right_1_click();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(CashRecordActivity.class.getName(), next.getComponent().getClassName());

        SmartRefreshLayout refresh = r.findViewById(R.id.refreshLayout);
        refresh.autoRefresh();
        // The refresh must bring exactly one new row, shown first with a minus 1000 amount and a
        // pending status.
        TestServer.await(() -> adapter.getData().size() == rows + 1);
        settle(refresh);
        CashRecordViewHolder first = (CashRecordViewHolder) rv.findViewHolderForAdapterPosition(0);
        assertEquals("提现10元", first.tv_title.getText().toString());
        assertEquals("-1000", first.tv_number.getText().toString());
        assertEquals("提现中…", first.tv_status.getText().toString());

        // page 2 is empty: no more data, so the layout asks for no further page
        refresh.autoLoadMore();
        settle(refresh);
        // Once the layout knows there is no more data, autoLoadMore returns false and the list
        // keeps its size.
        assertFalse(refresh.autoLoadMore());
        assertEquals(rows + 1, adapter.getData().size());
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() {
        TestServer.login();
        JsonArray records = TestServer.start().seed("cash").getAsJsonObject().getAsJsonArray("records");
        // Adding ten more copies of the first record fills the first page with 10 rows and leaves
        // more behind for page 2.
        for (int i = 0; i < 10; i++) records.add(records.get(0));
        CashRecordActivity r = Robolectric.buildActivity(CashRecordActivity.class).setup().get();
        CashRecordAdapter adapter = (CashRecordAdapter) ((RecyclerView) r.findViewById(R.id.recyclerView)).getAdapter();
        TestServer.await(() -> adapter.getData().size() == 10);
        SmartRefreshLayout refresh = r.findViewById(R.id.refreshLayout);
        TestServer.offline();
        refresh.autoLoadMore();
        // The offline load-more fails. The retry must ask for page 2 again, so the list grows to
        // 12 and no page is skipped.
        settle(refresh);
        TestServer.start();
        refresh.autoLoadMore();
        TestServer.await(() -> adapter.getData().size() == 12);
    }

    /** Lets the layout's animations and the reply run until it is idle again. */
    private static void settle(SmartRefreshLayout refresh) {
        TestServer.await(() -> {
            // Each poll advances the main looper by 500 ms so animations and replies finish, and
            // the wait ends when the layout is back in the None state.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return refresh.getState() == RefreshState.None;
        });
    }

    private static long balance(CashActivity a) {
        // Strips every non-digit, so a label such as 5,000 reads as 5000. An empty label gives -1,
        // so waits polling before the balance loads do not throw.
        String text = a.tv_balance.getText().toString().replaceAll("\\D", "");
        return text.isEmpty() ? -1 : Long.parseLong(text);
    }
}
