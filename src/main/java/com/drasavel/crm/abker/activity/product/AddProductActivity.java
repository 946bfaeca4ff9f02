/*
 * Collects a new product from a form, a chosen classification, uploaded pictures and a list of FOB
 * price rows, then posts them all in one request. The classification comes back either as a
 * ProductClassifyEvent on EventBus or as activity result 122. FOB rows come back as results 123
 * (new row) and 124 (edited row). Each picked image is uploaded at once through FileViewModel, and
 * its success stream pairs the returned file id with localPath to add a tile to imageList. On
 * save, the form text is copied into the m-fields and checked, then httpAddProdt sends three JSON
 * strings with token and deviceId headers. init registers with EventBus and onDestroy unregisters.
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
import android.widget.ImageView;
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
import com.drasavel.crm.abker.utils.AndroidBug5497Workaround;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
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
 * Implements the picker adapter's click listener, so taps on image tiles, including the add tile,
 * arrive in onItemClick.
 */
public class AddProductActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {
    @BindView(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_title_text_view)
    TextView navTitleTextview;
    @BindView(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @BindView(R.id.tv_add_product_period_chose)
    TextView tvAddProductPeriodChose;
    @BindView(R.id.tv_add_order_business_chance_title)
    TextView tvAddOrderBusinessChanceTitle;
    @BindView(R.id.tv_add_order_chose_business_chance_right_imae)
    ImageView tvAddOrderChoseBusinessChanceRightImae;
    @BindView(R.id.et_add_product_name_chose)
    EditText etAddProductNameChose;
    @BindView(R.id.et_add_product_english_name_inner)
    EditText etAddProductEnglishNameInner;
    @BindView(R.id.et_add_product_remark_inner)
    EditText etAddProductRemarkInner;
    @BindView(R.id.et_add_product_packing_description)
    EditText etAddProductPackingDescription;
    @BindView(R.id.recycler_view_pic)
    RecyclerView recycleProductPic;
    @BindView(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;
    @BindView(R.id.rl_add_business_chance_base_info)
    LinearLayout rlAddBusinessChanceBaseInfo;
    @BindView(R.id.rl_add_product_period)
    RelativeLayout rlAddProductPeriod;
    @BindView(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;
    @BindView(R.id.v_my_business1)
    View vMyBusiness1;
    @BindView(R.id.rl_other_info)
    RelativeLayout rlOtherInfo;
    @BindView(R.id.v_my_other)
    View vMyOther;
    @BindView(R.id.et_add_product_num_inner)
    EditText etAddProductNumInner;
    @BindView(R.id.et_add_product_specifications)
    EditText etAddProductSpecifications;
    @BindView(R.id.rl_add_product_classify)
    RelativeLayout rlAddProductClassify;
    @BindView(R.id.tv_add_product_classify_chose)
    TextView tvAddProductClassifyChose;
    @BindView(R.id.tv_add_product_provide_sample_chose)
    TextView tvAddProductProvideSampleChose;
    @BindView(R.id.rl_add_product_provide_sample)
    RelativeLayout rlAddProductProvideSample;
    @BindView(R.id.rl_sample_cost)
    RelativeLayout rlSampleCost;
    @BindView(R.id.et_add_product_sample_cost_price)
    EditText etAddProductSampleCostPrice;//样品成本价

    @BindView(R.id.rl_add_product_fob)
    RelativeLayout rlAddProductFob;
    @BindView(R.id.recycle_view_add_product_fob)
    RecyclerView recycleViewAddProductFob;
    /**
     * Set by the date picker, then overwritten on save with the period TextView's text, so
     * whatever that view shows is what gets sent.
     */
    private String mPeriodDt = "";//产品有效期
    /**
     * Zero means no classification yet; the save handler refuses to send while it is 0. It is set
     * from the first classification in an event or from the prodtKindId extra of result 122.
     */
    private int mProdtKindId = 0;//产品分类ID
    /**
     * Holds a key taken from the sample enum key list chosen in choseIsFreeSampleDialog; init sets
     * it to 1 before any choice.
     */
    private int mIsFreeSample = 0;//是否提供试用样品
    /**
     * Parsed from the cost field on save; it stays 0.0 unless a number has been typed.
     */
    private double mSampleCostPrice = 0.0;//样品价格
    private String mNameZh = "";//产品名称 *
    private String mNameEN = "";//产品名称EN
    private String mProdtNo = "";//产品编号
    private String mSpec = "";//产品规格
    private String mPack = "";//包装方式
    private String mRmk = "";//产品描述
    /**
     * Serialized to JSON and handed to ProductClassifyActivity so it receives the current
     * selection; only element 0 feeds mProdtKindId and the label.
     */
    private List<ProductClassifyBean> mListProductClassify;//产品分类
    /**
     * The same list object is given to AddProductFobAdapter, so appends, replacements and deletes
     * here and in the row listeners change what the adapter shows.
     */
    private List<AddProductFobBean> mFobList;
    /**
     * Stays null until setFobAdapter runs, which happens only once mFobList has at least one row.
     */
    private AddProductFobAdapter mFobAdapter;

    @Override
    protected void init() {
        // Registered first so receiveClassifyEvent can receive ProductClassifyEvent posts while
        // this screen is alive.
        EventBus.getDefault().register(this);
        // 解决第三方键盘遮挡EditText的问题
        AndroidBug5497Workaround.assistActivity(this);
        hintTitleBar();
        navTitleTextview.setText("添加产品");
        // Both lists must exist before any event or activity result arrives, because those
        // handlers add to them without null checks.
        mListProductClassify = new ArrayList<>();
        mFobList = new ArrayList<>();
        mIsFreeSample = 1;
        // The image adapter is built before observerViewModel subscribes, because the upload
        // success handler calls adapter.setImages.
        initWidget();
        observerViewModel();
    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddProductActivity.this.finish();
            }
        });
        rlAddProductPeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on today's date each time, not on a date picked earlier.
                showDatePickerDialog(AddProductActivity.this, R.style.MyDatePickerDialogTheme, tvAddProductPeriodChose, Calendar.getInstance());
            }
        });
        rlAddProductClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current selection as JSON and the ADD_PRODUCT type;
                // receiveClassifyEvent accepts only events carrying that type.
                ProductClassifyActivity.startAction(AddProductActivity.this, GsonUtils.getGson().toJson(mListProductClassify), ProductClassifyEvent.EventType.ADD_PRODUCT, true);
            }
        });
        rlAddProductProvideSample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseIsFreeSampleDialog(tvAddProductProvideSampleChose);
            }
        });
        navSaveButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                mNameZh = etAddProductNameChose.getText().toString();
                mNameEN = etAddProductEnglishNameInner.getText().toString();
                mProdtNo = etAddProductNumInner.getText().toString();
                mSpec = etAddProductSpecifications.getText().toString();
                mPack = etAddProductPackingDescription.getText().toString();
                mRmk = etAddProductRemarkInner.getText().toString();
                // Fields are re-read on every tap, so edits made after a rejected save are picked
                // up.
                mPeriodDt = tvAddProductPeriodChose.getText().toString();
                // An empty cost field keeps the previous value, 0.0 at start. The field is read
                // even when its row is hidden, so a typed cost is still sent after choosing "not
                // provided". Text that is not a number, such as a lone ".", stops the save.
                if (!etAddProductSampleCostPrice.getText().toString().equals("")) {
                    try {
                        mSampleCostPrice = Double.parseDouble(etAddProductSampleCostPrice.getText().toString());
                    } catch (NumberFormatException e) {
                        ToastUtils.showShortToast("请输入正确的样品成本价");
                        return;
                    }
                }
                // Checks run in order: cost text, then classification, then name. The first
                // failure shows a toast and returns without sending.
                if (mProdtKindId == 0) {
                    ToastUtils.showShortToast("请选择产品分类");
                    return;
                }
                // Only an exactly empty name is rejected; a name of spaces passes.
                if (mNameZh.equals("")) {
                    ToastUtils.showShortToast("请选择产品名称");
                    return;
                }
                httpAddProdt();
            }
        });
        rlAddProductFob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddProductActivity.this, AddProductFobActivity.class);
                // The new row comes back as result code 123, which onActivityResult matches by
                // result code, not by this request code 120.
                AddProductActivity.this.startActivityForResult(intent, 120);
            }
        });
    }

    /**
     * 监听VIewModel
     */
    private void observerViewModel() {
        // Each request status is forwarded to ActivityRequestStatusUtils on the main thread.
        uploadViewModel.requestStatus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus value) {
                        ActivityRequestStatusUtils.handleRequestStatus(AddProductActivity.this, value);
                    }
                });
        // Any value emitted here, true or false, leads to reading the file model; the Boolean
        // itself is ignored.
        uploadViewModel.requestSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean value) {
                        FileModel fileModel = uploadViewModel.getFileModel();
                        // A null model means no file id came back, so no tile is added.
                        if (fileModel == null) {
                            ToastUtils.showShortToast("上传失败");
                            return;
                        }

                        FollowImageListItem item = new FollowImageListItem();
                        // localPath was set in onActivityResult just before uploadFile, so the
                        // tile shows the local file while storing the server id.
                        item.setLocalPath(localPath);
                        item.setMenUploadId(fileModel.getFileId());

                        // The whole list is handed to the adapter again and redrawn, rather than
                        // inserting a single item.
                        imageList.add(item);
                        adapter.setImages(imageList);
                        adapter.notifyDataSetChanged();
                    }
                });
    }

    private void initWidget() {
        // The adapter gets the imageList reference and the limit of 6 images; the grid has 4
        // columns.
        adapter = new ImagePickerAdapter(this, imageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        recycleProductPic.setLayoutManager(new GridLayoutManager(this, 4));
        recycleProductPic.setHasFixedSize(true);
        recycleProductPic.setAdapter(adapter);
        // The label shown before the sample dialog is ever used; mIsFreeSample has been set to 1
        // by init.
        tvAddProductProvideSampleChose.setText("不确定");
    }

    /**
     * The position the picker adapter reports for the add tile; onItemClick treats it as a request
     * to pick an image.
     */
    public final static int IMAGE_ITEM_ADD = -1;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * onActivityResult treats results for this request code as a picked image and starts its
     * upload.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    private int maxImgCount = 6;

    @Override
    public void onItemClick(View view, int position) {
        if (position != IMAGE_ITEM_ADD) {
            // A tap on any existing tile removes it at once by index. Its id simply drops out of
            // the next transUploadImageList, and no server call is made for it.
            imageList.remove(position);
            adapter.setImages(imageList);
            adapter.notifyDataSetChanged();
        } else {
            chooseImgWithPermission();
        }
    }

    /**
     * Shared between the pick handler and the upload success handler; it holds the path of the
     * most recently picked image.
     */
    private String localPath;

    // 核心控件、数据、对象
    private ImagePickerAdapter adapter;
    /**
     * The single source for both the picker grid and the picture ids sent on save.
     */
    public ArrayList<FollowImageListItem> imageList = new ArrayList<>();
    /**
     * Rebuilt from imageList on every save.
     */
    public ArrayList<ImageFileUploadItem> uploadImageList = new ArrayList<>();

    /**
     * Opens the single-image picker at once when camera and both storage permissions are granted.
     * Otherwise it requests them and opens the picker only in onSuccess; onFailed does nothing.
     */
    private void chooseImgWithPermission() {
        if (PermissionUtils.hasPermissions(AddProductActivity.this, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtil.chooseSingleImg(AddProductActivity.this, false, REQUEST_CODE_SELECT);
        } else {
            PermissionUtils.requestPermissionForCamera(AddProductActivity.this, new PermissionUtils.PermissionListener() {
                @Override
                public void onSuccess() {
                    PictureFileUtil.chooseSingleImg(AddProductActivity.this, false, REQUEST_CODE_SELECT);
                }

                @Override
                public void onFailed() {
                }
            }, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Created with the activity, so it already exists when observerViewModel subscribes during
     * init.
     */
    private FileViewModel uploadViewModel = new FileViewModel();//上传图片、视频、文件的ViewModel

    /**
     * 将imageList转换成uploadImageList
     */
    private void transUploadImageList() {
        // Cleared first so that saving again after a failed response does not send duplicate ids.
        uploadImageList.clear();
        for (FollowImageListItem item : imageList) {
            ImageFileUploadItem uploadItem = new ImageFileUploadItem();
            // Only the upload id is copied; the local path stays in imageList for display.
            uploadItem.setMenUploadId(item.getMenUploadId());
            uploadImageList.add(uploadItem);
        }
    }

    /**
     * 添加产品
     */
    private void httpAddProdt() {
        transUploadImageList();

        JSONObject appProdtAddVoJson = new JSONObject();
        JSONArray jsonArray = new JSONArray();
        // An empty image list serializes to "[]", so prodtPic is always sent.
        String prodtPicJson = new Gson().toJson(uploadImageList);
        try {
            // A JSONException stops the remaining puts, and the request still goes out. For
            // example, a cost typed as 1e999 parses to Infinity, put rejects a non-finite double,
            // and the keys from periodDt on are left out.
            appProdtAddVoJson.put("prodtKindId", mProdtKindId);
            appProdtAddVoJson.put("nameZh", mNameZh);
            appProdtAddVoJson.put("nameEN", mNameEN);
            appProdtAddVoJson.put("prodtNo", mProdtNo);
            appProdtAddVoJson.put("sampleCostPrice", mSampleCostPrice);
            appProdtAddVoJson.put("periodDt", mPeriodDt);
            appProdtAddVoJson.put("isFreeSample", mIsFreeSample);
            appProdtAddVoJson.put("spec", mSpec);
            appProdtAddVoJson.put("pack", mPack);
            appProdtAddVoJson.put("rmk", mRmk);

            // With no rows the loop is skipped and prodtFob is sent as "[]".
            if (mFobList.size() != 0) {
                for (int i = 0; i < mFobList.size(); i++) {
                    String minNum = mFobList.get(i).getMinNum();
                    String fobUnitPrice = mFobList.get(i).getFobUnitPrice();
                    int currencyId = mFobList.get(i).getCurrencyId();
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // minNum and fobUnitPrice are sent as the strings the row holds, while
                        // currencyId is sent as an int.
                        jsonObject.put("minNum", minNum);
                        jsonObject.put("fobUnitPrice", fobUnitPrice);
                        jsonObject.put("currencyId", currencyId);
                        jsonArray.put(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Map<String, Object> params = new HashMap<>();
        // Each value is a JSON string, not a nested object, so the service receives three
        // serialized documents.
        params.put("appProdtAddVo", appProdtAddVoJson.toString());
        params.put("prodtPic", prodtPicJson);
        params.put("prodtFob", jsonArray.toString());

        Map<String, String> append_headers = new HashMap<>();
        // Falls back to an empty string when no token is stored; the header is sent either way.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        append_headers.put("token", token);
        append_headers.put("deviceId", GlobalVariable.DEVICEID);
        append_headers.put("Connection", "keep-alive");
        // The request runs on the io scheduler, and the callbacks run on the main thread so they
        // can show toasts and call finish.
        HRetrofitNetHelper.getInstance(AddProductActivity.this).getAPIService(IProductService.class)
                .addProdt(append_headers, params)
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
                        // A null code leaves the screen open with no message.
                        if (code != null) {
                            if (code.equals("001")) {
                                ToastUtils.showShortToast("添加产品成功！");
                                // On success a broadcast with this action is sent before
                                // finishing, so any receiver registered for it learns of the new
                                // product.
                                Intent intent = new Intent("com.leidiandian.broadcastreceiver.ADDPRODUCT");
                                sendBroadcast(intent);
                                finish();
                            } else {
                                ToastUtils.showShortToast(baseResponeBean.getMsg());
                            }
                        }
                    }

                    // Network and parsing errors are only logged, and the user sees no toast.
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
     * Runs on the main thread, so it can set the classification TextView directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveClassifyEvent(BaseMessageEvent baseMessageEven) {
        if (baseMessageEven instanceof ProductClassifyEvent) {
            ProductClassifyEvent productClassifyEvent = (ProductClassifyEvent) baseMessageEven;
            // Events of other types, meant for other screens, are ignored here.
            if (productClassifyEvent.getEventType() == ProductClassifyEvent.EventType.ADD_PRODUCT) {
                // An empty collection returns early and keeps the previous selection.
                if (StringUtils.isEmpty(productClassifyEvent.getCollections())) {
                    return;
                }
                mListProductClassify.clear();
                mListProductClassify.addAll(productClassifyEvent.getCollections());
                if (mListProductClassify.size() > 0) {
                    // Only the first classification is used, even when the collection holds
                    // several.
                    mProdtKindId = mListProductClassify.get(0).getProdtKindId();
                    tvAddProductClassifyChose.setText(mListProductClassify.get(0).getName());
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing prodtKindId extra yields -1, which differs from 0 and so passes the save
        // check.
        if (resultCode == 122) {
            try {
                mProdtKindId = data.getIntExtra("prodtKindId", -1);
                String prodtKindName = data.getStringExtra("prodtKindName");
                tvAddProductClassifyChose.setText(prodtKindName);
            } catch (Exception e) {
                MyLog.d("ljk", "无数据返回");
            }
        }

        // A null intent makes getSerializableExtra throw; the catch only logs.
        try {
            if (resultCode == 123) {
                AddProductFobBean serializableExtra = (AddProductFobBean) data.getSerializableExtra("fobBean");
                mFobList.add(serializableExtra);
            }
            // This runs after every activity result with a non-empty list, including image picks,
            // and builds a fresh adapter each time.
            if (mFobList.size() > 0) {
                setFobAdapter(mFobList);
            }
        } catch (Exception e) {
            MyLog.d("ljk", "无数据返回");
        }

        // Result 124 carries an edited FOB row, which takes the old row's place. A missing
        // position of -1 or a null intent throws inside the try and is only logged.
        if (resultCode == 124) {
            try {
                AddProductFobBean fobModifyBean = (AddProductFobBean) data.getSerializableExtra("fobModifyBean");
                int position = data.getIntExtra("position", -1);
                mFobList.set(position, fobModifyBean);
                mFobAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                MyLog.d("ljk", "无数据返回");
            }
        }

        try {
            // After returning from the settings screen the permission check runs again.
            if (requestCode == PermissionUtils.REQUEST_CODE_SETTINGS) {
                chooseImgWithPermission();
            } else if (requestCode == REQUEST_CODE_SELECT && data != null) {
                // Only the first selected media item is uploaded.
                List<LocalMedia> selListPictures = PictureSelector.obtainMultipleResult(data);
                if (!StringUtils.isEmpty(selListPictures)) {
                    localPath = PictureFileUtil.getFilePath(selListPictures.get(0));
                    File file = new File(localPath);
                    // The result arrives through uploadViewModel.requestSuccess, which builds the
                    // tile.
                    uploadViewModel.uploadFile(file);
                } else {
                    ToastUtils.showShortToast("获取失败");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //添加产品Fob
    private void setFobAdapter(List<AddProductFobBean> list) {
        // The adapter receives the list reference, so list.remove below also changes mFobList.
        mFobAdapter = new AddProductFobAdapter(AddProductActivity.this, list);
        recycleViewAddProductFob.setLayoutManager(new LinearLayoutManager(AddProductActivity.this));
        recycleViewAddProductFob.setAdapter(mFobAdapter);
        // The edit and delete listeners are attached inside the row click callback, and each
        // reads the row's current position when tapped.
        mFobAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                //编辑
                view.findViewById(R.id.tv_contact_fob_edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int current = recycleViewAddProductFob.getChildAdapterPosition(view);
                        if (current == RecyclerView.NO_POSITION) return;
                        AddProductFobBean addProductFobBean = list.get(current);
                        Intent intent = new Intent(AddProductActivity.this, ModifyProductFobActivity.class);
                        // The edit screen is expected to return this index as "position" with
                        // result 124, where it selects the row to replace.
                        intent.putExtra("position", current);
                        intent.putExtra("fobBean", addProductFobBean);
                        // The edited row is read back by result code 124, not by this request code
                        // 130.
                        AddProductActivity.this.startActivityForResult(intent, 130);
                    }
                });

                //删除
                view.findViewById(R.id.tv_contact_fob_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int current = recycleViewAddProductFob.getChildAdapterPosition(view);
                        if (current == RecyclerView.NO_POSITION) return;
                        // Removing from the shared list also removes the row from what
                        // httpAddProdt sends.
                        list.remove(current);
                        mFobAdapter.notifyItemRemoved(current);
                        // Rows after the removed one are rebound with their positions in the
                        // shortened list.
                        mFobAdapter.notifyItemRangeChanged(current, list.size());
                    }
                });
            }
        });

    }

    /**
     * -1 means the dialog has not been confirmed; the dialog then preselects entry 0.
     */
    private int IsFreeSamplePosition = -1;

    /**
     * 选择试用样品的费用
     */
    private void choseIsFreeSampleDialog(final TextView tv) {
        if (-1 == IsFreeSamplePosition) {
            IsFreeSamplePosition = 0;
        }
        // Labels and keys are parallel lists, so one dialog position selects both the text and the
        // enum key.
        final List<String> list = DialogListDataConvertHelper.getInstance().getListStringFromSmapleEnum();
        final List<Integer> integers = DialogListDataConvertHelper.getInstance().getSampleEnumKey();
        GAlertListDialog.showSingleWithSelPositionDialog(this, "选择是否免费提供样品", list, IsFreeSamplePosition, new GAlertListDialog.AlertOnTrueClickImpl() {
            @Override
            public void onClickListener(int position) {
                // Stored before the -1 check, so a -1 result is turned back into 0 on the next
                // open.
                IsFreeSamplePosition = position;
                if (-1 == position) {
                    return;
                }

                mIsFreeSample = integers.get(position);//选择是否提供试用样品
                tv.setText(list.get(position));

                // The NOTPROVIDED choice hides the cost row. Any other choice shows it and moves
                // focus into the cost field.
                if (Constant.SampleIsNeedEnum.NOTPROVIDED == Constant.SampleIsNeedEnum.getEnumByKey(mIsFreeSample)) {
                    rlSampleCost.setVisibility(View.GONE);
                } else {
                    etAddProductSampleCostPrice.setFocusable(true);
                    etAddProductSampleCostPrice.setFocusableInTouchMode(true);
                    etAddProductSampleCostPrice.requestFocus();
                    rlSampleCost.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    private void showDatePickerDialog(AddProductActivity activity, int themeResId, final TextView tv, Calendar calendar) {
        new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // 此处得到选择的时间
                int month_t = month + 1;
                // DatePicker months start at 0, hence the +1. There is no zero padding, so month
                // index 2 and day 5 give "year-3-5".
                String date = year + "-" + month_t + "-" + dayOfMonth;
                tv.setText(date);
                // The same string is written to the TextView, and the save handler reads it back
                // from there.
                mPeriodDt = date;
                //转对象的时候记得减去1900
                Date mdate = new Date(year - 1900, month, dayOfMonth);
                MyLog.d("ljk", "date" + mdate.toString());
                // The formatted value is only logged; the unpadded string above is the one sent.
                String sdate = DateUtils.parseDateToString2(mdate);
                MyLog.d("ljk", "sdate" + sdate);
            }
        }
                // 设置初始日期
                , calendar.get(Calendar.YEAR)
                , calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH)
        ).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in init, so EventBus stops holding this finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewId() {
        // The layout that this screen hands to BaseActivity.
        return R.layout.activity_add_product;
    }
}
