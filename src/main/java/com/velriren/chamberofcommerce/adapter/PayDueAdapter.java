/*
 * Shows pay-due items as rows with a name and a checkbox, and tracks a single checked row across
 * the list. The field temp holds the checked row's position, or -1 when no row is checked. Each
 * box gets its row position as its view id, so the change listener can find the previously checked
 * box in the activity and uncheck it. getView works out each recycled row's check state from temp,
 * and getTemp and setTemp let callers read or preset it.
 */
package com.velriren.chamberofcommerce.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velriren.chamberofcommerce.R;
import com.velriren.chamberofcommerce.model.PayDueBean;

public class PayDueAdapter extends ListAdapter<PayDueBean> {
    /**
     * 第一次点击记录位置
     */
    private int temp = -1;

    public PayDueAdapter(Activity activity) {
        super(activity);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view != null) {
            holder = (ViewHolder) view.getTag();
        } else {
            view = mInflater.inflate(R.layout.item_pay_due_list, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }
        PayDueBean data = getItemList().get(position);
        holder.name.setText(data.getName());
        // The box id is the row position, which is the value temp records and the value the
        // listener passes to findViewById.
        holder.mCbx.setId(position);
        holder.mCbx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                //判断，如果不等于默认值则设为false
                    if (temp != -1) {
                        // Unchecking the old box runs its own listener first, which sets temp to
                        // -1, and the next assignment then records the new id. For example, with
                        // row 2 checked, tapping row 5 moves temp from 2 to -1 to 5.
                        CheckBox temp1 = (CheckBox) mActivity.findViewById(temp);
                        if (temp1 != null) {
                            temp1.setChecked(false);
                        }
                    }
                    temp = compoundButton.getId();
                } else if (temp == compoundButton.getId()) {
                    temp = -1;
                }
            }
        });
        // A recycled view still carries its previous row's check state, so the state is always
        // overwritten here from temp.
        if (position == temp) {
            holder.mCbx.setChecked(true);
        } else {
            holder.mCbx.setChecked(false);
        }
        return view;
    }


    public int getTemp() {
        return temp;
    }

    public void setTemp(int temp) {
        this.temp = temp;
    }

    static class ViewHolder {
        @BindView(R.id.tv_name)
        TextView name;
        @BindView(R.id.tv_status)
        TextView status;
        @BindView(R.id.cbx)
        CheckBox mCbx;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
