/*
 * Collects the fields of a new product on one screen and posts them to the server as a form body.
 * Taps on rows open pickers, dialogs or other activities, and their results come back through
 * onActivityResult, an EventBus list event and dialog callbacks into the m-prefixed fields and
 * mFobList. Each picked image is uploaded at once through uploadViewModel, and its success stream
 * pairs the upload ID with tempImage in imageList. Saving reads the text fields and validates
 * them; httpAddProdt then turns the fields, imageList and mFobList into JSON and sends them.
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
import android.widget.ImageView;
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
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.MessageReceiver2;
import com.drasavel.crm.ABKE.iservice.product.IProductService;
import com.drasavel.crm.ABKE.request.RequestStatus;
import com.drasavel.crm.ABKE.request.SimpleObserver;
import com.drasavel.crm.ABKE.uploadmutipic.GlideImageLoader;
import com.drasavel.crm.ABKE.uploadmutipic.ImagePickerAdapter;
import com.drasavel.crm.ABKE.uploadmutipic.SelectDialog;
import com.drasavel.crm.ABKE.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.ABKE.utils.AndroidBug5497Workaround;
import com.drasavel.crm.ABKE.utils.DateUtils;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.OnMultiClickListener;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;
import com.drasavel.crm.ABKE.utils.StringUtils;
import com.drasavel.crm.ABKE.utils.helper.DialogListDataConvertHelper;
import com.drasavel.crm.ABKE.viewModel.file.FileViewModel;
import com.drasavel.crm.ABKE.viewModel.file.ImageFileUploadItem;
import com.drasavel.crm.ABKE.viewModel.followrecord.FollowImageListItem;
import com.drasavel.crm.ABKE.widght.dialog.GAlertDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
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

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import static com.drasavel.crm.abker.utils.StringUtils.escapeValue;

/**
 * Implements MessageReceiver2.Message so the registered receiver can call getMsg, and the image
 * adapter's click listener so taps on picture tiles arrive in onItemClick.
 */
public class AddProductActivity extends BaseActivity implements MessageReceiver2.Message, ImagePickerAdapter.OnRecyclerViewItemClickListener {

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
    @Bind(R.id.tv_add_product_classify_chose)
    TextView tvAddProductClassifyChose;
    @Bind(R.id.tv_add_order_chose_business_chance_right_imae)
    ImageView tvAddOrderChoseBusinessChanceRightImae;
    @Bind(R.id.rl_add_product_classify)
    RelativeLayout rlAddProductClassify;
    @Bind(R.id.et_add_product_name_chose)
    EditText etAddProductNameChose;
    @Bind(R.id.et_add_product_english_name_inner)
    EditText etAddProductEnglishNameInner;
    @Bind(R.id.et_add_product_num_inner)
    EditText etAddProductNumInner;
    @Bind(R.id.rl_add_product_fob)
    RelativeLayout rlAddProductFob;
    @Bind(R.id.recycle_view_add_product_fob)
    RecyclerView recycleViewAddProductFob;
    @Bind(R.id.recycler_view_pic)
    RecyclerView recycleProductPic;
    @Bind(R.id.tv_add_product_period_chose)
    TextView tvAddProductPeriodChose;
    @Bind(R.id.rl_add_product_period)
    RelativeLayout rlAddProductPeriod;
    @Bind(R.id.v_my_other)
    View vMyOther;
    @Bind(R.id.rl_other_info)
    RelativeLayout rlOtherInfo;
    @Bind(R.id.tv_add_product_provide_sample_chose)
    TextView tvAddProductProvideSampleChose;
    @Bind(R.id.rl_add_product_provide_sample)
    RelativeLayout rlAddProductProvideSample;
    @Bind(R.id.et_add_product_sample_cost_price)
    EditText etAddProductSampleCostPrice;
    @Bind(R.id.rl_sample_cost)
    RelativeLayout rlSampleCost;
    @Bind(R.id.et_add_product_specifications)
    EditText etAddProductSpecifications;
    @Bind(R.id.et_add_product_packing_description)
    EditText etAddProductPackingDescription;
    @Bind(R.id.et_add_product_remark_inner)
    EditText etAddProductRemarkInner;
    @Bind(R.id.rl_add_business_chance_base_info)
    LinearLayout rlAddBusinessChanceBaseInfo;
    @Bind(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;

    //用于接收传递过来的数据
    private List<FocusProductBean2> mListProductClassify;
    //产品分类序号
    private int mProdtKindId = 0;
    //是否免费提供样品
    private int mIsFreeSample = 0;
    //样品成本价
    private double mSampleCostPrice = 0;
    //产品中文名
    private String mNameZh = "";
    //产品英文名
    private String mNameEN = "";
    //产品货号
    private String mProdtNo = "";
    //产品规格
    private String mSpec = "";
    //产品包装
    private String mPack = "";
    //备注
    private String mRmk = "";
    //产品fob信息List
    private List<AddProductFobBean> mFobList;
    //产品fobListAdapter
    private AddProductFobAdapter mFobAdapter;
    //产品有效期时间
    private String mPeriodDt = "";
    //广播接受者
    private MessageReceiver2 mReceiver;

    //是否免费提供样品集合
    private List<ContactInitUnitBean> mIsFreeSampleList;

    //图片上传
    private ImagePickerAdapter adapter;
    /**
     * Handed to ImagePickerAdapter in initWidget together with imageList.
     */
    private int maxImgCount = 6;               //允许选择图片最大数
    /**
     * onItemClick treats this position as the add tile; any other position is taken as an index
     * into imageList and removes that image.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Both the camera and the album launch use this code, and onActivityResult only uploads a
     * RESULT_CODE_ITEMS result that carries it.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * onActivityResult accepts a RESULT_CODE_BACK result only when it carries this request code.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Holds the last picked image; it is set just before an upload starts and read when
     * requestSuccess fires, to pair the image with its upload ID.
     */
    private ImageItem tempImage;
    /**
     * Created along with the activity; its requestStatus and requestSuccess streams are subscribed
     * once, in observerViewModel.
     */
    private FileViewModel uploadViewModel  = new FileViewModel();
    /**
     * Data shown by the picture grid and the source of upload IDs for the save request; each entry
     * pairs an ImageItem with its server upload ID.
     */
    public ArrayList<FollowImageListItem> imageList = new ArrayList<>();
    /**
     * Rebuilt from imageList by transUploadImageList before each save, keeping only the upload
     * IDs, then serialized by Gson as the prodtPic value.
     */
    public ArrayList<ImageFileUploadItem> uploadImageList = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_product;
    }

    /**
     * Binds the fields right after the base class creates the activity.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * The order of steps matters: views must be bound before navTitleTextview and the cost field
     * are touched, and initWidget needs imageList and the picker ready before observerViewModel
     * can feed it uploads.
     */
    @Override
    protected void init() {
        //注册EventBus订阅事件
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        AndroidBug5497Workaround.assistActivity(this);
        hintTitileBar();
        navTitleTextview.setText("添加产品");
        //设置默认不能修改
        etAddProductSampleCostPrice.setFocusable(false);
        // All three lists are created here, before any result, dialog or save can add to them;
        // onActivityResult and httpAddProdt both read mFobList without a null check.
        mListProductClassify = new ArrayList<>();
        mIsFreeSampleList = new ArrayList<>();
        mFobList = new ArrayList<>();
        // The ids 1, 2, 3 equal list position plus one, which choseIsFreeSampleDialog uses to turn
        // a picked row into an id; id 2 is the row that shows the cost field.
        mIsFreeSampleList.add(new ContactInitUnitBean(1, "不确定"));
        mIsFreeSampleList.add(new ContactInitUnitBean(2, "提供"));
        mIsFreeSampleList.add(new ContactInitUnitBean(3, "不提供"));

        //动态注册一个广播
        mReceiver = new MessageReceiver2();
        // Only broadcasts with this action reach the receiver; setMessage(this) makes getMsg the
        // handler. It is unregistered in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.leidiandian.broadcastreceiver.MESSAGERECEIVER13");
        registerReceiver(mReceiver, filter);
        mReceiver.setMessage(this);
        // Picker settings first, then the grid adapter over imageList, then the view-model
        // subscriptions that append to imageList.
        initImagePicker();
        initWidget();
        observerViewModel();
    }

    /**
     * Wires each row to its picker, dialog or activity and the save button to validation and
     * upload.
     */
    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        rlAddProductPeriod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens on today's date; the chosen date goes to both the text view and mPeriodDt,
                // and save rereads the text view.
                showDatePickerDialog(AddProductActivity.this, R.style.MyDatePickerDialogTheme, tvAddProductPeriodChose, Calendar.getInstance());
            }

        });

        rlAddProductClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddProductActivity.this, ProdtFilterFocusProductKindActivity.class);
                //判断是否产品添加界面跳转还是筛选界面跳转
                intent.putExtra("isAddProductFrom", true);
                // The FOB row also uses request code 120; onActivityResult tells the two apart
                // only by result code, 122 for a category and 123 for a new FOB entry.
                startActivityForResult(intent, 120);
            }

        });

        rlAddProductProvideSample.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseIsFreeSampleDialog(tvAddProductProvideSampleChose, mIsFreeSampleList);
            }
        });
        // Save handler: it reads the screen, checks input and then calls httpAddProdt.
        navSaveButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View view) {
                // Text fields are read into the m-fields on each save, so they match the screen at
                // that moment; mPeriodDt is overwritten from the text view.
                mNameZh = etAddProductNameChose.getText().toString();
                mNameEN = etAddProductEnglishNameInner.getText().toString();
                mProdtNo = etAddProductNumInner.getText().toString();
                mSpec = etAddProductSpecifications.getText().toString();
                mPack = etAddProductPackingDescription.getText().toString();
                mRmk = etAddProductRemarkInner.getText().toString();
                mPeriodDt = tvAddProductPeriodChose.getText().toString();
                // An empty cost keeps the previous value, initially 0. Text that is not a number
                // shows a message and nothing is sent.
                if (!etAddProductSampleCostPrice.getText().toString().equals("")) {
                    try {
                        mSampleCostPrice = Double.parseDouble(etAddProductSampleCostPrice.getText().toString());
                    } catch (NumberFormatException e) {
                        Toast.makeText(AddProductActivity.this, "请输入正确的样品成本价", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }

                // Checks run in this order: cost parse, category, Chinese name. The first failure
                // shows its toast and returns, so nothing is sent. mProdtKindId stays 0 until a
                // category result or an EventBus event sets it.
                if (mProdtKindId == 0) {
                    Toast.makeText(AddProductActivity.this, "请选择产品分类", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (mNameZh.equals("")) {
                    Toast.makeText(AddProductActivity.this, "请选择产品名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                // All inputs have passed the checks; the request is built from the m-fields set
                // just above.
                httpAddProdt();
            }
        });

        rlAddProductFob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AddProductActivity.this, AddProductFobActivity.class);
                startActivityForResult(intent, 120);
            }
        });
    }

    /**
     * Both streams are delivered on the main thread because their handlers show status and change
     * the adapter.
     */
    private void observerViewModel() {
        //订阅事件等待处理
        uploadViewModel.requestStatus.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onNext(RequestStatus status) {
                ActivityRequestStatusUtils.handleRequestStatus(AddProductActivity.this, status);
            }
        });
        //订阅事件等待处理//网络成功

        uploadViewModel.requestSuccess.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean b) {
                // Each success appends exactly one item, pairing the current tempImage with the
                // newest upload ID; the image appears in the grid only after its upload succeeds.
                MyLog.d("mov","上传成功ID:"+uploadViewModel.getUploadId());
                FollowImageListItem item = new FollowImageListItem();
                item.setImage(tempImage);
                item.setMenUploadId(uploadViewModel.getUploadId());
                imageList.add(item);
                // The adapter is handed the same list again and redrawn in full.
                adapter.setImages(imageList);
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Settings live in the ImagePicker singleton, so the crop and limit changes made in
     * onItemClick persist for later picks; this method runs only from init.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                            //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(1);                        //选中数量限制
        imagePicker.setMultiMode(false);                      //多选
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }

    /**
     * Four-column grid over imageList; fixed size means item changes do not resize the
     * RecyclerView itself.
     */
    private void initWidget() {
        adapter = new ImagePickerAdapter(this, imageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        recycleProductPic.setLayoutManager(new GridLayoutManager(this, 4));
        recycleProductPic.setHasFixedSize(true);
        recycleProductPic.setAdapter(adapter);
    }

    /**
     * Position IMAGE_ITEM_ADD offers camera or album; any other position deletes that image, and
     * with it its upload ID from the next save.
     */
    @Override
    public void onItemClick(View view, int position) {
        switch (position) {
            case IMAGE_ITEM_ADD:
                List<String> names = new ArrayList<>();
                names.add("拍照");
                names.add("相册");
                // Row 0 opens the camera, row 1 the album; both launch ImageGridActivity with
                // REQUEST_CODE_SELECT and a limit of one image.
                showDialog(new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        switch (position) {
                            case 0: // 直接调起相机
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(1);
                                // Turns cropping off for the camera path; the album path does not
                                // set it back.
                                ImagePicker.getInstance().setCrop(false);
                                Intent intent = new Intent(AddProductActivity.this, ImageGridActivity.class);
                                // With this extra set to true, ImageGridActivity goes straight to
                                // the camera instead of showing the album grid.
                                intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                                break;
                            case 1:
                                //打开选择,本次允许选择的数量
                                ImagePicker.getInstance().setSelectLimit(1);
                                Intent intent1 = new Intent(AddProductActivity.this, ImageGridActivity.class);
                                startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                break;
                            default:
                                break;
                        }
                    }
                }, names);
                break;
            default:
                //删除所点击的图片
                imageList.remove(position);
                // The adapter is given the shortened list and redrawn.
                adapter.setImages(imageList);
                adapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * Builds the bottom-sheet style list dialog but shows it only while the activity is not
     * finishing; the dialog is returned either way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }


    /**
     * 转换图片
     */
    private void transUploadImageList() {
        // Cleared first so entries from an earlier save attempt are not sent twice.
        uploadImageList.clear();
        for (FollowImageListItem item:
                imageList) {
            ImageFileUploadItem tempItem = new ImageFileUploadItem();
            tempItem.setMenUploadId(item.getMenUploadId());
            uploadImageList.add(tempItem);
        }
    }
    /**
     * 添加产品网络请求
     */
    private void httpAddProdt() {
        // Refreshes uploadImageList first so prodtPic reflects imageList as it is now.
        transUploadImageList();
        JSONObject jsonObject = new JSONObject();
        JSONArray jsonArray = new JSONArray();


        Gson gson = new Gson();
        // Each ImageFileUploadItem carries only the upload ID set in transUploadImageList.
        String imageListString = gson.toJson(uploadImageList);

        try {
            jsonObject.put("prodtKindId", mProdtKindId);
            jsonObject.put("nameZh", mNameZh);
            jsonObject.put("nameEN", mNameEN);
            jsonObject.put("prodtNo", mProdtNo);
            jsonObject.put("sampleCostPrice", mSampleCostPrice);
            jsonObject.put("periodDt", mPeriodDt);
            jsonObject.put("isFreeSample", mIsFreeSample);
            jsonObject.put("spec", mSpec);
            jsonObject.put("pack", mPack);
            jsonObject.put("rmk", mRmk);
            // FOB entries go into their own array, sent as prodtFob, not inside jsonObject. Two
            // entries give an array of two objects, each with minNum, fobUnitPrice and currencyId;
            // an entry whose put fails is skipped and the rest still go.
            if (mFobList.size() != 0) {
                for (int i = 0; i < mFobList.size(); i++) {
                    String danwei = mFobList.get(i).getMinNum();
                    String price = mFobList.get(i).getFobUnitPrice();
                    int huobi = mFobList.get(i).getCurrencyId();
                    //将其转换成json对象
                    JSONObject jsonObject1 = new JSONObject();
                    try {
                        jsonObject1.put("minNum", danwei);
                        jsonObject1.put("fobUnitPrice", price);
                        jsonObject1.put("currencyId", huobi);

                        jsonArray.put(jsonObject1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

        } catch (JSONException e) {
            // A failed put is only logged; the request is still sent with whatever keys were added
            // before the failure.
            e.printStackTrace();
        }
        // The body is three key=value pairs joined with &, for example
        // appProdtAddVo={...}&prodtPic=[...]&prodtFob=[...]. Each value is the URL-encoded JSON
        // text, as the form content type that IProductService.addProdt sends it under asks.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), "appProdtAddVo="
                + escapeValue(jsonObject.toString()) + "&" + "prodtPic=" + escapeValue(imageListString) +
                "&prodtFob=" + escapeValue(jsonArray.toString()));
        Map<String, String> headers = new HashMap<>();
        // The stored login token and the device ID travel as headers on every add request.
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("kpw", "登陆后获取账户信息时token");
        headers.put("token", token);
        headers.put("deviceId", GlobalVariable.DEVICEID);
        headers.put("Connection", "keep-alive");

        // The call runs on the io scheduler and its result arrives on the main thread, where
        // toasts and finish are allowed.
        HRetrofitNetHelper.getInstance(this).getAPIService(IProductService.class).addProdt(headers, requestBody)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<BaseResponeBean>() {
            @Override
            public void onSubscribe(Disposable d) {
                Log.d("kpw", "onSubscribe()");
            }

            @Override
            public void onNext(BaseResponeBean value) {
                String code = value.getCode();
                // A null code does nothing. Code 001 shows success, sends the ADDPRODUCT broadcast
                // so listening screens can react, and closes this screen. Any other code shows the
                // server's msg and leaves the form open.
                if (code != null) {
                    switch (code) {
                        // 处理返回结果集信息
                        case "001":
                            Toast.makeText(AddProductActivity.this, "添加产品成功！", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent("com.leidiandian.broadcastreceiver.ADDPRODUCT");
                            sendBroadcast(intent);
                            finish();
                            break;
                        default:
                            //返回错误信息
                            Toast.makeText(AddProductActivity.this, value.getMsg(), Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            }

            // Network and parse failures are only logged; no toast appears and the form stays
            // open, so the user can press save again.
            @Override
            public void onError(Throwable e) {
                Log.d("kpw", "onError()" + e.getMessage());
            }

            @Override
            public void onComplete() {
                Log.d("kpw", "onComplete()");

            }
        });
    }

    /**
     * Category and FOB results are chosen by resultCode alone; image results also check the
     * request code. Each branch has its own try, so a failure in one does not stop the others.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //接受产品分类
        if (resultCode == 122) {
            try {
                // If data is null the call throws before anything is assigned; the catch logs it
                // and the previous category stays. A missing extra gives -1.
                mProdtKindId = data.getIntExtra("prodtKindId", -1);
                String prodtKindName = data.getStringExtra("prodtKindName");
                tvAddProductClassifyChose.setText(prodtKindName);
            } catch (Exception e) {
                MyLog.d("kpw", "无数据返回");
            }

        }

        //接受fob信息
        try {
            // A new FOB entry is appended, then setFobAdapter runs after any result while mFobList
            // is not empty, rebuilding the adapter each time, even after image or category
            // results.
            if (resultCode == 123) {
                AddProductFobBean fobBean = (AddProductFobBean) data.getSerializableExtra("fobBean");
                mFobList.add(fobBean);
            }

            if (mFobList.size() > 0) {
                setFobAdapter(mFobList);
            }
        } catch (Exception e) {
            MyLog.d("kpw", "无数据返回");
        }


        //fob信息修改
        if (resultCode == 124) {
            try {
                AddProductFobBean fobModifyBean = (AddProductFobBean) data.getSerializableExtra("fobModifyBean");

                // The edited entry is removed at its index and appended at the end, so order
                // changes: editing position 0 of [a, b, c] gives [b, c, a']. A missing position of
                // -1 makes remove throw; the catch logs it and the list stays unchanged.
                int position = data.getIntExtra("position", -1);
                mFobList.remove(position);
                mFobList.add(fobModifyBean);
                mFobAdapter.notifyDataSetChanged();
            } catch (Exception e) {
                MyLog.d("kpw", "无数据返回");
            }
        }

        // Only the first returned image is used; with a select limit of 1 there is only one.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if(images != null) {
                    // tempImage is set before the upload starts so that the success handler can
                    // pair it with the new ID.
                    tempImage = images.get(0);
                    File file = new File(images.get(0).path);
                    MyLog.d("kpw","从图库中选择路径"+images.get(0).path);
                    uploadViewModel.uploadImageField(file);

                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                // Preview results go down the same upload path as picked images.
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if(images != null) {
                    tempImage = images.get(0);
                    File file = new File(images.get(0).path);
                    uploadViewModel.uploadImageField(file);
                }
            }
        }
    }

    /**
     * 设置fob adapter
     */

    private void setFobAdapter(final List<AddProductFobBean> list) {

        // A new adapter is built on each call; the list passed in is mFobList itself, so deletes
        // below change what save sends.
        mFobAdapter = new AddProductFobAdapter(this, list, R.layout.activity_add_contact);
        recycleViewAddProductFob.setLayoutManager(new LinearLayoutManager(this));
        recycleViewAddProductFob.setAdapter(mFobAdapter);
        //子条目点击后设置编辑和删除事件
        mFobAdapter.setOnItemClickListener(new OnItemClickListener() {
            // The edit and delete listeners are attached to a row's views only when that row is
            // clicked, and they capture that click's position.
            @Override
            public void onItemClick(View view, final int position) {
                view.findViewById(R.id.tv_contact_fob_edit).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //修改

                        AddProductFobBean fobModifyBean = list.get(position);
                        // Launches the editor with request code 130; it answers with result 124
                        // and echoes the position back, which onActivityResult uses to replace the
                        // entry.
                        Intent intent = new Intent(AddProductActivity.this, ModifyProductFobActivity.class);
                        intent.putExtra("position", position);
                        intent.putExtra("fobBean", fobModifyBean);
                        startActivityForResult(intent, 130);

                    }
                });
                view.findViewById(R.id.tv_contact_fob_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        list.remove(position);
                        // After removing position 1 from three entries, two remain; the range
                        // update below rebinds from position 1 for 2 items so the later rows pick
                        // up their new positions.
                        mFobAdapter.notifyItemRemoved(position);
                        //删除了某一项数据后，需要刷新position及position后面条目的界面，否则会出现刷新错乱。
                        mFobAdapter.notifyItemRangeChanged(position, list.size());
                    }
                });
            }
        });
    }


    /**
     * 选择是否免费提供样品
     */
    private void choseIsFreeSampleDialog(final TextView tv, final List<ContactInitUnitBean> list) {
        // Shows the names from list and reports the picked position, or -1 when nothing is picked.
        GAlertDialog.showDialog(this, "选择是否免费提供样品", DialogListDataConvertHelper.getInstance().getListString(list),
                new GAlertDialog.AlertOnTrueClickListener() {
                    @Override
                    public void onClickListener(int position) {
                        // A position of -1 leaves both the choice and the text unchanged.
                        if (-1 == position) {
                            return;
                        }
                        // Position plus one gives the id: position 1 stores id 2.
                        mIsFreeSample = position + 1;
                        tv.setText(list.get(position).getName());
                        // Only position 1 shows the cost row and makes the field editable; the
                        // other choices hide the row, and the text in it is left as it is.
                        if (position != 1) {
                            rlSampleCost.setVisibility(View.GONE);
                        } else {
                            etAddProductSampleCostPrice.setFocusable(true);//设置输入框可聚集
                            etAddProductSampleCostPrice.setFocusableInTouchMode(true);//设置触摸聚焦
                            etAddProductSampleCostPrice.requestFocus();//请求焦点
                            rlSampleCost.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }

    /**
     * 选择是否免费提供样品
     */
    private void choseIsFreeSampleDailog2(final TextView tv, final List<ContactInitUnitBean> list, int layoutId) {
        // Multi-select version built from layoutId; a null or empty list shows nothing.
        if (list != null && list.size() > 0) {
            final AlertDialog dlg = new AlertDialog.Builder(this).create();
            //获取dialog布局
            View view = View.inflate(this, layoutId, null);
            RecyclerView recycleView = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            recycleView.setLayoutManager(new LinearLayoutManager(this));
            final ContactSexAdapter couponAdapter = new ContactSexAdapter(list, this);
            recycleView.setAdapter(couponAdapter);
            //设置间距
            dlg.setView(view, 25, 25, 25, 25);
            TextView tvCancle = (TextView) view.findViewById(R.id.tv_chose_supply_free_sample_cancle);
            TextView tvSure = (TextView) view.findViewById(R.id.tv_chose_supply_free_sample_sure);

            //设置对话框点击事件
            tvCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dlg.dismiss();
                }
            });
            //给tvSure设置点击事件
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The map from ContactSexAdapter holds each row index and whether that row is
                    // checked.
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> choseContent = new ArrayList<>();

                    //遍历map集合
                    for (int i = 0; i < list.size(); i++) {
                        if (map.get(i)) {
                            //将选中的内容加入集合
                            String s = list.get(i).getName();
                            // Each checked row overwrites mIsFreeSample, so the last checked row
                            // in list order decides the id and whether the cost row is shown.
                            mIsFreeSample = list.get(i).getId();
                            MyLog.d("kpw", "选择是否提供样品" + mIsFreeSample);
                            MyLog.d("kpw", "选中的内容" + s);
                            if (mIsFreeSample != 2) {
                                rlSampleCost.setVisibility(View.GONE);
                            } else {
                                etAddProductSampleCostPrice.setFocusable(true);//设置输入框可聚集
                                etAddProductSampleCostPrice.setFocusableInTouchMode(true);//设置触摸聚焦
                                etAddProductSampleCostPrice.requestFocus();//请求焦点
                                rlSampleCost.setVisibility(View.VISIBLE);
                            }
                            choseContent.add(s);
                        }
                    }
                    // The collected names are passed through an Observable so that the text is set
                    // on the main thread. One checked row shows its name; three show the first
                    // name followed by 等3人; none leave the text unchanged.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                            e.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<String>>() {
                        @Override
                        public void accept(List<String> choseContent) throws Exception {
                            int size = choseContent.size();
                            if (size == 1) {
                                tv.setText(choseContent.get(0));
                            } else if (size > 1) {
                                tv.setText(choseContent.get(0) + "等" + String.valueOf(size) + "人");
                            }
                        }
                    });

                    // Closes the dialog at once; the text update arrives through the Observable.
                    dlg.dismiss();
                }
            });

            //弹出对话框
            dlg.show();
        }
    }

    /**
     * 选择时间
     */
    private void showDatePickerDialog(AddProductActivity activity, int themeResId, final TextView tv, Calendar calendar) {
        // 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            // 绑定监听器(How the parent is notified that the date is set.)
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // 此处得到选择的时间
                String date_selected = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                // The month gets plus one because DatePicker months are zero-based; there is no
                // zero padding, so the third month and fifth day end in -3-5.
                tv.setText(date_selected);
                mPeriodDt = date_selected;

                // The java.util.Date constructor takes the year minus 1900 and a zero-based month,
                // matching DatePicker; the formatted sdate is only logged.
                Date date = new Date(year - 1900, monthOfYear, dayOfMonth);
                MyLog.d("kpw", "date" + date.toString());
                //时间转换

                String sdate = DateUtils.parseDateToString2(date);
                MyLog.d("kpw", "sdate" + sdate);
            }
        }
                // 设置初始日期
                , calendar.get(Calendar.YEAR)
                , calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Releases in turn what init registered: the view binding, the broadcast receiver and the
     * EventBus subscription.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //Activity销毁时取消注册，否则会造成内存泄露
        ButterKnife.unbind(this);

        // Setting the field to null makes a second pass skip unregistering.
        if (mReceiver != null) {
            unregisterReceiver(mReceiver);
            mReceiver = null;
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers any posted List<FocusProductBean2> here on the main thread; only the first
     * item sets the category id and label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(List<FocusProductBean2> list) {
        // A list that StringUtils.isEmpty reports as empty leaves the current category unchanged.
        if (StringUtils.isEmpty(list))
            return;
        mListProductClassify = list;
        if (mListProductClassify.size() > 0) {
            mProdtKindId = mListProductClassify.get(0).getProdtId();
            tvAddProductClassifyChose.setText(mListProductClassify.get(0).getProdtName());
        }
    }

    /**
     * Receives broadcasts with the action registered in init; here it only logs them.
     */
    @Override
    public void getMsg(Intent intent) {
        MyLog.d("add product mov !!! ");
    }
}
