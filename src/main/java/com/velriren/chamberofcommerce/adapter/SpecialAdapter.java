/*
 * Fills special-offer list rows from SpecialBean items with an image, a name, the source group,
 * the number of buyers and a formatted price. Views are recycled through the ViewHolder kept in
 * each row's tag. Every bind overwrites all four texts and requests the item's image again, so the
 * text from a previous item never remains.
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
import com.velriren.chamberofcommerce.model.SpecialBean;
import com.velriren.chamberofcommerce.util.StringUtil;

public class SpecialAdapter extends ListAdapter<SpecialBean> {

    public SpecialAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = mInflater.inflate(R.layout.item_special_list, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        SpecialBean item = getItemList().get(position);
        // The group is shown after a fixed label prefix, and through string concatenation a null
        // group would print as the text null.
        holder.mTvFrom.setText("来源："+item.getGroup());
        holder.mTvName.setText(item.getName());
        // The payment count is followed by a fixed suffix, so a getPayment result of 12 shows as
        // 12 followed by that suffix.
        holder.mTvNum.setText(item.getPayment()+"人付款");
        holder.mTvPrice.setText(StringUtil.moneyTruncationE(item.getPrice()));
        AppHelper.context().loadimage(item.getImg(),holder.mImg);
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.img)
        ImageView mImg;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_from)
        TextView mTvFrom;
        @BindView(R.id.tv_num)
        TextView mTvNum;
        @BindView(R.id.tv_price)
        TextView mTvPrice;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
