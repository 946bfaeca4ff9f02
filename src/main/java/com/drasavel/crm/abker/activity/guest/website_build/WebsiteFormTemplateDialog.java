/*
 * Shows a list of form templates in a dialog, using a list and listener supplied through the
 * Builder. Tapping a row opens that template's webpage in NormalWebViewActivity as a preview.
 * Tapping a row's use button passes the template to the listener and closes the dialog.
 * initListener depends on mAdapter, which is created in initView, so initView has to run first.
 */
package com.drasavel.crm.abker.activity.guest.website_build;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.website_build.adapter.WebsiteFormTemplateAdapter;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteFormTemplateBean;
import com.drasavel.crm.abker.activity.web.NormalWebViewActivity;
import com.drasavel.crm.abker.base.BaseDialogFragment;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * @description 模板列表弹窗
 */
public class WebsiteFormTemplateDialog extends BaseDialogFragment {

    @BindView(R.id.title_middle_text)
    TextView titleTx;
    @BindView(R.id.title_right_text)
    TextView rightText;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;

    /**
     * The same list object backs the adapter and both click handlers, so each click position
     * indexes straight into it.
     */
    private List<WebsiteFormTemplateBean> templateList;
    private WebsiteFormTemplateAdapter mAdapter;
    private WebsiteFormTemplateDialogListener listener;

    public CompositeDisposable disposablePool = new CompositeDisposable();

    /**
     * The list and listener are stored in plain fields rather than fragment arguments, so they
     * last only as long as this instance.
     */
    public static WebsiteFormTemplateDialog newInstance(Builder builder) {
        WebsiteFormTemplateDialog fragment = new WebsiteFormTemplateDialog();
        fragment.templateList = builder.templateList;
        fragment.listener = builder.listener;
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_website_form_template_dialog;
    }

    public void setStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    protected void initView() {
        setStatusBar();
        titleTx.setText("选择模板");
        // The adapter gets the caller's list itself, so rows reflect that list's contents at the
        // moment the dialog is built.
        mAdapter = new WebsiteFormTemplateAdapter(templateList);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Re-created by the system (rotation, process restore), the dialog has lost the caller's
        // list and listener, so it closes instead of showing no templates.
        if (listener == null) {
            dismiss();
        }
    }

    @Override
    protected void initListener() {
        // A row tap only previews the template. The template's URL and name go to the web view
        // under the "url" and "title" extras, and the dialog stays open.
        mAdapter.setOnItemClickListener((adapter,view,position)-> {
            WebsiteFormTemplateBean bean = templateList.get(position);
            if (bean == null) {
               return;
            }
            // 预览模板
            Intent intent = new Intent(getActivity(), NormalWebViewActivity.class);
            intent.putExtra("url",bean.getWebpageUrl());
            intent.putExtra("title",bean.getName());
            startActivity(intent);
        });

        // Only a click on use_btn acts. The listener is told before dismiss, so the caller can
        // update its form while the dialog is still attached.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            WebsiteFormTemplateBean bean = templateList.get(position);
            if (bean == null) {
                return;
            }
            if (view.getId() == R.id.use_btn) {
                // 点击使用
                listener.didSelectedTemplate(bean);
                dismiss();
            }
        });
    }

    /**
     * The back arrow closes the dialog without calling the listener, so the caller's selection
     * stays as it was.
     */
    @OnClick(R.id.title_left_img)
    void onClickLeft(){
        this.dismiss();
    }

    /**
     * Called once for each use-button tap, with the template that was tapped.
     */
    public interface WebsiteFormTemplateDialogListener {
        void didSelectedTemplate(WebsiteFormTemplateBean bean);
    }

    /**
     * Collects the list and listener for create(); anything not set stays null in the dialog, and
     * a dialog without a listener closes as soon as it is shown.
     */
    public static class Builder {
        private List<WebsiteFormTemplateBean> templateList;
        private WebsiteFormTemplateDialogListener listener;

        public Builder setTemplateList(List<WebsiteFormTemplateBean> list) {
            this.templateList = list;
            return this;
        }

        public Builder setListener(WebsiteFormTemplateDialogListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Passes the builder to newInstance, which copies its two fields onto a new dialog.
         */
        public WebsiteFormTemplateDialog create() {
            return WebsiteFormTemplateDialog.newInstance(this);
        }
    }
}
