/*
 * Supplies the rows of an ExpertBean list, each showing an expert's picture, name and about text.
 * getView takes the ViewHolder from a recycled row's tag, or inflates item_expert_resources and
 * stores a new holder in the tag. It then writes the bean at the position into all three views.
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
import com.velriren.chamberofcommerce.model.ExpertBean;

public class ExpertResourceAdapter extends ListAdapter<ExpertBean> {

    public ExpertResourceAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // The tag set when a row is first inflated lets a reused row skip inflation and view
        // lookup. A convertView whose tag is not this ViewHolder would fail this cast.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = mInflater.inflate(R.layout.item_expert_resources, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        ExpertBean bean = getItemList().get(position);
        holder.mTvName.setText(bean.getName());
        holder.mTvInfo.setText(bean.getAbout());
        AppHelper.context().loadimage(bean.getImg(),holder.mImg);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img)
        ImageView mImg;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_info)
        TextView mTvInfo;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
