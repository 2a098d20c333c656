/*
 * Fragment-hosting base screen that, right after super.onCreate, stores the app helper and context
 * for subclasses and binds their annotated views with ButterKnife.
 */
package com.velriren.chamberofcommerce.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import butterknife.ButterKnife;

import com.velriren.chamberofcommerce.AppHelper;

public class BaseFragmentActivity extends FragmentActivity {
    protected AppHelper mAppHelper;
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAppHelper = AppHelper.context();
        mContext = this;
        ButterKnife.bind(this);

    }
}
