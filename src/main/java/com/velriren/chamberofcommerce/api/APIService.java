/*
 * Declares the app's server calls as a Retrofit interface. Each method sends a form-encoded POST
 * to one address whose query selects module, controller and action, and the @Field values go in
 * the body as pairs. The account calls cover login, codes, registration, password reset and
 * password change, and there is also a version check. The remaining calls are keyed by group_id
 * and uid and cover groups, activities, policies, members, goods, orders, dues and experts.
 * Methods returning an ApiResponse of a list take a page number; the others map a single response
 * bean. Each method returns an unstarted Call that the caller must execute or enqueue.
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

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface APIService {
    String BASEURL = "https://coc-service.example/index.php?";
    //用户名快速登陆

    @FormUrlEncoded
    @POST(BASEURL + "m=Api&c=User&a=accountLogin")
    Call<BaseBean> login(@Field("mobile") String mobile, @Field("password") String password);


    //注册获取验证码
    @FormUrlEncoded
    @POST(BASEURL + "m=Api&c=User&a=accountRegSms")
    Call<BaseBean> getCodes(@Field("mobile") String mobile);

    //注册
    @FormUrlEncoded
    @POST(BASEURL + "m=Api&c=User&a=accountReg")
    Call<BaseBean> register(@Field("mobile") String mobile, @Field("password") String password, @Field("vcode") String vcode);

    //忘记密码 发送验证码
    @FormUrlEncoded
    @POST(BASEURL + "m=Api&c=User&a=accountResetSms")
    Call<BaseBean> forgetPsw(@Field("mobile") String mobile);

    //忘记密码 输入验证码 修改密码
    @FormUrlEncoded
    @POST(BASEURL + "m=Api&c=User&a=accountReset")
    Call<BaseBean> changePsw(@Field("mobile") String mobile, @Field("vcode") String code, @Field("password1") String str1, @Field("password2") String str2);


    //修改密码
    @FormUrlEncoded
    @POST(BASEURL + "m=Api&c=User&a=accountModify")
    Call<BaseBean> modifyPsw(@Field("mobile") String mobile, @Field("password") String oldpsw, @Field("password1") String newpsw, @Field("password2") String newpswaga);

    //检测版本
    @FormUrlEncoded
    @POST(BASEURL + "m=Api&c=Version&a=check")
    Call<VersionBean> checkVersion(@Field("uid") String uid, @Field("version") String version);


    //我的商会列表
    @FormUrlEncoded
    @POST(BASEURL + "m=Api&c=Group&a=mine")
    Call<ApiResponse<List<EnterCocBean>>> enterCoc(@Field("uid") String uid);

    //商会介绍 （内页）
    @FormUrlEncoded
    @POST(BASEURL + "m=Api&c=Group&a=introduce")
    Call<CocInfoBean> cocInfo(@Field("group_id") String group_id, @Field("uid") String uid, @Field("preview") int preview, @Field("os") String os);

    //商会留言
    @FormUrlEncoded
    @POST(BASEURL + "m=Api&c=Group&a=message")
    Call<BaseBean> cocComment(@Field("group_id") String group_id, @Field("uid") String uid, @Field("content") String conetent, @Field("preview") int preview);


    //我的加入的商会列表
    @FormUrlEncoded
    @POST(BASEURL + "m=Api&c=Mine&a=groupIndex")
    Call<ApiResponse<List<MyJoinCocBean>>> JoinCocList(@Field("group_id") String group_id, @Field("uid") String uid, @Field("page") int page);


    //我的加入的商会详情
    @FormUrlEncoded
    @POST(BASEURL + "m=Api&c=Mine&a=groupShow")
    Call<MyJoinCosDetailBean> cocDetail(@Field("group_id") String group_id, @Field("uid") String uid, @Field("os") String os);

    //信息填写申请加入
    @FormUrlEncoded
    @POST(BASEURL + "m=Api&c=Mine&a=manage")
    Call<BaseBean> companyInfoManage(@Field("group_id") String group_id, @Field("uid") String uid, @Field("name") String name, @Field("sex") String sex, @Field("email") String email, @Field("wechat") String wechat, @Field("birthday") String birthday,
                                     @Field("conpany") String companyName, @Field("resign") String officetitle, @Field("tel") String company_tel, @Field("address") String address, @Field("time") String createtime,
                                     @Field("capital") String register, @Field("employees") String employees, @Field("business") String business_keywords, @Field("financing_needs") String financingNeeds, @Field("financing_stage") String financingStage, @Field("understand") String understandCoc,
                                     @Field("recommend") String recommend, @Field("have_resources") String mysourced, @Field("required_resources") String sourced);

    //申请加入商会
    @FormUrlEncoded
    @POST(BASEURL + "m=Api&c=Mine&a=groupJoin")
    Call<BaseBean> cocApply(@Field("group_id") String group_id, @Field("uid") String uid);

    //我的需求
    @FormUrlEncoded
    @POST(BASEURL + "m=Api&c=Mine&a=message")
    Call<ApiResponse<List<MyDemandBean>>> myDemandList(@Field("group_id") String group_id, @Field("uid") String uid, @Field("page") int page);

    //商会活动
    @FormUrlEncoded
    @POST(BASEURL + "m=Api&c=Activity&a=index")
    Call<ApiResponse<List<ActionBean>>> actionList(@Field("group_id") String group_id, @Field("uid") String uid, @Field("preview") int preview, @Field("page") int page);

    //活动详情
    @FormUrlEncoded
    @POST(BASEURL + "m=Api&c=Activity&a=show")
    Call<ActionDetailBean> actionDetail(@Field("activity_id") String activity_id, @Field("group_id") String group_id, @Field("uid") String uid, @Field("preview") int preview, @Field("os") String os);

    //活动报名
    @FormUrlEncoded
    @POST(BASEURL + "m=Api&c=Activity&a=attend")
    Call<BaseBean> actionJoin(@Field("activity_id") String activity_id, @Field("uid") String uid, @Field("preview") int preview);

    //政策法规
    @FormUrlEncoded
    @POST(BASEURL + "m=Api&c=Policy&a=index")
    Call<ApiResponse<List<PolicyBean>>> policyList(@Field("group_id") String group_id, @Field("uid") String uid, @Field("page") int page, @Field("preview") int preview);

    //政策法规详情
    @FormUrlEncoded
    @POST(BASEURL + "m=Api&c=Policy&a=show")
    Call<PolicyDetailBean> policyDetail(@Field("policy_id") String policy_id, @Field("group_id") String group_id, @Field("uid") String uid, @Field("preview") int preview, @Field("os") String os);

    //商会会员
    @FormUrlEncoded
    @POST(BASEURL + "m=Api&c=Member&a=index")
    Call<ApiResponse<List<MemberBean>>> memberList(@Field("group_id") String group_id, @Field("uid") String uid, @Field("page") int page, @Field("preview") int preview);

    //我的订单
    @FormUrlEncoded
    @POST(BASEURL + "m=Api&c=Mine&a=goods")
    Call<ApiResponse<List<MyOrderBean>>> myOrderList(@Field("group_id") String group_id, @Field("uid") String uid, @Field("page") int page);

    //特惠商品
    @FormUrlEncoded
    @POST(BASEURL + "m=Api&c=Goods&a=index")
    Call<ApiResponse<List<SpecialBean>>> specialList(@Field("group_id") String group_id, @Field("uid") String uid, @Field("page") int page, @Field("preview") int preview);

    //商品详情
    @FormUrlEncoded
    @POST(BASEURL + "m=Api&c=Goods&a=show")
    Call<SpecialDetailBean> specialDetail(@Field("goods_id") String goods_id, @Field("group_id") String group_id, @Field("uid") String uid, @Field("preview") int preview, @Field("os") String os);

    //商品 购买
    @FormUrlEncoded
    @POST(BASEURL + "m=Api&c=Goods&a=buy")
    Call<ConfirmOrderBean> confirmOrder(@Field("goods_id") String goods_id, @Field("group_id") String group_id, @Field("uid") String uid, @Field("preview") int preview);

    //支付
    @FormUrlEncoded
    @POST(BASEURL + "m=Api&c=Goods&a=payment")
    Call<BaseBean> payOrder(@Field("goods_id") String goods_id, @Field("group_id") String group_id, @Field("uid") String uid, @Field("goods_num") String store, @Field("paytype") String paytype, @Field("money") String money, @Field("status") String status);


    //待缴费
    @FormUrlEncoded
    @POST(BASEURL + "m=Api&c=Mine&a=pay")
    Call<ApiResponse<List<PayDueBean>>> payDueList(@Field("group_id") String group_id, @Field("uid") String uid, @Field("page") int page);

    //待缴费支付
    @FormUrlEncoded
    @POST(BASEURL + "m=Api&c=Mine&a=confirmpay")
    Call<BaseBean> payDue(@Field("group_id") String group_id, @Field("uid") String uid);

    //专家介绍
    @FormUrlEncoded
    @POST(BASEURL + "m=Api&c=Expert&a=index")
    Call<ApiResponse<List<ExpertBean>>> expertList(@Field("group_id") String group_id, @Field("uid") String uid, @Field("page") int page,@Field("preview") int preview);

    //专家详情
    @FormUrlEncoded
    @POST(BASEURL + "m=Api&c=Expert&a=show")
    Call<ExpertDetailBean> expertDetail(@Field("expert_id") String expert_id, @Field("group_id") String group_id, @Field("uid") String uid, @Field("preview") int preview, @Field("os") String os);

    //会员详情
    @FormUrlEncoded
    @POST(BASEURL + "m=Api&c=Member&a=show")
    Call<MemberDetailBean> memberDetail(@Field("member_id") String member_id, @Field("group_id") String group_id, @Field("uid") String uid, @Field("preview") int preview, @Field("os") String os);
}
