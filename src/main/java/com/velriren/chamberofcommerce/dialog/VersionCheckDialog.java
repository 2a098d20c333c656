package com.velriren.chamberofcommerce.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.velriren.chamberofcommerce.R;
import com.velriren.chamberofcommerce.model.VersionBean;

/**
 * Tells of a new version with its notes, and offers to open its download address or to close.
 * Shown from VersionCheckService, so the download is started as a new task.
 */
public class VersionCheckDialog extends Dialog implements View.OnClickListener {

    private VersionBean bean;

    /**
     * bean must not be null, since onCreate and onClick read it.
     */
    public VersionCheckDialog(Context context, VersionBean bean) {
        super(context);
        this.bean = bean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because a window feature cannot be requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_version_check);
        ((TextView) findViewById(R.id.tv_title)).setText("发现新版本 " + bean.getVersion());
        ((TextView) findViewById(R.id.tv_content)).setText(bean.getContent());
        findViewById(R.id.btn_update).setOnClickListener(this);
        findViewById(R.id.btn_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_update) {
            // The address is used as the server gives it; startActivity throws if no app can open
            // it.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bean.getUrl()));
            // The context is a service, which has no task of its own.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        }
        // Both buttons close the dialog, the update button after starting the download.
        dismiss();
    }
}
