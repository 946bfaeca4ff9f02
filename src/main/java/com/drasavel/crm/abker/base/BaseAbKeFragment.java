/*
 * Base fragment that creates the shared loading, empty and error views once per fragment and
 * inflates and binds its root view once per view lifetime. It then runs the subclass init steps
 * either right away or lazily. Without lazy mode, initView and initListener run in onViewCreated
 * and initData in onActivityCreated. In lazy mode, all three run on the first onResume after the
 * view is prepared. onDestroyView unbinds views, unregisters from EventBus, clears subscriptions,
 * detaches the state views and resets the root, so a recreated view goes through the same steps
 * again.
 */
package com.drasavel.crm.abker.base;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseParentFragment;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.PermissionUtils;

import io.reactivex.disposables.CompositeDisposable;

import org.greenrobot.eventbus.EventBus;

/**
 * 1、视图绑定、EventBus、懒加载、加载状态视图等操作
 * 2、封装成统一的基类
 */
public abstract class BaseAbKeFragment extends BaseParentFragment {

    /**
     * Caches the inflated root view. While it is non-null, onCreateView returns it without
     * inflating or binding again.
     */
    protected View mRootView;
    private Unbinder unbinder;
    public CompositeDisposable disposablePool = new CompositeDisposable();

    /**
     * 是否是第一次 懒加载
     */
    private boolean isFirstLazy = true;

    /**
     * 是否加载数据
     */
    private boolean isInitData = false;

    /**
     * 是否准备视图资源
     */
    private boolean isPreparedView = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment is attached by onCreate, so getContext is available. These views outlive
        // each fragment view and are reused across view recreations.
        loadingView = LayoutInflater.from(getContext()).inflate(R.layout.common_loading_layout, null);
        emptyView = LayoutInflater.from(getContext()).inflate(R.layout.common_empty_layout, null);
        errorView = LayoutInflater.from(getContext()).inflate(R.layout.common_neterror_layout, null);
        errorView.setOnClickListener(view -> reLoadData());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mRootView == null) {
            // Inflating with a null parent means the layout_ attributes on the XML root are not
            // applied.
            mRootView = inflater.inflate(attachLayoutRes(), null);
            unbinder = ButterKnife.bind(this, mRootView);
            //开启EventBus
            if (this.useEventBus()) {
                EventBus.getDefault().register(this);
            }
            // Set once and never cleared in this class, so after the first view, lazy loading
            // waits only on isFirstLazy.
            isPreparedView = true;
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without lazy mode, views and listeners are set up as soon as the view exists.
        if (!useLazy()) {
            initView();
            initListener();
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (!useLazy()) {
            // Without lazy mode, data is loaded once the host activity has been created.
            initData();
            isInitData = true;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (useLazy()) {
            // Lazy mode runs all three steps on the first resume after the view is ready.
            // isFirstLazy is set back to true in onDestroyView, so this happens once per view; a
            // view created again later reruns all three steps.
            if (isPreparedView && isFirstLazy) {
                isFirstLazy = false;
                initView();
                initListener();
                initData();
                isInitData = true;
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // EventBus registration happens in onCreateView only when the root is rebuilt. Because the
        // root is reset below, each view lifetime registers once and unregisters once.
        if (this.useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
        // clear disposes the current subscriptions but keeps the pool usable by the next view.
        disposablePool.clear();
        // The state views are shared across view lifetimes. A view that still has a parent cannot
        // be added to the next view's container.
        detachFromParent(loadingView);
        detachFromParent(emptyView);
        detachFromParent(errorView);
        isFirstLazy = true;
        mRootView = null;
    }

    /**
     * Does nothing for a null view or one whose parent is not a ViewGroup.
     */
    private static void detachFromParent(View view) {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * 通过重写此方法，来判断是否需要使用EventBus
     * 如果此方法return true，那么在基类的onCreateView和onDestroyView方法中们将自动开启和关闭EventBus
     * 如果此方法返回false，那么就需要在子类中自己书写开启和关闭EventBus的代码
     *
     * @return 默认返回false，不使用EventBus，如果子类需要使用EventBus就需要重写此方法，return true
     */
    protected boolean useEventBus() {
        return false;
    }

    /***
     * 重写此方法，调用或取消懒加载
     * @return
     */
    protected boolean useLazy() {
        // Lazy mode is on by default; subclasses return false to run the init steps immediately.
        return true;
    }


    //子类需要复写此方法，用来实现初始化内容LayoutId
    @LayoutRes
    protected abstract int attachLayoutRes();

    //子类需要复写此方法，用来实现对View的初始化
    protected abstract void initView();

    protected abstract void initListener();

    //子类需要复写此方法，用来实现对于数据的初始化
    protected abstract void initData();

    /**
     * loading  layout
     */
    public View loadingView;
    /**
     * 无数据 layout
     */
    public View emptyView;
    /**
     * 网络异常 layout
     */
    public View errorView;

    /**
     * 是否加载过数据
     *
     * @return
     */
    public boolean isInitData() {
        // Becomes true after the first initData call and is not reset in onDestroyView, so it
        // stays true across view recreations.
        return isInitData;
    }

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

    public void updateLoadState(ViewGroup recyclerView, int loadState, String message) {
        // getActivity is null once the fragment is detached. In that case, or while the host
        // activity is finishing, the state is left unchanged.
        if (recyclerView == null || getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Clearing first keeps repeated calls from stacking state views in the container.
        recyclerView.removeAllViews();
        switch (loadState) {
            case LOAD_LOADING:
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView.addView(loadingView);
                break;
            case LOAD_EMPTY:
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

    /**
     * Calls the fixed service number directly if CALL_PHONE is already granted. Otherwise it
     * requests the permission with a rationale title and text, places the call on success and does
     * nothing on refusal.
     */
    public void callServicePhoneWithPermission() {
        if (PermissionUtils.hasPermissions(getContext(), Manifest.permission.CALL_PHONE)) {
            BaseUtils.callPhone(getActivity(), "4000000000");
        } else {
            PermissionUtils.requestPermission("拨打电话说明", "需要拨打电话权限用于联系客服", this, new PermissionUtils.PermissionListener() {
                @Override
                public void onSuccess() {
                    BaseUtils.callPhone(getActivity(), "4000000000");
                }

                @Override
                public void onFailed() {

                }
            }, Manifest.permission.CALL_PHONE);
        }
    }


}
