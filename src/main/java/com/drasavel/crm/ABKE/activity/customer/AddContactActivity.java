/*
 * Collects one contact's details and submits them in a single add-customer request, together with
 * customer data handed over by the launching screen. init reads the customer fields and the
 * product, product-kind and tag id lists from the Intent, then fetches the status, job,
 * decision-level and social-platform choices that the pickers and child screens need. Mails, phone
 * numbers and social accounts are added and edited in child screens. Their results arrive in
 * onActivityResult, which updates lists that are the same instances backing the RecyclerView
 * adapters. The save button turns all this state into JSON and posts it as a form, and a "001"
 * reply broadcasts a refresh event and closes the screen.
 */
package com.drasavel.crm.ABKE.activity.customer;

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
import com.drasavel.crm.ABKE.activity.customer.contact.AddContactTypeActivity;
import com.drasavel.crm.ABKE.activity.customer.contact.AddMailActivity;
import com.drasavel.crm.ABKE.activity.customer.contact.AddSocialAccountActivity;
import com.drasavel.crm.ABKE.activity.customer.contact.ModifyContactTypeActivity;
import com.drasavel.crm.ABKE.activity.customer.contact.ModifyMailActivity;
import com.drasavel.crm.ABKE.activity.customer.contact.ModifySocialAccountActivity;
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
import com.drasavel.crm.ABKE.iservice.ICustomerService;
import com.drasavel.crm.ABKE.iservice.MessageReceiver;
import com.drasavel.crm.ABKE.utils.BaseUtils;
import com.drasavel.crm.ABKE.utils.DateUtils;
import com.drasavel.crm.ABKE.utils.GlobalVariable;
import com.drasavel.crm.ABKE.utils.MyLog;
import com.drasavel.crm.ABKE.utils.OnMultiClickListener;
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

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import static com.drasavel.crm.abker.utils.StringUtils.escapeValue;

/**
 * 创建一个联系人
 */

public class AddContactActivity extends BaseActivity {
	/**
	 * The annotated views below are filled by ButterKnife.bind through the companion binder and
	 * set back to null by ButterKnife.unbind in onDestroy. They stay package-visible because the
	 * binder assigns them directly.
	 */
	@Bind(R.id.common_page_back_button)
	RelativeLayout commonPageBackButton;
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
	/**
	 * Read only when save is pressed; an empty text blocks the request.
	 */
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
	@Bind(R.id.et_add_contact_remark_chose)
	EditText etAddContactRemarkChose;
	/**
	 * Declared LinearLayout although its name starts with rl; the binder casts to this declared
	 * type.
	 */
	@Bind(R.id.rl_add_contact_base_info)
	LinearLayout rlAddContactBaseInfo;
	@Bind(R.id.scroll_view_base_info)
	ScrollView scrollViewBaseInfo;
	@Bind(R.id.rl_add_contact_birthday)
	RelativeLayout rlAddContactBirthday;
	private MessageReceiver mReceiver;
	/**
	 * Added mails, of which at most five are kept. The same instance is handed to setMailAdapter,
	 * so a change made here shows in the list after notifyDataSetChanged or after the adapter is
	 * rebuilt.
	 */
	private List<String> mMailList;
	/**
	 * Phone entries from the phone child screens, capped at five like the mails and shown by
	 * mContactTypeRecycleAdapter.
	 */
	private List<ContactTypeInfoBean> mContactTypeList;
	/**
	 * Social accounts from the social child screens, capped at five and shown by
	 * mContactSocialPlatFormRecycleAdapter.
	 */
	private List<ContactSocialAccountBean> mSocialAccountList;
	/**
	 * Fixed sex choices built in init with ids 0, 1 and 2; the id of the confirmed choice goes to
	 * mSex.
	 */
	private List<ContactInitUnitBean> mSexs;
	/**
	 * Platform list from the filter request. It is passed to both social-account child screens and
	 * stays the empty list from init until that request succeeds.
	 */
	private List<AddContactFilterInfo.DataEntity.ListContactSnsEntity> mListContactSns;
	private MailRecycleAdapter mailRecycleAdapter;
	private ContactTypeRecycleAdapter mContactTypeRecycleAdapter;
	private ContactSocialPlatFormRecycleAdapter mContactSocialPlatFormRecycleAdapter;

	/**
	 * Status, job and decision-level choices. They start empty and are replaced by the server's
	 * lists, so the matching dialogs do not open before then.
	 */
	private List<AddContactFilterInfo.DataEntity.ListContactStatusEntity> mListContactStatus;
	private List<AddContactFilterInfo.DataEntity.ListContactJobEntity> mListContactJob;
	private List<AddContactFilterInfo.DataEntity.ListContactDcsLevelEntity> mListContactDcsLevel;
	/**
	 * Tag, product and product-kind ids, replaced by the launching Intent's lists. httpAddCustom
	 * turns each of them into one JSON array entry per id.
	 */
	private List<Integer> mListTag;
	private List<Integer> mListProduct;
	private List<Integer> mListProductClassify;
	/**
	 * Customer fields copied from the launching Intent by getCustomerInfo and sent unchanged under
	 * custom. A string extra that is absent replaces the empty default with null.
	 */
	private String mCustomerName = "";
	private String mCustomNo = "";
	private int mCustomFromId = 0;
	private int mCountryId = 0;
	private int mCustGroupId = 0;
	private int mCustomLevelId = 0;
	private int mCustomTypeId = 0;
	private int mCostomScaleId = 0;
	private String mMainProdt = "";
	private String mPhoneCode = "";
	private String mAreaCode = "";
	private String mNumber = "";
	private String mWebsite = "";
	private String mFax = "";
	private String mAddr = "";
	private String mAccountBank = "";
	private String mBankName = "";
	private String mAccountNo = "";
	private String mSwiftCode = "";
	private String mBankAddr = "";
	private String mRmk = "";

	/**
	 * Contact values sent under appReqContactVo. The name and remark are copied at save time, the
	 * ids come from the choice dialogs and the birthday comes from the date picker.
	 */
	private String mContactName = "";
	/**
	 * Stays -1 unless a choice is confirmed in the sex dialog, and -1 is then sent as is.
	 */
	private int mSex = -1;
	private int mContactStatusId = 0;
	private int mJobId = 0;
	private int mDcsLevelId = 0;
	private String mBirthday = "";
	/**
	 * Assigned nowhere else in this class, so memUploadId is sent as 0.
	 */
	private int mMemUploadId = 0;
	private String mContactRmk = "";

	@Override
	protected int getContentViewId() {
		return R.layout.activity_add_contact;
	}


	/**
	 * Order matters here. The lists are created first, getCustomerInfo then replaces the tag,
	 * product and product-kind lists with the Intent's, and the filter request starts last so that
	 * its reply overwrites the empty choice lists whenever it arrives.
	 */
	@Override
	protected void init() {
		// Binds the annotated fields before navTitleTextview is used on the next lines.
		ButterKnife.bind(this);
		hintTitileBar();
		navTitleTextview.setText("添加联系人");
		mMailList = new ArrayList<>();
		mContactTypeList = new ArrayList<>();
		mSocialAccountList = new ArrayList<ContactSocialAccountBean>();
		mSexs = new ArrayList<>();
		mListContactSns = new ArrayList<>();
		mListTag = new ArrayList<>();
		mSexs.add(new ContactInitUnitBean(0,"未知"));
		mSexs.add(new ContactInitUnitBean(1,"男"));
		mSexs.add(new ContactInitUnitBean(2,"女"));

		mListContactStatus = new ArrayList<>();
		mListContactJob = new ArrayList<>();
		mListContactDcsLevel = new ArrayList<>();
		mListProduct = new ArrayList<>();
		mListProductClassify = new ArrayList<>();
		getCustomerInfo();
		// Only logs the customId extra; it is not stored or sent.
		MyLog.d("ljk","----->AddContactActivity客户id"+getIntent().getIntExtra("customId",-1));
		httpFindContactRequest();
		observerViewModel();
	}

	/**
	 * Rebuilds the mail adapter over the given list each time the list changes through an
	 * addition. An item tap opens ModifyMailActivity with request 101, the mail and its position,
	 * and the edited value comes back under result code 102. The tap reads list, which is
	 * mMailList at the time of the call, so its positions match the list that onActivityResult
	 * edits.
	 */
	private void setMailAdapter(final List<String> list) {
		MyLog.d("ljk", "--->setMailAdapter");
		mailRecycleAdapter = new MailRecycleAdapter(this, list, R.layout.activity_add_contact);
		recycleViewContactMail.setLayoutManager(new LinearLayoutManager(this));
		recycleViewContactMail.setAdapter(mailRecycleAdapter);
		mailRecycleAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				String mail = list.get(position);
				Intent intent = new Intent(AddContactActivity.this, ModifyMailActivity.class);
				intent.putExtra("mail", mail);
				intent.putExtra("position", position);
				startActivityForResult(intent, 101);
			}
		});
	}

	/**
	 * Copies the customer data passed by the launching screen. An absent int extra gives 0 and an
	 * absent string extra gives null. The three id lists replace the ones made in init, and
	 * httpAddCustom calls size() on each of them, so the launching screen has to supply all three.
	 */
	private void getCustomerInfo() {
		Intent getIntent = getIntent();
		mCustomerName = getIntent.getStringExtra("mCustomerName");
		mCustomNo = getIntent.getStringExtra("mCustomNo");
		mCustomFromId = getIntent.getIntExtra("mCustomFromId",0);
		mCountryId= getIntent.getIntExtra("mCountryId",0);
		mCustGroupId= getIntent.getIntExtra("mCustGroupId",0);
		mCustomLevelId= getIntent.getIntExtra("mCustomLevelId",0);
		mCustomTypeId= getIntent.getIntExtra("mCustomTypeId",0);
		mCostomScaleId= getIntent.getIntExtra("mCostomScaleId",0);
		mMainProdt= getIntent.getStringExtra("mMainProdt");
		mPhoneCode= getIntent.getStringExtra("mPhoneCode");
		mAreaCode= getIntent.getStringExtra("mAreaCode");
		mNumber= getIntent.getStringExtra("mNumber");
		mWebsite= getIntent.getStringExtra("mWebsite");
		mFax= getIntent.getStringExtra("mFax");
		mAddr= getIntent.getStringExtra("mAddr");
		mAccountBank= getIntent.getStringExtra("mAccountBank");
		mBankName= getIntent.getStringExtra("mBankName");
		mAccountNo= getIntent.getStringExtra("mAccountNo");
		mSwiftCode= getIntent.getStringExtra("mSwiftCode");
		mBankAddr= getIntent.getStringExtra("mBankAddr");
		mRmk = getIntent.getStringExtra("mRmk");

		// Unchecked casts: httpAddCustom unboxes every element to int, so these extras are
		// expected to hold Integer lists.
		mListProduct= (List<Integer>) getIntent.getSerializableExtra("customProdt");
		mListProductClassify= (List<Integer>) getIntent.getSerializableExtra("customProdtKind");
		mListTag= (List<Integer>) getIntent.getSerializableExtra("customTag");
	}
	/**
	 * Wires each row to its picker or child screen. The four choice dialogs write their chosen ids
	 * into mSex, mContactStatusId, mJobId and mDcsLevelId. The mail, phone and social rows start
	 * child screens under request codes 996, 997 and 998, which onActivityResult uses to recognise
	 * new entries.
	 */
	@Override
	protected void setEvent() {
		rlAddContactSex.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				choseContactSexDailog(tvAddContactSexChose, mSexs, R.layout.dailog_chose_contact_sex);
			}
		});

		rlAddContactState.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				choseContactStateDailog(tvAddContactStateChose, mListContactStatus, R.layout.dailog_chose_contact_state);
			}
		});

		rlAddContactJob.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				choseContactJobDailog(tvAddContactJobChose, mListContactJob, R.layout.dailog_chose_contact_job);
			}
		});

		rlAddContactDecisionRank.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				choseContactDcsLevelDailog(tvAddContactDecisionRankChose, mListContactDcsLevel, R.layout.dailog_chose_contact_dcs_level);
			}
		});

		rlAddContactBirthday.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Starts from a fresh Calendar, so the picker opens on the current day rather than
				// on a birthday chosen earlier.
				showDatePickerDialog(AddContactActivity.this, R.style.MyDatePickerDialogTheme,tvAddContactBirthdayChose,Calendar.getInstance());
			}
		});

		navSaveButton.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				// Only a non-empty name leads to a request. Name and remark are copied into fields
				// here because httpAddCustom reads the fields, not the views.
				if(etAddContactName.getText().toString() != null && !etAddContactName.getText().toString().equals("")){
					mContactName = etAddContactName.getText().toString();
					mContactRmk = etAddContactRemarkChose.getText().toString();
					httpAddCustom();
				}else {
					Toast.makeText(AddContactActivity.this, "联系人名称为空", Toast.LENGTH_SHORT).show();
				}
			}
		});

		rlAddContactMail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(AddContactActivity.this, AddMailActivity.class);
				startActivityForResult(intent, 996);
			}
		});

		rlAddContactPhone.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(AddContactActivity.this, AddContactTypeActivity.class);
				// Gives the phone child screen the customer's phone code taken from the launching
				// Intent.
				intent.putExtra("phoneCode",mPhoneCode);
				startActivityForResult(intent, 997);
			}
		});

		rlAddContactSocailAccount.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(AddContactActivity.this, AddSocialAccountActivity.class);
				// Sent as a Serializable extra. Until the filter request has succeeded, this is
				// the empty list created in init.
				intent.putExtra("contactSns",(Serializable)mListContactSns);
				startActivityForResult(intent, 998);
			}
		});

		commonPageBackButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Leaves without saving; nothing entered is kept.
				finish();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == 102) {
			try{
				MyLog.d("ljk", "mail list" + mMailList.size());
				int position = data.getIntExtra("position", -1);
				String mail = data.getStringExtra("mail");
				// The edited mail is removed from its position and appended, so it moves to the
				// end of the list. A position of -1, which is the default when the extra is
				// absent, makes remove throw, and the branch then does nothing.
				mMailList.remove(position);
				mMailList.add(mail);
				mailRecycleAdapter.notifyDataSetChanged();
			}catch (Exception e){

			}

		}
		if (resultCode == 103) {
			try{
				int position = data.getIntExtra("position", -1);
				String cpuntryNum = data.getStringExtra("countryNum");
				String phoneNum = data.getStringExtra("phoneNum");
				mContactTypeList.remove(position);
				// Same remove-and-append as the mail edit, so an edited number also moves to the
				// end of the list.
				mContactTypeList.add(new ContactTypeInfoBean(cpuntryNum,phoneNum));
				mContactTypeRecycleAdapter.notifyDataSetChanged();
			}catch (Exception e){

			}

		}
		if (resultCode == 104) {
			try{
				int position = data.getIntExtra("position", -1);
				String platForm = data.getStringExtra("platForm");
				String socialAccount = data.getStringExtra("socialAccount");
				int platFormId = data.getIntExtra("platFormId",-1);
				// Same remove-and-append for social accounts; platFormId falls back to -1 when the
				// extra is absent.
				mSocialAccountList.remove(position);
				mSocialAccountList.add(new ContactSocialAccountBean(socialAccount,platFormId,platForm));
				mContactSocialPlatFormRecycleAdapter.notifyDataSetChanged();
			}catch (Exception e){

			}

		}
		if (requestCode == 996) {
			try{
				String mail = data.getStringExtra("mail");
				// A repeated mail is reported and not added, but the adapter is still rebuilt
				// below.
				if(mMailList.contains(mail)){
					Toast.makeText(AddContactActivity.this, "联系人邮箱重复", Toast.LENGTH_SHORT).show();
				}else {
					mMailList.add(mail);
				}
				// Cap of five. With five mails held, a new sixth one makes the size 6, and
				// subList(0,5) keeps indexes 0 to 4, so the newest entry is dropped and the limit
				// toast is shown. subList returns a view over the previous list, and that view
				// becomes mMailList.
				if(mMailList.size()>5){
					mMailList = mMailList.subList(0,5);
					Toast.makeText(AddContactActivity.this, "最多添加5个邮箱！", Toast.LENGTH_SHORT).show();
				}
				setMailAdapter(mMailList);
			}catch (Exception e){

			}

		}
		if (requestCode == 997) {
			try{
				String cpuntryNum = data.getStringExtra("countryNum");
				String phoneNum = data.getStringExtra("phoneNum");
				ContactTypeInfoBean contactTypeInfoBean = new ContactTypeInfoBean(cpuntryNum, phoneNum);
				// contains relies on ContactTypeInfoBean.equals, so what counts as a repeated
				// number is decided by that class.
				if(mContactTypeList.contains(contactTypeInfoBean)){
					Toast.makeText(AddContactActivity.this, "联系方式重复", Toast.LENGTH_SHORT).show();
				}else {
					mContactTypeList.add(contactTypeInfoBean);
				}
				// Same five-entry cap as the mails: the newest phone entry is the one dropped.
				if(mContactTypeList.size()>5){
					mContactTypeList = mContactTypeList.subList(0,5);
					Toast.makeText(AddContactActivity.this, "最多添加5个联系方式！", Toast.LENGTH_SHORT).show();
				}
				setContactTypeAdapter(mContactTypeList);
			}catch (Exception e){

			}

		}
		if (requestCode == 998) {
			try{
				String socialAccount = data.getStringExtra("socialAccount");
				String platForm = data.getStringExtra("platForm");
				int platFormId = data.getIntExtra("platFormId",-1);
				String socialAccountAndPlatFormStr = platForm + "(" + socialAccount + ")";
				ContactSocialAccountBean contactSocialAccountBean = new ContactSocialAccountBean(socialAccount, platFormId,platForm);
				// Repeat detection relies on ContactSocialAccountBean.equals, and the five-entry
				// cap below keeps the first five entries.
				if(mSocialAccountList.contains(contactSocialAccountBean)){
					Toast.makeText(AddContactActivity.this, "社交账号重复", Toast.LENGTH_SHORT).show();
				}else {
					mSocialAccountList.add(contactSocialAccountBean);
				}
				if(mSocialAccountList.size()>5){
					mSocialAccountList = mSocialAccountList.subList(0,5);
					Toast.makeText(AddContactActivity.this, "最多添加5个社交账号！", Toast.LENGTH_SHORT).show();
				}
				setSocialAccountAdapter(mSocialAccountList);
			}catch (Exception e){
				// In this branch a failure is only logged as no data returned.
				try{
					MyLog.d("ljk","没有数据返回");
				}catch (Exception ee){

				}

			}

		}
	}

	/**
	 * Same rebuild-and-wire pattern as setMailAdapter, here for social accounts. A tap sends the
	 * entry's platform, platform id, account and position, plus the platform list, to
	 * ModifySocialAccountActivity under request 104, and the answer comes back under result code
	 * 104.
	 */
	private void setSocialAccountAdapter(final List<ContactSocialAccountBean> list) {
		mContactSocialPlatFormRecycleAdapter = new ContactSocialPlatFormRecycleAdapter(this, list, R.layout.activity_add_contact);
		recycleViewContactSocailAccount.setLayoutManager(new LinearLayoutManager(this));
		recycleViewContactSocailAccount.setAdapter(mContactSocialPlatFormRecycleAdapter);
		mContactSocialPlatFormRecycleAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				String platForm = list.get(position).getPlatForm();
				String socialAccount = list.get(position).getSocialAccount();
				int platFormId = list.get(position).getPlatFormId();
				Intent intent = new Intent(AddContactActivity.this, ModifySocialAccountActivity.class);
				intent.putExtra("platForm", platForm);
				intent.putExtra("platFormId", platFormId);
				intent.putExtra("socialAccount", socialAccount);
				intent.putExtra("position", position);
				intent.putExtra("contactSns",(Serializable)mListContactSns);
				startActivityForResult(intent, 104);
			}
		});
	}

	/**
	 * Same pattern for phone entries. A tap opens ModifyContactTypeActivity under request 103, and
	 * the answer comes back under result code 103.
	 */
	private void setContactTypeAdapter(final List<ContactTypeInfoBean> list) {
		mContactTypeRecycleAdapter = new ContactTypeRecycleAdapter(this, list, R.layout.activity_add_contact);
		recycleViewContactPhone.setLayoutManager(new LinearLayoutManager(this));
		recycleViewContactPhone.setAdapter(mContactTypeRecycleAdapter);
		mContactTypeRecycleAdapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(View view, int position) {
				// Both numbers pass through BaseUtils.dealStringEmpty before they are put into the
				// Intent.
				String countryNum = BaseUtils.dealStringEmpty(list.get(position).getCountryNum());
				String phoneNum = BaseUtils.dealStringEmpty(list.get(position).getPhoneNum());
				Intent intent = new Intent(AddContactActivity.this, ModifyContactTypeActivity.class);
				intent.putExtra("countryNum", countryNum);
				intent.putExtra("phoneNum", phoneNum);
				intent.putExtra("position", position);
				startActivityForResult(intent, 103);
			}
		});

	}

	/**
	 * Builds one request from everything on the screen: a custom object from the Intent fields, a
	 * contact object from the form fields, and one JSON array per list, each element an object
	 * with one or two keys. The size checks only skip the loops, so an empty list still yields an
	 * empty array. A JSONException on one element is printed, and that element is left out while
	 * the rest continue.
	 */
	private void httpAddCustom() {
		MyLog.d("ljk", "----->httpAddCustom");
		MyLog.d("ljk", "----->mContactTypeList size" + mContactTypeList.size());

		JSONObject custom = new JSONObject();
		JSONObject contact = new JSONObject();
		JSONArray customProdt = new JSONArray();
		JSONArray customProdtKind = new JSONArray();
		JSONArray customTag = new JSONArray();
		//联系人图片
		JSONArray contactPic = new JSONArray();
		//联系人邮箱
		JSONArray contactEmail = new JSONArray();
		//联系人电话
		JSONArray contactPhone = new JSONArray();
		//联系人的社交账号
		JSONArray contactSns = new JSONArray();
		// Tag ids become objects keyed menCustomTagId, in list order; for example, ids 3 and 7
		// give [{"menCustomTagId":3},{"menCustomTagId":7}].
		if (mListTag.size() != 0) {
			for (int i = 0; i < mListTag.size(); i++) {
				int id = mListTag.get(i);
				JSONObject data = new JSONObject();
				try {
					data.put("menCustomTagId", id);
					customTag.put(data);
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}
		}
		if (mMailList.size() != 0) {
			for (int i = 0; i < mMailList.size(); i++) {
				String mail = mMailList.get(i);
				JSONObject data = new JSONObject();
				try {
					data.put("email", mail);
					contactEmail.put(data);
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}
		}
		if (mContactTypeList.size() != 0) {
			for (int i = 0; i < mContactTypeList.size(); i++) {
				ContactTypeInfoBean contactTypeInfoBean = mContactTypeList.get(i);
				JSONObject data = new JSONObject();
				try {
					// Each phone entry yields phoneCode from its country number and number from
					// its phone number.
					data.put("phoneCode", contactTypeInfoBean.getCountryNum());
					data.put("number", contactTypeInfoBean.getPhoneNum());
					contactPhone.put(data);
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}
		}
		if (mSocialAccountList.size() != 0) {
			for (int i = 0; i < mSocialAccountList.size(); i++) {
				ContactSocialAccountBean contactSocialAccountBean = mSocialAccountList.get(i);
				JSONObject data = new JSONObject();
				try {
					// snsId carries the platform id, which is -1 when the child screen returned
					// none.
					data.put("snsId", contactSocialAccountBean.getPlatFormId());
					data.put("snsAccount", contactSocialAccountBean.getSocialAccount());
					contactSns.put(data);
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}
		}

		if (mListProduct.size() != 0) {
			for (int i = 0; i < mListProduct.size(); i++) {
				int id = mListProduct.get(i);
				JSONObject data = new JSONObject();
				try {
					data.put("prodtId", id);
					customProdt.put(data);
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}
		}
		if (mListProductClassify.size() != 0) {
			for (int i = 0; i < mListProductClassify.size(); i++) {
				int id = mListProductClassify.get(i);
				JSONObject data = new JSONObject();
				try {
					data.put("prodtkindId", id);
					customProdtKind.put(data);
				} catch (JSONException e1) {
					e1.printStackTrace();
				}
			}
		}

		try {
			// org.json removes a key when put is given null, so a string extra missing from the
			// launching Intent leaves that key out of custom instead of sending null.
			custom.put("name", mCustomerName);
			custom.put("customNo", mCustomNo);
			custom.put("customFromId", mCustomFromId);
			custom.put("countryId", mCountryId);
			custom.put("custGroupId", mCustGroupId);
			custom.put("customLevelId", mCustomLevelId);
			custom.put("customTypeId", mCustomTypeId);
			custom.put("costomScaleId", mCostomScaleId);
			custom.put("mainProdt", mMainProdt);
			custom.put("phoneCode", mPhoneCode);
			custom.put("areaCode", mAreaCode);
			custom.put("number", mNumber);
			custom.put("website", mWebsite);
			custom.put("fax", mFax);
			custom.put("addr", mAddr);
			custom.put("accountBank", mAccountBank);
			custom.put("bankName", mBankName);
			custom.put("accountNo", mAccountNo);
			custom.put("swiftCode", mSwiftCode);
			custom.put("bankAddr", mBankAddr);
			custom.put("rmk", mRmk);


			contact.put("name",mContactName);
			contact.put("sex",mSex);
			contact.put("contactStatusId",mContactStatusId);
			contact.put("jobId",mJobId);
			contact.put("dcsLevelId",mDcsLevelId);
			// Holds the picker's unpadded year-month-day text, or stays empty when no date was
			// chosen.
			contact.put("birthday",mBirthday);
			contact.put("memUploadId",mMemUploadId);
			contact.put("rmk",mContactRmk);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// The body is a form, key=value pairs joined by '&', each value being JSON text form-encoded
		// (UTF-8), so an '&', '=', '+' or '%' typed into a field cannot split a pair or change when
		// the server decodes the form. Example before encoding: custom={"name":...}&customTag=
		// [{"menCustomTagId":3}]&...&contactSns=[]. An empty list still contributes "[]". The
		// contactPic array is always sent empty.
		RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), "custom=" + escapeValue(custom.toString()) + "&customTag=" + escapeValue(customTag.toString()) + "&customProdt=" + escapeValue(customProdt.toString()) + "&customProdtKind=" + escapeValue(customProdtKind.toString())+
				"&appReqContactVo="+escapeValue(contact.toString())+"&contactPic="+escapeValue(contactPic.toString())+"&contactEmail=" + escapeValue(contactEmail.toString()) + "&contactPhone=" + escapeValue(contactPhone
				.toString()) + "&contactSns=" + escapeValue(contactSns.toString()));

		// Same token, deviceId and Connection entries as the filter request, handed to addCustom
		// together with the body. A missing saved token gives an empty string.
		Map<String, String> params = new HashMap<String, String>();
		String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
		MyLog.d("ljk", "登陆后获取账户信息时token");
		params.put("token", token);
		params.put("deviceId", GlobalVariable.DEVICEID);
		params.put("Connection", "keep-alive");
		HRetrofitNetHelper.getInstance(this)
				.getAPIService(ICustomerService.class)
				.addCustom(params,requestBody)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<BaseResponeBean>() {
					@Override
					public void onSubscribe(Disposable disposable) {
						Log.d("ljk", "onSubscribe()");
					}

					@Override
					public void onNext(BaseResponeBean baseResponeBean) {
						// Only code "001" counts as success. It shows a toast, posts the string
						// "refreshCustomList" on the default EventBus so that String subscribers
						// can reload, and then finishes the screen. Any other code shows the
						// server's message, and a null code shows nothing.
						String code = baseResponeBean.getCode();
						if (code != null) {
							if (code.equals("001")) {

								Toast.makeText(AddContactActivity.this, "添加客户成功！", Toast.LENGTH_SHORT).show();
								EventBus.getDefault().post("refreshCustomList");
								finish();
							} else {

								Toast.makeText(AddContactActivity.this, baseResponeBean.getMsg(), Toast.LENGTH_SHORT).show();

							}
						}
					}

					@Override
					public void onError(Throwable throwable) {
						// A failure is only logged; the screen stays open with its data, so save
						// can be pressed again.
						Log.d("ljk", "onError()" + throwable.getMessage());

					}

					@Override
					public void onComplete() {
						Log.d("ljk", "onComplete()");
					}
				});
	}

	/**
	 * 有数据传进来如何和编辑框绑定在一起
	 * @param dailogLayout
	 */
	private void choseContactSexDailog(final TextView tv, final List<ContactInitUnitBean> datas, int dailogLayout) {
		// Opens nothing for a null or empty list. On confirm it walks every position the adapter's
		// map marks true. When several are marked, the last one's id and name win, because each
		// pass overwrites mSex and text.
		if (datas != null && datas.size() > 0) {
			final AlertDialog dialog = new AlertDialog.Builder(this).create();
			View v = View.inflate(this, dailogLayout, null);
			final RecyclerView couponRecycle = (RecyclerView) v.findViewById(R.id.recycle_view_chose_multi);
			couponRecycle.setLayoutManager(new LinearLayoutManager(this));
			final ContactSexAdapter couponAdapter = new ContactSexAdapter(datas, this);
			couponRecycle.setAdapter(couponAdapter);

			// Adds 25 pixels of spacing on each side of the dialog content.
			dialog.setView(v, 25, 25, 25, 25);
			TextView cancelTv = (TextView) v.findViewById(R.id.tv_chose_contact_sex_cancle);
			TextView sureTv = (TextView) v.findViewById(R.id.tv_chose_contact_sex_sure);
			cancelTv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});

			sureTv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					final Map<Integer, Boolean> map = couponAdapter.getMap();
					final List<String> choseContent = new ArrayList<>();
					String text = "";
					for (int i = 0; i < datas.size(); i++) {
						if (map.get(i)) {
							String s = datas.get(i).getName();
							mSex = datas.get(i).getId();
							//map中存储的是选中的东西
							text = s;
							MyLog.d("ljk", "选中的内容" + text);
							choseContent.add(text);
						}
					}
					// With nothing marked, text is still empty, so the label is cleared while mSex
					// keeps its earlier value.
					tv.setText(text);
					dialog.dismiss();
				}
			});
			dialog.show();
		}
	}

	/**
	 * Loads the choice lists for status, job, decision level and social platforms, using the same
	 * token, deviceId and Connection entries as the save request. Only a "001" reply replaces the
	 * four fields. Any other code, or an error that is only logged, leaves the empty lists from
	 * init in place.
	 */
	private void httpFindContactRequest() {
		IContactService iContactService = HRetrofitNetHelper.getInstance(this)
				.getAPIService(IContactService.class);
		Map<String, String> params = new HashMap<String, String>();
		String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
		MyLog.d("ljk", "登陆后获取账户信息时token");
		params.put("token", token);
		params.put("deviceId", GlobalVariable.DEVICEID);
		params.put("Connection", "keep-alive");
		iContactService
				.findContactRequest(params)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<AddContactFilterInfo>() {
					@Override
					public void onSubscribe(Disposable disposable) {
						Log.d("ljk", "onSubscribe()");
					}

					@Override
					public void onNext(AddContactFilterInfo acfi) {
						// Replaces the references rather than filling the old lists. The dialogs
						// and the social screens read these fields when they are opened, so they
						// see the new lists from then on.
						if (acfi.getCode().equals("001")) {
							AddContactFilterInfo.DataEntity data = acfi.getData();
							mListContactStatus = data.getListContactStatus();
							mListContactJob = data.getListContactJob();
							mListContactDcsLevel = data.getListContactDcsLevel();
							mListContactSns = data.getListContactSns();
						}
					}

					@Override
					public void onError(Throwable throwable) {
						Log.d("ljk", "onError()" + throwable.getMessage());

					}

					@Override
					public void onComplete() {
						Log.d("ljk", "onComplete()");
					}
				});
	}

	/**
	 * 有数据传进来如何和编辑框绑定在一起
	 * @param dailogLayout
	 */
	private void choseContactStateDailog(final TextView tv, final List<AddContactFilterInfo.DataEntity.ListContactStatusEntity> datas, int dailogLayout) {
		// Same shape as the sex dialog, but for status: mContactStatusId takes the id of the last
		// marked entry while the label shows the first marked name. The label is updated through
		// an Observable that emits on an io thread and is observed on the main thread, so the
		// update lands after dialog.dismiss has already run.
		if (datas != null && datas.size() > 0) {
			final AlertDialog dialog = new AlertDialog.Builder(this).create();
			View v = View.inflate(this, dailogLayout, null);
			final RecyclerView couponRecycle = (RecyclerView) v.findViewById(R.id.recycle_view_chose_multi);
			couponRecycle.setLayoutManager(new LinearLayoutManager(this));
			final ContactSingleAdapter couponAdapter = new ContactSingleAdapter(datas, this);
			couponRecycle.setAdapter(couponAdapter);

			dialog.setView(v, 25, 25, 25, 25);
			TextView cancelTv = (TextView) v.findViewById(R.id.tv_chose_contact_state_cancle);
			TextView sureTv = (TextView) v.findViewById(R.id.tv_chose_contact_state_sure);
			cancelTv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});

			sureTv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					final Map<Integer, Boolean> map = couponAdapter.getMap();
					final List<String> choseContent = new ArrayList<>();
					for (int i = 0; i < datas.size(); i++) {
						if (map.get(i)) {
							String s = datas.get(i).getName();
							//map中存储的是选中的东西
							mContactStatusId = datas.get(i).getId();
							MyLog.d("ljk", "选中的内容" + s);
							choseContent.add(s);
						}
					}


					Observable.create(new ObservableOnSubscribe<List<String>>() {
						@Override
						public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
							e.onNext(choseContent);
						}
					}).subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe(new Consumer<List<String>>() {
								@Override
								public void accept(List<String> list) throws Exception {
									//这里更新UI
									int size = list.size();
									// One choice shows its name. Several show the first name
									// followed by 等, the count and 人, so names A and B give
									// "A等2人". No choice leaves the label as it was, although the
									// id may still hold an earlier value.
									if (size == 1) {
										tv.setText(list.get(0));
									} else if (size > 1) {
										tv.setText(list.get(0) + "等" + String.valueOf(size) + "人");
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
	 * Same flow as the status dialog, storing the last marked id in mJobId and putting the first
	 * marked name, or the 等…人 summary, on the job label.
	 */
	private void choseContactJobDailog(final TextView tv, final List<AddContactFilterInfo.DataEntity.ListContactJobEntity> datas, int dailogLayout) {
		if (datas != null && datas.size() > 0) {
			final AlertDialog dialog = new AlertDialog.Builder(this).create();
			View v = View.inflate(this, dailogLayout, null);
			final RecyclerView couponRecycle = (RecyclerView) v.findViewById(R.id.recycle_view_chose_multi);
			couponRecycle.setLayoutManager(new LinearLayoutManager(this));
			final ContactJobAdapter couponAdapter = new ContactJobAdapter(datas, this);
			couponRecycle.setAdapter(couponAdapter);

			dialog.setView(v, 25, 25, 25, 25);
			TextView cancelTv = (TextView) v.findViewById(R.id.tv_chose_contact_job_cancle);
			TextView sureTv = (TextView) v.findViewById(R.id.tv_chose_contact_job_sure);
			cancelTv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});

			sureTv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					final Map<Integer, Boolean> map = couponAdapter.getMap();
					final List<String> choseContent = new ArrayList<>();
					for (int i = 0; i < datas.size(); i++) {
						if (map.get(i)) {
							String s = datas.get(i).getName();
							//map中存储的是选中的东西
							mJobId = datas.get(i).getId();
							MyLog.d("ljk", "选中的内容" + s);
							choseContent.add(s);
						}
					}


					Observable.create(new ObservableOnSubscribe<List<String>>() {
						@Override
						public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
							e.onNext(choseContent);
						}
					}).subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe(new Consumer<List<String>>() {
								@Override
								public void accept(List<String> list) throws Exception {
									//这里更新UI
									int size = list.size();
									if (size == 1) {
										tv.setText(list.get(0));
									} else if (size > 1) {
										tv.setText(list.get(0) + "等" + String.valueOf(size) + "人");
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
	 * Same flow again for decision level, storing the last marked id in mDcsLevelId and updating
	 * the decision-level label the same way.
	 */
	private void choseContactDcsLevelDailog(final TextView tv, final List<AddContactFilterInfo.DataEntity.ListContactDcsLevelEntity> datas, int dailogLayout) {
		if (datas != null && datas.size() > 0) {
			final AlertDialog dialog = new AlertDialog.Builder(this).create();
			View v = View.inflate(this, dailogLayout, null);
			final RecyclerView couponRecycle = (RecyclerView) v.findViewById(R.id.recycle_view_chose_multi);
			couponRecycle.setLayoutManager(new LinearLayoutManager(this));
			final ContactDcsLevelAdapter couponAdapter = new ContactDcsLevelAdapter(datas, this);
			couponRecycle.setAdapter(couponAdapter);

			dialog.setView(v, 25, 25, 25, 25);
			TextView cancelTv = (TextView) v.findViewById(R.id.tv_chose_contact_dcs_level_cancle);
			TextView sureTv = (TextView) v.findViewById(R.id.tv_chose_contact_dcs_level_sure);
			cancelTv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});

			sureTv.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					final Map<Integer, Boolean> map = couponAdapter.getMap();
					final List<String> choseContent = new ArrayList<>();
					for (int i = 0; i < datas.size(); i++) {
						if (map.get(i)) {
							String s = datas.get(i).getName();
							//map中存储的是选中的东西
							mDcsLevelId = datas.get(i).getId();
							MyLog.d("ljk", "选中的内容" + s);
							choseContent.add(s);
						}
					}


					Observable.create(new ObservableOnSubscribe<List<String>>() {
						@Override
						public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
							e.onNext(choseContent);
						}
					}).subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe(new Consumer<List<String>>() {
								@Override
								public void accept(List<String> list) throws Exception {
									//这里更新UI
									int size = list.size();
									if (size == 1) {
										tv.setText(list.get(0));
									} else if (size > 1) {
										tv.setText(list.get(0) + "等" + String.valueOf(size) + "人");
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
	 * Shows a themed DatePickerDialog that starts on the calendar's day. When a date is set, it is
	 * stored in mBirthday and shown on tv.
	 */
	public void showDatePickerDialog(Activity activity, int themeResId, final TextView tv, Calendar calendar) {
		// 直接创建一个DatePickerDialog对话框实例，并将它显示出来
		new DatePickerDialog(activity, themeResId, new DatePickerDialog.OnDateSetListener() {
			// 绑定监听器(How the parent is notified that the date is set.)
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				// DatePicker months start at 0, hence the +1. Year Y, month index 2 and day 5
				// become "Y-3-5", with no zero padding.
				mBirthday = year+"-"+(monthOfYear+1)+"-"+dayOfMonth;
				tv.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
				// This Date constructor counts years from 1900, hence year-1900. The Date and its
				// formatted text are only logged.
				Date date = new Date(year-1900, monthOfYear, dayOfMonth);
				MyLog.d("ljk", "date" + date.toString());
				String sdate = DateUtils.parseDateToString2(date);
				MyLog.d("ljk", "sdate" + sdate);
			}
		}
				// 设置初始日期
				, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Runs the binder's unbind, which sets every bound view field to null.
		ButterKnife.unbind(this);
	}

	@Override
	protected  void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Binds right after the base class has run. init also calls ButterKnife.bind, and each
		// call reassigns the same fields.
		ButterKnife.bind(this);
	}

	private void observerViewModel() {
	}
}
