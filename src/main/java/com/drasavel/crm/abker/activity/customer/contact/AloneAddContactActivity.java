/*
 * Collects a new contact for a customer, whose id comes from the launching intent's "customId"
 * extra, and posts it to the contact service. On start it fetches option lists for status, job,
 * decision level and social platforms. Tapping a row opens a single-choice dialog over one of
 * those lists, or the fixed sex list, and stores the chosen id in a field. Email, phone and social
 * entries are gathered through child activities, and onActivityResult merges their results into
 * lists that each add caps at five. Save reads the text inputs, rejects an empty name, and
 * httpAddCustom serializes every field and list into JSON form parameters; on success it sets
 * result 1000, sends a broadcast and closes.
 */
package com.drasavel.crm.abker.activity.customer.contact;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.ContactSocialPlatFormRecycleAdapter;
import com.drasavel.crm.abker.adapter.ContactTypeRecycleAdapter;
import com.drasavel.crm.abker.adapter.MailRecycleAdapter;
import com.drasavel.crm.abker.adapter.OnItemClickListener;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.AddContactFilterInfo;
import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.bean.ContactInitUnitBean;
import com.drasavel.crm.abker.bean.ContactSocialAccountBean;
import com.drasavel.crm.abker.bean.ContactTypeInfoBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.IContactService;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.helper.DialogListDataConvertHelper;
import com.drasavel.crm.abker.widght.dialog.CommonListSingleDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 添加联系人页面
 */

public class AloneAddContactActivity extends BaseActivity {

    @BindView(R.id.common_page_back_button)//导航返回
    RelativeLayout commonPageBackButton;
    @BindView(R.id.nav_save_button)//导航 save 保存
    RelativeLayout navSaveButton;
    @BindView(R.id.nav_title_text_view)//导航title view
    TextView navTitleTextview;

    @BindView(R.id.et_add_contact_name)//联系人姓名
    EditText etAddContactName;
    @BindView(R.id.et_add_contact_remark_chose)//备注
    EditText etAddContactRemarkChose;
    @BindView(R.id.et_add_contact_nick_name)//昵称
    EditText etContactNickName;
    @BindView(R.id.rl_add_contact_sex)//性别
    RelativeLayout rlAddContactSex;
    @BindView(R.id.tv_add_contact_sex_chose)//性别
    TextView tvAddContactSexChose;
    @BindView(R.id.rl_add_contact_state)//联系人状态
    RelativeLayout rlAddContactState;
    @BindView(R.id.tv_add_contact_state_chose)//联系人状态
    TextView tvAddContactStateChose;
    @BindView(R.id.rl_add_contact_job)//职位
    RelativeLayout rlAddContactJob;
    @BindView(R.id.tv_add_contact_job_chose)//职位
    TextView tvAddContactJobChose;
    @BindView(R.id.rl_add_contact_decision_rank)//决策等级
    RelativeLayout rlAddContactDecisionRank;
    @BindView(R.id.tv_add_contact_decision_rank_chose)//决策等级
    TextView tvAddContactDecisionRankChose;
    @BindView(R.id.rl_add_contact_birthday)//生日
    RelativeLayout rlAddContactBirthday;
    @BindView(R.id.tv_add_contact_birthday_chose)//生日
    TextView tvAddContactBirthdayChose;
    @BindView(R.id.rl_add_contact_mail)//邮箱
    RelativeLayout rlAddContactMail;
    @BindView(R.id.tv_add_contact_phone)//联系方式
    TextView tvAddContactPhone;
    @BindView(R.id.recycle_view_contact_mail)//邮箱
    RecyclerView recycleViewContactMail;
    @BindView(R.id.recycle_view_contact_mail_bellow)//底線
    View recycleViewContactMailBellow;
    @BindView(R.id.recycle_view_contact_phone)//联系方式
    RecyclerView recycleViewContactPhone;
    @BindView(R.id.rl_add_contact_phone)
    RelativeLayout rlAddContactPhone;
    @BindView(R.id.tv_add_contact_socail_account)
    TextView tvAddContactSocailAccount;
    @BindView(R.id.recycle_view_contact_socail_account)
    RecyclerView recycleViewContactSocailAccount;
    @BindView(R.id.rl_add_contact_socail_account)
    RelativeLayout rlAddContactSocailAccount;
    @BindView(R.id.v_my_supplier1)
    View vMySupplier1;
    @BindView(R.id.rl_base_info)
    RelativeLayout rlBaseInfo;
    @BindView(R.id.rl_add_contact_base_info)
    LinearLayout rlAddContactBaseInfo;
    @BindView(R.id.v_my_supplier2)
    View vMySupplier2;
    @BindView(R.id.v_my_supplier3)
    View vMySupplier3;
    @BindView(R.id.v_add_contact_mail_bellow)
    View vAddContactMailBellow;
    @BindView(R.id.v_add_contact_phone_bellow)
    View vAddContactPhoneBellow;
    @BindView(R.id.v_add_contact_socail_account_bellow)
    View vAddContactSocailAccountBellow;
    @BindView(R.id.v13)
    View v13;
    @BindView(R.id.v_add_contact)
    View vAddContact;
    @BindView(R.id.v_recycle_view_contact_socail_account_bellow)
    View vRecycleViewContactSocailAccountBellow;
    @BindView(R.id.v_recycle_view_contact_phone_bellow)
    View vRecycleViewContactPhoneBellow;

    /**
     * The customer the new contact belongs to. init reads it from the "customId" extra, using 0
     * when the extra is absent, and httpAddCustom sends it unchanged as customId.
     */
    private int mCustomerId = 0;
    private String mContactName = "";
    private String mContactNickName = "";
    /**
     * Sex id sent to the server. The default 0 matches the "未知" entry in mSexs, so a contact whose
     * sex row is never touched is submitted as unknown.
     */
    private int mContactSex = 0;
    private List<ContactInitUnitBean> mSexs;//性别数据 男 女 未知
    /**
     * The option lists start empty in init and are replaced only when the filter request answers
     * "001". Until then, opening their dialogs shows just the empty-data toast.
     */
    private List<AddContactFilterInfo.DataEntity.ListContactStatusEntity>
            mListContactStatus;
    private List<AddContactFilterInfo.DataEntity.ListContactJobEntity>
            mListContactJob;
    private List<AddContactFilterInfo.DataEntity.ListContactDcsLevelEntity>
            mListContactDcsLevel;
    /**
     * Social platform options. They are handed to AddSocialAccountActivity as the Serializable
     * "contactSns" extra on both the add and the edit path.
     */
    private List<AddContactFilterInfo.DataEntity.ListContactSnsEntity>
            mListContactSns;

    /**
     * -1 marks "not chosen". If the user never picks a value, httpAddCustom sends -1 unchanged as
     * jobId, contactStatusId and dcsLevelId.
     */
    private int mjobId = -1;
    private int mState = -1;
    private int mDcsLevelId = -1;


    /**
     * Written by the date picker and then overwritten from the birthday TextView on save. The
     * value submitted is therefore whatever text that view shows.
     */
    private String mBirthday = "";
    /**
     * Entries collected from child activities, edited in place by onActivityResult and serialized
     * by httpAddCustom. After any add, each list holds at most five entries because of the cap
     * applied there.
     */
    private List<String> mMailList;
    private List<ContactTypeInfoBean> mContactTypeList;
    private int mMemUploadId = -1;
    private List<ContactSocialAccountBean> mSocialAccountList;
    /**
     * A new adapter is built on every add result. Edit results reuse the current adapter through
     * notifyDataSetChanged.
     */
    private MailRecycleAdapter mailRecycleAdapter;
    private ContactTypeRecycleAdapter mContactTypeRecycleAdapter;
    private ContactSocialPlatFormRecycleAdapter mContactSocialPlatFormRecycleAdapter;

    private String mContactRmk = "";


    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_contact;
    }

    @Override
    protected void init() {
        hintTitleBar();
        navTitleTextview.setText("添加联系人");
        // All lists are created before the filter request starts. Dialogs, child intents and
        // httpAddCustom therefore always find a list, even if the request fails or never answers.
        mMailList = new ArrayList<>();
        mContactTypeList = new ArrayList<>();
        mListContactStatus = new ArrayList<>();
        mListContactJob = new ArrayList<>();
        mListContactDcsLevel = new ArrayList<>();
        mListContactSns = new ArrayList<>();
        mSocialAccountList = new ArrayList<>();
        mSexs = new ArrayList<>();
        // The dialog shows these names in this order. Position 0, 1 or 2 therefore maps to id 0, 1
        // or 2, and that id is what gets sent as "sex".
        mSexs.add(new ContactInitUnitBean(0, "未知"));
        mSexs.add(new ContactInitUnitBean(1, "男"));
        mSexs.add(new ContactInitUnitBean(2, "女"));
        mCustomerId = getIntent().getIntExtra("customId", 0);

        // The request runs asynchronously, so init returns before the option lists are filled.
        httpFindContactRequest();

    }

    /**
     * Fetches the option lists for the dialogs and the social platform screen. The headers carry
     * the stored token ("" when none is saved), the global device id and a keep-alive hint, the
     * same set httpAddCustom sends.
     */
    private void httpFindContactRequest() {
        IContactService customService =
                HRetrofitNetHelper.getInstance(this).getAPIService(IContactService.class);
        Map<String, String> head = new HashMap<>();
        final String token = (String) SharedPreferencesUtils.getParam(this,
                "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        head.put("token", token);
        head.put("deviceId", GlobalVariable.DEVICEID);
        head.put("Connection", "keep-alive");
        // The request runs on the io scheduler and its callbacks run on the main thread. onNext
        // can therefore replace fields that click handlers read, without extra synchronization.
        customService.findContactRequest(head)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<AddContactFilterInfo>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        Log.d("ljk", "onSubscribe()");
                    }

                    @Override
                    public void onNext(AddContactFilterInfo addContactFilterInfo) {

                        String code = addContactFilterInfo.getCode();
                        // Only code "001" replaces the four lists. Any other code, and onError,
                        // leave the empty lists from init in place.
                        if (code.equals("001")) {
                            AddContactFilterInfo.DataEntity findContact =
                                    addContactFilterInfo.getData();
                            mListContactStatus = findContact.getListContactStatus();
                            mListContactJob = findContact.getListContactJob();
                            mListContactDcsLevel =
                                    findContact.getListContactDcsLevel();
                            mListContactSns = findContact.getListContactSns();
                        }

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Binds a fresh MailRecycleAdapter over the given list, replacing any previous adapter. The
     * click handler captures that same list, so a clicked position indexes the list as it was
     * bound.
     */
    private void setMailAdapter(List<String> list) {
        mailRecycleAdapter =
                new MailRecycleAdapter(AloneAddContactActivity.this, list);
        recycleViewContactMail.setLayoutManager(new LinearLayoutManager(AloneAddContactActivity.this));
        recycleViewContactMail.setAdapter(mailRecycleAdapter);
        mailRecycleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                int myposition = position;
                String mail = list.get(myposition);
                Intent intent = new Intent(AloneAddContactActivity.this,
                        AddMailActivity.class);
                intent.putExtra("mail", mail);
                intent.putExtra("position", myposition);
                // Request code 101 opens the editor prefilled with the address and its position.
                // onActivityResult recognises the edited address by result code 102, not by this
                // request code.
                startActivityForResult(intent, 101);

            }
        });
    }

    @Override
    protected void setEvent() {
        // Each row opens a chooser or child screen. The chosen ids live in fields until save
        // gathers them.
        rlAddContactSex.setOnClickListener(new View.OnClickListener() {
            //性别
            @Override
            public void onClick(View v) {
                choseContactSexDailog(tvAddContactSexChose, mSexs,
                        R.layout.dailog_chose_contact_sex);
            }
        });

        rlAddContactState.setOnClickListener(new View.OnClickListener() {
            //联系人状态
            @Override
            public void onClick(View v) {
                // Passes the current mListContactStatus field. A click before the filter request
                // answers sees the empty list from init.
                choseContactStateDailog(tvAddContactStateChose, mListContactStatus,
                        R.layout.dailog_chose_contact_state);
            }
        });

        rlAddContactJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //职位
                choseContactJobDailog(tvAddContactJobChose, mListContactJob,
                        R.layout.dailog_chose_contact_job);
            }
        });

        rlAddContactDecisionRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //决策等级
                choseContactDcsLevelDailog(tvAddContactDecisionRankChose,
                        mListContactDcsLevel, R.layout.dailog_chose_contact_dcs_level);
            }
        });

        rlAddContactBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //出生年月日
                // 弹出时间选择器
                Calendar cal = Calendar.getInstance();
                // The picker opens on today's date, taken from a fresh Calendar.
                showDatePickerDialog(AloneAddContactActivity.this,
                        R.style.MyDatePickerDialogTheme, tvAddContactBirthdayChose,
                        cal);
            }
        });

        navSaveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Nav  save

                mBirthday = tvAddContactBirthdayChose.getText().toString();

                mContactName = etAddContactName.getText().toString();
                mContactNickName = etContactNickName.getText().toString();
                mContactRmk = etAddContactRemarkChose.getText().toString();

                // Only an empty name blocks saving. Every other field may be blank, 0 or -1 and is
                // still sent.
                if (etAddContactName.getText().toString() == null || etAddContactName.
                        getText().toString().equals("")) {

                    ToastUtils.showShortToast("联系人姓名为空");
                } else {
                    mContactName = etAddContactName.getText().toString();
                    //请求接口
                    httpAddCustom();
                }
            }
        });

        // Closes without calling setResult, so the caller never receives the 1000 result code that
        // a successful save sets.
        commonPageBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回
                finish();
            }
        });
        rlAddContactMail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //邮箱
                Intent intent = new Intent(AloneAddContactActivity.this,
                        AddMailActivity.class);
                // Request 996 means "add a mail". onActivityResult matches it by request code.
                startActivityForResult(intent, 996);

            }
        });
        rlAddContactPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AloneAddContactActivity.this,
                        AddContactTypeActivity.class);
                // Request 997 means "add a phone entry". The child returns countryNum and phoneNum
                // extras.
                startActivityForResult(intent, 997);

            }
        });

        rlAddContactSocailAccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //社交联系方式
                Intent intent = new Intent(AloneAddContactActivity.this,
                        AddSocialAccountActivity.class);
                // Request 998 means "add a social account". The platform options travel with the
                // intent so the child can offer them.
                intent.putExtra("contactSns", (Serializable) mListContactSns);
                startActivityForResult(intent, 998);

            }
        });

    }

    /**
     * Shows a single-choice dialog over the sex list, preselecting position 0. On confirm,
     * clickRightBtn uses the position as an index into datas, writing the name to the TextView and
     * the id to mContactSex. Cancelling leaves both unchanged. The position lookup relies on the
     * helper producing names in the same order as datas.
     */
    private void choseContactSexDailog(TextView tv,
                                       List<ContactInitUnitBean> datas, int resLayoutId) {
        if (StringUtils.isEmpty(datas)) {
            ToastUtils.showGlobalMessage("暂无数据");
            return;
        }
        CommonListSingleDialog.Builder builder = new
                CommonListSingleDialog.Builder();
        CommonListSingleDialog dialog =
                builder.setTitle("选择性别")
                        .setListDatas(new ArrayList<String>
                                (DialogListDataConvertHelper.getInstance().getContactNameList(datas)))
                        .setSelectPosition(0) //默认选中第一个
                        .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                            @Override
                            public void clickRightBtn(int leftPosition, int position) {
                                tv.setText(datas.get(position).getName());
                                mContactSex = datas.get(position).getId();
                            }
                        }).create();
        DialogFactory.getInstance().showDialogFragment(AloneAddContactActivity.this, dialog);
    }

    /**
     * Same flow as the sex dialog. The chosen status id goes to mState, which httpAddCustom sends
     * as contactStatusId.
     */
    private void choseContactStateDailog(final TextView tv,
                                         final List<AddContactFilterInfo.DataEntity.ListContactStatusEntity> datas,
                                         int resLayoutId) {
        if (StringUtils.isEmpty(datas)) {
            ToastUtils.showGlobalMessage("暂无数据");
            return;
        }
        CommonListSingleDialog.Builder builder = new
                CommonListSingleDialog.Builder();
        CommonListSingleDialog dialog =
                builder.setTitle("选择状态")
                        .setListDatas(new ArrayList<String>
                                (DialogListDataConvertHelper.getInstance().getContactStateNameList(datas)))
                        .setSelectPosition(0) //默认选中第一个
                        .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                            @Override
                            public void clickRightBtn(int leftPosition, int position) {
                                mState = datas.get(position).getId();
                                tv.setText(datas.get(position).getName());
                            }
                        }).create();
        DialogFactory.getInstance().showDialogFragment(
                AloneAddContactActivity.this, dialog);
    }

    /**
     * Same flow as the sex dialog. The chosen job id goes to mjobId, sent as jobId; without a
     * choice it stays -1.
     */
    private void choseContactJobDailog(final TextView tv,
                                       final List<AddContactFilterInfo.DataEntity.ListContactJobEntity> datas,
                                       int resLayoutId) {
        if (StringUtils.isEmpty(datas)) {
            ToastUtils.showGlobalMessage("暂无数据");
            return;
        }
        CommonListSingleDialog.Builder builder = new
                CommonListSingleDialog.Builder();
        CommonListSingleDialog dialog =
                builder.setTitle("选择职位")
                        .setListDatas(new ArrayList<String>
                                (DialogListDataConvertHelper.getInstance().getContactJobNameList(datas)))
                        .setSelectPosition(0) //默认选中第一个
                        .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                            @Override
                            public void clickRightBtn(int leftPosition, int position) {
                                mjobId = datas.get(position).getId();
                                tv.setText(datas.get(position).getName());
                            }
                        }).create();
        DialogFactory.getInstance().showDialogFragment(
                AloneAddContactActivity.this, dialog);
    }

    /**
     * Same flow as the sex dialog. The chosen decision level id goes to mDcsLevelId, sent as
     * dcsLevelId.
     */
    private void choseContactDcsLevelDailog(final TextView tv,
                                            final List<AddContactFilterInfo.DataEntity.ListContactDcsLevelEntity> datas,
                                            int resLayoutId) {

        if (StringUtils.isEmpty(datas)) {
            ToastUtils.showGlobalMessage("暂无数据");
            return;
        }
        CommonListSingleDialog.Builder builder = new
                CommonListSingleDialog.Builder();
        CommonListSingleDialog dialog =
                builder.setTitle("选择决策等级")
                        .setListDatas(new ArrayList<String>
                                (DialogListDataConvertHelper.getInstance().getContactLevelNameList(datas)))
                        .setSelectPosition(0) //默认选中第一个
                        .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                            @Override
                            public void clickRightBtn(int leftPosition, int position) {
                                mDcsLevelId = datas.get(position).getId();
                                tv.setText(datas.get(position).getName());

                            }
                        }).create();
        DialogFactory.getInstance().showDialogFragment(
                AloneAddContactActivity.this, dialog);


    }

    /**
     * Runs two independent sets of checks on every call. Edits are recognised by result code (102
     * mail, 103 phone, 104 social), and adds are recognised by request code (996 mail, 997 phone,
     * 998 social). Each branch is wrapped in a catch, so missing data leaves the lists untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //修改操作后的返回
        if (resultCode == 102) {
            try {
                MyLog.d("ljk", "mail list" + mMailList.size());
                int intExtra = data.getIntExtra("position", -1);
                String mail = data.getStringExtra("mail");
                // The old entry is removed at its position and the edited one is appended, so an
                // edit moves the entry to the end. For example, [a, b, c] with position 0 edited
                // to a2 becomes [b, c, a2]. A missing position (-1) makes remove throw, and the
                // catch skips the edit.
                mMailList.remove(intExtra);
                mMailList.add(mail);
                mailRecycleAdapter.notifyDataSetChanged();
            } catch (Exception e) {

            }
        }
        // <-- 联系方式修改 -->
        if (resultCode == 103) {
            try {
                int intExtra = data.getIntExtra("position", -1);
                String countryNum = data.getStringExtra("countryNum");
                String phoneNum = data.getStringExtra("phoneNum");
                // Same remove-then-append as the mail edit: the edited phone entry moves to the
                // end of mContactTypeList.
                mContactTypeList.remove(intExtra);
                ContactTypeInfoBean contactTypeInfoBean = new
                        ContactTypeInfoBean(countryNum, phoneNum);
                mContactTypeList.add(contactTypeInfoBean);
                mContactTypeRecycleAdapter.notifyDataSetChanged();

            } catch (Exception e) {

            }
        }
        // <--社交联系方式修改-->
        if (resultCode == 104) {
            try {
                int intExtra = data.getIntExtra("position", -1);
                String platForm = data.getStringExtra("platForm");
                String socialAccount = data.getStringExtra("socialAccount");
                int platFormId = data.getIntExtra("platFormId", -1);
                // Same remove-then-append pattern. platFormId falls back to -1 when the child does
                // not return it.
                mSocialAccountList.remove(intExtra);
                ContactSocialAccountBean contactSocialAccountBean = new ContactSocialAccountBean
                        (socialAccount, platFormId, platForm);
                mSocialAccountList.add(contactSocialAccountBean);
                mContactSocialPlatFormRecycleAdapter.notifyDataSetChanged();

            } catch (Exception e) {

            }
        }


        // <--添加 邮箱数据》
        if (requestCode == 996) {
            // When the child returns no intent, data is null and getStringExtra throws a
            // NullPointerException. The catch turns that into the no-data log line.
            try {
                String mail = data.getStringExtra("mail");
                // An exact string match counts as a duplicate. A null mail is neither reported nor
                // added.
                if (mMailList.contains(mail)) {
                    ToastUtils.showShortToast("联系人邮箱重复");
                } else {
                    if (mail != null) {
                        mMailList.add(mail);
                        MyLog.d("ljk", "邮箱集合长度" + mMailList.size());
                        // The new address is added first and then trimmed away if it makes six.
                        // For example, with five stored mails a sixth is added, subList(0, 5)
                        // keeps the original five, the new one is dropped and the limit toast
                        // shows.
                        if (mMailList.size() > 5) {
                            mMailList = mMailList.subList(0, 5);
                            ToastUtils.showShortToast("最多添加5个邮箱！");
                        }
                        // Rebuilds the adapter over the possibly trimmed list, so the click
                        // handler indexes the list now held in mMailList.
                        setMailAdapter(mMailList);
                    }
                }
            } catch (Exception e) {
                MyLog.d("ljk", "没有数据返回");
            }
        }
        // <--添加 联系人类型》

        if (requestCode == 997) {
            try {
                String countryNum = data.getStringExtra("countryNum");
                String phoneNum = data.getStringExtra("phoneNum");
                ContactTypeInfoBean contactTypeInfoBean = new ContactTypeInfoBean(countryNum,
                        phoneNum);
                // Duplicate detection relies on ContactTypeInfoBean's equals, comparing a freshly
                // built bean with the stored ones.
                if (mContactTypeList.contains(contactTypeInfoBean)) {
                    ToastUtils.showShortToast("联系方式重复");
                } else {
                    mContactTypeList.add(contactTypeInfoBean);
                }

                // Unlike the mail branch, the cap check and adapter rebuild run even when the
                // entry was a duplicate. A sixth entry is dropped the same way: size 6 becomes
                // subList(0, 5).
                if (mContactTypeList.size() > 5) {
                    mContactTypeList = mContactTypeList.subList(0, 5);
                    ToastUtils.showShortToast("最多添加5个联系方式！");
                }
                setContactTypeAdapter(mContactTypeList);

            } catch (Exception e) {
                MyLog.d("ljk", "没有数据返回");
            }
        }

        // <-- 添加 社交 --->

        if (requestCode == 998) {
            try {
                String socialAccount = data.getStringExtra("socialAccount");

                String platForm = data.getStringExtra("platForm");
                // The platform id defaults to -1 when missing. That value is then stored and later
                // sent as snsId.
                int platFormId = data.getIntExtra("platFormId", -1);
                ContactSocialAccountBean contactSocialAccountBean = new
                        ContactSocialAccountBean(socialAccount, platFormId, platForm);
                // Duplicate detection relies on ContactSocialAccountBean's equals, comparing a
                // freshly built bean with the stored ones.
                if (mSocialAccountList.contains(contactSocialAccountBean)) {
                    ToastUtils.showShortToast("社交账号重复");
                } else {
                    mSocialAccountList.add(contactSocialAccountBean);
                }

                if (mSocialAccountList.size() > 5) {
                    mSocialAccountList = mSocialAccountList.subList(0, 5);
                    ToastUtils.showShortToast("最多添加5个社交账号！");
                }
                setSocialAccountAdapter(mSocialAccountList);
            } catch (Exception e) {
                MyLog.d("ljk", "没有数据返回");
            }
        }
    }

    /**
     * Binds a fresh social-account adapter over the given list. A row click reopens
     * AddSocialAccountActivity prefilled with that row's platform, platform id, account and
     * position, plus the platform options. The editor uses request 104, and its answer is handled
     * by result code 104.
     */
    private void setSocialAccountAdapter(List<ContactSocialAccountBean> list) {
        mContactSocialPlatFormRecycleAdapter = new
                ContactSocialPlatFormRecycleAdapter(AloneAddContactActivity.this, list);
        recycleViewContactSocailAccount.setLayoutManager(new LinearLayoutManager(
                AloneAddContactActivity.this));
        recycleViewContactSocailAccount.setAdapter(mContactSocialPlatFormRecycleAdapter);
        mContactSocialPlatFormRecycleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                int intExtra = position;
                String platForm = list.get(intExtra).getPlatForm();
                String socialAccount = list.get(intExtra).getSocialAccount();
                int platFormId = list.get(intExtra).getPlatFormId();
                Intent intent = new Intent(AloneAddContactActivity.this,
                        AddSocialAccountActivity.class);
                intent.putExtra("platForm", platForm);
                intent.putExtra("platFormId", platFormId);
                intent.putExtra("socialAccount", socialAccount);
                intent.putExtra("position", intExtra);

                intent.putExtra("contactSns", (Serializable) mListContactSns);
                startActivityForResult(intent, 104);
            }
        });
    }

    /**
     * The adapter is built from the mContactTypeList field, while the click handler reads the
     * parameter list. Both are the same list because the only caller passes that field.
     */
    private void setContactTypeAdapter(List<ContactTypeInfoBean> list) {
        MyLog.d("ljk", "--->setMailAdapter");
        mContactTypeRecycleAdapter = new
                ContactTypeRecycleAdapter(AloneAddContactActivity.this, mContactTypeList);
        recycleViewContactPhone.setLayoutManager(new LinearLayoutManager(
                AloneAddContactActivity.this));
        recycleViewContactPhone.setAdapter(mContactTypeRecycleAdapter);

        mContactTypeRecycleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // dealStringEmpty is applied to both values before they go into the extras that
                // prefill the editor, which uses request 103.
                String countryNum = BaseUtils.dealStringEmpty(list.get(position).getCountryNum());
                String phoneNum = BaseUtils.dealStringEmpty(list.get(position).getPhoneNum());
                Intent intent = new Intent(AloneAddContactActivity.this,
                        AddContactTypeActivity.class);
                intent.putExtra("countryNum", countryNum);
                intent.putExtra("phoneNum", phoneNum);
                intent.putExtra("position", position);
                startActivityForResult(intent, 103);

                // The delete handler is attached to the clicked row's delete view when that row is
                // clicked.
                view.findViewById(R.id.tv_contact_type_detele).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is looked up at tap time, so it reflects any removals made
                        // since binding. A negative result means the view is no longer bound to an
                        // item, and nothing is removed.
                        int pos = recycleViewContactPhone.getChildAdapterPosition(view);
                        if (pos < 0) {
                            return;
                        }
                        mContactTypeList.remove(pos);
                        // notifyItemRemoved animates the removal. The range change makes the
                        // following rows rebind, so their positions shift down by one.
                        mContactTypeRecycleAdapter.notifyItemRemoved(pos);
                        mContactTypeRecycleAdapter.notifyItemRangeChanged(pos, mContactTypeList.size());

                    }
                });
            }
        });

    }

    /**
     * 新增联系人请求接口
     */
    private void httpAddCustom() {
        JSONObject jsonObject = new JSONObject();
        JSONArray emailJsonArrary = new JSONArray();
        JSONArray phoneJsonArrary = new JSONArray();
        JSONArray contactSocialJsonArrary = new JSONArray();
        // No code fills this array, so contactPic is always sent as an empty array.
        JSONArray contactPickPathArrary = new JSONArray();

        // Lists that StringUtils.isEmpty reports as empty are skipped and go out as "[]".
        if (!StringUtils.isEmpty(mMailList)) {
            for (int i = 0; i < mMailList.size(); i++) {
                String number = mMailList.get(i);
                JSONObject numberObject = new JSONObject();
                try {
                    numberObject.put("email", number);
                    emailJsonArrary.put(numberObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
        if (!StringUtils.isEmpty(mContactTypeList)) {
            for (int i = 0; i < mContactTypeList.size(); i++) {
                String countryNum = mContactTypeList.get(i).getCountryNum();
                String phoneNum = mContactTypeList.get(i).getPhoneNum();
                JSONObject phoneTypeObject = new JSONObject();
                try {
                    // Each phone entry becomes {"phoneCode": countryNum, "number": phoneNum}.
                    phoneTypeObject.put("phoneCode", countryNum);
                    phoneTypeObject.put("number", phoneNum);
                    phoneJsonArrary.put(phoneTypeObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }

        if (!StringUtils.isEmpty(mSocialAccountList)) {
            for (int i = 0; i < mSocialAccountList.size(); i++) {
                ContactSocialAccountBean contactSocialAccountBean = mSocialAccountList.get(i);
                JSONObject numberObject = new JSONObject();
                try {
                    // Only the platform id and account are sent. The platform display name stays
                    // on the device.
                    numberObject.put("snsId", contactSocialAccountBean.getPlatFormId());
                    numberObject.put("snsAccount", contactSocialAccountBean.getSocialAccount());
                    contactSocialJsonArrary.put(numberObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
        try {

            // Unselected values go out as their defaults. For example, with only a name typed, the
            // object carries sex 0, contactStatusId -1, jobId -1, dcsLevelId -1 and empty
            // nickName, birthday and rmk.
            jsonObject.put("customId", mCustomerId);
            jsonObject.put("name", mContactName);
            jsonObject.put("nickName", mContactNickName);
            jsonObject.put("sex", mContactSex);
            jsonObject.put("contactStatusId", mState);
            jsonObject.put("jobId", mjobId);
            jsonObject.put("dcsLevelId", mDcsLevelId);
            jsonObject.put("birthday", mBirthday);
            jsonObject.put("rmk", mContactRmk);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        Map<String, Object> params = new HashMap<String, Object>();
        // Every parameter value is a JSON string, not a nested object, so the server receives five
        // separately encoded fields.
        params.put("appReqContactVo", jsonObject.toString());
        params.put("contactEmail", emailJsonArrary.toString());
        params.put("contactPhone", phoneJsonArrary.toString());
        params.put("contactPic", contactPickPathArrary.toString());
        params.put("contactSns", contactSocialJsonArrary.toString());

        // Same header set as the filter request, rebuilt here from the stored token.
        Map<String, String> head = new HashMap<>();
        final String token = (String) SharedPreferencesUtils.getParam(this,
                "token", "");
        MyLog.d("ljk", "登陆后获取账户信息时token");
        head.put("token", token);
        head.put("deviceId", GlobalVariable.DEVICEID);
        head.put("Connection", "keep-alive");
        IContactService customService = HRetrofitNetHelper.getInstance(this).getAPIService(IContactService.class);
        customService.addContact(head, params)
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

                        // A null code is ignored without feedback. A code other than "001" shows
                        // the server message and keeps the screen open, so the user can edit and
                        // save again.
                        if (code != null) {
                            if (code.equals("001")) {
                                ToastUtils.showShortToast("添加联系人成功！");


                                Intent intent = new Intent();
                                intent.putExtra("addCustomerOk", 1);
                                // Result code 1000 with addCustomerOk = 1 is set before finish, so
                                // the launching screen receives it.
                                setResult(1000, intent);

                                // The broadcast carries "001" under addCustomContact, telling
                                // registered receivers that a contact was added.
                                Intent mIntent = new Intent("com.leidiandian.broadcastreceiver.ADDCUSTOMCONTACT");
                                mIntent.putExtra("addCustomContact", "001");
                                //发送广播
                                sendBroadcast(mIntent);
                                finish();

                            } else {
                                ToastUtils.showShortToast(baseResponeBean.getMsg());
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are only logged. The user gets no toast and the screen stays
                        // open.
                        Log.d("ljk", "onError()" + e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        Log.d("ljk", "onComplete()");
                    }
                });

    }

    /**
     * 弹出日期时间选择器
     *
     * @param activity
     * @param themeResId
     * @param tvDatePicker      选择完回显
     * @param calendar          获取当前系统时间
     */
    public void showDatePickerDialog(Activity activity, int themeResId, final TextView tvDatePicker, Calendar calendar) {
        // The dialog uses the device-default light theme constant, and its initial date comes from
        // the given calendar. The themeResId argument does not reach the dialog.
        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, DatePickerDialog.THEME_DEVICE_DEFAULT_LIGHT, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                //  将选择的日期显示到TextView中,因为方法传入的月份是从0开始计算，所以要将month加1
                mBirthday = year + "-" + (month + 1) + "-" + dayOfMonth;
                tvDatePicker.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                // The deprecated Date constructor counts years from 1900 and months from 0. The
                // resulting date and its DateUtils formatting are only logged, never stored.
                Date date = new Date(year - 1900, month, dayOfMonth);
                MyLog.d("ljk", "date" + date.toString());
                String sdate = DateUtils.parseDateToString2(date);
                MyLog.d("ljk", "sdate" + sdate);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar
                .DAY_OF_MONTH));
        datePickerDialog.show();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
