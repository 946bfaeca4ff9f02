/*
 * Base for fragments whose content sits in a LayoutModeHelper inside base_fragment_layout,
 * covering loading, error and empty states. onCreateView builds that frame and starts it in
 * loading mode; onViewCreated then calls init, setEvent and observerViewModel in order, and the
 * first onResume after each view creation calls lazyLoadData once. Retry clicks on the error
 * layout or its bottom button are forwarded to the RetryOnclick set by the subclass, and
 * setEmptyView and setEmptyContent customise the empty state.
 */
package com.drasavel.crm.abker.base.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.utils.Constant;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.widght.status_layout.LayoutModeHelper;

import io.reactivex.disposables.CompositeDisposable;

//带加载状态布局的Fragment基类，处理加载中、加载失败、空数据时的布局
public abstract class StatusBaseFragment extends BaseParentFragment {
    public CompositeDisposable disposablePool
            = new CompositeDisposable();
    protected LayoutModeHelper mLayoutHelper;
    private Unbinder unbinder;
    /**
     * This is the root of the inflated frame; initRetryRequest searches it for the retry views, so
     * it must be set before initLayoutStatus runs.
     */
    private View baseContentView;
    //是否已经执行过懒加载
    protected boolean isLazyLoadData = false;
    /**
     * 设置数据为空时，文字描述控件
     */
    private TextView emptyView;
    private ImageView emptyImgView;
    /**
     * 设置数据为空时的布局资源
     */
    private int emptyViewResId;

    protected abstract void init(View view); //初始化

    protected abstract void setEvent(); //添加监听器

    protected abstract int getContentViewId();//获取布局文件Id

    protected abstract void observerViewModel();

    @Nullable
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        baseContentView = inflater.inflate(R.layout.base_fragment_layout, container, false);
        unbinder = ButterKnife.bind(baseContentView);
        FrameLayout mFrameLayout = baseContentView.findViewById(R.id.content_layout);
        // With an id of 0 or less there is no helper and no empty text view, so mLayoutHelper
        // stays null and setEmptyContent does nothing.
        if (getContentViewId() > 0) {
            initLayoutStatus(mFrameLayout, getLayoutInflater().inflate(getContentViewId(), null));
            // A floating add button (fab) is moved beside the content, so the empty state does not hide it.
            View fab = mFrameLayout.findViewById(R.id.fab);
            if (fab != null) {
                ((ViewGroup) fab.getParent()).removeView(fab);
                mFrameLayout.addView(fab);
            }
            // The text view is looked up in the whole frame, so it is found only if the frame,
            // including the helper's views, contains a view with that id.
            emptyView = baseContentView.findViewById(R.id.empty_text_view);
        }

        return baseContentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The flag is reset on every new view, so a fragment whose view is recreated, e.g. after
        // returning from the back stack, loads its data again on the next onResume.
        isLazyLoadData = false;
        init(view);

        setEvent();

        observerViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run many times per view, and the flag limits lazyLoadData to the first; the
        // flag is set after the call, so a subclass reading it inside lazyLoadData sees false.
        if (!isLazyLoadData) {
            lazyLoadData();
            isLazyLoadData = true;
        }
    }

    protected void lazyLoadData() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        disposablePool.clear();
    }

    private void initLayoutStatus(ViewGroup viewGroup, View view) {
        // emptyViewResId is read here, during onCreateView, so setEmptyView has to be called
        // before then, for example in onCreate; later calls only apply when the view is next
        // created.
        if (emptyViewResId > 0) {
            //设置自定义空数据显示的view
            mLayoutHelper = new LayoutModeHelper(getActivity(), viewGroup, view, emptyViewResId);
        } else {
            mLayoutHelper = new LayoutModeHelper(getActivity(), viewGroup, view);
        }
        mLayoutHelper.showLayout(Constant.StatusViewType.loadingMode);

        initRetryRequest();
    }


    //----------------请求数据出错后的重试--------------------
    public interface RetryOnclick {
        void retryOnclick();
    }

    private RetryOnclick mRetryOnclick;

    private void initRetryRequest() {
        LinearLayout llRetry = baseContentView.findViewById(R.id.common_error_layout);
        Button reTryBtn = baseContentView.findViewById(R.id.bottom_btn);

        // Both retry views are optional and each is wired only when present; both forward to the
        // same callback, which is read at click time.
        if (llRetry != null) {
            llRetry.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mRetryOnclick != null) {
                                mRetryOnclick.retryOnclick();
                            }
                        }
                    }
            );
        }


        if (reTryBtn != null) {
            reTryBtn.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mRetryOnclick != null) {
                                mRetryOnclick.retryOnclick();
                            }
                        }
                    }
            );
        }


    }

    /**
     * 设置空布局
     *
     * @param emptyViewResId
     */
    protected void setEmptyView(int emptyViewResId) {
        this.emptyViewResId = emptyViewResId;
    }

    /**
     * 设置空布局的字符串描述
     *
     * @param content
     */
    public void setEmptyContent(String content) {
        // Null or empty text leaves the current description unchanged.
        if (emptyView != null && !StringUtils.isEmpty(content)) {
            emptyView.setText(content);
        }
    }

    /**
     * 设置空布局的字符串描述
     *
     * @param contentImg 未使用
     */
    public void setEmptyContent(String content, int contentImg) {
        if (emptyView != null && !StringUtils.isEmpty(content)) {
            emptyView.setText(content);
        }
    }

    protected void setRetryOnclick(RetryOnclick mRetryOnclick) {
        this.mRetryOnclick = mRetryOnclick;
    }
}
