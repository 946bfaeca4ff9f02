/*
 * Shows the signed-in user's profile page. After the view is inflated and bound, it fetches
 * account info with the stored token and fills the name, company, department, phone, mail and
 * address rows, showing "无" for empty values. The same fetch runs again on EventBus MessageEvent
 * or AccountInfoEvent posts, and when a started activity returns result code 4. Clicks on bound
 * rows open the account-edit, settings, customer-group and customer-label screens. Helpers cover
 * logging out, uploading head.jpg and then submitting its returned picture id, and saving a bitmap
 * as JPEG; all four requests send the same token, deviceId and Connection headers.
 */
package com.drasavel.crm.ABKE.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.activity.accountInfo.EditAccoutInfoActivity;
import com.drasavel.crm.ABKE.activity.customer.CustomerGroupManageActivity;
import com.drasavel.crm.ABKE.activity.customer.CustomerLableManageActivity;
import com.drasavel.crm.ABKE.activity.login.LoginRegisterActivity;
import com.drasavel.crm.ABKE.activity.setting.SettingVersionActivity;
import com.drasavel.crm.ABKE.bean.AccountInfoBean;
import com.drasavel.crm.ABKE.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.bean.LoginOutInfo;
import com.drasavel.crm.ABKE.eventbus.MessageEvent;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.http.NetUtil;
import com.drasavel.crm.ABKE.iservice.IAccountInfoService;
import com.drasavel.crm.ABKE.iservice.ILoginOutService;
import com.drasavel.crm.ABKE.iservice.supplier.IEditMemInfoService;
import com.drasavel.crm.ABKE.modelbean.custombean.AccountInfoEvent;
import com.drasavel.crm.ABKE.utils.BaseUtils;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The field ids match the ones MineFragment$$ViewBinder looks up. That binder writes these fields
 * directly from the same package, which is why they are not private.
 */
public class MineFragment extends Fragment {

    /**
     * Host activity captured in onAttach. httpAccountInfo uses it for the network helper, the
     * token lookup and Glide, while the other request methods call getActivity() instead.
     */
    private Context mContxt;

    @Bind(R.id.tv_mine)
    TextView tvMine;
    /**
     * Despite its name this is a RelativeLayout; setEvent makes it open SettingVersionActivity.
     */
    @Bind(R.id.iv_mine_search)
    RelativeLayout ivMineSearch;
    @Bind(R.id.rl_mine_header)
    RelativeLayout rlMineHeader;
    @Bind(R.id.v_mine1)
    View vMine1;
    /**
     * Avatar view. httpAccountInfo loads the account picture into it, and httpEditMemInfo replaces
     * it with head after a successful edit.
     */
    @Bind(R.id.iv_mine_frofile_photo)
    CircleImageView ivMineFrofilePhoto;
    @Bind(R.id.tv_mine_name_content)
    TextView tvMineNameContent;
    @Bind(R.id.iv_mine_phone)
    ImageView ivMinePhone;
    @Bind(R.id.tv_mine_login_phone_num_content)
    TextView tvMineLoginPhoneNumContent;
    @Bind(R.id.rl_include_pic_phone)
    RelativeLayout rlIncludePicPhone;
    @Bind(R.id.btn_edit_mine_info)
    Button btnEditMineInfo;
    @Bind(R.id.rl_mine_info_include)
    RelativeLayout rlMineInfoInclude;
    @Bind(R.id.v_mine3)
    View vMine3;
    @Bind(R.id.tv_mine_company_name)
    TextView tvMineCompanyName;
    @Bind(R.id.tv_mine_company_name_content)
    TextView tvMineCompanyNameContent;
    @Bind(R.id.rl_mine_company_name)
    RelativeLayout rlMineCompanyName;
    @Bind(R.id.v_mine4)
    View vMine4;
    @Bind(R.id.tv_mine_department_name)
    TextView tvMineDepartmentName;
    @Bind(R.id.tv_mine_department_name_content)
    TextView tvMineDepartmentNameContent;
    @Bind(R.id.rl_mine_department_name)
    RelativeLayout rlMineDepartmentName;
    @Bind(R.id.tv_mine_mail)
    TextView tvMineMail;
    @Bind(R.id.tv_mine_mail_content)
    TextView tvMineMailContent;
    @Bind(R.id.rl_mine_mail)
    RelativeLayout rlMineMail;
    @Bind(R.id.v_mine7)
    View vMine7;
    @Bind(R.id.tv_mine_address)
    TextView tvMineAddress;
    @Bind(R.id.tv_mine_address_content)
    TextView tvMineAddressContent;
    @Bind(R.id.rl_mine_address)
    RelativeLayout rlMineAddress;
    @Bind(R.id.v_mine5)
    View vMine5;
    @Bind(R.id.v_mine8)
    View vMine8;
    @Bind(R.id.tv_mine_customer_lable)
    TextView tvMineCustomerLable;
    @Bind(R.id.rl_mine_customer_lable)
    RelativeLayout rlMineCustomerLable;
    @Bind(R.id.v_mine9)
    View vMine9;
    @Bind(R.id.tv_mine_customer_group)
    TextView tvMineCustomerGroup;
    @Bind(R.id.rl_mine_customer_group)
    RelativeLayout rlMineCustomerGroup;
    @Bind(R.id.v_mine10)
    View vMine10;
    @Bind(R.id.scrool_view_mine)
    ScrollView scroolViewMine;

    /**
     * Mobile number from the latest successful account-info response, starting as an empty string.
     * httpLoginOutInfo sends it as the logout argument, so a logout before any response arrives
     * sends the empty string.
     */
    private String mPhone = "";

    /**
     * Order matters here. ButterKnife.bind must run before init and setEvent, because setEvent
     * attaches listeners to bound fields and the account-info callback writes to them; an unbound
     * field would be null. The view is inflated with attachToRoot false, and the fragment manager
     * adds it.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mine, container, false);
        ButterKnife.bind(this, view);
        init();
        setEvent();
        return view;
    }

    /**
     * Stores getActivity() in mContxt before calling super; the activity parameter itself is not
     * read.
     */
    @Override
    public void onAttach(Context activity) {
        this.mContxt = getActivity();
        super.onAttach(activity);
    }

    /**
     * Starts the first account-info fetch, then registers for EventBus posts. This registration
     * pairs with the unregistration in onDestroyView, so each new view registers once.
     */
    private void init() {
        MyLog.d("ljk", "获取用户信息，设置头像");
        httpAccountInfo();
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread for any MessageEvent post and refetches account info; the event's
     * contents are not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshUI(MessageEvent messageEvent) {
        MyLog.d("ljk", "event bus 获取消息 刷新UI调皮");
        httpAccountInfo();
    }

    /**
     * The same refetch for AccountInfoEvent posts, so either event type refreshes every profile
     * row and the avatar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshHead(AccountInfoEvent accountInfoEvent) {
        httpAccountInfo();
    }

    /**
     * Wires click listeners on four bound views, and each one only starts an activity. Updated
     * data comes back through onActivityResult or EventBus.
     */
    private void setEvent() {
        /**编辑资料按钮*/
        btnEditMineInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), EditAccoutInfoActivity.class);
                // Request code 120 is never checked here, because onActivityResult decides on
                // resultCode alone.
                startActivityForResult(intent, 120);  //设置请求码为120
            }
        });

        /**设置中心*/
        ivMineSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //设置界面
                Intent intent=new Intent(getActivity(), SettingVersionActivity.class);
                startActivity(intent);
            }
        });

        /**点击客户分组*/
        rlMineCustomerGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), CustomerGroupManageActivity.class);
                // The group and label screens share request code 4. onActivityResult refreshes
                // whenever the returned resultCode is 4, whichever screen returned it.
                startActivityForResult(intent, 4);
            }
        });

        /**点击客户标签*/
        rlMineCustomerLable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(getActivity(), CustomerLableManageActivity.class);
                startActivityForResult(intent, 4);
            }
        });
    }

    /**
     * 退出登录获取信息成功后的操作
     */
    private  void httpLoginOutInfo(){
        // Sends the logout request with the stored token, which defaults to an empty string, and
        // with mPhone. When a response arrives it clears the six text rows, finishes the host
        // activity and starts LoginRegisterActivity.
        MyLog.d("ljk", "--------->httpLoginOut()");
        HRetrofitNetHelper helper = HRetrofitNetHelper.getInstance(getActivity());
        ILoginOutService loginOutService = helper.getAPIService(ILoginOutService.class);
        Map<String, String> headMaps = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token","");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headMaps.put("token",token);
        headMaps.put("deviceId",GlobalVariable.DEVICEID);
        headMaps.put("Connection","keep-alive");
        MyLog.d("ljk","第一次登录时 token ");
        // subscribeOn(io) runs the request off the main thread; observeOn(mainThread) delivers the
        // callbacks there, so they can touch views.
        loginOutService.getLoginOutInfo(headMaps,mPhone).subscribeOn(Schedulers.io()).//在io线程进行网络请求
                observeOn(AndroidSchedulers.mainThread()).  //回到主线程处理请求到的数据
                subscribe(new Observer<LoginOutInfo>() {  //订阅结果
            @Override
            public void onSubscribe(Disposable d) {
                Log.d("ljk","onSubscribe()");
            }

            @Override
            public void onNext(LoginOutInfo loginOutInfo) {
                // Any exception from the view updates or the navigation below, such as a null view
                // after unbind, is caught and silently dropped.
                try{
                    Toast.makeText(getActivity(),"退出登录成功！", Toast.LENGTH_SHORT).show();
                    tvMineNameContent.setText("");
                    tvMineCompanyNameContent.setText("");
                    tvMineDepartmentNameContent.setText("");
                    tvMineLoginPhoneNumContent.setText("");
                    tvMineMailContent.setText("");
                    tvMineAddressContent.setText("");

                    //跳转登录界面(删除当前界面)
                    getActivity().finish();
                    Intent intent = new Intent(getActivity(), LoginRegisterActivity.class);
                    startActivity(intent);
                }catch(Exception ex){

                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("ljk","onError()"+e.getMessage());
            }

            @Override
            public void onComplete() {
                Log.d("ljk","onComplete()");
            }
        });
    }

    /**
     * 登陆后获取用户信息
     */
    private  void httpAccountInfo(){
        // Fetches the account for the stored token and fills the profile rows on the main thread.
        // It is reached from init, from both EventBus handlers and from onActivityResult, so it
        // can run many times. Each call builds a fresh header map and a new subscription.
        MyLog.d("ljk", "--------->httpAccountInfo()");
        HRetrofitNetHelper helper = HRetrofitNetHelper.getInstance(mContxt);
        IAccountInfoService loginOutService = helper.getAPIService(IAccountInfoService.class);
        Map<String, String> headMaps = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(mContxt, "token","");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headMaps.put("token",token);
        headMaps.put("deviceId",GlobalVariable.DEVICEID);
        headMaps.put("Connection","keep-alive");
        MyLog.d("ljk","第一次登录时 token ");
        loginOutService.getAccountInfo(headMaps).subscribeOn(Schedulers.io()).//在io线程进行网络请求
                observeOn(AndroidSchedulers.mainThread()).  //回到主线程处理请求到的数据
                subscribe(new Observer<AccountInfoBean>() {  //订阅结果
            @Override
            public void onSubscribe(Disposable d) {
                Log.d("ljk","onSubscribe()");
            }

            @Override
            public void onNext(AccountInfoBean accountInfoBean) {
                // The whole update sits inside this try, so a null field, a null view or any other
                // exception stops it silently. Rows set before the failure keep their new text.
                try{
                    // Only code "001" fills the page; any other code leaves the current rows
                    // unchanged. A null code throws into the catch.
                    if(accountInfoBean.getCode().equals("001")) {
                        AccountInfoBean.DataEntity data = accountInfoBean.getData();

                        //设置用户详情页
                        String picUrl = data.getPicUrl();
                        // Stays empty when the server sends no picUrl; otherwise
                        // BaseUtils.getImageUrl builds the load address from it.
                        String imageUrl = "";
                        if (picUrl != null) {
                            imageUrl = BaseUtils.getImageUrl(picUrl);
                        }
                        String nickName = data.getNickName();
                        String accountName = data.getAccountName();
                        String deptName = data.getDeptName();//所属部门
                        // Kept in mPhone for httpLoginOutInfo and shown as it is, without the "无"
                        // substitution the other rows get.
                        mPhone = data.getMobile();
                        String email = data.getEmail();
                        String addr = data.getAddr();

                        //设置头像
                        MyLog.d("ljk", "glide 设置图片");
                        try{
                            // R.mipmap.icon is shown if the load fails. The inner catch keeps a
                            // Glide exception from skipping the text rows below.
                            Glide.with(mContxt).load(imageUrl).error(R.mipmap.icon).into(ivMineFrofilePhoto);
                        }catch (Exception ex){
                            MyLog.d("ljk", "首页滑动，加载用户头像失败");
                        }

                        //设置昵称、公司、部门、邮件地址;如果为空，则显示“无”
                        String nickNameValue = BaseUtils.dealStringEmpty(nickName);
                        if(nickNameValue.equals("")){
                            tvMineNameContent.setText("无");
                        }else{
                            tvMineNameContent.setText(nickNameValue);
                        }

                        String accountNameValue = BaseUtils.dealStringEmpty(accountName);
                        if(accountNameValue.equals("")){
                            tvMineCompanyNameContent.setText("无");
                        }else{
                            tvMineCompanyNameContent.setText(accountNameValue);
                        }

                        String deptNameValue = BaseUtils.dealStringEmpty(deptName);
                        if(deptNameValue.equals("")){
                            tvMineDepartmentNameContent.setText("无");
                        }else{
                            tvMineDepartmentNameContent.setText(deptNameValue);
                        }

                        tvMineLoginPhoneNumContent.setText(mPhone);

                        String emailValue = BaseUtils.dealStringEmpty(email);
                        if(emailValue.equals("")){
                            tvMineMailContent.setText("无");
                        }else{
                            tvMineMailContent.setText(emailValue);
                        }

                        String addrValue = BaseUtils.dealStringEmpty(addr);
                        if(addrValue.equals("")){
                            tvMineAddressContent.setText("无");
                        }else{
                            tvMineAddressContent.setText(addrValue);
                        }
                        MyLog.d("ljk", "归属人id" + data.getMemId());
                    }
                }catch (Exception ex){
                }
            }

            @Override
            public void onError(Throwable e) {
                // Shows the network toast only when NetUtil.checkNetwork returns 0. Any other
                // failure, such as a server error while the network is up, shows nothing.
                if(NetUtil.checkNetwork(getActivity())==0){
                    Toast.makeText(getActivity(),"请检查您的网络",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onComplete() {
                Log.d("ljk","onComplete()");
            }
        });
    }


    /**
     * Refreshes on resultCode 4 whatever the requestCode. A screen started with 120 that returns 4
     * also triggers it, while Activity.RESULT_OK (-1) does not. The surrounding try drops any
     * exception from starting the fetch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == 4) {
            try {
                httpAccountInfo();
            } catch (Exception e) {
            }

        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    //修改头像实现




    private static String path = "/sdcard/myHead/";//sd路径
    /**
     * Bitmap that httpEditMemInfo puts into the avatar view once the server accepts a picture id.
     */
    private Bitmap head;//头像Bitmap

    /**
     * Uploads head.jpg from the root of external storage as the multipart part "headpic", together
     * with a second text part that holds "headpic". When the upload returns code "001", its data
     * string becomes the picture id passed to httpEditMemInfo with picType 1. The two requests run
     * in sequence: the second starts from the first's onNext.
     */
    private void httpUpLoadHeadProfile() {
        MyLog.d("ljk", "-->httpUpLoadHeadProfile()");
        Map<String,String> mapHeads=new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(),"token","");  //获取token
        MyLog.d("ljk", "登陆后获取账户信息时token");
        mapHeads.put("token",token);
        mapHeads.put("deviceId",GlobalVariable.DEVICEID);
        mapHeads.put("Connection","keep-alive");
        File imgFile = new  File(Environment.getExternalStorageDirectory() + "/head.jpg");
        if(imgFile != null){
            MyLog.d("ljk", "--->httpUpLoadHeadProfile bitmap != null");
            // 创建图片类型
            RequestBody headpic = RequestBody.create(MediaType.parse("image/jpg"), imgFile);
                    // 以表单的方式传递
            RequestBody userid = RequestBody.create(MediaType.parse("multipart/form-data"), "headpic");
            //创建MultipartBody.Part
            MultipartBody.Part imgBodyPart = MultipartBody.Part.createFormData("headpic", imgFile.getName(), headpic);

            HRetrofitNetHelper helper = HRetrofitNetHelper.getInstance(getActivity());
            IEditMemInfoService loginOutService = helper.getAPIService(IEditMemInfoService.class);

            loginOutService.uploadFile(mapHeads,userid,imgBodyPart).subscribeOn(Schedulers.io()).//在io线程进行网络请求
                    observeOn(AndroidSchedulers.mainThread()).  //回到主线程处理请求到的数据
                    subscribe(new Observer<BaseResponeBean>() {  //订阅结果
                @Override
                public void onSubscribe(Disposable d) {
                    Log.d("ljk","onSubscribe()");
                }

                @Override
                public void onNext(BaseResponeBean baseResponeBean) {
                    if(baseResponeBean.getCode().equals("001")){
                        // data is read as the id of the uploaded picture and handed on with
                        // picType 1.
                        String picId = baseResponeBean.getData();
                        //将返回的头像id提交修改
                        httpEditMemInfo(1,picId);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.d("ljk","onError()"+e.getMessage());
                }

                @Override
                public void onComplete() {
                    Log.d("ljk","onComplete()");
                }
            });
        }else{
            MyLog.d("ljk", "--->httpUpLoadHeadProfile bitmap == null");
        }

    }




    /**
     * 修改头像
     */
    private void httpEditMemInfo(int picType,String picId) {
        // Submits picType and picId with the usual headers. On code "001" it shows head in the
        // avatar view and a success toast; otherwise it shows the server's msg as a toast. Request
        // failures are only logged.
        HRetrofitNetHelper helper = HRetrofitNetHelper.getInstance(getActivity());
        IEditMemInfoService loginOutService = helper.getAPIService(IEditMemInfoService.class);
        Map<String, String> headMaps = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(getActivity(), "token","");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headMaps.put("token",token);
        headMaps.put("deviceId",GlobalVariable.DEVICEID);
        headMaps.put("Connection","keep-alive");
        //传头像id和表示头像
        loginOutService.editMemInfo(headMaps,picType,picId).subscribeOn(Schedulers.io()).//在io线程进行网络请求
                observeOn(AndroidSchedulers.mainThread()).  //回到主线程处理请求到的数据
                subscribe(new Observer<BaseResponeBean>() {  //订阅结果
            @Override
            public void onSubscribe(Disposable d) {
                Log.d("ljk","onSubscribe()");
            }

            @Override
            public void onNext(BaseResponeBean baseResponeBean) {
                if(baseResponeBean.getCode().equals("001")){ //设置图片
                    ivMineFrofilePhoto.setImageBitmap(head);
                    Toast.makeText(getActivity(),"修改头像成功！", Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(getActivity(),baseResponeBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("ljk","onError()"+e.getMessage());
            }

            @Override
            public void onComplete() {
                Log.d("ljk","onComplete()");
            }
        });
    }

    /**
     * Writes mBitmap as a JPEG at quality 100 to head.jpg inside path, creating the folder first.
     * Nothing is written when external storage is not mounted.
     */
    private void setPicToView(Bitmap mBitmap) {
        String sdStatus = Environment.getExternalStorageState();
        if(!sdStatus.equals(Environment.MEDIA_MOUNTED)) {
            MyLog.d("ljk");
            return;
        }
        FileOutputStream stream = null;
        File file = new File(path);
        MyLog.d("ljk", "图片存放路径：" + file.getAbsolutePath());
        // The result is ignored. If the folder is still missing after this, the FileOutputStream
        // below throws FileNotFoundException, which is caught and printed.
        file.mkdirs();// 创建文件夹
        String fileName = path + "head.jpg";//图片名字
        try {
            stream = new FileOutputStream(fileName);
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);// 把数据写入文件
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } finally {
            // stream is null when opening the file failed, so the close is skipped. Otherwise the
            // stream is flushed and closed whether or not compress succeeded.
            try {
                // 关闭流
                if (stream != null) {
                    stream.flush();
                    stream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs each time the view is torn down. unbind nulls the bound fields through the ViewBinder.
     * The isRegistered check pairs with the register call in init, because EventBus refuses to
     * register the same subscriber twice when the next view is created.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);  //Fragment一定要unbind
        /**如果是手动注册的，记得反注册*/
        if (EventBus.getDefault().isRegistered(this))
        {
            EventBus.getDefault().unregister(this);
        }
    }
}
