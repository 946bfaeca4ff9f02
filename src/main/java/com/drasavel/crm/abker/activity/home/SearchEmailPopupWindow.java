/*
 * A full-screen popup that lists the email addresses found for a company domain and lets the user
 * pick some of them. The picked emails can either be added as contacts that create a customer,
 * through SeaCompanyViewModel, or be handed to the add-clue screen. The constructor inflates the
 * layout, finds the views, subscribes to the view-model streams and only then asks for the first
 * page. Paging, verification and add results all come back through those streams and are handled
 * on the main thread. Selection state is stored on the Email items in domainViewModel.dataList,
 * which both the adapter and the select-all button read.
 */
package com.drasavel.crm.abker.activity.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.contact.CustomerClashResponse;
import com.drasavel.crm.abker.activity.guest.bean.EmailAddSourceEnum;
import com.drasavel.crm.abker.activity.guest.global_search.GlobalSearchAddClueActivity;
import com.drasavel.crm.abker.activity.guest.global_search.adapter.GlobalSearchByDomainAdapter;
import com.drasavel.crm.abker.activity.guest.global_search.bean.GlobalSearchByDomainBean;
import com.drasavel.crm.abker.activity.guest.global_search.viewModel.GlobalSearchByDomainViewModel;
import com.drasavel.crm.abker.activity.inquiry.AddCustomerClashActivity;
import com.drasavel.crm.abker.activity.seadata.event.SeaDataAddCustomerEvent;
import com.drasavel.crm.abker.bean.sea.SeaAddCustomerResponse;
import com.drasavel.crm.abker.bean.sea.SeaCompanyInfo;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.ScreenUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.UiUtils;
import com.drasavel.crm.abker.viewmodel.home.customs.detail.SeaCompanyViewModel;
import com.drasavel.crm.abker.widght.dialog.CommonTextDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchEmailPopupWindow extends PopupWindow {

    /**
     * Host activity, used to show the confirmation dialog fragment, to start the follow-up
     * activities and to report request status.
     */
    private FragmentActivity mContext;
    private View mBillView;
    private LayoutInflater inflater;
    /**
     * Holds the disposables of the stream subscriptions made in observerViewModel.
     */
    public CompositeDisposable disposablePool = new CompositeDisposable();

    private ImageView closeBtn;
    private TextView selectAllBtn;
    RecyclerView recyclerView;
    SmartRefreshLayout smartRefresh;
    LinearLayout addLayout;
    TextView addCustomsBtn,addOldCustomerBtn;

    /**
     * Copied into domainViewModel in initData, before the first page request.
     */
    private String domain;
    /**
     * The loading, empty and error views are handed to setAdapterStatus on every page-status
     * change. Tapping the error view reloads from the first page.
     */
    public View loadingView;
    public View emptyView;
    public View errorView;

    private GlobalSearchByDomainAdapter mAdapter;
    /**
     * Owns dataList, the list the click handlers index by adapter position and whose Email items
     * carry the selection flags.
     */
    private GlobalSearchByDomainViewModel domainViewModel = new GlobalSearchByDomainViewModel();
    /**
     * Performs the add-customer request. It is given the same SeaCompanyInfo as this popup so both
     * read the same company.
     */
    private SeaCompanyViewModel seaCompanyViewModel = new SeaCompanyViewModel();
    SeaCompanyInfo seaCompanyInfo;

    public SearchEmailPopupWindow(FragmentActivity context,SeaCompanyInfo info,String domain) {
        super(context);
        this.mContext = context;
        this.seaCompanyInfo = info;
        this.domain = domain;
        seaCompanyViewModel.seaCompanyInfo = info;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mBillView = inflater.inflate(R.layout.pop_window_search_email, null);

        loadingView = LayoutInflater.from(context).inflate(R.layout.common_loading_layout, null);
        emptyView = LayoutInflater.from(context).inflate(R.layout.common_empty_layout, null);
        errorView = LayoutInflater.from(context).inflate(R.layout.common_neterror_layout, null);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reLoadData();
            }
        });

        // Order matters here: initListener needs the views and the adapter created by initView.
        // initData comes last, so the result streams are already observed when the first page is
        // requested.
        initView(mBillView);
        initListener();
        initData();

        setContentView(mBillView);
        // Height is the full screen height, and with clipping disabled the window is not held
        // inside the screen area.
        setHeight(ScreenUtils.getScreenHeight(context));
        setClippingEnabled(false);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setAnimationStyle(R.style.Anim_Bottom);
        // A fully transparent background, so only the layout's own drawing is visible.
        ColorDrawable dw = new ColorDrawable(0x00ffffff);
        setBackgroundDrawable(dw);
        mBillView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch released above the top of pop_layout closes the popup. For example, if
                // pop_layout starts at y=600, a release at y=400 dismisses and a release at y=800
                // does not. The listener returns true for every event on the root view.
                int height = mBillView.findViewById(R.id.pop_layout).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < height) {
                        dismiss();
                    }
                }
                return true;
            }
        });

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void initView(View mBillView) {
        closeBtn = mBillView.findViewById(R.id.searchEmail_close);
        selectAllBtn = mBillView.findViewById(R.id.searchEmail_selectAll);
        recyclerView = mBillView.findViewById(R.id.searchEmail_recycleView);
        smartRefresh = mBillView.findViewById(R.id.searchEmail_refreshLayout);
        addLayout = mBillView.findViewById(R.id.searchEmail_addLayout);
        addCustomsBtn = mBillView.findViewById(R.id.searchEmail_addCustoms);
        addOldCustomerBtn = mBillView.findViewById(R.id.searchEmail_addOldCustomer);

        // Click handlers later read domainViewModel.dataList by position, so the adapter's data is
        // expected to line up with that list.
        mAdapter = new GlobalSearchByDomainAdapter(domainViewModel.getDataList());
        mAdapter.isSelect = true;
        recyclerView.setAdapter(mAdapter);

        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        // Load-more stays off while the list does not fill the view.
        smartRefresh.setEnableLoadmoreWhenContentNotFull(false);

        // Sets the add button's initial look from whether the company is already marked as added.
        setAddNewBtnUi();
    }

    private void initListener() {
        observerViewModel();
        closeBtn.setOnClickListener((v)->{
            dismiss();
        });
        selectAllBtn.setOnClickListener((v)->{
            // Toggles the button first, then applies its new state to every email.
            selectAllBtn.setSelected(!selectAllBtn.isSelected());
            selectAllEmail(selectAllBtn.isSelected());
        });

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Clears the no-more-data state so load-more works again after a refresh that
                // follows reaching the last page.
                smartRefresh.resetNoMoreData();
                domainViewModel.requestFirstPage();
            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshLayout) {
                domainViewModel.requestNextPage();
            }
        });

        // Tapping a row toggles its selection, then recomputes select-all. For example, with 3
        // rows and 2 selected, selecting the third turns the select-all button on.
        mAdapter.setOnItemClickListener((adapter,view,position)->{
            GlobalSearchByDomainBean.Email email = domainViewModel.dataList.get(position);
            if(email == null){
                return;
            }
            email.setSelect(!email.isSelect());
            selectAllBtn.setSelected(isSelectAll());
            mAdapter.notifyDataSetChanged();
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                GlobalSearchByDomainBean.Email email = domainViewModel.dataList.get(position);
                if (email == null) {
                    return;
                }
                // Only the validate button is handled. The outcome arrives through
                // emailVerifySuccess, which redraws the list.
                if(view.getId() == R.id.itemEmailSearchByDomain_validBtn){
                    domainViewModel.emailVerify(email.getEmail(),position);
                }
            }
        });
        addCustomsBtn.setOnClickListener((v)->{
            // The selection is captured when the button is tapped, so later changes to the
            // selection do not alter what the dialog's confirm sends.
            List<GlobalSearchByDomainBean.Email> selectList = getSelectList();
            if(selectList.size()>0){
                CommonTextDialog dialog = new CommonTextDialog.Builder()
                        .setContent("确定添加为客户吗？")
                        .setTitle(UiUtils.getString(R.string.dialog_title))
                        .setRightStr("确定", R.color.main_blue)
                        .setLeftStr("取消")
                        .setListener(new CommonTextDialog.CommonTextDialogImpl() {
                            @Override
                            public void clickRightBtn() {
                                seaCompanyViewModel.addCluesByEmail(selectList);
                            }
                        }).create();
                DialogFactory.getInstance().showDialogFragment(mContext, dialog);
            }else{
                ToastUtils.showShortToast("请选择联系人");
            }
        });
        addOldCustomerBtn.setOnClickListener((v)->{
            List<GlobalSearchByDomainBean.Email> selectList = getSelectList();
            if(selectList.size()>0){
                // Writes the selected emails into companyInfo before it is passed to the add-clue
                // screen with the CUSTOMS_DATA source.
                domainViewModel.companyInfo.setEmails(selectList);
                GlobalSearchAddClueActivity.startAction(mContext, EmailAddSourceEnum.CUSTOMS_DATA,domainViewModel.companyInfo);
            }else{
                ToastUtils.showShortToast("请选择联系人");
            }
        });
    }
    private void observerViewModel(){
        // Every handler here touches views or shows UI, so results are moved to the main thread.
        domainViewModel.requestStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }
                    @Override
                    public void onNext(RequestStatus value) {
                        ActivityRequestStatusUtils.handleRequestStatus(mContext, value);
                    }
                });

        //分页数据状态
        domainViewModel.pageStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Integer pageStatus) {
                        // One page status drives both the adapter's placeholder views and the
                        // refresh layout's state.
                        domainViewModel.setAdapterStatus(mAdapter, pageStatus, errorView, loadingView, emptyView);
                        domainViewModel.setRefreshStatus(smartRefresh, pageStatus);
                    }
                });

        //分页数据
        domainViewModel.pageDataStatus.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean nextPage) {
                        // Select-all is re-evaluated after each page. For example, if 10 rows are
                        // all selected and a page of 10 unselected rows arrives, the button turns
                        // off. The bottom action bar is hidden while the list is empty.
                        selectAllBtn.setSelected(isSelectAll());
                        mAdapter.notifyDataSetChanged();
                        addLayout.setVisibility(domainViewModel.dataList.size()>0?View.VISIBLE : View.GONE);
                    }
                });
        domainViewModel.emailVerifySuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean pos) {
                        // The emitted value is ignored; the whole list is redrawn so the verified
                        // row shows its new state.
                        mAdapter.notifyDataSetChanged();
                    }

                });
        domainViewModel.requestErrorDialog.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(String msg) {
                        ToastUtils.showShortToast(msg);
                    }
                });
        seaCompanyViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus value) {
                        ActivityRequestStatusUtils.handleRequestStatus(mContext, value);
                    }
                });
        seaCompanyViewModel.addCustomerState.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean result) {
                        // A false result shows the view model's error message. A true result whose
                        // response is not a success means a customer clash, so the clash list and
                        // the clue id are passed to AddCustomerClashActivity.
                        if (!result) {
                            ToastUtils.showGlobalMessage(seaCompanyViewModel.errorMsg);
                        } else {
                            SeaAddCustomerResponse seaAddCustomerResponse = seaCompanyViewModel.seaAddCustomerResponse;
                            if (seaAddCustomerResponse.isSuccess()) {
                                addCustomerSuccess();//添加客户成功
                            } else {
                                List<CustomerClashResponse> customerClash = seaAddCustomerResponse.getCustomerClash();
                                AddCustomerClashActivity.startAction(mContext, 3, customerClash,
                                        seaCompanyViewModel.cluesId);
                            }
                        }
                    }
                });

    }
    private void initData(){
        // The domain must be set before requestFirstPage, which is assumed to query by it.
        domainViewModel.domain = domain;
        domainViewModel.requestFirstPage();
    }
    /**
     * Restarts from the first page. The error view uses this to retry.
     */
    public void reLoadData() {
        domainViewModel.requestFirstPage();
    }
    private void selectAllEmail(Boolean select){
        // Nothing to change on an empty list. Otherwise every flag is set and the list is redrawn
        // once.
        if(domainViewModel.dataList.isEmpty()){
            return;
        }
        for (GlobalSearchByDomainBean.Email email : domainViewModel.dataList) {
            email.setSelect(select);
        }
        mAdapter.notifyDataSetChanged();
    }
    /**
     * 获取选中email
     */
    private List<GlobalSearchByDomainBean.Email> getSelectList(){
        // Builds a new list in dataList order on every call, so callers can keep it without it
        // following later selection changes.
        List<GlobalSearchByDomainBean.Email> list = new ArrayList<>();
        for (GlobalSearchByDomainBean.Email email : domainViewModel.dataList) {
            if(email.isSelect()){
                list.add(email);
            }
        }
        return list;
    }
    private Boolean isSelectAll(){
        // An empty list reports false, so the select-all button is never shown selected when there
        // is nothing to select. Otherwise counts are compared; for example, 5 selected out of 5
        // gives true.
        if(domainViewModel.dataList.isEmpty()){
            return false;
        }
        return getSelectList().size() == domainViewModel.dataList.size();
    }
    private void addCustomerSuccess() {
        // Marks the company as added and refreshes the button to its disabled state. It then posts
        // an event carrying the company id for listeners elsewhere, and closes the popup.
        ToastUtils.showGlobalMessage("联系人添加成功");
        //添加了客户
        seaCompanyInfo.setAdd(true);
        setAddNewBtnUi();
        EventBus.getDefault().post(new SeaDataAddCustomerEvent(seaCompanyInfo.getId()));
        dismiss();
    }

    public void setAddNewBtnUi() {
        // An added company gets a disabled grey button; otherwise the button is enabled and blue.
        // It is public so it can be called again after the added flag changes.
        if (seaCompanyInfo.isAdd()) {
            addCustomsBtn.setText("已添加为客户");
            addCustomsBtn.setEnabled(false);
            addCustomsBtn.setBackgroundResource(R.drawable.bg_grey_r30);
            addCustomsBtn.setTextColor(Color.parseColor("#999999"));
        } else {
            addCustomsBtn.setText("添加联系人并创建客户");
            addCustomsBtn.setEnabled(true);
            addCustomsBtn.setBackgroundResource(R.drawable.button_blue_r30);
            addCustomsBtn.setTextColor(UiUtils.getColor(R.color.white));
        }
    }
}
