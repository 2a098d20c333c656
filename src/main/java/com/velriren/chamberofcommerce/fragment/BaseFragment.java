package com.velriren.chamberofcommerce.fragment;

import android.content.Context;
import android.support.v4.app.Fragment;

import butterknife.Unbinder;

import com.velriren.chamberofcommerce.AppHelper;
import com.velriren.chamberofcommerce.api.ApiClient;

/**
 * Shared base for the app's fragments: fills the context, helper and API client on attach, and
 * releases the views that a subclass bound into unbinder when its view goes.
 */
public class BaseFragment extends Fragment {
    protected Unbinder unbinder;
    protected Context mContext;
    protected AppHelper mAppHelper;
    /**
     * These are null until onAttach has run.
     */
    protected ApiClient apiClient;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        mAppHelper = AppHelper.context();
        apiClient = mAppHelper.getApiClient();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Fragments that never set unbinder are skipped; it is cleared afterwards, so a second
        // onDestroyView does not unbind twice, which would throw.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
