/*
 * Edits an existing follow-up record. The record and customer ids come from the launching Intent,
 * the view model loads the record's detail, and handBind copies that detail into both the form
 * widgets and the m* fields that saving reads. Three list dialogs and a date picker let the user
 * change the contact, follow-up kind, active side and time; each writes its chosen id into the
 * matching field and its name into the label. The save button checks those fields in a fixed
 * order, reads both text boxes and builds the JSON parameters in EditFu, while a separate image
 * grid keeps picked images in selImageList, filled through onActivityResult.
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
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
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
import com.drasavel.crm.ABKE.uploadmutipic.HttpUtil;
import com.drasavel.crm.abker.uploadmutipic.ImagePickerAdapter;
import com.drasavel.crm.abker.uploadmutipic.SelectDialog;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.viewmodel.custom.CustomViewModel;
import com.drasavel.crm.abker.viewmodel.file.FileViewModel;
import com.drasavel.crm.abker.viewmodel.followrecord.FollowRecordViewModel;
import com.drasavel.crm.abker.viewmodel.followrecord.FollowTypeViewModel;
import com.drasavel.crm.abker.widght.datepicker.CustomDatePicker;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also acts as the image grid adapter's click listener, so taps on the add cell and on picked
 * images both arrive in onItemClick.
 */
public class EditFollowRecordActivity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {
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
    @Bind(R.id.recycler_view_pic)
    RecyclerView recyclerViewPic;
    @Bind(R.id.rl_follow_pic)
    RelativeLayout rlFollowPic;
    @Bind(R.id.et_follow_content_next)
    EditText etFollowContentNext;
    @Bind(R.id.rl_follow_content_next)
    RelativeLayout rlFollowContentNext;

    /**
     * Caps the grid and each picker launch; every launch subtracts the images already held, so
     * with 2 held the picker is told to allow 4 more.
     */
    private int maxImgCount = 6;//允许选择图片最大数
    public static final int IMAGE_ITEM_ADD = -1;//图片添加按钮
    /**
     * One shared list instance: the adapter is built on it in initWidget, and onActivityResult
     * changes it in place before passing it back through setImages.
     */
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    private ImagePickerAdapter adapter;
    /**
     * Request codes for startActivityForResult; onActivityResult uses a result only when its
     * request code matches the result code branch it arrives on.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;

    /**
     * Created with the activity and kept for its lifetime; their result streams are subscribed
     * once, in observerViewModel.
     */
    private FollowRecordViewModel mViewModel = new FollowRecordViewModel();
    private CustomViewModel mCustomViewModel = new CustomViewModel();
    private FileViewModel uploadViewModel=new FileViewModel();
    private FollowTypeViewModel followTypeViewModel=new FollowTypeViewModel();

    private HttpUtil httpUtil;

    private CustomDatePicker mCustomDatePicker;
    /**
     * Fixed options for the active-side dialog. Ids 1 and 2 match the test in handBind, where 1
     * shows the first label and any other value shows the second.
     */
    private List<UnitBean> mFollowFList;
    //跟进方式列表
    private List<FuKindBean.ListFuKindEntity> mListFuKind;
    //联系人列表
    private List<ContactSetBean.DataEntity.ContactListEntity> mListContact;

    /**
     * -1 means nothing chosen yet; the save handler refuses to go on while mContactId, mFuKindId
     * or mActiveSide is still -1.
     */
    private int mCustomId=-1;
    private int mActiveSide=-1;
    private int mContactId=-1;
    private int mFuKindId=-1;
    /**
     * Stays empty until handBind or the date picker fills it, and save rejects an empty time.
     */
    private String mFuTm="";
    private String mContent="";
    private String mContentNext="";
    /**
     * Read from the Intent in init; it stays -1 when the extra is absent and is passed unchanged
     * to the view model and into EditFu.
     */
    private int mFuId=-1;
    private boolean mFuInfoLoaded=false;


    /**
     * Order matters: ButterKnife.bind must run first because initWidget and initDatePicker touch
     * bound views, and the ids are handed to the view models before observerViewModel subscribes
     * to their results.
     */
    @Override
    protected void init() {
        MyLog.d("dev","EditFollowRecordActivity init");
        ButterKnife.bind(this);
        hintTitleBar();
        initImagePicker();
        initWidget();
        initDatePicker();
        // Built before any click handler can open the active-side dialog that reads it.
        mFollowFList=new ArrayList<>();
        mFollowFList.add(new UnitBean(1,"自己"));
        mFollowFList.add(new UnitBean(2,"客户"));

        navTitleTextview.setText("编辑跟进记录");

        // Both ids default to -1 when the launching Intent lacks the extra.
        mFuId =getIntent().getIntExtra("fuId",-1);
        mCustomId=getIntent().getIntExtra("customId",-1);
        mViewModel.setFuId(mFuId);
        mCustomViewModel.setCustomId(mCustomId);
        observerViewModel();
    }

    @Override
    public void onResume() {
        // Runs on every resume, not only the first. The follow kinds and contact list are fetched
        // again after returning from another screen. The record is fetched only on the first
        // resume, so the detail result does not rebind the form over edits in progress.
        if(!mFuInfoLoaded){
            mFuInfoLoaded=true;
            mViewModel.selectFuInfo();
        }
        followTypeViewModel.findFuKindRequest();
        mCustomViewModel.findContactList2();
        super.onResume();
    }

    private void observerViewModel(){
        // Every stream is observed on the main thread because each handler touches views, shows
        // toasts or finishes the activity.
        mViewModel.requestStatus.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
            @Override
            public void onNext(RequestStatus requestStatus) {
                ActivityRequestStatusUtils.handleRequestStatus(EditFollowRecordActivity.this,requestStatus);
            }
        });
        // The emitted Boolean is ignored; the loaded detail is read back from the view model and
        // bound to the form.
        mViewModel.requestFuDetailSuccess.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                FuDetailBean fuDetailBean=mViewModel.getFuDetailBean();
                handBind(fuDetailBean);
            }
        });
        // Shows the toast, closes the screen, then posts the string event on the default EventBus
        // for any subscriber outside this screen.
        mViewModel.requestEditSuccess.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                Toast.makeText(EditFollowRecordActivity.this,"编辑跟进记录成功",Toast.LENGTH_SHORT).show();
                EditFollowRecordActivity.this.finish();
                EventBus.getDefault().post("editFuOk");
            }
        });
    }

    /**
     * 绑定视图
     * @param bean
     */
    private void  handBind(FuDetailBean bean){
        //绑定跟进对象
        tvFollowObj.setText(bean.getContactName());
        // Each label is paired with its id field, because the save step checks and packs the ids,
        // not the label text.
        mContactId =bean.getContactId();

        //绑定跟进方式
        tvFollowWay.setText(bean.getFuKindDescp());
        mFuKindId =bean.getFuKindId();

        //绑定活动方
        tvActiveContact.setText(bean.getActiveSide()==1?"自己":"客户");
        // Any side other than 1 gets the second label, so the label cannot tell a stored 2 apart
        // from any other value.
        mActiveSide =bean.getActiveSide();

        //绑定跟进时间
        tvFollowTime.setText(bean.getFuTime());
        mFuTm =bean.getFuTime();
        // Replaces the lighter placeholder colour set in initDatePicker with the normal text
        // colour, as the date picker callback also does.
        tvFollowTime.setTextColor(getResources().getColor(R.color.main_dark));

        //绑定跟进内容
        mContent=bean.getContent();
        // mContent is read again from this box on save, so EditFu receives the edited text, not
        // the value stored just above.
        etFollowContent.setText(bean.getContent());

        //绑定下次跟进内容
        String contentNext=bean.getContentNext();
        // A null next-content leaves the text box untouched and stores an empty string, so
        // contentNext is packed as an empty string rather than null.
        if(contentNext!=null){
            etFollowContentNext.setText(contentNext);
            mContentNext=contentNext;
        }else{
            mContentNext="";
        }

    }

    /**
     * Wires every click handler. The save check stops at the first missing value with a toast
     * asking for it, in this order: contact, follow-up kind, active side, time, content.
     */
    @Override
    protected void setEvent() {
        navSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mContactId ==-1){
                    Toast.makeText(EditFollowRecordActivity.this,"请选择跟进对象",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(mFuKindId ==-1){
                    Toast.makeText(EditFollowRecordActivity.this,"请选择跟进方式",Toast.LENGTH_SHORT).show();
                    return;
                }
                if(mActiveSide ==-1){
                    Toast.makeText(EditFollowRecordActivity.this,"请选择主动联系方",Toast.LENGTH_SHORT).show();
                    return;
                }
                // Compares with equals, so any time string from handBind or the picker passes as
                // long as it is not empty.
                if(mFuTm.equals("")){
                    Toast.makeText(EditFollowRecordActivity.this,"请选择跟进时间",Toast.LENGTH_SHORT).show();
                    return;
                }
                // The text boxes are read only here, at save time. Next-content may be empty; main
                // content is required, though a content of only spaces is not empty and passes.
                mContent=etFollowContent.getText().toString();
                mContentNext=etFollowContentNext.getText().toString();
                if(mContent.equals("")){
                    Toast.makeText(EditFollowRecordActivity.this,"请输入跟进内容",Toast.LENGTH_SHORT).show();
                    return;
                }
                EditFu();
            }
        });
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditFollowRecordActivity.this.finish();
            }
        });
        rlActiveContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the two fixed side options; on confirm the dialog writes mActiveSide and
                // the label.
                choseActiveContactDailog(tvActiveContact,mFollowFList,R.layout.dailog_active_contact);
            }
        });

        rlFollowObj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses whatever contact list mCustomViewModel holds at click time; a null or empty
                // list makes the dialog method show a toast instead.
                choseFollowObjectDailog(tvFollowObj,mCustomViewModel.getCustomContactBean().getContactList(),R.layout.dailog_chose_follow_obj);
            }
        });

        rlFollowTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mCustomDatePicker.show();
            }
        });
        rlFollowWay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the follow-up kinds currently held by followTypeViewModel, with the same
                // null or empty rule as the contact dialog.
                choseFollowWayDailog(tvFollowWay,followTypeViewModel.getFuKindBean().getListFuKind(),R.layout.dailog_chose_follow_way);
            }
        });
    }

    /**
     * 组装编辑跟进的参数
     */
    private void EditFu(){
        // Puts the current id, text and time fields into one JSON object. The kind, contact and
        // side ids are always set by now because the save handler calls this only after their
        // checks pass.
        JSONObject object=new JSONObject();
        JSONArray array=new JSONArray();
        try {
            // fuId and customId come straight from the Intent and are not checked by the save
            // handler, so either may be put as -1.
            object.put("fuId", mFuId);
            object.put("customId",mCustomId);
            object.put("contactId",mContactId);
            object.put("fuKindId",mFuKindId);
            object.put("activeSide",mActiveSide);
            object.put("content",mContent);
            object.put("fuTm",mFuTm);
            object.put("contentNext",mContentNext);
        }catch (JSONException e){
            e.printStackTrace();
        }
    }




    /****************************** Dailog ******************************************************/
    /**
     * 初始化日期选择器
     */
    private void initDatePicker(){
        // Placeholder text in the lighter colour, shown until a time is picked or handBind fills
        // it.
        tvFollowTime.setText("请选择跟进时间");
        tvFollowTime.setTextColor(getResources().getColor(R.color.main_deep_light));
        mCustomDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                MyLog.d("dev","跟进时间"+time);
                // The picker gives minutes only, in the yyyy-MM-dd HH:mm form noted below, so
                // seconds are appended: a picked 14:30 is stored as 14:30:00, while the label
                // keeps 14:30.
                mFuTm=time+":00";
                tvFollowTime.setText(time);
                tvFollowTime.setTextColor(getResources().getColor(R.color.main_dark));
            }
        }, "2010-01-01 00:00", "2055-01-01 00:00"); // 日期格式：yyyy-MM-dd HH:mm
        mCustomDatePicker.showSpecificTime(true); // 显示时和分
        mCustomDatePicker.setIsLoop(true); // 允许循环滚动
    }

    /**
     * 主动联系方弹出框
     * @param tv
     * @param datas
     * @param layoutId
     */
    private void choseActiveContactDailog(final TextView tv ,final List<UnitBean> datas, int layoutId) {
        // A null or empty list builds no dialog and only shows a toast. The follow-object and
        // follow-way dialogs below repeat this pattern, each with its own adapter and id field.
        if(datas!=null&&datas.size()>0){
            final android.support.v7.app.AlertDialog dialog = new android.support.v7.app.AlertDialog.Builder(this).create();
            View dialogView = View.inflate(this, layoutId, null);
            RecyclerView recyclerView=(RecyclerView)dialogView.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            final ActiveContactAdapter couponAdapter=new ActiveContactAdapter(datas,this);
            recyclerView.setAdapter(couponAdapter);
            // Adds 25 pixels of spacing on all four sides of the dialog view.
            dialog.setView(dialogView, 25, 25, 25, 25);
            //获取控件
            TextView cancelView=(TextView)dialogView.findViewById(R.id.tv_chose_cancle);
            TextView sureView=(TextView)dialogView.findViewById(R.id.tv_chose_sure);
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            sureView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The adapter's map is keyed by row position and is checked for indexes 0 to
                    // size-1 of the same list the adapter was built on.
                    Map<Integer,Boolean> map=couponAdapter.getMap();
                    final List<String> choseContent=new ArrayList<>();
                    for(int i=0;i<datas.size();i++){
                        if(map.get(i)==true){
                            String name=datas.get(i).getName();
                            // Each checked row overwrites mActiveSide, so with several rows
                            // checked the id of the last one is kept, while every checked name
                            // goes into the label list.
                            mActiveSide =datas.get(i).getId();
                            MyLog.d("dev","选中的内容"+name);
                            choseContent.add(name);
                        }
                    }

                    // The names are emitted on an io thread and delivered on the main thread, so
                    // the label changes only after this click handler returns and the dialog is
                    // dismissed.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> subscriber) throws Exception {
                            subscriber.onNext(choseContent);
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> list) throws Exception {
                                    // One name shows that name; more than one shows the first
                                    // name, then 等, the count and 人, so A, B and C give A等3人. With
                                    // none checked the label and the id field both keep their
                                    // earlier values.
                                    int size=list.size();
                                    if(size==1){
                                        tv.setText(list.get(0));
                                    }else if(size>1){
                                        tv.setText(list.get(0)+"等"+String.valueOf(size)+"人");
                                    }
                                }
                            });
                    dialog.dismiss();
                }
            });
            dialog.show();
        }else{
            Toast.makeText(this,"无数据",Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * 跟进对象弹出框
     * @param tv
     * @param datas
     * @param layoutId
     */
    private void choseFollowObjectDailog(final TextView tv ,final List<ContactSetBean.DataEntity.ContactListEntity> datas, int layoutId) {
        // Same flow as the active-side dialog, built on the contact list with FollowObjAdapter.
        if(datas!=null&&datas.size()>0){
            final android.support.v7.app.AlertDialog dialog = new android.support.v7.app.AlertDialog.Builder(this).create();
            View dialogView = View.inflate(this, layoutId, null);
            RecyclerView recyclerView=(RecyclerView)dialogView.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            final FollowObjAdapter couponAdapter=new FollowObjAdapter(datas,this);
            recyclerView.setAdapter(couponAdapter);
            dialog.setView(dialogView, 25, 25, 25, 25);
            //获取控件
            TextView cancelView=(TextView)dialogView.findViewById(R.id.tv_chose_cancle);
            TextView sureView=(TextView)dialogView.findViewById(R.id.tv_chose_sure);
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            sureView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<Integer,Boolean> map=couponAdapter.getMap();
                    final List<String> choseContent=new ArrayList<>();
                    for(int i=0;i<datas.size();i++){
                        if(map.get(i)==true){
                            String name=datas.get(i).getName();
                            // Same last-checked-wins rule, applied to mContactId.
                            mContactId =datas.get(i).getId();
                            MyLog.d("dev","选中的内容"+name);
                            choseContent.add(name);
                        }
                    }
                    // Same asynchronous label update and naming rule as the active-side dialog.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> subscriber) throws Exception {
                            subscriber.onNext(choseContent);
                        }
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<String>>() {
                        @Override
                        public void accept(List<String> list) throws Exception {
                            int size=list.size();
                            if(size==1){
                                tv.setText(list.get(0));
                            }else if(size>1){
                                tv.setText(list.get(0)+"等"+String.valueOf(size)+"人");
                            }
                        }
                    });
                    dialog.dismiss();
                }
            });
            dialog.show();
        }else{
            Toast.makeText(this,"无数据",Toast.LENGTH_SHORT).show();
        }

    }
    /**
     * 跟进方式弹出框
     * @param tv
     * @param datas
     * @param layoutId
     */
    private void choseFollowWayDailog(final TextView tv ,final List<FuKindBean.ListFuKindEntity> datas, int layoutId) {
        // Same flow again, built on the follow-up kind list with FollowWayAdapter.
        if(datas!=null&&datas.size()>0){
            final android.support.v7.app.AlertDialog dialog = new android.support.v7.app.AlertDialog.Builder(this).create();
            View dialogView = View.inflate(this, layoutId, null);
            RecyclerView recyclerView=(RecyclerView)dialogView.findViewById(R.id.recycle_view_chose_multi);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            final FollowWayAdapter couponAdapter=new FollowWayAdapter(datas,this);
            recyclerView.setAdapter(couponAdapter);
            dialog.setView(dialogView, 25, 25, 25, 25);
            //获取控件
            TextView cancelView=(TextView)dialogView.findViewById(R.id.tv_chose_follow_way_cancle);
            // This layout uses its own cancel and confirm ids, unlike the shared ids the other two
            // dialogs look up.
            TextView sureView=(TextView)dialogView.findViewById(R.id.tv_chose_follow_way_sure);
            cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            sureView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<Integer,Boolean> map=couponAdapter.getMap();
                    final List<String> choseContent=new ArrayList<>();
                    for(int i=0;i<datas.size();i++){
                        if(map.get(i)==true){
                            String name=datas.get(i).getName();
                            // Same last-checked-wins rule, applied to mFuKindId.
                            mFuKindId =datas.get(i).getId();
                            MyLog.d("dev","选中的内容"+name);
                            choseContent.add(name);
                        }
                    }
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> subscriber) throws Exception {
                            subscriber.onNext(choseContent);
                        }
                    })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> list) throws Exception {
                                    int size=list.size();
                                    if(size==1){
                                        tv.setText(list.get(0));
                                    }else if(size>1){
                                        tv.setText(list.get(0)+"等"+String.valueOf(size)+"人");
                                    }
                                }
                            });
                    dialog.dismiss();
                }
            });
            dialog.show();
        }else{
            Toast.makeText(this,"无数据",Toast.LENGTH_SHORT).show();
        }

    }


    /************************* 图片选择器 ********************************************************/

    /**
     * 初始化应用图片选择器
     */
    private void initImagePicker(){
        // ImagePicker is a shared singleton, so these settings stay on that instance; the select
        // limit set here is overwritten before every launch in onItemClick.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(true);  //显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪
        imagePicker.setSaveRectangle(true); //是否按矩形区域保存
        imagePicker.setSelectLimit(maxImgCount);    //选中数量限制
        imagePicker.setMultiMode(false);
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(800);                       //裁剪框的宽度。单位像素
        imagePicker.setFocusHeight(800);                      //裁剪框的高度。单位像素
        imagePicker.setOutPutX(1000);                         //保存文件的宽度。单位像素
        imagePicker.setOutPutY(1000);                         //保存文件的高度。单位像素
    }
    /**
     * 初始化控件
     */
    private void initWidget() {
        // The list is created before the adapter so the adapter and onActivityResult work on the
        // same instance.
        selImageList=new ArrayList<>();
        adapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        adapter.setOnItemClickListener(this);
        // Four cells per row in the picture grid.
        recyclerViewPic.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewPic.setHasFixedSize(true);
        recyclerViewPic.setAdapter(adapter);
    }


    /**
     * A result is used only when both its result code and its request code match and the data
     * carries a non-null list; anything else, such as a cancelled picker, leaves the list as it
     * is.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1004：选择图片返回；1005：预览页返回
        if (resultCode == 1004) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                if(images!=null){
                    // Picker results are appended, so picking 2 and then 3 images leaves 5 in the
                    // list.
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }
            }
        } else if (resultCode == 1005) {
            if (data != null && requestCode == REQUEST_CODE_PREVIEW) {
                ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                if(images!=null){
                    // The preview result replaces the whole list, so any image missing from the
                    // returned list drops out of the grid.
                    selImageList.clear();
                    selImageList.addAll(images);
                    adapter.setImages(selImageList);
                }

            }
        }
    }


    /**
     * 图片列表点击
     * @param view
     * @param position
     */
    @Override
    public void onItemClick(View view, int position) {
        // A tap on the add cell offers camera or album; a tap on any other cell opens preview at
        // that position with the adapter's current images.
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
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            // Both choices cap the picker at maxImgCount minus the images already
                            // held, so with 6 allowed and 4 held, 2 more may be picked. The TAKE
                            // extra is the only difference between the two launches.
                            Intent intent = new Intent(EditFollowRecordActivity.this, ImageGridActivity.class);
                            intent.putExtra("TAKE", true); // 是否是直接打开相机
                            startActivityForResult(intent, REQUEST_CODE_SELECT);
                            break;
                        case 1:
                            //打开选择,本次允许选择的数量
                            ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
                            Intent intent1 = new Intent(EditFollowRecordActivity.this, ImageGridActivity.class);
                            startActivityForResult(intent1, REQUEST_CODE_SELECT);
                            break;
                        default:
                            break;
                    }
                }
            }, names);
        } else {
            Intent intent = new Intent(this, ImagePreviewDelActivity.class);
            // Started for a result so the edited list can come back through onActivityResult under
            // REQUEST_CODE_PREVIEW.
            intent.putExtra("extra_image_items", (ArrayList<ImageItem>) adapter.getImages());
            intent.putExtra("selected_image_position", position);
            intent.putExtra("extra_from_items", true);
            startActivityForResult(intent, REQUEST_CODE_PREVIEW);
        }
    }
    /**
     * 显示选择对话框
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        // The dialog is shown only while the activity is not finishing, but it is returned either
        // way; the caller here ignores the return value.
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * The layout inflated for this screen; each id the view binder looks up must exist in it, or
     * binding fails.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_follow_record;
    }


}
