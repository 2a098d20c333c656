/*
 * Registration screen: the user requests a verification code for a phone number, then submits
 * phone, password and code. code() asks the server for a code and, on reply code 3, starts a
 * countdown on the button, driven by handler and tracked in recLen; register() submits the form
 * and, on reply code 5, opens LoginActivity. recLen is both the countdown value and the guard that
 * stops a new code request while a countdown runs.
 */
package com.velriren.chamberofcommerce.activity;

import android.content.Intent;
import android.os.Handler;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velriren.chamberofcommerce.R;
import com.velriren.chamberofcommerce.api.ApiCallback;
import com.velriren.chamberofcommerce.model.BaseBean;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.etv_phone)
    EditText mEtvPhone;

    @BindView(R.id.etv_psw)
    EditText mEtvPsw;

    @BindView(R.id.etv_code)
    EditText mEtvCode;

    @BindView(R.id.btn_code)
    TextView mBtnCode;

    /**
     * Stays at 30 only while no countdown runs; code() treats any other value as a countdown in
     * progress.
     */
    private int recLen = 30;    //获取验证码间隔
    /** Runs the countdown; its ticks are dropped when the screen is destroyed. */
    private final Handler handler = new Handler();

    @Override
    protected void init() {
        super.init();
        addContentView(R.layout.activity_register);
        titleBuilder.setTitleText("注册");
    }

    @OnClick(R.id.btn_register)
    public void register() {
        // Inputs are trimmed but not checked here, so empty values go to the server as they are.
        String phone = mEtvPhone.getText().toString().trim();
        String vcode = mEtvCode.getText().toString().trim();
        String psw = mEtvPsw.getText().toString().trim();
        appClient.register(phone, psw, vcode, new ApiCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                mAppHelper.showToast(data.getMsg());
                // Only reply code 5 leaves the screen; any other reply just shows its message.
                if(data.getCode() == 5){    //注册成功跳转登录页面
                    Intent intent = new Intent(mAppHelper, LoginActivity.class);
                    // If LoginActivity is already in the back stack, the activities above it, this
                    // one included, are finished instead of stacking a new login screen.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                mAppHelper.showToast(message);
            }
        });
    }

    @OnClick(R.id.btn_code)
    public void code() {
        String phone = mEtvPhone.getText().toString().trim();
        // Disabled before the request so repeated taps wait for the reply; both failure paths
        // below enable it again, and on success CountDown does so when it finishes.
        mBtnCode.setEnabled(false); //点击后验证码button不可用  防止多次点击
        if (recLen != 30) {
            mAppHelper.showToast("不要再点了,时间还没到呢!!!");
        } else {
            appClient.getCodes(phone, new ApiCallback<BaseBean>() {
                @Override
                public void onSuccess(BaseBean data) {
                    if (data.getCode() == 3) {//验证码发送成功，开始倒计时
                        mAppHelper.showToast("验证码发送成功，请查收~");
                        CountDown(mBtnCode);
                    }else{
                        mAppHelper.showToast(data.getMsg());
                        mBtnCode.setEnabled(true);
                    }
                }

                @Override
                public void onFailure(String errorEvent, String message) {
                    mAppHelper.showToast(message);
                    mBtnCode.setEnabled(true);
                }
            });
        }
    }

    /**
     * Ticks once a second: from 30 the first tick shows 29, the tick that reaches 0 still shows 0,
     * and the next makes it -1, restores the label, enables the button and resets to 30, about 31
     * seconds in all.
     */
    private void CountDown(final TextView textView) {
        textView.setEnabled(false);
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                recLen--;
                if (recLen < 0) {
                    textView.setText("获取验证码");
                    textView.setEnabled(true);
                    recLen = 30;
                } else {
                    textView.setText(recLen + "S后重新获取");
                    // Reposts itself, so the chain keeps going until the reset branch stops it.
                    handler.postDelayed(this, 1000);
                }
            }
        };
        handler.postDelayed(runnable, 1000);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
