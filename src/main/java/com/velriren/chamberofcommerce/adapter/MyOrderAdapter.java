/*
 * Supplies the rows of a MyOrderBean list: picture, name, source group, item count, formatted
 * price and time. getView reuses the ViewHolder tagged on a recycled row, or inflates
 * item_myorder_list with a new tagged holder. It then fills each view from the bean at the
 * position and colors the digits in the count line.
 */
package com.velriren.chamberofcommerce.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velriren.chamberofcommerce.AppHelper;
import com.velriren.chamberofcommerce.R;
import com.velriren.chamberofcommerce.model.MyOrderBean;
import com.velriren.chamberofcommerce.util.StringUtil;

public class MyOrderAdapter extends ListAdapter<MyOrderBean> {

    public MyOrderAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = mInflater.inflate(R.layout.item_myorder_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        MyOrderBean bean = getItemList().get(position);
        holder.mTvFrom.setText("来源："+bean.getGroup());
        holder.mTvName.setText(bean.getName());
        // The count line reads 共N件商品, meaning N items in total, with N taken straight from
        // getNumber().
        holder.mTvNum.setText("共" + bean.getNumber() + "件商品");

        // getNumber() must be non-null, because its length sets where the span ends. The span runs
        // from index 1 to 1 plus that length, which covers just N. For example, number "12" gives
        // "共12件商品", and indices 1 to 3 get the colorMain color.
        Spannable split = new SpannableString(holder.mTvNum.getText().toString().trim());
        ForegroundColorSpan span = new ForegroundColorSpan(mContext.getResources().getColor(R.color.colorMain));
        split.setSpan(span, 1, bean.getNumber().length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.mTvNum.setText(split);

        // The price goes through StringUtil.moneyTruncationE before display. Time and image
        // follow, so every view of a reused row is rewritten.
        holder.mTvSum.setText(StringUtil.moneyTruncationE(bean.getPrice()));
        holder.mTvTime.setText(bean.getTime());
        AppHelper.context().loadimage(bean.getImg(),holder.mImg);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.img)
        ImageView mImg;
        @BindView(R.id.name)
        TextView mTvName;
        @BindView(R.id.from)
        TextView mTvFrom;
        @BindView(R.id.tv_sum)
        TextView mTvSum;
        @BindView(R.id.tv_num)
        TextView mTvNum;
        @BindView(R.id.time)
        TextView mTvTime;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
