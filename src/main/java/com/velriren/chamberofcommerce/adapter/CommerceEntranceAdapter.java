/*
 * Supplies the rows of a list of EnterCocBean items, each showing the item's name. getView reuses
 * a recycled row and the ViewHolder kept in its tag, or inflates a new row and attaches a fresh
 * holder to its tag. It then reads the item at the position from getItemList and either fills the
 * row or hides it.
 */
package com.velriren.chamberofcommerce.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velriren.chamberofcommerce.R;
import com.velriren.chamberofcommerce.model.EnterCocBean;

public class CommerceEntranceAdapter extends ListAdapter<EnterCocBean>{

    public CommerceEntranceAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = mInflater.inflate(R.layout.item_mycommerce_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        EnterCocBean data = getItemList().get(position);
        // A null or empty name hides the row with GONE. Both branches set visibility because a
        // recycled row may still carry the other state.
        if (!TextUtils.isEmpty(data.getName())) {
            convertView.setVisibility(View.VISIBLE);
            holder.name.setText(data.getName());
        }else {
            convertView.setVisibility(View.GONE);
        }

        return convertView;
    }

    static class ViewHolder{
        @BindView(R.id.tv)
        TextView name;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
