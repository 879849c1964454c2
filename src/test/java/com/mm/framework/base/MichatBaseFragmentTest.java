/*
 * Checks the lazy-load rule of MichatBaseFragment. initView and initData run when the view is
 * created. lazyFetchData waits until the page is both prepared and visible to the user, and it
 * runs only once even when visibility changes back and forth.
 */
package com.mm.framework.base;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MichatBaseFragmentTest {

    /**
     * Logs each hook into calls, recording isViewPrepared at the moment of the fetch.
     */
    public static class PageFragment extends MichatBaseFragment {
        final StringBuilder calls = new StringBuilder();

        @Override
        protected int getContentView() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        protected void initView() {
            calls.append("view:").append(getView() != null).append(' ');
        }

        @Override
        protected void initData() {
            calls.append("data ");
        }

        @Override
        protected void lazyFetchData() {
            calls.append("fetch:").append(isViewPrepared).append(' ');
        }
    }

    @Test
    public void hiddenPageFetchesOnceWhenShown() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        PageFragment page = new PageFragment();
        // The page is marked hidden before it is added, so no fetch happens while its view is
        // created.
        page.setUserVisibleHint(false);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        assertEquals("view:true data ", page.calls.toString());

        page.setUserVisibleHint(true);
        // Hiding the page and showing it again must not fetch a second time.
        page.setUserVisibleHint(false);
        page.setUserVisibleHint(true);
        assertEquals("view:true data fetch:true ", page.calls.toString());
    }
}
