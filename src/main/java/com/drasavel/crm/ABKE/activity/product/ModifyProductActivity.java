/*
 * Screen that loads one existing product by the id in the "prodtId" extra and fills an edit form
 * with its names, number, classification, validity date, sample terms, FOB price rows and
 * pictures. It then posts the edited values back. init binds the views, registers a broadcast
 * receiver for classification picks, sets up the image picker and grid, subscribes to the upload
 * view model, and then fires the detail request, whose onNext copies server data into the
 * m-prefixed fields and widgets. Child screens for classification, FOB rows and images return
 * through onActivityResult, which dispatches mostly on resultCode. Picked images are uploaded one
 * at a time and appended to imageList when the upload stream reports success. Saving reads the
 * edit texts back, checks the classification, compares mFobList with the loaded snapshot and sends
 * one form-encoded request; on success it broadcasts a change notice and finishes.
 */
package com.drasavel.crm.ABKE.activity.product;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.adapter.AddProductFobAdapter;
import com.drasavel.crm.ABKE.adapter.ContactSexAdapter;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.AddProductFobBean;
import com.drasavel.crm.ABKE.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.bean.ContactInitUnitBean;
import com.drasavel.crm.ABKE.bean.FocusProductBean2;
import com.drasavel.crm.ABKE.bean.ProductDetailBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.MessageReceiver2;
import com.drasavel.crm.ABKE.iservice.product.IProductService;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.uploadmutipic.GlideImageLoader;
import com.drasavel.crm.ABKE.uploadmutipic.ImagePickerAdapter;
import com.drasavel.crm.ABKE.uploadmutipic.SelectDialog;
import com.drasavel.crm.ABKE.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.ABKE.utils.BaseUtils;
import com.drasavel.crm.ABKE.utils.DateUtils;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;
import com.drasavel.crm.ABKE.utils.StringUtils;
import com.drasavel.crm.ABKE.viewModel.file.FileViewModel;
import com.drasavel.crm.ABKE.viewModel.file.ImageFileUploadItem;
import com.drasavel.crm.ABKE.viewModel.followrecord.FollowImageListItem;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import static com.drasavel.crm.abker.utils.StringUtils.escapeValue;

//修改产品
public class ModifyProductActivity extends BaseActivity implements MessageReceiver2.Message, ImagePickerAdapter.OnRecyclerViewItemClickListener{

    /**
     * Each bound field is package-private so the generated ModifyProductActivity$$ViewBinder can
     * assign it. Its type and id must match the binder's castView call, or binding fails at
     * runtime.
     */
    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @Bind(R.id.v_my_business1)
    View vMyBusiness1;
    @Bind(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;
    @Bind(R.id.tv_add_order_business_chance_title)
    TextView tvAddOrderBusinessChanceTitle;
    @Bind(R.id.tv_modify_product_classify_chose)
    TextView tvModifyProductClassifyChose;
    @Bind(R.id.rl_modify_product_classify)
    RelativeLayout rlModifyProductClassify;
    @Bind(R.id.et_modify_product_name_chose)
    EditText etModifyProductNameChose;
    @Bind(R.id.et_modify_product_english_name_inner)
    EditText etModifyProductEnglishNameInner;
    @Bind(R.id.et_modify_product_num_inner)
    EditText etModifyProductNumInner;
    @Bind(R.id.rl_modify_product_fob)
    RelativeLayout rlModifyProductFob;
    @Bind(R.id.recycle_view_modify_product_fob)
    RecyclerView recycleViewModifyProductFob;
    @Bind(R.id.tv_modify_product_period_chose)
    TextView tvModifyProductPeriodChose;
    @Bind(R.id.rl_modify_product_period)
    RelativeLayout rlModifyProductPeriod;
    @Bind(R.id.v_my_other)
    View vMyOther;
    @Bind(R.id.rl_other_info)
    RelativeLayout rlOtherInfo;
    @Bind(R.id.tv_modify_product_provide_sample_chose)
    TextView tvModifyProductProvideSampleChose;
    @Bind(R.id.rl_modify_product_provide_sample)
    RelativeLayout rlModifyProductProvideSample;
    @Bind(R.id.et_modify_product_sample_cost_price)
    EditText etModifyProductSampleCostPrice;
    @Bind(R.id.et_modify_product_specifications)
    EditText etModifyProductSpecifications;
    @Bind(R.id.et_modify_product_packing_description)
    EditText etModifyProductPackingDescription;
    @Bind(R.id.et_modify_product_remark_inner)
    EditText etModifyProductRemarkInner;
    @Bind(R.id.rl_add_business_chance_base_info)
    LinearLayout rlAddBusinessChanceBaseInfo;
    @Bind(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;
    @Bind(R.id.rl_modify_product_sample_cost_price)
    RelativeLayout rlModifyProductSampleCostPrice;
    @Bind(R.id.rl_sample_cost)
    RelativeLayout rlSampleCost;
    @Bind(R.id.recycler_view_pic)
    RecyclerView recycleProductPic;

    /**
     * Delivers classification picks sent by broadcast to getMsg; it is registered in init and
     * unregistered in onDestroy.
     */
    private MessageReceiver2 mReceiver;
    /**
     * Fixed choices for the sample question. Ids 1, 2 and 3 are the same values the loaded
     * isFreeSample is matched against, and id 2 is the one that unlocks the sample cost field.
     */
    private List<ContactInitUnitBean> mIsFreeSampleList;

    /**
     * Holds the validity date as text and is sent unchanged as periodDt. After loading it is the
     * formatted server date; after a pick it is a year-month-day string from the date picker.
     */
    private String mPeriodDt = "";
    /**
     * -1 means unset. It is set by the detail response, by a classification result (resultCode
     * 122) or by a broadcast arriving in getMsg.
     */
    private int mProdtKindId = -1;
    /**
     * -1 until loaded, otherwise 1, 2 or 3 as in mIsFreeSampleList, and replaced by the dialog
     * choice.
     */
    private int mIsFreeSample = -1;
    private List<FocusProductBean2> mListProductClassify;
    private String mNameZh = "";
    private String mNameEN = "";
    private String mProdtNo = "";
    private String mSpec = "";
    private String mPack = "";
    private String mRmk = "";
    /**
     * Sent as sampleCostPrice. Only the save handler and the sample dialog write it, so it stays 0
     * unless the cost field holds text when saving with sample choice 2.
     */
    private double mSampleCostPrice = 0.0;
    /**
     * The FOB rows shown and sent. setFobAdapter hands this same list object to the adapter, so
     * changes go through this list and are then notified to the adapter.
     */
    private List<AddProductFobBean> mFobList;
    private AddProductFobAdapter mFobAdapter;
    /**
     * Product id from the launching intent, -1 when the extra is absent. It is both the lookup key
     * for the detail request and the prodtId sent on save.
     */
    private int mProdtId = -1;
    //图片
    private ImagePickerAdapter adapter;
    /**
     * Position value the picker adapter reports for its add tile; onItemClick treats any other
     * position as an existing image to remove.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Request code for the image grid screen; onActivityResult accepts a 1004 result only together
     * with this code.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * onActivityResult requires this code alongside resultCode 1005 before it uploads a previewed
     * image.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Passed to ImagePickerAdapter as the cap on images in the grid.
     */
    private int maxImgCount = 6;//图片最多数量
    /**
     * The image most recently returned by the picker. The upload success callback reads it to
     * build the new grid item, so it must be set before uploadImageField is called.
     */
    private ImageItem image1;
    private FileViewModel uploadViewModel = new FileViewModel();
    /**
     * Images shown in the grid, both loaded from the server and newly uploaded; each item's upload
     * id is what gets sent on save.
     */
    public ArrayList<FollowImageListItem> imageList = new ArrayList<>();
    /**
     * Rebuilt from imageList on each save by transUploadImageList and serialised with Gson as
     * prodtPic.
     */
    public ArrayList<ImageFileUploadItem> uploadImageList = new ArrayList<>();
    /**
     * Snapshot of the FOB rows as loaded, holding the same bean objects as mFobList at that point;
     * isChangeFobPrice compares against it to set isChangeFob.
     */
    private List<AddProductFobBean> mCarryFobList;
    /**
     * Raw FOB entries from the detail response, read only by the conversion loop into
     * AddProductFobBean.
     */
    private List<ProductDetailBean.DataEntity.ListProdtFobVoEntity> mModifyFobList;
    /**
     * Set when an image is added, removed or previewed, and sent as isChangePic 1 or 0. prodtPic
     * is left as [] only when this is false and imageList is empty.
     */
    private boolean isChangePic = false;

    /**
     * Layout resource for this screen, returned to BaseActivity.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_modify_product;
    }

    /**
     * Order matters here. Views are bound before any are touched, and the picker adapter exists
     * before the upload observers can call it. The detail request goes last because its callback
     * writes into the widgets, the lists created here and the picker adapter.
     */
    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitileBar();
        navTitleTextview.setText("编辑产品");
        // The sample cost field starts non-focusable and becomes editable only once the sample
        // choice is 2, either from the loaded data or from the dialog.
        etModifyProductSampleCostPrice.setFocusable(false);

        // A missing extra leaves -1, which is still passed to the detail request.
        mProdtId = getIntent().getIntExtra("prodtId",-1);
        mListProductClassify = new ArrayList<>();
        mIsFreeSampleList = new ArrayList<>();
        mFobList = new ArrayList<>();
        mCarryFobList = new ArrayList<>();
        mModifyFobList = new ArrayList<>();

        // These ids mirror the server's isFreeSample codes, which onNext maps to the same labels.
        mIsFreeSampleList.add(new ContactInitUnitBean(1,"不确定"));
        mIsFreeSampleList.add(new ContactInitUnitBean(2,"提供"));
        mIsFreeSampleList.add(new ContactInitUnitBean(3,"不提供"));

        mReceiver = new MessageReceiver2();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER13");
        registerReceiver(mReceiver, filter);
        mReceiver.setMessage(this);

        initImagePicker();
        initWidget();
        observerViewModel();
        httpQueryProductInfo(mProdtId);
    }

    /**
     * Configures the shared ImagePicker singleton for one image at a time, with an 800 by 800
     * pixel rectangular crop frame saved as 1000 by 1000. Because the instance is shared, later
     * changes, such as the camera path turning crop off, persist for later picks.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                           //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                  //是否按矩形区域保存
        imagePicker.setSelectLimit(1);              //选中数量限制
        imagePicker.setMultiMode(false);                      //多选模式

        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                     //裁剪框的高度。单位像素（圆形自动取宽高最小值）

        imagePicker.setOutPutX(1000);                              //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);
    }

    /**
     * A grid of four columns bound to imageList and capped at maxImgCount; its clicks come back to
     * onItemClick in this class.
     */
    private void initWidget() {
        adapter = new ImagePickerAdapter(this, imageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        recycleProductPic.setLayoutManager(new GridLayoutManager(this, 4));
        recycleProductPic.setHasFixedSize(true);
        recycleProductPic.setAdapter(adapter);
    }

    /**
     * Both streams are observed on the main thread so the callbacks can touch the adapter. Status
     * values are handed to ActivityRequestStatusUtils.handleRequestStatus, and the success stream
     * turns a finished upload into a grid item.
     */
    private void observerViewModel() {
        uploadViewModel.requestStatus
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus resultStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(ModifyProductActivity.this,resultStatus);
                    }
                });
        uploadViewModel.requestSuccess
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean isSuccess) {
                        // Every emission appends one item, whatever its Boolean value, pairing
                        // image1 with the id the view model reports for that upload.
                        MyLog.d("gao","上传成功ID:" + uploadViewModel.getUploadId());
                        FollowImageListItem item = new FollowImageListItem();
                        item.setImage(image1);
                        item.setMenUploadId(uploadViewModel.getUploadId());
                        imageList.add(item);
                        isChangePic = true;
                        adapter.setImages(imageList);
                    }
                });
    }

    /**
     * A tap on an existing image removes it at once, without confirmation. A tap on the add tile
     * opens a two-choice dialog, camera or album, that launches ImageGridActivity for a single
     * image.
     */
    @Override
    public void onItemClick(View view, int position) {
        if(position != IMAGE_ITEM_ADD){
            // The position indexes imageList directly, so the adapter's positions must match the
            // list order.
            imageList.remove(position);
            isChangePic = true;
            adapter.setImages(imageList);
            adapter.notifyDataSetChanged();
        }else {
            List<String> itemStrs = new ArrayList<>();
            itemStrs.add("拍照");
            itemStrs.add("相册");
            showDialog(new SelectDialog.SelectDialogListener(){
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Choice 0 passes TAKE so the grid screen opens the camera directly, and turns
                    // crop off on the shared picker. Choice 1 opens the album and keeps whatever
                    // crop setting the singleton holds, which is off after any earlier camera
                    // pick.
                    switch (position) {
                        case 0: // 直接调起相机
                            //打开选择,本次允许选择的数量
                            ImagePicker.getInstance().setSelectLimit(1);
                            ImagePicker.getInstance().setCrop(false);
                            Intent intent = new Intent(ModifyProductActivity.this, ImageGridActivity.class);
                            intent.putExtra("TAKE", true); // 是否是直接打开相机
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                            break;
                        case 1:
                            //打开选择,本次允许选择的数量
                            ImagePicker.getInstance().setSelectLimit(1);
                            Intent intent1 = new Intent(ModifyProductActivity.this, ImageGridActivity.class);
                            startActivityForResult(intent1, REQUEST_CODE_SELECT);
                            break;
                    }
                }
            },itemStrs);
        }
    }

    /**
     * The dialog is built and returned even while the activity is finishing, but it is shown only
     * when it is not, so no window is attached to an activity that is going away.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    //获取产品信息
    private void httpQueryProductInfo(int prodtId) {
        // Fetches the product detail and, on the main thread, copies it into the fields and
        // widgets, converts the FOB entries and pictures, and sets up the FOB list. The Retrofit
        // service is obtained from HRetrofitNetHelper on each call.
        IProductService mProductService = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);

        // The token comes from shared preferences with an empty default, so without a stored token
        // the request still goes out with an empty token header.
        Map<String, String> headers = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息");
        headers.put("token",token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");
        mProductService.findProdtInfo(headers,prodtId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(ProductDetailBean value) {
                        // Only a non-null code is checked; any code value, success or not, goes on
                        // to read the data.
                        if (null != value.getCode()) {
                            ProductDetailBean.DataEntity data = value.getData();
                            mProdtKindId = data.getProdtKindId();
                            mNameZh = data.getNameZh();
                            mProdtNo = data.getProdtNo();
                            data.getRgstName();
                            data.getTm();

                            mNameEN = data.getNameEN();
                            String prodtKindName = data.getProdtKindName();
                            mModifyFobList = data.getListProdtFobVo();
                            //转换模型
                            for (int i = 0; i < mModifyFobList.size(); i++) {
                                ProductDetailBean.DataEntity.ListProdtFobVoEntity entity = mModifyFobList.get(i);
                                int currencyId = entity.getCurrencyId();
                                String currencyName = entity.getCurrencyName();
                                double fobUnitPrice = entity.getFobUnitPrice();
                                int minNum = entity.getMinNum();
                                entity.getPeriodDt();
                                AddProductFobBean fobBean = new AddProductFobBean(String.valueOf(minNum),
                                        String.valueOf(fobUnitPrice),currencyId,currencyName);
                                mFobList.add(fobBean);
                                mCarryFobList.add(fobBean);
                            }

                            recycleViewModifyProductFob.setLayoutManager(new LinearLayoutManager(ModifyProductActivity.this));
                            mFobAdapter = new AddProductFobAdapter(ModifyProductActivity.this,mFobList, R.layout.activity_modify_product);
                            recycleViewModifyProductFob.setAdapter(mFobAdapter);
                            setFobAdapter(mFobList);

                            mIsFreeSample = data.getIsFreeSample();
                            mSpec = data.getSpec();
                            mPack = data.getPack();
                            mRmk = data.getRmk();

                            // A cost of 0 leaves the field empty rather than showing 0.0.
                            double sampleCostPrice = data.getSampleCostPrice();
                            if(sampleCostPrice != 0){
                                etModifyProductSampleCostPrice.setText(String.valueOf(sampleCostPrice));
                            }

                            // The date arrives as a number in a string. It is parsed with
                            // Long.parseLong and formatted by DateUtils.parseLongToDate2, and an
                            // empty value leaves mPeriodDt and the label empty.
                            String periodDt = BaseUtils.dealStringEmpty(data.getPeriodDt());
                            if(!StringUtils.isEmpty(periodDt)){
                                long longTime = Long.parseLong(periodDt);
                                mPeriodDt = DateUtils.parseLongToDate2(longTime);
                            }

                            tvModifyProductPeriodChose.setText(mPeriodDt);

                            //产品分类
                            String kindName = BaseUtils.dealStringEmpty(prodtKindName);
                            if(!kindName.equals("")){
                                tvModifyProductClassifyChose.setText(kindName);
                            }
                            etModifyProductNameChose.setText(mNameZh);
                            etModifyProductEnglishNameInner.setText(mNameEN);
                            etModifyProductNumInner.setText(mProdtNo);
                            etModifyProductSpecifications.setText(mSpec);
                            etModifyProductPackingDescription.setText(mPack);
                            etModifyProductRemarkInner.setText(mRmk);

                            // Maps the stored code to its label. Codes 1, 2 and 3 use the same
                            // texts as mIsFreeSampleList, while -1 or any other value shows the
                            // prompt to choose.
                            String sampleChose = "";
                            if(mIsFreeSample == -1){
                                sampleChose = "选择是否提供";
                            }else {
                                switch (mIsFreeSample) {
                                    case 1:
                                        sampleChose = "不确定";
                                        break;
                                    case 2:
                                        sampleChose = "提供";
                                        break;
                                    case 3:
                                        sampleChose = "不提供";
                                        break;
                                    default:
                                        sampleChose = "选择是否提供";
                                        break;
                                }
                            }
                            tvModifyProductProvideSampleChose.setText(sampleChose);
                            // Only code 2 makes the cost field focusable, matching the dialog's
                            // rule.
                            etModifyProductSampleCostPrice.setFocusable(mIsFreeSample == 2);

                            // With no prodtId extra, the classification label is reset to the
                            // prompt, overriding any kind name set above.
                            if(mProdtId == -1){
                                tvModifyProductClassifyChose.setText("选择产品分类");
                            }
                            // Server pictures are appended to imageList and shown by the grid
                            // without any upload; their stored upload ids are what a later save
                            // sends.
                            if(data.getListProdtPic() != null && data.getListProdtPic().size() > 0){
                                transList(data.getListProdtPic());
                                adapter.setImages(imageList);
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

    /**
     * Converts server picture records into grid items carrying file name, url and upload id. An
     * empty memUploadId becomes 0, otherwise the text is parsed, e.g. "42" gives 42. Items are
     * appended, not replacing what imageList already holds.
     */
    private void transList(List<ProductDetailBean.DataEntity.ListProdtPicEntity> listProdtPicEntities){
        if(listProdtPicEntities == null || listProdtPicEntities.size() <= 0){
            return;
        }
        for (ProductDetailBean.DataEntity.ListProdtPicEntity listProdtPicEntity : listProdtPicEntities) {
            FollowImageListItem item = new FollowImageListItem();
            item.setFileName(listProdtPicEntity.getFileName());
            item.setMenUploadId(StringUtils.isEmpty(listProdtPicEntity.getMemUploadId()) ? 0 : Integer.parseInt(listProdtPicEntity.getMemUploadId()));
            item.setUrl(listProdtPicEntity.getUrl());
            imageList.add(item);
        }
    }

    /**
     * Wires the back, date, classification, sample, save and FOB controls. The classification and
     * FOB screens both use request code 120, and onActivityResult tells their results apart by
     * resultCode, 122 and 123.
     */
    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //选择日期
        rlModifyProductPeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog(ModifyProductActivity.this, R.style.MyDatePickerDialogTheme,tvModifyProductPeriodChose, Calendar.getInstance());
            }
        });
        rlModifyProductClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ModifyProductActivity.this,AddProductFoucsProductClassifyAcitivity.class);
                startActivityForResult(intent,120);
            }
        });
        //选择是否提供试样
        rlModifyProductProvideSample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseIsFreeSampleDailog(tvModifyProductProvideSampleChose,mIsFreeSampleList,R.layout.dailog_chose_supply_free_sample);
            }
        });
        //点击保存
        navSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The save reads every text field back into the m-prefixed values, so edits are
                // taken only at this point, not as the user types.
                mNameZh = etModifyProductNameChose.getText().toString();
                mNameEN = etModifyProductEnglishNameInner.getText().toString();
                mProdtNo = etModifyProductNumInner.getText().toString();
                mSpec = etModifyProductSpecifications.getText().toString();
                mPack = etModifyProductPackingDescription.getText().toString();
                mRmk = etModifyProductRemarkInner.getText().toString();
                // An empty cost field leaves mSampleCostPrice as it was. With sample choice 2 the
                // text must parse as a double, e.g. "12.5" gives 12.5 while "abc" shows a toast
                // and stops the save; with any other choice, 0 is sent.
                if(!etModifyProductSampleCostPrice.getText().toString().equals("")){
                    if(mIsFreeSample == 2){
                        try {
                            mSampleCostPrice = Double.parseDouble(etModifyProductSampleCostPrice.getText().toString());
                        } catch (NumberFormatException e) {
                            Toast.makeText(ModifyProductActivity.this,"请输入正确的试样费用",Toast.LENGTH_SHORT).show();
                            return;
                        }
                    }else {
                        mSampleCostPrice = 0;
                    }
                }
                // A kind id of 0 or -1 blocks the save.
                if(mProdtKindId == 0 || mProdtKindId == -1){
                    Toast.makeText(ModifyProductActivity.this,"请选择产品分类",Toast.LENGTH_SHORT).show();
                    return;
                }
                httpModifyProdt();
            }
        });
        rlModifyProductFob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ModifyProductActivity.this,AddProductFobActivity.class);
                startActivityForResult(intent,120);
            }
        });
    }

    /**
     * Clearing first keeps repeated save attempts from piling up duplicate entries; only the
     * upload id of each grid item is carried over.
     */
    private void transUploadImageList(){
        uploadImageList.clear();
        for (FollowImageListItem followImageListItem : imageList) {
            ImageFileUploadItem item  = new ImageFileUploadItem();
            item.setMenUploadId(followImageListItem.getMenUploadId());
            uploadImageList.add(item);
        }
    }

    /**
     * Builds the form body from three JSON parts (the product fields, the picture id list and the
     * FOB rows) plus the two change flags. It then posts it with the same token headers as the
     * detail request.
     */
    private void httpModifyProdt() {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray1 = new JSONArray();

        //保存图片上传id集合
        String json_imageList = "[]";
        // prodtPic stays "[]" only when no picture was changed and the grid is empty; otherwise
        // every current grid item's upload id is sent.
        if(isChangePic || imageList.size() > 0){
            Gson gson = new Gson();
            transUploadImageList();
            json_imageList = gson.toJson(uploadImageList);
        }
        int isChangeFob = 0;
        // isChangeFobPrice returns true for an unchanged list, which becomes 0. For example, two
        // loaded rows with one added give sizes 2 and 3, so it returns false and isChangeFob is 1.
        isChangeFob = isChangeFobPrice(mCarryFobList,mFobList) ? 0 : 1;

        try {
            jsonObject.put("prodtId",mProdtId);
            jsonObject.put("prodtKindId",mProdtKindId);
            jsonObject.put("nameZh",mNameZh);
            jsonObject.put("nameEN",mNameEN);
            jsonObject.put("prodtNo", mProdtNo);
            jsonObject.put("periodDt", mPeriodDt);
            jsonObject.put("isFreeSample", mIsFreeSample);
            jsonObject.put("sampleCostPrice", mSampleCostPrice);
            jsonObject.put("spec", mSpec);
            jsonObject.put("pack", mPack);
            jsonObject.put("rmk", mRmk);
            // Each row is sent with minNum and fobUnitPrice as the strings held in the bean and
            // currencyId as an int.
            if(mFobList.size() != 0 ){
                for (int i=0; i<mFobList.size(); i++){
                    String minNum = mFobList.get(i).getMinNum();
                    String fobUnitPrice = mFobList.get(i).getFobUnitPrice();
                    int currencyId = mFobList.get(i).getCurrencyId();

                    JSONObject jsonObject1 = new JSONObject();
                    try {
                        jsonObject1.put("minNum", minNum);
                        jsonObject1.put("fobUnitPrice", fobUnitPrice);
                        jsonObject1.put("currencyId", currencyId);
                        jsonArray1.put(jsonObject1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The body is one string of key=value pairs joined by &. For example:
        // appProdtAddVo={"prodtId":7,...}&prodtPic=[{"menUploadId":3}]&prodtFob=[...]&isChangePic=1&isChangeFob=0.
        // Each JSON value is URL-encoded, as the form content type that IProductService.editProdt
        // sends it under asks.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"),"appProdtAddVo="+escapeValue(jsonObject.toString()) + "&prodtPic="+escapeValue(json_imageList) + "&prodtFob="+escapeValue(jsonArray1.toString()) + "&isChangePic="+ (isChangePic ? 1 : 0) + "&isChangeFob="+isChangeFob);

        Map<String, String> headers = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息");
        headers.put("token", token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");

        IProductService iProductService = HRetrofitNetHelper.getInstance(ModifyProductActivity.this).getAPIService(IProductService.class);
        iProductService.editProdt(headers,requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean value) {
                        // Only the code "001" counts as success: it shows a toast, broadcasts the
                        // modify-product action and closes the screen. Any other non-null code
                        // shows the server message, and a null code does nothing.
                        String code = value.getCode();
                        if (null != code) {
                            if (code.equals("001")) {
                                Toast.makeText(ModifyProductActivity.this,"编辑产品成功！",Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent("com.leidiandian.broadcastreceiver.MODIFYPRODUCT");
                                sendBroadcast(intent);
                                finish();
                            }else {
                                Toast.makeText(ModifyProductActivity.this,value.getMsg(),Toast.LENGTH_SHORT).show();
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

    /**
     * Returns false when the two sizes differ, which the caller turns into isChangeFob 1. Two
     * empty lists give true, and with equal sizes the rows are compared pairwise with
     * AddProductFobBean.equals.
     */
    private boolean isChangeFobPrice(List<AddProductFobBean> mCarryFobList, List<AddProductFobBean> mFobList) {
        boolean b = true;
        int carrySize = mCarryFobList.size();
        int fobSize = mFobList.size();

        if(carrySize == fobSize){
            for (int i = 0; i < carrySize; i++) {
                b = mCarryFobList.get(i).equals(mFobList.get(i));
            }
        }else {
            b = false;
        }
        return b;
    }

    /**
     * Results are routed mainly by the resultCode the child screens set, not by request code; only
     * the image branches also check requestCode. A null Intent in the classification and FOB
     * branches throws inside the try blocks and is logged, not propagated.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 122) {
            try {
                mProdtKindId = data.getIntExtra("prodtKindId", -1);
                String prodtKindName = data.getStringExtra("prodtKindName");
                tvModifyProductClassifyChose.setText(prodtKindName);
            } catch (Exception e) {
                MyLog.d("ljk", "无数据返回");
            }
        }
        // The FOB adapter is rebuilt whenever mFobList is non-empty, whatever the result code, so
        // returning from any child screen refreshes the list.
        try {
            if (resultCode == 123) {
                AddProductFobBean fobBean = (AddProductFobBean)data.getSerializableExtra("fobBean");
                mFobList.add(fobBean);
            }
            if (mFobList.size() > 0) {
                setFobAdapter(mFobList);
            }
        } catch (Exception e) {
            MyLog.d("ljk", "无数据返回");
        }
        // An edited row is removed at its position and the new bean is appended, so it moves to
        // the end: editing position 0 of [A, B, C] gives [B, C, A']. A missing position (-1) makes
        // remove throw, which is caught and logged.
        if(resultCode == 124){
            try {
                AddProductFobBean fobBean = (AddProductFobBean)data.getSerializableExtra("fobModifyBean");
                int   position = data.getIntExtra("position",-1);
                mFobList.remove(position);
                mFobList.add(fobBean);
                mFobAdapter.notifyDataSetChanged();
            }catch (Exception e){
                MyLog.d("ljk", "无数据返回");
            }
        }
        // Only the first returned image is used, in line with the select limit of 1. It is kept in
        // image1 before the upload so the success callback can attach it to the new grid item.
        if (resultCode == 1004) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                //添加图片返回
                ArrayList<ImageItem> imageList = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if (imageList != null) {
                    image1 = imageList.get(0);
                    File file = new File(imageList.get(0).path);
                    MyLog.d("ljk","从图库中选择路径" + imageList.get(0).path);
                    uploadViewModel.uploadImageField(file);
                }
            }
        } else if (resultCode == 1005) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if (images != null){
                    isChangePic = true;
                    image1 = images.get(0);
                    File file = new File(images.get(0).path);
                    uploadViewModel.uploadImageField(file);
                }
            }
        }
    }

    /**
     * Creates a fresh adapter over fobList and installs the item click handler. The edit and
     * delete listeners are attached to a row's buttons only when that row itself is clicked, and
     * they capture that row's position.
     */
    private void setFobAdapter(List<AddProductFobBean> fobList) {
        mFobAdapter = new AddProductFobAdapter(ModifyProductActivity.this,fobList, R.layout.activity_add_contact);

        recycleViewModifyProductFob.setLayoutManager(new LinearLayoutManager(ModifyProductActivity.this));
        recycleViewModifyProductFob.setAdapter(mFobAdapter);
        mFobAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                view.findViewById(R.id.tv_contact_fob_edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Launches the FOB editor with request code 130 and the row's position and
                        // bean; its result comes back as resultCode 124.
                        AddProductFobBean fobBean = fobList.get(position);
                        Intent intent = new Intent(ModifyProductActivity.this,ModifyProductFobActivity.class);
                        intent.putExtra("position",position);
                        intent.putExtra("fobBean",fobBean);
                        startActivityForResult(intent,130);
                    }
                });
                view.findViewById(R.id.tv_contact_fob_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //执行删除功能
                        fobList.remove(position);
                        // Every caller passes mFobList, so the removal above changes the list that
                        // is saved. The range notification rebinds the rows after it, so their
                        // positions shift down by one.
                        mFobAdapter.notifyItemRemoved(position);
                        mFobAdapter.notifyItemRangeChanged(position,fobList.size());
                    }
                });

            }
        });
    }

    /**
     * Shows the sample choice list in a dialog; an empty or null list shows nothing. On confirm,
     * each checked index in the adapter's map is applied in order, so when several are checked the
     * last one sets mIsFreeSample and the label.
     */
    private void choseIsFreeSampleDailog(final TextView textView, final List<ContactInitUnitBean> arrayList, int dailogLayoutId){
        if (null == arrayList || arrayList.size() <= 0) {
            return;
        }
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        View viewDailog = View.inflate(this, dailogLayoutId, null);
        RecyclerView recyclerView = (RecyclerView)viewDailog.findViewById(R.id.recycle_view_chose_multi);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        final ContactSexAdapter couponAdapter = new ContactSexAdapter(arrayList, this);
        recyclerView.setAdapter(couponAdapter);
        dialog.setView(viewDailog, 25, 25, 25, 25);

        //点击监听事件
        TextView cancle = (TextView)viewDailog.findViewById(R.id.tv_chose_supply_free_sample_cancle);
        TextView sure = (TextView)viewDailog.findViewById(R.id.tv_chose_supply_free_sample_sure);

        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<Integer, Boolean> map = couponAdapter.getMap();
                ArrayList<String> jsonArray = new ArrayList<>();
                for (int i = 0; i < arrayList.size(); i++) {
                    if (map.get(i) == true) {
                        String name = arrayList.get(i).getName();
                        mIsFreeSample = arrayList.get(i).getId();
                        // Choice 2 makes the cost field editable, focuses it and shows its row.
                        // Any other choice hides the row and resets the stored cost to 0, leaving
                        // the field's text as it is.
                        if(mIsFreeSample == 2){
                            etModifyProductSampleCostPrice.setFocusable(true);
                            etModifyProductSampleCostPrice.setFocusableInTouchMode(true);
                            etModifyProductSampleCostPrice.requestFocus();

                            rlModifyProductSampleCostPrice.setVisibility(View.VISIBLE);
                        }else {
                            rlModifyProductSampleCostPrice.setVisibility(View.GONE);
                            mSampleCostPrice = 0;
                        }
                        textView.setText(name);
                    }
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    //时间选择器
    private void showDatePickerDialog(ModifyProductActivity activity, int themeResId, final TextView tv, Calendar calendar){
        // 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        new DatePickerDialog(activity,themeResId
                , new DatePickerDialog.OnDateSetListener() {
            // Writes the picked date as year-month-day without zero padding to both the label and
            // mPeriodDt. monthOfYear is zero-based, so month index 2 and day 5 end in -3-5. The
            // Date built afterwards, with the year offset by 1900 as that constructor expects, is
            // only logged.
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                //更新日期显示
               String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                tv.setText(date);
                mPeriodDt = date;

                Date date1 = new Date(year - 1900,monthOfYear,dayOfMonth);
                MyLog.d("ljk","date" + date1.toString());
                String sdate = DateUtils.parseDateToString2(date1);
                MyLog.d("ljk","sdate" + sdate);
            }
        }
                // 设置初始日期
                ,calendar.get(Calendar.YEAR)
                ,calendar.get(Calendar.MONTH)
                ,calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Unbinding nulls the view fields, and the receiver registered in init is removed so it stops
     * calling getMsg.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
        }
    }

    /**
     * Takes a classification pick from the broadcast extras prodtKindId1 and prodtKindName1. A
     * missing id sets mProdtKindId to -1, which then blocks saving, and any exception is
     * swallowed.
     */
    @Override
    public void getMsg(Intent intent) {
        try {
            int prodtKindId = intent.getIntExtra("prodtKindId1", -1);
            String prodtKindName = intent.getStringExtra("prodtKindName1");

            mProdtKindId = prodtKindId;

            tvModifyProductClassifyChose.setText(prodtKindName);
        }catch (Exception e){

        }
    }

    /**
     * Binds this activity's views once the superclass has run; init also calls
     * ButterKnife.bind(this).
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
