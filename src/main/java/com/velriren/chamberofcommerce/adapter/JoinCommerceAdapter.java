/*
 * Supplies the rows of a MyJoinCocBean list, each showing a name, an image and a join-status
 * label. getView reuses the ViewHolder tagged on a recycled row, or inflates item_join_commerce
 * and tags a new one. It then sets the name, picks the status label from the bean's status code
 * and passes the image to AppHelper for loading.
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
import com.velriren.chamberofcommerce.model.MyJoinCocBean;

public class JoinCommerceAdapter extends ListAdapter<MyJoinCocBean> {

    public JoinCommerceAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = mInflater.inflate(R.layout.item_join_commerce, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        MyJoinCocBean bean = getItemList().get(position);
        holder.mTvName.setText(bean.getName());
        // getStatus() must be non-null here. "1" shows joined and sets the label selected and
        // enabled. "0" shows a pending application and clears both flags. Any other code shows not
        // joined, enabled but unselected. Each branch sets both flags so that a recycled row does
        // not keep the state of the row it showed before.
        if (bean.getStatus().equals("1")) {
            holder.mTvStatus.setText("已加入");
            holder.mTvStatus.setSelected(true);
            holder.mTvStatus.setEnabled(true);
        } else if (bean.getStatus().equals("0")) {
            holder.mTvStatus.setText("申请中");
            holder.mTvStatus.setEnabled(false);
            holder.mTvStatus.setSelected(false);
        }else {
            holder.mTvStatus.setText("未加入");
            holder.mTvStatus.setEnabled(true);
            holder.mTvStatus.setSelected(false);
        }
        AppHelper.context().loadimage(bean.getImg(),holder.mImg);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_status)
        TextView mTvStatus;
        @BindView(R.id.img)
        ImageView mImg;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
