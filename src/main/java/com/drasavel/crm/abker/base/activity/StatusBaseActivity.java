/*
 * Base for screens built inside a shared frame: onCreate sets base_layout, inflates an optional
 * header into its head area and the subclass content into a LayoutModeHelper over the content
 * area, then binds views and calls init and setEvent. The helper starts in loading mode;
 * subclasses switch modes through mLayoutHelper and register a RetryOnclick that the error view's
 * click forwards to. onDestroy unbinds views, releases the status bar helper and clears
 * disposablePool.
 */
package com.drasavel.crm.abker.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.utils.StatusBarStyleHelper;
import com.drasavel.crm.abker.widght.status_layout.LayoutModeHelper;

import io.reactivex.disposables.CompositeDisposable;

//带加载状态布局的Activity基类，包含头部布局和内容布局
public abstract class StatusBaseActivity extends BaseParentActivity {
    public CompositeDisposable disposablePool
            = new CompositeDisposable();
    protected Context ctx;
    /**
     * It stays null when getContentViewId returns 0 or less, since no helper is created then.
     */
    protected LayoutModeHelper mLayoutHelper;
    //状态栏样式切换
    private StatusBarStyleHelper statusBarStyleHelper = new StatusBarStyleHelper();
    private Unbinder unbinder;

    private boolean isUseImmersionBar = true;

    protected abstract void init(); //初始化

    protected abstract void setEvent(); //添加监听器

    protected abstract int getContentViewId();//获取布局文件Id

    protected abstract int getHeadViewId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ctx = this;
        setContentView(R.layout.base_layout);
        hintTitileBar();

        LinearLayout mLayoutHead = findViewById(R.id.base_head_layout);
        FrameLayout mFrameLayout = findViewById(R.id.content_layout);
        // A header id of 0 or less means no header; the view is inflated with a null parent, so
        // its root layout attributes are not applied and the LinearLayout's defaults are used.
        if (getHeadViewId() > 0) {
            mLayoutHead.addView(getLayoutInflater().inflate(getHeadViewId(), null));
        }
        if (getContentViewId() > 0)
            initLayoutStatus(mFrameLayout, getLayoutInflater().inflate(getContentViewId(), null));
        unbinder = ButterKnife.bind(this); //ButterKnife 需要设置在加载完布局的下面

        init();//初始化

        setEvent();

        darkFontBar(); //初始状态栏样式
    }

    private void initLayoutStatus(ViewGroup viewGroup, View view) {
        mLayoutHelper = new LayoutModeHelper(this, viewGroup, view);
        // Every screen starts in loading mode until the subclass shows another mode.
        mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);
        initRetryRequest();
    }

    /**
     * 使用白色的顶部状态栏
     */
    private void darkFontBar() {
        if (isUseImmersionBar) {
            statusBarStyleHelper.whiteBar(this);
        }
    }

    public void hintTitileBar() {
        if (getSupportActionBar() != null)
            getSupportActionBar().hide();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        //销毁
        statusBarStyleHelper.destroy(this);
        //Rxjava的内存泄漏
        disposablePool.clear();
    }

    //----------------请求数据出错后的重试--------------------
    public interface RetryOnclick {
        void retryOnclick();
    }

    private RetryOnclick mRetryOnclick;

    private void initRetryRequest() {
        LinearLayout llRetry = findViewById(R.id.common_error_layout);
        // When there is no error layout in the hierarchy, no retry click is wired.
        if (llRetry == null) {
            return;
        }

        llRetry.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The callback is read at click time, so setRetryOnclick may be called in
                        // init or any time later.
                        if (mRetryOnclick != null) {
                            mRetryOnclick.retryOnclick();
                        }
                    }
                }
        );

    }

    protected void setRetryOnclick(RetryOnclick mRetryOnclick) {
        this.mRetryOnclick = mRetryOnclick;
    }
}
