/*
 * Screen for adding or editing a follow-up record for a customer. The user picks a contact, a
 * follow-up way, the side that made contact and a time, types content and next-step text, and
 * attaches images that are uploaded one at a time. init reads the customer id, record id and edit
 * flag from the intent, sets up the picker, image grid and date picker, attaches handlers to the
 * view-model streams and then issues the requests for follow-up kinds, contacts and, in edit mode
 * only, the record detail. The dialogs write each choice straight into mViewModel.addInfo, which
 * the save button checks before calling editfu or addFu. Each finished upload comes back through
 * uploadViewModel.requestSuccess, which adds the picked image to mViewModel.imageList, the list
 * the grid shows.
 */
package com.drasavel.crm.ABKE.activity.followrecord;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.followrecord.ActiveContactAdapter;
import com.drasavel.crm.abker.adapter.followrecord.FollowObjAdapter;
import com.drasavel.crm.abker.adapter.followrecord.FollowWayAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.ContactSetBean;
import com.drasavel.crm.abker.bean.UnitBean;
import com.drasavel.crm.abker.modelbean.followrecord.FuDetailBean;
import com.drasavel.crm.abker.modelbean.followrecord.FuKindBean;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.ABKE.uploadmutipic.GlideImageLoader;
import com.drasavel.crm.abker.uploadmutipic.ImagePickerAdapter;
import com.drasavel.crm.abker.uploadmutipic.SelectDialog;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.viewmodel.custom.CustomViewModel;
import com.drasavel.crm.abker.viewmodel.file.FileViewModel;
import com.drasavel.crm.abker.viewmodel.followrecord.FollowImageListItem;
import com.drasavel.crm.abker.viewmodel.followrecord.FollowRecordViewModel;
import com.drasavel.crm.abker.viewmodel.followrecord.FollowTypeViewModel;
import com.drasavel.crm.abker.widght.datepicker.CustomDatePicker;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述:添加跟进记录
 */

public class AddFollowRecordActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {


    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @Bind(R.id.tv_follow_obj)
    TextView tvFollowObj;
    @Bind(R.id.rl_follow_obj)
    RelativeLayout rlFollowObj;
    @Bind(R.id.tv_follow_way)
    TextView tvFollowWay;
    @Bind(R.id.rl_follow_way)
    RelativeLayout rlFollowWay;
    @Bind(R.id.tv_active_contact)
    TextView tvActiveContact;
    @Bind(R.id.rl_active_contact)
    RelativeLayout rlActiveContact;
    @Bind(R.id.tv_follow_time)
    TextView tvFollowTime;
    @Bind(R.id.rl_follow_time)
    RelativeLayout rlFollowTime;
    @Bind(R.id.et_follow_content)
    EditText etFollowContent;
    @Bind(R.id.rl_follow_content)
    RelativeLayout rlFollowContent;
    @Bind(R.id.rl_follow_pic)
    RelativeLayout rlFollowPic;
    @Bind(R.id.et_follow_content_next)
    EditText etFollowContentNext;
    @Bind(R.id.rl_follow_content_next)
    RelativeLayout rlFollowContentNext;
    @Bind(R.id.recycler_view_pic)
    RecyclerView recyclerViewPic ;


    /**
     * onItemClick treats this position as the add tile; any other position is taken as an existing
     * image to remove.
     */
    public static final int IMAGE_ITEM_ADD = -1;
    /**
     * Request code for picker launches from onItemClick. onActivityResult uploads the pick only
     * when this code arrives together with RESULT_CODE_ITEMS.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Matched with RESULT_CODE_BACK in onActivityResult, where the first image of a preview result
     * is uploaded.
     */
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * Cap passed to ImagePickerAdapter. Each pick is limited to one image, so the grid grows by
     * one upload at a time up to this count.
     */
    private int maxImgCount = 6;

    private CustomDatePicker mCustomDatePicker;
    /**
     * Fixed choices for the active-side dialog. The ids 1 and 2 are what setActiveSide receives,
     * and handBind maps them back to text.
     */
    private List<UnitBean> mFollowFList;

    /**
     * Owns addInfo, imageList and isChangeFile. The dialogs, the image grid and the save call all
     * share this state.
     */
    private FollowRecordViewModel mViewModel = new FollowRecordViewModel() ;
    private CustomViewModel mCustomViewModel= new CustomViewModel();
    private FileViewModel uploadViewModel = new FileViewModel();
    private FollowTypeViewModel followTypeViewModel= new FollowTypeViewModel();

    private ImagePickerAdapter adapter;
    /**
     * Stays -1 when the intent carries no customId extra.
     */
    private int mCustomId = -1;
    private int fuId = -1;
    /**
     * Set in onActivityResult just before an upload starts. The upload success handler reads it to
     * pair the picked image with the returned upload id.
     */
    private ImageItem tempImage;
    /**
     * Chooses the title, whether the detail is loaded, and whether save calls editfu or addFu.
     */
    private Boolean isFromEdit =false;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_follow_record;
    }

    @Override
    protected void init() {

        // Binding comes first because every later step in init uses the bound views.
        ButterKnife.bind(this);
        hintTitleBar();
        mCustomId = getIntent().getIntExtra("customId", -1);
        fuId = getIntent().getIntExtra("fuId", -1);
        isFromEdit=getIntent().getBooleanExtra("isFromEdit",false);
        navTitleTextview.setText(isFromEdit?"编辑跟进记录":"添加跟进记录");
        // The record id and the customer id go into the view models before any request is issued.
        mViewModel.setFuId(fuId);
        mViewModel.addInfo.setCustomId(mCustomId);
        mCustomViewModel.setCustomId(mCustomId);
        mFollowFList =new ArrayList<>() ;
        // The ids here line up with handBind: 1 is shown as 自己, and any other value is shown as
        // 客户.
        mFollowFList.add(new UnitBean(1,"自己"));
        mFollowFList.add(new UnitBean(2,"客户"));


        initImagePicker();
        initWidget();
        initDatePicker();

        // Handlers are attached before the requests below are issued, so no result can arrive
        // before its handler exists.
        observerViewModel();

        followTypeViewModel.findFuKindRequest();
        mCustomViewModel.findContactList2();
        // Only edit mode loads the stored record. Its result comes back through
        // requestFuDetailSuccess.
        if(isFromEdit){
            mViewModel.selectFuInfo();
        }
    }

    /**
     * Attaches a handler to each view-model stream and moves delivery to the main thread, since
     * every handler updates views, shows toasts or finishes the activity. Status streams go to
     * ActivityRequestStatusUtils, and the success streams drive closing the screen, filling it
     * from a loaded record or growing the image grid.
     */
    private void observerViewModel() {
        mViewModel.requestStatus
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>(){
                    @Override
                    public void onSubscribe(Disposable d){
                        disposablePool.add(d);
                    }
                    @Override
                    public void onNext(RequestStatus requestStatus){
                        ActivityRequestStatusUtils.handleRequestStatus(AddFollowRecordActivity.this,requestStatus);

                    }
                });

        mViewModel.requestAddSuccess
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>(){
                    @Override
                    public void onNext(Boolean success){
                        MyLog.d("ljk","监测添加跟进记录");
                        Toast.makeText(AddFollowRecordActivity.this, "添加跟进记录成功", Toast.LENGTH_SHORT).show();
                        // Only the add path posts the addFuOk string on the default EventBus. The
                        // edit path just shows its toast and finishes.
                        EventBus.getDefault().post("addFuOk");
                        finish();
                    }
                });

        mViewModel.requestEditSuccess
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>(){
                    @Override
                    public void onSubscribe(Disposable d){
                        disposablePool.add(d);
                    }
                    @Override
                    public void onNext(Boolean success){
                        MyLog.d("ljk","监测添加跟进记录");
                        Toast.makeText(AddFollowRecordActivity.this, "编辑跟进记录成功", Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
        mViewModel.requestFuDetailSuccess
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>(){
                    @Override
                    public void onSubscribe(Disposable d){
                        disposablePool.add(d);
                    }
                    @Override
                    public void onNext(Boolean success){
                        MyLog.d("ljk","监测跟进记录详情");
                        // A detail result is applied only in edit mode.
                        if(isFromEdit){
                            // The loaded detail goes into addInfo as well as into the views,
                            // because save checks addInfo and not the text shown. Putting the
                            // adapter back on the RecyclerView redraws the grid with the loaded
                            // images.
                            mViewModel.refreshAddInfoFrom(mViewModel.getFuDetailBean());
                            handBind(mViewModel.getFuDetailBean());
                            adapter.setImages(mViewModel.imageList);
                            recyclerViewPic.setAdapter(adapter);

                        }

                    }
                });

        uploadViewModel.requestStatus
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>(){
                    @Override
                    public void onSubscribe(Disposable d){
                        disposablePool.add(d);
                    }
                    @Override
                    public void onNext(RequestStatus requestStatus){
                        ActivityRequestStatusUtils.handleRequestStatus(AddFollowRecordActivity.this,requestStatus);

                    }
                });

        uploadViewModel.requestSuccess
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>(){
                    @Override
                    public void onSubscribe(Disposable d){
                        disposablePool.add(d);
                    }
                    @Override
                    public void onNext(Boolean success){
                        // Pairs the new upload id with tempImage and appends the pair to
                        // imageList. Setting isChangeFile to 1 marks the image set as changed, and
                        // the grid is then redrawn.
                        MyLog.d("ljk","上传成功ID:"+uploadViewModel.getUploadId());
                        FollowImageListItem item = new FollowImageListItem() ;
                        item.setImage(tempImage);
                        item.setMenUploadId(uploadViewModel.getUploadId());
                        mViewModel.imageList.add(item);
                        mViewModel.isChangeFile=1;
                        adapter.setImages(mViewModel.imageList);
                        recyclerViewPic.setAdapter(adapter);

                    }
                });
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void initDatePicker() {
        // Placeholder text in the lighter colour stays until a time is picked; handle then
        // switches to the dark colour.
        tvFollowTime.setText("请选择跟进时间");
        tvFollowTime.setTextColor(getResources().getColor(R.color.main_deep_light));
        // The start bound given to the picker is the current time plus 1000*60*30 = 1,800,000 ms,
        // which is 30 minutes.
        String beginTime =DateUtils.parseLongToDate3(System.currentTimeMillis()+(1000*60*30));
        MyLog.d("ljk","开始时间"+beginTime);

        // 通过日期字符串初始化日期，格式请用：yyyy-MM-dd HH:mm
        mCustomDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间（String 类型），补上秒后存入
                MyLog.d("ljk","跟进时间"+time);
                tvFollowTime.setText(time);
                tvFollowTime.setTextColor(getResources().getColor(R.color.main_dark));
                // fuTm is set only here and in the edit-mode refresh. In add mode, save therefore
                // refuses until a time has been picked.
                mViewModel.addInfo.setFuTm(time+":00");
            }
        }, beginTime, "2050-01-01 00:00"); // 初始化日期格式请用：yyyy-MM-dd HH:mm
        mCustomDatePicker.showSpecificTime(true); // 显示时和分
        mCustomDatePicker.setIsLoop(true); // 允许循环滚动

    }


    @Override
    protected void setEvent() {

        // Each selection row opens a dialog whose confirm button writes the chosen id into addInfo
        // and updates the row's label.
        rlActiveContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseActiveContactDailog(tvActiveContact, mFollowFList, R.layout.dailog_active_contact);
            }
        });

        rlFollowObj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The contact list comes from the findContactList2 request made in init. When it
                // is null or empty, the dialog method shows 无数据 instead of a dialog.
                choseFollowObjectDailog(tvFollowObj,mCustomViewModel.getCustomContactBean().getContactList(),
                        R.layout.dailog_chose_follow_obj);
            }
        });

        navSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in screen order and stop at the first missing choice with a
                // toast. Content and next-step text are copied from the edit fields only after all
                // four choices are present.
                if(mViewModel.addInfo.getContactId()==null){
                    Toast.makeText(AddFollowRecordActivity.this, "请选择跟进对象", Toast.LENGTH_SHORT).show();
                    return ;
                }
                if(mViewModel.addInfo.getFuKindId()==null ){
                    Toast.makeText(AddFollowRecordActivity.this, "请选择跟进方式", Toast.LENGTH_SHORT).show();
                    return ;
                }
                if(mViewModel.addInfo.getActiveSide()==null ) {
                    Toast.makeText(AddFollowRecordActivity.this, "请选择主动联系方", Toast.LENGTH_SHORT).show();
                    return ;
                }
                if(mViewModel.addInfo.getFuTm()==null ){
                    Toast.makeText(AddFollowRecordActivity.this, "请选择跟进时间", Toast.LENGTH_SHORT).show();
                    return ;
                }
                mViewModel.addInfo.setContent(etFollowContent.getText().toString());
                mViewModel.addInfo.setContentNext(etFollowContentNext.getText().toString());
                // Only the main content is required; the next-step text may be empty.
                if(mViewModel.addInfo.getContent()==null || mViewModel.addInfo.getContent().length()==0){
                    Toast.makeText(AddFollowRecordActivity.this, "请输入跟进内容", Toast.LENGTH_SHORT).show();
                    return ;
                }
                if(isFromEdit) mViewModel.editfu();
                else   mViewModel.addFu();
            }
        });

        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddFollowRecordActivity.this.finish();
            }
        });

        rlFollowTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCustomDatePicker.show();
            }
        });

        rlFollowWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseFollowWayDailog(tvFollowWay,followTypeViewModel.getFuKindBean().getListFuKind(),
                        R.layout.dailog_chose_follow_way);
            }
        });

    }

    /**
     * Shows datas as a list in an AlertDialog with 25 px spacing on each side. On confirm it walks
     * every position and reads the selection from the adapter's map. Each selected item overwrites
     * activeSide and the label, so when several are selected the last one wins. Null or empty data
     * gives only a 无数据 toast.
     */
    private void choseActiveContactDailog(final TextView tv,final List<UnitBean> datas, int layoutId){
        if(datas!=null&&datas.size()>0){
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View dialogView = View.inflate(this,layoutId, null);
            RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            final ActiveContactAdapter couponAdapter = new ActiveContactAdapter(datas, this);
            recyclerView.setAdapter(couponAdapter);
            dialog.setView(dialogView,25,25,25,25);
            TextView cancelView =(TextView) dialogView.findViewById(R.id.tv_chose_cancle);
            TextView sureView =(TextView) dialogView.findViewById(R.id.tv_chose_sure);

            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            sureView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Map<Integer,Boolean> map = couponAdapter.getMap() ;
                    List<String> list = new ArrayList<>();
                    for(int j=0;j<datas.size();j++){
                        if(map.get(j)){
                            String content = datas.get(j).getName() ;
                            mViewModel.addInfo.setActiveSide( datas.get(j).getId());
                            tv.setText(content);
                            MyLog.d("ljk","选中的内容"+content);
                            list.add(content);

                        }
                    }
                    dialog.dismiss();

                }
            });

            dialog.show();
        }else Toast.makeText(this, "无数据", Toast.LENGTH_SHORT).show();
    }

    /**
     * Same dialog pattern, used for contacts. contactId ends up as the id of the last selected
     * position. The label shows the first selected name, or for several selections the first name
     * followed by 等, the count and 人; for example, picks named A, B and C give A等3人.
     */
    private void choseFollowObjectDailog(final TextView textView,final List<ContactSetBean.DataEntity.ContactListEntity> datas, int layoutId){
        if(datas!=null&&datas.size()>0){
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View dialogView = View.inflate(this,layoutId, null);
            RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            final FollowObjAdapter couponAdapter = new FollowObjAdapter(datas, this);
            recyclerView.setAdapter(couponAdapter);
            dialog.setView(dialogView,25,25,25,25);
            TextView cancelView =(TextView) dialogView.findViewById(R.id.tv_chose_cancle);
            TextView sureView =(TextView) dialogView.findViewById(R.id.tv_chose_sure);

            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            sureView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Map<Integer,Boolean> map = couponAdapter.getMap() ;
                    final List<String> choseContent = new ArrayList<>();
                    for(int j=0;j<datas.size();j++){
                        if(map.get(j)){
                            String content = datas.get(j).getName() ;
                            mViewModel.addInfo.setContactId( datas.get(j).getId());
                            MyLog.d("ljk","选中的内容"+content);
                            choseContent.add(content);

                        }
                    }
                    // The collected names are emitted on the io scheduler and observed on the main
                    // thread before the label is set. With nothing selected, the size is 0 and the
                    // label keeps its old text.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                            e.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<String>>() {
                        @Override
                        public void accept(List<String> strings) throws Exception {
                            int size = strings.size();
                            if (size==1){
                                textView.setText(strings.get(0));
                            }else if(size>1){
                                textView.setText(strings.get(0)+"等"+String.valueOf(size)+"人");
                            }
                        }
                    }) ;


                    dialog.dismiss();

                }
            });

            dialog.show();
        }else Toast.makeText(this, "无数据", Toast.LENGTH_SHORT).show();
    }

    /**
     * Same as the contact dialog but for follow-up kinds, using the follow-way layout's own cancel
     * and confirm ids. fuKindId takes the id of the last selected position, and the label follows
     * the same first-name-plus-count rule.
     */
    private void choseFollowWayDailog(final TextView tv,final List<FuKindBean.ListFuKindEntity> datas, int layoutId){
        if(datas!=null&&datas.size()>0){
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View dialogView = View.inflate(this,layoutId, null);
            RecyclerView recyclerView = (RecyclerView) dialogView.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            final FollowWayAdapter couponAdapter = new FollowWayAdapter(datas, this);
            recyclerView.setAdapter(couponAdapter);
            dialog.setView(dialogView,25,25,25,25);
            TextView cancelView =(TextView) dialogView.findViewById(R.id.tv_chose_follow_way_cancle);
            TextView sureView =(TextView) dialogView.findViewById(R.id.tv_chose_follow_way_sure);

            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });

            sureView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Map<Integer,Boolean> map = couponAdapter.getMap() ;
                    final List<String> choseContent = new ArrayList<>();
                    for(int j=0;j<datas.size();j++){
                        if(map.get(j)){
                            String content = datas.get(j).getName() ;
                            mViewModel.addInfo.setFuKindId( datas.get(j).getId());
                            MyLog.d("ljk","选中的内容"+content);
                            choseContent.add(content);

                        }
                    }
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
                            e.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<List<String>>() {
                        @Override
                        public void accept(List<String> strings) throws Exception {
                            int size = strings.size();
                            if (size==1){
                                tv.setText(strings.get(0));
                            }else if(size>1){
                                tv.setText(strings.get(0)+"等"+String.valueOf(size)+"人");
                            }
                        }
                    }) ;


                    dialog.dismiss();

                }
            });

            dialog.show();
        }else Toast.makeText(this, "无数据", Toast.LENGTH_SHORT).show();
    }

    /**
     * Configures the shared ImagePicker singleton for single rectangular picks with cropping.
     * onItemClick changes the same singleton before each launch, so these values hold only until a
     * later call changes them.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);                      //显示拍照按钮
        imagePicker.setCrop(true);                            //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(true);                   //是否按矩形区域保存
        imagePicker.setSelectLimit(1);                        //选中数量限制
        imagePicker.setMultiMode(false);                       //单选
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素

    }

    private void initWidget() {
        // The adapter receives mViewModel.imageList itself with a cap of maxImgCount, and the grid
        // shows four tiles per row.
        adapter = new ImagePickerAdapter(AddFollowRecordActivity.this, mViewModel.imageList, maxImgCount);
        adapter.setOnItemClickListener(AddFollowRecordActivity.this);
        recyclerViewPic.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewPic.setHasFixedSize(true);
        recyclerViewPic.setAdapter(adapter);

    }

    @Override
    protected void onDestroy() {
        MyLog.d("ljk","添加跟进记录onDestroy");
        super.onDestroy();
        // Unbinding runs after super.onDestroy and nulls every bound view field through the
        // binder.
        ButterKnife.unbind(this);
    }

    /**
     * The add tile offers 拍照 or 相册 through SelectDialog, and both start ImageGridActivity for a
     * single image. Tapping any other tile removes that image from imageList at once, sets
     * isChangeFile to 1 and redraws the grid.
     */
    @Override
    public void onItemClick(View view, int position) {
        if (position == IMAGE_ITEM_ADD) {
            List<String> names = new ArrayList<>();
            names.add("拍照");
            names.add("相册");
            showDialog(new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0: // 直接调起相机
                            //打开选择,本次允许选择的数量
                            ImagePicker.getInstance().setSelectLimit(1);
                            // Only the camera path turns cropping off. Because both paths share
                            // the singleton, the album path crops only until the camera path has
                            // run once.
                            ImagePicker.getInstance().setCrop(false);
                            Intent intent = new Intent(AddFollowRecordActivity.this, ImageGridActivity.class);
                            intent.putExtra(ImageGridActivity.EXTRAS_TAKE_PICKERS, true); // 是否是直接打开相机
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                            break;
                        case 1:
                            //打开选择,本次允许选择的数量
                            ImagePicker.getInstance().setSelectLimit(1);
                            Intent intent1 = new Intent(AddFollowRecordActivity.this, ImageGridActivity.class);
                            startActivityForResult(intent1, REQUEST_CODE_SELECT);
                            break;
                    }
                }
            }, names);
        } else {
            mViewModel.imageList.remove(position);
            mViewModel.isChangeFile=1;
            adapter.setImages(mViewModel.imageList);
            recyclerViewPic.setAdapter(adapter);
        }

    }

    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(AddFollowRecordActivity.this, R.style.transparentFrameWindowStyle,
                listener, names);
        // The dialog is not shown once the activity is finishing, because showing a dialog on a
        // window being torn down can fail. The dialog is returned either way.
        if (!AddFollowRecordActivity.this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    private void handBind(FuDetailBean bean) {
        // 主动联系方 1:自己 2:客户
        tvFollowObj.setText(bean.getContactName());

        tvFollowWay.setText(bean.getFuKindDescp());
        // Any activeSide other than 1 is shown as 客户.
        tvActiveContact.setText(bean.getActiveSide()==1?"自己":"客户");
        tvFollowTime.setText(bean.getFuTime());
        // Uses the same dark colour that the date picker applies after a pick, so a loaded time
        // looks like a chosen one.
        tvFollowTime.setTextColor(getResources().getColor(R.color.main_dark));
        etFollowContent.setText(bean.getContent());
        // Next-step text is optional, so a null leaves the field untouched.
        String str = bean.getContentNext() ;
        if(str!=null)
            etFollowContentNext.setText(str);

    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Both branches remember the first returned image in tempImage and upload it through
        // uploadImageField. The grid changes only when requestSuccess reports the upload done.
        if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            //添加图片返回
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    tempImage = images.get(0);
                    File file =new File(images.get(0).path);
                    MyLog.d("ljk","从图库中选择路径"+images.get(0).path);
                    uploadViewModel.uploadImageField(file);


                }
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_BACK) {
            //预览图片返回
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
                if (images != null) {
                    tempImage = images.get(0);
                    File file =new File(images.get(0).path);
                    uploadViewModel.uploadImageField(file);

                }
            }
        }
    }


}
