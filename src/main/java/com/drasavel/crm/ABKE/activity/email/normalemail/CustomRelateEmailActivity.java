/*
 * Shows the emails tied to one customer address and folder, loaded page by page through an
 * EmailViewModel. init reads the address and folder id from the launching Intent, seeds the view
 * model with them and wires pull-to-refresh and load-more. It then subscribes on the main thread
 * to three view-model streams: request status, list changes and end-of-data. The refresh layout
 * captured by the gesture listeners is what lets those emissions stop the spinners. onResume asks
 * for the first page again each time the screen returns to the front.
 */
package com.drasavel.crm.ABKE.activity.email.normalemail;

import android.content.Intent;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.ABKE.activity.email.normalemail.editemail.CommonEditEmailActivity;
import com.drasavel.crm.ABKE.adapter.email.CommonEmailAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.ABKE.viewModel.email.EmailViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

//客户相关邮件列表页
public class CustomRelateEmailActivity extends BaseActivity {

    @Bind(R.id.common_page_back_button)
    RelativeLayout commonPageBackButton;
    @Bind(R.id.nav_title_textview)
    TextView navTitleTextview;
    @Bind(R.id.nav_write_button)
    RelativeLayout navWriteButton;
    @Bind(R.id.rl_is_read_all)
    RelativeLayout rlIsReadAll;
    @Bind(R.id.rl_edit)
    RelativeLayout rlEdit;
    @Bind(R.id.recycle_view)
    RecyclerView recycleView;
    @Bind(R.id.smart_refresh)
    SmartRefreshLayout smartRefresh;
    /**
     * The default 0 is also what getIntExtra returns when the caller passes no emailFolderId.
     */
    private int mEmailFolderId = 0;
    /**
     * Replaced in init by the email extra, which becomes null when the Intent carries none.
     */
    private String mEmail = "";
    private EmailViewModel mViewModel = new EmailViewModel();
    /**
     * Stays null until the user first pulls to refresh or loads more, so emissions caused by init
     * or onResume leave the layout untouched.
     */
    private RefreshLayout mRefreshLayout;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_custom_relate_email;
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);

        hintTitleBar();

        navTitleTextview.setText("客户相关邮件");

        Intent intent = getIntent();
        mEmailFolderId = intent.getIntExtra("emailFolderId", 0);
        mEmail = intent.getStringExtra("email");

        EmailViewModel.AppEmailVoModel todoAppEmailVoModel = new EmailViewModel.AppEmailVoModel();
        todoAppEmailVoModel.setEmail(mEmail);
        todoAppEmailVoModel.setEmailFolderId(mEmailFolderId);

        // The view model gets the address and folder before the listeners and observers are
        // attached. The later requestFirstPage and requestNextPage calls take no arguments, so
        // this seeded model is the only place this screen hands the address and folder to it.
        mViewModel.refreshWithOrginInfo(todoAppEmailVoModel);

        setRefreshAndLoadMore();

        observerViewModel();
    }

    private void observerViewModel() {
        mViewModel.requestStatus
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Each of the three subscriptions is added to the inherited disposablePool
                        // rather than kept in a field.
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(CustomRelateEmailActivity.this, requestStatus);
                    }
                });

        mViewModel.refreshSource
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Both finish calls are made because the same emission answers either a
                        // pull-to-refresh or a load-more, and the code does not track which one
                        // started it.
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();
                        }

                        // The layout manager is set once; the adapter is rebuilt over getDataList()
                        // on every emission, for first and next pages alike.
                        if (recycleView.getLayoutManager() == null) {
                            recycleView.setLayoutManager(new LinearLayoutManager(CustomRelateEmailActivity.this));
                        }
                        CommonEmailAdapter normalEmailAdapter = new CommonEmailAdapter(CustomRelateEmailActivity.this, mViewModel.getDataList(), R.layout.activity_custom_relate_email);
                        recycleView.swapAdapter(normalEmailAdapter, false);
                    }
                });

        mViewModel.loadoverSubject
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (mRefreshLayout != null) {
                            mRefreshLayout.finishLoadmore();
                            mRefreshLayout.finishRefresh();

                            // Load-more stays off after the last page until onRefresh turns it
                            // back on. When no gesture has happened yet, only the toast is shown
                            // and load-more stays enabled.
                            smartRefresh.setEnableLoadmore(false);
                        }
                        Toast.makeText(CustomRelateEmailActivity.this, "数据已经加载完毕", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void setRefreshAndLoadMore() {
        smartRefresh.setEnableRefresh(true);
        smartRefresh.setEnableLoadmore(true);

        smartRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                MyLog.d("ljk", "刷新");

                // Keep the layout handed to the listener so the stream observers can end its
                // spinner when data or the end signal arrives.
                mRefreshLayout = refreshLayout;
                mViewModel.requestFirstPage();
                // Re-enabled here because reaching the last page switched it off, and a fresh
                // first page may have more pages again.
                smartRefresh.setEnableLoadmore(true);
            }
        });

        smartRefresh.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshLayout) {
                mRefreshLayout = refreshLayout;
                MyLog.d("ljk", "加载更多");
                mViewModel.requestNextPage();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on each return to the screen, so the first page is requested again after coming
        // back from the write or edit screens opened in setEvent.
        mViewModel.requestFirstPage();
    }

    @Override
    protected void setEvent() {
        commonPageBackButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                CustomRelateEmailActivity.this.finish();
            }
        });

        navWriteButton.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // Opens WriteEmailActivity without passing the customer address or folder id,
                // unlike the edit button below.
                Intent intent = new Intent(CustomRelateEmailActivity.this, WriteEmailActivity.class);
                CustomRelateEmailActivity.this.startActivity(intent);
            }
        });

        rlEdit.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                Intent intent = new Intent(CustomRelateEmailActivity.this, CommonEditEmailActivity.class);

                // The edit screen receives the same extras under the same keys that this activity
                // read in init.
                intent.putExtra("email", mEmail);

                intent.putExtra("emailFolderId", mEmailFolderId);

                CustomRelateEmailActivity.this.startActivity(intent);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinding clears the view fields after the base class has finished its own teardown.
        ButterKnife.unbind(this);
    }
}
