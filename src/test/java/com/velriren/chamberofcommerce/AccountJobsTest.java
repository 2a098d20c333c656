/*
 * Drives the real login, register, password and main screens under Robolectric and checks toasts,
 * button states, started intents, Session values and the server's stored state. Started activities
 * are not launched by Robolectric; each test takes the next started intent and, where needed,
 * builds the target screen from it. Server calls answer asynchronously, so the tests wait on a
 * visible sign, such as a toast, a re-enabled button or a finishing activity, before asserting.
 * The logIn helpers are shared by several tests to prove which password the server accepts.
 */
package com.velriren.chamberofcommerce;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velriren.chamberofcommerce.activity.ChangePswActivity;
import com.velriren.chamberofcommerce.activity.CommerceEntranceActivity;
import com.velriren.chamberofcommerce.activity.CommerceMainActivity;
import com.velriren.chamberofcommerce.activity.ForgetPswActivity;
import com.velriren.chamberofcommerce.activity.LoginActivity;
import com.velriren.chamberofcommerce.activity.RegisterActivity;
import com.velriren.chamberofcommerce.util.Session;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The account jobs (log in, register, forgotten and changed password, guest browsing, the "me" tab)
 * run through the real screens against the server replacement.
 */
public class AccountJobsTest extends ServerTest {
    /**
     * Per the assertions below, the server's first user has this phone and password and gets user
     * id "1".
     */
    private static final String PHONE = "13800000001", PSW = "123456";

    @Test
    public void loginChecksFieldsThenStoresSession() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View button = login.findViewById(R.id.btn_login);
        click(button);
        assertEquals("手机号为空，请重新输入~", ShadowToast.getTextOfLatestToast());
        // Empty fields are rejected before any request; the button stays enabled, while logIn
        // waits for it to be enabled again as its sign that an answer arrived.
        assertTrue(button.isEnabled());
        type(login, R.id.etv_phone, PHONE);
        click(button);
        assertEquals("密码为空，请重新输入~", ShadowToast.getTextOfLatestToast());
        assertTrue(button.isEnabled());

        // A wrong password starts no screen, so the helper returns null.
        assertNull(logIn(login, PHONE, "wrong"));
        assertEquals("手机号或密码错误", ShadowToast.getTextOfLatestToast());
        assertOpens(CommerceEntranceActivity.class, logIn(login, PHONE, PSW));
        assertTrue(Session.getUserIsLogin());
        assertEquals("1", Session.getUserId());
        assertEquals(PHONE, Session.getUserPhone());
    }

    @Test
    public void registerCountsDownThenLogsIn() throws Exception {
        String phone = "13900000009";
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        TextView codeButton = (TextView) register.findViewById(R.id.btn_code);
        type(register, R.id.etv_phone, phone);
        click(codeButton);
        awaitToast("验证码发送成功，请查收~");
        String code = server.smsCode(phone);
        // Advancing the main looper by 1 second moves the countdown to 29 seconds left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("29S后重新获取", codeButton.getText().toString());
        assertFalse(codeButton.isEnabled());
        click(codeButton);
        // A click during the countdown only toasts; the next assertion shows no new code was
        // issued.
        assertEquals("不要再点了,时间还没到呢!!!", ShadowToast.getTextOfLatestToast());
        assertEquals(code, server.smsCode(phone));
        // After 32 seconds in all, the countdown has ended and the button is reset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(31));
        assertEquals("获取验证码", codeButton.getText().toString());
        assertTrue(codeButton.isEnabled());

        type(register, R.id.etv_psw, "abc123");
        // One extra digit makes the code wrong.
        type(register, R.id.etv_code, code + "0");
        click(register.findViewById(R.id.btn_register));
        awaitToast("验证码错误");
        type(register, R.id.etv_code, code);
        click(register.findViewById(R.id.btn_register));
        awaitToast("注册成功");
        assertOpens(LoginActivity.class, shadowOf(register).getNextStartedActivity());
        assertOpens(CommerceEntranceActivity.class, logIn(phone, "abc123"));
    }

    @Test
    public void forgottenPasswordIsResetWithCode() throws Exception {
        ForgetPswActivity forget = Robolectric.buildActivity(ForgetPswActivity.class).setup().get();
        type(forget, R.id.etv_phone, PHONE);
        click(forget.findViewById(R.id.btn_code));
        awaitToast("验证码发送成功，请查收~");
        type(forget, R.id.etv_code, server.smsCode(PHONE));
        type(forget, R.id.etv_psw, "654321");
        type(forget, R.id.etv_psw_sure, "654322");
        click(forget.findViewById(R.id.btn_submit));
        assertEquals("两次输入的密码不一致，请重新输入～", ShadowToast.getTextOfLatestToast());
        // The mismatch is caught before any request; the server's first user still has the old
        // password.
        assertEquals(PSW, server.state().users.get(0).password);

        type(forget, R.id.etv_psw_sure, "654321");
        click(forget.findViewById(R.id.btn_submit));
        awaitToast("密码修改成功~");
        assertOpens(LoginActivity.class, shadowOf(forget).getNextStartedActivity());
        // After the reset, the old password is refused and the new one works.
        assertNull(logIn(PHONE, PSW));
        assertOpens(CommerceEntranceActivity.class, logIn(PHONE, "654321"));
    }

    @Test
    public void passwordIsChangedFromMeTab() throws Exception {
        CommerceMainActivity main = openMain("1", "0");
        click(main.findViewById(R.id.linear_tabs_main_5));
        click(main.findViewById(R.id.btn_changepsw));
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertOpens(ChangePswActivity.class, opened);
        // The change screen is built from the captured intent, because Robolectric only records
        // it.
        ChangePswActivity change = Robolectric.buildActivity(ChangePswActivity.class, opened).setup().get();
        type(change, R.id.etv_phone, PHONE);
        type(change, R.id.etv_psw_old, PSW);
        type(change, R.id.etv_psw, "654321");
        type(change, R.id.etv_psw_sure, "654322");
        click(change.findViewById(R.id.btn_submit));
        assertEquals("两次输入的密码不一致，请重新输入～", ShadowToast.getTextOfLatestToast());
        // A mismatch toasts and keeps the screen open.
        assertFalse(change.isFinishing());

        type(change, R.id.etv_psw_sure, "654321");
        click(change.findViewById(R.id.btn_submit));
        // Success shows as the screen finishing; the server's answer is awaited.
        await(change::isFinishing);
        assertOpens(CommerceEntranceActivity.class, logIn(PHONE, "654321"));
    }

    @Test
    public void guestSeesShowcaseButNotMeTab() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.btn_see));
        Intent opened = shadowOf(login).getNextStartedActivity();
        assertOpens(CommerceMainActivity.class, opened);
        // Guest browsing selects group "0".
        assertEquals("0", AppHelper.context().getGroupId());
        CommerceMainActivity main = Robolectric.buildActivity(CommerceMainActivity.class, opened).setup().get();
        TextView title = (TextView) main.getSupportActionBar().getCustomView().findViewById(R.id.title_text);
        // The title is filled in after the group name arrives from the server, so it is awaited.
        await(() -> "掌上商会示范商会".equals(title.getText().toString()));

        click(main.findViewById(R.id.linear_tabs_main_5));
        // For a guest, the "me" tab opens the login screen, leaves the title unchanged and does
        // not select the tab.
        assertOpens(LoginActivity.class, shadowOf(main).getNextStartedActivity());
        assertEquals("掌上商会示范商会", title.getText().toString());
        assertFalse(main.findViewById(R.id.linear_tabs_main_5).isSelected());
    }

    @Test
    public void meTabShowsPhoneAndLogsOutOnConfirm() throws Exception {
        // Logged in as user "2", whose phone, per the next assertion, is 13800000002.
        CommerceMainActivity main = openMain("2", "0");
        click(main.findViewById(R.id.linear_tabs_main_5));
        assertEquals("13800000002", ((TextView) main.findViewById(R.id.tv_phone)).getText().toString());

        click(main.findViewById(R.id.btn_out));
        // Cancelling the dialog keeps the session and starts nothing.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE));
        assertTrue(Session.getUserIsLogin());
        assertNull(shadowOf(main).getNextStartedActivity());

        click(main.findViewById(R.id.btn_out));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        // Confirming clears the session; a cleared phone reads back as Session's default "".
        assertFalse(Session.getUserIsLogin());
        assertEquals("", Session.getUserPhone());
        Intent login = shadowOf(main).getNextStartedActivity();
        assertOpens(LoginActivity.class, login);
        // Masking lets other flags be set too; only these two must both be present.
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        assertEquals(flags, login.getFlags() & flags);
    }

    /** Logs in through a fresh login screen; returns the screen it opened, or null. */
    private Intent logIn(String phone, String psw) throws Exception {
        return logIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), phone, psw);
    }

    /**
     * Types both fields into the given screen and waits for the login button to be enabled again
     * before reading the result. getNextStartedActivity removes the intent it returns, so each
     * call sees only starts made since the last call.
     */
    private Intent logIn(LoginActivity login, String phone, String psw) throws Exception {
        type(login, R.id.etv_phone, phone);
        type(login, R.id.etv_psw, psw);
        View button = login.findViewById(R.id.btn_login);
        click(button);
        await(button::isEnabled);
        return shadowOf(login).getNextStartedActivity();
    }

    private static void assertOpens(Class<? extends Activity> screen, Intent intent) {
        // Compares class names; a null intent throws NullPointerException here instead of failing
        // the assertion.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    private static void awaitToast(String text) throws Exception {
        // Polls until the latest toast shows exactly this text; an earlier toast with the same
        // text would match at once.
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }
}
