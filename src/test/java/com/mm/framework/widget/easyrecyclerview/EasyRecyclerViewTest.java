/*
 * Checks how EasyRecyclerView switches between its empty view, error view and inner RecyclerView.
 * It also checks that the layout_empty and layout_error attributes choose which layouts those
 * views inflate. A RecyclerArrayAdapter attached to the view drives the switch back to the list
 * when data arrives.
 */
package com.mm.framework.widget.easyrecyclerview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.mm.framework.R;
import com.mm.framework.widget.RoundButton;
import com.mm.framework.widget.easyrecyclerview.adapter.BaseViewHolder;
import com.mm.framework.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EasyRecyclerViewTest {

    @Test
    public void emptyAndErrorViewsAlternateAndDataShowsTheList() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EasyRecyclerView view = new EasyRecyclerView(activity);
        RecyclerArrayAdapter<String> adapter = new RecyclerArrayAdapter<String>(activity) {
            @Override
            public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
                return new BaseViewHolder<String>(parent, android.R.layout.simple_list_item_1);
            }
        };
        view.setAdapter(adapter);
        // Without attributes the default error layout is used, which holds a RoundButton with the
        // reload id.
        assertTrue(view.getErrorView().findViewById(R.id.rb_reloading) instanceof RoundButton);

        view.showEmpty();
        assertEquals(View.VISIBLE, view.getEmptyView().getVisibility());
        assertEquals(View.GONE, view.getErrorView().getVisibility());
        // The list is hidden with INVISIBLE, not GONE, while the empty view shows.
        assertEquals(View.INVISIBLE, view.getRecyclerView().getVisibility());

        // Showing the error view hides the empty view, so the two never show at once.
        view.showError();
        assertEquals(View.GONE, view.getEmptyView().getVisibility());
        assertEquals(View.VISIBLE, view.getErrorView().getVisibility());

        // Adding a row through the adapter is enough to hide the error view and show the list
        // again; the view reacts to the adapter's data change without an explicit call.
        adapter.add("row");
        assertEquals(View.GONE, view.getErrorView().getVisibility());
        assertEquals(View.VISIBLE, view.getRecyclerView().getVisibility());
    }

    @Test
    public void layoutAttributesChooseTheEmptyAndErrorLayouts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The attributes are deliberately crossed, empty pointing at the error layout and error at
        // the empty one. Finding the reload button inside the empty view proves that each
        // attribute, not a built-in default, picks its own layout.
        EasyRecyclerView view = new EasyRecyclerView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.layout_empty, "@layout/widgets_view_error")
                .addAttribute(R.attr.layout_error, "@layout/widgets_view_empty").build());
        assertTrue(view.getEmptyView().findViewById(R.id.rb_reloading) != null);
        assertTrue(view.getErrorView().findViewById(R.id.iv_empty) != null);
    }
}
