package com.drasavel.crm.abker.base;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.greenrobot.eventbus.EventBus;

/**
 * DialogFragment的基类：
 * 1、加载子类给出的布局并绑定视图（ButterKnife），依次调用initView、initData、initListener
 * 2、窗口全屏、背景透明，遮罩和动画由子类布局自己处理
 * 3、按需开启和关闭EventBus
 */
public abstract class BaseDialogFragment extends DialogFragment {
    /**
     * 展示时使用的Fragment标签
     */
    public final String TAG = getClass().getSimpleName();

    protected Context mContext;
    protected View mRootView;
    private Unbinder unbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(attachLayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, mRootView);
        //开启EventBus
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        initData();
        initListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        // 全屏透明窗口，内容的位置和遮罩由布局决定
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        mRootView = null;
    }

    /**
     * 对话框是否正在展示（已添加且未在移除中）
     */
    public boolean isShowing() {
        if (getDialog() != null && getDialog().isShowing()) {
            return true;
        }
        return isAdded() && !isRemoving();
    }

    /**
     * 如果此方法return true，那么在基类的onCreateView和onDestroyView方法中将自动开启和关闭EventBus
     *
     * @return 默认返回false，不使用EventBus
     */
    protected boolean useEventBus() {
        return false;
    }

    //子类需要复写此方法，用来实现初始化内容LayoutId
    @LayoutRes
    protected abstract int attachLayoutRes();

    //子类需要复写此方法，用来实现对View的初始化
    protected abstract void initView();

    //子类需要复写此方法，用来实现对于数据的初始化
    protected abstract void initData();

    protected abstract void initListener();
}
