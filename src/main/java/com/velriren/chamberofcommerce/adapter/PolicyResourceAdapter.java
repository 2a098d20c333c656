/*
 * Fills policy list rows from PolicyBean items, and each row shows an image, a title and the text
 * from getAbout. Rows are reused through the convertView pattern. The ViewHolder is stored as the
 * view's tag, so its views are bound only once per inflated row.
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
import com.velriren.chamberofcommerce.model.PolicyBean;

public class PolicyResourceAdapter extends ListAdapter<PolicyBean> {

    public PolicyResourceAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // A non-null view was inflated by the branch below, so its tag holds the ViewHolder set
        // there.
        if (null != view) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = mInflater.inflate(R.layout.item_policy_resources, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        // Both text fields are set on every bind, so no text from the row's previous item
        // survives.
        PolicyBean item = getItemList().get(position);
        holder.mTvContent.setText(item.getAbout());
        holder.mTvTitle.setText(item.getTitle());
        AppHelper.context().loadimage(item.getImg(),holder.mImg);
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.img)
        ImageView mImg;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_content)
        TextView mTvContent;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
