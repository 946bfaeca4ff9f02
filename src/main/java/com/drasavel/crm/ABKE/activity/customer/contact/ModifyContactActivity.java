/*
 * Lets the user edit an existing contact and send the changes to the server. init binds the views
 * and fills the form and the email, phone and social-account lists from intent extras. It also
 * matches the sex label to an id and starts an async fetch of the status, job, decision-level and
 * social-platform option lists. setEvent hooks rows to choice dialogs, a date picker and add/edit
 * screens, whose results return through onActivityResult; the chosen ids live in int fields that
 * the dialogs overwrite. On save, httpModifyCustom compares each edited list with the one received
 * in the intent to set change flags, posts a form-encoded body, and on success returns result code
 * 1007 and finishes.
 */
package com.drasavel.crm.ABKE.activity.customer.contact;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.adapter.ContactDcsLevelAdapter;
import com.drasavel.crm.ABKE.adapter.ContactJobAdapter;
import com.drasavel.crm.ABKE.adapter.ContactSexAdapter;
import com.drasavel.crm.ABKE.adapter.ContactSingleAdapter;
import com.drasavel.crm.ABKE.adapter.ContactSocialPlatFormRecycleAdapter;
import com.drasavel.crm.ABKE.adapter.ContactTypeRecycleAdapter;
import com.drasavel.crm.ABKE.adapter.MailRecycleAdapter;
import com.drasavel.crm.ABKE.adapter.OnItemClickListener;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.bean.AddContactFilterInfo;
import com.drasavel.crm.ABKE.bean.BaseResponeBean;
import com.drasavel.crm.ABKE.bean.ContactInitUnitBean;
import com.drasavel.crm.ABKE.bean.ContactSocialAccountBean;
import com.drasavel.crm.ABKE.bean.ContactTypeInfoBean;
import com.drasavel.crm.ABKE.bean.CustomerContactDetailBean;
import com.drasavel.crm.ABKE.http.HRetrofitNetHelper;
import com.drasavel.crm.ABKE.iservice.IContactService;
import com.drasavel.crm.ABKE.utils.BaseUtils;
import com.drasavel.crm.ABKE.utils.DateUtils;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.SharedPreferencesUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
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

/**
 * The view fields below are filled by ModifyContactActivity$$ViewBinder when ButterKnife.bind
 * runs, and are set back to null by ButterKnife.unbind in onDestroy.
 */
public class ModifyContactActivity extends BaseActivity {

    //编辑客户模块控件

    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @Bind(R.id.v_modify_contact)
    View vModifyContact;
    @Bind(R.id.v_my_supplier1)
    View vMySupplier1;

    @Bind(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;//基本信息

    @Bind(R.id.et_modify_contact_name)
    EditText etModifyContactName;//客户名称
    @Bind(R.id.tv_modify_contact_sex_chose)
    TextView tvModifyContactSexChose;//选择联系人性别
    @Bind(R.id.rl_modify_contact_sex)
    RelativeLayout rlModifyContactSex;//
    @Bind(R.id.tv_modify_contact_state_chose)
    TextView tvModifyContactStateChose;//选择联系人状态
    @Bind(R.id.rl_modify_contact_state)
    RelativeLayout rlModifyContactState;//
    @Bind(R.id.tv_modify_contact_job_chose)
    TextView tvModifyContactJobChose;
    @Bind(R.id.rl_modify_contact_job)
    RelativeLayout rlModifyContactJob;
    @Bind(R.id.tv_modify_contact_decision_rank_chose)
    TextView tvModifyContactDecisionRankChose;
    @Bind(R.id.rl_modify_contact_decision_rank)
    RelativeLayout rlModifyContactDecisionRank;//

    @Bind(R.id.v_my_supplier2)
    View vMySupplier2;
    @Bind(R.id.tv_modify_contact_mail)
    TextView tvModifyContactMail;
    @Bind(R.id.rl_modify_contact_mail)
    RelativeLayout rlModifyContactMail;//
    @Bind(R.id.v_modify_contact_mail_bellow)
    View vModifyContactMailBellow;
    @Bind(R.id.recycle_view_contact_mail)
    RecyclerView recycleViewContactMail;//邮箱集合
    @Bind(R.id.recycle_view_contact_mail_bellow)
    View recycleViewContactMailBellow;
    @Bind(R.id.tv_modify_contact_phone)
    TextView tvModifyContactPhone;
    @Bind(R.id.rl_modify_contact_phone)
    RelativeLayout rlModifyContactPhone;//
    @Bind(R.id.v_modify_contact_phone_bellow)
    View vModifyContactPhoneBellow;
    @Bind(R.id.recycle_view_contact_phone)
    RecyclerView recycleViewContactPhone;
    @Bind(R.id.v_recycle_view_contact_phone_bellow)
    View vRecycleViewContactPhoneBellow;
    @Bind(R.id.v13)
    View v13;
    @Bind(R.id.tv_modify_contact_socail_account)
    TextView tvModifyContactSocailAccount;
    @Bind(R.id.rl_modify_contact_socail_account)
    RelativeLayout rlModifyContactSocailAccount;
    @Bind(R.id.v_modify_contact_socail_account_bellow)
    View vModifyContactSocailAccountBellow;
    @Bind(R.id.recycle_view_contact_socail_account)
    RecyclerView recycleViewContactSocailAccount;
    @Bind(R.id.v_recycle_view_contact_socail_account_bellow)
    View vRecycleViewContactSocailAccountBellow;
    @Bind(R.id.v_my_supplier3)
    View vMySupplier3;
    @Bind(R.id.tv_modify_contact_birthday_chose)
    TextView tvModifyContactBirthdayChose;
    @Bind(R.id.rl_modify_contact_birthday)
    RelativeLayout rlModifyContactBirthday;
    @Bind(R.id.et_modify_contact_remark_chose)
    EditText etModifyContactRemarkChose;
    @Bind(R.id.rl_modify_contact_base_info)
    LinearLayout rlModifyContactBaseInfo;
    @Bind(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;

    //编辑客户模块内容控件
    private List<AddContactFilterInfo.DataEntity.ListContactStatusEntity> mListContactStatus;
    /**
     * These option lists (status above, then job, decision level and social platform) start as
     * empty lists in init and are replaced by httpFindContactRequest. Until a response with code
     * 001 arrives, the matching dialogs open nothing. The social list is also handed to the add
     * and edit social-account screens.
     */
    private List<AddContactFilterInfo.DataEntity.ListContactJobEntity> mListContactJob;
    private List<AddContactFilterInfo.DataEntity.ListContactDcsLevelEntity> mListContactDcsLevel;
    private List<AddContactFilterInfo.DataEntity.ListContactSnsEntity> mListContactSns;


    //接收的传递数据
    private List<String> mMailList;//邮箱list
    /**
     * The working phone list holds pairs of country code and number, as mMailList and
     * mSocialAccountList hold emails and social accounts. All three are seeded from the intent in
     * initializOptions, changed by onActivityResult, compared and serialized by httpModifyCustom.
     */
    private List<ContactTypeInfoBean> mContactTypeList;
    private List<ContactSocialAccountBean> mSocialAccountList;
    /**
     * The fixed sex choices built in init. Unlike the other choice lists, this one is never
     * fetched from the server.
     */
    private List<ContactInitUnitBean> mSexs;

    //list bean
    List<CustomerContactDetailBean.DataEntity.ListContactEmailEntity> carrayListContactEmail;
    /**
     * The three lists received in the intent, for email above and for phone and social accounts
     * here. They are never edited after initializOptions assigns them. They serve as the baseline
     * that mailChange, contactChange and socialPlatFormChange compare the working lists against.
     */
    List<CustomerContactDetailBean.DataEntity.ListContactPhoneEntity> carrayListContactPhone;
    List<CustomerContactDetailBean.DataEntity.ListContactSnsEntity> carrayListContactSns;
    private ContactSocialPlatFormRecycleAdapter mContactSocialPlatFormRecycleAdapter;

    /**
     * The set*Adapter methods build a new adapter on each call and store it in these fields. The
     * edit branches of onActivityResult call notifyDataSetChanged on whichever instance is
     * current.
     */
    private MailRecycleAdapter mailRecycleAdapter;
    private ContactTypeRecycleAdapter mContactTypeRecycleAdapter;

    /**
     * Ids default to -1 and are sent as -1 when neither the intent nor a dialog sets them.
     * mContactSex starts from the sex name passed in the intent, and stays -1 only when that
     * name matches no choice and the sex dialog is not confirmed.
     */
    private int mCustomerId = -1;
    private String mContactName = "";
    private int mContactSex = -1;
    private int mjobId = -1;
    private int mState = -1;
    private int mDcsLevelId = -1;
    private String mBirthday = "";
    private int mMemUploadId = -1;
    private String mContactRmk = "";
    private int mContactId = -1;

    /**
     * BaseActivity inflates the screen from this layout id.
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_modify_contact;
    }

    /**
     * The order of steps matters. The views must be bound before initializOptions writes into
     * them, and the sex label that initializOptions sets is what the loop below reads to choose
     * mContactSex.
     */
    @Override
    protected void init() {
        ButterKnife.bind(this);   //绑定初始化 Finish
        hintTitileBar();
        navTitleTextview.setText("编辑联系人");//标题
        mMailList = new ArrayList<>();
        mContactTypeList = new ArrayList<>();
        mListContactStatus = new ArrayList<>();
        mListContactJob = new ArrayList<>();
        mListContactDcsLevel = new ArrayList<>();
        mListContactSns = new ArrayList<>();
        mSocialAccountList = new ArrayList<>();
        // These empty lists are replaced at once by the list extras read in initializOptions.
        carrayListContactEmail = new ArrayList<>();
        carrayListContactPhone = new ArrayList<>();
        carrayListContactSns = new ArrayList<>();

        initializOptions(getIntent());
        mSexs = new ArrayList<>();
        // Ids 0, 1 and 2 are the values sent as sex; the names are shown and matched to the
        // starting label.
        mSexs.add(new ContactInitUnitBean(0,"未知"));
        mSexs.add(new ContactInitUnitBean(1,"男"));
        mSexs.add(new ContactInitUnitBean(2,"女"));
        // The loop has no break, but the three names are distinct, so at most one matches. A label
        // that matches none of them leaves mContactSex at -1 until the sex dialog is confirmed.
        String shownSex = tvModifyContactSexChose.getText().toString();
        for (ContactInitUnitBean sex : mSexs) {
            if (sex.getName().equals(shownSex)) {
                mContactSex = sex.getId();
            }
        }


        // The fetch runs asynchronously, so init returns before the option lists arrive.
        httpFindContactRequest();//下载编辑联系人的数据  状态 职位 联系人级别  社交平台

        MyLog.d("ljk", "----->AloneModifyContactActivity客户id" + mCustomerId);
    }

    /**
     * 初始化联系人的数据
     *
     * @param intent
     */
    private void initializOptions(Intent intent) {
        //接收list数据
        carrayListContactEmail = (List<CustomerContactDetailBean.DataEntity.ListContactEmailEntity>) getIntent().getSerializableExtra("listContactEmail");
        // The lists are read through getIntent() rather than the intent parameter. init passes
        // getIntent(), so both are the same. Each of the three list extras must be present: a
        // missing one is null, and the size() calls below then throw.
        carrayListContactPhone = (List<CustomerContactDetailBean.DataEntity.ListContactPhoneEntity>) getIntent().getSerializableExtra("listContactPhone");
        carrayListContactSns = (List<CustomerContactDetailBean.DataEntity.ListContactSnsEntity>) getIntent().getSerializableExtra("listContactSns");
        // Only the email text is kept. The working list is plain strings, so mailChange later
        // compares emails by string value.
        if (carrayListContactEmail.size() > 0) {//邮箱数据解析
            for (int i = 0; i < carrayListContactEmail.size(); i++) {
                String email = carrayListContactEmail.get(i).getEmail();
                mMailList.add(email);
            }
        }

        if (carrayListContactPhone.size() > 0) {//联系方式数据解析
            for (int i = 0; i < carrayListContactPhone.size(); i++) {
                String ctryNum = carrayListContactPhone.get(i).getPhoneCode();
                String contactPhone = carrayListContactPhone.get(i).getNumber();
                // Phone entries are copied as received into code and number pairs. contactChange,
                // by contrast, builds its baseline through dealStringEmpty.
                mContactTypeList.add(new ContactTypeInfoBean(ctryNum, contactPhone));
            }
        }

        if(carrayListContactSns.size() >0){
            for(int i= 0;i<carrayListContactSns.size();i++ ){
                int snsId = carrayListContactSns.get(i).getSnsId();
                // The account and the platform name pass through dealStringEmpty here, just as in
                // socialPlatFormChange, so both sides of that comparison are built the same way.
                String socialPlateFormNum = BaseUtils.dealStringEmpty(carrayListContactSns.get(i).getSnsAccount());
                String socialPlateFormName = BaseUtils.dealStringEmpty(carrayListContactSns.get(i).getSnsName());
                mSocialAccountList.add(new ContactSocialAccountBean(socialPlateFormNum,snsId,socialPlateFormName));
            }

        }

        // These extras seed the ids that the job, level and state dialogs later overwrite. The
        // labels set below come from separate description extras, so a label and its id agree only
        // when the caller sends matching pairs.
        mCustomerId = intent.getIntExtra("mCustomerId", -1);
        mContactId = intent.getIntExtra("mContactId", -1);
        mjobId = intent.getIntExtra("mJobId", -1);
        mDcsLevelId = intent.getIntExtra("mDcsLevelId", -1);
        mState = intent.getIntExtra("mState", -1);
        String contactName = intent.getStringExtra("mName");
        String contactSex = intent.getStringExtra("mSex");
        String contactStatus = intent.getStringExtra("mStatusDescp");
        String contactJob = intent.getStringExtra("mJob");
        String contactLevel = intent.getStringExtra("mLevelDescp");
        String contactBirthday = intent.getStringExtra("mBirthday");
        String contactRmk = intent.getStringExtra("mRmk");
        MyLog.d("ljk", "联系人详情携带数据 备注" + contactRmk);
        etModifyContactName.setText(contactName);

        tvModifyContactSexChose.setText(contactSex);
        // The status, job, level and birthday extras must be non-null, because equals is called on
        // them. An empty value keeps the layout's own label.
        if (!contactStatus.equals("")) {
            tvModifyContactStateChose.setText(contactStatus);
        }
        if (!contactJob.equals("")) {
            tvModifyContactJobChose.setText(contactJob);
        }
        if (!contactLevel.equals("")) {
            tvModifyContactDecisionRankChose.setText(contactLevel);
        }
        // The birthday is also skipped when it equals the prompt text, and the label then keeps
        // its layout text. The save handler sends whatever the birthday label shows.
        if (!contactBirthday.equals("") && !contactBirthday.equals("选择生日")) {
            tvModifyContactBirthdayChose.setText(contactBirthday);
        }
        // Only the remark goes through dealStringEmpty before its empty check.
        if (!BaseUtils.dealStringEmpty(contactRmk).equals("")) {
            etModifyContactRemarkChose.setText(contactRmk);
        }


        MyLog.d("ljk", "联系人详情页携带的邮箱数据长度" + carrayListContactEmail.size());
        // Adapters are attached only to non-empty lists. An empty list gets its adapter on the
        // first add in onActivityResult.
        if (mMailList.size() > 0) {
            this.setMailAdapter(mMailList);
        }
        if (mContactTypeList.size() > 0) {
            setContactTypeAdapter(mContactTypeList);
        }
        if (mSocialAccountList.size() > 0) {
            setSocialAccountAdapter(mSocialAccountList);
        }

    }


    /**
     * Fetches the choices for state, job, decision level and social platform. The call runs on the
     * io scheduler and its callbacks on the main thread, so onNext can assign the fields that the
     * click handlers read. The headers carry the saved token, with an empty-string default, plus
     * the device id.
     */
    private void httpFindContactRequest() {
        IContactService service = HRetrofitNetHelper.getInstance(this).getAPIService(IContactService.class);
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");//得到保存的token
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        service.findContactRequest(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddContactFilterInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(AddContactFilterInfo value) {
                        // Only code 001 replaces the lists. Any other code, or an error, keeps the
                        // lists as they were, and those may still be the empty ones from init.
                        // Each dialog checks for a null or empty list before it opens.
                        if (value.getCode().equals("001")) {
                            AddContactFilterInfo.DataEntity data = value.getData();
                            mListContactStatus = data.getListContactStatus();
                            mListContactJob = data.getListContactJob();
                            mListContactDcsLevel = data.getListContactDcsLevel();
                            mListContactSns = data.getListContactSns();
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
     * Hooks the choice rows, the date row, the nav buttons and the add rows. The choice dialogs
     * write both a label and an id field. The add rows start screens with request codes 996, 997
     * and 998, which onActivityResult matches on requestCode.
     */
    @Override
    protected void setEvent() {
        rlModifyContactSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseContactSexDailog(tvModifyContactSexChose, mSexs, R.layout.dailog_chose_contact_sex);
            }
        });

        rlModifyContactState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog receives the list the field holds at click time. A response that
                // arrives later replaces the field, but not the list of a dialog that is already
                // open.
                choseContactStateDailog(tvModifyContactStateChose, mListContactStatus, R.layout.dailog_chose_contact_state);
            }
        });

        rlModifyContactJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseContactJobDailog(tvModifyContactJobChose, mListContactJob, R.layout.dailog_chose_contact_job);
            }
        });

        rlModifyContactDecisionRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                choseContactDcsLevelDailog(tvModifyContactDecisionRankChose, mListContactDcsLevel, R.layout.dailog_chose_contact_dcs_level);
            }
        });

        rlModifyContactBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker always opens on today's date, not on the date currently shown in the
                // label.
                showDatePickerDialog(ModifyContactActivity.this, R.style.MyDatePickerDialogTheme, tvModifyContactBirthdayChose, Calendar.getInstance());
            }
        });
        navSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The birthday is read back from the label rather than only from the picker. A
                // birthday received in the intent is therefore resent unchanged when the picker is
                // not used.
                mBirthday = tvModifyContactBirthdayChose.getText().toString();
                MyLog.d("ljk", "修改保存时" + mBirthday);
                mContactName = etModifyContactName.getText().toString();
                mContactRmk = etModifyContactRemarkChose.getText().toString();
                // Only the name is validated. Empty text is rejected, but text made only of spaces
                // passes.
                if (mContactName != null && !mContactName.equals("")) {
                    mContactName = etModifyContactName.getText().toString();
                    //提交修改的联系人
                    httpModifyCustom();
                } else {

                    Toast.makeText(ModifyContactActivity.this, "客户名称为空", Toast.LENGTH_SHORT).show();
                }
            }
        });

        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        rlModifyContactMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ModifyContactActivity.this, AddMailActivity.class);
                // 996 marks an email add. onActivityResult recognizes it by requestCode, whatever
                // result code the add screen returns.
                startActivityForResult(intent, 996);
            }
        });

        rlModifyContactPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ModifyContactActivity.this, AddContactTypeActivity.class);
                startActivityForResult(intent, 997);

            }
        });

        rlModifyContactSocailAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ModifyContactActivity.this,AddSocialAccountActivity.class);
                //把新增用来选择联系人社交账户属性数据传递过去
                intent.putExtra("contactSns",(Serializable)mListContactSns);
                startActivityForResult(intent,998);
            }
        });

    }


    /**
     * 选择联系人性别的方法
     *
     * @param list
     */
    private void choseContactSexDailog(final TextView tv, final List<ContactInitUnitBean> list, int layoutId) {

        // Nothing opens when the list is null or empty. All four choice dialogs share this shape:
        // the layout, the RecyclerView, the cancel and confirm buttons, and an async label update.
        // They differ only in the adapter, the button ids and the id field they set.
        if (list != null && list.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            //加载对话框布局以此去找recyclerview
            View view = View.inflate(this, layoutId, null);
            RecyclerView recyceView = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            recyceView.setLayoutManager(new LinearLayoutManager(this));
            final ContactSexAdapter couponAdapter = new ContactSexAdapter(list, this);
            recyceView.setAdapter(couponAdapter);
            // The four 25s are the spacing placed around the inflated content view inside the
            // dialog.
            dialog.setView(view, 25, 25, 25, 25);
            TextView mancel = (TextView) view.findViewById(R.id.tv_chose_contact_sex_cancle);
            TextView mSure = (TextView) view.findViewById(R.id.tv_chose_contact_sex_sure);
            mancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel only closes the dialog, so both the label and mContactSex keep their
                    // previous values.
                    dialog.dismiss();
                }
            });
            mSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getMap maps each row position to whether it is checked, and the value is
                    // unboxed for every position, so the map must hold an entry for each row. Each
                    // checked row overwrites mContactSex, so the id of the last checked row wins,
                    // while the label shows the first name. For example, with rows 1 and 2
                    // checked, mContactSex becomes 2 and the label reads 男等2人.
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> nameList = new ArrayList<String>();
                    for (int i = 0; i < list.size(); i++) {
                        if (map.get(i)) {
                            String name = list.get(i).getName();
                            mContactSex = list.get(i).getId();
                            MyLog.d("ljk", "选中的内容" + name);
                            nameList.add(name);
                        }
                    }
                    // The names are emitted on the io scheduler and applied on the main thread.
                    // The label therefore changes after dialog.dismiss below has already run.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                                @Override
                                public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                                    emitter.onNext(nameList);
                                }
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    int size = strings.size();
                                    // When no row is checked the list is empty, and both branches
                                    // are skipped. The label stays as it was, and the id field is
                                    // not touched either.
                                    if (size == 1) {
                                        tv.setText(strings.get(0));
                                    } else if (size > 1) {
                                        tv.setText(strings.get(0) + "等" + String.valueOf(size) + "人");
                                    }
                                }
                            });
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * 联系人状态的筛选
     *
     * @param list
     */
    private void choseContactStateDailog(final TextView tv, final List<AddContactFilterInfo.DataEntity.ListContactStatusEntity> list, int layoutId) {

        // Same flow as the sex dialog, using ContactSingleAdapter. The confirmed row's id goes
        // into mState, which httpModifyCustom sends as contactStatusId.
        if (list != null && list.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            //加载对话框布局以此去找recyclerview
            View view = View.inflate(this, layoutId, null);
            RecyclerView recyceView = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            recyceView.setLayoutManager(new LinearLayoutManager(this));
            final ContactSingleAdapter couponAdapter = new ContactSingleAdapter(list, this);
            recyceView.setAdapter(couponAdapter);
            dialog.setView(view, 25, 25, 25, 25);
            TextView mancel = (TextView) view.findViewById(R.id.tv_chose_contact_state_cancle);
            TextView mSure = (TextView) view.findViewById(R.id.tv_chose_contact_state_sure);
            mancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            mSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> nameList = new ArrayList<String>();
                    for (int i = 0; i < list.size(); i++) {
                        // If several rows are checked, mState ends at the id of the last one,
                        // while the label shows the first name followed by the count.
                        if (map.get(i)) {
                            String name = list.get(i).getName();
                            MyLog.d("ljk", "联系人详情 状态内容" + name);
                            mState = list.get(i).getId();
                            MyLog.d("ljk", "联系人详情 状态" + mState);
                            MyLog.d("ljk", "选中的内容" + name);
                            nameList.add(name);
                        }
                    }
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                                @Override
                                public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                                    emitter.onNext(nameList);
                                }
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    int size = strings.size();
                                    if (size == 1) {
                                        tv.setText(strings.get(0));
                                    } else if (size > 1) {
                                        tv.setText(strings.get(0) + "等" + String.valueOf(size) + "人");
                                    }
                                }
                            });
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * 选择联系人职务筛选
     *
     * @param list
     */
    private void choseContactJobDailog(final TextView tv, final List<AddContactFilterInfo.DataEntity.ListContactJobEntity> list, int layoutId) {

        // Same flow as the sex dialog, using ContactJobAdapter and the job option list. The
        // confirmed row's id goes into mjobId.
        if (list != null && list.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            //加载对话框布局以此去找recyclerview
            View view = View.inflate(this, layoutId, null);
            RecyclerView recyceView = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            recyceView.setLayoutManager(new LinearLayoutManager(this));
            final ContactJobAdapter couponAdapter = new ContactJobAdapter(list, this);
            recyceView.setAdapter(couponAdapter);
            dialog.setView(view, 25, 25, 25, 25);
            TextView mancel = (TextView) view.findViewById(R.id.tv_chose_contact_job_cancle);
            TextView mSure = (TextView) view.findViewById(R.id.tv_chose_contact_job_sure);
            mancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            mSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> nameList = new ArrayList<String>();
                    for (int i = 0; i < list.size(); i++) {
                        // For example, with rows 0 and 3 checked, the label becomes row 0's name
                        // followed by 等2人, and mjobId becomes row 3's id.
                        if (map.get(i)) {
                            String name = list.get(i).getName();
                            MyLog.d("ljk", "联系人职位" + name);
                            mjobId = list.get(i).getId();
                            MyLog.d("ljk", "联系人职位 id" + mjobId);
                            MyLog.d("ljk", "选中的内容" + name);
                            nameList.add(name);
                        }
                    }
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                                @Override
                                public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                                    emitter.onNext(nameList);
                                }
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    int size = strings.size();
                                    if (size == 1) {
                                        tv.setText(strings.get(0));
                                    } else if (size > 1) {
                                        tv.setText(strings.get(0) + "等" + String.valueOf(size) + "人");
                                    }
                                }
                            });
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }


    /**
     * 联系人级别筛选
     *
     * @param list
     */
    private void choseContactDcsLevelDailog(final TextView tv, final List<AddContactFilterInfo.DataEntity.ListContactDcsLevelEntity> list, int layoutId) {

        // Same flow as the sex dialog, using ContactDcsLevelAdapter. The confirmed row's id goes
        // into mDcsLevelId, which is sent as dcsLevelId.
        if (list != null && list.size() > 0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            //加载对话框布局以此去找recyclerview
            View view = View.inflate(this, layoutId, null);
            RecyclerView recyceView = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            recyceView.setLayoutManager(new LinearLayoutManager(this));
            final ContactDcsLevelAdapter couponAdapter = new ContactDcsLevelAdapter(list, this);
            recyceView.setAdapter(couponAdapter);
            dialog.setView(view, 25, 25, 25, 25);
            TextView mancel = (TextView) view.findViewById(R.id.tv_chose_contact_dcs_level_cancle);
            TextView mSure = (TextView) view.findViewById(R.id.tv_chose_contact_dcs_level_sure);
            mancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            mSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> nameList = new ArrayList<String>();
                    for (int i = 0; i < list.size(); i++) {
                        // Each checked row overwrites mDcsLevelId in turn, so only the last
                        // checked row's id is kept.
                        if (map.get(i)) {
                            String name = list.get(i).getName();
                            mDcsLevelId = list.get(i).getId();
                            MyLog.d("ljk", "选中的内容" + name);
                            nameList.add(name);
                        }
                    }
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                                @Override
                                public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                                    emitter.onNext(nameList);
                                }
                            })
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> strings) throws Exception {
                                    int size = strings.size();
                                    if (size == 1) {
                                        tv.setText(strings.get(0));
                                    } else if (size > 1) {
                                        tv.setText(strings.get(0) + "等" + String.valueOf(size) + "人");
                                    }
                                }
                            });
                    dialog.dismiss();
                }
            });
            dialog.show();
        }
    }

    /**
     * Two keys route the results here. Edits are recognized by result codes 102, 103 and 104 from
     * the edit screens. Adds are recognized by request codes 996, 997 and 998. Each branch catches
     * every exception, so a null data intent leaves the list unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**编辑邮箱返回数据时
         *
         */
        if (resultCode == 102) {
            try {
                MyLog.d("ljk", "mail list" + mMailList.size());
                // The position defaults to -1. remove(-1) throws before anything is added, and the
                // empty catch swallows it, so the list stays as it was.
                int pos = data.getIntExtra("position",-1);
                String mail = data.getStringExtra("mail");
                // Removing and then appending moves the edited entry to the end. For example,
                // editing position 0 of [a, b, c] to d gives [b, c, d].
                mMailList.remove(pos);//移除原来的数据
                mMailList.add(mail);//添加修改后的数据
                // Edits notify the current adapter rather than building a new one, unlike the add
                // branches below.
                mailRecycleAdapter.notifyDataSetChanged();
            } catch (Exception e) {
            }
        }
        /**
         *编辑联系方式时
         */
        if (resultCode == 103) {
            try {
                int pos = data.getIntExtra("position",-1);
                String ctryNum = data.getStringExtra("countryNum");
                String phoneNum = data.getStringExtra("phoneNum");
                mContactTypeList.remove(pos);
                mContactTypeList.add(new ContactTypeInfoBean(ctryNum, phoneNum));
                mContactTypeRecycleAdapter.notifyDataSetChanged();
            } catch (Exception e) {
            }
        }

        if(resultCode == 104){
            try{
                int pos = data.getIntExtra("position",-1);
                String platForm = data.getStringExtra("platForm");
                String  socialAccount = data.getStringExtra("socialAccount");
                // A missing platform id falls back to -1, and that value is then sent as snsId on
                // save.
                int platFormId = data.getIntExtra("platFormId",-1);
                mSocialAccountList.remove(pos);
                mSocialAccountList.add(new ContactSocialAccountBean(socialAccount,platFormId,platForm));
                mContactSocialPlatFormRecycleAdapter.notifyDataSetChanged();

            }catch (Exception e){

            }
        }
        //添加进来的邮箱数据
        if (requestCode == 996) {
            try {
                String mail = data.getStringExtra("mail");
                // Only the email add checks for a null value. When no result intent comes back,
                // getStringExtra throws on null data, the catch logs, and nothing is added.
                if (mail != null) {
                    mMailList.add(mail);
                    MyLog.d("ljk", "邮箱集合长度" + mMailList.size());
                    // The new item is appended before the cap is applied, so at the cap it is the
                    // one dropped. With five emails, a sixth makes the size 6, subList(0, 5) keeps
                    // the first five, and the toast is shown.
                    if (mMailList.size() > 5) {
                        mMailList = mMailList.subList(0, 5);
                        Toast.makeText(this, "最多添加5个邮箱！", Toast.LENGTH_SHORT).show();
                    }
                    // A new adapter is built on every add. This also covers a list that had no
                    // adapter yet.
                    setMailAdapter(mMailList);
                }
            } catch (Exception e) {
                MyLog.d("ljk", "没有数据返回");
            }
        }
        //添加的联系方式数据
        if (requestCode == 997) {
            try {
                String countryNum = data.getStringExtra("countryNum");
                String phoneNum = data.getStringExtra("phoneNum");
                // The phone values are added without a null check, so a result intent that lacks
                // these extras adds a pair of nulls.
                mContactTypeList.add(new ContactTypeInfoBean(countryNum, phoneNum));
                if (mContactTypeList.size() > 5) {
                    mContactTypeList = mContactTypeList.subList(0, 5);
                    Toast.makeText(this, "最多添加5个联系方式！", Toast.LENGTH_SHORT).show();
                }
                setContactTypeAdapter(mContactTypeList);
            } catch (Exception e) {
                MyLog.d("ljk", "没有数据返回");
            }
        }

        if(requestCode == 998){
            try{
                String socialAccount = data.getStringExtra("socialAccount");
                String platForm = data.getStringExtra("platForm");
                int platFormId = data.getIntExtra("platFormId",-1);
                String item = platForm+"("+socialAccount+")";
                // The same cap of five applies here. The just-added account is the one cut off
                // when five already exist.
                mSocialAccountList.add(new ContactSocialAccountBean(socialAccount,platFormId,platForm));
                if(mSocialAccountList.size()>5){
                    mSocialAccountList = mSocialAccountList.subList(0,5);
                    Toast.makeText(this, "最多添加5个社交账号！" , Toast.LENGTH_SHORT).show();
                }
                setSocialAccountAdapter(mSocialAccountList);
            }catch (Exception e){
                MyLog.d("ljk", "没有数据返回");
            }
        }
    }

    /**
     * 设置邮箱集合数据
     *
     * @param list
     */
    private void setMailAdapter(final List<String> list) {
        // Builds a new adapter over the given list and attaches it, with a fresh layout manager.
        // The click listener captures the same list, and every call site passes mMailList.
        MyLog.d("ljk", "--->setMailAdapter");
        mailRecycleAdapter = new MailRecycleAdapter(this, list, R.layout.activity_add_contact);
        recycleViewContactMail.setLayoutManager(new LinearLayoutManager(this));
        recycleViewContactMail.setAdapter(mailRecycleAdapter);
        mailRecycleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //点击编辑邮箱
                String mail = list.get(position);
                Intent intent = new Intent(ModifyContactActivity.this, ModifyMailActivity.class);
                intent.putExtra("mail", mail);
                intent.putExtra("position",position);
                // onActivityResult does not check request code 101. The edit screen's result code
                // 102 selects the email edit branch.
                startActivityForResult(intent, 101);
            }
        });

    }


    /**
     * 设置社交平台集合数据
     * @param list
     */
    private void setSocialAccountAdapter(final List<ContactSocialAccountBean> list){
        // Builds a new adapter over the given list, and every call site passes mSocialAccountList.
        // A row click sends the row's platform, account, id and position to the edit screen.
        mContactSocialPlatFormRecycleAdapter = new ContactSocialPlatFormRecycleAdapter(this,list,R.layout.activity_add_contact);
        recycleViewContactSocailAccount.setLayoutManager(new LinearLayoutManager(this));
        recycleViewContactSocailAccount.setAdapter(mContactSocialPlatFormRecycleAdapter);
        mContactSocialPlatFormRecycleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String platForm = list.get(position).getPlatForm();
                String socialAccount = list.get(position).getSocialAccount();
                int platFormId = list.get(position).getPlatFormId();
                //编辑社交账号时
                Intent intent = new Intent(ModifyContactActivity.this,ModifySocialAccountActivity.class);
                intent.putExtra("platForm",platForm);
                intent.putExtra("platFormId",platFormId);
                intent.putExtra("socialAccount",socialAccount);
                intent.putExtra("position",position);
                //把选择联系人社交账户属性集合传过去以便选择新社交账户时用
                intent.putExtra("contactSns",(Serializable)mListContactSns);
                startActivityForResult(intent,104);
            }
        });

    }


    /**
     * 设置联系方式集合数据
     * @param list
     */
    private void setContactTypeAdapter(final List<ContactTypeInfoBean> list) {
        // Builds a new adapter over the given list, and every call site passes mContactTypeList.
        // The row values pass through dealStringEmpty before they are put into the intent.
        MyLog.d("ljk", "--->setMailAdapter");
        mContactTypeRecycleAdapter = new ContactTypeRecycleAdapter(this, list, R.layout.activity_add_contact);
        recycleViewContactPhone.setLayoutManager(new LinearLayoutManager(this));
        recycleViewContactPhone.setAdapter(mContactTypeRecycleAdapter);
        mContactTypeRecycleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //点击编辑联系方式
                String ctryNumber = BaseUtils.dealStringEmpty(list.get(position).getCountryNum());
                String phoneNumber = BaseUtils.dealStringEmpty(list.get(position).getPhoneNum());
                Intent intent = new Intent(ModifyContactActivity.this, ModifyContactTypeActivity.class);
                intent.putExtra("countryNum", ctryNumber);
                intent.putExtra("phoneNum", phoneNumber);
                intent.putExtra("position",position);
                // The phone edit branch in onActivityResult keys on result code 103, not on this
                // request code.
                startActivityForResult(intent, 103);
            }
        });

    }

    /**
     * 修改联系人
     */
    private void httpModifyCustom() {
        // Builds the form body for the edit call: three change flags, the contact JSON and three
        // JSON arrays for the lists. The flags are computed against the intent's original lists
        // before the arrays are built, and neither step modifies any list.
        MyLog.d("ljk", "----->httpModifyCustom");
        MyLog.d("ljk", "----->mContactTypeList size" + mContactTypeList.size());
        JSONObject json1 = new JSONObject();
        JSONArray array1 = new JSONArray();
        JSONArray array2 = new JSONArray();
        // array3 never receives entries, so contactPic is always sent as an empty JSON array
        // together with isChangePic=0.
        JSONArray array3 = new JSONArray();
        JSONArray array4 = new JSONArray();//将社交账户修改为联系人属性数据
        //如果邮箱集合的经过修改的List和获取数据进行对比后修改了
        MyLog.d("ljk", "1 carrayListContactEmail" + carrayListContactEmail.size());
        // Each flag is 0 when the working list holds the same entries as the received one, in any
        // order, and 1 otherwise.
        int isChangeEmail = mailChange(mMailList, carrayListContactEmail);
        //如果联系方式的经过修改的List和获取数据进行对比后修改了
        int isChangePhone = contactChange(mContactTypeList, carrayListContactPhone);
        int isChangeSns = socialPlatFormChange(mSocialAccountList, carrayListContactSns);

        //把邮箱的list集合发出去
        if (mMailList.size() != 0) {
            for (int i = 0; i < mMailList.size(); i++) {
                String email = mMailList.get(i);

                JSONObject json2 = new JSONObject();
                try {
                    json2.put("email", email);

                    array1.put(json2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
        if (mContactTypeList.size() != 0) {
                MyLog.d("ljk", "联系方式的长度" + mContactTypeList.size());
            for (int i = 0; i < mContactTypeList.size(); i++) {
                String countryNum = mContactTypeList.get(i).getCountryNum();
                String phoneNum = mContactTypeList.get(i).getPhoneNum();
                JSONObject json2 = new JSONObject();
                try {
                    // The keys phoneCode and number mirror the fields read from the received phone
                    // entries.
                    json2.put("phoneCode", countryNum);
                    json2.put("number", phoneNum);
                    array2.put(json2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
        /**
         * 社交平台
         * JSONArray array4
         */
        MyLog.d("ljk", "社交平台的长度" + mSocialAccountList.size());
        if (mSocialAccountList.size() != 0) {
            for (int i = 0; i < mSocialAccountList.size(); i++) {
                ContactSocialAccountBean bean = mSocialAccountList.get(i);

                JSONObject json2 = new JSONObject();
                try {
                    // Only the platform id and the account are sent. The platform name is kept
                    // only for display and for comparison.
                    json2.put("snsId",bean.getPlatFormId());
                    json2.put("snsAccount",bean.getSocialAccount());
                    array4.put(json2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }

        try {
            // Sex, status, job and level are sent as the ids held in fields, never as the label
            // text.
            json1.put("contactId", mContactId);
            json1.put("customId", mCustomerId);
            json1.put("name", mContactName);
            json1.put("sex", mContactSex);
            json1.put("contactStatusId", mState);
            MyLog.d("ljk", "编辑客户准备上传的id" + mState);
            json1.put("jobId", mjobId);
            MyLog.d("ljk", "编辑客户准备上传的职位id" + mjobId);
            json1.put("dcsLevelId", mDcsLevelId);
            json1.put("birthday", mBirthday);
            json1.put("rmk", mContactRmk);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The body is assembled by hand. The contact JSON and the email, phone and social arrays
        // pass through escapeValue. The flags and contactPic are inserted as they are.
        MediaType mediaType = MediaType.parse("application/x-www-form-urlencoded; charset=utf-8");
        RequestBody body = RequestBody.create(mediaType, "appReqContactVo=" + escapeValue(json1.toString()) + "&isChangeEmail=" + isChangeEmail
                + "&isChangePhone=" + isChangePhone + "&isChangeSns=" + isChangeSns + "&isChangePic=0"
                + "&contactPic=" + array3.toString() + "&contactEmail=" + escapeValue(array1.toString()) + "&contactPhone=" + escapeValue(array2.toString()) +
                "&contactSns=" + escapeValue(array4.toString()));
        // The same headers as the option fetch: the saved token, the device id and keep-alive.
        Map<String, String> map = new HashMap<>();
        String token = (String) SharedPreferencesUtils.getParam(this, "token", "");//得到保存的token
        MyLog.d("ljk", "登陆后获取账户信息时token");
        map.put("token", token);
        map.put("deviceId", GlobalVariable.DEVICEID);
        map.put("Connection", "keep-alive");
        HRetrofitNetHelper.getInstance(this).getAPIService(IContactService.class)

                /**修改联系人*/
                .editContact(map, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(BaseResponeBean value) {
                        // Success is code 001. The caller then receives result code 1007 with
                        // modifyContact set to 1. Any other code shows the server's message and
                        // keeps the screen open, so the user can save again.
                        if(value.getCode().equals("001") ){

                            Toast.makeText(ModifyContactActivity.this, "修改联系人成功！", Toast.LENGTH_SHORT).show();
                            Intent intent = new Intent();
                            intent.putExtra("modifyContact",1);
                            setResult(1007 ,intent);
                            finish();
                        }else{
                            Toast.makeText(ModifyContactActivity.this,value.getMsg(),Toast.LENGTH_SHORT).show();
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
     * 判断联系人社交账号是否更改过
     * @param localList
     * @param netList
     * @return
     */
    private int socialPlatFormChange(List<ContactSocialAccountBean> localList, List<CustomerContactDetailBean.DataEntity.ListContactSnsEntity> netList) {
        // Rebuilds the received entries as ContactSocialAccountBean objects with dealStringEmpty
        // applied, matching how initializOptions seeded the working list. It then compares the two
        // lists through isListEqual, whose result rests on the bean's equals.
        int tag = 0;
        List<ContactSocialAccountBean> initList = new ArrayList<>();
        for (int i = 0; i < netList.size(); i++) {
            String socialAccount = BaseUtils.dealStringEmpty(netList.get(i).getSnsAccount());
            String snsName = BaseUtils.dealStringEmpty(netList.get(i).getSnsName());
            int snsId = netList.get(i).getSnsId();
            initList.add(new ContactSocialAccountBean(socialAccount,snsId,snsName));
        }
        //调用我们定义的方法进行两个数组集合的比较
        boolean listEqual = isListEqual(initList, localList);
        if (listEqual) {
            tag = 0;
        } else if (!listEqual) {
            tag = 1;
        }
        return tag;
    }


    /**
     * 判断联系方式是否更改过
     *
     * @param mContactTypeList
     * @param allCarrayListContactPhone
     * @return
     */
    private int contactChange(List<ContactTypeInfoBean> mContactTypeList, List<CustomerContactDetailBean.DataEntity.ListContactPhoneEntity> allCarrayListContactPhone) {
        // The baseline applies dealStringEmpty to the code and the number, whereas
        // initializOptions copied them into the working list as received. The comparison then
        // rests on ContactTypeInfoBean's equals.
        int tag = 0;

        List<ContactTypeInfoBean> initList = new ArrayList<>();
        for (int i = 0; i < allCarrayListContactPhone.size(); i++) {
            String countryNum = BaseUtils.dealStringEmpty(allCarrayListContactPhone.get(i).getPhoneCode());
            String phoneNum = BaseUtils.dealStringEmpty(allCarrayListContactPhone.get(i).getNumber());
            initList.add(new ContactTypeInfoBean(countryNum, phoneNum));
        }
        //调用我们定义的方法进行两个数组集合的比较
        boolean listEqual = isListEqual(initList, mContactTypeList);
        if (listEqual) {
            tag = 0;
        } else if (!listEqual) {
            tag = 1;
        }
        return tag;
    }

    /**
     * 判断邮箱是否更改过
     *
     * @param mMailList
     * @param carrayListContactEmail
     * @return
     */
    private int mailChange(List<String> mMailList, List<CustomerContactDetailBean.DataEntity.ListContactEmailEntity> carrayListContactEmail) {
        // Emails are compared as plain strings, so a change of order alone gives 0. For example,
        // [a, b] against [b, a] counts as equal.
        int tag = 0;
        List<String> initList = new ArrayList<>();
        for (int i = 0; i < carrayListContactEmail.size(); i++) {
            String mail = carrayListContactEmail.get(i).getEmail();
            initList.add(mail);
        }
        //调用我们定义的方法进行两个数组集合的比较
        boolean listEqual = isListEqual(initList, mMailList);

        if (listEqual) {
            tag = 0;
        } else if (!listEqual) {
            tag = 1;
        }
        return tag;
    }

    /**
     * Two lists count as equal when their sizes match and every element of each is contained in
     * the other, using equals. Order is ignored, and duplicate counts matter only through size:
     * [a, a, b] and [a, b, b] compare equal. The cost grows with the product of the two sizes.
     */
    public static boolean isListEqual(List<? extends Object> list1, List<? extends Object> list2) {
        // The same reference, including both lists being null, is equal. A single null list is
        // never equal to a non-null one.
        if (list1 == list2)
            return true;
        if (list1 == null && list2 == null)
            return true;
        if (list1 == null || list2 == null)
            return false;
        if (list1.size() != list2.size())
            return false;
        for (Object obj : list1) {
            if (!list2.contains(obj)) {
                return false;
            }
        }
        for (Object obj : list2) {
            if (!list1.contains(obj)) {
                return false;
            }
        }
        return true;
    }


    /**
     * 选择生日
     *
     * @param activity
     * @param themeResId
     * @param tv
     * @param calendar
     */
    public void showDatePickerDialog(Activity activity, int themeResId, final TextView tv, Calendar calendar) {
        // 直接创建一个DatePickerDialog对话框实例，并将它显示出来
        new DatePickerDialog(activity, themeResId,
                // 绑定监听器
                new DatePickerDialog.OnDateSetListener() {

                    // monthOfYear is zero-based, hence the +1. The parts are not zero-padded, so
                    // month index 2 with day 5 gives year-3-5. The label gets the same text as
                    // mBirthday, which is what the save handler reads back.
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                        mBirthday = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                        tv.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);

                        // This Date constructor counts years from 1900, hence the subtraction. The
                        // formatted string is only logged.
                        Date date = new Date(year - 1900, monthOfYear, dayOfMonth);
                        MyLog.d("ljk", "date" + date.toString());
                        String sdate = DateUtils.parseDateToString2(date);
                        MyLog.d("ljk", "sdate" + sdate);
                    }
                }
                // 设置初始日期
                , calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Unbinding runs the ViewBinder's unbind, which sets the view fields back to null.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    /**
     * Binding here as well as in init assigns the same fields again. Every binding is required, so
     * the content view must already be set when this runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
