/*
 * Supplies the rows of a MemberBean list, each with a logo, name, business range, phone and
 * address. getView reuses the tagged ViewHolder of a recycled row, or inflates item_member_list
 * and tags a new holder. It then copies the bean at the position into every view and passes the
 * logo to AppHelper's loadimage.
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
import com.velriren.chamberofcommerce.model.MemberBean;
import com.velriren.chamberofcommerce.util.StringUtil;

public class CommerceMemberAdapter extends ListAdapter<MemberBean> {

    public CommerceMemberAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = mInflater.inflate(R.layout.item_member_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // Each text view is written on every call with no branch, so a reused row shows nothing
        // left over from the member it showed before.
        MemberBean bean = getItemList().get(position);
        // Address, phone and business get fixed Chinese labels (location, phone, business) put in
        // front. A null value appears as the text null after its label, because of Java string
        // concatenation.
        holder.mTvAddress.setText("地点："+bean.getAddress());
        holder.mTvName.setText(bean.getName());
        holder.mTvPhone.setText("电话："+bean.getTel());
        holder.mTvRange.setText("业务："+ StringUtil.stringFilter(bean.getBusiness()));
        AppHelper.context().loadimage(bean.getLogo(),holder.mImg);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img)
        ImageView mImg;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_range)
        TextView mTvRange;
        @BindView(R.id.tv_phone)
        TextView mTvPhone;
        @BindView(R.id.tv_address)
        TextView mTvAddress;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
