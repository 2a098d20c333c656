/*
 * Password change screen: init lays out the form and titles it, and submit reads the phone, the
 * old password and the new password twice. The request goes to modifyPsw only when both new
 * entries match; otherwise a mismatch toast is shown.
 */
package com.velriren.chamberofcommerce.activity;

import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.velriren.chamberofcommerce.R;
import com.velriren.chamberofcommerce.api.ApiCallback;
import com.velriren.chamberofcommerce.model.BaseBean;

public class ChangePswActivity extends BaseActivity {
    @BindView(R.id.etv_phone)
    EditText mEtvPhone;
    @BindView(R.id.etv_psw)
    EditText mEtvPsw;
    @BindView(R.id.etv_psw_sure)
    EditText mEtvPswSure;
    @BindView(R.id.etv_psw_old)
    EditText mEtvPswOld;

    @Override
    protected void init() {
        super.init();
        addContentView(R.layout.activity_change_psw);
        // titleBuilder is only usable after addContentView has installed the title bar.
        titleBuilder.setTitleText("修改密码");
    }

    @OnClick(R.id.btn_submit)
    public void submit() {
        // Every field is trimmed, so "abc " and "abc" count as matching; two empty entries also
        // match and are sent.
        String phone = mEtvPhone.getText().toString().trim();
        String pswold = mEtvPswOld.getText().toString().trim();
        String psw1 = mEtvPsw.getText().toString().trim();
        String psw2 = mEtvPswSure.getText().toString().trim();
        if (psw1.equals(psw2)) {
            appClient.modifyPsw(phone, pswold, psw1, psw2, new ApiCallback<BaseBean>() {
                @Override
                public void onSuccess(BaseBean data) {
                    mAppHelper.showToast(data.getMsg());
                    // Only response code 7 closes the screen; any other code leaves the form open
                    // with the server message shown.
                    switch (data.getCode()) {
                        case 7:
                            finish();
                            break;
                    }
                }

                @Override
                public void onFailure(String errorEvent, String message) {
                    // Failures only show the message; the inputs stay filled for another try.
                    mAppHelper.showToast(message);
                }
            });
        } else {
            mAppHelper.showToast("两次输入的密码不一致，请重新输入～");
        }

    }

}
