/*
 * Resets a password in two steps. The code button requests a verification code for the phone
 * number and, on success, starts a countdown on a main-thread handler that keeps the button
 * disabled. Submit checks that both password fields match, then sends the phone, code and
 * passwords. A success code opens the login screen with the task cleared. recLen is shared between
 * code and the countdown: a value of 30 means no countdown is running. onDestroy removes any
 * pending ticks.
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

public class ForgetPswActivity extends BaseActivity {


    @BindView(R.id.etv_phone)
    EditText mEtvPhone;
    @BindView(R.id.etv_psw)
    EditText mEtvPsw;
    @BindView(R.id.etv_psw_sure)
    EditText mEtvPswSure;
    @BindView(R.id.etv_code)
    EditText mEtvCode;
    @BindView(R.id.btn_code)
    TextView mBtnCode;
    /**
     * 30 means idle and any other value means a countdown is running. code checks this value, and
     * the countdown resets it to 30 when it ends.
     */
    private int recLen = 30;
    /** Runs the countdown; its ticks are dropped when the screen is destroyed. */
    private final Handler handler = new Handler();

    @Override
    protected void init() {
        super.init();
        addContentView(R.layout.activity_forget);
        titleBuilder.setTitleText("忘记密码");
    }

    @OnClick(R.id.btn_code)
    public void code() {
        String phone = mEtvPhone.getText().toString().trim();
        // The button is disabled before the request, so a second tap cannot send another one.
        // Every failure path below enables it again.
        mBtnCode.setEnabled(false);
        // If a countdown is running, no request is sent and the button stays disabled, and the
        // countdown enables it again when it ends.
        if (recLen != 30) {
            mAppHelper.showToast("不要再点了,时间还没到呢!!!");
        } else {
            appClient.forgetPsw(phone, new ApiCallback<BaseBean>() {
                @Override
                public void onSuccess(BaseBean data) {
                    // Only response code 3 starts the countdown. Any other code shows the server
                    // message and enables the button again.
                    if (data.getCode() == 3) {
                        mAppHelper.showToast("验证码发送成功，请查收~");
                        CountDown(mBtnCode);
                    } else {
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

    @OnClick(R.id.btn_submit)
    public void submit() {
        String phone = mEtvPhone.getText().toString().trim();
        String vCode = mEtvCode.getText().toString().trim();
        String psw1 = mEtvPsw.getText().toString().trim();
        String psw2 = mEtvPswSure.getText().toString().trim();
        // Only equality is checked locally, so empty or short passwords and an empty code are sent
        // to the server to reject.
        if (!psw1.equals(psw2)) {
            mAppHelper.showToast("两次输入的密码不一致，请重新输入～");
            return;
        }
        appClient.changePsw(phone, vCode, psw1, psw2, new ApiCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                // Only response code 6 counts as success. The clear-task flags remove this screen
                // and the others below it, so pressing back does not return to the reset form.
                if (data.getCode() == 6) {
                    mAppHelper.showToast("密码修改成功~");
                    Intent intent = new Intent(mAppHelper, LoginActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                } else {
                    mAppHelper.showToast(data.getMsg());
                }
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                mAppHelper.showToast(message);
            }
        });
    }

    /**
     * Each tick runs one second after the last. Starting from 30, the first tick shows "29S后重新获取",
     * the thirtieth shows "0S后重新获取", and the thirty-first drops recLen to -1, restores the label,
     * enables the button and resets recLen to 30. The button is therefore locked for about 31
     * seconds.
     */
    private void CountDown(final TextView textView) {
        textView.setEnabled(false);
        // The handler is created on the main thread and runs the ticks there, so the views can be
        // updated directly.
        final Runnable runnable = new Runnable() {
            @Override
            public void run() {
                recLen--;
                if (recLen < 0) {
                    textView.setText("获取验证码");
                    textView.setEnabled(true);
                    recLen = 30;
                } else {
                    textView.setText(recLen + "S后重新获取");
                    handler.postDelayed(this, 1000);
                }
            }
        };
        handler.postDelayed(runnable, 1000);
    }

    @Override
    protected void onDestroy() {
        // Passing null removes every pending callback on this handler, so no tick runs after the
        // views are gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
