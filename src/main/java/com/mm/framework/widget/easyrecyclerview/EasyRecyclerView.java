/*
 * Stacks three children in one FrameLayout: the list, then the empty view, then the error view.
 * show() makes exactly one of them visible. The adapter observer only ever switches back to the
 * list, so callers must call showEmpty or showError themselves.
 */
package com.mm.framework.widget.easyrecyclerview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.framework.R;
import com.mm.framework.widget.easyrecyclerview.adapter.RecyclerArrayAdapter;

/**
 * A RecyclerView with an empty view and an error view in front of it. Their layouts come from
 * the attributes layout_empty (default holds iv_empty, tv_empty) and layout_error (default holds
 * rb_reloading). When the adapter gets items the list is shown again.
 */
public class EasyRecyclerView extends FrameLayout {

    private final RecyclerView recyclerView;
    private final View emptyView;
    private final View errorView;

    public EasyRecyclerView(Context context) {
        this(context, null);
    }

    public EasyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EasyRecyclerView);
        // Missing attributes fall back to the library's default empty and error layouts.
        int emptyRes = a.getResourceId(R.styleable.EasyRecyclerView_layout_empty, R.layout.widgets_view_empty);
        int errorRes = a.getResourceId(R.styleable.EasyRecyclerView_layout_error, R.layout.widgets_view_error);
        a.recycle();
        recyclerView = new RecyclerView(context);
        addView(recyclerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        emptyView = LayoutInflater.from(context).inflate(emptyRes, this, false);
        errorView = LayoutInflater.from(context).inflate(errorRes, this, false);
        // Added after the list, so the empty and error views draw on top of it.
        addView(emptyView);
        addView(errorView);
        // The list is visible from the start.
        showRecycler();
    }

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public View getErrorView() {
        return errorView;
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager) {
        recyclerView.setLayoutManager(manager);
    }

    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        recyclerView.addItemDecoration(decoration);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        // Only onChanged is overridden, so only whole-data notifications are seen; item-range
        // notifications do not switch views. A RecyclerArrayAdapter is counted with getCount so
        // that its footer does not count as content.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                int count = adapter instanceof RecyclerArrayAdapter
                        ? ((RecyclerArrayAdapter) adapter).getCount() : adapter.getItemCount();
                if (count > 0) {
                    showRecycler();
                }
            }
        });
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        super.setNestedScrollingEnabled(enabled);
        // The field is still null when a call arrives during the superclass constructor, before it
        // is assigned.
        if (recyclerView != null) {
            recyclerView.setNestedScrollingEnabled(enabled);
        }
    }

    public void showEmpty() {
        show(emptyView);
    }

    public void showError() {
        show(errorView);
    }

    public void showRecycler() {
        show(recyclerView);
    }

    private void show(View view) {
        // The list becomes INVISIBLE rather than GONE, so it keeps its size while hidden; the
        // other two are removed from layout.
        recyclerView.setVisibility(view == recyclerView ? VISIBLE : INVISIBLE);
        emptyView.setVisibility(view == emptyView ? VISIBLE : GONE);
        errorView.setVisibility(view == errorView ? VISIBLE : GONE);
    }
}
