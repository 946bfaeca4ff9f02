/*
 * Runs the keyword settings screen of the daily recommendation feature: it shows the user's daily
 * limits and a list of keyword categories with delete, edit and add actions. init registers with
 * EventBus, binds views, builds mAdapter2 over beanList2 and asks the view model for data, then
 * subscribes to the view model's result streams. Results are observed on the main thread, where
 * they fill beanList2 and the labels. Add and edit pass the list, serialized to JSON, to
 * AddKeywordsActivity, while delete goes through a confirm dialog to the view model.
 * RecommendEvent posts trigger a reload, and the EventBus registration ends in onDestroy.
 */
package com.drasavel.crm.abker.activity.home.recommend;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.web.WebViewCommonActivity;
import com.drasavel.crm.abker.adapter.main.recommend.CanAddNumSelectKeywordAdapter;
import com.drasavel.crm.abker.adapter.main.recommend.RecommendKeywordAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.eventbus.RecommendEvent;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.modelbean.home.recommend.RecommendKeywordModel;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.report.ReportAppDataUtil;
import com.drasavel.crm.abker.utils.user.MemberUtils;
import com.drasavel.crm.abker.viewmodel.home.recommend.RecommendKeyWordViewModel;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.CategoryVosBean;
import com.drasavel.crm.abker.viewmodel.home.recommend.javabean.UserSettingResultBean;
import com.drasavel.crm.abker.widght.NoScrollListView;
import com.drasavel.crm.abker.widght.dialog.GAlertConfirmDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 每日推荐---【关键词设置】界面
 */
public class RecommendKeywordsActivity extends BaseActivity implements CanAddNumSelectKeywordAdapter.OperatorItemOnclick {
    private RelativeLayout common_page_back_button, nav_save_button;
    private TextView nav_title_text_view, text_added_keyword_count_tv, text_recommend_count_tv, text_added_customer_count_tv,detail_tv;
    private ScrollView addKeyWorld_scrollView;
    private NoScrollListView keywordListView;
    private RelativeLayout re_add_keyword;
    private List<RecommendKeywordModel.KeyBean> beanList =new ArrayList<>();
    /**
     * This is the list mAdapter2 displays. It is cleared and refilled in place, never reassigned,
     * so the adapter always reads the same list object.
     */
    private List<CategoryVosBean> beanList2 =new ArrayList<>();


    /**
     * Every request and result stream on this screen comes from this one instance, created with
     * the activity.
     */
    RecommendKeyWordViewModel mViewModel=new RecommendKeyWordViewModel() ;
    private RecommendKeywordAdapter mAdapter;
    private CanAddNumSelectKeywordAdapter mAdapter2;
    private List<RecommendKeywordModel.KeyBean> delList=new ArrayList<>();
    /**
     * Entries here are placed ahead of beanList2 in each list built by getSubmitList2.
     */
    private List<CategoryVosBean> delList2=new ArrayList<>();


    @Override
    protected int getContentViewId() {
        return R.layout.activity_recommend_keyword_layout;
    }

    @Override
    protected void init() {
        // Registering here lets receiveEvent get ADD_KEYWORD and UPDATE_KEYWORD posts while the
        // screen lives, and onDestroy undoes it.
        EventBus.getDefault().register(this);
        initView();
        initList2();
        observerViewModel();
    }

    private void initView() {
        detail_tv = findViewById(R.id.detail_tv);
        common_page_back_button = (RelativeLayout) findViewById(R.id.common_page_back_button);
        nav_title_text_view = (TextView) findViewById(R.id.nav_title_text_view);
        nav_title_text_view.setText("关键词设置");
        nav_save_button = (RelativeLayout) findViewById(R.id.nav_save_button);

        text_added_keyword_count_tv = (TextView) findViewById(R.id.text_added_keyword_count_tv);
        text_recommend_count_tv = (TextView) findViewById(R.id.text_recommend_count_tv);
        text_added_customer_count_tv = (TextView) findViewById(R.id.text_added_customer_count_tv);
        addKeyWorld_scrollView = findViewById(R.id.addKeyWorld_scrollView);
        keywordListView = (NoScrollListView) findViewById(R.id.keyword_list_view);
        re_add_keyword = findViewById(R.id.re_add_keyword);
        // The save button is hidden because this screen has no save step of its own.
        nav_save_button.setVisibility(View.GONE);


    }

    /**
     * 从上一页返回时更新列表
     */
    @Override
    public void onResume() {
        super.onResume();
        // Redraws rows from beanList2 on return to this screen without requesting new data. The
        // null check covers a resume before initList2 has built the adapter.
        if (mAdapter2 != null) {
            mAdapter2.notifyDataSetChanged();
        }
    }

    @Override
    protected void setEvent() {
        common_page_back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        re_add_keyword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends delList2 entries followed by the current categories to the add screen as a
                // JSON string.
                List<CategoryVosBean> submitList = getSubmitList2();
                AddKeywordsActivity.startAction(ctx, GsonUtils.getGson().toJson(submitList));
                ReportAppDataUtil.uploadModuleRecommendPageSetting("click_add_keyword");//请求提交埋点
            }
        });
        detail_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WebViewCommonActivity.startAction(RecommendKeywordsActivity.this, "https://faq.example/faq/details/202.html","关键词示例", 2);
                ReportAppDataUtil.uploadModuleRecommendPageSetting("click_sample");//请求提交埋点
            }
        });
    }

    //列表初始化
    private void initList2() {
        mAdapter2 = new CanAddNumSelectKeywordAdapter(ctx, beanList2);
        // The adapter is attached before the first request so that arriving data has a list to
        // show in.
        keywordListView.setAdapter(mAdapter2);
        mAdapter2.setItemOnclick(this);
        // Starts the first load. The same call is used later to reload after a change or an event.
        mViewModel.canAddNumSelectKeywordList();
    }

    private void observerViewModel()
    {
        mViewModel.requestSuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable subscribe) {
                        // Each of these subscriptions is kept in disposablePool.
                        disposablePool.add(subscribe);
                    }

                    @Override
                    public void onNext(Boolean success) {
                        if (success) {
                            // User ids are set on the category objects before initData2 copies
                            // those same objects into beanList2, so the displayed and submitted
                            // beans carry the current member id.
                            if(mViewModel.getModelBean2()!=null&&!StringUtils.isEmpty(mViewModel.getModelBean2().categoryVos)){
                                setUserIdInKeyBeans2(mViewModel.getModelBean2().categoryVos);
                            }
                            // Runs even when the bean is null or has no categories. This either
                            // empties the list or sets the labels to 空.
                            initData2(mViewModel.getModelBean2());
                        }

                    }
                });
        mViewModel.requestStatus.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus status) {
                        // Loading, error and other request states go to a shared handler with this
                        // activity as its context.
                        ActivityRequestStatusUtils.handleRequestStatus(RecommendKeywordsActivity.this, status);
                    }
                });
        mViewModel.requestDeleteKeySuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable subscribe) {
                        disposablePool.add(subscribe);
                    }

                    @Override
                    public void onNext(Boolean success) {
                        if (success) {
                            // This activity is itself subscribed to RecommendEvent, so this post
                            // also reaches receiveEvent here and reloads the list.
                            EventBus.getDefault().post(new RecommendEvent(RecommendEvent.EventType.UPDATE_KEYWORD));
                            if (mAdapter != null) {
                                mViewModel.canAddNumSelectKeywordList();
                                mAdapter2.notifyDataSetChanged();
                            }
                        } else {
                            // On failure, the view model's message is shown as a toast.
                            ToastUtils.showGlobalMessage(mViewModel.getMsg());
                        }
                    }
                });
        mViewModel.requestAddKeySuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable subscribe) {
                        disposablePool.add(subscribe);
                    }

                    @Override
                    public void onNext(Boolean success) {
                        if (success) {
                            if (mAdapter != null) {
                                mViewModel.canAddNumSelectKeywordList();
                                addKeyWorld_scrollView.fullScroll(ScrollView.FOCUS_UP);
                            }
                        } else {
                            ToastUtils.showGlobalMessage(mViewModel.getMsg());
                        }
                    }
                });
        mViewModel.requestUpdateKeySuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable subscribe) {
                        disposablePool.add(subscribe);
                    }

                    @Override
                    public void onNext(Boolean success) {
                        if (success) {
                            if (mAdapter != null) {
                                mViewModel.canAddNumSelectKeywordList();
                                mAdapter2.notifyDataSetChanged();
                            }
                        } else {
                            ToastUtils.showGlobalMessage(mViewModel.getMsg());
                        }
                    }
                });
    }

    /**
     * 显示关键词设置数据
     * @param resultBean
     */
    private void initData2(UserSettingResultBean resultBean) {//---配置【关键词设置】界面
        if (resultBean != null) {
            // For example, a dailyLimit of 5 shows 个人每日添加限制：5个.
            text_recommend_count_tv.setText("个人每日添加限制：" + resultBean.dailyLimit + "个");
            text_added_customer_count_tv.setText("个人每日推荐客户数：" + resultBean.recommendClientNum + "个");
            if (!StringUtils.isEmpty(resultBean.categoryVos))
            {
                // The list is cleared and refilled rather than replaced, because mAdapter2 holds
                // this list object.
                beanList2.clear();
                beanList2.addAll(resultBean.categoryVos);
            } else {
                beanList2.clear();
            }
            mAdapter2.notifyDataSetChanged();
        } else {
            // With a null result only the labels change to 空. beanList2 and the rows keep their
            // previous contents.
            text_recommend_count_tv.setText("个人每日添加限制：" + "空");
            text_added_customer_count_tv.setText("个人每日推荐客户数：" + "空");
        }
    }

    private void setUserIdInKeyBeans2(List<CategoryVosBean> list) {//设置关键词中添加userID
        if (!StringUtils.isEmpty(list)) {
            // The member id is read once and written into every category in the list.
            int memId = MemberUtils.getMemId();
            for (int i = 0; i < list.size(); i++) {
                CategoryVosBean bean = list.get(i);
                bean.setUserId(memId);
            }
        }
    }

    /**
     * 删除提交
     * @param id
     */
    private void submitSave2(int id) {
        // The view model gets the combined list (delList2 first, then beanList2) before
        // addAndUpdateData is called with 0 and the keyword id.
        mViewModel.setKeyBeans2(getSubmitList2());
        mViewModel.addAndUpdateData(0, id);
    }

    /**
     * 合并已删除和当前的关键词列表
     * @return
     */
    private List<RecommendKeywordModel.KeyBean> getSubmitList() {
        List<RecommendKeywordModel.KeyBean> list = new ArrayList<>();
        if(!StringUtils.isEmpty(delList)){
            list.addAll(delList);
        }
        if (!StringUtils.isEmpty(beanList)) {
            list.addAll(beanList);
        }
        return list;
    }

    private List<CategoryVosBean> getSubmitList2() {
        List<CategoryVosBean> list = new ArrayList<>();
        if(!StringUtils.isEmpty(delList2)){
            list.addAll(delList2);
        }
        if (!StringUtils.isEmpty(beanList2)) {
            list.addAll(beanList2);
        }
        return list;
    }

    @Override
    public void delOnclick2(CategoryVosBean bean, int position) {//删除关键字前弹框
        // The delete request is sent only when the user confirms. The lines after showDialog run
        // at once, before any choice is made.
        GAlertConfirmDialog.showDialog(this, "确定要删除关键词[" + bean.originalKeyword + "]？", "确定", true, new GAlertConfirmDialog.AlertOnTrueClickListener() {
            @Override
            public void onClickListener() {
                submitSave2(bean.keywordId);

            }
        });
        mAdapter2.notifyDataSetChanged();//刷新集合数据
        // The add row becomes visible whether or not the delete is later confirmed.
        re_add_keyword.setVisibility(View.VISIBLE);
        ReportAppDataUtil.uploadModuleRecommendPageSetting("click_delete");//请求提交埋点

    }

    @Override
    public void editOnclick2(CategoryVosBean bean, int position) {
        List<CategoryVosBean> submitList2 = getSubmitList2();
        // Unlike the add click, this also passes the keyword's text and id.
        AddKeywordsActivity.startAction(ctx, GsonUtils.getGson().toJson(submitList2), bean.originalKeyword, bean.keywordId);
        ReportAppDataUtil.uploadModuleRecommendPageSetting("click_edit");//请求提交埋点
    }

    /**
     * ThreadMode.MAIN delivers events on the main thread, so the reload and the scroll can touch
     * views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveEvent(RecommendEvent event) {
        if (event.getEventType() == RecommendEvent.EventType.UPDATE_KEYWORD) {
            mViewModel.canAddNumSelectKeywordList();

        }
        else if (event.getEventType() == RecommendEvent.EventType.ADD_KEYWORD) {
            mViewModel.canAddNumSelectKeywordList();
            // After an add, the scroll view jumps back to the top.
            addKeyWorld_scrollView.fullScroll(ScrollView.FOCUS_UP);

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in init, so no events are delivered to this activity after it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }
}
