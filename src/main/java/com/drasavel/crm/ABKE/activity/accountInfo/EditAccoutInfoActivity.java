/*
 * Displays and edits the signed-in user's profile: avatar, nickname, mail and address. init binds
 * the views and fetches the account info with token, device id and keep-alive headers, filling
 * each row or a placeholder. The three text rows open edit screens with request code 4, and a
 * returned result code 4 triggers a refetch and a MessageEvent. The avatar runs through a chain of
 * activity results: a permission check and chooser dialog, then gallery (1) or camera (2), then
 * the system crop (3), whose bitmap is saved to disk, uploaded as multipart and its server URL
 * submitted through editMemInfo. Every request subscribes on the io scheduler and delivers on the
 * main thread, so the callbacks touch views directly.
 */
package com.drasavel.crm.ABKE.activity.accountInfo;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.activity.mine.ModifyAddressActivity;
import com.drasavel.crm.ABKE.activity.mine.ModifyMailActivity;
import com.drasavel.crm.ABKE.activity.mine.ModifyNameActivity;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.base.activity.OnBooleanListener;
import com.drasavel.crm.ABKE.bean.AccountInfoBean;
import com.drasavel.crm.ABKE.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.eventbus.MessageEvent;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.IAccountInfoService;
import com.drasavel.crm.ABKE.iservice.supplier.IEditMemInfoService;
import com.drasavel.crm.ABKE.modelbean.custombean.AccountInfoEvent;
import com.drasavel.crm.ABKE.utils.BaseUtils;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;
import com.drasavel.crm.ABKE.utils.ToastUtils;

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

public class EditAccoutInfoActivity extends BaseActivity {

    /**
     * These fields are filled by ButterKnife.bind in init and cleared in onDestroy, so they are
     * null outside that span.
     */
    @Bind(R.id.iv_account_back)
    ImageView ivAccountBack;
    @Bind(R.id.tv_account_center)
    TextView tvAccountCenter;
    @Bind(R.id.rl_account)
    RelativeLayout rlAccount;
    @Bind(R.id.rl_account_header)
    RelativeLayout rlAccountHeader;
    @Bind(R.id.tv_mine_frofile_photo)
    TextView tvMineFrofilePhoto;
    @Bind(R.id.iv_mine_frofile_photo)
    CircleImageView ivMineFrofilePhoto;
    @Bind(R.id.iv_mine_frofile_photo_right)
    ImageView ivMineFrofilePhotoRight;
    @Bind(R.id.rl_mine_frofile_photo)
    RelativeLayout rlMineFrofilePhoto;
    @Bind(R.id.v_mine2)
    View vMine2;
    @Bind(R.id.tv_mine_name)
    TextView tvMineName;
    @Bind(R.id.tv_mine_name_content)
    TextView tvMineNameContent;
    @Bind(R.id.iv_mine_name_content_right)
    ImageView ivMineNameContentRight;
    @Bind(R.id.rl_mine_name)
    RelativeLayout rlMineName;
    @Bind(R.id.v_mine6)
    View vMine6;
    @Bind(R.id.tv_mine_mail)
    TextView tvMineMail;
    @Bind(R.id.tv_mine_mail_content)
    TextView tvMineMailContent;
    @Bind(R.id.iv_mine_mail_content_right)
    ImageView ivMineMailContentRight;
    @Bind(R.id.rl_mine_mail)
    RelativeLayout rlMineMail;
    @Bind(R.id.v_mine7)
    View vMine7;
    @Bind(R.id.tv_mine_address)
    TextView tvMineAddress;
    @Bind(R.id.tv_mine_address_content)
    TextView tvMineAddressContent;
    @Bind(R.id.iv_mine_address_content_right)
    ImageView ivMineAddressContentRight;
    @Bind(R.id.rl_mine_address)
    RelativeLayout rlMineAddress;

    /**
     * Views are bound before httpAccountInfo starts, because its main-thread callback writes into
     * the text rows and the avatar view.
     */
    @Override
    protected void init() {
        hintTitileBar();
        ButterKnife.bind(this);
        httpAccountInfo();
    }

    /**
     * Layout inflated for this screen. Every id bound above must exist in it, or binding fails.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_edit_account_info;
    }

    @Override
    protected void setEvent() {

        ivAccountBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The current row text is passed under key "name", so when the account has no nickname the
        // edit screen receives the placeholder shown here. All three rows use request code 4.
        // onActivityResult does not tell them apart; it reacts only to result code 4 and refetches
        // every field.
        rlMineName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = tvMineNameContent.getText().toString();

                Intent intent = new Intent(EditAccoutInfoActivity.this, ModifyNameActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                intent.putExtras(bundle);
                startActivityForResult(intent, 4);
            }
        });

        // Same pattern as the name row, with the mail text under key "mail".
        rlMineMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mail = tvMineMailContent.getText().toString();

                Intent intent = new Intent(EditAccoutInfoActivity.this, ModifyMailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("mail", mail);
                intent.putExtras(bundle);
                startActivityForResult(intent, 4);
            }
        });

        // Same pattern again, with the address text under key "address".
        rlMineAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String address = tvMineAddressContent.getText().toString();

                Intent intent = new Intent(EditAccoutInfoActivity.this, ModifyAddressActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("address", address);
                intent.putExtras(bundle);
                startActivityForResult(intent, 4);
            }
        });

        // The chooser dialog opens only when the permission listener receives true. Otherwise a
        // toast asks the user to enable camera and storage access, and nothing else happens.
        ivMineFrofilePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //创建要授权的权限组，根据你app需要填写相应的权限
                onPermissionRequests2(Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        new OnBooleanListener() {
                            @Override
                            public void onClick(boolean aBoolean) {
                                if (aBoolean) {
                                    showHeadProfileDialog();
                                } else {
                                    ToastUtils.showGlobalMessage("请开启相机权限,及读写SD卡权限");
                                }
                            }
                        });
            }
        });
    }

    /**
     * Fetches the account profile and fills the screen. It runs from init and again whenever an
     * edit screen returns result code 4; each call simply overwrites the avatar and the three text
     * rows.
     */
    private void httpAccountInfo() {
        MyLog.d("ljk", "--------->httpAccountInfo()");

        IAccountInfoService service = HRetrofitNetHelper.getInstance(EditAccoutInfoActivity.this)
                .getAPIService(IAccountInfoService.class);

        Map<String, String> headerParam = new HashMap<>();
        // The value saved under key "token" is read back as an Object and cast to String for the
        // header.
        Object oToken = SharedPreferencesUtils.getParam(EditAccoutInfoActivity.this, "token", "");
        String token = (String) oToken;
        MyLog.d("ljk", "登陆后获取账户信息时token");

        headerParam.put("token", token);
        headerParam.put("deviceId", GlobalVariable.DEVICEID);
        headerParam.put("Connection", "keep-alive");

        MyLog.d("ljk", "第一次登录时 token ");

        service.getAccountInfo(headerParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AccountInfoBean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                        // The subscription is handed to disposablePool, the Disposable pool field
                        // held by the base activity.
                        disposablePool.add(d);


                    }

                    @Override
                    public void onNext(AccountInfoBean accountInfoBean) {
                        // Only response code "001" updates the screen. Any other code leaves the
                        // previous values, or the layout defaults on first load, in place.
                        if (accountInfoBean.getCode().equals("001")) {

                            AccountInfoBean.DataEntity dataEntity = accountInfoBean.getData();
                            String headUrl = dataEntity.getPicUrl();
                            // url stays empty when the server sends no picture path. Otherwise
                            // BaseUtils.getImageUrl builds the value Glide loads from that path.
                            String url = "";
                            if(null != headUrl){
                                 url  = BaseUtils.getImageUrl(headUrl);
                            }

                            String nickName = dataEntity.getNickName();
                            String mail = dataEntity.getEmail();
                            String address = dataEntity.getAddr();

                            //设置用户信息头像 昵称,邮箱,地址
                            MyLog.d("ljk", "glide 设置图片");
                            try {
                                // If loading fails, Glide shows R.mipmap.icon instead. The try
                                // only guards the call that starts the load.
                                Glide.with(EditAccoutInfoActivity.this).load(url)
                                        .error(R.mipmap.icon)
                                        .into(ivMineFrofilePhoto);

                            } catch (Exception e) {
                                MyLog.d("ljk", "首页滑动，加载用户头像失败");
                            }

                            // Each text field is normalized by BaseUtils.dealStringEmpty. When the
                            // result is empty, the row shows the placeholder "无", so an empty
                            // value never leaves a row blank.
                            String newName = BaseUtils.dealStringEmpty(nickName);
                            if (newName.equals("")) {
                                tvMineNameContent.setText("无");
                            } else {
                                tvMineNameContent.setText(newName);
                            }

                            String newMail = BaseUtils.dealStringEmpty(mail);
                            if (newMail.equals("")) {
                                tvMineMailContent.setText("无");
                            } else {
                                tvMineMailContent.setText(newMail);
                            }

                            String newAddress = BaseUtils.dealStringEmpty(address);
                            if (newAddress.equals("")) {
                                tvMineAddressContent.setText("无");
                            } else {
                                tvMineAddressContent.setText(newAddress);
                            }


                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");

                    }
                });
    }


    /**
     * Builds a chooser dialog from dailog_select_photo with a gallery entry and a camera entry.
     * dialog is final so both listeners can dismiss it right after starting their activity.
     * Request codes 1 and 2 are the ones onActivityResult switches on.
     */
    private void showHeadProfileDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(EditAccoutInfoActivity.this).create();
        View view = View.inflate(EditAccoutInfoActivity.this, R.layout.dailog_select_photo, null);


        TextView tvSelectGallery = (TextView) view.findViewById(R.id.tv_select_gallery);
        TextView tvSelectCamera = (TextView) view.findViewById(R.id.tv_select_camera);

        //在相册中选取
        tvSelectGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Picks any image from shared media storage; the chosen content URI comes back as
                // the result intent's data.
                Intent intent1 = new Intent(Intent.ACTION_PICK, null);
                intent1.setDataAndType(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(intent1, 1);
                dialog.dismiss();

            }
        });

        tvSelectCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The camera writes the full photo to head.jpg in the root of external storage
                // instead of returning it. Case 2 of onActivityResult rebuilds the same path, so
                // both must name the same file.
                Intent intent2 = new Intent("android.media.action.IMAGE_CAPTURE");
                intent2.putExtra(MediaStore.EXTRA_OUTPUT, Uri
                        .fromFile(new File(Environment
                                .getExternalStorageDirectory(), "head.jpg")));
                startActivityForResult(intent2, 2); // 采用ForResult打开
                dialog.dismiss();

            }
        });


        dialog.setView(view);
        dialog.show();
    }

    /**
     * Continues the flows started on this screen. resultCode -1 is Activity.RESULT_OK, so a
     * cancelled gallery pick or camera shot does nothing. Both image sources end in cropPhoto, and
     * only the crop result (3) produces the bitmap that is saved and uploaded. super is called
     * after the work, so the base class still receives every result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        try {

            // Result code 4 is checked before, and independently of, the request code. Request
            // code 4 has no case below and falls into default.
            if (resultCode == 4) {
                //修改了昵称，邮箱，地址
                httpAccountInfo();
                EventBus.getDefault().post(new MessageEvent("ok"));
            }

            switch (requestCode) {
                case 1:
                    if (resultCode == -1) {
                        Uri uri1 = intent.getData();
                        cropPhoto(uri1);
                    }
                    break;

                case 2:
                    if (resultCode == -1) {
                        File temp = new File(Environment.getExternalStorageDirectory() + "/head.jpg");
                        cropPhoto(Uri.fromFile(temp));
                    }
                    break;

                case 3:
                    if (intent != null) {
                        Bundle extras = intent.getExtras();
                        // The crop returns the bitmap itself under "data" because cropPhoto asked
                        // for return-data. It is kept in mHead so it can be displayed once the
                        // server confirms.
                        mHead = extras.getParcelable("data");
                        MyLog.d("ljk,", "head == null" + (mHead == null));
                        if (mHead != null) {
                            /**
                             * 上传服务器代码
                             */
                            setPicToView(mHead);//保存在SD卡中
                            // The save above must come first, because the upload reads the file it
                            // writes, /sdcard/myHead/head.jpg, rather than the bitmap in memory.
                            httpUpLoadHeadProfile();


                        }
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {

        }

        super.onActivityResult(requestCode, resultCode, intent);
}



    /*
     * 调用系统裁剪图片
     */
    public void cropPhoto(Uri uri) {
        // Asks the system crop action for a 1:1 selection scaled to 250 by 250 pixels, under
        // request code 3. Because return-data is true, the bitmap comes back inside the result
        // intent rather than as a file.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX aspectY 是宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 250);
        intent.putExtra("outputY", 250);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, 3);
    }

    /**
     * Last cropped avatar. It is set in onActivityResult case 3 and shown by httpEditMemInfo after
     * the server accepts the new picture URL.
     */
    private Bitmap mHead;
    /**
     * setPicToView writes mPath + "head.jpg", which is /sdcard/myHead/head.jpg. The upload opens
     * mPath + "/head.jpg", which is /sdcard/myHead//head.jpg. java.io.File collapses the doubled
     * separator, so both name the same file.
     */
    private static String mPath = "/sdcard/myHead/"; //图片存储路径

    /**
     * 保存裁剪之后的图片数据
     *
     * @param head
     */
    private void setPicToView(Bitmap head) {
        // Without mounted external storage, the method returns before writing anything.
        String sdStatus = Environment.getExternalStorageState();
        if (!sdStatus.equals(Environment.MEDIA_MOUNTED)) {

            MyLog.d("ljk");
            return; // 判断SD卡是否存在外部储存空间
        }

        FileOutputStream b = null;
        File file = new File(mPath);
        MyLog.d("ljk", "图片存放路径：" + file.getAbsolutePath());

        // mkdirs creates /sdcard/myHead and any missing parents. When the folder already exists,
        // it just returns false.
        file.mkdirs();// 创建文件夹

        String fileName = mPath + "head.jpg";
        MyLog.d("ljk", "从相册选取的路径" + fileName);
        try {
            b = new FileOutputStream(fileName);
            // JPEG at quality 100 overwrites any earlier head.jpg, so only the latest avatar is
            // kept on disk.
            head.compress(Bitmap.CompressFormat.JPEG, 100, b);// 把数据写入文件
        } catch (FileNotFoundException ex) {
            ex.printStackTrace();
        } finally {
            try {
                b.flush();
                b.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 上传用户头像到服务器
     */
    private void httpUpLoadHeadProfile() {
        // Uploads the saved avatar file as a multipart request, with the same three headers as the
        // other calls. On code "001" the response data, taken as the stored picture URL, is
        // forwarded to httpEditMemInfo. Any other code, or an error, is only logged, so the avatar
        // on screen stays unchanged.
        MyLog.d("ljk", "-->httpUpLoadHeadProfile()");
        Map<String, String> headerParam = new HashMap<>();
        Object oToken = SharedPreferencesUtils.getParam(EditAccoutInfoActivity.this, "token", "");
        String token = (String) oToken;
        MyLog.d("ljk", "登陆后获取账户信息时token");

        headerParam.put("token", token);
        headerParam.put("deviceId", GlobalVariable.DEVICEID);
        headerParam.put("Connection", "keep-alive");



        //上传的文件
        File bitmap = new File(mPath + "/head.jpg");
        if (bitmap != null) {

            MyLog.d("ljk", "--->httpUpLoadHeadProfile bitmap != null");
            //参数1 文件类型 参数2 文件地址
            RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpg"), bitmap);
            // The form carries a text part and a file part, both named "headpic". The file part
            // takes its name from the File, so the server receives head.jpg with type image/jpg.
            RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), "headpic");
            //参数1 后台对应的key 参数2 文件名称 参数3 文件内容体
            MultipartBody.Part body = MultipartBody.Part.createFormData("headpic", bitmap.getName(), requestFile);

            IEditMemInfoService service = HRetrofitNetHelper.getInstance(EditAccoutInfoActivity.this)
                    .getAPIService(IEditMemInfoService.class);

            service.uploadFile(headerParam, description, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<BaseResponeBean>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            Log.d("ljk", "onSubscribe()");
                        }

                        @Override
                        public void onNext(BaseResponeBean baseResponeBean) {
                            if (baseResponeBean.getCode().equals("001")) {
                                String headUrl = baseResponeBean.getData();
                                httpEditMemInfo(1, headUrl);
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
        } else {
            MyLog.d("ljk", "--->httpUpLoadHeadProfile bitmap == null");
        }

    }

    /**
     * Submits the new picture URL with optrt as given by the caller; the upload path passes 1. On
     * code "001" the avatar view shows mHead directly rather than reloading the URL, a success
     * toast appears and an AccountInfoEvent "modifyHeadOk" is posted for other listeners.
     * Otherwise the server's message is toasted.
     */
    private void httpEditMemInfo(int optrt,String picUrl){
        IEditMemInfoService service = HRetrofitNetHelper.getInstance(EditAccoutInfoActivity.this)
                .getAPIService(IEditMemInfoService.class);

        Map<String, String> headerParam = new HashMap<>();
        Object oToken = SharedPreferencesUtils.getParam(EditAccoutInfoActivity.this, "token", "");
        String token = (String) oToken;
        MyLog.d("ljk", "登陆后获取账户信息时token");

        headerParam.put("token", token);
        headerParam.put("deviceId", GlobalVariable.DEVICEID);
        headerParam.put("Connection", "keep-alive");



        service.editMemInfo(headerParam,optrt,picUrl)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean baseResponeBean) {
                        if (baseResponeBean.getCode().equals("001")) {
                            //修改头像成功
                            //设置用户头像
                            ivMineFrofilePhoto.setImageBitmap(mHead);
                            Toast.makeText(EditAccoutInfoActivity.this,"修改头像成功！",Toast.LENGTH_SHORT).show();
                            EventBus.getDefault().post(new AccountInfoEvent("modifyHeadOk"));
                        }else{
                            Toast.makeText(EditAccoutInfoActivity.this,baseResponeBean.getMsg(), Toast.LENGTH_SHORT).show();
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

    /**
     * Unbinds before the base class tears down, clearing every bound field so this activity no
     * longer holds its views.
     */
    @Override
    protected void onDestroy() {
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
