/*
 * Supplies the rows of a MyDemandBean list, each showing the demand's content as a title and its
 * time. getView reuses the ViewHolder tagged on a recycled row, or inflates item_mydemands_list
 * and tags a new holder. It then sets both texts from the bean at the position.
 */
package com.velriren.chamberofcommerce.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velriren.chamberofcommerce.R;
import com.velriren.chamberofcommerce.model.MyDemandBean;

public class MyDemandAdapter extends ListAdapter<MyDemandBean> {

    public MyDemandAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = mInflater.inflate(R.layout.item_mydemands_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        MyDemandBean bean = getItemList().get(position);
        // Both texts are set every time, so a reused row shows only the current bean's values.
        holder.mTvTitle.setText(bean.getContent());
        holder.mTvTime.setText(bean.getTime());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_time)
        TextView mTvTime;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
