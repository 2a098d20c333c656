/*
 * Shows chamber information in two tabs: an HTML page in a WebView and a message form whose text
 * is posted as a comment. Once the view exists, initView marks the first tab selected and loadData
 * requests the info. The phone number from that info goes to the host activity through
 * OnTelListener, which onAttach requires the activity to implement. Tab1 and Tab2 swap which panel
 * is visible, and submit sends the trimmed form text. Both requests use the group id from
 * mAppHelper and a preview flag derived from Session.getUserIsLook.
 */
package com.velriren.chamberofcommerce.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velriren.chamberofcommerce.R;
import com.velriren.chamberofcommerce.api.ApiCallback;
import com.velriren.chamberofcommerce.api.IConstant;
import com.velriren.chamberofcommerce.model.BaseBean;
import com.velriren.chamberofcommerce.model.CocInfoBean;
import com.velriren.chamberofcommerce.util.Session;
import com.velriren.chamberofcommerce.util.StringUtil;

public class CommerceInfoFragment extends BaseFragment implements IConstant {

    @BindView(R.id.btn_tab1)
    RelativeLayout mBtnTab1;
    @BindView(R.id.btn_tab2)
    RelativeLayout mBtnTab2;
    @BindView(R.id.content1)
    WebView mWebViewContent;
    @BindView(R.id.content2)
    LinearLayout mLayoutMsg;
    @BindView(R.id.etv_content)
    EditText mEtvContent;
    @BindView(R.id.btn_submit)
    TextView mBtnSubmit;

    OnTelListener mCallback;

    /**
     * The failed cast is rethrown with a message naming the activity, so a host without the
     * listener fails at attach, before loadData's callback needs mCallback.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        try {
            mCallback = (OnTelListener) activity;
        } catch (ClassCastException e) {
            // The activity doesn't implement the interface, throw exception
            throw new ClassCastException(activity.toString()
                    + " must implement OnHeadlineSelectedListener");
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_commerce, null);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        loadData();
    }

    private void initView() {
        mBtnTab1.setSelected(true);
    }

    private void loadData() {
        String id;
        int preview =0;
        // In look mode the info is requested as id "0" with preview 1; otherwise the session's
        // user id is sent with preview 0.
        if(Session.getUserIsLook()){
            id = "0";
            preview = 1;
        }else{
            id = Session.getUserId();
        }
        apiClient.cocInfo(mAppHelper.getGroupId(), id, preview, new ApiCallback<CocInfoBean>() {
            @Override
            public void onSuccess(CocInfoBean mBean) {
                mCallback.setTel(mBean.getPhone());
                // The formatted HTML is loaded against a fixed base URL, so relative links and
                // resources in the content resolve against that host.
                mWebViewContent.loadDataWithBaseURL("http://chamber.example", StringUtil.fmtString(mBean.getContent()), "text/html", "utf-8", null);
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                mAppHelper.showToast(message);
            }
        });
    }

    @OnClick(R.id.btn_submit)
    public void submit() {
        // Unlike loadData, the preview flag here does not change the id: the session's user id is
        // sent in both modes.
        int preview =0;
        if(Session.getUserIsLook()){
            preview = 1;
        }
        String content = mEtvContent.getText().toString().trim();
        apiClient.cocComment(Session.getUserId(), mAppHelper.getGroupId(),content,preview, new ApiCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean mBean) {
                // The input is cleared only on success, so a failed post leaves the text in place
                // for another try.
                mEtvContent.setText("");
                mAppHelper.showToast(mBean.getMsg());
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                mAppHelper.showToast(message);
            }
        });
    }

    /**
     * Selecting a tab marks its header selected and clears the other one. It also shows one of the
     * two panels and sets the other to GONE, so the hidden panel takes no layout space.
     */
    @OnClick(R.id.btn_tab1)
    public void Tab1() {
        mBtnTab1.setSelected(true);
        mBtnTab2.setSelected(false);
        mWebViewContent.setVisibility(View.VISIBLE);
        mLayoutMsg.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_tab2)
    public void Tab2() {
        mBtnTab2.setSelected(true);
        mBtnTab1.setSelected(false);
        mWebViewContent.setVisibility(View.GONE);
        mLayoutMsg.setVisibility(View.VISIBLE);
    }

    /**
     * Implemented by the host activity, which receives the phone number from each successful info
     * response.
     */
    public interface OnTelListener {
        void setTel(String tel);
    }
}
