/*
 * Base activity that creates the shared loading, empty and error views, applies the status bar
 * style and sets the subclass layout. It then binds ButterKnife, optionally registers with
 * EventBus and calls initView, initListener and initData in that order. onDestroy reverses the
 * binding, EventBus registration and subscriptions. updateLoadState swaps one of the three state
 * views into a placeholder container.
 */
package com.drasavel.crm.abker.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseParentActivity;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

/**
 * 1、视图绑定、EventBus、加载状态视图等操作
 * 2、封装成统一的基类
 */
public abstract class BaseAbKeActivity extends BaseParentActivity {

    /**
     * The activity itself, kept for subclasses that need a Context.
     */
    protected Context mContext;
    private Unbinder unbinder;

    /**
     * Subclasses add their subscriptions here. onDestroy clears the pool, which disposes each one
     * and leaves the pool usable.
     */
    public CompositeDisposable disposablePool = new CompositeDisposable();

    //加载状态的View
    public View loadingView;//loading默认

    public View emptyView;//无数据
    public View errorView;//网络错误

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Each state view is inflated once per activity with no parent and reused for every
        // updateLoadState call.
        loadingView = LayoutInflater.from(this).inflate(R.layout.common_loading_layout, null);
        emptyView = LayoutInflater.from(this).inflate(R.layout.common_empty_layout, null);
        errorView = LayoutInflater.from(this).inflate(R.layout.common_neterror_layout, null);
        // Tapping the error view calls reLoadData. That method does nothing here, so a subclass
        // must override it for the retry to do anything.
        errorView.setOnClickListener(view -> reLoadData());
        setStatusBar();
        //获取当前Activity初始化内容视图的id，而且进行了非空判断
        int contentViewId = attachLayoutRes();
        // A layout id of 0 means the subclass supplied no layout. A full-screen red placeholder
        // text view is shown instead of crashing.
        if (contentViewId == 0) {  //排除当前Activity内容视图为空的情况，进行提示和设置红色背景
            TextView textView = new TextView(this);
            textView.setBackgroundColor(Color.RED);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            textView.setLayoutParams(params);
            textView.setGravity(Gravity.CENTER);
            textView.setText("请先初始化内容视图");
            textView.setTextColor(Color.WHITE);
            setContentView(textView);
        } else {
            setContentView(contentViewId);
        }

        // Binding has to follow setContentView so the annotated views can be found.
        unbinder = ButterKnife.bind(this);
        //开启EventBus
        if (this.useEventBus()) {
            EventBus.getDefault().register(this);
        }

        initView();
        initListener();
        initData();
    }

    protected abstract void initListener();


    //子类需要复写此方法，用来实现初始化内容LayoutId
    @LayoutRes
    protected abstract int attachLayoutRes();

    //子类需要复写此方法，用来实现对View的初始化
    protected abstract void initView();

    //子类需要复写此方法，用来实现对于数据的初始化
    protected abstract void initData();


    /**
     * 通过重写此方法，来判断是否需要使用EventBus
     * 如果此方法return true，那么在基类的onCreate和onDestroy方法中们将自动开启和关闭EventBus
     * 如果此方法返回false，那么就需要在子类的onCreate和onDestroy方法中自己书写开启和关闭EventBus的代码
     *
     * @return 默认返回false，不使用EventBus，如果子类需要使用EventBus就需要重写此方法，return true
     */
    protected boolean useEventBus() {
        return false;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // The toolbar's up button acts like the back key. The item still goes to the
                // superclass afterwards.
                onBackPressed();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (unbinder != null) {
            unbinder.unbind();
        }

        // useEventBus must return the same value here as in onCreate so that registering and
        // unregistering stay paired.
        if (this.useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        disposablePool.clear();
    }

    public void setStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * These values select which state view updateLoadState shows in the container.
     */
    public static final int LOAD_LOADING = 0;
    public static final int LOAD_EMPTY = 1;
    public static final int LOAD_ERROR = 2;
    public static final int LOAD_SUCCESS = 3;

    /****
     * 更新加载拉动画状态并隐藏列表
     * @param recyclerView
     * @param loadState
     */
    public void updateLoadState(ViewGroup recyclerView, int loadState) {
        updateLoadState(recyclerView, loadState, "");
    }

    /**
     * Clears the container and then shows one state view in it, or hides the container on success.
     * For example, LOAD_EMPTY with the message "no data" first sets that text and then adds
     * emptyView. Each state view is a single instance, so adding it while it still sits in another
     * container makes addView throw IllegalStateException.
     */
    public void updateLoadState(ViewGroup recyclerView, int loadState, String message) {
        if (recyclerView == null || isFinishing()) {
            return;
        }
        // Clearing first keeps repeated calls from stacking state views on top of each other.
        recyclerView.removeAllViews();
        switch (loadState) {
            case LOAD_LOADING:
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView.addView(loadingView);
                break;
            case LOAD_EMPTY:
                // An empty message keeps whatever text the view already had, either from the
                // layout or from an earlier call.
                if (!TextUtils.isEmpty(message)) {
                    TextView emptyText = emptyView.findViewById(R.id.empty_text_view);
                    emptyText.setText(message);
                }
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView.addView(emptyView);
                break;
            case LOAD_ERROR:
                if (!TextUtils.isEmpty(message)) {
                    TextView errorText = errorView.findViewById(R.id.errorLayout_text);
                    errorText.setText(message);
                }
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView.addView(errorView);
                break;
            case LOAD_SUCCESS:
                recyclerView.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * Hook for the error view's click handler; subclasses override it to retry loading.
     */
    public void reLoadData() {

    }


}
