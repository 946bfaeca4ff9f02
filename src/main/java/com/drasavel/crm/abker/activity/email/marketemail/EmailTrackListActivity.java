/*
 * Shows a paged list of tracking records for one email, driven by EmailTrackViewModel. Callers
 * open it through startAction with an email id and a list type. initData stores the id in the view
 * model, in the marketing-email field or the normal-email field, and requests the first page.
 * Pull-down refresh and reLoadData start again from the first page, and load-more asks for the
 * next page. The view model answers on two streams: pageStatus drives the adapter's status views
 * and the refresh layout, and pageDataStatus only makes the adapter redraw the list it shares with
 * the view model.
 */
package com.drasavel.crm.abker.activity.email.marketemail;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.email.CommonEmailTrackAdapter;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.DividerUtils;
import com.drasavel.crm.abker.viewmodel.email.EmailTrackViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

public class EmailTrackListActivity extends BaseAbKeActivity {
    /**
     * Values for the emailTrackType extra; in initData any value other than EMAIL_MK_LIST is
     * treated as a normal list.
     */
    public static final int EMAIL_NORMAL_LIST = 1;
    public static final int EMAIL_MK_LIST = 2;
    /**
     * Created with the activity, so getDataList can be handed to the adapter in initView; after
     * that, new pages reach the screen only through that list and notifyDataSetChanged.
     */
    private EmailTrackViewModel mViewModel = new EmailTrackViewModel();

    /**
     * The extra keys must match the ones initData reads; for example startAction(ctx, 42,
     * EMAIL_MK_LIST) makes the view model use 42 as the marketing email id.
     */
    public static void startAction(Context context, int emailId, int emailTrackType) {
        Intent intent = new Intent(context, EmailTrackListActivity.class);
        intent.putExtra("emailId", emailId);
        intent.putExtra("emailTrackType", emailTrackType);
        context.startActivity(intent);
    }

    @BindView(R.id.listRefresh_smartRefresh)
    SmartRefreshLayout smartRefresh;
    @BindView(R.id.listRefresh_recycler)
    RecyclerView recycleView;
    @BindView(R.id.title_left_img)
    ImageView leftImgBtn;
    @BindView(R.id.title_middle_text)
    TextView middleText;
    private CommonEmailTrackAdapter mAdapter;

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_list_refresh;
    }

    @Override
    protected void initView() {
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        DividerUtils.getInstance().addSpace(mContext, recycleView, 6);
        mAdapter = new CommonEmailTrackAdapter(mViewModel.getDataList());
        recycleView.setAdapter(mAdapter);
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);
        // Load-more stays off while the rows do not fill the screen, so a short first page does
        // not trigger requestNextPage at once.
        smartRefresh.setEnableLoadmoreWhenContentNotFull(false);
    }

    @Override
    protected void initData() {
        // A missing emailId extra becomes 0, and a missing type falls back to the normal list.
        int emailId = getIntent().getIntExtra("emailId", 0);
        int emailTrackType = getIntent().getIntExtra("emailTrackType", EMAIL_NORMAL_LIST);
        if (emailTrackType == EMAIL_MK_LIST) {
            middleText.setText("营销邮件追踪记录详情");
            mViewModel.model.setMkEmailToId(emailId);
        } else {
            middleText.setText("追踪记录详情");
            mViewModel.model.setEmailId(emailId);
        }
        // requestType is set before requestFirstPage so that the first request already uses the
        // chosen list type.
        mViewModel.requestType = emailTrackType;
        mViewModel.requestFirstPage();
    }

    @Override
    protected void initListener() {
        observerViewModel();
        //左上角返回点击事件
        leftImgBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        /**下拉刷新*/
        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Clears the no-more-data state left by an earlier last page, so load-more works
                // again after a refresh.
                smartRefresh.resetNoMoreData();
                mViewModel.requestFirstPage();
            }
        });
        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(@NonNull RefreshLayout refreshlayout) {
                mViewModel.requestNextPage();
            }
        });
    }

    private void observerViewModel() {
        mViewModel.pageStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Integer status) {
                // One integer status updates both the adapter's error, loading and empty views
                // from the base activity and the refresh layout's state.
                mViewModel.setAdapterStatus(mAdapter, status, errorView, loadingView, emptyView);
                mViewModel.setRefreshStatus(smartRefresh, status);
            }
        });

        mViewModel.pageDataStatus.observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposablePool.add(d);
            }

            @Override
            public void onNext(Boolean success) {
                // The Boolean is ignored; the list is redrawn for either value.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void reLoadData() {
        // Retry entry point; it restarts at the first page like pull-down refresh but does not
        // reset the no-more-data state.
        mViewModel.requestFirstPage();
    }
}
