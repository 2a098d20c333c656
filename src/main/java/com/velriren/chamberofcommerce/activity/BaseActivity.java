/*
 * Base screen that, on creation, fills the shared context, app helper and API client fields
 * through an overridable init(). It lets subclasses install a layout, bind their views and put a
 * custom title bar in place with one addContentView call. The title bar layout is inflated into
 * the support action bar and wrapped in a TitleBuilder that subclasses use to set their title.
 * Subclasses override init(), call super.init() first so appClient and mAppHelper are set, then
 * call addContentView before touching titleBuilder or bound views. onResume and onPause report
 * each visit to StatService.
 */
package com.velriren.chamberofcommerce.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.velriren.chamberofcommerce.AppHelper;
import com.velriren.chamberofcommerce.R;
import com.velriren.chamberofcommerce.api.ApiClient;
import com.velriren.chamberofcommerce.util.TitleBuilder;

public class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    protected AppHelper mAppHelper;
    protected ApiClient appClient;
    protected TitleBuilder titleBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    /**
     * Runs inside onCreate right after super.onCreate, so overrides can already inflate and bind
     * views here.
     */
    protected void init() {
        mContext = this;
        mAppHelper = AppHelper.context();
        appClient = mAppHelper.getApiClient();
    }

    /**
     * Order matters: the layout must be set before ButterKnife.bind can find views, and the title
     * bar is installed last so titleBuilder is ready when this returns.
     */
    public void addContentView(int res) {
        setContentView(res);
        ButterKnife.bind(this);
        setActionBarLayout(R.layout.layout_default_top, this);
    }

    @SuppressLint("NewApi")
    public void setActionBarLayout(int layoutId, Context mContext) {
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            LayoutInflater inflator = (LayoutInflater) this
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // A throwaway LinearLayout parent with attachToRoot false lets the layout's root
            // attributes resolve without attaching the view anywhere.
            View v = inflator.inflate(layoutId, new LinearLayout(mContext),
                    false);
            ActionBar.LayoutParams layout = new ActionBar.LayoutParams(
                    ActionBar.LayoutParams.MATCH_PARENT,
                    ActionBar.LayoutParams.MATCH_PARENT);
            actionBar.setCustomView(v, layout);
            titleBuilder = new TitleBuilder(v);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPause(this);
    }
}
