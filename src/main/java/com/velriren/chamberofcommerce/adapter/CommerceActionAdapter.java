/*
 * Turns each ActionBean held by ListAdapter into a row, inflating a view only when the list has
 * none to recycle. The ViewHolder is kept in the row's tag, so a reused row skips the id lookups.
 */
package com.velriren.chamberofcommerce.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velriren.chamberofcommerce.AppHelper;
import com.velriren.chamberofcommerce.R;
import com.velriren.chamberofcommerce.model.ActionBean;

/**
 * Adapter for ActionBean rows, showing picture, name, time and place.
 */
public class CommerceActionAdapter extends ListAdapter<ActionBean> {

    public CommerceActionAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A recycled view already carries its holder in its tag. A new view is inflated without
        // attaching it, because the list adds it itself, and it gets a fresh holder.
        if (null != view) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = mInflater.inflate(R.layout.item_commerce_action, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        ActionBean item = getItemList().get(position);
        holder.mTvName.setText(item.getName());
        // Time and address get fixed label prefixes. Through string concatenation, a null value
        // shows as the prefix followed by "null".
        holder.mTvTime.setText("时间：" + item.getTime());
        holder.mTvAddress.setText("地点：" + item.getAddress());
        // The image load runs on every getView, so a recycled row is always given the current
        // item's image URL.
        AppHelper.context().loadimage(item.getImg(), holder.mImg);
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.img)
        ImageView mImg;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_address)
        TextView mTvAddress;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
