/*
 * Builds a screen where the user creates a purchase-intent record for one customer, whose id
 * arrives in the launching intent. init starts three server requests: one fills the
 * deal-probability and source lists, one shows the customer's name, and one fills the currency
 * list. Each picker dialog reads whichever list is current when it is clicked, so before a request
 * succeeds it shows only a "no data" toast. The dialogs, date pickers and product results from
 * another activity write the m-prefixed fields. The save button validates the form and posts those
 * fields as JSON through httpAddInquiry.
 */
package com.drasavel.crm.abker.activity.customer.customadd;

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

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.business.BusinessChanceAddProductActivity;
import com.drasavel.crm.abker.adapter.AddProductAdapter;
import com.drasavel.crm.abker.adapter.BussinessTransactionProbabilityAdapter;
import com.drasavel.crm.abker.adapter.CoinTypeAdapter;
import com.drasavel.crm.abker.adapter.CustomFromAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.AddProductBean2;
import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.bean.BusinessChanceInitBean;
import com.drasavel.crm.abker.bean.CoinListBean;
import com.drasavel.crm.abker.bean.CustomerDetailBean;
import com.drasavel.crm.abker.http.HRetrofitNetHelper;
import com.drasavel.crm.abker.iservice.ICurrencyService;
import com.drasavel.crm.abker.iservice.ICustomerService;
import com.drasavel.crm.abker.iservice.businesschance.IBusinessChanceService;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomAddBusinessChanceActivity extends BaseActivity {


	@BindView(R.id.common_page_back_button)
	RelativeLayout commonPageBackButton;
	@BindView(R.id.et_add_business_chance_name)
	EditText etAddBusinessChanceName;
	@BindView(R.id.rl_add_business_chance_base_info)
	LinearLayout rlAddBusinessChanceBaseInfo;
	@BindView(R.id.scroll_view_base_info)
	ScrollView scrollViewBaseInfo;
	@BindView(R.id.rl_add_business_chance_chose_customer)
	RelativeLayout rlAddBusinessChanceChoseCustomer;
	@BindView(R.id.rl_add_business_chance_source)
	RelativeLayout rlAddBusinessChanceSource;
	@BindView(R.id.rl_add_business_chance_expected_transaction_sum)
	RelativeLayout rlAddBusinessChanceExpectedTransactionSum;
	@BindView(R.id.rl_add_business_chance_time)
	RelativeLayout rlAddBusinessChanceTime;
	@BindView(R.id.rl_add_business_chance_transaction_probability)
	RelativeLayout rlAddBusinessChanceTransactionProbability;
	@BindView(R.id.rl_add_business_chance_add_product)
	RelativeLayout rlAddBusinessChanceAddProduct;
	@BindView(R.id.rl_add_business_chance_add_product_bellow)
	View rlAddBusinessChanceAddProductBellow;
	@BindView(R.id.v_add_business_chance_add_product_bellow)
	View vAddBusinessChanceAddProductBellow;
	@BindView(R.id.tv_add_business_chance_chose_customer_chose)
	TextView tvAddBusinessChanceChoseCustomerChose;
	@BindView(R.id.tv_add_business_chance_source_innner)
	TextView tvAddBusinessChanceSourceInnner;
	@BindView(R.id.nav_save_button)
	RelativeLayout navSaveButton;
	@BindView(R.id.iv_add_business_coin_type_right)
	ImageView ivAddBusinessCoinTypeRight;
	@BindView(R.id.tv_add_business_coin_type_right)
	TextView tvAddBusinessCoinTypeRight;
	@BindView(R.id.tv_add_business_chance_time_chose)
	TextView tvAddBusinessChanceTimeChose;
	@BindView(R.id.tv_add_business_chance_transaction_probability_chose)
	TextView tvAddBusinessChanceTransactionProbabilityChose;
	@BindView(R.id.recycleview_add_product)
	RecyclerView recycleviewAddProduct;
	@BindView(R.id.v_my_business1)
	View vMyBusiness1;
	@BindView(R.id.et_add_business_chance_expected_transaction_sum_inner)
	EditText etAddBusinessChanceExpectedTransactionSumInner;
	@BindView(R.id.v_my_businessk2)
	View vMyBusinessk2;
	@BindView(R.id.tv_preDate_inner)
	TextView tvPreDateInner;
	@BindView(R.id.et_add_business_chance_remark_inner)
	EditText etAddBusinessChanceRemarkInner;
	@BindView(R.id.et_add_business_chance_product_num_inner)
	EditText etAddBusinessChanceProductNumInner;
	@BindView(R.id.nav_title_text_view)
	TextView navTitleTextview;
	@BindView(R.id.rl_pre_coin_chose)
	RelativeLayout rlPreCoinChose;
	@BindView(R.id.rl_base_info)
	RelativeLayout rlBaseInfo;
	@BindView(R.id.rl_preDate)
	RelativeLayout rlPreDate;
	/**
	 * Replaced as a whole by the initial-info response; until then it stays the empty list created
	 * in init.
	 */
	private List<BusinessChanceInitBean.DataEntity.ListCustomFromEntity> mListCustomFrom;
	/**
	 * Filled only by a successful httpQueryCurrency response.
	 */
	private List<CoinListBean.DataEntity> mListCoinType;
	private List<BusinessChanceInitBean.DataEntity.ListDealProbabilityEntity>
			mListDealProbability;
	/**
	 * Product lines gathered in onActivityResult. Only each line's prodtId and preQty are sent;
	 * the other fields feed the list display.
	 */
	private List<AddProductBean2> mListAddProduct;
	/**
	 * Read from the launching intent in init; onActivityResult can replace it with a picked
	 * customer or with -1.
	 */
	private int mCustomId = 0;//客户id
	private String mCustomName = "";//客户名称名称
	/**
	 * Copied from the product-number field only when the user saves.
	 */
	private String mInquiryNo = "";//货号
	/**
	 * Written by the second date picker; stays empty if no date is picked.
	 */
	private String mPreDate = "";//预计拿货日
	private double mPreAmount = 0.0d;//金额
	/**
	 * Only the deal-probability dialog's confirm writes it, so 0 is sent if that dialog is never
	 * confirmed.
	 */
	private int mDealProbabilityId = 0;//交易概率
	private String mInquiryContent = "";//备注
	/**
	 * 0 means no source was chosen, and the save handler refuses to submit in that case.
	 */
	private int mCustomFromId = 0;//来源
	/**
	 * Written by the first date picker in unpadded year-month-day form; stays empty if no date is
	 * picked.
	 */
	private String mTm = "";//最近成交日期
	/**
	 * Default currency sent and shown when the currency dialog is never confirmed with a choice.
	 */
	private int mPreCurrencyId = 1;//币别id
	private String mPreCurrencyName = "美元";//币别名称
	private String mName = "";//商机名称


	@Override
	protected int getContentViewId() {
		return R.layout.activity_add_custom_business_chance;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void init() {
		hintTitleBar();
		navTitleTextview.setText("添加购买意向");
		mListDealProbability = new ArrayList<>();
		mListAddProduct = new ArrayList<>();
		mListCustomFrom = new ArrayList<>();
		mListCoinType = new ArrayList<>();
		httpFindInquiryRequest();
		mCustomId = getIntent().getIntExtra("customId",0);
		httpQueryCustomInfo();
		httpQueryCurrency();
	}
	//获取币别信息
	private void httpQueryCurrency() {
		// Sends the login token from shared preferences and the device id as header values. The
		// call runs on the io scheduler and is observed on the main thread, so onNext may touch
		// fields the UI reads. Only a "001" code replaces the list; any other code or an error
		// only logs, and the currency dialog then keeps showing "no data".
		ICurrencyService service = HRetrofitNetHelper.getInstance(this)
				.getAPIService(ICurrencyService.class);
		Map<String,String> map = new HashMap<>();
		String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
		MyLog.d("ljk","登陆后获取账户信息时token");
		map.put("token",token);
		map.put("deviceId",GlobalVariable.DEVICEID);
		map.put("Connection","keep-alive");
		service.queryCurrency(map).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<CoinListBean>() {
			@Override
			public void onSubscribe(Disposable d) {
				Log.d("ljk", "onSubscribe()");

			}

			@Override
			public void onNext(CoinListBean coinListBean) {
				if(coinListBean.getCode().equals("001")){
					mListCoinType = coinListBean.getData();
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
	//请求客户信息
	private void httpQueryCustomInfo() {
		ICustomerService service = HRetrofitNetHelper.getInstance(this)
				.getAPIService(ICustomerService.class);
		Map<String,String> map = new HashMap<>();
		String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
		MyLog.d("ljk","登陆后获取账户信息时token");
		map.put("token",token);
		map.put("deviceId",GlobalVariable.DEVICEID);
		map.put("Connection","keep-alive");
		service.queryCustomInfo(map,mCustomId).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<CustomerDetailBean>() {
			@Override
			public void onSubscribe(Disposable d) {
				Log.d("ljk", "onSubscribe()");
			}

			@Override
			public void onNext(CustomerDetailBean customerDetailBean) {
				if(customerDetailBean.getCode().equals("001")){
					String customName = customerDetailBean.getData().getCustomName();
					tvAddBusinessChanceChoseCustomerChose.setText(customName);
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


	@Override
	protected void setEvent() {
		commonPageBackButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		rlPreCoinChose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				choseCoinTypeDailog(tvAddBusinessCoinTypeRight,mListCoinType,R.layout.dailog_chose_currency);
			}
		});
		rlAddBusinessChanceTransactionProbability.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				choseTransactionProbabilityDailog(tvAddBusinessChanceTransactionProbabilityChose,
						mListDealProbability,R.layout.dailog_chose_transaction_probability);
			}
		});
		rlAddBusinessChanceTime.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Both date pickers open on today's date; only the field each one writes differs.
				showDatePickerDialog(CustomAddBusinessChanceActivity.this,
						R.style.MyDatePickerDialogTheme,tvAddBusinessChanceTimeChose,
						Calendar.getInstance());
			}
		});
		rlPreDate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDatePickerDialog2(CustomAddBusinessChanceActivity.this,
						R.style.MyDatePickerDialogTheme,tvPreDateInner, Calendar.getInstance());
			}
		});
		rlAddBusinessChanceSource.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The source dialog reuses the probability layout; choseCustomFormDailog looks up
				// the same cancel and confirm ids.
				choseCustomFormDailog(tvAddBusinessChanceSourceInnner,mListCustomFrom,
						R.layout.dailog_chose_transaction_probability);
			}
		});

		rlAddBusinessChanceAddProduct.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(CustomAddBusinessChanceActivity.this,
						BusinessChanceAddProductActivity.class);
				// onActivityResult does not compare against this request code; it reads product
				// extras from any returned intent.
				startActivityForResult(intent,886);
			}
		});
		navSaveButton.setOnClickListener(new OnMultiClickListener() {
			@Override
			public void onMultiClick(View v) {
				// Checks run in order: name, then source, then amount. The first failure shows a
				// toast and returns before anything is sent.
				mName = etAddBusinessChanceName.getText().toString();
				if(mName.equals("")){
					ToastUtils.showShortToast("请填写购买意向名称");
					return;
				}
				// mCustomFromId is set only when the source dialog is confirmed with at least one
				// entry checked.
				if(mCustomFromId==0){
					ToastUtils.showShortToast("请选择购买意向来源");
					return;
				}
				mInquiryNo = etAddBusinessChanceProductNumInner.getText().toString();
				// An empty field leaves mPreAmount at its previous value, 0.0 on the first save.
				// Text that is no number, such as a lone ".", stops the save with a message.
				if(!etAddBusinessChanceExpectedTransactionSumInner.getText().toString().equals("")){
					try {
						// A value such as "12.5" becomes 12.5. Parsing is locale-free, so "12,5"
						// throws and stops the save.
						mPreAmount =Double.parseDouble(etAddBusinessChanceExpectedTransactionSumInner.getText().toString());
					} catch (NumberFormatException e) {
						ToastUtils.showShortToast("请填写正确的预计成交金额");
						return;
					}
				}
				// No further checks follow; product lines, dates, currency and probability are all
				// optional for submission.
				mInquiryContent = etAddBusinessChanceRemarkInner.getText().toString();


				httpAddInquiry();
			}
		});
	}

	/**
	 * The adapter keeps a map from row position to checked state. On confirm, every checked row
	 * overwrites the currency name and id, so the last checked row wins: with rows 0 and 2
	 * checked, row 2 is used. With nothing checked, the previous values stay and the label is
	 * rewritten with them.
	 */
	private void choseCoinTypeDailog(TextView textView,List<CoinListBean.DataEntity> listCoinType,
									 int resouce) {
		if(listCoinType!=null&&listCoinType.size()>0){
			AlertDialog dialog = new AlertDialog.Builder(this).create();
			View view = View.inflate(this, resouce, null);
			RecyclerView recyclerview = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
			//指定Rv的布局方式为ListView布局
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
			recyclerview.setLayoutManager(linearLayoutManager);
			//创建Adapter
			CoinTypeAdapter couponAdapter = new CoinTypeAdapter(listCoinType,this);
			//给rv设置Adapter
			recyclerview.setAdapter(couponAdapter);
			// Inset of 25 on each side around the dialog content.
			dialog.setView(view,25,25,25,25);
			TextView tvCencle = (TextView) view.findViewById(R.id.tv_chose_currency_cancle);
			TextView tvSure = (TextView) view.findViewById(R.id.tv_chose_currency_sure);
			tvCencle.setOnClickListener( new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			tvSure.setOnClickListener( new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Map<Integer, Boolean> map = couponAdapter.getMap();
					for(int i = 0;i<listCoinType.size();i++){
						if(map.get(i)){
							mPreCurrencyName = listCoinType.get(i).getName();
							mPreCurrencyId = listCoinType.get(i).getCurrencyId();
							MyLog.d("ljk","选中的内容"+mPreCurrencyName);
						}
						}
						// Runs even when no row is checked, showing the current or default
						// currency name.
						textView.setText(mPreCurrencyName);
					dialog.dismiss();
				}
			});
			dialog.show();
		}else{
			ToastUtils.showShortToast("无数据");
		}
	}

	//添加购买意向
	private void httpAddInquiry() {
		JSONObject jsonApp = new JSONObject();
		JSONArray jsonArray = new JSONArray();
		if(mListAddProduct.size()!=0){
			for(int i =0;i<mListAddProduct.size();i++){
				AddProductBean2 bean = mListAddProduct.get(i);
				int prodtId = bean.getProdtId();
				int preQty = bean.getPreQty();
				JSONObject jsonObject = new JSONObject();
				try {
					jsonObject.put("prodtId",prodtId);
					jsonObject.put("preQty",preQty);
					jsonArray.put(jsonObject);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}
		try {
			jsonApp.put("name",mName);
			jsonApp.put("customId",mCustomId);
			jsonApp.put("inquiryNo",mInquiryNo);
			jsonApp.put("customFromId",mCustomFromId);
			// Both dates are empty strings when the user picked none.
			jsonApp.put("tm",mTm);
			jsonApp.put("preAmount",mPreAmount);
			jsonApp.put("currencyId",mPreCurrencyId);
			jsonApp.put("preDate",mPreDate);
			jsonApp.put("dealProbabilityId",mDealProbabilityId);
			// A failure while filling the object is only printed; whatever keys were already put
			// are still sent.
			jsonApp.put("inquiryContent",mInquiryContent);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		Map<String,Object> reqMap = new HashMap<String, Object>();
		reqMap.put("appInquiryVo",jsonApp.toString());
		reqMap.put("inquiryProdt",jsonArray.toString());
		IBusinessChanceService service = HRetrofitNetHelper.getInstance(this)
				.getAPIService(IBusinessChanceService.class);
		Map<String,String> map = new HashMap<>();
		String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
		MyLog.d("ljk","登陆后获取账户信息时token");
		map.put("token",token);
		map.put("deviceId",GlobalVariable.DEVICEID);
		map.put("Connection","keep-alive");
		service.addInquiry(map,reqMap).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<BaseResponeBean>() {
			@Override
			public void onSubscribe(Disposable d) {
				Log.d("ljk", "onSubscribe()");

			}

			@Override
			public void onNext(BaseResponeBean baseResponeBean) {
				String code = baseResponeBean.getCode();
				if(code!=null){
					if(code.equals("001")){
						ToastUtils.showShortToast("添加购买意向成功！");
						Intent intent = new Intent();
						intent.putExtra("addBusiness",1);
						EventBus.getDefault().post("addBusinessOk");
						setResult(121,intent);
						finish();
					}else{
						ToastUtils.showShortToast(baseResponeBean.getMsg());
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

	//获取购买意向列表的初始化信息
	private void httpFindInquiryRequest() {
		IBusinessChanceService service = HRetrofitNetHelper.getInstance(this)
				.getAPIService(IBusinessChanceService.class);
		Map<String,String> map = new HashMap<>();
		String token = (String) SharedPreferencesUtils.getParam(this, "token", "");
		MyLog.d("ljk","登陆后获取账户信息时token");
		map.put("token",token);
		map.put("deviceId",GlobalVariable.DEVICEID);
		map.put("Connection","keep-alive");
		service.findInquiryRequest(map).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<BusinessChanceInitBean>() {
			@Override
			public void onSubscribe(Disposable d) {
				Log.d("ljk", "onSubscribe()");
			}

			@Override
			public void onNext(BusinessChanceInitBean businessChanceBean) {
				if(businessChanceBean.getCode().equals("001")){
					BusinessChanceInitBean.DataEntity data = businessChanceBean.getData();
					mListDealProbability = data.getListDealProbability();
					mListCustomFrom = data.getListCustomFrom();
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

	//选择交易概率的弹窗
	private void choseTransactionProbabilityDailog(
			TextView tvAddBusinessChanceTransactionProbabilityChose,
			List<BusinessChanceInitBean.DataEntity.ListDealProbabilityEntity> listDealProbability,
			int resouce) {

		if(listDealProbability!=null&&listDealProbability.size()>0){
			AlertDialog dialog = new AlertDialog.Builder(this).create();
			View view = View.inflate(this, resouce, null);
			RecyclerView recyclerview = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
			//指定Rv的布局方式为ListView布局
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
			recyclerview.setLayoutManager(linearLayoutManager);
			//创建Adapter
			BussinessTransactionProbabilityAdapter couponAdapter = new BussinessTransactionProbabilityAdapter(listDealProbability,this);
			//给rv设置Adapter
			recyclerview.setAdapter(couponAdapter);
			dialog.setView(view,25,25,25,25);
			TextView tvCencle = (TextView) view.findViewById(R.id.tv_chose_transaction_probability_cancle);
			TextView tvSure = (TextView) view.findViewById(R.id.tv_chose_transaction_probability_sure);
			tvCencle.setOnClickListener( new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			tvSure.setOnClickListener( new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Map<Integer, Boolean> map = couponAdapter.getMap();
					List<String> choseContent = new ArrayList<>();
					for(int i = 0;i<listDealProbability.size();i++){
						if(map.get(i)){
							String stringContext = listDealProbability.get(i).getName();
							mDealProbabilityId = listDealProbability.get(i).getId();
							MyLog.d("ljk","选中的内容"+stringContext);
							choseContent.add(stringContext);
						}
					}
					// The collected names are emitted on the io scheduler and handled on the main
					// thread. The label therefore changes after this click handler has returned
					// and the dialog has been dismissed.
					Observable.create(new ObservableOnSubscribe<List<String>>() {
						@Override
						public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
							e.onNext(choseContent);
						}
					}).subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe(new Consumer<List<String>>() {
								@Override
								public void accept(List<String> strings) throws Exception {
									// One name is shown as is. With several, the label is the
									// first name, the suffix characters and the count, so "A" and
									// "B" give "A等2人". With none checked, the label keeps its old
									// text.
									int size = strings.size();
									if(size==1){
										tvAddBusinessChanceTransactionProbabilityChose.setText(strings.get(0));
									}else if(size>1){
										tvAddBusinessChanceTransactionProbabilityChose.setText(strings.get(0)+"等"+String.valueOf(size)+"人");
									}
								}
							});
					dialog.dismiss();
				}
			});
			dialog.show();
		}else{
			ToastUtils.showShortToast("无数据");
		}
	}

	//选择客户来源的弹窗
	private void choseCustomFormDailog(TextView textview,List<BusinessChanceInitBean.DataEntity.ListCustomFromEntity> mListCustomFrom,int resouce) {

		if(mListCustomFrom!=null&&mListCustomFrom.size()>0){
			AlertDialog dialog = new AlertDialog.Builder(this).create();
			View view = View.inflate(this, resouce, null);
			RecyclerView recyclerview = (RecyclerView) view.findViewById(R.id.recycle_view_chose_multi);
			//指定Rv的布局方式为ListView布局
			LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
			recyclerview.setLayoutManager(linearLayoutManager);
			//创建Adapter
			CustomFromAdapter couponAdapter = new CustomFromAdapter(mListCustomFrom,this);
			//给rv设置Adapter
			recyclerview.setAdapter(couponAdapter);
			dialog.setView(view,25,25,25,25);
			TextView tvCencle = (TextView) view.findViewById(R.id.tv_chose_transaction_probability_cancle);
			TextView tvSure = (TextView) view.findViewById(R.id.tv_chose_transaction_probability_sure);
			tvCencle.setOnClickListener( new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					dialog.dismiss();
				}
			});
			tvSure.setOnClickListener( new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Map<Integer, Boolean> map = couponAdapter.getMap();
					List<String> choseContent = new ArrayList<>();
					for(int i = 0;i<mListCustomFrom.size();i++){
						if(map.get(i)){
							String stringContext = mListCustomFrom.get(i).getName();
							mCustomFromId = mListCustomFrom.get(i).getId();
							MyLog.d("ljk","选中的内容"+stringContext);
							choseContent.add(stringContext);
						}
					}

					Observable.create(new ObservableOnSubscribe<List<String>>() {
						@Override
						public void subscribe(ObservableEmitter<List<String>> e) throws Exception {
							// Emits once and never completes; the consumer runs a single time per
							// confirm.
							e.onNext(choseContent);
						}
					}).subscribeOn(Schedulers.io())
							.observeOn(AndroidSchedulers.mainThread())
							.subscribe(new Consumer<List<String>>() {
								@Override
								public void accept(List<String> strings) throws Exception {

									int size = strings.size();
									if(size==1){
										textview.setText(strings.get(0));
									}else if(size>1){
										// For example, sources "A", "B" and "C" checked give
										// "A等3人".
										textview.setText(strings.get(0)+"等"+String.valueOf(size)+"人");
									}
								}
							});
					dialog.dismiss();
				}
			});
			dialog.show();
		}else{
			ToastUtils.showShortToast("无数据");
		}
	}

	//选择最近成交日期的弹窗
	private void showDatePickerDialog(CustomAddBusinessChanceActivity addBusinessChanceActivity,
									  int myDatePickerDialogTheme, TextView textView, Calendar instance) {

		new DatePickerDialog(
				addBusinessChanceActivity,
				myDatePickerDialogTheme,
				new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
						textView.setText(year+"-"+(month+1)+"-"+dayOfMonth);
						mTm = year+"-"+(month+1)+"-"+dayOfMonth;
						// This Date takes the year minus 1900 and is built only for the two log
						// lines below.
						Date date = new Date(year - 1900,month,dayOfMonth);
						MyLog.d("ljk","date"+date.toString());
						MyLog.d("ljk","sdate"+ DateUtils.parseDateToString2(date));
					}
				},
				// 设置初始显示日期
				instance.get(Calendar.YEAR),
				instance.get(Calendar.MONTH),
				instance.get(Calendar.DAY_OF_MONTH)
		).show();

	}
	//选择预计拿货日的弹窗
	private void showDatePickerDialog2(CustomAddBusinessChanceActivity addBusinessChanceActivity,
									   int myDatePickerDialogTheme, TextView textView, Calendar instance) {

		new DatePickerDialog(
				addBusinessChanceActivity,
				myDatePickerDialogTheme,
				new DatePickerDialog.OnDateSetListener() {
					@Override
					public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
						textView.setText(year+"-"+(month+1)+"-"+dayOfMonth);
						// This string becomes the "preDate" value in the save request.
						mPreDate = year+"-"+(month+1)+"-"+dayOfMonth;
						Date date = new Date(year - 1900,month,dayOfMonth);
						MyLog.d("ljk","date"+date.toString());
						MyLog.d("ljk","sdate"+ DateUtils.parseDateToString2(date));
					}
				},
				// 设置初始显示日期
				instance.get(Calendar.YEAR),
				instance.get(Calendar.MONTH),
				instance.get(Calendar.DAY_OF_MONTH)
		).show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(resultCode == 777){
			try {
				// A missing "customId" extra stores -1 in mCustomId but leaves the label
				// unchanged. An exception, such as a null intent, is swallowed and leaves the
				// earlier values.
				mCustomId = data.getIntExtra("customId", -1);
				mCustomName = data.getStringExtra("name");
				if(mCustomId!=-1){
					tvAddBusinessChanceChoseCustomerChose.setText(mCustomName);
				}
			} catch (Exception e) {}
		}
		try {
			String prodtName = data.getStringExtra("prodtName");
			String prodtNo = data.getStringExtra("prodtNo");
			// If "preQty" is absent or not an integer, parseInt throws and the catch below drops
			// the whole product. Results that carry no product therefore add nothing.
			String num = data.getStringExtra("preQty");
			int preQty=Integer.parseInt(num);
			// Missing numeric extras fall back to -1 for the id and 0.0 for both prices.
			int prodtId = data.getIntExtra("prodtId",-1);
			double fobUnitPrice = data.getDoubleExtra("fobUnitPrice",0.0d);
			double sumFobPrice = data.getDoubleExtra("sumFobPrice",0.0d);
			String currencyName = data.getStringExtra("currencyName");
			AddProductBean2 bean2 = new AddProductBean2(prodtId, preQty, prodtName,prodtNo,
					fobUnitPrice, sumFobPrice, currencyName);
			mListAddProduct.add(bean2);
			if(mListAddProduct.size()>0){
				// A new adapter is built over the whole list on every added product, so the list
				// redraws with all lines.
				recycleviewAddProduct.setLayoutManager(new LinearLayoutManager(this));
				AddProductAdapter addProductAdapter = new AddProductAdapter(this,mListAddProduct,R.layout.activity_add_business_chance);
				recycleviewAddProduct.setAdapter(addProductAdapter);
			}
		} catch (Exception e) {}
	}






}
