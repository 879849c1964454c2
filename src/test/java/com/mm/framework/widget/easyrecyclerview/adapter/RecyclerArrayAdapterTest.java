/*
 * Checks RecyclerArrayAdapter's load-more and error footers inside a real RecyclerView. The
 * adapter's more and error listeners bump counters on this class. Each layout() call lets the list
 * bind its rows and footer, which is what fires the footer callbacks. The single test walks one
 * sequence in order: no data, two pages, an empty page, a stopped load with an error footer, and a
 * click that resumes loading.
 */
package com.mm.framework.widget.easyrecyclerview.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecyclerArrayAdapterTest {

    /**
     * Counters written by the more and error listeners, so their values after each layout show how
     * often each footer fired.
     */
    private int loads, errorShows;
    /**
     * Kept in a field so layout() can measure and lay out the same list the test built.
     */
    private RecyclerView recycler;

    @Test
    public void footerLoadsPagesStopsOnEmptyPageAndErrorFooterResumes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        RecyclerArrayAdapter<String> adapter = new RecyclerArrayAdapter<String>(activity) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new BaseViewHolder<String>(parent, android.R.layout.simple_list_item_1);
            }
        };
        adapter.setMore(android.R.layout.simple_list_item_1, () -> loads++);
        adapter.setError(android.R.layout.simple_list_item_2, new RecyclerArrayAdapter.OnErrorListener() {
            @Override
            public void onErrorShow() {
                errorShows++;
            }

            @Override
            public void onErrorClick() {
                // Clicking the error footer resumes loading, which is how the test gets from the
                // error state back to a load.
                adapter.resumeMore();
            }
        });
        recycler.setAdapter(adapter);
        layout();
        // With no data the more footer is not bound, so no load is requested.
        assertEquals(0, loads);

        adapter.addAll(Arrays.asList("a", "b"));
        layout();
        // Two rows plus the more footer give a count of 3, and binding that footer requests one
        // load.
        assertEquals(3, adapter.getItemCount());
        assertEquals(1, loads);
        // A second layout with no new data must not request the same page again.
        layout();
        assertEquals(1, loads);

        // New data re-arms the footer, so the next layout asks for one more load, 2 in total.
        adapter.add("c");
        layout();
        assertEquals(2, loads);

        // An empty page ends loading and removes the more footer. The count stays 3 even though
        // three rows now exist: 3 rows and no footer.
        adapter.addAll(Collections.emptyList());
        layout();
        assertEquals(3, adapter.getItemCount());

        adapter.stopMore();
        adapter.setError(android.R.layout.simple_list_item_2);
        layout();
        // After stopMore and setError, the error footer adds one item, giving 4. Binding it fires
        // onErrorShow once and no load.
        assertEquals(4, adapter.getItemCount());
        assertEquals(1, errorShows);
        assertEquals(2, loads);

        // All rows fit in 800 pixels, so the last child on screen is the error footer.
        View errorFooter = recycler.getChildAt(recycler.getChildCount() - 1);
        errorFooter.performClick();
        layout();
        assertEquals(3, loads);
    }

    /**
     * Idles the main looper first so queued adapter notifications apply. It then measures and lays
     * out at a fixed 480 by 800 so rows and footer get bound, and idles again to run anything
     * posted during that layout.
     */
    private void layout() {
        shadowOf(Looper.getMainLooper()).idle();
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
