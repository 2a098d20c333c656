/*
 * Asks the server, when started, whether a newer app version exists, and shows an update dialog if
 * so. onHandleIntent sends the current user id and the installed version name through the shared
 * API client. A reply with code 1 opens VersionCheckDialog, and any other code or a failure shows
 * nothing.
 */
package com.velriren.chamberofcommerce.service;

import android.app.Dialog;
import android.app.IntentService;
import android.content.Intent;
import android.view.WindowManager;

import com.velriren.chamberofcommerce.AppHelper;
import com.velriren.chamberofcommerce.api.ApiCallback;
import com.velriren.chamberofcommerce.dialog.VersionCheckDialog;
import com.velriren.chamberofcommerce.model.VersionBean;
import com.velriren.chamberofcommerce.util.Session;
import com.velriren.chamberofcommerce.util.SystemUtil;

public class VersionCheckService extends IntentService {
    /**
     * IntentService needs a name for its worker thread; this passes the class name.
     */
    public VersionCheckService() {
        super("VersionCheckService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        AppHelper.context().getApiClient().checkVersion(Session.getUserId(), SystemUtil.getVersionName(this),
                new ApiCallback<VersionBean>() {
                    @Override
                    public void onSuccess(VersionBean data) {
                        if (data.getCode() == 1) {
                            Dialog dialog = new VersionCheckDialog(VersionCheckService.this, data);
                            // A Service has no activity window to attach a dialog to, so the
                            // dialog is raised as a system alert window, which needs the app to
                            // hold the overlay permission.
                            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
                            dialog.show();
                        }
                    }

                    @Override
                    public void onFailure(String errorEvent, String message) {

                    }
                });
    }
}
