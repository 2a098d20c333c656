/*
 * Declares every request the screens make: account actions, chamber content lists and details,
 * orders, dues and company details. Results come back through ApiCallback, with onSuccess
 * receiving the typed bean or list and onFailure an error event and a message. In the screens
 * shown, group_id comes from AppHelper.getGroupId and uid from Session.getUserId. The only
 * exception is look mode, which sends "0" as uid. List calls take a page number, and
 * PayDueActivity uses 1 for the first page.
 */
package com.velriren.chamberofcommerce.api;

import com.velriren.chamberofcommerce.model.ActionBean;
import com.velriren.chamberofcommerce.model.ActionDetailBean;
import com.velriren.chamberofcommerce.model.BaseBean;
import com.velriren.chamberofcommerce.model.CocInfoBean;
import com.velriren.chamberofcommerce.model.ConfirmOrderBean;
import com.velriren.chamberofcommerce.model.EnterCocBean;
import com.velriren.chamberofcommerce.model.ExpertBean;
import com.velriren.chamberofcommerce.model.ExpertDetailBean;
import com.velriren.chamberofcommerce.model.MemberBean;
import com.velriren.chamberofcommerce.model.MemberDetailBean;
import com.velriren.chamberofcommerce.model.MyDemandBean;
import com.velriren.chamberofcommerce.model.MyJoinCocBean;
import com.velriren.chamberofcommerce.model.MyJoinCosDetailBean;
import com.velriren.chamberofcommerce.model.MyOrderBean;
import com.velriren.chamberofcommerce.model.PayDueBean;
import com.velriren.chamberofcommerce.model.PolicyBean;
import com.velriren.chamberofcommerce.model.PolicyDetailBean;
import com.velriren.chamberofcommerce.model.SpecialBean;
import com.velriren.chamberofcommerce.model.SpecialDetailBean;
import com.velriren.chamberofcommerce.model.VersionBean;

import java.util.List;

/**
 * The app's requests; each one answers through exactly one of the listener's callbacks.
 */
public interface ApiClient {
    /**
     * The answer is a VersionBean, from which VersionCheckDialog reads the version, the notes and
     * the download URL.
     */
    void checkVersion(String uid, String version, ApiCallback<VersionBean> listener);

    /**
     * These account calls answer with a bare BaseBean. Callers read getCode and getMsg, and the
     * shown screens treat code 1 as success.
     */
    void login(String mobile, String password, ApiCallback<BaseBean> listener);

    void forgetPsw(String mobile, ApiCallback<BaseBean> listener);

    void modifyPsw(String mobile, String psw, String psw1, String psw2, ApiCallback<BaseBean> listener);

    void changePsw(String mobile, String vcode, String password1, String password2, ApiCallback<BaseBean> listener);

    void getCodes(String mobile, ApiCallback<BaseBean> listener);

    void register(String mobile, String password, String vcode, ApiCallback<BaseBean> listener);

    void enterCoc(String uid, ApiCallback<List<EnterCocBean>> listener);

    /**
     * Unlike the other lists, this answer keeps the ApiResponse envelope, so the caller also gets
     * the chamber's group_name beside the rows.
     */
    void actionList(String group_id, String uid, int page, int preview, ApiCallback<ApiResponse<List<ActionBean>>> listener);

    void actionDetail(String action_id, String group_id, String uid, int preview, ApiCallback<ActionDetailBean> listener);

    void policyList(String group_id, String uid, int page, int preview, ApiCallback<List<PolicyBean>> listener);

    /**
     * PolicyResourceDetailActivity passes preview 1 with uid "0" for a user in look mode, and
     * otherwise preview 0 with the session's user id.
     */
    void policyDetail(String policy_id, String group_id, String uid, int preview, ApiCallback<PolicyDetailBean> listener);

    void expertList(String group_id, String uid, int page, int preview, ApiCallback<List<ExpertBean>> listener);

    void expertDetail(String expert_id, String group_id, String uid, int preview, ApiCallback<ExpertDetailBean> listener);

    void memberList(String group_id, String uid, int page, int preview, ApiCallback<List<MemberBean>> listener);

    void memberDetail(String member_id, String group_id, String uid, int preview, ApiCallback<MemberDetailBean> listener);

    void specialList(String group_id, String uid, int page, int preview, ApiCallback<List<SpecialBean>> listener);

    void specialDetail(String goods_id, String group_id, String uid, int preview, ApiCallback<SpecialDetailBean> listener);

    void confirmOrder(String goods_id, String group_id, String uid, int preview, ApiCallback<ConfirmOrderBean> listener);

    /**
     * OrderPayActivity sends pay_type "1" or "2", total as the confirm screen's price with "元"
     * stripped, and status "0". goods_num is the intent's count string, passed unchanged.
     */
    void payOrder(String goods_id, String group_id, String uid, String goods_num, String pay_type,
                  String total, String status, ApiCallback<BaseBean> listener);

    void actionJoin(String action_id, String uid, int preview, ApiCallback<BaseBean> listener);

    void cocInfo(String group_id, String uid, int preview, ApiCallback<CocInfoBean> listener);

    void cocComment(String uid, String group_id, String content, int preview, ApiCallback<BaseBean> listener);

    /**
     * These personal lists take no preview flag, only the group, the user and the page.
     */
    void myOrderList(String group_id, String uid, int page, ApiCallback<List<MyOrderBean>> listener);

    void myDemandList(String group_id, String uid, int page, ApiCallback<List<MyDemandBean>> listener);

    void JoinCocList(String group_id, String uid, int page, ApiCallback<List<MyJoinCocBean>> listener);

    void cocDetail(String group_id, String uid, ApiCallback<MyJoinCosDetailBean> listener);

    void cocApply(String group_id, String uid, ApiCallback<BaseBean> listener);

    /**
     * PayDueActivity treats an empty list as nothing owed and hides the list and the pay button.
     */
    void payDueList(String group_id, String uid, int page, ApiCallback<List<PayDueBean>> listener);

    /**
     * Only the group and the user are sent. After code 1, PayDueActivity resets its selection and
     * calls payDueList again.
     */
    void payDue(String group_id, String uid, ApiCallback<BaseBean> listener);

    /**
     * Every field goes as a String in this fixed order. Adjacent parameters share a type, so
     * swapped arguments still compile and reach the server under the wrong names.
     */
    void companyInfoManage(String group_id, String uid, String name, String sex, String email,
                           String wechat, String birthday, String conpany, String resign, String tel,
                           String address, String time, String capital, String employees, String business,
                           String financing_need, String financing_stage, String understand, String recommend,
                           String have_resources, String required_resources, ApiCallback<BaseBean> listener);
}
