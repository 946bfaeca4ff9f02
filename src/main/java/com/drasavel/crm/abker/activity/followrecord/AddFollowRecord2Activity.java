/*
 * Runs the form for adding or editing a follow-up record for one customer, using a contact, a
 * contact mode and an active side picked from dialogs, plus free text, an optional reminder time
 * and up to six images. init reads the intent extras, fills in defaults, wires the image grid and
 * date picker, subscribes to the view models' streams and then starts the loads. Dialog callbacks
 * and load handlers write into mViewModel.addInfo, which the save button checks before it calls
 * addFu or editfu. Images flow from the chooser to onActivityResult, then to the upload, then to
 * the upload-success handler, which appends them to mViewModel.imageList.
 */
package com.drasavel.crm.abker.activity.followrecord;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.UnitBean;
import com.drasavel.crm.abker.bean.eventbus.CustomerEvent;
import com.drasavel.crm.abker.im.whatsapp.utils.chat.PictureFileUtil;
import com.drasavel.crm.abker.modelbean.custombean.CustomContactBean;
import com.drasavel.crm.abker.modelbean.file.FileModel;
import com.drasavel.crm.abker.modelbean.followrecord.FuDetailBean;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.uploadmutipic.ImagePickerAdapter;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.PermissionUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.helper.follow.FollowHelper;
import com.drasavel.crm.abker.viewmodel.custom.CustomViewModel;
import com.drasavel.crm.abker.viewmodel.file.FileViewModel;
import com.drasavel.crm.abker.viewmodel.followrecord.FollowImageListItem;
import com.drasavel.crm.abker.viewmodel.followrecord.FollowRecordViewModel;
import com.drasavel.crm.abker.viewmodel.followrecord.FollowTypeViewModel;
import com.drasavel.crm.abker.widght.ItemEditLinearLayout;
import com.drasavel.crm.abker.widght.ItemInfoRelativeLayout;
import com.drasavel.crm.abker.widght.datepicker.CustomDatePicker;
import com.drasavel.crm.abker.widght.dialog.GAlertListDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the image adapter's click listener, so taps on grid tiles arrive in onItemClick.
 */
public class AddFollowRecord2Activity extends BaseActivity implements ImagePickerAdapter.OnRecyclerViewItemClickListener {
    /**
     * Passed to the image chooser and matched in onActivityResult to recognise the picked image.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * onItemClick treats this position as the "add" tile and any other position as an existing
     * image to remove.
     */
    public static final int IMAGE_ITEM_ADD = -1;


    private RelativeLayout common_page_back_button;
    private TextView nav_title_textview;
    private RelativeLayout nav_save_button;

    private ItemInfoRelativeLayout follow_user_view;
    private ItemInfoRelativeLayout follow_contact_mode_view;
    private ItemInfoRelativeLayout follow_user_contact_view;
    private ItemEditLinearLayout follow_content;

    private ItemInfoRelativeLayout follow_remind_view;
    private ItemEditLinearLayout follow_remind_content;


    private RecyclerView recyclerViewPic;


    private int maxImgCount = 6;               //允许添加图片最大数
    private ImagePickerAdapter adapter;

    /**
     * Both stay -1 when the intent lacks the extra. mCustomId goes to addInfo and
     * mCustomViewModel, and fuId goes to mViewModel.
     */
    private int mCustomId = -1;
    private int fuId = -1;

    /**
     * Holds addInfo (the record being submitted), imageList and isChangeFile, which this activity
     * reads and writes directly.
     */
    private FollowRecordViewModel mViewModel = new FollowRecordViewModel();
    private CustomViewModel mCustomViewModel = new CustomViewModel();
    private FileViewModel uploadViewModel = new FileViewModel();//文件上传
    private FollowTypeViewModel followTypeViewModel = new FollowTypeViewModel();

    /**
     * Chooses the title, whether the existing record is loaded and filled in, and whether save
     * calls editfu or addFu.
     */
    private Boolean isFromEdit = false;

    /*时间选择器*/
    private CustomDatePicker mCustomDatePicker;

    //主动联系方
    private List<UnitBean> mFollowFList;

    /**
     * Turns contact, unit and mode lists into display entries for the selection dialogs.
     */
    FollowHelper followHelper = new FollowHelper();

    /**
     * Each index is -1 when nothing is chosen and is passed to its dialog as the preselected row.
     * The dialog callbacks and the defaults set during loading update them.
     */
    private int followSelPosition = -1;
    private int contactSelPosition = -1;
    private int modelSelPosition = -1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_follow_record_2_layout;
    }



    /**
     * Every listener uses view fields that are null until initView has run.
     */
    @Override
    protected void setEvent() {

        //跟进人管理
        follow_user_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a toast and no dialog when the contact list is missing or empty.
                if (mCustomViewModel.getCustomContactBean() == null || CollectionUtils.isEmpty(mCustomViewModel.getCustomContactBean().getData())) {
                    ToastUtils.showGlobalMessage("无可选联络对象");
                    return;
                }
                GAlertListDialog.showSingleWithSelPositionDialog(ctx,
                        "请选择联络对象",
                        followHelper.formatObjList(mCustomViewModel.getCustomContactBean().getData()),
                        followSelPosition,
                        new GAlertListDialog.AlertOnTrueClickImpl() {
                            @Override
                            public void onClickListener(int position) {
                                // The position is stored before the check, so a -1 result clears
                                // the remembered row, while the early return leaves the shown name
                                // and addInfo unchanged.
                                followSelPosition = position;
                                if (followSelPosition == -1 || mCustomViewModel.getCustomContactBean() == null || StringUtils.isEmpty(mCustomViewModel.getCustomContactBean().getData())) {
                                    return;
                                }
                                // The chosen contact's id goes into addInfo, where the save button
                                // requires it to be non-null.
                                follow_user_view.setContent(mCustomViewModel.getCustomContactBean().getData().get(position).getName());
                                mViewModel.addInfo.setContactId(mCustomViewModel.getCustomContactBean().getData().get(position).getId());
                            }
                        });
            }
        });

        //主动联系方
        follow_user_contact_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No empty-list guard here: init always fills mFollowFList with two entries, row 0
                // mapping to id 1 and row 1 to id 2.
                GAlertListDialog.showSingleWithSelPositionDialog(ctx,
                        "请选择主动联系方",
                        followHelper.formatUnitList(mFollowFList),
                        contactSelPosition,
                        new GAlertListDialog.AlertOnTrueClickImpl() {
                            @Override
                            public void onClickListener(int position) {
                                // The position indexes mFollowFList directly, and that entry's id
                                // becomes addInfo's active side.
                                contactSelPosition = position;
                                follow_user_contact_view.setContent(mFollowFList.get(position).getName());
                                mViewModel.addInfo.setActiveSide(mFollowFList.get(position).getId());
                            }
                        });
            }
        });

        //联系方式
        follow_contact_mode_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows a toast and no dialog when the contact-mode list has not loaded or is
                // empty.
                if (followTypeViewModel.getFuKindBean() == null || StringUtils.isEmpty(followTypeViewModel.getFuKindBean().getListFuKind())) {
                    ToastUtils.showGlobalMessage("没有可供选择的联络方式");
                    return;
                }
                GAlertListDialog.showSingleWithSelPositionDialog(ctx,
                        "请选择联络方式",
                        followHelper.formatModeList(followTypeViewModel.getFuKindBean().getListFuKind()),
                        modelSelPosition,
                        new GAlertListDialog.AlertOnTrueClickImpl() {
                            @Override
                            public void onClickListener(int position) {

                                modelSelPosition = position;
                                // -1 means the dialog closed without a choice, so the mode id and
                                // the shown name stay as they were.
                                if (modelSelPosition == -1) {
                                    return;
                                }

                                mViewModel.addInfo.setFuKindId(followTypeViewModel.getFuKindBean().getListFuKind().get(position).getId());
                                //类型联络方式
                                follow_contact_mode_view.setContent(followTypeViewModel.getFuKindBean().getListFuKind().get(position).getName());
                            }
                        });
            }
        });


        // Checks contact, mode and active side in that order, then copies the text fields and
        // requires non-empty content. The first failing check shows a toast and stops the save.
        nav_save_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mViewModel.addInfo.getContactId() == null) {
                    ToastUtils.showShortToast("请选择跟进对象");
                    return;
                }


                if (mViewModel.addInfo.getFuKindId() == null) {
                    ToastUtils.showShortToast("请选择跟进方式");
                    return;
                }


                if (mViewModel.addInfo.getActiveSide() == null) {
                    ToastUtils.showShortToast("请选择主动联系方");
                    return;
                }

                // Typed text reaches addInfo only here at save time, so editing the fields changes
                // nothing until save is pressed.
                mViewModel.addInfo.setContent(follow_content.getContent());//跟进内容
                mViewModel.addInfo.setContentNext(follow_remind_content.getContent());

                // Only null or zero-length content is rejected, so whitespace-only text passes.
                if (mViewModel.addInfo.getContent() == null || mViewModel.addInfo.getContent().length() == 0) {
                    ToastUtils.showShortToast("请输入跟进内容");
                    return;
                }
                // The outcome arrives through the requestAddSuccess or requestEditSuccess
                // subscriptions, not from these calls.
                if (isFromEdit) {
                    mViewModel.editfu();
                } else {
                    mViewModel.addFu();
                }
            }

        });

        common_page_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //提醒时间
        follow_remind_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is built in initDatePicker, and its handler writes the chosen time
                // into addInfo.
                mCustomDatePicker.show();
            }
        });
    }



    /**
     * Order matters: views are bound first because later steps touch them, and observerViewModel
     * subscribes before the three requests are started.
     */
    @Override
    protected void init() {


        initView(); //初始化view

        hintTitleBar();

        // Missing extras fall back to -1, -1 and false, which gives add mode.
        mCustomId = getIntent().getIntExtra("customId", -1);
        fuId = getIntent().getIntExtra("fuId", -1);
        isFromEdit = getIntent().getBooleanExtra("isFromEdit", false);

        nav_title_textview.setText(isFromEdit ? "编辑联络记录" : "添加联络记录");

        mViewModel.setFuId(fuId);

        mViewModel.addInfo.setCustomId(mCustomId);
        mCustomViewModel.setCustomId(mCustomId);

        // The active-side options are fixed: id 1 for the first label and id 2 for the second.
        // handBind uses the same mapping, with 1 giving the first label.
        mFollowFList = new ArrayList<>();
        mFollowFList.add(new UnitBean(1, "自己"));
        mFollowFList.add(new UnitBean(2, "客户"));

        // Defaulting to row 0 sets addInfo's active side to 1, so the save check on active side
        // passes even if the user never opens that dialog.
        contactSelPosition = 0;
        follow_user_contact_view.setContent(mFollowFList.get(0).getName());
        mViewModel.addInfo.setActiveSide(mFollowFList.get(0).getId());

        //网格
        adapter = new ImagePickerAdapter(this, mViewModel.imageList, maxImgCount);
        // The adapter receives mViewModel.imageList, so the grid and the view model share one
        // list. Four columns put the six allowed images on two rows.
        adapter.setOnItemClickListener(this);
        recyclerViewPic.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewPic.setHasFixedSize(true);
        recyclerViewPic.setAdapter(adapter);


        initDatePicker();
        observerViewModel();

        // The mode list is only read later, when the mode dialog opens.
        followTypeViewModel.findFuKindRequest();


        // When this load succeeds, its handler may fill in a default contact.
        mCustomViewModel.findContactList2();


        if (isFromEdit) {
            // The contact list handler sets the first entry only while no contact is set, so the
            // loaded record's contact is kept.
            mViewModel.selectFuInfo();
        }
    }

    /**
     * Each stream is observed on the main thread because every handler updates views or finishes
     * the activity.
     */
    private void observerViewModel() {
        //查询客户下面所有联系人
        mCustomViewModel.requestSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean mBoolean) {
                        // The emitted Boolean is ignored, and the handler reads the loaded bean
                        // back from the view model.
                        CustomContactBean customContactBean = mCustomViewModel.getCustomContactBean();

                        if (customContactBean == null || CollectionUtils.isEmpty(customContactBean.getData())) {
                            return;
                        }

                        // When the list loads and no contact is set yet, the first contact becomes
                        // the default choice, both on screen and in addInfo.
                        if (mViewModel.addInfo.getContactId() != null) {
                            return;
                        }
                        // Row 0 is remembered so that the contact dialog opens with the default
                        // highlighted.
                        followSelPosition = 0;
                        //目前的填充
                        follow_user_view.setContent(customContactBean.getData().get(0).getName());
                        mViewModel.addInfo.setContactId(customContactBean.getData().get(0).getId());
                    }
                });


        mViewModel.requestStatus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        // Shows this view model's request status through the shared utility, using
                        // this activity as context.
                        ActivityRequestStatusUtils.handleRequestStatus(AddFollowRecord2Activity.this, requestStatus);
                    }
                });

        //添加联络记录--成功
        mViewModel.requestAddSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean mBoolean) {
                        // Adding posts both a string event and a CustomerEvent, while editing
                        // posts only the CustomerEvent. Both then close the screen.
                        ToastUtils.showShortToast("添加跟进记录成功");
                        EventBus.getDefault().post("addFuOk");
                        EventBus.getDefault().post(new CustomerEvent(CustomerEvent.EventType.ADD_FOLLOW));
                        AddFollowRecord2Activity.this.finish();
                    }
                });


        //编辑联络记录--成功
        mViewModel.requestEditSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean mBoolean) {
                        ToastUtils.showShortToast("编辑跟进记录成功");
                        EventBus.getDefault().post(new CustomerEvent(CustomerEvent.EventType.ADD_FOLLOW));
                        AddFollowRecord2Activity.this.finish();
                    }
                });


        //联络记录详情---成功
        mViewModel.requestFuDetailSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean mBoolean) {

                        if (isFromEdit) {
                            // addInfo is refreshed from the loaded record first, so a save without
                            // changes submits the record's values, and then handBind shows them in
                            // the views.
                            mViewModel.refreshAddInfoFrom(mViewModel.getFuDetailBean());
                            handBind(mViewModel.getFuDetailBean());

                            //处理图片列表
                            adapter.setImages(mViewModel.imageList);

                            // Setting the adapter again makes the grid rebind every tile from the
                            // refreshed list.
                            recyclerViewPic.setAdapter(adapter);
                        }
                    }
                });


        uploadViewModel.requestStatus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        // Upload status uses the uncancelable variant, unlike the record requests
                        // above.
                        ActivityRequestStatusUtils.handleRequestStatusUnCancelable(AddFollowRecord2Activity.this, requestStatus);
                    }
                });

        uploadViewModel.requestSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean mBoolean) {


                        // A missing file model counts as a failed upload: a toast is shown and
                        // nothing is added to the list.
                        FileModel fileModel = uploadViewModel.getFileModel();
                        if (fileModel == null) {
                            ToastUtils.showShortToast("上传失败");
                            return;
                        }

                        FollowImageListItem item = new FollowImageListItem();
                        // localPath is the field set in onActivityResult just before the upload
                        // started, so the new item pairs that path with the server's file id.
                        item.setLocalPath(localPath);
                        item.setMenUploadId(fileModel.getFileId());
                        mViewModel.imageList.add(item);




                        // Set to 1 whenever the list changes, here and in onItemClick.
                        mViewModel.isChangeFile = 1;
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

        // The default reminder is 1,800,000 ms after now, which is 30 × 60 × 1000, so opening the
        // screen at 10:00 suggests 10:30. The picker's range ends at the fixed upper bound passed
        // below.
        long expireTime = System.currentTimeMillis() + 1800000;//半小时后的时间
        String defaultTime = DateUtils.parseLongToDate3(expireTime);

        //时间选择器
        mCustomDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                follow_remind_view.setContent(time);
                // The picked time is shown as given, but addInfo receives it with ":00" seconds
                // appended, so a value shaped like "yyyy-MM-dd HH:mm" becomes "yyyy-MM-dd
                // HH:mm:00".
                mViewModel.addInfo.setFuTm(time + ":00");
            }
        }, defaultTime, "2050-01-01 00:00");
        // 这里可控制日期选择最大范围

        mCustomDatePicker.showSpecificTime(true);// 是否显示时分
        mCustomDatePicker.setIsLoop(true); // 循环滚动
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Binds every view field, and all later listeners and handlers depend on these being non-null.
     */
    private void initView() {
        common_page_back_button = findViewById(R.id.common_page_back_button);
        nav_title_textview = findViewById(R.id.nav_title_text_view);
        nav_save_button = findViewById(R.id.nav_save_button);

        follow_user_view = findViewById(R.id.follow_user_view);
        follow_contact_mode_view = findViewById(R.id.follow_contact_mode_view);
        follow_user_contact_view = findViewById(R.id.follow_user_contact_view);
        follow_content = findViewById(R.id.follow_content);

        follow_remind_view = findViewById(R.id.follow_remind_view);
        follow_remind_content = findViewById(R.id.follow_remind_content);


        recyclerViewPic = findViewById(R.id.recycler_view_pic);
    }


    @Override
    public void onItemClick(View view, int position) {
        // Any position other than the add tile removes that image, marks the files as changed and
        // rebinds the grid. For example, tapping position 1 of three images leaves the images at
        // positions 0 and 2.
        if (position != IMAGE_ITEM_ADD) {
            mViewModel.imageList.remove(position);
            mViewModel.isChangeFile = 1;
            adapter.setImages(mViewModel.imageList);
            recyclerViewPic.setAdapter(adapter);
        } else {
            uploadImageWithPermission();
        }
    }

    /*页面初始化填充*/
    private void handBind(FuDetailBean fuDetailBean) {
        // Null text fields are shown as empty strings, while content is passed through unchanged.
        follow_user_view.setContent(StringUtils.formatNull2Empty(fuDetailBean.getContactName()));//联络对象
        follow_contact_mode_view.setContent(StringUtils.formatNull2Empty(fuDetailBean.getFuKindDescp()));//联络方式
        // Active side 1 shows the first label, and any other value shows the second.
        follow_user_contact_view.setContent(fuDetailBean.getActiveSide() == 1 ? "自己" : "客户");//联系方
        follow_remind_view.setContent(StringUtils.formatNull2Empty(fuDetailBean.getFuTime()));//提醒时间
        follow_content.setContent((fuDetailBean.getContent()));//跟进内容
        follow_remind_content.setContent(StringUtils.formatNull2Empty(fuDetailBean.getContentNext()));//提醒内容
    }

    private void uploadImageWithPermission() {

        // With camera permission already granted, the single-image chooser opens at once.
        // Otherwise permission is requested and the chooser opens only on success, while a denial
        // does nothing.
        if (PermissionUtils.hasPermissions(AddFollowRecord2Activity.this, Manifest.permission.CAMERA)) {
            PictureFileUtil.chooseSingleImg(AddFollowRecord2Activity.this, false, REQUEST_CODE_SELECT);
            return;
        }
        PermissionUtils.requestPermission(AddFollowRecord2Activity.this, new PermissionUtils.PermissionListener() {
            @Override
            public void onSuccess() {
                PictureFileUtil.chooseSingleImg(AddFollowRecord2Activity.this, false, REQUEST_CODE_SELECT);
            }

            @Override
            public void onFailed() {
            }
        }, Manifest.permission.CAMERA);
    }


    /**
     * Holds the path of the last chosen image, shared between onActivityResult and the
     * upload-success handler.
     */
    private String localPath;
    //选择图片之后的回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any exception is caught and printed, so a failed pick silently adds no image and the
        // super call below still runs.
        try {
            // Coming back from the permission settings screen reruns the flow, which checks
            // permission again.
            if (requestCode == PermissionUtils.REQUEST_CODE_SETTINGS) {
                uploadImageWithPermission();
            } else if (requestCode == REQUEST_CODE_SELECT && data != null) {
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                if (CollectionUtils.isEmpty(list)) {
                    return;
                }

                // Only the first selected item is used, since the chooser was opened for a single
                // image.
                localPath = PictureFileUtil.getFilePath(list.get(0));
                File f = new File(localPath);
                // A path that points to no existing file stops the flow before any upload.
                if (!f.exists()) {
                    return;
                }
                // The upload runs asynchronously, and its result arrives through
                // uploadViewModel.requestSuccess.
                uploadViewModel.uploadFile(f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
