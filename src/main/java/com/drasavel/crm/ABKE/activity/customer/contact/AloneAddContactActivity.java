/*
 * Collects a new contact for one customer and posts it to the server. init reads the customer id
 * from the launching intent, sets the fixed sex options and asks the server for the status, job,
 * decision-level and social-platform option lists; setEvent wires each row to a choice dialog, a
 * date picker, or a child screen started for a result. onActivityResult folds what those screens
 * return into the mail, phone and social-account lists and rebuilds their RecyclerView adapters.
 * The save button copies the text fields and, when the name is non-empty, httpAddCustom serializes
 * the shared fields and lists into one form-encoded request and closes the screen on success.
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
 * The click handlers registered in setEvent read the option lists and selected ids from the fields
 * at the moment they run, so values loaded or picked later are the ones used. The request codes
 * started here are matched in onActivityResult partly by result code rather than by request code.
 */
public class AloneAddContactActivity extends BaseActivity {

    //客户ID
    private int mCustomerId = 0;
    //联系人姓名
    private String mContactName ="";
    //联系人邮箱
    private List<String> mMailList;
    //联系人联系方式
    private List<ContactTypeInfoBean> mContactTypeList;

    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;//返回
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_save_button)
    RelativeLayout navSaveButton;
    @Bind(R.id.v_add_contact)
    View vAddContact;
    @Bind(R.id.v_my_supplier1)
    View vMySupplier1;
    @Bind(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;
    @Bind(R.id.et_add_contact_name)
    EditText etAddContactName;
    @Bind(R.id.tv_add_contact_sex_chose)
    TextView tvAddContactSexChose;
    @Bind(R.id.rl_add_contact_sex)
    RelativeLayout rlAddContactSex;
    @Bind(R.id.tv_add_contact_state_chose)
    TextView tvAddContactStateChose;
    @Bind(R.id.rl_add_contact_state)
    RelativeLayout rlAddContactState;
    @Bind(R.id.tv_add_contact_job_chose)
    TextView tvAddContactJobChose;
    @Bind(R.id.rl_add_contact_job)
    RelativeLayout rlAddContactJob;
    @Bind(R.id.tv_add_contact_decision_rank_chose)
    TextView tvAddContactDecisionRankChose;
    @Bind(R.id.rl_add_contact_decision_rank)
    RelativeLayout rlAddContactDecisionRank;
    @Bind(R.id.v_my_supplier2)
    View vMySupplier2;
    @Bind(R.id.tv_add_contact_mail)
    TextView tvAddContactMail;
    @Bind(R.id.rl_add_contact_mail)
    RelativeLayout rlAddContactMail;
    @Bind(R.id.v_add_contact_mail_bellow)
    View vAddContactMailBellow;
    @Bind(R.id.recycle_view_contact_mail)
    RecyclerView recycleViewContactMail;
    @Bind(R.id.recycle_view_contact_mail_bellow)
    View recycleViewContactMailBellow;
    @Bind(R.id.tv_add_contact_phone)
    TextView tvAddContactPhone;
    @Bind(R.id.rl_add_contact_phone)
    RelativeLayout rlAddContactPhone;
    @Bind(R.id.v_add_contact_phone_bellow)
    View vAddContactPhoneBellow;
    @Bind(R.id.recycle_view_contact_phone)
    RecyclerView recycleViewContactPhone;
    @Bind(R.id.v_recycle_view_contact_phone_bellow)
    View vRecycleViewContactPhoneBellow;
    @Bind(R.id.v13)
    View v13;
    @Bind(R.id.tv_add_contact_socail_account)
    TextView tvAddContactSocailAccount;
    @Bind(R.id.rl_add_contact_socail_account)
    RelativeLayout rlAddContactSocailAccount;
    @Bind(R.id.v_add_contact_socail_account_bellow)
    View vAddContactSocailAccountBellow;
    @Bind(R.id.recycle_view_contact_socail_account)
    RecyclerView recycleViewContactSocailAccount;
    @Bind(R.id.v_recycle_view_contact_socail_account_bellow)
    View vRecycleViewContactSocailAccountBellow;
    @Bind(R.id.v_my_supplier3)
    View vMySupplier3;
    @Bind(R.id.tv_add_contact_birthday_chose)
    TextView tvAddContactBirthdayChose;
    @Bind(R.id.rl_add_contact_birthday)
    RelativeLayout rlAddContactBirthday;
    @Bind(R.id.et_add_contact_remark_chose)
    EditText etAddContactRemarkChose;
    @Bind(R.id.rl_add_contact_base_info)
    LinearLayout rlAddContactBaseInfo;
    @Bind(R.id.scroll_view_base_info)
    ScrollView scrollViewBaseInfo;
    /**
     * Created anew by setSocialAccountAdapter on each social-account result; the result-104 branch
     * refreshes whichever instance is current, and the field stays null until the first account is
     * added.
     */
    private ContactSocialPlatFormRecycleAdapter mContactSocialPlatFormRecycleAdapter;

    /**
     * Same lifecycle for the phone list: rebuilt on each result for request 997 and null before
     * the first one arrives.
     */
    private ContactTypeRecycleAdapter mContactTypeRecycleAdapter;
    //社交账号列表
    private List<ContactSocialAccountBean> mSocialAccountList;

    //联系人Json
    private int mContactSex = -1;
    /**
     * Each selection id starts at -1 and is sent as -1 when the user never confirms a choice in
     * its dialog; the confirm handler overwrites it with the id of the last checked item.
     */
    private  int mjobId =-1;
    private int mState = -1;
    private int mDcsLevelId = -1;
    /**
     * Set by the date picker, then overwritten at save time with the birthday text view's
     * contents, so what is sent is whatever that view displays.
     */
    private String mBirthday ="";
    private int mMemUploadId = -1;
    /**
     * Filled from the remark EditText only when save is tapped.
     */
    private String mContactRmk = "";


    //性别
    private List<ContactInitUnitBean> mSexs ;
    //联系人状态
    private List<AddContactFilterInfo.DataEntity.ListContactStatusEntity> mListContactStatus;
    //职位
    private List<AddContactFilterInfo.DataEntity.ListContactJobEntity> mListContactJob;
    //决策权限
    private List<AddContactFilterInfo.DataEntity.ListContactDcsLevelEntity> mListContactDcsLevel;
    //社交账号
    private List<AddContactFilterInfo.DataEntity.ListContactSnsEntity> mListContactSns;


    @Override
    protected int getContentViewId() {
        // The layout must hold every id the generated binder looks up; an id removed from it makes
        // binding fail.
        return R.layout.activity_add_contact;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields after super.onCreate; init calls ButterKnife.bind again, which
        // looks the same ids up once more and reassigns the fields.
        ButterKnife.bind(this);
    }
    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitileBar();
        navTitleTextview.setText("添加联系人");
        // The lists start empty rather than null so that the save request, the size checks and the
        // duplicate checks in onActivityResult work before any child screen has returned.
        mMailList = new ArrayList<>();
        mContactTypeList = new ArrayList<>();
        mListContactStatus = new ArrayList<>();
        mListContactJob = new ArrayList<>();
        mListContactDcsLevel = new ArrayList<>();
        mListContactSns = new ArrayList<>();
        mSocialAccountList = new ArrayList<>();

        // The sex options are fixed locally; the id of the confirmed entry, 0, 1 or 2, is what
        // httpAddCustom sends as sex.
        mSexs = new ArrayList<>();
        mSexs.add(new ContactInitUnitBean(0,"未知"));
        mSexs.add(new ContactInitUnitBean(1, "男"));
        mSexs.add(new ContactInitUnitBean(2, "女"));

        // Falls back to 0 when the launching intent has no customId extra, and that 0 is then sent
        // as customId.
        mCustomerId = getIntent().getIntExtra("customId",0);
        MyLog.d("ljk","----->AloneAddContactActivity客户id"+mCustomerId);
        // The server lists start empty, and the status, job and decision-level dialogs open only
        // for a non-empty list, so tapping those rows does nothing until this request succeeds.
        httpFindContactRequest();
    }

    /**
     * Fetches the option lists on the io scheduler and handles the reply on the main thread, so
     * the list fields are replaced on the same UI thread that reads them in the click handlers.
     */
    private void httpFindContactRequest() {
        IContactService apiService = HRetrofitNetHelper.getInstance(this).getAPIService(IContactService.class);
        Map<String, String> headerMap = new HashMap<>();
        // An empty string goes out as the token header when none is stored.
        String tokenString = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headerMap.put("token", tokenString);
        headerMap.put("deviceId", GlobalVariable.DEVICEID);
        headerMap.put("Connection","keep-alive");

        Observable<AddContactFilterInfo> followObservable = apiService.findContactRequest(headerMap);
        followObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddContactFilterInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }
                    @Override
                    public void onNext(AddContactFilterInfo addContactFilterInfo) {
                        // Only a 001 code replaces the lists; any other code, or an error, leaves
                        // them as the empty lists made in init. A null list in the reply is
                        // tolerated by the dialogs, which check for null before opening.
                        if (addContactFilterInfo.getCode().equals("001")) {
                            AddContactFilterInfo.DataEntity data = addContactFilterInfo.getData();
                            // The lists are replaced rather than filled, which works because each
                            // click listener fetches the field again every time it runs.
                            mListContactStatus  = data.getListContactStatus();
                            mListContactJob  = data.getListContactJob();
                            mListContactDcsLevel  = data.getListContactDcsLevel();
                            mListContactSns  = data.getListContactSns();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged; the user gets no message and the dependent
                        // pickers stay inert.
                        Log.d("ljk", "onError()"+e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });



    }

    /**
     * Rebuilds the mail adapter around the given list each time a mail is added. Tapping a row
     * opens ModifyMailActivity with that mail and its index under request 101; the answer is
     * picked up in onActivityResult by result code 102.
     */
    private void setMailAdapter(final List<String> list) {
        MyLog.d("ljk","--->setMailAdapter");
        mailRecycleAdapter = new MailRecycleAdapter(this, list, R.layout.activity_add_contact);
        recycleViewContactMail.setLayoutManager(new LinearLayoutManager(this));
        recycleViewContactMail.setAdapter(mailRecycleAdapter);
        mailRecycleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // list is the list this adapter was built with; since onActivityResult can swap
                // mMailList for a sublist and then rebuild the adapter, each adapter reads its own
                // list.
                String mail =list.get(position);
                Intent intent = new Intent(AloneAddContactActivity.this,ModifyMailActivity.class);
                intent.putExtra("mail",mail);
                intent.putExtra("position",position);
                startActivityForResult(intent,101);

            }
        });
    }
    private MailRecycleAdapter mailRecycleAdapter;

    /**
     * Registers every click handler; each one touches bound views, so this depends on the view
     * fields already being bound.
     */
    @Override
    protected void setEvent() {
        //选择性别
        rlAddContactSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseContactSexDailog(tvAddContactSexChose,mSexs,R.layout.dailog_chose_contact_sex);
            }
        });

        //联系人状态
        rlAddContactState.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mListContactStatus is read when the row is tapped, so the list loaded by
                // httpFindContactRequest is used as soon as it has arrived.
                choseContactStateDailog(tvAddContactStateChose,mListContactStatus,R.layout.dailog_chose_contact_state);
            }
        });

        //选择职位
        rlAddContactJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseContactJobDailog(tvAddContactJobChose,mListContactJob,R.layout.dailog_chose_contact_job);
            }
        });

        //选择决策等级
        rlAddContactDecisionRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                choseContactDcsLevelDailog(tvAddContactDecisionRankChose,mListContactDcsLevel,R.layout.dailog_chose_contact_dcs_level);
            }
        });

        //选择生日
        rlAddContactBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Calendar.getInstance opens the picker on the current date each time, not on a
                // previously chosen birthday.
                showDatePickerDialog( AloneAddContactActivity.this,R.style.MyDatePickerDialogTheme,tvAddContactBirthdayChose,Calendar.getInstance());;
            }
        });
        //保存
        navSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // These three values are copied from the views only here, so edits made after the
                // last save tap are captured only by the next tap.
                mBirthday = tvAddContactBirthdayChose.getText().toString();
                mContactName = etAddContactName.getText().toString();
                mContactRmk = etAddContactRemarkChose.getText().toString();

                //这边应该是联系人名字不为空可以保存
                if (etAddContactName.getText().toString() != null && !etAddContactName.getText().toString().equals("")) {
                    mContactName =etAddContactName.getText().toString();
                    // The screen stays open here; it closes only from the success branch in
                    // httpAddCustom.
                    httpAddCustom();
                } else {
                    Toast.makeText(AloneAddContactActivity.this, "联系人姓名为空", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //后退
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        //添加邮箱
        rlAddContactMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AloneAddContactActivity.this,AddMailActivity.class);
                // Request 996 is matched in onActivityResult by request code, so its branch runs
                // whatever result code AddMailActivity returns.
                startActivityForResult(intent,996);
            }
        });

        //联系方式
        rlAddContactPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AloneAddContactActivity.this,AddContactTypeActivity.class);
                // Request 997 follows the same rule as 996, with the countryNum and phoneNum
                // extras read from the reply.
                startActivityForResult(intent,997);
            }
        });

        //社交账号
        rlAddContactSocailAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AloneAddContactActivity.this, AddSocialAccountActivity.class);
                // The platform options are passed so the child screen can offer them; the cast
                // only succeeds when the list implementation is Serializable, as ArrayList is.
                intent.putExtra("contactSns", (Serializable) mListContactSns);
                startActivityForResult(intent,998);
            }
        });
    }

    /**
     * Shows the options in a RecyclerView dialog only when there is at least one; on confirm,
     * every checked index writes its id into mContactSex, so the last checked one wins, and the
     * text view shows the names. Example: entries checked at indexes 1 and 2 leave mContactSex at
     * 2 and show the first name followed by 等2人. Cancel changes nothing.
     */
    private void choseContactSexDailog(final TextView tv, final  List<ContactInitUnitBean>datas, int resource) {
        if(datas!=null&&datas.size()>0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, resource, null);
            final RecyclerView couponRecycleView = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            couponRecycleView.setLayoutManager(new LinearLayoutManager(this));
            final ContactSexAdapter couponAdapter = new ContactSexAdapter(datas, AloneAddContactActivity.this);
            couponRecycleView.setAdapter(couponAdapter);

            // The inflated view is set with 25 pixels of spacing on each side of the dialog
            // content.
            dialog.setView(view, 25, 25, 25, 25);
            TextView cancleView = (TextView) view.findViewById(R.id.tv_chose_contact_sex_cancle);
            TextView sureView = (TextView) view.findViewById(R.id.tv_chose_contact_sex_sure);
            cancleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            sureView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> choseContent = new ArrayList<>();
                    for (int i = 0; i < datas.size(); i++) {
                        // The adapter's map must hold an entry for every index, since the Boolean
                        // is unboxed directly.
                        if (map.get(i)) {
                            String content = datas.get(i).getName();
                            mContactSex =datas.get(i).getId();
                            MyLog.d("ljk","选中的内容"+content);
                            choseContent.add(content);
                        }
                    }
                    // The names reach the text view through an Observable emitted on the io
                    // scheduler and observed on the main thread, so setText runs after this
                    // handler has returned and the dialog is already dismissed.
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()). // 在主线程，更新ui
                            subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> s) throws Exception {
                                    int size = s.size();
                                    // With nothing checked, size is 0 and both the text and
                                    // mContactSex keep their previous values.
                                    if (size == 1) {
                                        tv.setText(s.get(0));
                                    } else if (size > 1) {
                                        tv.setText(s.get(0) + "等" + String.valueOf(size) + "人");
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
     * Same flow as the sex dialog over the server status list, writing mState and using the state
     * layout's cancel and sure ids.
     */
    private void choseContactStateDailog(final TextView tv, final  List<AddContactFilterInfo.DataEntity.ListContactStatusEntity>datas, int resource) {
        if(datas!=null&&datas.size()>0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, resource, null);
            final RecyclerView couponRecycleView = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            couponRecycleView.setLayoutManager(new LinearLayoutManager(this));
            final ContactSingleAdapter couponAdapter = new ContactSingleAdapter(datas, AloneAddContactActivity.this);
            couponRecycleView.setAdapter(couponAdapter);

            dialog.setView(view, 25, 25, 25, 25);
            TextView cancleView = (TextView) view.findViewById(R.id.tv_chose_contact_state_cancle);
            TextView sureView = (TextView) view.findViewById(R.id.tv_chose_contact_state_sure);
            cancleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            sureView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> choseContent = new ArrayList<>();
                    for (int i = 0; i < datas.size(); i++) {
                        if (map.get(i)) {
                            String content = datas.get(i).getName();
                            // The last checked index wins here too; with indexes 0 and 3 checked,
                            // mState ends at the id of entry 3.
                            mState =datas.get(i).getId();
                            MyLog.d("ljk","选中的内容"+content);
                            choseContent.add(content);
                        }
                    }
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()). // 在主线程，更新ui
                            subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> s) throws Exception {
                                    int size = s.size();
                                    if (size == 1) {
                                        tv.setText(s.get(0));
                                    } else if (size > 1) {
                                        tv.setText(s.get(0) + "等" + String.valueOf(size) + "人");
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
     * Same flow over the job list, writing mjobId.
     */
    private void choseContactJobDailog(final TextView tv, final  List<AddContactFilterInfo.DataEntity.ListContactJobEntity>datas, int resource) {
        if(datas!=null&&datas.size()>0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, resource, null);
            final RecyclerView couponRecycleView = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            couponRecycleView.setLayoutManager(new LinearLayoutManager(this));
            final ContactJobAdapter couponAdapter = new ContactJobAdapter(datas, AloneAddContactActivity.this);
            couponRecycleView.setAdapter(couponAdapter);

            dialog.setView(view, 25, 25, 25, 25);
            TextView cancleView = (TextView) view.findViewById(R.id.tv_chose_contact_job_cancle);
            TextView sureView = (TextView) view.findViewById(R.id.tv_chose_contact_job_sure);
            cancleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            sureView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> choseContent = new ArrayList<>();
                    for (int i = 0; i < datas.size(); i++) {
                        if (map.get(i)) {
                            String content = datas.get(i).getName();
                            mjobId =datas.get(i).getId();
                            MyLog.d("ljk","选中的内容"+content);
                            choseContent.add(content);
                        }
                    }
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()). // 在主线程，更新ui
                            subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> s) throws Exception {
                                    int size = s.size();
                                    if (size == 1) {
                                        tv.setText(s.get(0));
                                    } else if (size > 1) {
                                        tv.setText(s.get(0) + "等" + String.valueOf(size) + "人");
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
     * Same flow over the decision-level list, writing mDcsLevelId; like the others, its layout
     * must contain recycle_view_chose_multi, or findViewById returns null.
     */
    private void choseContactDcsLevelDailog(final TextView tv, final  List<AddContactFilterInfo.DataEntity.ListContactDcsLevelEntity>datas, int resource) {
        if(datas!=null&&datas.size()>0) {
            final AlertDialog dialog = new AlertDialog.Builder(this).create();
            View view = View.inflate(this, resource, null);
            final RecyclerView couponRecycleView = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
            couponRecycleView.setLayoutManager(new LinearLayoutManager(this));
            final ContactDcsLevelAdapter couponAdapter = new ContactDcsLevelAdapter(datas, AloneAddContactActivity.this);
            couponRecycleView.setAdapter(couponAdapter);

            dialog.setView(view, 25, 25, 25, 25);
            TextView cancleView = (TextView) view.findViewById(R.id.tv_chose_contact_dcs_level_cancle);
            TextView sureView = (TextView) view.findViewById(R.id.tv_chose_contact_dcs_level_sure);
            cancleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            sureView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Map<Integer, Boolean> map = couponAdapter.getMap();
                    final List<String> choseContent = new ArrayList<>();
                    for (int i = 0; i < datas.size(); i++) {
                        if (map.get(i)) {
                            String content = datas.get(i).getName();
                            mDcsLevelId =datas.get(i).getId();
                            MyLog.d("ljk","选中的内容"+content);
                            choseContent.add(content);
                        }
                    }
                    Observable.create(new ObservableOnSubscribe<List<String>>() {
                        @Override
                        public void subscribe(ObservableEmitter<List<String>> emitter) throws Exception {
                            emitter.onNext(choseContent);
                        }
                    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()). // 在主线程，更新ui
                            subscribe(new Consumer<List<String>>() {
                                @Override
                                public void accept(List<String> s) throws Exception {
                                    int size = s.size();
                                    if (size == 1) {
                                        tv.setText(s.get(0));
                                    } else if (size > 1) {
                                        tv.setText(s.get(0) + "等" + String.valueOf(size) + "人");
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
     * The edit branches test the result code (102 mail, 103 phone, 104 social) while the add
     * branches test the request code (996, 997, 998); every if runs on its own, so one reply
     * passes through more than one branch when its codes match both kinds. Each branch swallows
     * exceptions, such as data being null after a child screen closes without a result.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //修改邮箱结果
        if(resultCode==102){
            try {
                MyLog.d("ljk","mail list"+ mMailList.size());
                int position = data.getIntExtra("position", -1);
                String string = data.getStringExtra("mail");
                mMailList.remove(position);
                mMailList.add(string);
                mailRecycleAdapter.notifyDataSetChanged();
            } catch (Exception e) {
            }
        }

        //联系方式修改
        if(resultCode==103){
            try{
                int position = data.getIntExtra("position", -1);
                String countName = data.getStringExtra("countryNum");
                String phoneNum= data.getStringExtra("phoneNum");
                // Same remove-then-append order for phones, so an edited entry moves to the
                // bottom; this refreshes the current adapter instead of building a new one.
                mContactTypeList.remove(position);
                mContactTypeList.add(new ContactTypeInfoBean(countName,phoneNum));
                mContactTypeRecycleAdapter.notifyDataSetChanged();
            } catch (Exception e) {
            }
        }

        if(resultCode==104){
            try{
                int position = data.getIntExtra("position", -1);
                String platForm = data.getStringExtra("platForm");
                String socialAccount = data.getStringExtra("socialAccount");
                int platFormId = data.getIntExtra("platFormId",-1);
                // Social accounts follow the same rule, rebuilt from the returned account,
                // platform id and platform name.
                mSocialAccountList.remove(position);
                mSocialAccountList.add(new ContactSocialAccountBean(socialAccount,platFormId,platForm));
                mContactSocialPlatFormRecycleAdapter.notifyDataSetChanged();
            } catch (Exception e) {
            }
        }
        //添加邮箱结果
        if(requestCode == 996) {
            try {
                String mailStr1 = data.getStringExtra("mail");
                // The duplicate test compares exact strings, so a mail differing only in letter
                // case counts as new.
                if(mMailList.contains(mailStr1)){
                    Toast.makeText(AloneAddContactActivity.this,"联系人邮箱重复",Toast.LENGTH_SHORT).show();
                }else{
                    if (mailStr1 != null) {
                        mMailList.add(mailStr1);
                        MyLog.d("ljk", "邮箱集合长度" + mMailList.size());
                        // The cap keeps the first five: with five mails stored, a sixth is
                        // appended, the list exceeds five, and the sublist drops that newest one
                        // while the toast is shown.
                        if (mMailList.size() > 5) {
                            mMailList = mMailList.subList(0, 5);
                            Toast.makeText(AloneAddContactActivity.this, "最多添加5个邮箱！", Toast.LENGTH_SHORT).show();
                        }
                        // Rebuilds the adapter so the RecyclerView shows the list mMailList now
                        // refers to, which may be the sublist.
                        setMailAdapter(mMailList);
                    }
                }
            } catch (Exception e) {
                MyLog.d("ljk", "没有数据返回");
            }
        }

        //添加联系方式结果
        if(requestCode == 997) {
            try {
                String countryName = data.getStringExtra("countryNum");
                String phoneNum= data.getStringExtra("phoneNum");
                ContactTypeInfoBean videoPath1 = new ContactTypeInfoBean(countryName,phoneNum);
                // contains compares through ContactTypeInfoBean.equals. Unlike the mail branch,
                // the size cap and adapter rebuild run even when the entry was a duplicate, and
                // null extras are not filtered out.
                if(mContactTypeList.contains(videoPath1)){
                    Toast.makeText(AloneAddContactActivity.this,"联系方式重复",Toast.LENGTH_SHORT).show();
                }else{
                    mContactTypeList.add(videoPath1);
                }
                // Same five-entry cap as for mails: a sixth entry is cut off by the sublist.
                if(mContactTypeList.size()>5){
                    mContactTypeList =  mContactTypeList.subList(0,5);
                    Toast.makeText(AloneAddContactActivity.this,"最多添加5个联系方式！",Toast.LENGTH_SHORT).show();
                }
                setContactTypeAdapter(mContactTypeList);
            } catch (Exception e) {
                MyLog.d("ljk", "没有数据返回");
            }
        }

        //社交账号
        if(requestCode == 998) {
            try {
                String socialAccount = data.getStringExtra("socialAccount");
                String platForm = data.getStringExtra("platForm");
                int platFormId = data.getIntExtra("platFormId",-1);
                String socialAccountInfo = platForm+"("+socialAccount+")";
                ContactSocialAccountBean contactSocialAccountBean = new ContactSocialAccountBean(socialAccount,platFormId,platForm);
                // Duplicates are found through ContactSocialAccountBean.equals; the five-entry cap
                // and adapter rebuild then follow as for phones.
                if(mSocialAccountList.contains(contactSocialAccountBean)){
                    Toast.makeText(AloneAddContactActivity.this,"社交账号重复",Toast.LENGTH_SHORT).show();
                }else{
                    mSocialAccountList.add(contactSocialAccountBean);
                }
                if(mSocialAccountList.size()>5){
                    mSocialAccountList =  mSocialAccountList.subList(0,5);
                    Toast.makeText(AloneAddContactActivity.this,"最多添加5个社交账号！",Toast.LENGTH_SHORT).show();
                }
                setSocialAccountAdapter(mSocialAccountList);
            } catch (Exception e) {
                MyLog.d("ljk", "没有数据返回");
            }
        }

    }

    /**
     * Each row tap opens ModifySocialAccountActivity under request 104 with the row's platform,
     * platform id, account and index, plus the platform options; the answer comes back as result
     * code 104.
     */
    private void setSocialAccountAdapter(final List<ContactSocialAccountBean> list) {
        mContactSocialPlatFormRecycleAdapter = new ContactSocialPlatFormRecycleAdapter(this, list, R.layout.activity_add_contact);
        recycleViewContactSocailAccount.setLayoutManager(new LinearLayoutManager(this));
        recycleViewContactSocailAccount.setAdapter(mContactSocialPlatFormRecycleAdapter);
        mContactSocialPlatFormRecycleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                String platForm =list.get(position).getPlatForm();
                String socailAccount =list.get(position).getSocialAccount();
                int platFormId = list.get(position).getPlatFormId();
                Intent intent = new Intent(AloneAddContactActivity.this,ModifySocialAccountActivity.class);
                intent.putExtra("platForm",platForm);
                intent.putExtra("platFormId",platFormId);
                intent.putExtra("socialAccount",socailAccount);
                intent.putExtra("position",position);
                intent.putExtra("contactSns", (Serializable) mListContactSns);
                startActivityForResult(intent,104);

            }
        });
    }

    /**
     * The adapter is built over the field mContactTypeList, not the list parameter, while row taps
     * read from the parameter; the only caller passes the field, so both are the same list.
     */
    private void setContactTypeAdapter(final List<ContactTypeInfoBean> list) {
        MyLog.d("ljk","--->setMailAdapter");
        mContactTypeRecycleAdapter = new ContactTypeRecycleAdapter(this, mContactTypeList, R.layout.activity_add_contact);
        recycleViewContactPhone.setLayoutManager(new LinearLayoutManager(this));
        recycleViewContactPhone.setAdapter(mContactTypeRecycleAdapter);
        // Each row's delete control is wired when the row is attached, and it reads the row's
        // current position when tapped.
        recycleViewContactPhone.clearOnChildAttachStateChangeListeners();
        recycleViewContactPhone.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(final View child) {
                // The delete listener is set each time a row view attaches, so a recycled view
                // gets a listener tied to itself, and its index is read only when tapped.
                child.findViewById(R.id.tv_contact_type_detele).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = recycleViewContactPhone.getChildAdapterPosition(child);
                        // NO_POSITION comes back while a row is being removed or before layout,
                        // and the tap is ignored then rather than removing a wrong index.
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // Removing and then sending both the item-removed and range-changed
                        // notifications lets the remaining rows rebind with their shifted indexes:
                        // with three phones, deleting index 0 leaves two and notifies the range
                        // starting at 0 with count 2.
                        mContactTypeList.remove(position);
                        //刷新删掉的item
                        mContactTypeRecycleAdapter.notifyItemRemoved(position);
                        //刷新改变的条数
                        mContactTypeRecycleAdapter.notifyItemRangeChanged(position, mContactTypeList.size() - position);
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View child) {
            }
        });
        // A row tap opens ModifyContactTypeActivity under request 103 with the row's values and
        // index; the answer is handled by result code 103.
        mContactTypeRecycleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                String countryName = BaseUtils.dealStringEmpty(list.get(position).getCountryNum());
                String phoneNum = BaseUtils.dealStringEmpty(list.get(position).getPhoneNum());
                //跳到修改联系方式界面
                Intent intent = new Intent(AloneAddContactActivity.this,ModifyContactTypeActivity.class);
                intent.putExtra("countryNum",countryName);
                intent.putExtra("phoneNum",phoneNum);
                intent.putExtra("position",position);
                startActivityForResult(intent,103);
            }
        });
    }


    /**
     * --------------------------http--------------------------
     */
    private void httpAddCustom() {
        // Builds four JSON arrays and one JSON object from the fields, joins them into a
        // form-encoded body and posts it; it reads the fields as they stand, which is why the save
        // handler copies the text views first.
        MyLog.d("ljk","----->httpAddCustom");
        MyLog.d("ljk","----->mContactTypeList size"+ mContactTypeList.size());
        JSONObject appReqContactVo = new JSONObject();
        JSONArray contactEmail = new JSONArray();
        JSONArray contactPhone = new JSONArray();
        JSONArray contactSns = new JSONArray();
        JSONArray contactPic = new JSONArray();

        //邮箱信息
        if (mMailList.size()!= 0) {
            for (int i = 0; i < mMailList.size(); i++) {
                String idownPath = mMailList.get(i);
                JSONObject mailInfo = new JSONObject();
                try {
                    mailInfo.put("email", idownPath);
                    contactEmail.put(mailInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        //联系方式
        if (mContactTypeList.size()!= 0) {
            MyLog.d("ljk","联系方式的长度"+ mContactTypeList.size());
            for (int i = 0; i < mContactTypeList.size(); i++) {
                String countryCode = mContactTypeList.get(i).getCountryNum();
                String number = mContactTypeList.get(i).getPhoneNum();
                JSONObject phoneNum = new JSONObject();
                try {
                    phoneNum.put("phoneCode",countryCode);
                    phoneNum.put("number", number);
                    contactPhone.put(phoneNum);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        //社交平台
        MyLog.d("ljk","社交平台的长度"+ mSocialAccountList.size());
        // Each account becomes an object holding snsId, from the platform id, and snsAccount; the
        // platform name is not sent.
        if((mSocialAccountList.size() != 0)){
            for (int i = 0;i<mSocialAccountList.size();i++){
                ContactSocialAccountBean accountBean = mSocialAccountList.get(i);
                JSONObject contactSnsInfo = new JSONObject();
                try {
                    contactSnsInfo.put("snsId",accountBean.getPlatFormId());
                    contactSnsInfo.put("snsAccount",accountBean.getSocialAccount());
                    contactSns.put(contactSnsInfo);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Choices never confirmed go out as -1 and birthday and remark as whatever text was copied
        // from their views; customId is 0 when the intent lacked it.
        try {
            appReqContactVo.put("customId", mCustomerId);
            appReqContactVo.put("name", mContactName);
            appReqContactVo.put("sex", mContactSex);
            appReqContactVo.put("contactStatusId", mState);
            appReqContactVo.put("jobId", mjobId);
            appReqContactVo.put("dcsLevelId", mDcsLevelId);
            appReqContactVo.put("birthday", mBirthday);
            appReqContactVo.put("rmk", mContactRmk);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The body has five key=value pairs joined by &; four JSON strings pass through
        // escapeValue, while contactPic is always [] because nothing is added to that array.
        RequestBody body = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"),
                "appReqContactVo="+escapeValue(appReqContactVo.toString())+"&contactEmail="+escapeValue(contactEmail.toString())+"&contactPhone="+escapeValue(contactPhone.toString())+"&contactPic="+contactPic.toString()+"&contactSns="+escapeValue(contactSns.toString()));

        // Same headers as the option request: the stored token, the device id and keep-alive.
        Map<String, String> headerMap = new HashMap<>();
        String tokenString = (String) SharedPreferencesUtils.getParam(this, "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        headerMap.put("token", tokenString);
        headerMap.put("deviceId", GlobalVariable.DEVICEID);
        headerMap.put("Connection","keep-alive");
        HRetrofitNetHelper.getInstance(this)
                .getAPIService(IContactService.class)
                .addContact(headerMap,body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResponeBean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }
                    @Override
                    public void onNext(BaseResponeBean result) {
                        String code = result.getCode();
                        // A null code does nothing and the screen stays open. On 001 the screen
                        // sets result 1000 with addCustomerOk 1 for its caller, broadcasts the
                        // ADDCUSTOMCONTACT action with the extra 001, and finishes; any other code
                        // shows the server message and leaves the form open for another try.
                        if (code != null) {
                            if (code.equals("001")) {
                                Toast.makeText(AloneAddContactActivity.this, "添加联系人成功！",Toast.LENGTH_SHORT).show();
                                Intent intent = new Intent();
                                intent.putExtra("addCustomerOk",1);
                                // setResult must come before finish for the caller to receive it.
                                setResult(1000,intent);
                                Intent intent1 = new Intent("com.leidiandian.broadcastreceiver.ADDCUSTOMCONTACT");
                                intent1.putExtra("addCustomContact","001");
                                sendBroadcast(intent1);
                                finish();
                            } else {
                                Toast.makeText(AloneAddContactActivity.this, result.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        Log.d("ljk", "onError()"+e.getMessage());
                    }
                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });
    }


    /**
     * Opens a date picker preset to the given calendar's year, month and day; on confirm the
     * chosen date is stored in mBirthday and shown in tv.
     */
    public void showDatePickerDialog(Activity activity, int themeResId, final TextView tv, Calendar calendar) {
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
            // 绑定监听器(How the parent is notified that the date is set.)
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // 此处得到选择的时间，可以进行你想要的操作
                String sdate =year+"-"+(monthOfYear+1)+"-"+dayOfMonth;
                // monthOfYear is zero-based, hence the +1, and no padding is added: year y, month
                // index 2 and day 5 give y-3-5.
                mBirthday = sdate;
                tv.setText(year+"-"+(monthOfYear+1)+"-"+dayOfMonth+"");
                // This Date constructor takes years since 1900 and a zero-based month, which is
                // why 1900 is subtracted; the date is only logged.
                Date date1 = new Date(year-1900,monthOfYear,dayOfMonth);
                MyLog.d("ljk","date"+date1.toString());
                MyLog.d("ljk","sdate"+DateUtils.parseDateToString2(date1));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Unbinding after super.onDestroy sets every view field to null, so a network reply
        // arriving later cannot rely on those fields.
        super.onDestroy();
        ButterKnife.unbind(this);
    }
}
