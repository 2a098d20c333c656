package com.velriren.chamberofcommerce.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the list adapters: holds the rows and the inflater; subclasses only write getView.
 */
public abstract class ListAdapter<T> extends BaseAdapter {
    protected Context mContext;
    /** Set only when the adapter was made with an Activity. */
    protected Activity mActivity;
    protected LayoutInflater mInflater;
    /**
     * Never null; rows are copied into this list, so later changes to a passed list do not change
     * the adapter.
     */
    private List<T> mList = new ArrayList<>();

    public ListAdapter(Context context) {
        mContext = context;
        if (context instanceof Activity) {
            mActivity = (Activity) context;
        }
        mInflater = LayoutInflater.from(context);
    }

    public List<T> getItemList() {
        return mList;
    }

    /** Replaces the rows, as for a first page. */
    public void setItems(List<T> items) {
        // Passing getItemList() itself leaves the adapter empty, because the list is cleared
        // before the copy.
        mList.clear();
        mList.addAll(items);
        notifyDataSetChanged();
    }

    /** Appends the rows, as for a later page. */
    public void addItems(List<T> items) {
        // A null list throws instead of adding nothing.
        mList.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public T getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they do not follow a row across setItems.
        return position;
    }
}
