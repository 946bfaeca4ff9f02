package com.drasavel.crm.abker.activity.guest.website_build.visitor_chat;

import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.website_build.bean.ChatLogBean;
import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.adapter.VisitorProductManualAdapter;
import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean.CtaFileTypeEnum;
import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean.VisitorManualEvent;
import com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.viewModel.VisitorManualViewModel;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.widght.CommonEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 产品资料（产品手册 / 报价单）选择页：按关键词和产品系列查找产品，勾选其下的文件后发送到聊天。
 * 由 VisitorChatActivity 打开，extras："fileType"（CtaFileTypeEnum）、"dataTemplateId"。
 */
public class VisitorProductManualActivity extends BaseAbKeActivity {

    @BindView(R.id.title_middle_text)
    TextView titleTx;
    @BindView(R.id.searchEdit)
    CommonEditText searchEdit;
    @BindView(R.id.manual_series_btn)
    TextView seriesBtn;
    @BindView(R.id.manual_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.manual_recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.manual_send_btn)
    TextView sendBtn;

    private VisitorManualViewModel viewModel = new VisitorManualViewModel();
    /**
     * The adapter keeps its own product list and is refilled from viewModel.dataList after each
     * page, because updateSource clears the list it was built with.
     */
    private VisitorProductManualAdapter mAdapter;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_visitor_product_manual;
    }

    @Override
    protected void initView() {
        CtaFileTypeEnum fileType = (CtaFileTypeEnum) getIntent().getSerializableExtra("fileType");
        if (fileType != null) {
            viewModel.filterInfo.ctaFileTypeEnum = fileType;
        }
        String dataTemplateId = getIntent().getStringExtra("dataTemplateId");
        viewModel.filterInfo.dateTemplateId = dataTemplateId == null ? "" : dataTemplateId;

        titleTx.setText(viewModel.filterInfo.ctaFileTypeEnum.getAliasName());
        searchEdit.setEditImeOptions(EditorInfo.IME_ACTION_SEARCH);

        mAdapter = new VisitorProductManualAdapter(new ArrayList<>());
        mAdapter.fileTypeEnum = viewModel.filterInfo.ctaFileTypeEnum;
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        viewModel.getProductSeriesTree();
        viewModel.requestFirstPage();
    }

    @Override
    public void reLoadData() {
        viewModel.requestFirstPage();
    }

    @OnClick(R.id.title_left_img)
    void onClickLeft() {
        finish();
    }

    @OnClick(R.id.manual_series_btn)
    void onClickSeries() {
        KeyBoardUtils.hideSoftInput(this);
        if (StringUtils.isEmpty(viewModel.seriesTree)) {
            ToastUtils.showShortToast("暂无数据");
            return;
        }
        VisitorProductSeriesDialog dialog = new VisitorProductSeriesDialog.Builder()
                .setData(viewModel.seriesTree)
                .setSelectedId(viewModel.filterInfo.treeId)
                .setListener(selectedProductId -> {
                    viewModel.filterInfo.treeId = selectedProductId == null ? "" : selectedProductId;
                    viewModel.requestFirstPage();
                })
                .create();
        DialogFactory.getInstance().showDialogFragment(this, dialog);
    }

    @OnClick(R.id.manual_send_btn)
    void onClickSend() {
        // Every selected file goes to the chat screen in one event; the chat sends each as a message.
        List<ChatLogBean.ChatLogFileInfoCtaDto> selectedFiles = mAdapter.getSelectedFiles();
        if (selectedFiles.isEmpty()) {
            ToastUtils.showShortToast("请选择" + viewModel.filterInfo.ctaFileTypeEnum.getAliasName());
            return;
        }
        VisitorManualEvent event = new VisitorManualEvent();
        event.setCollections(selectedFiles);
        EventBus.getDefault().post(event);
        finish();
    }

    @Override
    protected void initListener() {
        observerViewModel();
        refreshLayout.setOnRefreshListener(layout -> {
            refreshLayout.resetNoMoreData();
            viewModel.requestFirstPage();
        });
        refreshLayout.setOnLoadmoreListener(layout -> viewModel.requestNextPage());
        searchEdit.editText.setOnEditorActionListener((v, actionId, event) -> {
            KeyBoardUtils.hideSoftInput(mContext, searchEdit.editText);
            viewModel.filterInfo.keyword = searchEdit.getEditText();
            viewModel.requestFirstPage();
            return false;
        });
    }

    /** The page status drives the list's loading, empty and error views and the refresh layout. */
    private void observerViewModel() {
        viewModel.pageStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Integer>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(@NonNull Integer status) {
                viewModel.setAdapterStatus(mAdapter, status, errorView, loadingView, emptyView);
                viewModel.setRefreshStatus(refreshLayout, status);
            }
        });

        viewModel.pageDataStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(@NonNull Boolean data) {
                mAdapter.updateSource(viewModel.dataList);
                sendBtn.setVisibility(viewModel.dataList.isEmpty() ? View.GONE : View.VISIBLE);
            }
        });
    }
}
