/*
 * Base fragment that inflates the subclass layout and runs initView and initData once the view
 * exists. It calls lazyFetchData once per created view, at the first moment the view is ready and
 * the fragment is marked visible to the user. Visibility comes from setUserVisibleHint, the signal
 * sent by older ViewPager adapters.
 */
package com.mm.framework.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class MichatBaseFragment extends Fragment {
    protected Context mContext;
    protected boolean isViewPrepared;
    private boolean fetched;

    protected abstract int getContentView();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void lazyFetchData();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getContentView(), container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        isViewPrepared = true;
        // Resetting fetched here makes a recreated view fetch again the next time it is visible.
        fetched = false;
        tryLazyFetch();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only a change to visible triggers a fetch; becoming hidden does not reset fetched.
        if (isVisibleToUser) {
            tryLazyFetch();
        }
    }

    private void tryLazyFetch() {
        // Both conditions are needed because the hint can arrive before the view exists and the
        // view can be created while hidden; fetched stops a second call for the same view.
        if (isViewPrepared && getUserVisibleHint() && !fetched) {
            fetched = true;
            lazyFetchData();
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing the flag keeps a visibility change between destroy and recreate from fetching
        // into a view that no longer exists.
        isViewPrepared = false;
        super.onDestroyView();
    }
}
