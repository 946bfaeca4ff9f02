/*
 * Drives a guest home screen that shows one of three modes depending on login state: a marketing
 * view inflated from a stub, a lead-capture landing form, or a set of tab lists.
 * applyGeoHomeContentMode is called from initData, the login and logout events and onResume. It
 * picks the mode, tears down what the previous mode held, lazily creates the view the new mode
 * needs, toggles visibilities and, while resumed, resumes that mode's content. The inquiry view
 * model's streams are subscribed once into a shared CompositeDisposable; account changes and view
 * destruction clear that pool, swap in a fresh view model and rebind. Played video URLs are stored
 * as MD5 hashes in shared preferences.
 */
package com.drasavel.crm.abker.fragment.main;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.geo.GeoCheckListActivity;
import com.drasavel.crm.abker.activity.guest.geo_form.GeoHomeLandingView;
import com.drasavel.crm.abker.activity.guest.website_build.WebsiteInitFormActivity;
import com.drasavel.crm.abker.activity.guest.website_build.WebsiteInquiryActivity;
import com.drasavel.crm.abker.activity.guest.website_build.WebsiteManagerActivity;
import com.drasavel.crm.abker.activity.guest.website_build.WebsiteUserBehaviorActivity;
import com.drasavel.crm.abker.activity.guest.website_build.WebsiteVisitorActivity;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebBuildingInfo;
import com.drasavel.crm.abker.activity.guest.website_build.viewModel.WebsiteInitFormViewModel;
import com.drasavel.crm.abker.activity.inquiry.InquiryCustomDialog;
import com.drasavel.crm.abker.activity.inquiry.bean.InquiryPackageTabInfo;
import com.drasavel.crm.abker.activity.inquiry.request.InquiryViewModel;
import com.drasavel.crm.abker.activity.web.NormalWebViewActivity;
import com.drasavel.crm.abker.adapter.main.MainTabAdapter;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.bean.eventbus.LoginSuccessEvent;
import com.drasavel.crm.abker.bean.eventbus.LogoutEvent;
import com.drasavel.crm.abker.eventbus.MainTabEvent;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.http.MD5;
import com.drasavel.crm.abker.im.whatsapp.VideoPlayActivity;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.SharedPreferencesUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.ViewUtils;
import com.drasavel.crm.abker.utils.helper.main.MainCrmHelper;
import com.drasavel.crm.abker.utils.helper.main.MenuCRMEnumUtil;
import com.drasavel.crm.abker.utils.helper.main.TabBean;
import com.drasavel.crm.abker.utils.user.AuthUtils;
import com.drasavel.crm.abker.widght.dialog.CommonListSingleDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GuestMainFragment extends BaseAbKeFragment {
    /**
     * Played by both bound play buttons and hashed by addVideoHistory to record that it was
     * watched.
     */
    private static final String WEBSITE_VIDEO_URL = "https://media.example/data/oss/61110b46f49d6e1a1bd3e2f2/65f2578cee50697a1e93e422/20250929133832/AI%E5%BB%BA%E7%AB%99SEO.mp4";
    /**
     * Mode used whenever AuthUtils reports a login; resolveGeoHomeContentMode returns either this
     * or MARKETING.
     */
    private static final GeoHomeContentMode LOGGED_IN_CONTENT_MODE = GeoHomeContentMode.LANDING_FORM;
    /**
     * Replaced on each account change and in onDestroyView. Observers attach to whichever instance
     * is current when observerViewModel runs, so every replacement must be followed by clearing
     * the pool and rebinding.
     */
    private InquiryViewModel inquiryViewModel = new InquiryViewModel();
    // 建站接口
    private WebsiteInitFormViewModel formViewModel = new WebsiteInitFormViewModel();
    /**
     * Collects the disposable of every subscription made in observerViewModel; clear() disposes
     * them all but leaves the pool usable for the next binding.
     */
    private final CompositeDisposable inquiryDisposablePool = new CompositeDisposable();//建站询盘disposable
    /**
     * Makes observerViewModel subscribe only once per view model instance; reset to false each
     * time the pool is cleared.
     */
    private boolean inquiryObserversBound;
    private MainTabAdapter mOverviewAdapter;
    /**
     * Backs buildRecycler; its items are matched to the building enum by title, not by tab id.
     */
    private MainTabAdapter mAdapter1;
    private MainTabAdapter mKnowledgeAdapter;
    @BindView(R.id.guest_main_title)
    View guestMainTitle;
    @BindView(R.id.guest_main_content)
    View guestMainContent;
    @BindView(R.id.geo_home_landing_container)
    FrameLayout geoHomeLandingContainer;
    @BindView(R.id.geo_marketing_stub)
    ViewStub geoMarketingStub;
    @BindView(R.id.guestMain_overviewRecycler)
    RecyclerView overviewRecycler;
    @BindView(R.id.guestMain_buildProductSwitch)
    TextView buildProductSwitchView;
    @BindView(R.id.guestMain_buildRecycler)
    RecyclerView buildRecycler;
    @BindView(R.id.guestMain_knowledgeRecycler)
    RecyclerView knowledgeRecycler;

    @BindView(R.id.website_play_btn)
    ImageView websitePlayBtn;
    @BindView(R.id.website_video_layout)
    RelativeLayout websiteVideoLayout;
    /**
     * Cached login flag that the click handlers check; refreshed in initData, onResume and both
     * account events.
     */
    private boolean isLogin = false;
    /**
     * True between onResume and onPause; applyGeoHomeContentMode resumes mode content only while
     * this is set.
     */
    private boolean isFragmentResumed;
    /**
     * Blocks a second lead submission. Set by submitGeoHomeLead and by a start request status,
     * cleared by the create-inquiry result or by a state reset.
     */
    private boolean isGeoLeadRequestInFlight;
    /**
     * Cached because a ViewStub can be inflated only once; null until marketing mode is first
     * needed and again after onDestroyView.
     */
    private View geoMarketingView;
    private GeoHomeLandingView geoHomeLandingView;
    /**
     * Null before the first apply and after onDestroyView, so the next apply treats whatever mode
     * it resolves as a change.
     */
    private GeoHomeContentMode geoHomeContentMode;
    /**
     * Currently chosen inquiry package; its id is mirrored into WebBuildingInfo by
     * applyBuildInquirySelection.
     */
    private InquiryPackageTabInfo selectedBuildInquiryInfo;

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_guest_main;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        overviewRecycler.setNestedScrollingEnabled(false);
        buildRecycler.setNestedScrollingEnabled(false);
        knowledgeRecycler.setNestedScrollingEnabled(false);
        // Adapters start empty; prepareCollectionContent fills them when collection content is
        // resumed.
        mOverviewAdapter = new MainTabAdapter(null);
        mAdapter1 = new MainTabAdapter(null);
        mKnowledgeAdapter = new MainTabAdapter(null);

        overviewRecycler.setAdapter(mOverviewAdapter);
        buildRecycler.setAdapter(mAdapter1);
        knowledgeRecycler.setAdapter(mKnowledgeAdapter);
    }

    @Override
    protected void initData() {
        // The cached flag is read before observers are bound; the mode choice itself queries
        // AuthUtils directly.
        isLogin = AuthUtils.isLogin();
        observerViewModel();
        applyGeoHomeContentMode();
    }

    @OnClick({R.id.banner_video_btn1, R.id.website_play_btn})
    void playVideo(View view) {
        if (view.getId() != R.id.banner_video_btn1 && view.getId() != R.id.website_play_btn) {
            return;
        }
        Intent intent = new Intent(getActivity(), VideoPlayActivity.class);
        intent.putExtra("video_url", WEBSITE_VIDEO_URL);
        startActivity(intent);
        // History is recorded after playback is launched, keyed by the MD5 of the URL.
        addVideoHistory(WEBSITE_VIDEO_URL);
    }

    @OnClick(R.id.guestMain_buildProductSwitch)
    void clickBuildProductSwitch() {
        // Debounces rapid taps so only one dialog opens.
        if (ViewUtils.isFastClick()) {
            return;
        }
        // With no package tabs loaded there is nothing to choose from, so the custom-inquiry
        // dialog opens with the custom-product label as its product.
        if (CollectionUtils.isEmpty(inquiryViewModel.getInquiryPackageTabInfos())) {
            showCustomInquiryDialog(CUSTOM_PRODUCT_TEXT);
            return;
        }
        showBuildProductSelectDialog();
    }

    @Override
    protected void initListener() {
        mOverviewAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Guards the position lookup against an adapter with no data.
                if (StringUtils.isEmpty(mOverviewAdapter.getData())) return;
                TabBean bean = mOverviewAdapter.getData().get(position);
                // Guests are redirected through jumpToMineFragment instead of opening any item.
                if (!isLogin) {
                    jumpToMineFragment("r-x");
                    return;
                }
                // Unknown tab ids resolve to null and the click is ignored; only REPORT opens a
                // screen.
                MenuCRMEnumUtil.CRMOverviewEnum enumByKey = MenuCRMEnumUtil.CRMOverviewEnum.getEnumByKey(bean.getTabId());
                if (null == enumByKey) return;
                switch (enumByKey) {
                    case REPORT:
                        GeoCheckListActivity.startAction(getActivity());
                        break;
                }
            }
        });
        mAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (StringUtils.isEmpty(mAdapter1.getData())) return;
                TabBean bean = mAdapter1.getData().get(position);
                if (!isLogin) {
                    jumpToMineFragment("r-x");
                    return;
                }

                // Building items resolve by their title text, so changing a title in MainCrmHelper
                // changes which screen opens.
                MenuCRMEnumUtil.CRMBuildingEnum enumByName = MenuCRMEnumUtil.CRMBuildingEnum.getEnumByName(bean.getTitle());
                Intent intent = null;

                // Every item except DESC and QUICK is blocked while neither isShowForm is set nor
                // build progress has reached 100. For example, with isShowForm false and
                // buildProgress 40, tapping WEBSITE shows the still-initialising toast; at 100 it
                // opens the manager.
                if (enumByName != MenuCRMEnumUtil.CRMBuildingEnum.DESC && enumByName != MenuCRMEnumUtil.CRMBuildingEnum.QUICK
                        && !inquiryViewModel.isShowForm && formViewModel.buildProgress < 100) {
                    ToastUtils.showShortToast("初始化中，请稍候再试！");
                    return;
                }

                switch (enumByName) {
                    case QUICK:
                        intent = new Intent(getActivity(), WebsiteInitFormActivity.class);
                        break;
                    case WEBSITE:
                        intent = new Intent(getActivity(), WebsiteManagerActivity.class);
                        break;
                    case INQUIRY:
                        intent = new Intent(getActivity(), WebsiteInquiryActivity.class);
                        break;
                    case TRAFFIC:
                        intent = new Intent(getActivity(), WebsiteUserBehaviorActivity.class);
                        break;
                    case SERVICE:
                        intent = new Intent(getActivity(), WebsiteVisitorActivity.class);
                        break;
                    case DESC:
                        intent = new Intent(getActivity(), NormalWebViewActivity.class);
                        // DESC opens a fixed promotion page in the generic web view, with title
                        // style 1 and a fixed title.
                        intent.putExtra("url", "https://www.vendor.example/geek_promotion.html");
                        intent.putExtra("titleStyle", 1);
                        intent.putExtra("title", "外贸极客");
                        break;
                }

                // An intent is started only when the title matched one of the listed cases.
                if (null != intent) {
                    startActivity(intent);
                }
            }
        });
        mKnowledgeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (StringUtils.isEmpty(mKnowledgeAdapter.getData())) return;
                TabBean itemBean = mKnowledgeAdapter.getData().get(position);
                // Knowledge items resolve by tab id; an unknown id returns early.
                MenuCRMEnumUtil.CRMKnowledgeEnum enumByKey = MenuCRMEnumUtil.CRMKnowledgeEnum.getEnumByKey(itemBean.getTabId());
                if (null == enumByKey) return;
                switch (enumByKey) {
                    default:
                        break;
                }
            }
        });
    }


    /**
     * The selection is cleared before the inquiry state is rebuilt, so no package id from the
     * earlier account stays in WebBuildingInfo; the mode is then reapplied for the logged-in
     * state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(LoginSuccessEvent event) {
        isLogin = true;
        applyBuildInquirySelection(null);
        resetInquiryStateForAccountChange();
        applyGeoHomeContentMode();
    }

    /**
     * Logout also stops build-progress polling before the state reset and the switch back to the
     * guest mode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(LogoutEvent event) {
        isLogin = false;
        applyBuildInquirySelection(null);
        formViewModel.stopPolling();
        resetInquiryStateForAccountChange();
        applyGeoHomeContentMode();
    }

    @Override
    public void onResume() {
        super.onResume();
        isFragmentResumed = true;
        // Login may have changed while the fragment was away, so it is re-read. Because
        // isFragmentResumed is already true, the apply call also resumes the current content.
        isLogin = AuthUtils.isLogin();
        applyGeoHomeContentMode();
    }

    @Override
    public void onPause() {
        // The flag is cleared first so no later apply resumes content. The landing view is paused
        // and polling stopped; both restart in resumeCurrentGeoHomeContent.
        isFragmentResumed = false;
        if (geoHomeLandingView != null) {
            geoHomeLandingView.onHostPause();
        }
        formViewModel.stopPolling();
        super.onPause();
    }

    private GeoHomeContentMode resolveGeoHomeContentMode() {
        // Reads AuthUtils directly, not the cached isLogin, so the mode follows the live login
        // state.
        return AuthUtils.isLogin() ? LOGGED_IN_CONTENT_MODE : GeoHomeContentMode.MARKETING;
    }

    private void applyGeoHomeContentMode() {
        // On a change, the old mode's resources are dropped before the mode field is updated. For
        // example, a logout while the landing form is shown gives old LANDING_FORM and new
        // MARKETING: the landing view is released, the stub is inflated, the title shows, and the
        // content and landing container are hidden.
        GeoHomeContentMode newMode = resolveGeoHomeContentMode();
        if (geoHomeContentMode != newMode) {
            if (geoHomeContentMode == GeoHomeContentMode.LANDING_FORM && geoHomeLandingView != null) {
                releaseGeoHomeLandingView();
            }
            if (geoHomeContentMode == GeoHomeContentMode.COLLECTION) {
                formViewModel.stopPolling();
            }
            geoHomeContentMode = newMode;
        }

        // The stub is inflated only when marketing is needed; in other modes any view already
        // inflated is reused just to be hidden, and a null view is skipped.
        View marketingView = newMode == GeoHomeContentMode.MARKETING ? ensureGeoMarketingView() : geoMarketingView;
        if (newMode == GeoHomeContentMode.LANDING_FORM) {
            ensureGeoHomeLandingView();
        }

        // The title is hidden only for the landing form; the content block is shown only in
        // collection mode.
        guestMainTitle.setVisibility(newMode == GeoHomeContentMode.LANDING_FORM ? View.GONE : View.VISIBLE);
        guestMainContent.setVisibility(newMode == GeoHomeContentMode.COLLECTION ? View.VISIBLE : View.GONE);
        geoHomeLandingContainer.setVisibility(newMode == GeoHomeContentMode.LANDING_FORM ? View.VISIBLE : View.GONE);
        if (marketingView != null) {
            marketingView.setVisibility(newMode == GeoHomeContentMode.MARKETING ? View.VISIBLE : View.GONE);
        }

        if (isFragmentResumed) {
            resumeCurrentGeoHomeContent();
        }
    }

    /**
     * Lazily creates the landing view, routes its submit callback to submitGeoHomeLead and fills
     * the container; later calls return the same instance.
     */
    private GeoHomeLandingView ensureGeoHomeLandingView() {
        if (geoHomeLandingView != null) {
            return geoHomeLandingView;
        }
        geoHomeLandingView = new GeoHomeLandingView(requireContext());
        geoHomeLandingView.setOnSubmitListener(this::submitGeoHomeLead);
        geoHomeLandingContainer.addView(geoHomeLandingView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return geoHomeLandingView;
    }

    /**
     * The view is paused before it is released, then removed and nulled so the next ensure call
     * builds a fresh one.
     */
    private void releaseGeoHomeLandingView() {
        if (geoHomeLandingView == null) {
            return;
        }
        geoHomeLandingView.onHostPause();
        geoHomeLandingView.release();
        geoHomeLandingContainer.removeView(geoHomeLandingView);
        geoHomeLandingView = null;
    }

    /**
     * Inflates the stub on first use and wires its call-to-action button; later calls return the
     * cached view.
     */
    private View ensureGeoMarketingView() {
        if (geoMarketingView != null) {
            return geoMarketingView;
        }
        geoMarketingView = geoMarketingStub.inflate();
        setupGeoMarketingCta(geoMarketingView);
        return geoMarketingView;
    }

    private void resumeCurrentGeoHomeContent() {
        // The landing form resumes its view and needs no polling. Every other mode pauses a
        // landing view that still exists; collection loads its data, and marketing stops polling.
        if (geoHomeContentMode == GeoHomeContentMode.LANDING_FORM) {
            ensureGeoHomeLandingView().onHostResume();
            formViewModel.stopPolling();
            return;
        }
        if (geoHomeLandingView != null) {
            geoHomeLandingView.onHostPause();
        }
        if (geoHomeContentMode == GeoHomeContentMode.COLLECTION) {
            prepareCollectionContent();
        } else {
            formViewModel.stopPolling();
        }
    }

    private void prepareCollectionContent() {
        // Runs only in collection mode and only for a logged-in user; otherwise the lists and
        // requests are left untouched.
        if (geoHomeContentMode != GeoHomeContentMode.COLLECTION || !isLogin) {
            return;
        }

        // The lists are reset on every resume, with the build list first built as if the form were
        // shown; refreshSource later rebuilds it with the real flag.
        mOverviewAdapter.setNewData(MainCrmHelper.guestOverviewList());
        mAdapter1.setNewData(MainCrmHelper.guestBuildingList(true));
        mKnowledgeAdapter.setNewData(MainCrmHelper.guestKnowledgeList());
        updateBuildProductSwitchText();

        inquiryViewModel.initializationForm();
        formViewModel.queryBuildProgress();
        // Private tabs are fetched only when none are cached; their arrival on
        // requestInquiryPrivatePackageTabState triggers syncBuildInquirySelection.
        if (StringUtils.isEmpty(inquiryViewModel.getInquiryPackageTabInfos())) {
            inquiryViewModel.getPrivateTab();
        }
        updateCollectionVideoVisibility();
    }

    private void updateCollectionVideoVisibility() {
        // The promotional video block is always hidden in collection content.
        websiteVideoLayout.setVisibility(View.GONE);
        websitePlayBtn.setVisibility(View.GONE);
    }

    private void submitGeoHomeLead(String shopName, String phone, String userName) {
        // A submission already in flight makes repeat taps do nothing.
        if (isGeoLeadRequestInFlight) {
            return;
        }
        // Guests get the loading state cleared and are redirected rather than submitted.
        if (!AuthUtils.isLogin()) {
            ensureGeoHomeLandingView().setLoading(false);
            jumpToMineFragment("r-x");
            return;
        }
        isGeoLeadRequestInFlight = true;
        ensureGeoHomeLandingView().setLoading(true);
        // The result comes back on createCustomInquiryState, whose observer clears the in-flight
        // flag and the loading state.
        inquiryViewModel.createCustomInquiry(shopName, userName, phone, "INQUIRY_SERVICE", "GEO诊断");
    }

    private void resetInquiryStateForAccountChange() {
        // Subscriptions to the old view model are disposed and the bound flag cleared; without the
        // reset, observerViewModel would return early and the new instance's streams would go
        // unobserved.
        inquiryDisposablePool.clear();
        inquiryObserversBound = false;
        inquiryViewModel = new InquiryViewModel();
        isGeoLeadRequestInFlight = false;
        if (geoHomeLandingView != null) {
            // The form is cleared so the next account does not see the previous entries or result.
            geoHomeLandingView.resetFormState();
        }
        observerViewModel();
    }

    private void observerViewModel() {
        if (inquiryObserversBound) {
            return;
        }
        inquiryObserversBound = true;

        // Tab-load results sync the product selection only in collection mode; the success value
        // itself is not checked.
        inquiryViewModel.requestInquiryPrivatePackageTabState.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        inquiryDisposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        if (geoHomeContentMode == GeoHomeContentMode.COLLECTION) {
                            syncBuildInquirySelection();
                        }
                    }
                });

        // Rebuilds the build list with the form flag the view model emits, and only in collection
        // mode.
        inquiryViewModel.refreshSource.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        inquiryDisposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean isShowForm) {
                        if (geoHomeContentMode == GeoHomeContentMode.COLLECTION) {
                            mAdapter1.setNewData(MainCrmHelper.guestBuildingList(isShowForm));
                        }
                    }
                });

        inquiryViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        inquiryDisposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        // Request status matters only while the landing view is shown; a start
                        // status marks a submission in flight and shows loading.
                        if (geoHomeContentMode != GeoHomeContentMode.LANDING_FORM
                                || geoHomeLandingView == null) {
                            return;
                        }
                        if (requestStatus == RequestStatus.start) {
                            isGeoLeadRequestInFlight = true;
                            geoHomeLandingView.setLoading(true);
                        }
                    }
                });

        inquiryViewModel.createCustomInquiryState.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        inquiryDisposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean success) {
                        // The flag is cleared before the mode check, so a result that arrives
                        // after leaving the landing form still allows the next submission.
                        isGeoLeadRequestInFlight = false;
                        if (geoHomeContentMode != GeoHomeContentMode.LANDING_FORM
                                || geoHomeLandingView == null) {
                            return;
                        }
                        geoHomeLandingView.setLoading(false);
                        if (success) {
                            geoHomeLandingView.showSuccess();
                        } else {
                            // Failure shows the view model's error message, or a fixed retry
                            // message when that is empty.
                            String errMsg = inquiryViewModel.getErrorMsg();
                            ToastUtils.showShortToast(TextUtils.isEmpty(errMsg) ? "提交失败，请稍后重试" : errMsg);
                        }
                    }
                });
    }

    private void jumpToMineFragment(String eventStr) {
        // Posts a MainTabEvent with index 4, carrying the given string, to the default EventBus.
        MainTabEvent tabEvent = new MainTabEvent(4);
        tabEvent.eventStr = eventStr;
        EventBus.getDefault().post(tabEvent);
    }

    private void showCustomInquiryDialog() {
        InquiryCustomDialog customDialog = InquiryCustomDialog.newInstance();
        DialogFactory.getInstance().showDialogFragment(this, customDialog);
    }

    private void showCustomInquiryDialog(String product) {
        InquiryCustomDialog customDialog = InquiryCustomDialog.newInstance("", "", product);
        DialogFactory.getInstance().showDialogFragment(this, customDialog);
    }

    /**
     * Lists each package's product name and preselects the entry whose package id matches the
     * current selection; with no match, position 0 is preselected.
     */
    private void showBuildProductSelectDialog() {
        ArrayList<String> productItems = new ArrayList<>();
        int selectedPosition = 0;
        for (int i = 0; i < inquiryViewModel.getInquiryPackageTabInfos().size(); i++) {
            InquiryPackageTabInfo info = inquiryViewModel.getInquiryPackageTabInfos().get(i);
            productItems.add(info.getProduct());
            if (selectedBuildInquiryInfo != null
                    && TextUtils.equals(selectedBuildInquiryInfo.getInquiryPackageId(), info.getInquiryPackageId())) {
                selectedPosition = i;
            }
        }

        CommonListSingleDialog commonListSingleDialog = new CommonListSingleDialog.Builder()
                .setTitle("产品")
                .setListDatas(productItems)
                .setSelectPosition(selectedPosition)
                .setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
                    @Override
                    public void clickRightBtn(int oldPosition, int newPosition) {
                        // The confirmed position is range-checked against the current list, which
                        // may have been replaced while the dialog was open.
                        if (newPosition < 0 || newPosition >= inquiryViewModel.getInquiryPackageTabInfos().size()) {
                            return;
                        }
                        applyBuildInquirySelection(inquiryViewModel.getInquiryPackageTabInfos().get(newPosition));
                    }
                }).create();
        DialogFactory.getInstance().showDialogFragment(getActivity(), commonListSingleDialog);
    }

    /**
     * An empty list clears the selection. Otherwise the entry with the same package id is
     * reselected from the fresh list, falling back to the first entry. For example, with selected
     * id B and list [A, C], A becomes selected.
     */
    private void syncBuildInquirySelection() {
        if (CollectionUtils.isEmpty(inquiryViewModel.getInquiryPackageTabInfos())) {
            applyBuildInquirySelection(null);
            return;
        }
        if (selectedBuildInquiryInfo != null) {
            for (InquiryPackageTabInfo info : inquiryViewModel.getInquiryPackageTabInfos()) {
                if (TextUtils.equals(selectedBuildInquiryInfo.getInquiryPackageId(), info.getInquiryPackageId())) {
                    applyBuildInquirySelection(info);
                    return;
                }
            }
        }
        applyBuildInquirySelection(inquiryViewModel.getInquiryPackageTabInfos().get(0));
    }

    private void applyBuildInquirySelection(InquiryPackageTabInfo info) {
        // Sets WebBuildingInfo's package id through a static call, so the choice is visible
        // outside this fragment; a null choice resets it.
        selectedBuildInquiryInfo = info;
        if (info == null) {
            WebBuildingInfo.resetInquiryPackageId();
        } else {
            WebBuildingInfo.setInquiryPackageId(info.getInquiryPackageId());
        }
        updateBuildProductSwitchText();
    }

    private void updateBuildProductSwitchText() {
        // Nothing is updated while the bound view is absent. With no selection, or a selection
        // with an empty product name, the custom-product label is shown.
        if (buildProductSwitchView == null) {
            return;
        }
        if (selectedBuildInquiryInfo == null || TextUtils.isEmpty(selectedBuildInquiryInfo.getProduct())) {
            buildProductSwitchView.setText(CUSTOM_PRODUCT_TEXT);
            return;
        }
        buildProductSwitchView.setText(selectedBuildInquiryInfo.getProduct());
    }

    void addVideoHistory(String videoUrl) {
        // Entries are MD5 hashes of URLs kept as a JSON array; preferences are rewritten only when
        // the hash is new, so repeat plays do not write again.
        ArrayList<String> array = getVideoHistoryArray();
        String md5code = MD5.md5(videoUrl);
        if (!array.contains(md5code)) {
            array.add(md5code);
            SharedPreferencesUtils.setParam(getContext(), "HuoKe_Video_viewing_history", GsonUtils.beanToJson(array));
        }
    }

    /**
     * True only when the URL's hash is already stored; an empty history returns false without
     * hashing.
     */
    boolean getVideoHistory(String videoUrl) {
        ArrayList<String> array = getVideoHistoryArray();
        if (CollectionUtils.isEmpty(array)) {
            return false;
        }
        return array.contains(MD5.md5(videoUrl));
    }

    private ArrayList<String> getVideoHistoryArray() {
        // Defaults to an empty JSON array when the key is absent, and falls back to a new list if
        // parsing yields null.
        String jsonStr = (String) SharedPreferencesUtils.getParam(getContext(), "HuoKe_Video_viewing_history", "[]");
        ArrayList<String> array = GsonUtils.gsonToBean(jsonStr, ArrayList.class);
        if (null == array) {
            array = new ArrayList<>();
        }
        return array;
    }

    @Override
    public void onDestroyView() {
        // Drops everything tied to the old view: the landing view, the subscriptions, the view
        // model and the cached marketing view. Nulling the mode makes a recreated view rebuild its
        // mode from scratch and inflate its own stub.
        isFragmentResumed = false;
        releaseGeoHomeLandingView();
        inquiryDisposablePool.clear();
        inquiryObserversBound = false;
        inquiryViewModel = new InquiryViewModel();
        isGeoLeadRequestInFlight = false;
        geoMarketingView = null;
        geoHomeContentMode = null;
        super.onDestroyView();
    }

    /**
     * Skips wiring when the layout has no call-to-action button; taps are debounced, and guests
     * are redirected to jumpToMineFragment.
     */
    private void setupGeoMarketingCta(View root) {
        TextView ctaButton = root.findViewById(R.id.geo_marketing_cta_button);
        if (ctaButton == null) {
            return;
        }
        ctaButton.setText("立即体验 GEO");
        ctaButton.setOnClickListener(v -> {
            if (ViewUtils.isFastClick()) {
                return;
            }
            if (!AuthUtils.isLogin()) {
                jumpToMineFragment("r-x");
            }
        });
    }

    /**
     * The three display modes that applyGeoHomeContentMode switches between.
     */
    private enum GeoHomeContentMode {
        LANDING_FORM,
        MARKETING,
        COLLECTION
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The form view model is created once per fragment instance, so it survives view
        // recreation and is cleared only here.
        formViewModel.clear();
    }

    /**
     * Label shown when no package product is selected; also passed as the product to the
     * custom-inquiry dialog.
     */
    private static final String CUSTOM_PRODUCT_TEXT = "定制产品";
}
