/*
 * Shows the signed-in account's avatar, nickname, email, address and verification state, and lets
 * the user change each of them. Loading starts in initData: the account view model's success
 * stream fills the rows, so observerViewModel subscribes before findAccountInfo runs. Tapping a
 * text row or the verify row opens another screen with request code 4, and a return with result
 * code 4 reloads the account and posts an EventBus event. Avatar changes go from the chooser
 * dialog to a permission check, then to the camera or album, then to onActivityResult, then to a
 * file upload, and finally to httpEditMemInfo, which reloads the account on success.
 */
package com.drasavel.crm.abker.activity.accountInfo;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.ImmersionBar;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.mine.ModifyAddressActivity;
import com.drasavel.crm.abker.activity.mine.ModifyMailActivity;
import com.drasavel.crm.abker.activity.mine.ModifyNameActivity;
import com.drasavel.crm.abker.activity.verify.VerifyActivity;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.eventbus.MessageEvent;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.im.whatsapp.utils.chat.PictureFileUtil;
import com.drasavel.crm.abker.iservice.supplier.IEditMemInfoService;
import com.drasavel.crm.abker.modelbean.home.AccountModel;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.uploadmutipic.SelectDialog;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.PermissionUtils;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.report.ReportAppDataUtil;
import com.drasavel.crm.abker.viewmodel.file.FileViewModel;
import com.drasavel.crm.abker.viewmodel.mine.MineAccountViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EditAccoutInfoActivity extends BaseAbKeActivity {

    /**
     * Holds the last loaded AccountModel and signals through requestSuccess; read in
     * observerViewModel and asked to reload after each edit.
     */
    private MineAccountViewModel mineAccountViewModel = new MineAccountViewModel();

    /**
     * Uploads the picked avatar file; its requestSuccess stream and getUploadId feed
     * httpEditMemInfo.
     */
    private FileViewModel uploadViewModel = new FileViewModel();

    /**
     * Request code shared by camera capture and album picking, so onActivityResult handles both
     * results the same way.
     */
    public static final int REQUEST_CODE_SELECT = 100;

    /**
     * These fields are filled by the matching binding class when the layout is bound and set to
     * null on unbind; the listeners in initListener need them bound.
     */
    @BindView(R.id.iv_account_back) ImageView ivAccountBack;
    @BindView(R.id.tv_account_center) TextView tvAccountCenter;
    @BindView(R.id.rl_account) RelativeLayout rlAccount;
    @BindView(R.id.rl_account_header) RelativeLayout rlAccountHeader;
    @BindView(R.id.tv_mine_frofile_photo) TextView tvMineFrofilePhoto;
    @BindView(R.id.iv_mine_frofile_photo) CircleImageView ivMineFrofilePhoto;
    @BindView(R.id.iv_mine_frofile_photo_right) ImageView ivMineFrofilePhotoRight;
    @BindView(R.id.rl_mine_frofile_photo) RelativeLayout rlMineFrofilePhoto;
    @BindView(R.id.v_mine2) View vMine2;
    @BindView(R.id.tv_mine_name) TextView tvMineName;
    @BindView(R.id.tv_mine_name_content) TextView tvMineNameContent;
    @BindView(R.id.iv_mine_name_content_right) ImageView ivMineNameContentRight;
    @BindView(R.id.rl_mine_name) RelativeLayout rlMineName;
    @BindView(R.id.v_mine6) View vMine6;
    @BindView(R.id.tv_mine_mail) TextView tvMineMail;
    @BindView(R.id.tv_mine_mail_content) TextView tvMineMailContent;
    @BindView(R.id.iv_mine_mail_content_right) ImageView ivMineMailContentRight;
    @BindView(R.id.rl_mine_mail) RelativeLayout rlMineMail;
    @BindView(R.id.v_mine7) View vMine7;
    @BindView(R.id.tv_mine_address) TextView tvMineAddress;
    @BindView(R.id.tv_mine_address_content) TextView tvMineAddressContent;
    @BindView(R.id.iv_mine_address_content_right) ImageView ivMineAddressContentRight;
    @BindView(R.id.rl_mine_address) RelativeLayout rlMineAddress;
    @BindView(R.id.mineEdit_verifyTx)
    TextView verifyTx;
    @BindView(R.id.mineEdit_verifyImage)
    ImageView verifyImage;
    @BindView(R.id.mineEdit_verifyLayout)
    LinearLayout verifyLayout;

    /**
     * White status bar with dark icons, and content kept out from under the bar.
     */
    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }
    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_edit_account_info;
    }

    @Override
    protected void initView() {

    }

    /**
     * Subscribes first so that the result produced by findAccountInfo reaches the observer that
     * fills the rows.
     */
    @Override
    protected void initData() {
        observerViewModel();
        mineAccountViewModel.findAccountInfo();
    }

    /**
     * Every screen launched here uses request code 4, and onActivityResult reacts to result code 4
     * rather than the request code, so any of them can trigger a reload.
     */
    @Override
    protected void initListener() {
        verifyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(EditAccoutInfoActivity.this, VerifyActivity.class);
                startActivityForResult(intent, 4);
                ReportAppDataUtil.uploadModuleMinePageEdit("click_verify");
            }
        });
        ivAccountBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        rlMineName.setOnClickListener(new View.OnClickListener() {//昵称
            @Override
            public void onClick(View view) {
                // The row's current text, which may be the placeholder shown for an empty value,
                // is handed to the edit screen under the key "name".
                String name = tvMineNameContent.getText().toString();
                Intent intent = new Intent(EditAccoutInfoActivity.this, ModifyNameActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("name", name);
                intent.putExtras(bundle);
                startActivityForResult(intent, 4);

                ReportAppDataUtil.uploadModuleMinePageEdit("click_name");
            }
        });

        // Same pattern as the name row, passing the shown mail text under the key "mail".
        rlMineMail.setOnClickListener(new View.OnClickListener() {//邮箱
            @Override
            public void onClick(View view) {
                String mail = tvMineMailContent.getText().toString();
                Intent intent = new Intent(EditAccoutInfoActivity.this, ModifyMailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("mail", mail);
                intent.putExtras(bundle);
                startActivityForResult(intent, 4);

                ReportAppDataUtil.uploadModuleMinePageEdit("click_email");
            }
        });

        // Same pattern again, passing the shown address text under the key "address".
        rlMineAddress.setOnClickListener(new View.OnClickListener() {//地址
            @Override
            public void onClick(View view) {
                String address = tvMineAddressContent.getText().toString();
                Intent intent = new Intent(EditAccoutInfoActivity.this, ModifyAddressActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("address", address);
                intent.putExtras(bundle);
                startActivityForResult(intent, 4);

                ReportAppDataUtil.uploadModuleMinePageEdit("click_address");
            }
        });
        // Only the avatar image itself is clickable, not the surrounding photo row.
        ivMineFrofilePhoto.setOnClickListener(new View.OnClickListener() {//头像
            @Override
            public void onClick(View view) {
                showHeadProfileNewDialog();
                ReportAppDataUtil.uploadModuleMinePageEdit("click_head_image");
            }
        });
    }

    /**
     * Requests camera and both storage permissions together and, once granted, shows the chooser
     * that opens the camera or album without further checks; a refusal does nothing. Called when
     * the user returns from the permission settings screen.
     */
    private void updateHeadImgWithPermission() {
        PermissionUtils.PermissionListener
                listener = new PermissionUtils.PermissionListener() {
            @Override
            public void onSuccess() {
                showHeadProfileDialog();
            }

            @Override
            public void onFailed() {

            }
        };
        PermissionUtils.requestPermissionForCamera(this, listener, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");


    }

    /**
     * Camera route: opens capture at once when the camera and storage permissions are already
     * held, otherwise requests them and opens it only on success; a denial leaves the screen
     * unchanged.
     */
    private void updateHeadImgWithPermissionByCamera() {
            // already granted: open the camera right away
            if (PermissionUtils.hasPermissions(this, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")) {
                PictureFileUtil.openCamera(this, PictureMimeType.ofImage(), true, REQUEST_CODE_SELECT);
                return;
            }
            PermissionUtils.PermissionListener listener = new PermissionUtils.PermissionListener() {
                @Override
                public void onSuccess() {
                    PictureFileUtil.openCamera(EditAccoutInfoActivity.this, PictureMimeType.ofImage(), true, REQUEST_CODE_SELECT);
                }

                @Override
                public void onFailed() {

                }
            };
            PermissionUtils.requestPermissionForCamera(this, listener, "android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");

    }

    /**
     * Album route needs only the read storage permission; otherwise it follows the camera route's
     * flow with a single-image picker.
     */
    private void updateHeadImgWithPermissionByAlbum() {
            // already granted: open the album right away
            if (PermissionUtils.hasPermissions(this, "android.permission.READ_EXTERNAL_STORAGE")) {
                PictureFileUtil.chooseSingleImg(this, true, REQUEST_CODE_SELECT);
                return;
            }
            PermissionUtils.PermissionListener listener = new PermissionUtils.PermissionListener() {
                @Override
                public void onSuccess() {
                    PictureFileUtil.chooseSingleImg(EditAccoutInfoActivity.this, true, REQUEST_CODE_SELECT);
                }

                @Override
                public void onFailed() {

                }
            };
            PermissionUtils.requestPermissionForAlbum(this, listener, "android.permission.READ_EXTERNAL_STORAGE");
    }

    /**
     * Wires both view model streams; each callback is moved to the main thread because it touches
     * views or starts UI work.
     */
    private void observerViewModel() {
        // A finished avatar upload triggers the profile edit with type 1 and the new upload id
        // converted to text.
        uploadViewModel.requestSuccess.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                MyLog.d("gao", "上传成功ID:"+uploadViewModel.getUploadId());
                httpEditMemInfo(1,uploadViewModel.getUploadId()+"");
            }
        });

        // This subscription is kept in disposablePool so it can be disposed together with the
        // screen's other subscriptions.
        mineAccountViewModel.requestSuccess.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // A false signal means the load did not succeed, so the views keep their previous
                // contents.
                if (!aBoolean) return;
                AccountModel response = mineAccountViewModel.accountModel;
                // With no picture URL the bundled icon is shown; otherwise the URL goes through
                // BaseUtils.getImageUrl and is cropped to a circle, with the icon used as
                // placeholder and on error.
                if(StringUtils.isEmpty(response.getPicUrl())){
                    Glide.with(EditAccoutInfoActivity.this).load(R.drawable.icon)
                            .into(ivMineFrofilePhoto);
                }else{
                    Glide.with(EditAccoutInfoActivity.this).load(BaseUtils.getImageUrl(response.getPicUrl()))
                            .apply(new RequestOptions().error(R.drawable.icon).placeholder(R.drawable.icon).circleCrop()).into(ivMineFrofilePhoto);
                }
                String name=response.getNickName();
                String mail=response.getEmail();
                String address=response.getAddr();
                // Each text value is passed through dealStringEmpty, and an empty result shows a
                // fixed placeholder instead of a blank row.
                name=BaseUtils.dealStringEmpty(name);
                if(name.equals("")){
                    tvMineNameContent.setText("无");
                }else{
                    tvMineNameContent.setText(name);
                }
                mail=BaseUtils.dealStringEmpty(mail);
                if(mail.equals("")){
                    tvMineMailContent.setText("无");
                }else{
                    tvMineMailContent.setText(mail);
                }
                address=BaseUtils.dealStringEmpty(address);
                if(address.equals("")){
                    tvMineAddressContent.setText("无");
                }else{
                    tvMineAddressContent.setText(address);
                }
                // A certified account disables the verify row, hides its image and shows the
                // certified text and colour; an uncertified one keeps the row clickable and shows
                // the other text and colour.
                verifyLayout.setEnabled(!response.isCertifyStatus());
                verifyImage.setVisibility(response.isCertifyStatus()?View.INVISIBLE:View.VISIBLE);
                verifyTx.setText(response.isCertifyStatus() ? "已认证" : "未认证");
                verifyTx.setTextColor(Color.parseColor(response.isCertifyStatus()?"#5871F2":"#999999"));
            }
        });
    }

    /**
     * Chooser without permission checks: position 0 opens the camera and position 1 opens the
     * single-image album, both returning with REQUEST_CODE_SELECT. Reached only after
     * updateHeadImgWithPermission has been granted.
     */
    private void showHeadProfileDialog() {
        List<String> pushList = new ArrayList<>();
        pushList.add("拍照");
        pushList.add("相册");
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0://拍照
                        PictureFileUtil.openCamera(EditAccoutInfoActivity.this, PictureMimeType.ofImage(), true, REQUEST_CODE_SELECT);
                        break;
                    case 1:
                        PictureFileUtil.chooseSingleImg(EditAccoutInfoActivity.this, true, REQUEST_CODE_SELECT);
                        break;
                }
            }
        }, pushList);
    }


    /**
     * Chooser used by the avatar tap; unlike showHeadProfileDialog, each option first goes through
     * its own permission check.
     */
    private void showHeadProfileNewDialog() {
        List<String> pushList = new ArrayList<>();
        pushList.add("拍照");
        pushList.add("相册");
        showDialog(new SelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0://拍照
                        updateHeadImgWithPermissionByCamera();
                        break;
                    case 1:
                       updateHeadImgWithPermissionByAlbum();
                        break;
                }
            }
        }, pushList);
    }

    /**
     * Skips show() while the activity is finishing but still returns the built dialog; the callers
     * here ignore the return value.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener
                                            listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branches are checked in order: a return from the permission settings screen retries the
        // permission request, then result code 4 reloads the account, then an avatar pick is
        // uploaded. Any exception is caught and printed, so super.onActivityResult still runs.
        try {
            if (requestCode == PermissionUtils.REQUEST_CODE_SETTINGS) {
                updateHeadImgWithPermission();
            } else if(resultCode==4){
                mineAccountViewModel.findAccountInfo();
                // Notifies other EventBus subscribers that the account data changed.
                EventBus.getDefault().post(new MessageEvent("ok"));
            }else if (requestCode == REQUEST_CODE_SELECT) {
                if (data != null) {
                    // Only the first selected item is used; an empty list does nothing, and an
                    // item without a file path shows a failure toast.
                    List<LocalMedia> medias = PictureSelector.obtainMultipleResult(data);
                    if (!StringUtils.isEmpty(medias)) {
                        String path = PictureFileUtil.getFilePath(medias.get(0));
                        if (!TextUtils.isEmpty(path)) {
                            File file=new File(path);
                            uploadViewModel.uploadAvatar(file);
                        } else {
                            ToastUtils.showShortToast("获取失败");
                        }
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Sends the edit along with a map holding the stored token (empty string if absent), the
     * device id and a keep-alive value. Code "001" counts as success: the account is reloaded so
     * the new avatar appears, and a toast is shown. Any other code shows the server's message, and
     * network errors are only logged.
     */
    private void httpEditMemInfo(int type,String photoId) {
        IEditMemInfoService iEditMemInfoService = HRetrofitNetHelper.getInstance(
                this).getAPIService(IEditMemInfoService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk","登陆后获取账户信息时token");
        map.put("token",token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        iEditMemInfoService.editMemInfo(map,type, photoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.d("ljk","onSubscribe()");
            }

            @Override
            public void onNext(BaseResponeBean account_info_response_bean) {
                if(account_info_response_bean.getCode().equals("001")){
                    mineAccountViewModel.findAccountInfo();
                    ToastUtils.showShortToast("修改头像成功！");
                } else{
                    ToastUtils.showShortToast(account_info_response_bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable e) {
                Log.d("ljk","onError()"+ e.getMessage());
            }

            @Override
            public void onComplete() {
                Log.d("ljk","onComplete()");

            }
        });
    }
}
