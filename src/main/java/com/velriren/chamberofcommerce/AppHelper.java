package com.velriren.chamberofcommerce;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.Toast;

import com.velriren.chamberofcommerce.activity.LoginActivity;
import com.velriren.chamberofcommerce.api.APIService;
import com.velriren.chamberofcommerce.api.ApiClient;
import com.velriren.chamberofcommerce.api.ApiClientImpl;
import com.velriren.chamberofcommerce.service.VersionCheckService;
import com.velriren.chamberofcommerce.util.ImageLoadUtil;
import com.velriren.chamberofcommerce.util.Session;

/**
 * The application: gives every screen the shared API client, toasts, image loading and the chosen
 * chamber, and starts the version check once when the app starts.
 */
public class AppHelper extends Application {
    /**
     * Set in onCreate, so context() returns null for any caller that runs before the Application
     * has been created.
     */
    private static AppHelper instance;

    public static AppHelper context() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Started once per process start, so the version check runs on each cold start rather than
        // on each screen.
        startService(new Intent(this, VersionCheckService.class));
    }

    public ApiClient getApiClient() {
        return ApiClientImpl.getDefault();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The chosen chamber is kept beside the session, so it outlives the process; "0" means none
     * (guest).
     */
    public String getGroupId() {
        return getSharedPreferences(Session.PREFS, MODE_PRIVATE).getString("group_id", "0");
    }

    public void setGroupId(String groupId) {
        getSharedPreferences(Session.PREFS, MODE_PRIVATE).edit().putString("group_id", groupId).apply();
    }

    /**
     * True when the user is logged in; otherwise opens the login screen from the given context.
     */
    public boolean filterUser(Context context) {
        if (Session.getUserIsLogin()) {
            return true;
        }
        context.startActivity(new Intent(context, LoginActivity.class));
        return false;
    }

    public void loadimage(String url, ImageView img) {
        ImageLoadUtil.load(this, url, img);
    }

    /**
     * Image paths from the server are relative (e.g. "img/logo1.png") to the API host.
     */
    public String getImgUrl(String path) {
        // String.replace removes every "index.php?" in BASEURL, not only a trailing one;
        // "img/logo1.png" is then appended to what is left.
        return APIService.BASEURL.replace("index.php?", "") + path;
    }
}
