/*
 * Runs the login screen. login checks the typed phone and password, calls appClient.login, and on
 * code 1 records the user in Session and opens CommerceEntranceActivity. look opens
 * CommerceMainActivity with UserIsLook set to true and group id "0". The other two buttons open
 * the password reset and registration screens.
 */
package com.velriren.chamberofcommerce.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.velriren.chamberofcommerce.R;
import com.velriren.chamberofcommerce.api.ApiCallback;
import com.velriren.chamberofcommerce.model.BaseBean;
import com.velriren.chamberofcommerce.util.Session;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.etv_phone)
    EditText mEtvPhone;

    @BindView(R.id.etv_psw)
    EditText mEtvPsw;


    @Override
    protected void init() {
        super.init();
        addContentView(R.layout.activity_login);
        titleBuilder.setTitleText("登录");
    }


    @OnClick(R.id.btn_forget)
    public void forget() {
        Intent intent = new Intent(mAppHelper, ForgetPswActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.btn_login)
    public void login( final View view) {
        // The button is disabled at once, and every exit path re-enables it: both empty-field
        // returns and both callback outcomes. This lets only one login request from this button
        // run at a time.
        view.setEnabled(false);

        // Both inputs are trimmed, so input made only of spaces counts as empty.
        final String phone = mEtvPhone.getText().toString().trim();
        String psw = mEtvPsw.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            mAppHelper.showToast("手机号为空，请重新输入~");
            view.setEnabled(true);
            return;
        }
        if (TextUtils.isEmpty(psw)) {
            mAppHelper.showToast("密码为空，请重新输入~");
            view.setEnabled(true);
            return;
        }
        appClient.login(phone, psw, new ApiCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                view.setEnabled(true);
                if (data.getCode() == 1) {
                    Session.setUserIsLogin(true);
                    Session.setUserId(data.getUid());
                    Session.setUserPhone(phone);
                    Session.setUserIsLook(false);
                    Intent intent = new Intent(mAppHelper, CommerceEntranceActivity.class);
                    // CLEAR_TOP with NEW_TASK, together with the finish() below, keeps the login
                    // screen out of the back stack after a successful login.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                   // A reply whose code is not 1 goes through onFailure with the code as text, so
                   // its server message is shown the same way as a failed request.
                   onFailure(String.valueOf(data.getCode()),data.getMsg());
                }

            }

            @Override
            public void onFailure(String errorEvent, String message) {
                view.setEnabled(true);
                mAppHelper.showToast(message);
            }
        });
    }

    @OnClick(R.id.btn_see)
    public void look() {
        Intent intent = new Intent(mAppHelper, CommerceMainActivity.class);
        Session.setUserIsLook(true);
        mAppHelper.setGroupId("0");
        startActivity(intent);
    }

    @OnClick(R.id.btn_register)
    public void register() {
        Intent intent = new Intent(mAppHelper, RegisterActivity.class);
        startActivity(intent);
    }

}
