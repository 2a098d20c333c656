/*
 * Turns each ApiClient operation into one asynchronous HTTP request through a Retrofit-generated
 * APIService, and reports the outcome to an ApiCallback. The constructor builds one Retrofit
 * instance with a Gson converter, and getDefault lazily hands out one shared client, so callers
 * that use it reuse the same APIService proxy. Each method builds a Call from its arguments,
 * enqueues it and returns at once; the result arrives later through onSuccess or onFailure.
 * Replies come in two shapes. Bare beans are passed straight from the response body, while
 * ApiResponse wrappers turn a null body into a failure and are usually unwrapped to their data
 * before delivery.
 */
package com.velriren.chamberofcommerce.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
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
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 实现了具体请求接口的类
 */

public class ApiClientImpl implements ApiClient,IConstant {
    /**
     * Read outside the lock in getDefault; volatile guarantees that a thread seeing a non-null
     * value also sees the fully constructed client, which the double-checked locking depends on.
     */
    static volatile ApiClientImpl defaultInstance;

    /**
     * Proxy that produces every Call in this class; built once per client in the constructor and
     * shared by all request methods.
     */
    private final APIService apiService;

    private final Retrofit retrofit;


    public ApiClientImpl() {
        Gson gson = new GsonBuilder()
                .disableHtmlEscaping()
                .create();
        // Relative paths declared in APIService resolve against this base. Retrofit rejects a base
        // URL without a trailing slash, so keep the slash if the host or path changes.
        retrofit = new Retrofit.Builder()
                .baseUrl("https://coc-api.example/index.php/")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        // Every request method depends on this proxy, so it must be created before any of them
        // runs; doing it in the constructor makes that hold for every instance.
        apiService = retrofit.create(APIService.class);
    }

    /**
     * The first null check skips the lock once the client exists. The second check, inside the
     * lock, stops two threads that both saw null from each building a client. The constructor is
     * public, so clients created with new do not share this instance.
     */
    public static ApiClientImpl getDefault() {
        if (defaultInstance == null) {
            synchronized (ApiClientImpl.class) {
                if (defaultInstance == null) {
                    defaultInstance = new ApiClientImpl();
                }
            }
        }
        return defaultInstance;
    }


    @Override
    public void checkVersion(String uid, String version,final ApiCallback<VersionBean> listener) {
        // Pattern used by every request method: build the Call, then enqueue it so the HTTP
        // exchange runs off the caller's thread and this method returns before any callback fires.
        Call<VersionBean> call = apiService.checkVersion(uid,version);
        call.enqueue(new Callback<VersionBean>() {
            @Override
            public void onResponse(Call<VersionBean> call, Response<VersionBean> response) {
                // Retrofit calls onResponse for any HTTP status, not only success. For a non-2xx
                // status, body() is null, and that null is what onSuccess receives, so listeners
                // of bare-bean methods need to check for it.
                listener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<VersionBean> call, Throwable t) {
                // Reached on network or response-conversion errors. The Throwable is dropped, and
                // each such failure is reported with the same code and the message 服务器繁忙～ (server
                // busy), so listeners cannot tell causes apart.
                listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }
        });
    }

    @Override
    public void login(String mobile, String password, final ApiCallback<BaseBean> listener) {
        // Mobile and password are forwarded exactly as given; no trimming, emptiness check or
        // validation happens in this class.
        Call<BaseBean> call = apiService.login(mobile,password);
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                listener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }
        });
    }

    @Override
    public void forgetPsw(String mobile, final ApiCallback<BaseBean> listener) {
        // The reply is a bare BaseBean, so a request the server declines still arrives through
        // onSuccess; only transport and conversion errors reach onFailure.
        Call<BaseBean> call = apiService.forgetPsw(mobile);
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                listener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }
        });
    }

    @Override
    public void modifyPsw(String mobile, String psw, String psw1, String psw2,
                          final ApiCallback<BaseBean> listener) {
        // The four strings are forwarded positionally as mobile, psw, psw1, psw2. Swapping two of
        // them would still compile, so keep this order aligned with APIService.modifyPsw.
        Call<BaseBean> call = apiService.modifyPsw(mobile,psw,psw1,psw2);
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                listener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }
        });
    }


    @Override
    public void changePsw(String mobile, String vcode, String password1, String password2,final ApiCallback<BaseBean> listener) {
        // Sends a vcode where modifyPsw sends psw. The two new-password values are forwarded as
        // given, with no equality check here.
        Call<BaseBean> call = apiService.changePsw(mobile,vcode,password1,password2);
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                listener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }
        });
    }

    @Override
    public void getCodes(String mobile, final ApiCallback<BaseBean> listener) {
        // Only the mobile number is sent; the bare-BaseBean null-body rule described for
        // checkVersion applies here too.
        Call<BaseBean> call = apiService.getCodes(mobile);
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                listener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }
        });
    }

    @Override
    public void register(String mobile, String password, String vcode, final ApiCallback<BaseBean> listener) {
        // Order here is mobile, password, vcode, unlike changePsw's mobile, vcode, password1,
        // password2; each method forwards its own parameter order unchanged.
        Call<BaseBean> call = apiService.register(mobile,password,vcode);
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                listener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }
        });
    }

    @Override
    public void enterCoc(String uid, final ApiCallback<List<EnterCocBean>> listener) {
        // Wrapped reply: the body is an ApiResponse, and the list itself sits in its data.
        Call<ApiResponse<List<EnterCocBean>>> call = apiService.enterCoc(uid);
        call.enqueue(new Callback<ApiResponse<List<EnterCocBean>>>() {
            @Override
            public void onResponse(Call<ApiResponse<List<EnterCocBean>>> call,
                                   Response<ApiResponse<List<EnterCocBean>>> response) {
                // A null body, caused by a non-2xx status or an empty reply, is turned into the
                // same SYSTEM_BUSY failure as a network error. onSuccess therefore runs only with
                // a non-null wrapper and receives its getData() result rather than the wrapper.
                if (response.body()!=null)listener.onSuccess(response.body().getData());
                else listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }

            @Override
            public void onFailure(Call<ApiResponse<List<EnterCocBean>>> call, Throwable t) {
                listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }
        });
    }

    @Override
    public void actionList(String group_id, String uid, int page, int preview, final ApiCallback<ApiResponse<List<ActionBean>>> listener) {
        // preview is passed before page, the reverse of this method's parameter order and of the
        // policyList call. Both are ints, so only this argument order decides which value fills
        // which slot of APIService.actionList.
        Call<ApiResponse<List<ActionBean>>> call = apiService.actionList(group_id,uid,preview,page);
        call.enqueue(new Callback<ApiResponse<List<ActionBean>>>() {
            @Override
            public void onResponse(Call<ApiResponse<List<ActionBean>>> call, Response<ApiResponse<List<ActionBean>>> response) {
                // Unlike the other list methods, this delivers the whole ApiResponse rather than
                // getData(), so the caller can read the wrapper's other fields; the listener's
                // type parameter reflects this.
                if (response.body()!=null)listener.onSuccess(response.body());
                else listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }

            @Override
            public void onFailure(Call<ApiResponse<List<ActionBean>>> call, Throwable t) {
                listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }
        });
    }

    @Override
    public void actionDetail(String action_id, String group_id, String uid, int preview, final ApiCallback<ActionDetailBean> listener) {
        // The constant "android" is appended after preview. actionDetail, policyDetail,
        // expertDetail, memberDetail, specialDetail, cocInfo and cocDetail all add it;
        // confirmOrder and actionJoin do not.
        Call<ActionDetailBean> call = apiService.actionDetail(action_id,group_id,uid,preview,"android");
        call.enqueue(new Callback<ActionDetailBean>() {
            @Override
            public void onResponse(Call<ActionDetailBean> call, Response<ActionDetailBean> response) {
                listener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<ActionDetailBean> call, Throwable t) {
                listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }
        });
    }

    @Override
    public void policyList(String group_id, String uid, int page, int preview, final ApiCallback<List<PolicyBean>> listener) {
        // Here page precedes preview, matching the parameter list; expertList, memberList and
        // specialList use the same order.
        Call<ApiResponse<List<PolicyBean>>> call = apiService.policyList(group_id,uid,page,preview);
        call.enqueue(new Callback<ApiResponse<List<PolicyBean>>>() {
            @Override
            public void onResponse(Call<ApiResponse<List<PolicyBean>>> call,
                                   Response<ApiResponse<List<PolicyBean>>> response) {
                if (response.body()!=null)listener.onSuccess(response.body().getData());
                else listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }

            @Override
            public void onFailure(Call<ApiResponse<List<PolicyBean>>> call, Throwable t) {
                listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }
        });
    }

    @Override
    public void policyDetail(String policy_id, String group_id, String uid, int preview, final ApiCallback<PolicyDetailBean> listener) {
        // Argument shape: item id, group_id, uid, preview, platform string. expertDetail,
        // memberDetail and specialDetail follow the same shape with their own id.
        Call<PolicyDetailBean> call = apiService.policyDetail(policy_id,group_id,uid,preview,"android");
        call.enqueue(new Callback<PolicyDetailBean>() {
            @Override
            public void onResponse(Call<PolicyDetailBean> call, Response<PolicyDetailBean> response) {
                listener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<PolicyDetailBean> call, Throwable t) {
                listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }
        });
    }

    @Override
    public void expertList(String group_id, String uid, int page, int preview, final ApiCallback<List<ExpertBean>> listener) {
        Call<ApiResponse<List<ExpertBean>>> call = apiService.expertList(group_id,uid,page,preview);
        call.enqueue(new Callback<ApiResponse<List<ExpertBean>>>() {
            @Override
            public void onResponse(Call<ApiResponse<List<ExpertBean>>> call,
                                   Response<ApiResponse<List<ExpertBean>>> response) {
                // Example: a 500 reply gives a null body, so this branch reports SYSTEM_BUSY. A
                // 200 reply whose JSON parses into the wrapper delivers its data to onSuccess.
                if (response.body()!=null)listener.onSuccess(response.body().getData());
                else listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }

            @Override
            public void onFailure(Call<ApiResponse<List<ExpertBean>>> call, Throwable t) {
                listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }
        });
    }

    @Override
    public void expertDetail(String expert_id, String group_id, String uid,
                             int preview, final ApiCallback<ExpertDetailBean> listener) {
        // Only the first argument differs from the other detail calls; group_id, uid and preview
        // are forwarded in the same positions.
        Call<ExpertDetailBean> call = apiService.expertDetail(expert_id,group_id,uid,preview,"android");
        call.enqueue(new Callback<ExpertDetailBean>() {
            @Override
            public void onResponse(Call<ExpertDetailBean> call, Response<ExpertDetailBean> response) {
                listener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<ExpertDetailBean> call, Throwable t) {
                listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }
        });
    }

    @Override
    public void memberList(String group_id, String uid, int page, int preview, final ApiCallback<List<MemberBean>> listener) {
        // Same page-then-preview order as policyList; page is an int and is sent as given, with no
        // lower bound checked here.
        Call<ApiResponse<List<MemberBean>>> call = apiService.memberList(group_id,uid,page,preview);
        call.enqueue(new Callback<ApiResponse<List<MemberBean>>>() {
            @Override
            public void onResponse(Call<ApiResponse<List<MemberBean>>> call,
                                   Response<ApiResponse<List<MemberBean>>> response) {
                if (response.body()!=null)listener.onSuccess(response.body().getData());
                else listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }

            @Override
            public void onFailure(Call<ApiResponse<List<MemberBean>>> call, Throwable t) {
                listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }
        });
    }

    @Override
    public void memberDetail(String member_id, String group_id, String uid,
                             int preview, final ApiCallback<MemberDetailBean> listener) {
        // The platform string is the last argument; dropping it would change the call's arity and
        // no longer match APIService.memberDetail.
        Call<MemberDetailBean> call = apiService.memberDetail(member_id,group_id,uid,preview,"android");
        call.enqueue(new Callback<MemberDetailBean>() {
            @Override
            public void onResponse(Call<MemberDetailBean> call, Response<MemberDetailBean> response) {
                listener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<MemberDetailBean> call, Throwable t) {
                listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }
        });
    }

    @Override
    public void specialList(String group_id, String uid, int page, int preview, final ApiCallback<List<SpecialBean>> listener) {
        // Paged like the other catalogue lists; the listener receives only the unwrapped list, so
        // any paging fields on the wrapper are not visible to it.
        Call<ApiResponse<List<SpecialBean>>> call = apiService.specialList(group_id,uid,page,preview);
        call.enqueue(new Callback<ApiResponse<List<SpecialBean>>>() {
            @Override
            public void onResponse(Call<ApiResponse<List<SpecialBean>>> call,
                                   Response<ApiResponse<List<SpecialBean>>> response) {
                if (response.body()!=null)listener.onSuccess(response.body().getData());
                else listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }

            @Override
            public void onFailure(Call<ApiResponse<List<SpecialBean>>> call, Throwable t) {
                listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }
        });
    }

    @Override
    public void specialDetail(String goods_id, String group_id, String uid,
                              int preview, final ApiCallback<SpecialDetailBean> listener) {
        // goods_id is the item id here. confirmOrder takes the same first four values, so both
        // calls can be driven from one set of arguments.
        Call<SpecialDetailBean> call = apiService.specialDetail(goods_id,group_id,uid,preview,"android");
        call.enqueue(new Callback<SpecialDetailBean>() {
            @Override
            public void onResponse(Call<SpecialDetailBean> call, Response<SpecialDetailBean> response) {
                listener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<SpecialDetailBean> call, Throwable t) {
                listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }
        });
    }

    @Override
    public void confirmOrder(String goods_id, String group_id, String uid,
                             int preview, final ApiCallback<ConfirmOrderBean> listener) {
        // Same goods_id, group_id, uid and preview as specialDetail, but without the platform
        // string; the reply is a bare ConfirmOrderBean.
        Call<ConfirmOrderBean> call = apiService.confirmOrder(goods_id,group_id,uid,preview);
        call.enqueue(new Callback<ConfirmOrderBean>() {
            @Override
            public void onResponse(Call<ConfirmOrderBean> call, Response<ConfirmOrderBean> response) {
                listener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<ConfirmOrderBean> call, Throwable t) {
                listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }
        });
    }

    @Override
    public void payOrder(String goods_id, String group_id, String uid,
                         String goods_num, String pay_type,
                         String total, String status, final ApiCallback<BaseBean> listener) {
        // Seven strings are forwarded positionally. goods_num and total are strings, so no numeric
        // parsing or formatting happens first; for example, a total of "12.50" is passed on
        // unchanged.
        Call<BaseBean> call = apiService.payOrder(goods_id,group_id,uid,goods_num,pay_type,total,status);
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                listener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }
        });
    }

    @Override
    public void actionJoin(String action_id, String uid, int preview, final ApiCallback<BaseBean> listener) {
        // Carries preview but no platform string. A join the server refuses is still reported
        // through onSuccess inside the BaseBean.
        Call<BaseBean> call = apiService.actionJoin(action_id,uid,preview);
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                listener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }
        });
    }

    @Override
    public void cocInfo(String group_id, String uid, int preview, final ApiCallback<CocInfoBean> listener) {
        // Takes no item id: group_id picks the target, and the platform string follows preview.
        Call<CocInfoBean> call = apiService.cocInfo(group_id,uid,preview,"android");
        call.enqueue(new Callback<CocInfoBean>() {
            @Override
            public void onResponse(Call<CocInfoBean> call, Response<CocInfoBean> response) {
                listener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<CocInfoBean> call, Throwable t) {
                listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }
        });
    }

    @Override
    public void cocComment(String uid, String group_id, String content,
                           int preview, final ApiCallback<BaseBean> listener) {
        // Parameters arrive as uid, group_id but are forwarded as group_id, uid. Both are Strings,
        // so reordering either list compiles silently and changes which value lands in which slot.
        Call<BaseBean> call = apiService.cocComment(group_id,uid,content,preview);
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                listener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }
        });
    }

    @Override
    public void myOrderList(String group_id, String uid, int page, final ApiCallback<List<MyOrderBean>> listener) {
        // The personal lists (orders, demands, joined groups, dues) send page but no preview flag.
        Call<ApiResponse<List<MyOrderBean>>> call = apiService.myOrderList(group_id,uid,page);
        call.enqueue(new Callback<ApiResponse<List<MyOrderBean>>>() {
            @Override
            public void onResponse(Call<ApiResponse<List<MyOrderBean>>> call,
                                   Response<ApiResponse<List<MyOrderBean>>> response) {
                if (response.body()!=null)listener.onSuccess(response.body().getData());
                else listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }

            @Override
            public void onFailure(Call<ApiResponse<List<MyOrderBean>>> call, Throwable t) {
                listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }
        });
    }

    @Override
    public void myDemandList(String group_id, String uid, int page, final ApiCallback<List<MyDemandBean>> listener) {
        // Same three-argument shape as myOrderList; the listener gets getData() only after a
        // non-null body.
        Call<ApiResponse<List<MyDemandBean>>> call = apiService.myDemandList(group_id,uid,page);
        call.enqueue(new Callback<ApiResponse<List<MyDemandBean>>>() {
            @Override
            public void onResponse(Call<ApiResponse<List<MyDemandBean>>> call,
                                   Response<ApiResponse<List<MyDemandBean>>> response) {
                if (response.body()!=null)listener.onSuccess(response.body().getData());
                else listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }

            @Override
            public void onFailure(Call<ApiResponse<List<MyDemandBean>>> call, Throwable t) {
                listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }
        });
    }

    @Override
    public void JoinCocList(String group_id, String uid, int page, final ApiCallback<List<MyJoinCocBean>> listener) {
        // The capitalised name matches ApiClient and APIService; renaming it only here would break
        // the @Override and the proxy call.
        Call<ApiResponse<List<MyJoinCocBean>>> call = apiService.JoinCocList(group_id,uid,page);
        call.enqueue(new Callback<ApiResponse<List<MyJoinCocBean>>>() {
            @Override
            public void onResponse(Call<ApiResponse<List<MyJoinCocBean>>> call,
                                   Response<ApiResponse<List<MyJoinCocBean>>> response) {
                if (response.body()!=null)listener.onSuccess(response.body().getData());
                else listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }

            @Override
            public void onFailure(Call<ApiResponse<List<MyJoinCocBean>>> call, Throwable t) {
                listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }
        });
    }

    @Override
    public void cocDetail(String group_id, String uid, final ApiCallback<MyJoinCosDetailBean> listener) {
        // Sends group_id, uid and the platform string with no preview; the reply type is
        // MyJoinCosDetailBean.
        Call<MyJoinCosDetailBean> call = apiService.cocDetail(group_id,uid,"android");
        call.enqueue(new Callback<MyJoinCosDetailBean>() {
            @Override
            public void onResponse(Call<MyJoinCosDetailBean> call, Response<MyJoinCosDetailBean> response) {
                listener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<MyJoinCosDetailBean> call, Throwable t) {
                listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }
        });
    }

    @Override
    public void cocApply(String group_id, String uid, final ApiCallback<BaseBean> listener) {
        // group_id then uid, matching the parameter order; the reply is a bare BaseBean, so the
        // null-body rule applies.
        Call<BaseBean> call = apiService.cocApply(group_id,uid);
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                listener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }
        });
    }

    @Override
    public void payDueList(String group_id, String uid, int page, final ApiCallback<List<PayDueBean>> listener) {
        // Paged with page only; as in the other wrapped lists, a null body becomes a failure
        // rather than an empty list.
        Call<ApiResponse<List<PayDueBean>>> call = apiService.payDueList(group_id,uid,page);
        call.enqueue(new Callback<ApiResponse<List<PayDueBean>>>() {
            @Override
            public void onResponse(Call<ApiResponse<List<PayDueBean>>> call,
                                   Response<ApiResponse<List<PayDueBean>>> response) {
                if (response.body()!=null)listener.onSuccess(response.body().getData());
                else listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }

            @Override
            public void onFailure(Call<ApiResponse<List<PayDueBean>>> call, Throwable t) {
                listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }
        });
    }

    @Override
    public void payDue(String group_id, String uid, final ApiCallback<BaseBean> listener) {
        // Only group_id and uid are sent; no amount or payment type is passed from this side,
        // unlike payOrder.
        Call<BaseBean> call = apiService.payDue(group_id,uid);
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                listener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }
        });
    }

    @Override
    public void companyInfoManage(String group_id, String uid, String name, String sex, String email,
                                  String wechat, String birthday, String conpany, String resign, String tel,
                                  String address, String time, String capital, String employees, String business,
                                  String financing_need, String financing_stage, String understand, String recommend,
                                  String have_resources, String required_resources, final ApiCallback<BaseBean> listener) {
        // Twenty-one strings are forwarded positionally in parameter order. Because every field is
        // a String, inserting or moving one silently shifts all later values into the wrong slots,
        // so edit this call and APIService.companyInfoManage together.
        Call<BaseBean> call = apiService.companyInfoManage(group_id,uid,name,sex,email,
                wechat,birthday,conpany,resign,tel,address,time,capital,employees,
                business,financing_need,financing_stage,understand,recommend,
                have_resources,required_resources);
        call.enqueue(new Callback<BaseBean>() {
            @Override
            public void onResponse(Call<BaseBean> call, Response<BaseBean> response) {
                // Even for this form submission, a rejection by the server shows up only inside
                // the BaseBean; onFailure is reserved for transport and conversion errors.
                listener.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<BaseBean> call, Throwable t) {
                listener.onFailure("SYSTEM_BUSY", "服务器繁忙～");
            }
        });
    }
}
