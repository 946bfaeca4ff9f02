/*
 * Shows recommended company details and lets the user add the shown client as a customer. In list
 * mode a swipeable banner shows the passed clients; in customer mode a single client is loaded by
 * id. startAction packs id, index, list and mode into the intent, and initData reads them back to
 * either feed the banner or request one client from RecommendCompanyViewModel. Page changes, load
 * results and the add flow all update currentClientBean and currentPosition, and setAddButtonInfo
 * redraws the add button from that bean. Email actions first fetch the bound mailboxes, then
 * either compose a mail or prompt for binding, and a MailEvent resumes the pending send.
 */
package com.drasavel.crm.abker.activity.home.recommend;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.accountInfo.AccountCenterActivity;
import com.drasavel.crm.abker.activity.email.newemail.EmailBindActivity;
import com.drasavel.crm.abker.activity.email.newemail.EmailWriteActivity;
import com.drasavel.crm.abker.activity.email.newemail.event.MailEvent;
import com.drasavel.crm.abker.activity.home.recommend.adapter.RecommendDetailAdapter;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.bean.eventbus.RecommendEvent;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.report.ReportAppDataUtil;
import com.drasavel.crm.abker.viewmodel.custom.CustomOperateViewModel;
import com.drasavel.crm.abker.viewmodel.email.EmailGetViewModel;
import com.drasavel.crm.abker.viewmodel.home.recommend.RecommendViewModel;
import com.drasavel.crm.abker.viewmodel.home.recommend.detail.RecommendCompanyViewModel;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.ClientsBean;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.LinkedinEmployeeBean;
import com.drasavel.crm.abker.widght.dialog.GAlertConfirmDialog;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;
import com.youth.banner.transformer.AlphaPageTransformer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RecommendDetailActivity extends BaseAbKeActivity {
	/**
	 * Values for the fromType extra. List mode shows a carousel over the passed list, and it is
	 * the default when the extra is absent. Customer mode always loads one client by id and hides
	 * the add button, the title image and the guide.
	 */
	public static final int FROM_TYPE_LIST=0;
	public static final int FROM_TYPE_CUSTOMER=1;
	@BindView(R.id.title_right_text)
	TextView titleRightTx;
	@BindView(R.id.recommendDetail_titleImg)
	ImageView titleImg;
	@BindView(R.id.recommendDetail_banner)
	Banner banner;
	@BindView(R.id.recommendDetail_add)
	TextView addTx;
	@BindView(R.id.title_middle_text)
	TextView titleView;
	@BindView(R.id.title_line)
	View titleLine;
	@BindView(R.id.title_layout)
	RelativeLayout titleLayout;
	@BindView(R.id.title_left_img)
	ImageView titleLeft;
	@BindView(R.id.empty_layout)
	LinearLayout emptyLayout;

	private RecommendCompanyViewModel mViewModel = new RecommendCompanyViewModel();
	private RecommendViewModel mRecommendViewModel = new RecommendViewModel();
	private EmailGetViewModel emailGetViewModel = new EmailGetViewModel();
	private CustomOperateViewModel operatorViewModel = new CustomOperateViewModel();
	private ArrayList<ClientsBean> clientsBeans;
	private ClientsBean currentClientBean;
	private RecommendDetailAdapter recommendDetailAdapter;
	/**
	 * Index into clientsBeans. The banner's item positions are this value plus one, as in
	 * setCurrentItem and notifyItemChanged.
	 */
	private int currentPosition;
	private String collectId;
	/**
	 * Recipient address held between a click and the asynchronous mailbox check, or a later bind
	 * event; sendEmail() reads it.
	 */
	private String sendEmail;
	private int fromType;

	@Override
	public void setStatusBar() {
		// Light status-bar icons for the transparent list-mode title; customer mode switches to
		// dark icons in initData.
		ImmersionBar.with(this).statusBarDarkFont(false).init();
	}

	/**
	 * The extras written here are read back under the same keys in initData. The list travels as a
	 * Serializable extra.
	 */
	public static void startAction(Context context, String id, int index, ArrayList<ClientsBean> clients,int fromType) {
		Intent intent = new Intent(context, RecommendDetailActivity.class);
		intent.putExtra("id", id);
		intent.putExtra("index", index);
		intent.putExtra("list", clients);
		intent.putExtra("fromType",fromType);
		context.startActivity(intent);
	}

	@Override
	protected void initView() {
		titleLine.setVisibility(View.GONE);
		emptyLayout.setVisibility(View.GONE);
		banner.addBannerLifecycleObserver(this);
		recommendDetailAdapter = new RecommendDetailAdapter(clientsBeans, this);
		banner.setAdapter(recommendDetailAdapter);
		banner.isAutoLoop(false);
		banner.addPageTransformer(new AlphaPageTransformer());
		observerViewModel();
	}

	@Override
	protected void initData() {
		fromType=getIntent().getIntExtra("fromType",FROM_TYPE_LIST);
		clientsBeans = (ArrayList<ClientsBean>) getIntent().getSerializableExtra("list");
		currentPosition = getIntent().getIntExtra("index", 0);
		mRecommendViewModel.selectKeywordPermission();
		collectId=getIntent().getStringExtra("id");
		// A missing or empty list, or customer mode, means there is nothing to page through, so
		// the client is fetched by collectId. The mViewModel.requestSuccess subscriber then fills
		// the banner.
		if (CollectionUtils.isEmpty(clientsBeans)||fromType==FROM_TYPE_CUSTOMER) {
			mViewModel.selectedClientInfo(collectId);
		} else {
			banner.setBannerGalleryEffect(18, 10, 0.9f);
			banner.setDatas(clientsBeans);
			// The offscreen limit equals the list size, so with 5 clients up to 5 pages on each
			// side of the current one stay built while swiping.
			banner.getViewPager2().setOffscreenPageLimit(clientsBeans.size());
			// The item position is one past the list index: a start index of 2 selects banner item
			// 3.
			banner.setCurrentItem(currentPosition +1,false);
		}


		if (fromType==FROM_TYPE_CUSTOMER){
			titleRightTx.setText("设置");
			titleImg.setVisibility(View.GONE);
			ImmersionBar.with(this).statusBarDarkFont(true).init();
			titleView.setText("推荐客户详情");
			addTx.setVisibility(View.GONE);
		}else {
			titleView.setTextColor(getResources().getColor(R.color.main_white));
			titleLayout.setBackgroundColor(Color.TRANSPARENT);
			titleRightTx.setText("设置");
			titleRightTx.setTextColor(getResources().getColor(R.color.main_white));
			titleLeft.setImageResource(R.drawable.btn_back_white);
			titleView.setText("企业详情");
		}


		if (currentPosition >= 0&&CollectionUtils.isNotEmpty(clientsBeans)) {
			// An out-of-range index falls back to the first client, so with 3 clients an index of
			// 5 shows clientsBeans.get(0). A negative index skips this block and leaves
			// currentClientBean null until a load sets it.
			if (currentPosition>clientsBeans.size()-1){
				currentClientBean=clientsBeans.get(0);
			}else {
				currentClientBean = clientsBeans.get(currentPosition);
			}
			setAddButtonInfo();
		}
		showGuide();
	}


	private void setAddButtonInfo() {
		// Nothing to show before any client is known; the load subscriber calls this again once a
		// bean exists.
		if (currentClientBean==null){
			return;
		}
		// An added client gets a disabled button, so the same client cannot be submitted twice
		// from this screen.
		if (currentClientBean.isAdd()) {
			addTx.setText("已添加为客户");
			addTx.setEnabled(false);
		} else {
			addTx.setText("+ 添加为客户");
			addTx.setEnabled(true);
		}
	}

	@Override
	protected void initListener() {
		addTx.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// client info may still be loading
				if (currentClientBean == null){
					return;
				}
				GAlertConfirmDialog.showDialog(RecommendDetailActivity.this,
						"是否添加客户 " + currentClientBean.getName() + "？",
						"确定", true, new GAlertConfirmDialog.AlertOnTrueClickListener() {
							@Override
							public void onClickListener() {
								// The field is read again when the dialog is confirmed, so the
								// client added is whichever one is current at that moment.
								if (currentClientBean == null){
									return;
								}
								operatorViewModel.addClientFromRecommend("10", currentClientBean.getClientId());
							}
						});
			}
		});
		banner.addOnPageChangeListener(new OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// position indexes clientsBeans directly. The previous page is refreshed at
				// currentPosition + 1 before currentPosition moves. Example: going from 2 to 1
				// reports scroll_to_last, refreshes item 3 and stores 1.
				currentClientBean = clientsBeans.get(position);
				setAddButtonInfo();
				if (currentPosition > position) {
					ReportAppDataUtil.uploadModuleRecommendPageDetail("scroll_to_last");
				} else {
					ReportAppDataUtil.uploadModuleRecommendPageDetail("scroll_to_next");
				}
				recommendDetailAdapter.notifyItemChanged(currentPosition + 1);
				currentPosition = position;

			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
		titleRightTx.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(RecommendDetailActivity.this, RecommendKeywordsActivity.class);
				RecommendDetailActivity.this.startActivity(intent);
			}
		});
		titleLeft.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ReportAppDataUtil.appBehaviorReport(RecommendDetailActivity.this, "recommend", "recommend_client_detail", "page_back", "");
				finish();
			}
		});
		// Retry after a failed load: the same id is requested again, and the empty view stays
		// hidden unless that attempt also fails.
		emptyLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mViewModel.selectedClientInfo(collectId);
				emptyLayout.setVisibility(View.GONE);
			}
		});
		recommendDetailAdapter.setBannerOnClickListener(new RecommendDetailAdapter.BannerOnClickListener() {
			@Override
			public void clickPhone(String qPhone) {
				ReportAppDataUtil.appBehaviorReport(RecommendDetailActivity.this, "recommend", "recommend_client_detail", "click_phone", "");
			}

			@Override
			public void clickEmail(String qEmail) {
				ReportAppDataUtil.appBehaviorReport(RecommendDetailActivity.this, "recommend", "recommend_client_detail", "click_email", "");
				// Contact details act only for clients already added; otherwise a toast explains
				// this and nothing else happens.
				if (!currentClientBean.isAdd()) {
					ToastUtils.showGlobalMessage(getString(R.string.recommend_un_added_tip));
					return;
				}
				sendEmail = qEmail;
				// The address is stored first because the mailbox check answers asynchronously in
				// the emailGetViewModel subscriber.
				emailGetViewModel.memBindEmailListByMemId();
			}

			@Override
			public void clickWebLink(String qWebUrl) {
				if (!currentClientBean.isAdd()) {
					ToastUtils.showGlobalMessage(getString(R.string.recommend_un_added_tip));
					return;
				}
				if (!StringUtils.isEmpty(currentClientBean.getWebSite())) {
					BaseUtils.geWeb(RecommendDetailActivity.this, currentClientBean.getWebSite());
				}
			}

			@Override
			public void clickContact(LinkedinEmployeeBean.ItemValue itemValue) {
				if (!currentClientBean.isAdd()) {
					ToastUtils.showGlobalMessage(getString(R.string.recommend_un_added_tip));
					return;
				}
				// Type 1 entries are handled as email contacts; every other type opens the entry's
				// LinkedIn link in a browser.
				if (itemValue.getType() == 1) {
					sendEmail = itemValue.getEmail();
					emailGetViewModel.memBindEmailListByMemId();
				} else {
					BaseUtils.geWeb(RecommendDetailActivity.this, itemValue.getLinkedin());
				}
			}

			@Override
			public void scrollBottom() {
				// The flag lives on the bean, so the bottom-scroll event is reported once per
				// client for as long as that bean exists.
				if (!currentClientBean.isScrollBottom) {
					currentClientBean.isScrollBottom = true;
					ReportAppDataUtil.uploadModuleRecommendPageDetail("scroll_to_custom_bottom");
				}
			}

		});

	}

	@Override
	protected int attachLayoutRes() {
		return R.layout.activity_recommend_detail;
	}

	@Override
	protected boolean useEventBus() {
		return true;
	}

	protected void observerViewModel() {
		// Every subscription made here hands its Disposable to disposablePool, except the
		// emailGetViewModel one.
		operatorViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
			@Override
			public void onSubscribe(Disposable d) {
				RecommendDetailActivity.this.disposablePool.add(d);
			}

			@Override
			public void onNext(RequestStatus requestStatus) {
				ActivityRequestStatusUtils.handleRequestStatus(RecommendDetailActivity.this, requestStatus);
			}
		});
		operatorViewModel.addCustomerFromRecommendSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
			@Override
			public void onSubscribe(Disposable d) {
				RecommendDetailActivity.this.disposablePool.add(d);
			}

			@Override
			public void onNext(Boolean addSuccess) {
				// On success the bean is marked added and the button redrawn. The client is
				// reloaded by its clientId, and a RecommendEvent asks other listeners to refresh
				// the recommend list.
				if (addSuccess) {
					ToastUtils.showGlobalMessage("添加成功");
					currentClientBean.setAdd(true);
					setAddButtonInfo();
					mViewModel.selectedClientInfo(currentClientBean.getClientId());
					EventBus.getDefault().post(new RecommendEvent(RecommendEvent.EventType.UPDATE_RECOMMEND_LIST));
				} else {
					int errorCode = operatorViewModel.getErrorCode();
					// Failures branch on the view model's error code. Codes 3 and 5 show an
					// acknowledge-only dialog, and 4 shows a dialog whose confirm opens
					// AccountCenterActivity. Any other code shows operateMsg as a toast.
					if (errorCode == 3 || errorCode == 5){
						GAlertConfirmDialog.showDialog(RecommendDetailActivity.this ,operatorViewModel.operateMsg,"我知道了",false,null);
					}else if (errorCode == 4){
						GAlertConfirmDialog.showDialog(RecommendDetailActivity.this, operatorViewModel.operateMsg, "升级套餐",true,
								new GAlertConfirmDialog.AlertOnTrueClickListener() {
									@Override
									public void onClickListener() {

										AccountCenterActivity.startAction(RecommendDetailActivity.this);
									}
								});
					}else{
						ToastUtils.showGlobalMessage(operatorViewModel.operateMsg);

					}
				}
			}
		});

		mRecommendViewModel.requestKeywordPermissionSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>(){
			@Override
			public void onSubscribe(Disposable d) {
				RecommendDetailActivity.this.disposablePool.add(d);
			}

			@Override
			public void onNext(Boolean requestSuccess) {
				if (requestSuccess) {
					int isNeedKeywordPermission = mRecommendViewModel.getIsNeedKeywordPermission();
					// Only a positive permission value shows the settings text; 0 or less hides
					// it.
					titleRightTx.setVisibility(isNeedKeywordPermission > 0 ? View.VISIBLE : View.GONE);
				}
			}
		});


		mViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<RequestStatus>() {
			@Override
			public void onSubscribe(Disposable d) {
				RecommendDetailActivity.this.disposablePool.add(d);
			}

			@Override
			public void onNext(RequestStatus requestStatus) {
				// Load status for the client details uses the non-cancelable variant, unlike the
				// add request.
				ActivityRequestStatusUtils.handleRequestStatusUnCancelable(RecommendDetailActivity.this, requestStatus);
			}
		});
		mViewModel.requestSuccess.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
			@Override
			public void onSubscribe(Disposable d) {
				RecommendDetailActivity.this.disposablePool.add(d);
			}

			@Override
			public void onNext(Boolean requestSuccess) {
				if (requestSuccess) {
					// A null bean (customer mode, or no valid index) takes the loaded model as is.
					// Otherwise copyInfo is called between the loaded model and the existing bean,
					// so the banner's list element is kept.
					if (currentClientBean==null){
						currentClientBean=mViewModel.getClientModel();
					}else {
						mViewModel.getClientModel().copyInfo(currentClientBean);
					}
					// With no list, a one-element list is built, and the adapter is switched to
					// single mode before the data is set. A one-element list is fully refreshed,
					// while a longer list refreshes only the current item at currentPosition + 1.
					if (CollectionUtils.isEmpty(clientsBeans)){
						clientsBeans=new ArrayList<>();
						clientsBeans.add(currentClientBean);
						recommendDetailAdapter.setSingle(true);
						banner.setDatas(clientsBeans);
					}else if (clientsBeans.size()==1){
						recommendDetailAdapter.notifyDataSetChanged();
					}else {
						recommendDetailAdapter.notifyItemChanged(currentPosition + 1);
					}
					setAddButtonInfo();
				}else {
					// Both a false result and an error show the empty view, which the emptyLayout
					// listener uses as a retry button.
					emptyLayout.setVisibility(View.VISIBLE);
				}
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
				emptyLayout.setVisibility(View.VISIBLE);
			}
		});

		emailGetViewModel.requestSuccess
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SimpleObserver<Boolean>() {
					@Override
					public void onNext(Boolean requestSuccess) {
						// A non-empty set of bound mailboxes goes straight to composing; otherwise
						// the user is asked to bind one first.
						if (!requestSuccess) return;
						//判断是否绑定过
						if (!StringUtils.isEmpty(emailGetViewModel.currencyEmailModels)) {
							sendEmail();
						} else {
							remindBindEmail();
						}
					}
				});
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void emailEvent(MailEvent event){
		if (event != null) {
			if (event.getType()== MailEvent.EventType.BIND_EMAIL){
				ToastUtils.showShortToast("邮箱绑定成功");
				sendEmail();
			}
		}
	}

	private void sendEmail() {
		ArrayList<String> emails = new ArrayList<>();
		// The stored address is the compose screen's only recipient.
		emails.add(sendEmail);
		EmailWriteActivity.startAction(
				RecommendDetailActivity.this,
				-1,
				0,
				emails);
	}

	private void remindBindEmail() {
		GAlertConfirmDialog.showDialog(RecommendDetailActivity.this,
				"您还没绑定邮箱，是否前往绑定邮箱",
				"去绑定", true, new GAlertConfirmDialog.AlertOnTrueClickListener() {
					@Override
					public void onClickListener() {
						EmailBindActivity.startAction(RecommendDetailActivity.this);
					}
				});
	}

	private void showGuide(){
		if (fromType==FROM_TYPE_CUSTOMER){
			return;
		}
		// The guide page covers the whole decor view, can be dismissed by tapping anywhere and is
		// keyed by the guide_recommend label.
		NewbieGuide.with(this).setLabel("guide_recommend")
				.addGuidePage(GuidePage.newInstance().setLayoutRes(R.layout.gui_recommend_detail)
						.setEverywhereCancelable(true))
				.anchor(
						this.getWindow().getDecorView()
				)
				.show();
	}

}
