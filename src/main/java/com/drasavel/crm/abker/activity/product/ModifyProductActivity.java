/*
 * Edits one product: loads it by the id from the starting intent, fills the form, and on save
 * sends the whole product back to the server. The classification is chosen on a separate screen
 * whose answer comes back as an EventBus event. FOB price rows come back from add and edit screens
 * as activity results. Pictures are picked, uploaded one at a time through FileViewModel, and
 * tracked by upload id. The fields mirror the form between load and save, and a copy of the loaded
 * FOB rows lets the save tell the server whether the FOB rows changed.
 */
package com.drasavel.crm.abker.activity.product;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.product.classify.ProductClassifyActivity;
import com.drasavel.crm.abker.adapter.AddProductFobAdapter;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.AddProductFobBean;
import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.bean.ProductDetailBean;
import com.drasavel.crm.abker.bean.eventbus.BaseMessageEvent;
import com.drasavel.crm.abker.bean.eventbus.ProductClassifyEvent;
import com.drasavel.crm.abker.bean.product.ProductClassifyBean;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.im.whatsapp.utils.chat.PictureFileUtil;
import com.drasavel.crm.abker.iservice.product.IProductService;
import com.drasavel.crm.abker.modelbean.file.FileModel;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.uploadmutipic.ImagePickerAdapter;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.PermissionUtils;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.helper.DialogListDataConvertHelper;
import com.drasavel.crm.abker.viewmodel.file.FileViewModel;
import com.drasavel.crm.abker.viewmodel.file.ImageFileUploadItem;
import com.drasavel.crm.abker.viewmodel.followrecord.FollowImageListItem;
import com.drasavel.crm.abker.widght.dialog.GAlertListDialog;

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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the picture grid's click listener, so taps on the add tile and on existing pictures both
 * arrive in onItemClick.
 */
public class ModifyProductActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @BindView(R.id.recycle_view_modify_product_fob)
    RecyclerView recycleViewModifyProductFob;//显示添加产品fob的recycle
    @BindView(R.id.rl_modify_product_fob)
    RelativeLayout rlModifyProductFob;//添加产品fob的relativelayout
    @BindView(R.id.et_modify_product_name_chose)
    EditText etModifyProductNameChose;
    @BindView(R.id.et_modify_product_english_name_inner)
    EditText etModifyProductEnglishNameInner;
    @BindView(R.id.et_modify_product_num_inner)
    EditText etModifyProductNumInner;
    @BindView(R.id.tv_modify_product_classify_chose)
    TextView tvModifyProductClassifyChose;
    @BindView(R.id.et_modify_product_specifications)
    EditText etModifyProductSpecifications;
    @BindView(R.id.et_modify_product_packing_description)
    EditText etModifyProductPackingDescription;
    @BindView(R.id.et_modify_product_remark_inner)
    EditText etModifyProductRemarkInner;
    @BindView(R.id.et_modify_product_sample_cost_price)
    EditText etModifyProductSampleCostPrice;
    @BindView(R.id.tv_modify_product_period_chose)
    TextView tvModifyProductPeriodChose;//选择日期
    @BindView(R.id.tv_modify_product_provide_sample_chose)
    TextView tvModifyProductProvideSampleChose;
    /**
     * Holds the text shown in the date row, which is sent as periodDt; it stays empty when the
     * product has no period and no date is picked.
     */
    private String mPeriodDt = "";//有效期
    private int mProdtKindId = -1;//产品分类ID
    private int mIsFreeSample = -1;//1：不确定设置1，需要设置2，不需要设置3
    private String mNameZh = "";
    private String mNameEN = "";
    private String mProdtNo = "";
    private String mSpec = "";
    private String mPack = "";
    private String mRmk = "";
    /**
     * Set only by the save handler; it keeps its earlier value when the cost field is empty.
     */
    private double mSampleCostPrice = 0;
    /**
     * Comes from the "prodtId" intent extra, with -1 when the extra is absent; it is used both to
     * load and to save the product.
     */
    private int mProdtId = -1;
    private List<AddProductFobBean> mFobList;//显示FOB的list
    private List<AddProductFobBean> mCarryFobList;//传递给编辑FOB页面的fob
    private List<ProductClassifyBean> mListProductClassify;//选中的产品分类集合
    /**
     * Rebuilt by setFobAdapter, so it must not be held elsewhere across result callbacks.
     */
    private AddProductFobAdapter mFobAdapter;
    /**
     * Raw FOB entities from the server; they are only read while filling mFobList and
     * mCarryFobList.
     */
    private List<ProductDetailBean.DataEntity.ListProdtFobVoEntity> mModifyFobList;

    @BindView(R.id.rl_sample_cost)
    RelativeLayout rlSampleCost;
    @BindView(R.id.rl_modify_product_sample_cost_price)
    RelativeLayout rlModifyProductSampleCostPrice;
    @BindView(R.id.recycler_view_pic)
    RecyclerView recycleProductPic;
    @BindView(R.id.rl_other_info)
    RelativeLayout rlOtherInfo;
    @BindView(R.id.rl_modify_product_classify)
    RelativeLayout rlModifyProductClassify;
    @BindView(R.id.v_my_business1)
    View vMyBusiness1;
    @BindView(R.id.tv_add_order_business_chance_title)
    TextView tvAddOrderBusinessChanceTitle;
    @BindView(R.id.rl_add_business_chance_base_info)
    LinearLayout rlAddBusinessChanceBaseInfo;
    @BindView(R.id.rl_modify_product_provide_sample)
    RelativeLayout rlModifyProductProvideSample;
    @BindView(R.id.v_my_other)
    View vMyOther;
    @BindView(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;
    @BindView(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;
    @BindView(R.id.rl_modify_product_period)
    RelativeLayout rlModifyProductPeriod;//有效期

    /**
     * Uploads picked pictures and reports progress on requestStatus and completion on
     * requestSuccess, both observed in observerViewModel.
     */
    private FileViewModel uploadViewModel = new FileViewModel();

    /**
     * Position that ImagePickerAdapter reports for the add tile, as opposed to an index into
     * imageList.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Request code for the picture picker, checked in onActivityResult.
     */
    public static final int REQUEST_CODE_SELECT = 100;

    /**
     * Shared with the picture adapter. Its order is the order of the upload ids sent on save.
     */
    public ArrayList<FollowImageListItem> imageList = new ArrayList<>();
    public ArrayList<ImageFileUploadItem> uploadImageList = new ArrayList<>();
    /**
     * Cap passed to ImagePickerAdapter for the number of pictures in the grid.
     */
    private int maxImgCount = 6;
    /**
     * Path of the picture being uploaded; the upload success handler reads it, so it must be set
     * before uploadFile is called.
     */
    private String localPath;
    private ImagePickerAdapter adapter;
    /**
     * Set on any picture add or remove and sent as isChangePic 1 or 0.
     */
    private boolean isChangePic = false;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_modify_product;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        hintTitleBar();
        navTitleTextview.setText("编辑产品");
        // Needed so receiveClassifyEvent gets the classification screen's reply; it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        // The sample cost field starts read-only; it becomes editable only when the loaded sample
        // flag is 2 or when a non-"not provided" option is chosen in the dialog.
        etModifyProductSampleCostPrice.setFocusable(false);

        // The load runs even when the id is -1; the response handler then resets the
        // classification label.
        mProdtId = getIntent().getIntExtra("prodtId", -1);
        //所有产品分类的集合
        mListProductClassify = new ArrayList<>();
        mFobList = new ArrayList<>();
        mCarryFobList = new ArrayList<>();
        mModifyFobList = new ArrayList<>();

        // The picture adapter must exist before the load, because the load's response handler
        // calls adapter.setImages.
        initWidget();
        observerViewModel();
        httpQueryProductInfo(mProdtId);
    }

    private void initWidget() {
        // The adapter holds imageList itself, and later setImages calls pass the same list.
        adapter = new ImagePickerAdapter(ModifyProductActivity.this, imageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        recycleProductPic.setLayoutManager(new GridLayoutManager(this, 4));
        recycleProductPic.setHasFixedSize(true);
        recycleProductPic.setAdapter(adapter);
    }

    private void observerViewModel() {
        uploadViewModel.requestStatus.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onNext(RequestStatus requestStatus) {
                ActivityRequestStatusUtils.handleRequestStatus(ModifyProductActivity.this, requestStatus);
            }
        });
        uploadViewModel.requestSuccess.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                // The Boolean value is ignored. Success is judged by whether the view model holds
                // a FileModel, and a null model shows a failure toast.
                FileModel fileModel = uploadViewModel.getFileModel();
                if (fileModel == null) {
                    ToastUtils.showShortToast("上传失败");
                    return;
                }
                // Newly uploaded pictures carry the local path and the server file id; pictures
                // loaded from the server carry a URL instead.
                FollowImageListItem item = new FollowImageListItem();
                item.setLocalPath(localPath);
                item.setMenUploadId(fileModel.getFileId());
                imageList.add(item);
                isChangePic = true;
                adapter.setImages(imageList);
            }
        });
    }

    @Override
    public void onItemClick(View view, int position) {
        // Any position other than the add tile is a tap on an existing picture, and that picture
        // is removed from the list sent on save.
        if (position != IMAGE_ITEM_ADD) {
            imageList.remove(position);
            isChangePic = true;
            adapter.setImages(imageList);
            adapter.notifyDataSetChanged();
        } else {
            chooseImgWithPermission();
        }

    }

    private void chooseImgWithPermission() {
        // Camera and both storage permissions must all be granted before the single-image picker
        // opens; a denial does nothing.
        String[] permission = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if (PermissionUtils.hasPermissions(this, permission)) {
            PictureFileUtil.chooseSingleImg(ModifyProductActivity.this, false, REQUEST_CODE_SELECT);
        } else {
            PermissionUtils.requestPermissionForCamera(this, new PermissionUtils.PermissionListener() {
                @Override
                public void onSuccess() {
                    PictureFileUtil.chooseSingleImg(ModifyProductActivity.this, false, REQUEST_CODE_SELECT);
                }

                @Override
                public void onFailed() {

                }
            }, permission);
        }
    }

    /**
     * 查询产品信息
     */
    private void httpQueryProductInfo(int prodtId) {
        // Each request sends the stored login token (empty if none is saved), the global device id
        // and a keep-alive header.
        IProductService apiService = HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class);
        Map<String, String> headMaps = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");

        headMaps.put("token", token);
        headMaps.put("deviceId", GlobalVariable.DEVICEID);
        headMaps.put("Connection", "keep-alive");

        apiService.findProdtInfo(headMaps, prodtId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ProductDetailBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(ProductDetailBean productDetailBean) {
                        // Only a non-null code is checked here; any code value, not just a success
                        // code, fills the form.
                        if (productDetailBean.getCode() != null) {

                            ProductDetailBean.DataEntity data = productDetailBean.getData();
                            mProdtKindId = data.getProdtKindId();
                            mNameZh = data.getNameZh();
                            mProdtNo = data.getProdtNo();
                            data.getRgstName();
                            data.getTm();
                            mNameEN = data.getNameEN();
                            String prodtKindName = data.getProdtKindName();
                            //要传递给展示分类的界面
                            mListProductClassify.clear();
                            // Seeds the selection with the loaded classification, so the
                            // classification screen opens with it chosen.
                            mListProductClassify.add(new ProductClassifyBean(mProdtKindId, prodtKindName));
                            //得到fob的对象
                            mModifyFobList = data.getListProdtFobVo();

                            // Each server FOB row becomes a string-based bean, for example minNum
                            // 100 and price 2.5 become "100" and "2.5". The same object goes into
                            // both lists, so the copy list keeps the original rows when mFobList
                            // entries are later replaced or removed.
                            for (int i = 0; i < mModifyFobList.size(); i++) {
                                ProductDetailBean.DataEntity.ListProdtFobVoEntity listProdtFobVoEntity = mModifyFobList.get(i);
                                int currencyId = listProdtFobVoEntity.getCurrencyId();
                                String currencyName = listProdtFobVoEntity.getCurrencyName();
                                double fobUnitPrice = listProdtFobVoEntity.getFobUnitPrice();
                                int minNum = listProdtFobVoEntity.getMinNum();
                                listProdtFobVoEntity.getPeriodDt();
                                AddProductFobBean addProductFobBean = new AddProductFobBean(String.valueOf(minNum), String.valueOf(fobUnitPrice), currencyId, currencyName);

                                mFobList.add(addProductFobBean);
                                //为了保存上一个页面传递过来的对象，以便判断fob条件是否有改变
                                mCarryFobList.add(addProductFobBean);
                            }
                            recycleViewModifyProductFob.setLayoutManager(new LinearLayoutManager(ModifyProductActivity.this));
                            mFobAdapter = new AddProductFobAdapter(ModifyProductActivity.this, mFobList);
                            recycleViewModifyProductFob.setAdapter(mFobAdapter);
                            setFobAdapter(mFobList);
                            mIsFreeSample = data.getIsFreeSample();
                            mSpec = data.getSpec();
                            mPack = data.getPack();
                            mRmk = data.getRmk();
                            double sampleCostPrice = data.getSampleCostPrice();
                            //拿到的是0的话说明之前是空
                            if (sampleCostPrice != 0) {
                                etModifyProductSampleCostPrice.setText(String.valueOf(sampleCostPrice));
                            }

                            // A non-empty period is parsed as a long number and formatted by
                            // DateUtils. A missing period leaves mPeriodDt empty, which also
                            // blanks the date label.
                            String s = BaseUtils.dealStringEmpty(data.getPeriodDt());
                            if (!StringUtils.isEmpty(s)) {
                                long dateLong = Long.parseLong(s);
                                mPeriodDt = DateUtils.parseLongForYMD(dateLong); //传到服务器的是1970-01-01这种格式的
                            }
                            tvModifyProductPeriodChose.setText(mPeriodDt);

                            String s1 = BaseUtils.dealStringEmpty(prodtKindName);
                            if (!s1.equals("")) {
                                tvModifyProductClassifyChose.setText(s1);
                            }
                            etModifyProductNameChose.setText(mNameZh);
                            etModifyProductEnglishNameInner.setText(mNameEN);
                            etModifyProductNumInner.setText(mProdtNo);
                            etModifyProductSpecifications.setText(mSpec);
                            etModifyProductPackingDescription.setText(mPack);
                            etModifyProductRemarkInner.setText(mRmk);
                            String s2 = "选择是否提供";
                            // Maps the stored key to its label, for example 3 gives "不提供". A value
                            // outside 1 to 3 keeps the prompt text.
                            switch (mIsFreeSample) {
                                case -1://服务器返回-1时，设置界面显示选择是否提供
                                    break;
                                case 1:
                                    s2 = "不确定";
                                    break;
                                case 2:
                                    s2 = "提供";
                                    break;
                                case 3:
                                    s2 = "不提供";
                                    break;
                            }
                            tvModifyProductProvideSampleChose.setText(s2);
                            //如果是需要设置，设置样品费用的输入栏可编辑
                            boolean identify = mIsFreeSample == 2;
                            etModifyProductSampleCostPrice.setFocusable(identify);


                            //如果是没有id的，说明是刚添加的产品，需要自己手动选择分类
                            if (mProdtId == -1) {
                                tvModifyProductClassifyChose.setText("选择产品分类");
                            }

                            // Server pictures are appended to imageList and the grid is refreshed;
                            // the isChangePic flag is not touched, so loading alone does not count
                            // as a change.
                            if (data.getListProdtPic() != null && data.getListProdtPic().size() > 0) {
                                transList(data.getListProdtPic());
                                adapter.setImages(imageList);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed load closes the screen, so the form is never shown with empty
                        // data.
                        Log.d("ljk", "onError()" + e.getMessage());
                        ToastUtils.showShortToast("获取产品信息失败");
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    /**
     * Copies server picture entries into grid items, keeping their upload id. An empty id becomes
     * 0 and a numeric one is parsed, so "42" becomes 42.
     */
    private void transList(List<ProductDetailBean.DataEntity.ListProdtPicEntity> list) {
        if (list == null || list.size() <= 0) {
            return;
        }
        for (ProductDetailBean.DataEntity.ListProdtPicEntity entityItem : list) {
            FollowImageListItem item = new FollowImageListItem();
            item.setFileName(entityItem.getFileName());
            item.setMenUploadId(StringUtils.isEmpty(entityItem.getMemUploadId()) ? 0 : Integer.parseInt(entityItem.getMemUploadId()));
            item.setUrl(entityItem.getUrl());
            imageList.add(item);
        }
    }

    @Override
    protected void setEvent() {
        //返回键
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
                // Opens the picker on today's date each time rather than on the saved period.
                showDatePickerDialog(ModifyProductActivity.this, R.style.MyDatePickerDialogTheme, tvModifyProductPeriodChose, Calendar.getInstance());
            }
        });
        //选择分类
        rlModifyProductClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the current selection as JSON and tags the request MODIFY_PRODUCT, so
                // receiveClassifyEvent only accepts replies meant for this screen.
                ProductClassifyActivity.startAction(ModifyProductActivity.this, GsonUtils.getGson()
                        .toJson(mListProductClassify), ProductClassifyEvent.EventType.MODIFY_PRODUCT, true);
            }
        });
        //选择是否提供样品
        rlModifyProductProvideSample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseIsFreeSampleDialog(tvModifyProductProvideSampleChose);
            }
        });
        //保存按钮
        navSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The text fields are read into the fields only at save time, and httpModifyProdt
                // reads those fields.
                mNameZh = etModifyProductNameChose.getText().toString();
                mNameEN = etModifyProductEnglishNameInner.getText().toString();
                mProdtNo = etModifyProductNumInner.getText().toString();
                mSpec = etModifyProductSpecifications.getText().toString();
                mPack = etModifyProductPackingDescription.getText().toString();
                mRmk = etModifyProductRemarkInner.getText().toString();

                // An empty cost field leaves mSampleCostPrice unchanged. When the sample flag is
                // not 2 the cost is 0. When it is 2 the text is parsed, so "12.5" gives 12.5,
                // while text such as "abc" shows a toast and cancels the save.
                if (!etModifyProductSampleCostPrice.getText().toString().equals("")) {
                    if (mIsFreeSample != 2) {
                        //不提供样品则传0；
                        mSampleCostPrice = 0;
                    } else {
                        try {
                            mSampleCostPrice = Double.parseDouble(etModifyProductSampleCostPrice.getText().toString());
                        } catch (NumberFormatException e) {
                            ToastUtils.showShortToast("请输入正确的样品成本价");
                            return;
                        }
                    }
                }
                //提交按钮判断是否有产品分类，-1表示产品详情没有加载成功
                if (mProdtKindId == 0 || mProdtKindId == -1) {
                    ToastUtils.showShortToast("请选择产品分类");
                } else {
                    httpModifyProdt();
                }
            }
        });
        //添加产品fob
        rlModifyProductFob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ModifyProductActivity.this, AddProductFobActivity.class);
                // The add screen answers with result code 123, which onActivityResult handles by
                // appending the row.
                startActivityForResult(intent, 120);
            }
        });

    }


    /**
     * Rebuilds the upload list from scratch on each save, carrying only each picture's upload id
     * in grid order.
     */
    private void transUploadImageList() {
        uploadImageList.clear();
        for (FollowImageListItem item : imageList) {
            ImageFileUploadItem uploadItem = new ImageFileUploadItem();
            uploadItem.setMenUploadId(item.getMenUploadId());
            uploadImageList.add(uploadItem);
        }
    }

    /**
     * 编辑产品
     */
    private void httpModifyProdt() {
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        int isChangeFob = 0;
        // Unless pictures were changed or the grid holds any picture, the pictures field is sent
        // as an empty JSON array.
        String uploadImageStr = "[]";
        if (isChangePic || imageList.size() > 0) {
            transUploadImageList();
            uploadImageStr = new Gson().toJson(uploadImageList);
        }
        // isChangeFobPrice returns true when nothing changed, so the flag becomes 1 only when the
        // rows differ from the loaded ones.
        if (!isChangeFobPrice(mCarryFobList, mFobList)) {
            isChangeFob = 1;
        }

        try {
            jsonObject.put("prodtId", mProdtId);
            jsonObject.put("prodtKindId", mProdtKindId);
            jsonObject.put("nameZh", mNameZh);
            jsonObject.put("nameEN", mNameEN);
            jsonObject.put("prodtNo", mProdtNo);
            jsonObject.put("periodDt", mPeriodDt);
            jsonObject.put("isFreeSample", mIsFreeSample);//1：不确定 2需要设置 3 不需要设置
            jsonObject.put("sampleCostPrice", mSampleCostPrice);
            jsonObject.put("spec", mSpec);
            jsonObject.put("pack", mPack);
            jsonObject.put("rmk", mRmk);
            //添加FOB条件
            if (mFobList.size() != 0) {
                for (int i = 0; i < mFobList.size(); i++) {
                    String fobMinNum = mFobList.get(i).getMinNum();
                    String fobPrice = mFobList.get(i).getFobUnitPrice();
                    int currency = mFobList.get(i).getCurrencyId();
                    JSONObject jsonItem = null;
                    jsonItem = new JSONObject();
                    try {
                        jsonItem.put("minNum", fobMinNum);
                        jsonItem.put("fobUnitPrice", fobPrice);
                        jsonItem.put("currencyId", currency);
                        //数组放入json item
                        jsonArray.put(jsonItem);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The server gets the product, pictures and FOB rows as JSON text, plus two 1 or 0 change
        // flags.
        Map<String, Object> maps = new HashMap<>();

        maps.put("appProdtAddVo", jsonObject.toString());
        maps.put("prodtPic", uploadImageStr);
        maps.put("prodtFob", jsonArray.toString());
        maps.put("isChangePic", isChangePic ? 1 : 0);
        maps.put("isChangeFob", isChangeFob);
        // 请求头部
        Map<String, String> headMaps = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");

        headMaps.put("token", token);
        headMaps.put("deviceId", GlobalVariable.DEVICEID);
        headMaps.put("Connection", "keep-alive");

        HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class).editProdt(headMaps, maps)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean baseResponeBean) {
                        String code = baseResponeBean.getCode();
                        if (code != null) {
                            switch (code) {
                                // "001" is the only success code. The broadcast tells listeners
                                // that a product was edited before the screen closes. Other codes
                                // show the server message and keep the form open, and a null code
                                // does nothing.
                                case "001":
                                    ToastUtils.showShortToast("编辑产品成功！");
                                    Intent intent = new Intent("com.leidiandian.broadcastreceiver.MODIFYPRODUCT");
                                    sendBroadcast(intent);
                                    finish();
                                    break;

                                default:
                                    ToastUtils.showShortToast(baseResponeBean.getMsg());
                                    break;
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed save is only logged, so the form stays open with its input.
                        Log.d("ljk", "onError()" + e.getMessage());

                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }

    //判断FOB是否改变 true:没有改变　false：改变了
    private boolean isChangeFobPrice(List<AddProductFobBean> s, List<AddProductFobBean> m) {
        int sSize = s.size();
        int mSize = m.size();
        boolean b = false;
        if (sSize == mSize) {
            b = true;
            for (int i = 0; i < sSize; i++) {
                b = b && s.get(i).equals(m.get(i));
            }
        }
        return b;
    }

    //页面接收页面跳转传递过来的数据
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveClassifyEvent(BaseMessageEvent baseMessageEvent) {
        // Ignores other event types, events for other screens, and events whose collection
        // StringUtils.isEmpty reports as empty.
        if (baseMessageEvent instanceof ProductClassifyEvent) {
            ProductClassifyEvent event = (ProductClassifyEvent) baseMessageEvent;
            if (event.getEventType() == ProductClassifyEvent.EventType.MODIFY_PRODUCT && !StringUtils.isEmpty(event.getCollections())) {
                mListProductClassify.clear();
                mListProductClassify.addAll(event.getCollections());
                if (mListProductClassify.size() > 0) {
                    //获取产品分类的id
                    mProdtKindId = mListProductClassify.get(0).getProdtKindId();
                    tvModifyProductClassifyChose.setText(mListProductClassify.get(0).getName());
                }
            }
        }
    }

    //接收页面跳转传递过来的数据
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //添加页面传递过来的数据
        try {
            // The add screen's row is appended. A null intent makes getSerializableExtra throw,
            // which the catch logs and the append is skipped.
            if (resultCode == 123) {
                AddProductFobBean fob = (AddProductFobBean) data.getSerializableExtra("fobBean");
                //添加的
                mFobList.add(fob);
            }
            // For any result with FOB rows present, the adapter is rebuilt so that rows are
            // re-bound with fresh click handlers.
            if (mFobList.size() > 0) {
                setFobAdapter(mFobList);
            }
        } catch (Exception e) {
            MyLog.d("ljk", "无数据返回");
        }

        //修改页面传递过来的数据
        if (resultCode == 124) {
            try {
                AddProductFobBean fobModify = (AddProductFobBean) data.getSerializableExtra("fobModifyBean");
                int position = data.getIntExtra("position", -1);
                //修改后的替换原来的
                mFobList.set(position, fobModify);

                mFobAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                MyLog.d("ljk", "无数据返回");
            }
        }

        try {
            // Returning from the permission settings screen re-runs the permission check, which
            // opens the picker if access is now granted.
            if (requestCode == PermissionUtils.REQUEST_CODE_SETTINGS) {
                chooseImgWithPermission();
            } else if (requestCode == REQUEST_CODE_SELECT && data != null) {
                // Only the first picked item is used. Its path is stored before the upload starts
                // so the success handler can attach it to the new grid item.
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                if (!StringUtils.isEmpty(selectList)) {
                    localPath = PictureFileUtil.getFilePath(selectList.get(0));
                    File file = new File(localPath);
                    uploadViewModel.uploadFile(file);
                } else {
                    ToastUtils.showShortToast("获取失败");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //设置适配器
    private void setFobAdapter(List<AddProductFobBean> fobList) {
        // Recreates the adapter on the given list, normally mFobList, so removals here change the
        // rows that are saved.
        mFobAdapter = new AddProductFobAdapter(ModifyProductActivity.this, fobList);
        recycleViewModifyProductFob.setLayoutManager(new LinearLayoutManager(ModifyProductActivity.this));
        recycleViewModifyProductFob.setAdapter(mFobAdapter);
        mFobAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //编辑
                view.findViewById(R.id.tv_contact_fob_edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row's current position is read when tapped. The edit screen returns
                        // it with result code 124 so the row can be replaced.
                        int current = recycleViewModifyProductFob.getChildAdapterPosition(view);
                        if (current == RecyclerView.NO_POSITION) return;
                        AddProductFobBean selectFob = fobList.get(current);
                        final Intent intent = new Intent(ModifyProductActivity.this, ModifyProductFobActivity.class);
                        intent.putExtra("position", current);
                        intent.putExtra("fobBean", selectFob);
                        startActivityForResult(intent, 130);
                    }
                });
                //删除
                view.findViewById(R.id.tv_contact_fob_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at tap time, so an earlier removal cannot point it
                        // at the wrong row; a view no longer bound gives NO_POSITION and is
                        // ignored.
                        int current = recycleViewModifyProductFob.getChildAdapterPosition(view);
                        if (current == RecyclerView.NO_POSITION) return;
                        fobList.remove(current);
                        mFobAdapter.notifyItemRemoved(current);
                        // Re-binds the rows after the removed one so their shown positions match
                        // the shortened list.
                        mFobAdapter.notifyItemRangeChanged(current, fobList.size());
                    }
                });
            }
        });
    }

    private void choseIsFreeSampleDialog(final TextView tvModifyProductProvideSampleChose) {
        // Parallel lists: the label and the sample key at the same index belong together, so a
        // dialog position maps to its key.
        final List<String> stringFromSmapleEnum = DialogListDataConvertHelper.getInstance().getListStringFromSmapleEnum();
        final List<Integer> sampleEnumKey = DialogListDataConvertHelper.getInstance().getSampleEnumKey();
        //数据里面是从1开始的，所以要-1
        GAlertListDialog.showSingleWithSelPositionDialog(ModifyProductActivity.this,
                "选择是否免费提供样品", stringFromSmapleEnum, mIsFreeSample - 1, new GAlertListDialog.AlertOnTrueClickImpl() {
                    @Override
                    public void onClickListener(int position) {
                        // -1 means nothing was chosen, and the current value is kept.
                        if (-1 == position) {
                            return;
                        }
                        mIsFreeSample = sampleEnumKey.get(position);
                        tvModifyProductProvideSampleChose.setText(stringFromSmapleEnum.get(position));
                        //判断是否需要提供样品
                        if (Constant.SampleIsNeedEnum.NOTPROVIDED == Constant.SampleIsNeedEnum.getEnumByKey(mIsFreeSample)) {
                            rlModifyProductSampleCostPrice.setVisibility(View.GONE);
                        } else {
                            etModifyProductSampleCostPrice.setFocusable(true);
                            etModifyProductSampleCostPrice.setFocusableInTouchMode(true);
                            etModifyProductSampleCostPrice.requestFocus();
                            rlModifyProductSampleCostPrice.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    private void showDatePickerDialog(ModifyProductActivity activity, int themeResId, final TextView tv, Calendar calendar) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The month from the picker starts at 0, so 1 is added, and neither part is
                // zero-padded; the first month's fifth day gives year + "-1-5". This text replaces
                // the server-formatted period sent on save.
                String sdate = (year) + "-" + (month + 1) + "-" + dayOfMonth;
                tv.setText(sdate);
                mPeriodDt = sdate;
                // This Date constructor takes the year minus 1900 and a month starting at 0. The
                // value is only logged.
                Date date = new Date(year - 1900, month, dayOfMonth);
                MyLog.d("ljk", "date" + date.toString());
                MyLog.d("ljk", "sdate" + DateUtils.parseDateToString2(date));
            }
            // 设置初始日期
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the subscriber registered in init, so EventBus no longer holds a reference
        // to this screen after it is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
