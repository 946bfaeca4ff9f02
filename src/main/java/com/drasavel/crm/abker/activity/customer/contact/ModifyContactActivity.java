/*
 * Edits an existing customer contact: the screen is filled from intent extras, the user changes
 * fields through pick-list dialogs, a date picker and child screens for mails, phones and social
 * accounts, and the save button posts the whole contact. Option lists for status, job, decision
 * level and social platforms arrive asynchronously from findContactRequest and are read by the
 * dialogs when they are clicked. Child screens report back through onActivityResult, which edits
 * the working lists and rebinds their RecyclerView adapters. On save, httpModifyCustom compares
 * each working list with the original list from the intent to set a per-section change flag, sends
 * everything to editContact, and on code 001 returns result 1007 and finishes.
 */
package com.drasavel.crm.abker.activity.customer.contact;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.drasavel.crm.abker.bean.CustomerContactEmailBean;
import com.drasavel.crm.abker.bean.CustomerContactPhoneBean;
import com.drasavel.crm.abker.bean.CustomerContactSnsBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.IContactService;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.helper.DialogListDataConvertHelper;
import com.drasavel.crm.abker.widght.dialog.CommonListSingleDialog;

import io.reactivex.Observable;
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
 * The layout id and the init and setEvent overrides are the hooks this activity supplies to
 * BaseActivity; init reads the bound views directly, so view binding must already have happened
 * when it runs.
 */
public class ModifyContactActivity extends BaseActivity {

	@BindView(R.id.tv_modify_contact_mail) TextView tvModifyContactMail;
	@BindView(R.id.rl_modify_contact_mail) RelativeLayout rlModifyContactMail;
	@BindView(R.id.rl_modify_contact_base_info) LinearLayout rlModifyContactBaseInfo;
	@BindView(R.id.rl_base_info) RelativeLayout rlBaseInfo;
	@BindView(R.id.v_modify_contact_mail_bellow) View vModifyContactMailBellow;
	@BindView(R.id.recycle_view_contact_mail_bellow) View recycleViewContactMailBellow;
	@BindView(R.id.tv_modify_contact_socail_account) TextView tvModifyContactSocailAccount;
	@BindView(R.id.rl_modify_contact_socail_account) RelativeLayout rlModifyContactSocailAccount;
	@BindView(R.id.v_recycle_view_contact_socail_account_bellow) View vRecycleViewContactSocailAccountBellow;
	@BindView(R.id.v_modify_contact_socail_account_bellow) View vModifyContactSocailAccountBellow;
	@BindView(R.id.tv_modify_contact_phone) TextView tvModifyContactPhone;
	@BindView(R.id.rl_modify_contact_phone) RelativeLayout rlModifyContactPhone;
	@BindView(R.id.v_modify_contact_phone_bellow) View vModifyContactPhoneBellow;
	@BindView(R.id.v_recycle_view_contact_phone_bellow) View vRecycleViewContactPhoneBellow;
	@BindView(R.id.recycle_view_contact_phone) RecyclerView recycleViewContactPhone;
	@BindView(R.id.recycle_view_contact_mail) RecyclerView recycleViewContactMail;
	@BindView(R.id.recycle_view_contact_socail_account)
	RecyclerView recycleViewContactSocailAccount;
	@BindView(R.id.rl_modify_contact_sex) RelativeLayout rlModifyContactSex;
	@BindView(R.id.tv_modify_contact_sex_chose) TextView tvModifyContactSexChose;
	@BindView(R.id.et_modify_contact_nick_name) EditText etModifyContactNickName;
	@BindView(R.id.tv_modify_contact_state_chose) TextView tvModifyContactStateChose;
	@BindView(R.id.tv_modify_contact_job_chose) TextView tvModifyContactJobChose;
	@BindView(R.id.tv_modify_contact_decision_rank_chose) TextView tvModifyContactDecisionRankChose;
	@BindView(R.id.tv_modify_contact_birthday_chose) TextView tvModifyContactBirthdayChose;
	@BindView(R.id.et_modify_contact_remark_chose) EditText etModifyContactRemarkChose;
	@BindView(R.id.rl_modify_contact_state) RelativeLayout rlModifyContactState;
	@BindView(R.id.rl_modify_contact_job) RelativeLayout rlModifyContactJob;
	@BindView(R.id.rl_modify_contact_decision_rank) RelativeLayout rlModifyContactDecisionRank;
	@BindView(R.id.rl_modify_contact_birthday) RelativeLayout rlModifyContactBirthday;
	@BindView(R.id.et_modify_contact_name) EditText etModifyContactName;
	@BindView(R.id.v_my_supplier1)
	View vMySupplier1;
	@BindView(R.id.v_my_supplier2)
	View vMySupplier2;
	@BindView(R.id.v_my_supplier3)
	View vMySupplier3;
	@BindView(R.id.v_modify_contact)
	View vModifyContact;
	@BindView(R.id.v13)
	View v13;

	@BindView(R.id.nav_save_button)
	RelativeLayout navSaveButton;//保存
	@BindView(R.id.common_page_back_button)
	RelativeLayout commonPageBackButton;//返回
	@BindView(R.id.nav_title_text_view)
	TextView navTitleTextview;//标题

	/**
	 * The three carrayList fields hold the lists received in the intent and are only read after
	 * initializOptions fills them; httpModifyCustom compares the working lists against them to set
	 * each isChange flag.
	 */
	private List<CustomerContactEmailBean> carrayListContactEmail;//邮箱集合
	private List<CustomerContactPhoneBean> carrayListContactPhone;//联系方式集合
	private List<CustomerContactSnsBean> carrayListContactSns;//社交平台集合

	/**
	 * The -1 ids are sent as they are when the user never picks a value. mContactSex starts from
	 * the sex passed in, and stays -1 only when that name is none of the choices.
	 */
	private int mCustomerId = -1;//客户id
	private String mContactName = "";//联系人名字
	private String nickName = "";
	private int mContactSex = -1;//联系人性别
	private int mjobId = -1;//联系人职位
	private int mState = -1;//联系人当前状态
	private int mDcsLevelId = -1;//联系人决策等级
	private String mBirthday = "";
	private int mMemUploadId = -1;
	private String mContactRmk = "";
	private int mContactId = -1;

	private MailRecycleAdapter mailRecycleAdapter;//邮箱适配器
	/**
	 * Working copies shown in the RecyclerViews and sent on save. onActivityResult may replace a
	 * list with a subList view when cutting it to five entries, and each such replacement is
	 * followed by a new adapter, so the adapter keeps pointing at the current list object.
	 */
	private List<String> mMailList;//邮箱
	private ContactTypeRecycleAdapter mContactTypeRecycleAdapter;//联系方式适配器
	private List<ContactTypeInfoBean> mContactTypeList;//联系方式集合
	private ContactSocialPlatFormRecycleAdapter mContactSocialPlatFormRecycleAdapter;//社交平台适配器
	private List<ContactSocialAccountBean> mSocialAccountList;//社交平台集合
	/**
	 * Fixed sex choices built in init; their ids 0, 1 and 2 are the values that can be sent as
	 * sex.
	 */
	private List<ContactInitUnitBean> mSexs;

	/**
	 * Filled only by a findContactRequest response with code 001; until then they are the empty
	 * lists from init, and the matching dialog shows a no-data toast instead of opening.
	 */
	private List<AddContactFilterInfo.DataEntity.ListContactStatusEntity> mListContactStatus;//状态
	private List<AddContactFilterInfo.DataEntity.ListContactJobEntity> mListContactJob;//职位
	private List<AddContactFilterInfo.DataEntity.ListContactDcsLevelEntity> mListContactDcsLevel;//决策
	/**
	 * Platform choices handed to AddSocialAccountActivity as an extra, both when adding and when
	 * editing a social account.
	 */
	private List<AddContactFilterInfo.DataEntity.ListContactSnsEntity> mListContactSns;


	@Override
	protected int getContentViewId() {
		return R.layout.activity_modify_contact;
	}

	@Override
	protected void init() {
		hintTitleBar();
		navTitleTextview.setText("编辑联系人");
		// The working lists must exist before initializOptions runs, because it appends the
		// intent's entries to them.
		mMailList = new ArrayList<>();
		mContactTypeList = new ArrayList<>();
		mListContactStatus = new ArrayList<>();
		mListContactJob = new ArrayList<>();
		mListContactDcsLevel = new ArrayList<>();
		mListContactSns = new ArrayList<>();
		mSocialAccountList = new ArrayList<>();
		// These empty lists are replaced in initializOptions by the lists taken from the intent.
		carrayListContactEmail = new ArrayList<>();
		carrayListContactPhone = new ArrayList<>();
		carrayListContactSns = new ArrayList<>();
		// initializOptions also writes the sex text view, so it has to run before the loop below
		// that matches that text against mSexs.
		initializOptions(getIntent());
		mSexs = new ArrayList<>();
		mSexs.add(new ContactInitUnitBean(0, "未知"));
		mSexs.add(new ContactInitUnitBean(1, "男"));
		mSexs.add(new ContactInitUnitBean(2, "女"));
		// The sex shown from the intent is sent unless the dialog picks another.
		for (ContactInitUnitBean sex : mSexs) {
			// Example: an intent sex of 男 matches the second entry and sets mContactSex to 1; 女
			// gives 2.
			if (sex.getName().equals(tvModifyContactSexChose.getText().toString())) {
				mContactSex = sex.getId();
			}
		}
		// The request is asynchronous and its results land after init returns, so the option
		// dialogs can be opened before the lists arrive.
		httpFindContactRequest();
		MyLog.d("ljk", "----->AloneModifyContactActivity客户id" + mCustomerId);

	}

	/**
	 * Expects the three list extras and the mStatusDescp, mJob, mLevelDescp and mBirthday strings
	 * to be present, since size() and equals are called on them directly.
	 */
	private void initializOptions(Intent intent) {
		carrayListContactEmail = (List<CustomerContactEmailBean>) getIntent().getSerializableExtra
				("listContactEmail");
		carrayListContactPhone = (List<CustomerContactPhoneBean>) getIntent().getSerializableExtra
				("listContactPhone");
		carrayListContactSns = (List<CustomerContactSnsBean>) getIntent().getSerializableExtra
				("listContactSns");
		// Each intent list is converted into the form its adapter uses: mails to plain strings,
		// phones to code and number pairs, social entries to account, id and name beans with the
		// text passed through dealStringEmpty.
		int sizeCarrayListContactEmail = carrayListContactEmail.size();
		if (sizeCarrayListContactEmail > 0) {
			for (int i = 0; i < sizeCarrayListContactEmail; i++) {
				String email = carrayListContactEmail.get(i).getEmail();
				mMailList.add(email);
			}

		}
		int sizeCarrayListContactPhone = carrayListContactPhone.size();
		if (sizeCarrayListContactPhone > 0) {
			for (int i = 0; i < sizeCarrayListContactPhone; i++) {
				String countryNum = carrayListContactPhone.get(i).getPhoneCode();
				String phoneNum = carrayListContactPhone.get(i).getNumber();
				mContactTypeList.add(new ContactTypeInfoBean(countryNum, phoneNum));
			}
		}
		int sizeCarrayListContactSns = carrayListContactSns.size();
		if (sizeCarrayListContactSns > 0) {
			for (int i = 0; i < sizeCarrayListContactSns; i++) {
				int platFormId = carrayListContactSns.get(i).getSnsId();
				String account =BaseUtils.dealStringEmpty(carrayListContactSns.get(i).getSnsAccount());
				String platForm = BaseUtils.dealStringEmpty(carrayListContactSns.get(i).getSnsName());
				mSocialAccountList.add(new ContactSocialAccountBean(account, platFormId, platForm));

			}
		}
		mCustomerId = intent.getIntExtra("mCustomerId", -1);
		mContactId = intent.getIntExtra("mContactId", -1);
		mjobId = intent.getIntExtra("mJobId", -1);
		mDcsLevelId = intent.getIntExtra("mDcsLevelId", -1);
		mState = intent.getIntExtra("mState", -1);

		String mName = intent.getStringExtra("mName");
		String mSex = intent.getStringExtra("mSex");
		String mStatusDescp = intent.getStringExtra("mStatusDescp");
		String mJob = intent.getStringExtra("mJob");
		String mLevelDescp = intent.getStringExtra("mLevelDescp");
		// This local mBirthday shadows the field; the field stays empty here and is filled from
		// the birthday text view when saving.
		String mBirthday = intent.getStringExtra("mBirthday");
		String mRmk = intent.getStringExtra("mRmk");
		nickName = intent.getStringExtra("nickName");
		if (!TextUtils.isEmpty(nickName)) {
			etModifyContactNickName.setText(nickName);
		}


		etModifyContactName.setText(mName);
		tvModifyContactSexChose.setText(mSex);
		// An empty description leaves the layout's own text in place rather than clearing the
		// view.
		if (!mStatusDescp.equals("")) {
			tvModifyContactStateChose.setText(mStatusDescp);
		}

		if (!mJob.equals("")) {
			tvModifyContactJobChose.setText(mJob);
		}
		if (!mLevelDescp.equals("")) {
			tvModifyContactDecisionRankChose.setText(mLevelDescp);
		}
		// The placeholder text 选择生日 is treated like an empty birthday and is not written into the
		// view.
		if (!mBirthday.equals("") && !mBirthday.equals("选择生日")) {
			tvModifyContactBirthdayChose.setText(mBirthday);
		}
		if (!BaseUtils.dealStringEmpty(mRmk).equals("")) {
			etModifyContactRemarkChose.setText(mRmk);
		}

		// Adapters are attached only for non-empty lists; an empty section gets its adapter later,
		// when its first entry is added in onActivityResult.
		if (mMailList.size() > 0) {
			setMailAdapter(mMailList);
		}
		if (mContactTypeList.size() > 0) {
			setContactTypeAdapter(mContactTypeList);
		}
		if (mSocialAccountList.size() > 0) {
			setSocialAccountAdapter(mSocialAccountList);
		}
	}

	/**
	 * Loads the option lists for the pick-list dialogs. The token from shared preferences and the
	 * device id go in as headers; the call runs on the io scheduler and its result is handled on
	 * the main thread.
	 */
	private void httpFindContactRequest() {
		IContactService iContactService = HRetrofitNetHelper.getInstance(this)
				.getAPIService(IContactService.class);
		Map<String, String> map = new HashMap<>();
		// A missing token falls back to an empty string and is still sent.
		String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
		MyLog.d("ljk", "登陆后获取账户信息时token");
		map.put("token", token);

		map.put("deviceId", GlobalVariable.DEVICEID);
		map.put("Connection", "keep-alive");
		Observable<AddContactFilterInfo> find = iContactService.findContactRequest(map);
		find.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<AddContactFilterInfo>() {
					@Override
					public void onSubscribe(Disposable d) {
						Log.d("ljk", "onSubscribe()");
					}

					@Override
					public void onNext(AddContactFilterInfo addContactFilterInfo) {
						// Any other code, or an error, keeps the current option lists; failures
						// are only logged.
						if (addContactFilterInfo.getCode().equals("001")) {
							AddContactFilterInfo.DataEntity data = addContactFilterInfo.getData();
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

	@Override
	protected void setEvent() {
		rlModifyContactSex.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				choseContactSexDailog(tvModifyContactSexChose, mSexs, R.layout.dailog_chose_contact_sex);
			}
		});
		rlModifyContactState.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				choseContactStateDailog(tvModifyContactStateChose, mListContactStatus, R.layout.dailog_chose_contact_state);
			}
		});
		rlModifyContactJob.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				choseContactJobDailog(tvModifyContactJobChose, mListContactJob, R.layout.dailog_chose_contact_job);

			}
		});
		rlModifyContactDecisionRank.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				choseContactDcsLevelDailog(tvModifyContactDecisionRankChose, mListContactDcsLevel, R.layout.dailog_chose_contact_dcs_level);


			}
		});
		rlModifyContactBirthday.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Calendar calendar = Calendar.getInstance();
				// Calendar.getInstance gives the current date, so the picker opens on today rather
				// than on the birthday already shown.
				showDatePickerDialog(ModifyContactActivity.this, R.style.MyDatePickerDialogTheme, tvModifyContactBirthdayChose, calendar);

			}
		});
		navSaveButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The birthday sent is whatever the birthday text view shows, so both a date from
				// the picker and the value from the intent reach the request through this view.
				mBirthday = tvModifyContactBirthdayChose.getText().toString();
				mContactName = etModifyContactName.getText().toString();
				nickName = etModifyContactNickName.getText().toString();
				mContactRmk = etModifyContactRemarkChose.getText().toString();
				// Only an empty name blocks saving; every other field may be left blank.
				if (mContactName == null || mContactName.equals("")) {
					ToastUtils.showShortToast("客户名称为空");
				} else {
					mContactName = etModifyContactName.getText().toString();
					//修改联系人信息接口
					httpModifyCustom();
				}

			}
		});
		commonPageBackButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				KeyBoardUtils.hideSoftInput(ModifyContactActivity.this);
				finish();
			}
		});
		rlModifyContactMail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ModifyContactActivity.this, AddMailActivity.class);
				// Of the three add screens, only the mail screen receives the customer id.
				intent.putExtra("customerId", mCustomerId);
				startActivityForResult(intent, 996);

			}

		});
		rlModifyContactPhone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(ModifyContactActivity.this, AddContactTypeActivity.class);
				startActivityForResult(i, 997);
			}
		});
		rlModifyContactSocailAccount.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent(ModifyContactActivity.this, AddSocialAccountActivity.class);
				intent.putExtra("contactSns", (Serializable) mListContactSns);
				startActivityForResult(intent, 998);
			}
		});


	}

	/**
	 * Shows the sex choices in a single-select dialog and writes the picked name to tv and its id
	 * to mContactSex.
	 */
	private void choseContactSexDailog(final TextView tv, final List<ContactInitUnitBean> datas, int layoutId) {
		if (StringUtils.isEmpty(datas)) {
			ToastUtils.showGlobalMessage("暂无数据");
			return;
		}
		// The first item is preselected, and rightPos from the confirm callback is used as an
		// index into datas, so the dialog's names must be in the same order as datas.
		final CommonListSingleDialog dialog = new CommonListSingleDialog.Builder()
				.setTitle("选择性别")
				.setListDatas(new ArrayList<>(DialogListDataConvertHelper.getInstance().getContactNameList(datas)))
				.setSelectPosition(0)
				.setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
					@Override
					public void clickRightBtn(int leftPos, int rightPos) {
						tv.setText(datas.get(rightPos).getName());
						mContactSex = datas.get(rightPos).getId();
					}
				})
				.create();
		DialogFactory.getInstance().showDialogFragment(this, dialog);
	}

	/**
	 * Same pattern as the sex dialog; the picked id goes to mState, which is sent as
	 * contactStatusId.
	 */
	private void choseContactStateDailog(final TextView tv, final List<AddContactFilterInfo.DataEntity.ListContactStatusEntity> datas, int layoutId) {
		if (StringUtils.isEmpty(datas)) {
			ToastUtils.showGlobalMessage("暂无数据");
			return;
		}
		final CommonListSingleDialog dialog = new CommonListSingleDialog.Builder()
				.setTitle("选择状态")
				.setListDatas(new ArrayList<>(DialogListDataConvertHelper.getInstance().getContactStateNameList(datas)))
				.setSelectPosition(0)
				.setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
					@Override
					public void clickRightBtn(int leftPos, int rightPos) {

						mState = datas.get(rightPos).getId();
						tv.setText(datas.get(rightPos).getName());

					}
				})
				.create();
		DialogFactory.getInstance().showDialogFragment(this, dialog);
	}

	/**
	 * Same pattern; the picked id goes to mjobId, which is sent as jobId.
	 */
	private void choseContactJobDailog(final TextView tv, final List<AddContactFilterInfo.DataEntity.ListContactJobEntity> datas, int layoutId) {
		if (StringUtils.isEmpty(datas)) {
			ToastUtils.showGlobalMessage("暂无数据");
			return;
		}
		final CommonListSingleDialog dialog = new CommonListSingleDialog.Builder()
				.setTitle("选择职位")
				.setListDatas(new ArrayList<>(DialogListDataConvertHelper.getInstance().getContactJobNameList(datas)))
				.setSelectPosition(0)
				.setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
					@Override
					public void clickRightBtn(int leftPos, int rightPos) {

						mjobId = datas.get(rightPos).getId();
						tv.setText(datas.get(rightPos).getName());

					}
				})
				.create();
		DialogFactory.getInstance().showDialogFragment(this, dialog);
	}

	/**
	 * Same pattern; the picked id goes to mDcsLevelId, which is sent as dcsLevelId.
	 */
	private void choseContactDcsLevelDailog(final TextView tv, final List<AddContactFilterInfo.DataEntity.ListContactDcsLevelEntity> datas, int layoutId) {
		if (StringUtils.isEmpty(datas)) {
			ToastUtils.showGlobalMessage("暂无数据");
			return;
		}
		final CommonListSingleDialog dialog = new CommonListSingleDialog.Builder()
				.setTitle("选择决策等级")
				.setListDatas(new ArrayList<>(DialogListDataConvertHelper.getInstance().getContactLevelNameList(datas)))
				.setSelectPosition(0)
				.setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
					@Override
					public void clickRightBtn(int leftPos, int rightPos) {
						mDcsLevelId = datas.get(rightPos).getId();
						tv.setText(datas.get(rightPos).getName());
					}
				})
				.create();
		DialogFactory.getInstance().showDialogFragment(this, dialog);
	}

	/**
	 * 102/103/104 为编辑已有条目后的返回码，996/997/998 为新增条目的请求码
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Edit results are matched on resultCode while add results are matched on requestCode, so
		// one return can pass through one branch of each kind. Each branch catches exceptions, so
		// a null data intent or a bad position leaves that list unchanged.
		if (resultCode == 102) {

			try {
				MyLog.d("ljk", "mail list" + mMailList.size());
				final int position = data.getIntExtra("position", -1);
				final String mail = data.getStringExtra("mail");
				// The edited entry is removed at its old index and appended, so after an edit it
				// sits at the end of the list; a position of -1 from a missing extra makes remove
				// throw before anything is added.
				mMailList.remove(position);
				mMailList.add(mail);
				// Only a notify is needed because the adapter was built on this same list object.
				mailRecycleAdapter.notifyDataSetChanged();
			} catch (Exception e) {
			}
		}
		if (resultCode == 103) {
			try {
				final int position = data.getIntExtra("position", -1);
				final String countryNum = data.getStringExtra("countryNum");
				final String phoneNum = data.getStringExtra("phoneNum");
				mContactTypeList.remove(position);
				mContactTypeList.add(new ContactTypeInfoBean(countryNum, phoneNum));
				mContactTypeRecycleAdapter.notifyDataSetChanged();
			} catch (Exception e) {
			}

		}
		if (resultCode == 104) {
			try {
				final int position = data.getIntExtra("position", -1);
				final String platForm = data.getStringExtra("platForm");
				final String socialAccount = data.getStringExtra("socialAccount");
				final int platFormId = data.getIntExtra("platFormId", -1);
				mSocialAccountList.remove(position);
				mSocialAccountList.add(new ContactSocialAccountBean(socialAccount, platFormId, platForm));
				mContactSocialPlatFormRecycleAdapter.notifyDataSetChanged();
			} catch (Exception e) {
			}

		}
		// A null mail is ignored; a non-null mail is appended first and the list is cut back
		// afterwards.
		if (requestCode == 996) {
			try {
				final String mail = data.getStringExtra("mail");
				if (mail != null) {
					mMailList.add(mail);
					// Example: with five mails, adding a sixth gives size 6, subList(0, 5) keeps
					// the first five, so the new mail is dropped and the toast is shown.
					if (mMailList.size()>5){
						mMailList=mMailList.subList(0,5);
						ToastUtils.showShortToast("最多添加5个邮箱！");
					}
					setMailAdapter(mMailList);
				}
			} catch (Exception e) {
				MyLog.d("ljk", "没有数据返回");
			}
		}
		// The same five-entry cap applies; the phone entry is built from whatever the two extras
		// hold.
		if (requestCode == 997) {
			try {
				final String countryNum = data.getStringExtra("countryNum");
				final String phoneNum = data.getStringExtra("phoneNum");
				mContactTypeList.add(new ContactTypeInfoBean(countryNum, phoneNum));
				if (mContactTypeList.size()>5){
					mContactTypeList=mContactTypeList.subList(0,5);
					ToastUtils.showShortToast("最多添加5个联系方式！");
				}
				setContactTypeAdapter(mContactTypeList);
			} catch (Exception e) {
				MyLog.d("ljk", "没有数据返回");
			}
		}
		// platFormId falls back to -1 when the extra is absent; the five-entry cap works as for
		// mails.
		if (requestCode == 998) {
			try {
				final String socialAccount = data.getStringExtra("socialAccount");
				final String platForm = data.getStringExtra("platForm");
				final int platFormId = data.getIntExtra("platFormId", -1);
				mSocialAccountList.add(new ContactSocialAccountBean(socialAccount, platFormId, platForm));
				if (mSocialAccountList.size()>5){
					mSocialAccountList=mSocialAccountList.subList(0,5);
					ToastUtils.showShortToast("最多添加5个社交账号！");
				}
				setSocialAccountAdapter(mSocialAccountList);
			} catch (Exception e) {
				MyLog.d("ljk", "没有数据返回");
			}
		}
	}



	//邮箱
	private void setMailAdapter(final List<String> list) {
		MyLog.d("ljk", "--->setMailAdapter");
		// Each call builds a new adapter over the given list and replaces the one on the
		// RecyclerView; onActivityResult relies on this after reassigning mMailList.
		mailRecycleAdapter = new MailRecycleAdapter(this, list);
		recycleViewContactMail.setLayoutManager(new LinearLayoutManager(this));
		recycleViewContactMail.setAdapter(mailRecycleAdapter);
		mailRecycleAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// Clicking an item opens the mail screen with the mail and its position under
				// request 101; the edited mail comes back with result code 102.
				final String mail = list.get(position);
				Intent intent = new Intent(ModifyContactActivity.this, AddMailActivity.class);
				intent.putExtra("mail", mail);
				intent.putExtra("position", position);
				intent.putExtra("customerId", mCustomerId);
				startActivityForResult(intent, 101);
			}
		});
	}


	//社交平台
	private void setSocialAccountAdapter(final List<ContactSocialAccountBean> list) {
		// Rebuilt on every call, like the mail adapter, so it always wraps the list passed in.
		mContactSocialPlatFormRecycleAdapter = new ContactSocialPlatFormRecycleAdapter(this, list);
		recycleViewContactSocailAccount.setLayoutManager(new LinearLayoutManager(this));
		recycleViewContactSocailAccount.setAdapter(mContactSocialPlatFormRecycleAdapter);
		mContactSocialPlatFormRecycleAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				final String platForm = list.get(position).getPlatForm();
				final String socialAccount = list.get(position).getSocialAccount();
				final int platFormId = list.get(position).getPlatFormId();
				Intent intent = new Intent(ModifyContactActivity.this, AddSocialAccountActivity.class);
				intent.putExtra("platForm", platForm);
				intent.putExtra("platFormId", platFormId);
				intent.putExtra("socialAccount", socialAccount);
				intent.putExtra("position", position);
				intent.putExtra("contactSns", (Serializable) mListContactSns);
				// Edits go out under request 104 carrying the entry's platform name, id, account
				// and position, and come back with result code 104, which replaces the entry at
				// that position.
				startActivityForResult(intent, 104);
			}
		});
	}

	//联系方式
	private void setContactTypeAdapter(final List<ContactTypeInfoBean> list) {
		MyLog.d("ljk", "--->setMailAdapter");
		mContactTypeRecycleAdapter = new ContactTypeRecycleAdapter(this, list);
		recycleViewContactPhone.setLayoutManager(new LinearLayoutManager(this));
		recycleViewContactPhone.setAdapter(mContactTypeRecycleAdapter);
		mContactTypeRecycleAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// Edits go out under request 103 and come back with result code 103, which
				// replaces the entry at the passed position.
				final String countryNum = BaseUtils.dealStringEmpty(list.get(position).getCountryNum());
				final String phoneNum = BaseUtils.dealStringEmpty(list.get(position).getPhoneNum());
				Intent intent = new Intent(ModifyContactActivity.this, AddContactTypeActivity.class);
				intent.putExtra("countryNum", countryNum);
				intent.putExtra("phoneNum", phoneNum);
				intent.putExtra("position", position);
				startActivityForResult(intent, 103);
			}
		});
	}


	/**
	 * 保存编辑的联系人
	 */

	private void httpModifyCustom() {
		// Builds the edit request from the current field values and working lists and posts it;
		// the fields must already have been read from the views by the save click handler.
		JSONObject jAppReqCAndC = new JSONObject();
		JSONArray phoneJsonArray = new JSONArray();
		JSONArray emailJsonArray = new JSONArray();
		JSONArray snsJsonArray = new JSONArray();
		JSONArray picJsonArray = new JSONArray();
		// Each flag is 1 when the working list differs from the intent's list and 0 when both hold
		// the same elements in any order; the full lists are sent in both cases.
		int isMailChange = mailChange(mMailList, carrayListContactEmail);
		int isPhoneChage = contactChange(mContactTypeList, carrayListContactPhone);
		int isSnsChange = socialPlatFormChange(mSocialAccountList, carrayListContactSns);

		// An empty list leaves its JSONArray empty, so that section is sent as an empty array
		// string.
		if (mMailList.size() != 0) {

			for (int k = 0; k < mMailList.size(); k++) {
				String mail = mMailList.get(k);
				JSONObject emailJson = new JSONObject();
				try {
					emailJson.put("email", mail);
					emailJsonArray.put(emailJson);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		if (mContactTypeList.size() != 0) {
			for (int k = 0; k < mContactTypeList.size(); k++) {
				String contactType = mContactTypeList.get(k).getCountryNum();
				String contactAccount = mContactTypeList.get(k).getPhoneNum();
				JSONObject phoneJson = new JSONObject();
				try {
					phoneJson.put("phoneCode", contactType);
					phoneJson.put("number", contactAccount);
					phoneJsonArray.put(phoneJson);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		if (mSocialAccountList.size() != 0) {
			for (int k = 0; k < mSocialAccountList.size(); k++) {
				ContactSocialAccountBean bean = mSocialAccountList.get(k);
				int snsId = bean.getPlatFormId();
				String snsAccount = bean.getSocialAccount();
				JSONObject snsJson = new JSONObject();
				try {
					snsJson.put("snsId", snsId);
					snsJson.put("snsAccount", snsAccount);
					snsJsonArray.put(snsJson);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		// The contact fields go into one JSON object that is sent as a string under
		// appReqContactVo, alongside the separate list strings.
		try {
			jAppReqCAndC.put("contactId", mContactId);
			jAppReqCAndC.put("customId", mCustomerId);
			jAppReqCAndC.put("name", mContactName);
			jAppReqCAndC.put("nickName", nickName);
			jAppReqCAndC.put("sex", mContactSex);
			jAppReqCAndC.put("contactStatusId", mState);
			jAppReqCAndC.put("jobId", mjobId);
			jAppReqCAndC.put("dcsLevelId", mDcsLevelId);
			jAppReqCAndC.put("birthday", mBirthday);
			jAppReqCAndC.put("rmk", mContactRmk);
		} catch (JSONException e) {
			e.printStackTrace();
		}


		Map<String, Object> map = new HashMap<>();
		map.put("appReqContactVo", jAppReqCAndC.toString());
		map.put("isChangeEmail", isMailChange);
		map.put("isChangePhone", isPhoneChage);
		map.put("isChangeSns", isSnsChange);
		// Pictures are not edited on this screen: the flag is fixed at 0 and contactPic is an
		// empty array.
		map.put("isChangePic", 0);
		map.put("contactPic", picJsonArray.toString());
		map.put("contactEmail", emailJsonArray.toString());
		map.put("contactPhone", phoneJsonArray.toString());
		map.put("contactSns", snsJsonArray.toString());
		// Headers are built the same way as in httpFindContactRequest.
		Map<String, String> headers = new HashMap<>();
		String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
		MyLog.d("ljk", "登陆后获取账户信息时token");
		headers.put("token", token);

		headers.put("deviceId", GlobalVariable.DEVICEID);
		headers.put("Connection", "keep-alive");
		IContactService iContactService = HRetrofitNetHelper.getInstance(this)
				.getAPIService(IContactService.class);
		Observable<BaseResponeBean> editContact = iContactService.editContact(headers, map);
		editContact.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<BaseResponeBean>() {
					@Override
					public void onSubscribe(Disposable d) {
						Log.d("ljk", "onSubscribe()");
					}

					@Override
					public void onNext(BaseResponeBean baseResponeBean) {
						// On code 001 the screen returns result code 1007 with modifyContact set
						// to 1 and finishes; any other code shows the server message and keeps the
						// screen open for another try.
						if (baseResponeBean.getCode().equals("001")) {
							//保存联系人成功
							KeyBoardUtils.hideSoftInput(ModifyContactActivity.this);
							ToastUtils.showShortToast("修改联系人成功！");
							Intent intent = new Intent();
							intent.putExtra("modifyContact", 1);
							setResult(1007, intent);
							finish();
						} else {
							ToastUtils.showShortToast(baseResponeBean.getMsg());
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
	 * Rebuilds the intent's social entries in the same bean form that initializOptions used, then
	 * returns 0 when isListEqual finds the same elements and 1 otherwise.
	 */
	private int socialPlatFormChange(List<ContactSocialAccountBean> showContactSocialList, List<CustomerContactSnsBean> carrayListContactSns) {
		List<ContactSocialAccountBean> mcontactSocialList = new ArrayList<>();
		for (int i = 0; i < carrayListContactSns.size(); i++) {
			String account = BaseUtils.dealStringEmpty(carrayListContactSns.get(i).getSnsAccount());
			String platForm = BaseUtils.dealStringEmpty(carrayListContactSns.get(i).getSnsName());
			int platformId = carrayListContactSns.get(i).getSnsId();
			mcontactSocialList.add(new ContactSocialAccountBean(account, platformId, platForm));
		}
		return isListEqual(mcontactSocialList,showContactSocialList)?0:1;
	}

	/**
	 * Same comparison for phones, building code and number beans from the intent's phone list.
	 */
	private int contactChange(List<ContactTypeInfoBean> mShowContactTypeList, List<CustomerContactPhoneBean> carrayListContactPhone) {
		List<ContactTypeInfoBean> cContactData = new ArrayList<>();
		for (int i = 0; i < carrayListContactPhone.size(); i++) {
			String countryNum = BaseUtils.dealStringEmpty(carrayListContactPhone.get(i).getPhoneCode());
			String phoneNum = BaseUtils.dealStringEmpty(carrayListContactPhone.get(i).getNumber());
			cContactData.add(new ContactTypeInfoBean(countryNum, phoneNum));
		}
		return isListEqual(cContactData,mShowContactTypeList)?0:1;
	}

	/**
	 * Same comparison for mails, using the plain email strings.
	 */
	private int mailChange(List<String> showMailList, List<CustomerContactEmailBean> carrayListContactEmail) {
		List<String> stringEmails = new ArrayList<>();
		for (int i = 0; i < carrayListContactEmail.size(); i++) {
			String email = carrayListContactEmail.get(i).getEmail();
			stringEmails.add(email);
		}
		return isListEqual(stringEmails,showMailList)?0:1;
	}
	/**
	 * 两集合是否包含相同元素（不计顺序）
	 * <p>
	 * 同一引用或都为null时相等；只有一个为null或长度不同时不相等；
	 * 否则两集合互相包含对方的全部元素时相等。
	 *
	 * @param list1
	 * @param list2
	 * @return
	 */
	public static boolean isListEqual(List list1, List list2) {
		if (list1 == list2) return true;
		if (list1 == null && list2 == null) return true;
		if (list1 != null && list2 != null) {
			// Only membership is checked in both directions, not counts: [a, a, b] and [a, b, b]
			// have equal size and each element occurs in the other list, so they count as equal,
			// while [a, a] and [a, b] do not because b is missing from the first.
			if (list1.size() != list2.size()) return false;
			for (Object ele : list1) {
				// contains relies on the elements' equals methods, so for the bean lists the
				// result depends on how those classes define equality.
				if (!list2.contains(ele)) return false;
			}

			for (Object ele : list2) {
				if (!list1.contains(ele)) return false;
			}
			return true;
		}
		return false;
	}
	/**
	 * Opens a date picker starting at the given calendar's date and writes the chosen date both to
	 * tv and to mBirthday.
	 */
	public void showDatePickerDialog(Activity activity, int themeResId, final TextView tv, Calendar calendar) {
		DatePickerDialog datePickerDialog = new DatePickerDialog(activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT, new DatePickerDialog.OnDateSetListener() {
			// 绑定监听器(How the parent is notified that the date is set.)
			@Override
			public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
				// DatePicker months are zero-based, hence month + 1; no part is zero-padded, so
				// day 5 of month index 2 gives year-3-5.
				mBirthday = year + "-" + (month + 1) + "-" + dayOfMonth;
				tv.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
				// This Date constructor counts years from 1900, so 1900 is subtracted; the Date is
				// used only for the two log lines.
				Date date=new Date(year-1900,month,dayOfMonth);
				MyLog.d("ljk","date"+date.toString());
				MyLog.d("ljk","sdate"+DateUtils.parseDateToString2(date));
			}
		}
				// 设置初始日期
				, calendar.get(Calendar.YEAR)
				, calendar.get(Calendar.MONTH)
				, calendar.get(Calendar.DAY_OF_MONTH));
		datePickerDialog.show();

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Only delegates to the base class; all setup happens in init and setEvent.
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onDestroy() {

		super.onDestroy();
	}
}
