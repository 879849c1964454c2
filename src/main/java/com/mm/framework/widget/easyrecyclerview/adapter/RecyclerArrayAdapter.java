/*
 * Holds items in mObjects and appends at most one footer row. footerType decides between the more
 * and error layouts, and hasFooter hides the footer when its layout is 0 or the list is empty.
 * Binding the more footer posts onLoadMore once, guarded by loading; addAll then clears loading
 * and either re-arms or stops load-more, depending on whether the page was empty. Every mutation
 * goes through changed(), which honours notifyOnChange.
 */
package com.mm.framework.widget.easyrecyclerview.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * List adapter with an optional footer after the items: the load-more footer (set by setMore)
 * asks its listener for the next page each time it is shown; stopMore hides it, and the error
 * footer (setError(int)) replaces it until resumeMore. Adding a non-empty page re-arms load-more.
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    public interface OnErrorListener {
        void onErrorShow();

        void onErrorClick();
    }

    /**
     * Negative values keep the footer types apart from subclass view types such as the default 0.
     */
    private static final int TYPE_MORE = -1001;
    private static final int TYPE_ERROR = -1002;

    protected List<T> mObjects;
    private final Context context;
    /**
     * Main-thread handler, so listener callbacks run after the current bind or layout pass.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean notifyOnChange = true;
    private int moreRes;
    private int errorRes;
    /**
     * 0 means no footer; otherwise TYPE_MORE or TYPE_ERROR.
     */
    private int footerType;
    /**
     * Set when onLoadMore is posted, so rebinding the same footer does not request the same page
     * twice.
     */
    private boolean loading;
    private OnLoadMoreListener moreListener;
    private OnErrorListener errorListener;

    public RecyclerArrayAdapter(Context context) {
        this(context, new ArrayList<>());
    }

    public RecyclerArrayAdapter(Context context, List<T> objects) {
        this.context = context;
        mObjects = objects;
    }

    /**
     * Creates holders for item view types; footer types never reach it.
     */
    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    public int getViewType(int position) {
        return 0;
    }

    public Context getContext() {
        return context;
    }

    public void add(T object) {
        addAll(Collections.singletonList(object));
    }

    public void addAll(Collection<? extends T> collection) {
        if (collection != null) {
            mObjects.addAll(collection);
        }
        // Only adapters that called setMore change the footer here. For example, addAll of 20
        // items sets TYPE_MORE, while an empty or null page sets 0 and the footer disappears.
        if (moreListener != null) {
            // an empty page means there is no more
            footerType = collection == null || collection.isEmpty() ? 0 : TYPE_MORE;
            loading = false;
        }
        changed();
    }

    public void clear() {
        mObjects.clear();
        changed();
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    public int getCount() {
        return mObjects.size();
    }

    /**
     * With false, changes update the list silently until the caller notifies the adapter.
     */
    public void setNotifyOnChange(boolean notifyOnChange) {
        this.notifyOnChange = notifyOnChange;
    }

    /**
     * Does not refresh by itself; the footer appears on the next change or bind.
     */
    public void setMore(int layoutRes, OnLoadMoreListener listener) {
        moreRes = layoutRes;
        moreListener = listener;
        footerType = TYPE_MORE;
    }

    /**
     * Only registers the layout and listener; the footer stays as it is until setError(int).
     */
    public void setError(int layoutRes, OnErrorListener listener) {
        errorRes = layoutRes;
        errorListener = listener;
    }

    public void setError(int layoutRes) {
        errorRes = layoutRes;
        setFooter(TYPE_ERROR);
    }

    public void stopMore() {
        setFooter(0);
    }

    public void resumeMore() {
        setFooter(TYPE_MORE);
    }

    /**
     * Resets loading, so a later more footer can request again.
     */
    private void setFooter(int type) {
        footerType = type;
        loading = false;
        changed();
    }

    private void changed() {
        if (notifyOnChange) {
            notifyDataSetChanged();
        }
    }

    /**
     * For example, footerType TYPE_MORE with moreRes 0, or an empty mObjects, gives no footer row.
     */
    private boolean hasFooter() {
        int res = footerType == TYPE_MORE ? moreRes : footerType == TYPE_ERROR ? errorRes : 0;
        return res != 0 && !mObjects.isEmpty();
    }

    @Override
    public int getItemCount() {
        return mObjects.size() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The position just past the items is the footer slot; any other position gets the
        // subclass type.
        return position == mObjects.size() ? footerType : getViewType(position);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_MORE || viewType == TYPE_ERROR) {
            return new BaseViewHolder(parent, viewType == TYPE_MORE ? moreRes : errorRes);
        }
        return OnCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // The view type is read from the holder, so the footer branches never call getItem with an
        // out-of-range position.
        int type = holder.getItemViewType();
        if (type == TYPE_MORE) {
            // posted: the listener may change the adapter, which is not allowed during layout
            if (!loading && moreListener != null) {
                loading = true;
                handler.post(() -> moreListener.onLoadMore());
            }
        } else if (type == TYPE_ERROR) {
            if (errorListener != null) {
                holder.itemView.setOnClickListener(v -> errorListener.onErrorClick());
                // onErrorShow is posted again on every bind of the error footer.
                handler.post(() -> errorListener.onErrorShow());
            }
        } else {
            holder.setData(getItem(position));
        }
    }
}
