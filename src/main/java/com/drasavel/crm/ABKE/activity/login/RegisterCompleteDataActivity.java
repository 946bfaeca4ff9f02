package com.drasavel.crm.ABKE.activity.login;

import com.drasavel.crm.abker.activity.login.LoginActivity;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.ABKE.adapter.CityRecycleAdapter;
import com.drasavel.crm.abker.adapter.IndustryRecycleAdapter;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.adapter.ProvinceRecycleAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.bean.IndustryInfoBean;
import com.drasavel.crm.ABKE.bean.ProvinceCity2;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.IIndustryBelongService;
import com.drasavel.crm.ABKE.iservice.IRegisterService;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.LocationUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.OnMultiClickListener;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Second step of registration. It collects the password, company, industry, contact person, email,
 * and province/city, then posts them to the register service. The phone number arrives in the
 * "phone" extra from the previous page.
 */
public class RegisterCompleteDataActivity extends BaseActivity {

    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.et_register_password)
    EditText etRegisterPassword;
    @Bind(R.id.et_data_phone_number)
    EditText etDataPhoneNumber;
    @Bind(R.id.et_company_name)
    EditText etCompanyName;
    @Bind(R.id.tv_industry)
    TextView tvIndustry;
    @Bind(R.id.iv_industry)
    ImageView ivIndustry;
    @Bind(R.id.rl_industry)
    RelativeLayout rlIndustry;
    @Bind(R.id.et_data_name)
    EditText etDataName;
    @Bind(R.id.et_data_job)
    EditText etDataJob;
    @Bind(R.id.et_data_mail)
    EditText etDataMail;
    @Bind(R.id.tv_data_province)
    TextView tvDataProvince;
    @Bind(R.id.iv_data_province)
    ImageView ivDataProvince;
    @Bind(R.id.rl_province)
    RelativeLayout rlProvince;
    @Bind(R.id.tv_data_city)
    TextView tvDataCity;
    @Bind(R.id.iv_data_city)
    ImageView ivDataCity;
    @Bind(R.id.rl_city)
    RelativeLayout rlCity;
    @Bind(R.id.rl_login_in)
    RelativeLayout rlLoginIn;

    /**
     * Each id stays 0 until a pick in its dialog sets it; httpRegister sends whatever value is
     * held at that moment.
     */
    private int mProvinceId=0;
    private int mCityId =0;
    private int mIndustryId =0;


    private String mPhone ="";
    private String mPassWord ="";
    private String mCompanyName="";
    private String mName="";
    private String mJob="";
    private String mMail="";


    /**
     * mIndustryDatas stays null until the industry request's onNext assigns it. mCitys stays null
     * until a province is picked, and each province pick replaces it with that province's cities.
     */
    List<IndustryInfoBean.DataEntity> mIndustryDatas=null;
    List<ProvinceCity2.ProvincesEntity.CitysEntity> mCitys=null;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_register_complete_data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The launching intent must carry extras, because getExtras() returns null when there are
     * none. The industry list is fetched here so it is ready before the industry row is tapped.
     */
    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitleBar();

        navTitleTextview.setText("注册");

        //1.获取上个页面传递的手机号
        mPhone  = getIntent().getExtras().getString("phone");
        //2.获取行业数据
        httpIndustryInfo();

    }

    @Override
    protected void setEvent() {

        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rlProvince.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChoseProvince();

            }
        });
        rlCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The city dialog opens only after a province has been picked, since mCitys is
                // filled by the province dialog.
                if (mCitys!=null){
                    showChoseCity();
                }

            }
        });
        rlIndustry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showChoseIndustry();
            }
        });
        rlLoginIn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                //1.判断内容是否齐全
                doRegister();

            }
        });
    }



    /**
     * Checks run in a fixed order, and the first failing check shows its toast and stops. Order:
     * password, second entry, company, industry, name, job, email, province, city. Only a full
     * pass reaches httpRegister.
     */
    private void doRegister() {


            String passWord = etRegisterPassword.getText().toString();
            String phoneNumber = etDataPhoneNumber.getText().toString();

            if (!passWord.equals("")){

                this.mPassWord = passWord;

                // The text in etDataPhoneNumber must equal the password exactly; otherwise the
                // mismatch toast is shown.
                if (passWord.equals(phoneNumber)){

                    this.mCompanyName = etCompanyName.getText().toString();

                    if (!this.mCompanyName.equals("")){
                        String tvIndustrys = tvIndustry.getText().toString();
                        // A label still showing its placeholder ("所属行业", and below "姓名", "职位")
                        // counts as not filled in, the same as empty text.
                        if (!tvIndustrys.equals("所属行业")  && !tvIndustrys.equals("")){

                            this.mName = etDataName.getText().toString();
                            if (!this.mName.equals("姓名") && !this.mName.equals("")){
                                this.mJob =etDataJob.getText().toString();
                                if (!this.mJob.equals("职位") && !this.mJob.equals("")){
                                    this.mMail = etDataMail.getText().toString();
                                    if (!BaseUtils.isEmail(this.mMail)){
                                        Toast.makeText(this,"邮箱格式错误",Toast.LENGTH_SHORT).show();
                                    }

                                    //判断省市是否有选择
                                    String tvDataProvinces =tvDataProvince.getText().toString();
                                    String tvDataCitys = tvDataCity.getText().toString();
                                    // Province and city are judged by their displayed text
                                    // ("省"/"市" placeholders or empty), not by mProvinceId or
                                    // mCityId.
                                    if (!tvDataProvinces.equals("省") && !tvDataProvinces.equals("")){
                                        if (!tvDataCitys.equals("市") && !tvDataCitys.equals("")){

                                        }else {
                                            Toast.makeText(this,"市不能为空",Toast.LENGTH_SHORT).show();
                                            return;
                                        }
                                    }else {
                                        Toast.makeText(this,"省不能为空",Toast.LENGTH_SHORT).show();
                                        return;
                                    }


                                    //2.以上都填写完整后提交注册
                                    httpRegister();
                                }else {
                                    Toast.makeText(this,"职位不能为空",Toast.LENGTH_SHORT).show();
                                }
                            }else {
                                Toast.makeText(this,"姓名不能为空",Toast.LENGTH_SHORT).show();
                            }

                        }else {
                            Toast.makeText(this,"所属行业不能为空",Toast.LENGTH_SHORT).show();
                        }

                    }else {
                        Toast.makeText(this,"公司名称不能为空",Toast.LENGTH_SHORT).show();
                    }

                }else {
                    Toast.makeText(this,"两次登录密码不一致",Toast.LENGTH_SHORT).show();
                }

            }else {
                Toast.makeText(this,"密码不能为空",Toast.LENGTH_SHORT).show();
            }

        }





    private void showChoseIndustry() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.dailog_province_city, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view_province_city);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The adapter is built over mIndustryDatas as it is when the dialog opens.
        IndustryRecycleAdapter adapter = new IndustryRecycleAdapter(this, mIndustryDatas, R.layout.dailog_province_city);
        recyclerView.setAdapter(adapter);
        //实现点击监听
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                 // The position indexes mIndustryDatas directly, so the adapter must list the
                 // items in the same order.
                 IndustryInfoBean.DataEntity dataEntity = mIndustryDatas.get(position);
                 String name = dataEntity.getName();
                mIndustryId = dataEntity.getIndustryId();
                tvIndustry.setText(name);

                dialog.hide();
            }
        });

        // Insets the dialog content by 25 px on each side.
        dialog.setView(view,25,25,25,25);
        dialog.show();
    }

    /**
     * Asynchronous: the request runs on the io scheduler and results land on the main thread. An
     * error is only logged, leaving mIndustryDatas as it was.
     */
    private void httpIndustryInfo() {
        MyLog.d("ljk","--------->httpDataRequest()");

        List<ProvinceCity2> provinceCity2s = new ArrayList<>();

        IIndustryBelongService industryService = HRetrofitNetHelper.getInstance(this).getAPIService(IIndustryBelongService.class);
        Map<String, String> headerMap = new HashMap<>();
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headerMap.put("token",  "YOUR_API_TOKEN");
        headerMap.put("deviceId", GlobalVariable.DEVICEID);
        headerMap.put("Connection", "keep-alive");

        Observable<IndustryInfoBean> industry = industryService.getIndustryBelongInfo(headerMap);
        industry
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<IndustryInfoBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(IndustryInfoBean mIndustryInfoBean) {

                        //获取请求下来的行业信息
                        mIndustryDatas = mIndustryInfoBean.getData();

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    private void showChoseCity() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.dailog_province_city, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view_province_city);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        CityRecycleAdapter adapter = new CityRecycleAdapter(this, mCitys, R.layout.dailog_province_city);
        recyclerView.setAdapter(adapter);
        //实现点击监听
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // The position indexes mCitys directly, so the adapter must keep the list's order.
                ProvinceCity2.ProvincesEntity.CitysEntity citysEntity = mCitys.get(position);
                String name = citysEntity.getName();
                // Integer.parseInt throws NumberFormatException if the city id is not a plain
                // integer string.
                mCityId = Integer.parseInt(citysEntity.getId());
                tvDataCity.setText(name);

                dialog.hide();
            }
        });

        dialog.setView(view,25,25,25,25);
        dialog.show();
    }

    /**
     * Parses the whole area.json asset each time it is called, and showChoseProvince calls it on
     * every open.
     */
    private ProvinceCity2 initProvinceData() {
        MyLog.d("ljk", "initProvinceCityData--->");
        String areaJson = getDatafromAssest();
        return new Gson().fromJson(areaJson, ProvinceCity2.class);
    }

    /**
     * Sends the values cached by doRegister, so doRegister must run first and fill them.
     */
    private void httpRegister() {


        //1.拼装数据
        JSONObject jsonObject = new JSONObject();

        try {
            jsonObject.put("mobile",mPhone);  //手机号
            jsonObject.put("name",mCompanyName); //公司名

            jsonObject.put("industryId",mIndustryId);//行业id

            jsonObject.put("regContactName",mName);//联系人名称
            jsonObject.put("regContactJob",mJob);//联系人职位

            jsonObject.put("email",mMail);//邮箱

            jsonObject.put("pswd",mPassWord);//登陆密码
            jsonObject.put("regProviceId",mProvinceId);//省份
            jsonObject.put("regCityId",mCityId);//地市
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The body is the prefix followed by the JSON text, for example
        // appRegister={"mobile":"...","name":"...","industryId":3,...}.
        String key = "appRegister=";
        String s = jsonObject.toString();
        String content = key + s;

        MediaType JSON1 = MediaType.parse("application/json; charset=utf-8");
        RequestBody requestBody = RequestBody.create(JSON1, content);



        Map<String, String> headerMap = new HashMap<>();
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headerMap.put("token",  "YOUR_API_TOKEN");
        headerMap.put("deviceId", GlobalVariable.DEVICEID);
        headerMap.put("Connection", "keep-alive");
        IRegisterService service = HRetrofitNetHelper.getInstance(this).getAPIService(IRegisterService.class);
        Observable<BaseResponeBean> baseResponeBeanObservable = service.postRegister(headerMap, requestBody);

        baseResponeBeanObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean baseResponeBean) {

                        // "001" means success and opens LoginActivity. Any other code shows the
                        // server's msg, and a null code shows nothing.
                        String code = baseResponeBean.getCode();
                        if (code!=null){
                            if (code.equals("001")){
                                Toast.makeText(RegisterCompleteDataActivity.this,"注册成功！",Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent(RegisterCompleteDataActivity.this,LoginActivity.class);
                                startActivity(intent);
                            }else {
                                String msg = baseResponeBean.getMsg();
                                Toast.makeText(RegisterCompleteDataActivity.this,msg,Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    private void showChoseProvince() {

        AlertDialog dialog = new AlertDialog.Builder(this).create();
        View view = View.inflate(this, R.layout.dailog_province_city, null);
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycle_view_province_city);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ProvinceCity2 provinceCity2 = initProvinceData();
        // Declared final so the click listener below can index the same list the adapter shows.
        final List<ProvinceCity2.ProvincesEntity> provinces = provinceCity2.getProvinces();

        ProvinceRecycleAdapter adapter = new ProvinceRecycleAdapter(this, provinces, R.layout.dailog_province_city);
        recyclerView.setAdapter(adapter);
        //实现点击监听
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                ProvinceCity2.ProvincesEntity provincesEntity = provinces.get(position);
                // Picking a province swaps in its city list, which the city dialog then uses.
                mCitys = provincesEntity.getCitys();
                String provinceName = provincesEntity.getProvinceName();
                mProvinceId = provincesEntity.getId();

                tvDataProvince.setText(provinceName);

                dialog.hide();
            }
        });

        dialog.setView(view,25,25,25,25);
        dialog.show();

    }
    /**
     * Lines are joined without separators, which keeps JSON valid as long as its line breaks fall
     * between tokens. On IOException it returns whatever was read so far, possibly "".
     */
    private String getDatafromAssest() {
        InputStreamReader isr = null;
        BufferedReader br =null;
        String line = "";
        String Result = "";

        try {
             isr = new InputStreamReader(getResources().getAssets().open("area.json"), "UTF-8");
             br = new BufferedReader(isr);
            while ((line = br.readLine()) != null) {
                Result += line;
            }
            br.close();
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if (br != null) {
                try {
                    // Closing an already closed BufferedReader does nothing, so closing again
                    // after the try block is harmless.
                    br.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return Result;
    }


    /**
     * True when either the GPS or the network location provider is enabled.
     */
    public boolean isOPen(final Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

        if (gps || network) {
            return true;
        }

        return false;
    }


    //提示开启定位服务
    private void showGpsDailog(){
        final AlertDialog dialog = new AlertDialog.Builder(RegisterCompleteDataActivity.this).create();

        View view = View.inflate(RegisterCompleteDataActivity.this, R.layout.dailog_get_location, null);
        dialog.setView(view,25,25,25,25);
        TextView tvLogic = (TextView) view.findViewById(R.id.tv_permit);
        TextView tvLose = (TextView) view.findViewById(R.id.tv_refuse);

        tvLogic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Toast.makeText(RegisterCompleteDataActivity.this,"系统检测到未开启GPS定位服务",Toast.LENGTH_SHORT).show();
                Intent intent = new Intent();
                intent.setAction("android.settings.LOCATION_SOURCE_SETTINGS");
                // Request code 1315 must match the check in onActivityResult.
                startActivityForResult(intent,1315);

                dialog.dismiss();
            }
        });
        tvLose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The settings screen returns no useful result, so resultCode is ignored and provider
        // state is checked again instead.
        if (requestCode == 1315){
            if (isOPen(this)){
                LocationUtils.getCNBylocation(this);
                MyLog.d("ljk","城市名称"+LocationUtils.mpName+LocationUtils.mcName);

                // A null province or city name leaves the current label unchanged.
                if (LocationUtils.mpName!=null){
                    tvDataProvince.setText(LocationUtils.mpName);
                }
                if (LocationUtils.mcName!=null){
                    tvDataCity.setText(LocationUtils.mcName);
                }
            }
        }else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 打开GPS方法
     * @param context
     */
    public static final void openGPS(Context context) {
        // Sends a broadcast through a PendingIntent to the settings app widget provider. A
        // CanceledException is only logged.
        Intent GPSIntent = new Intent();
        GPSIntent.setClassName("com.android.settings",
                "com.android.settings.widget.SettingsAppWidgetProvider");
        GPSIntent.addCategory(Intent.CATEGORY_ALTERNATIVE);
        GPSIntent.setData(Uri.parse("custom:3"));
        try {
            PendingIntent.getBroadcast(context, 0, GPSIntent, 0).send();
        } catch (PendingIntent.CanceledException e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onDestroy() {
        // Unbinding nulls every bound view field, so callbacks arriving after this must not touch
        // them.
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
