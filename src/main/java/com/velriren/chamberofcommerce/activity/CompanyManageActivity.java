/*
 * Screen for entering personal and company details and sending them to the server. loadData parses
 * the bundled address XML into a province, city and area tree and fills three name lists; initView
 * then wraps these lists and fixed string arrays in spinner adapters. Province and city selections
 * rebuild the lower address spinners from the shared array, and two other spinners show or hide
 * extra rows. Date texts are filled from pickers with fixed ranges. submit reads every control,
 * calls appClient and closes the screen on success.
 */
package com.velriren.chamberofcommerce.activity;

import android.app.DatePickerDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velriren.chamberofcommerce.R;
import com.velriren.chamberofcommerce.api.ApiCallback;
import com.velriren.chamberofcommerce.model.BaseBean;
import com.velriren.chamberofcommerce.util.PullParserUtils;
import com.velriren.chamberofcommerce.util.Session;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 企业信息管理
 */
public class CompanyManageActivity extends BaseActivity {

    /**
     * Assigned by the generated view binder, so these fields are usable only between its bind and
     * unbind calls.
     */
    @BindView(R.id.etv_name)
    EditText mEtvName;//姓名
    @BindView(R.id.spn_sex)
    Spinner mSpnSex;//性别
    @BindView(R.id.etv_email)
    EditText mEtvEmail;//邮箱
    @BindView(R.id.etv_weixin)
    EditText mEtvWeixin;//微信号
    /**
     * Declared as a TextView: it shows a date chosen in the picker, and clicking it opens that
     * picker.
     */
    @BindView(R.id.etv_birthday)
    TextView mEtvBirthday;//生日
    @BindView(R.id.etv_companyname)
    EditText mEtvCompanyName;//公司名称
    @BindView(R.id.etv_companyposition)
    EditText mEtvPosition;//职位
    @BindView(R.id.etv_phone)
    EditText mEtvPhone;//座机电话
    @BindView(R.id.etv_address)
    EditText mEtvAddress;//公司地址
    @BindView(R.id.etv_time)
    TextView mEtvTime;//公司成立时间
    @BindView(R.id.spn_capital)
    Spinner mSpnCapital;//注册资本
    @BindView(R.id.spn_num)
    Spinner mSpnNum;//人数
    @BindView(R.id.etv_business)
    EditText mEtvBusiness;//公司经营业务
    @BindView(R.id.spn_demand)
    Spinner mSpnDemand;//融资需求
    /**
     * Shown or hidden by the financing demand spinner's listener.
     */
    @BindView(R.id.line_stage)
    LinearLayout mLinStage;//融资阶段布局
    @BindView(R.id.spn_stage)
    Spinner mSpnStage;//融资阶段
    @BindView(R.id.spn_from)
    Spinner mSpnFrom;//此平台从何处得知
    @BindView(R.id.etv_recommend)
    EditText mEtvRecommend;//推荐人
    /**
     * Shown or hidden by the source spinner's listener.
     */
    @BindView(R.id.line_recommend)
    LinearLayout mLinRecommend;//推荐人布局
    @BindView(R.id.etv_own)
    EditText mEtvOwn;//自己拥有的资源
    @BindView(R.id.etv_need)
    EditText mEtvNeed;//需要相关的资源
    @BindView(R.id.spn_address1)
    Spinner mSpnProvince;//省
    @BindView(R.id.spn_address2)
    Spinner mSpnCity;//市
    @BindView(R.id.spn_address3)
    Spinner mSpnArea;//区域

    /**
     * One adapter field is reused for every spinner. Reassigning it does not change spinners that
     * already hold an earlier adapter.
     */
    ArrayAdapter adapter;

    /**
     * Display names for the three address spinners, in the same order as the entries of array, so
     * a spinner position doubles as a JSON index.
     */
    List<String> mProvinceList,mCityList,mAreaList;

    /**
     * Parsed address tree. Each province object has a name and a city array, and each city has a
     * name and an area array; loadData and the spinner listeners read it this way.
     */
    JSONArray array;

    @Override
    protected void init() {
        super.init();
        addContentView(R.layout.activity_company_info_manage);
        titleBuilder.setTitleText("企业信息管理");
        // loadData must run before initView, because initView wraps the province, city and area
        // lists in adapters.
        loadData();
        initView();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // These defaults match the dates the two pickers open on.
        mEtvBirthday.setText("1980-01-01");
        mEtvTime.setText("2000-01-01");
        //性别
        adapter = ArrayAdapter.createFromResource(this, R.array.sex_array, R.layout.layout_spinner_tv);
        // The closed spinner uses the app's row layout and the opened list uses the platform's
        // standard drop-down item; each spinner here follows this pattern.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpnSex.setPrompt("性别选择");
        mSpnSex.setAdapter(adapter);
        //省份
        adapter = new ArrayAdapter(mContext,R.layout.layout_spinner_tv,mProvinceList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpnProvince.setPrompt("省份选择");
        mSpnProvince.setAdapter(adapter);
        // Choosing a province rebuilds both lower levels: the cities of that province, and the
        // areas of its first city. A new adapter puts the city spinner at position 0, so the two
        // stay consistent.
        mSpnProvince.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                try {
                    // position indexes array directly, which works because mProvinceList was
                    // filled in the same order as array.
                    JSONArray mCityArray = array.getJSONObject(position).getJSONArray("city");
                    // A fresh list replaces the old one rather than clearing it. The city
                    // spinner's current adapter still refers to the old list, so a new adapter is
                    // built below.
                    if (mCityList!=null) {
                        mCityList=null;
                        mCityList=new ArrayList<>();
                    }
                    for (int i = 0; i < mCityArray.length(); i++) {
                        JSONObject cityObj = mCityArray.getJSONObject(i);
                        mCityList.add(cityObj.getString("name"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Built after the try block, so the spinner gets the new list even when parsing
                // stopped partway. In that case it shows the names added before the exception.
                adapter = new ArrayAdapter(mContext,R.layout.layout_spinner_tv,mCityList);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                mSpnCity.setAdapter(adapter);

                try {
                    // Areas come from city 0 of the chosen province; for example, picking province
                    // 2 shows the areas of its first city until a city is picked.
                    JSONArray mAreaArray = array.getJSONObject(position).getJSONArray("city").getJSONObject(0).getJSONArray("area");
                    if (mAreaList!=null) {
                        mAreaList=null;
                        mAreaList=new ArrayList<>();
                    }
                    for (int i = 0; i < mAreaArray.length(); i++) {
                        JSONObject areaObj = mAreaArray.getJSONObject(i);
                        mAreaList.add(areaObj.getString("name"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                adapter = new ArrayAdapter(mContext,R.layout.layout_spinner_tv,mAreaList);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                mSpnArea.setAdapter(adapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        //城市
        adapter = new ArrayAdapter(mContext,R.layout.layout_spinner_tv,mCityList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpnCity.setPrompt("城市选择");
        mSpnCity.setAdapter(adapter);
        // Picking a city refreshes only the area list. The province comes from the province
        // spinner's current selection and the city from this position.
        mSpnCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                try {
                    JSONArray mAreaArray = array.getJSONObject(mSpnProvince.getSelectedItemPosition()).getJSONArray("city").getJSONObject(position).getJSONArray("area");
                    if (mAreaList!=null) {
                        mAreaList=null;
                        mAreaList=new ArrayList<>();
                    }
                    for (int i = 0; i < mAreaArray.length(); i++) {
                        JSONObject areaObj = mAreaArray.getJSONObject(i);
                        mAreaList.add(areaObj.getString("name"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // A new adapter is needed here too, since mAreaList now points to a new list
                // object.
                adapter = new ArrayAdapter(mContext,R.layout.layout_spinner_tv,mAreaList);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                mSpnArea.setAdapter(adapter);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        //区域
        adapter = new ArrayAdapter(mContext,R.layout.layout_spinner_tv,mAreaList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpnArea.setPrompt("区域选择");
        mSpnArea.setAdapter(adapter);
        //注册资本
        adapter = ArrayAdapter.createFromResource(this, R.array.captical_array, R.layout.layout_spinner_tv);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpnCapital.setPrompt("注册资本选择");
        mSpnCapital.setAdapter(adapter);
        //员工人数
        adapter = ArrayAdapter.createFromResource(this, R.array.num_array, R.layout.layout_spinner_tv);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpnNum.setPrompt("员工人数选择");
        mSpnNum.setAdapter(adapter);
        //融资需求
        adapter = ArrayAdapter.createFromResource(this, R.array.demand_array, R.layout.layout_spinner_tv);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpnDemand.setPrompt("融资需求选择");
        mSpnDemand.setAdapter(adapter);
        // Position 1 hides the financing stage row; any other position, including the starting 0,
        // shows it.
        mSpnDemand.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                if (position==1) {
                    mLinStage.setVisibility(View.GONE);
                } else {
                    mLinStage.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        //融资阶段
        adapter = ArrayAdapter.createFromResource(this, R.array.stage_array, R.layout.layout_spinner_tv);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpnStage.setPrompt("融资阶段选择");
        mSpnStage.setAdapter(adapter);
        //从何出得知此平台
        adapter = ArrayAdapter.createFromResource(this, R.array.from_array, R.layout.layout_spinner_tv);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpnFrom.setPrompt("何处了解选择");
        mSpnFrom.setAdapter(adapter);
        mSpnFrom.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The recommender row is visible only at position 0 and hidden for every other
                // choice.
                if (position!=0) {
                    mLinRecommend.setVisibility(View.GONE);
                } else {
                    mLinRecommend.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * 加载数据
     */
    private void loadData() {
        try {
            // Reads the bundled Address.xml asset; PullParserUtils turns it into the JSONArray
            // kept in array.
            InputStream is =getAssets().open("Address.xml");
            array = PullParserUtils.parserXmlByPull(is);
            // The lists are created only after parsing succeeds. If opening or parsing throws, the
            // exception is only printed and all three lists stay null.
            mProvinceList =new ArrayList<>();
            mCityList=new ArrayList<>();
            mAreaList=new ArrayList<>();
            for (int i=0;i<array.length();i++) {
                JSONObject provinceObj =array.getJSONObject(i);
                mProvinceList.add(provinceObj.getString("name"));
            }
            // The first cities come from province 0 and the first areas from its city 0, matching
            // the spinners' starting positions.
            JSONArray mCityArray = array.getJSONObject(0).getJSONArray("city");
            for (int i=0;i<mCityArray.length();i++) {
                JSONObject cityObj = mCityArray.getJSONObject(i);
                mCityList.add(cityObj.getString("name"));
            }
            JSONArray mAreaArray = array.getJSONObject(0).getJSONArray("city").getJSONObject(0).getJSONArray("area");
            for (int i=0;i<mAreaArray.length();i++) {
                JSONObject areaObj = mAreaArray.getJSONObject(i);
                mAreaList.add(areaObj.getString("name"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 生日
     */
    @OnClick(R.id.btn_birthday)
    public void birthday() {
        // The button and the birthday text both open the same picker; the binder sends their
        // clicks to birthday and birthday1.
        showBirthday();
    }

    /**
     * 生日（输入框点击）
     */
    @OnClick(R.id.etv_birthday)
    public void birthday1() {
        showBirthday();
    }

    /**
     * 显示日期选择dialog
     */
    private void showBirthday() {
        // The dialog is built with today's date, then updateDate moves it to 1980-01-01.
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener l = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, hence month+1. The parts are not zero-padded,
                // so 5 March 1985 (month 2) becomes 1985-3-5.
                mEtvBirthday.setText(year+"-"+(month+1)+"-"+dayOfMonth);
            }
        };
        DatePickerDialog dialog = new DatePickerDialog(this, l, calendar.get(Calendar.YEAR),  calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        DatePicker pick = dialog.getDatePicker();
        pick.updateDate(1980,0,1);
        // calendar.set changes only the date fields, so both limits keep the current time of day.
        // The same Calendar gives the minimum 1950-01-01 and the maximum 2000-12-31, each read
        // right after its own set.
        calendar.set(1950, 0, 1);
        pick.setMinDate(calendar.getTimeInMillis());
        calendar.set(2000, 11, 31);
        pick.setMaxDate(calendar.getTimeInMillis());
        dialog.show();
    }

    /**
     * 公司成立时间
     */
    @OnClick(R.id.btn_time)
    public void time() {
        showTime();
    }

    /**
     * 公司成立时间（输入框点击）
     */
    @OnClick(R.id.etv_time)
    public void time1() {
        showTime();
    }

    /**
     * 时间选择dialog
     */
    private void showTime() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog.OnDateSetListener l = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // Same unpadded year-month-day text as the birthday, for example 2003-11-7.
                mEtvTime.setText(year+"-"+(month+1)+"-"+dayOfMonth);
            }
        };
        DatePickerDialog dialog = new DatePickerDialog(this, l, calendar.get(Calendar.YEAR),  calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        DatePicker pick = dialog.getDatePicker();
        // Opens on 2000-01-01; the allowed range runs from 1950-01-01 up to the present moment.
        pick.updateDate(2000,0,1);
        calendar.set(1950, 0, 1);
        pick.setMinDate(calendar.getTimeInMillis());
        // A new Calendar is taken because the old one was moved back to 1950; getInstance supplies
        // the current moment as the latest allowed date.
        calendar = Calendar.getInstance();
        pick.setMaxDate(calendar.getTimeInMillis());
        dialog.show();
    }

    /**
     * 何处了解
     */
    @OnClick(R.id.btn_from)
    public void from() {
        // performClick opens the spinner's own choice list, so this button is a second way to open
        // it. The province, city and area buttons below work the same way.
        mSpnFrom.performClick();
    }


    /**
     * 省份
     */
    @OnClick(R.id.btn_province)
    public void province() {
        mSpnProvince.performClick();
    }

    /**
     * 城市
     */
    @OnClick({R.id.btn_city})
    public void city() {
        mSpnCity.performClick();
    }

    /**
     * 区域
     */
    @OnClick(R.id.btn_area)
    public void area() {
        mSpnArea.performClick();
    }

    /**
     * Logo选择
     */
    @OnClick(R.id.btn_logo)
    public void logo() {

    }

    /**
     * 照片选择
     */
    @OnClick(R.id.btn_img)
    public void imgs() {

    }

    /**
     * 提交
     */
    @OnClick(R.id.btn_submit)
    public void submit() {
        // getSelectedItem returns null on a spinner with no entries, so each spinner read here
        // expects its adapter to hold at least one item, but for the areas: a city may have none.
        String name = mEtvName.getText().toString().trim();
        String sex = mSpnSex.getSelectedItem().toString();
        String email = mEtvEmail.getText().toString().trim();
        String wechat = mEtvWeixin.getText().toString().trim();
        String birthday = mEtvBirthday.getText().toString().trim();
        String company = mEtvCompanyName.getText().toString().trim();
        String resign = mEtvPosition.getText().toString().trim();
        String tel = mEtvPhone.getText().toString().trim();
        // The address is plain concatenation with no separators. For example, province P, city C,
        // no areas and detail 12 Road give PC12 Road.
        String address = mSpnProvince.getSelectedItem().toString() + mSpnCity.getSelectedItem().toString() + (mSpnArea.getSelectedItem() == null ? "" : mSpnArea.getSelectedItem().toString()) + mEtvAddress.getText().toString().trim();
        String time = mEtvTime.getText().toString().trim();
        String capital = mSpnCapital.getSelectedItem().toString();
        String employees = mSpnNum.getSelectedItem().toString();
        String business = mEtvBusiness.getText().toString().trim();
        String financing_need = mSpnDemand.getSelectedItem().toString();
        // The stage spinner and the recommender text are read even when their rows are hidden, so
        // whatever they hold is sent.
        String financing_stage = mSpnStage.getSelectedItem().toString();
        String understand = mSpnFrom.getSelectedItem().toString();
        String recommend = mEtvRecommend.getText().toString().trim();
        String have_res = mEtvOwn.getText().toString().trim();
        String required_res = mEtvNeed.getText().toString().trim();
        // The group id from mAppHelper and the session's user id go first, followed by the form
        // values in the order read above.
        appClient.companyInfoManage(mAppHelper.getGroupId(), Session.getUserId(), name, sex, email, wechat, birthday, company, resign, tel, address, time, capital, employees, business, financing_need, financing_stage, understand, recommend, have_res, required_res, new ApiCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                // On success the server's message is shown and the screen closes. On failure the
                // message is shown and the form stays filled in, so it can be submitted again.
                mAppHelper.showToast(data.getMsg());
                finish();
            }

            @Override
            public void onFailure(String errorEvent, String message) {
                mAppHelper.showToast(message);
            }
        });
    }
}
