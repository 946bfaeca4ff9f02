/*
 * Collects the company details for a one-click website build and submits them through
 * WebsiteInitFormViewModel. initData starts four queries. The activity then reacts to the view
 * model's streams (request status, template load, saved-form refresh and submit success) by
 * updating views on the main thread. Industry, product and template are picked in dialogs that
 * write straight into viewModel.initFormBean. The five text fields are copied into that bean only
 * when submit is tapped. Every handler shares the view model, which is cleared in onDestroy.
 */
package com.drasavel.crm.abker.activity.guest.website_build;

import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteFormTemplateBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteIndustryBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteInitFormBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteProductBean;
import com.drasavel.crm.abker.activity.guest.website_build.viewModel.WebsiteInitFormViewModel;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.request.RequestStatus;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.ActivityRequestStatusUtils;
import com.drasavel.crm.abker.utils.AndroidBug5497Workaround;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.DialogFactory;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.widght.dialog.CommonListSingleDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * @description 一键建站引导表单页
 */
public class WebsiteInitFormActivity extends BaseAbKeActivity {

    @BindView(R.id.title_middle_text)
    TextView titleTx;
    @BindView(R.id.et_company_name)
    EditText companyNameEdit;
    @BindView(R.id.et_ename)
    EditText enameEdit;
    @BindView(R.id.et_brand_name)
    EditText brandEdit;
    @BindView(R.id.et_profile)
    EditText profileEdit;
    @BindView(R.id.et_advantage)
    EditText advantageEdit;
    @BindView(R.id.tv_industry)
    TextView industryTx;
    @BindView(R.id.tv_product)
    TextView productTx;
    @BindView(R.id.tv_template)
    TextView templateTx;
    @BindView(R.id.btn_form_submit)
    TextView submitBtn;
    @BindView(R.id.rl_init_form_industry)
    RelativeLayout rlFormIndustry;
    @BindView(R.id.rl_init_form_product)
    RelativeLayout rlFormProduct;
    @BindView(R.id.rl_init_form_template)
    RelativeLayout rlFormTemplate;

    /**
     * Holds initFormBean, templateList and industryList, which every handler here reads or writes.
     * It lives exactly as long as this activity.
     */
    private WebsiteInitFormViewModel viewModel = new WebsiteInitFormViewModel();

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_website_init_form;
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this).fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).init();
    }

    @Override
    protected void initView() {
        titleTx.setText("一键建站");
        AndroidBug5497Workaround.assistActivity(this);
    }

    @Override
    protected void initData() {
        // 查询表单、行业、模板和建站进度
        viewModel.queryInitializationForm();
        viewModel.queryIndustry();
        viewModel.queryTemplate();
        viewModel.queryBuildProgress();
    }

    @OnClick(R.id.title_left_img)
    void onClickLeft(){
        KeyBoardUtils.hideSoftInput(this);
        finish();
    }

    @Override
    protected void initListener() {
        observerViewModel();
        // 选择行业
        rlFormIndustry.setOnClickListener(v-> chooseIndustry());

        // 选择产品
        rlFormProduct.setOnClickListener(v-> {
            // The picked product list replaces the form's product list as a whole. The label then
            // shows those products' names joined by joinProductNames.
            WebsiteProductPickerDialog dialog = new WebsiteProductPickerDialog.Builder().setListener(new WebsiteProductPickerDialog.WebsiteProductPickerDialogListener() {
                @Override
                public void didSelected(List<WebsiteProductBean> list) {
                    viewModel.initFormBean.setProduct(list);
                    productTx.setText(viewModel.initFormBean.joinProductNames());
                }
            }).create();
            DialogFactory.getInstance().showDialogFragment(this,dialog);
        });

        // 选择模板
        rlFormTemplate.setOnClickListener(v-> {
            // The dialog is handed viewModel.templateList as it stands at tap time. A selection
            // writes only the template id into the form, plus the label text.
            WebsiteFormTemplateDialog dialog = new WebsiteFormTemplateDialog.Builder().setTemplateList(viewModel.templateList).setListener(new WebsiteFormTemplateDialog.WebsiteFormTemplateDialogListener() {
                @Override
                public void didSelectedTemplate(WebsiteFormTemplateBean bean) {
                    viewModel.initFormBean.setWebpageTemplateId(bean.getId());
                    templateTx.setText(bean.getName());
                }
            }).create();
            DialogFactory.getInstance().showDialogFragment(this,dialog);
        });

        // 提交
        submitBtn.setOnClickListener(v-> {
            // Typed text reaches initFormBean only here. Until submit, the bean keeps the values
            // last loaded or submitted.
            viewModel.initFormBean.setCompanyName(companyNameEdit.getText().toString());
            viewModel.initFormBean.setEname(enameEdit.getText().toString());
            viewModel.initFormBean.setBrand(brandEdit.getText().toString());
            viewModel.initFormBean.setCompanyProfile(profileEdit.getText().toString());
            viewModel.initFormBean.setBackgroundAdvantage(advantageEdit.getText().toString());
            viewModel.submitForm();
        });
    }

    protected void observerViewModel() {
        // Loading and error states are passed on unchanged to ActivityRequestStatusUtils, which
        // updates this activity.
        viewModel.requestStatus.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<RequestStatus>() {
                    @Override
                    public void onNext(RequestStatus requestStatus) {
                        ActivityRequestStatusUtils.handleRequestStatus(WebsiteInitFormActivity.this,requestStatus);
                    }
                });
        // 模板附带默认选项第一个
        viewModel.templateSuccess.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean success) {
                        // A false value is ignored, so a failed template load leaves the template
                        // label unchanged.
                        if (success) {
                            showTemplate();
                        }
                    }
                });
        // 回显已保存的表单
        viewModel.refreshSource.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean loaded) {
                        // Loading a saved form overwrites all five text fields, including anything
                        // already typed into them.
                        WebsiteInitFormBean form = viewModel.initFormBean;
                        companyNameEdit.setText(form.getCompanyName());
                        enameEdit.setText(form.getEname());
                        brandEdit.setText(form.getBrand());
                        profileEdit.setText(form.getCompanyProfile());
                        advantageEdit.setText(form.getBackgroundAdvantage());
                        // Only the first saved industry is shown. If none is saved, the label
                        // keeps its current text.
                        if (!StringUtils.isEmpty(form.getIndustry())) {
                            industryTx.setText(form.getIndustry().get(0).getCname());
                        }
                        productTx.setText(form.joinProductNames());
                        // This is called here as well as on template success, because the
                        // templates and the saved form can arrive in either order.
                        showTemplate();
                    }
                });
        // 提交成功
        viewModel.requestSuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean success) {
                        ToastUtils.showShortToast("提交成功");
                    }
                });
    }

    /**
     * 模板：已保存的模板，没有的话默认第一个. An empty template list or a form not loaded yet leaves
     * the label unchanged.
     */
    private void showTemplate() {
        if (viewModel.templateList.isEmpty() || viewModel.initFormBean == null) {
            return;
        }
        // Defaults to the first template. The loop has no break, so if several ids match, the last
        // match wins. Example: with ids [a, b, c], a saved b shows b, while a saved x or null
        // shows a.
        WebsiteFormTemplateBean shown = viewModel.templateList.get(0);
        for (WebsiteFormTemplateBean bean : viewModel.templateList) {
            if (bean.getId().equals(viewModel.initFormBean.getWebpageTemplateId())) {
                shown = bean;
            }
        }
        // The chosen id is written back, so after display the form always carries a template id,
        // even when it fell back to the default.
        viewModel.initFormBean.setWebpageTemplateId(shown.getId());
        templateTx.setText(shown.getName());
    }


    /**
     * 选择行业
     */
    private void chooseIndustry() {
        ArrayList<String> industryShowList = viewModel.getIndustryShowList();
        // Stays 0 (the first row) when nothing is saved or the saved id is not in industryList.
        // Example: saved id matches the third item → 2.
        int originPosition = 0;
        // 如果本地有保存的话，默认选中本地保存的,没有的话默认选中第一项
        if (!StringUtils.isEmpty(viewModel.initFormBean.getIndustry())) {
            WebsiteIndustryBean originBean = viewModel.initFormBean.getIndustry().get(0);
            for (int i = 0; i < viewModel.industryList.size(); i++) {
                WebsiteIndustryBean bean = viewModel.industryList.get(i);
                if (bean.getId().equals(originBean.getId())) {
                    originPosition = i;
                    break;
                }
            }
        }
        // This check comes after the position search, so an empty list shows a toast and opens no
        // dialog.
        if (CollectionUtils.isEmpty(industryShowList)) {
            ToastUtils.showShortToast("暂无数据");
            return;
        }
        CommonListSingleDialog dialog = new CommonListSingleDialog.Builder().setTitle("选择行业").setListDatas(industryShowList).setSelectPosition(originPosition).setListener(new CommonListSingleDialog.CommonListSingleDialogImpl() {
            @Override
            public void clickRightBtn(int position, int defaultIndex) {
                // defaultIndex indexes industryList directly, so the display list must be in the
                // same order as industryList.
                WebsiteIndustryBean bean = viewModel.industryList.get(defaultIndex);
                // 赋值一个行业对象
                viewModel.initFormBean.setIndustry(Collections.singletonList(bean));
                industryTx.setText(bean.getCname());
            }
        }).create();
        DialogFactory.getInstance().showDialogFragment(this,dialog);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the view model here stops its work once the screen is gone.
        viewModel.clear();
    }
}
