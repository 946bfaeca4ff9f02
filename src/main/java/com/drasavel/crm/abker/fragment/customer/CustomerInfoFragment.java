/*
 * Shows one customer's record in a fragment: the id from the fragment arguments is passed to the
 * view model, and each result on its requestSuccess stream either fills every view through
 * setCustomerInfo or shows the view model's error message as a toast. Each successful render also
 * posts EventBus messages: the customer name, share-status strings and the ids of members the
 * customer is shared with. Click handlers copy the phone number, open the full detail screen,
 * start adding a contact, or open the recommendation screen for the cached client id. A rich-text
 * remark is rendered in a WebView that is resized after its page loads, and a MODIFY
 * CustomerOperationEvent fetches the same customer again so the whole render repeats.
 */
package com.drasavel.crm.abker.fragment.customer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.CustomerDataDetailActivity;
import com.drasavel.crm.abker.activity.customer.contact.AloneAddContactActivity;
import com.drasavel.crm.abker.activity.customer.event.CustomerModifyEvent;
import com.drasavel.crm.abker.activity.customer.event.CustomerOperationEvent;
import com.drasavel.crm.abker.activity.home.recommend.RecommendDetailActivity;
import com.drasavel.crm.abker.base.BaseAbKeFragment;
import com.drasavel.crm.abker.bean.CustomerDetailBean;
import com.drasavel.crm.abker.eventbus.MessageEventIntegerList;
import com.drasavel.crm.abker.fragment.customer.view_model.CustomerInfoViewModel;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.DateUtils;
import com.drasavel.crm.abker.utils.HtmlUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.date.DateStyle;
import com.drasavel.crm.abker.utils.date.DateUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CustomerInfoFragment extends BaseAbKeFragment {
    @BindView(R.id.v_customer_info_02)
    View vCustomerInfo02;
    @BindView(R.id.rl_customer_detail)
    LinearLayout rlCustomerDetail;
    @BindView(R.id.tv_customer_data_level)
    TextView customerLevel;
    @BindView(R.id.tv_customer_data_type)
    TextView customerType;
    @BindView(R.id.tv_customer_data_product)
    TextView customerProduct;
    @BindView(R.id.tv_customer_data_scale)
    TextView customerScale;
    @BindView(R.id.tv_customer_data_add_group)
    TextView customerGroup;
    @BindView(R.id.tv_customer_data_focus_product)
    TextView customerFocusProduct;
    @BindView(R.id.tv_customer_data_focus_product_classify)
    TextView customerFocusProductClassify;
    @BindView(R.id.rl_base_customer_detail_focus_product)
    RelativeLayout rlBaseCustomerDetailFocusProduct;
    @BindView(R.id.tv_customer_data_address)
    TextView customerAddress;
    @BindView(R.id.tv_customer_data_remark)
    TextView customerRemark;
    @BindView(R.id.wv_customer_data_remark)
    WebView mvRemark;
    @BindView(R.id.tv_customer_data_from_content)
    TextView customerFrom;
    @BindView(R.id.tv_customer_data_from_time_content)
    TextView customerBelongTime;
    @BindView(R.id.tv_customer_data_tag_content)
    TextView customerTag;
    @BindView(R.id.tv_customer_follow_status_content)
    TextView customerFollowStatus;
    @BindView(R.id.rl_customer_data_for_detail)
    RelativeLayout rlCustomerDataForDetail;
    @BindView(R.id.rl_customer_detail_outer)
    RelativeLayout rlCustomerDetailOuter;
    @BindView(R.id.tv_share_mem_name)
    TextView tvShareMemName;
    @BindView(R.id.tv_share_mem)
    TextView tvShareMem;
    @BindView(R.id.tv_be_share_mem_name)
    TextView tvBeShareMemName;
    @BindView(R.id.tv_be_share_mem)
    TextView tvBeShareMem;
    @BindView(R.id.iv_customer_data_number)
    TextView ivCustomerDataNumber;
    @BindView(R.id.v_my_customk1)
    View vMyCustomk1;
    @BindView(R.id.rl_customer_data_belong)
    RelativeLayout rlCustomerDataBelong;
    @BindView(R.id.v_my_custom1)
    View vMyCustom1;
    @BindView(R.id.v_my_custom2)
    View vMyCustom2;
    @BindView(R.id.rl_customer_data_adder)
    RelativeLayout rlCustomerDataAdder;
    @BindView(R.id.v_my_custom3)
    View vMyCustom3;
    @BindView(R.id.v_my_custom4)
    View vMyCustom4;
    @BindView(R.id.rl_customer_data_add_time)
    RelativeLayout rlCustomerDataAddTime;
    @BindView(R.id.v_my_custom5)
    View vMyCustom5;
    @BindView(R.id.v_my_custom6)
    View vMyCustom6;
    @BindView(R.id.rl_customer_data_phone_number)
    RelativeLayout rlCustomerDataPhoneNumber;
    @BindView(R.id.v_my_custom7)
    View vMyCustom7;
    @BindView(R.id.v_my_custom8)
    View vMyCustom8;
    @BindView(R.id.rl_supplier_data_number)
    RelativeLayout rlSupplierDataNumber;
    @BindView(R.id.v_my_custom9)
    View vMyCustom9;
    @BindView(R.id.rl_customer_country)
    RelativeLayout rlCustomerCountry;
    @BindView(R.id.v_my_custom10)
    View vMyCustom10;
    @BindView(R.id.rl_customer_net_ip)
    RelativeLayout rlCustomerNetIp;
    @BindView(R.id.v_my_custom11)
    View vMyCustom11;
    @BindView(R.id.rl_customer_data_fax)
    RelativeLayout rlCustomerDataFax;
    @BindView(R.id.rl_be_share_mem)
    RelativeLayout rlBeShareMem;
    @BindView(R.id.rl_share_mem)
    RelativeLayout rlShareMem;
    @BindView(R.id.rl_base_customer_data_for_detail)
    RelativeLayout rlBaseCustomerDataForDetail;
    @BindView(R.id.rl_base_customer_info)
    RelativeLayout rlBaseCustomerInfo;
    @BindView(R.id.tv_customer_data_for_detail)
    TextView tvCustomerDataForDetail;
    @BindView(R.id.tv_customer_data_number)
    TextView tvCustomerDataNumber;
    @BindView(R.id.tv_customer_data_belong)
    TextView tvCustomerDataBelong;
    @BindView(R.id.tv_customer_data_belong_content)
    TextView tvCustomerDataBelongContent;
    @BindView(R.id.tv_customer_data_adder)
    TextView tvCustomerDataAdder;
    @BindView(R.id.tv_customer_data_adder_content)
    TextView tvCustomerDataAdderContent;
    @BindView(R.id.tv_customer_data_add_time)
    TextView tvCustomerDataAddTime;
    @BindView(R.id.tv_customer_data_add_time_content)
    TextView tvCustomerDataAddTimeContent;
    @BindView(R.id.tv_customer_data_phone_number)
    TextView tvCustomerDataPhoneNumber;
    @BindView(R.id.tv_customer_data_phone_number_content)
    TextView tvCustomerDataPhoneNumberContent;
    @BindView(R.id.tv_7)
    TextView tv7;
    @BindView(R.id.tv_customer_country)
    TextView tvCustomerCountry;
    @BindView(R.id.tv_customer_country_content)
    TextView tvCustomerCountryContent;
    @BindView(R.id.tv_customer_net_ip)
    TextView tvCustomerNetIp;
    @BindView(R.id.tv_customer_net_ip_content)
    TextView tvCustomerNetIpContent;
    @BindView(R.id.tv_customer_data_fax)
    TextView tvCustomerDataFax;
    @BindView(R.id.tv_customer_data_fax_number)
    TextView tvCustomerDataFaxNumber;
    @BindView(R.id.tv_customer_name_1)
    TextView tvCustomerName1;
    @BindView(R.id.rl_tv_customer_name_1)
    RelativeLayout rlTvCustomerName1;
    @BindView(R.id.tv_customer_name)
    TextView tvCustomerName;
    @BindView(R.id.iv_add_contact)
    ImageView ivAddContact;
    @BindView(R.id.tv_add_contact)
    TextView tvAddContact;
    @BindView(R.id.tv_contact_total_nums)
    TextView tvContactTotalNums;
    @BindView(R.id.rl_add_custom_contact)
    RelativeLayout rlAddCustomContact;
    @BindView(R.id.lin_recommend)
    LinearLayout lin_recommend;
    @BindView(R.id.ns_content)
    NestedScrollView nestedScrollView;
    @BindView(R.id.tv_customer_company_name)
    TextView tv_customer_company_name;
    @BindView(R.id.tv_customer_uid)
    TextView tv_customer_uid;

    /**
     * Stays 0 until initView reads the argument; it is then the id for every fetch and the
     * "customId" extra passed to started activities.
     */
    private int mCustomId = 0;
    /**
     * Each shared render assigns a fresh list rather than clearing this one, so a list already
     * posted in a MessageEventIntegerList is not appended to by a later render.
     */
    private List<Integer> mBeSharedIds = new ArrayList<>();

    /*创建实例*/
    public static CustomerInfoFragment newInstance(int customId) {
        // Stores the id under "customId", the same key initView reads back.
        CustomerInfoFragment customerInfoFragment = new CustomerInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("customId", customId);
        customerInfoFragment.setArguments(bundle);
        return customerInfoFragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_customer_info;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Cached by setCustomerInfo so the phone click listener can copy without the bean; both stay
     * empty until the first successful load, so a click before then copies nothing.
     */
    private String mPhone = "";
    private String phoneCode = "";

    /**
     * Holds customerData and resultMsg, which are read only after requestSuccess emits.
     */
    private CustomerInfoViewModel customerInfoViewModel = new CustomerInfoViewModel();

    /**
     * Assigned only when the response carries a non-empty client id; otherwise the previous value
     * stays, but the recommend entry is hidden so it cannot be used.
     */
    private String clientId;

    @Override
    protected void initView() {
        // Expects the fragment to have been built through newInstance; without arguments
        // getArguments() returns null and this line throws.
        mCustomId = getArguments().getInt("customId");
        observerViewModel();
    }


    @Override
    protected void initData() {
        // The response is not returned here; it arrives through requestSuccess, which
        // observerViewModel subscribed to.
        customerInfoViewModel.getCustomerInfo(mCustomId);
    }

    @Override
    protected void initListener() {
        //点击拷贝
        tvCustomerDataPhoneNumberContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The copy is skipped when mPhone is empty, even if phoneCode is set; otherwise
                // code and number are joined and all spaces removed, e.g. "+86" and "138 0000"
                // become "+861380000".
                if (!StringUtils.isEmpty(mPhone))
                    BaseUtils.copy((phoneCode + mPhone).replace(" ", ""));
            }
        });

        //跳转详情
        tvCustomerDataForDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), CustomerDataDetailActivity.class);
                intent.putExtra("customId", mCustomId);
                startActivity(intent);
            }
        });


        //跳转添加联系人
        rlAddCustomContact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), AloneAddContactActivity.class);
                intent.putExtra("customId", mCustomId);
                // Started for a result with request code 1000, passing the same "customId" extra
                // as the detail screen.
                startActivityForResult(intent, 1000);
            }
        });

        lin_recommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the clientId cached by the last render; the entry is visible only when that
                // id was non-empty.
                RecommendDetailActivity.startAction(getActivity(), clientId, -1, null, 1);
            }
        });
    }


    private void observerViewModel() {
        // Results are delivered on the main thread because onNext touches views; true renders from
        // the view model's customerData, false toasts its resultMsg.
        customerInfoViewModel.requestSuccess.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SimpleObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    setCustomerInfo();
                } else {
                    ToastUtils.showShortToast(customerInfoViewModel.resultMsg);
                }
            }
        });
    }


    private void setCustomerInfo() {
        // The response can arrive after the fragment is detached or its activity is finishing, so
        // rendering is skipped then; the lin_recommend check also returns early when views are not
        // bound.
        if (isAdded() && this.getActivity() != null && !this.getActivity().isFinishing()) {
            if (lin_recommend == null) return;
            CustomerDetailBean.DataEntity dataEntity = customerInfoViewModel.customerData;
            //发布自定义EventBus消息类型
            EventBus.getDefault().post(new CustomerModifyEvent(dataEntity.getCustomName()));
            final List<CustomerDetailBean.DataEntity.ListCustomSharesEntity> listCustomShares = dataEntity.getListCustomShares();
            String customName = dataEntity.getCustomName();
            String customNo = dataEntity.getCustomNo();
            String belgName = dataEntity.getBelgName();
            String rgstName = dataEntity.getRgstName();
            // When not empty, rgstDate must be a numeric string, since Long.parseLong below throws
            // on anything else.
            String rgstDate = BaseUtils.dealStringEmpty(dataEntity.getRgstDate());
            if (!StringUtils.isEmpty(dataEntity.getClientId())) {
                clientId = dataEntity.getClientId();
                lin_recommend.setVisibility(View.VISIBLE);
            } else
                lin_recommend.setVisibility(View.GONE);

            String takeTime = "";
            //开发日期
            if (!rgstDate.equals("")) {
                takeTime = DateUtils.parseLongToDate(Long.parseLong(rgstDate));
            }
            //网站
            String webSite = dataEntity.getWebsite();

            phoneCode = BaseUtils.dealStringEmpty(dataEntity.getPhoneCode());
            mPhone = BaseUtils.dealStringEmpty(dataEntity.getNumber());

            //联系电话设置
            if (phoneCode.equals("") && mPhone.equals("")) {
                tvCustomerDataPhoneNumberContent.setText("无");
                tvCustomerDataPhoneNumberContent.setTextColor(getActivity().getResources().getColor(R.color.main_333));
            } else {
                tvCustomerDataPhoneNumberContent.setText(phoneCode + "-" + mPhone);
            }

            String countryName = dataEntity.getCountryName();
            String nameEn = dataEntity.getNameEn();
            String takeCountryNameEn = "";
            // Only a null nameEn yields "无"; otherwise the text is nameEn followed by countryName
            // in parentheses.
            if (nameEn == null) {
                takeCountryNameEn = "无";
            } else {
                takeCountryNameEn = nameEn + "(" + countryName + ")";
            }
            String fax = dataEntity.getFax();
            //客户信息
            tvCustomerName.setText(customName);

            // Null and empty customer numbers both display "无".
            if (customNo != null) {
                if (customNo.equals("")) {
                    tvCustomerDataNumber.setText("无");
                } else {
                    tvCustomerDataNumber.setText(customNo);
                }
            } else {
                tvCustomerDataNumber.setText("无");
            }

            tvCustomerDataBelongContent.setText(belgName);
            tvCustomerDataAdderContent.setText(rgstName);
            tvCustomerDataAddTimeContent.setText(takeTime);
            tvCustomerCountryContent.setText(takeCountryNameEn);
            tvCustomerNetIpContent.setText(StringUtils.isEmpty(webSite) ? "无" : webSite);
            tvCustomerDataFaxNumber.setText(StringUtils.isEmpty(fax) ? "无" : fax);
            int isSharedCustom = dataEntity.getIsSharedCustom();
            int isShareFromSelf = dataEntity.getIsShareFromSelf();
            tv_customer_company_name.setText(StringUtils.formatValue(dataEntity.getCompanyName()));
            // An empty uid leaves the field blank rather than showing "无" as the other fields do.
            tv_customer_uid.setText(!StringUtils.isEmpty(dataEntity.getCustomUid()) ? dataEntity.getCustomUid() : "");

            // A positive isSharedCustom shows both share rows and posts the plain String
            // "isSharedCustom", which subscribers receive by matching the String type.
            if (isSharedCustom > 0) {     //共享客户
                //分享可户的相关列表显示
                EventBus.getDefault().post("isSharedCustom");
                rlShareMem.setVisibility(View.VISIBLE);
                rlBeShareMem.setVisibility(View.VISIBLE);
                String shareNickName = dataEntity.getShareNickName();
                tvShareMemName.setText(shareNickName);

                StringBuilder names = new StringBuilder();
                mBeSharedIds = new ArrayList<>();
                // Names are joined with "、" and ids collected in the same order, e.g. members A, B
                // and C give "A、B、C" and three ids; the share list must be non-null whenever the
                // customer is shared.
                for (int i = 0; i < listCustomShares.size(); i++) {
                    String beSharedMemName = listCustomShares.get(i).getNikeName();
                    int besharedMemId = listCustomShares.get(i).getBesharedMemId();
                    mBeSharedIds.add(besharedMemId);
                    names.append(beSharedMemName);
                    if (i != listCustomShares.size() - 1) {
                        names.append("、");
                    }
                }
                //发布当前客户被共享成员的ids列表
                EventBus.getDefault().post(new MessageEventIntegerList(mBeSharedIds));
                tvBeShareMemName.setText(names.toString());
                // A shared customer whose share did not come from the current user additionally
                // posts "isNoShareFromSelf".
                if (isShareFromSelf == 0) {//是共享可户但是不是自己共享的客户
                    MyLog.d("是共享可户但是不是自己共享的客户");
                    EventBus.getDefault().post("isNoShareFromSelf");
                }
            } else {  //不是共享客户
                rlShareMem.setVisibility(View.GONE);
                rlBeShareMem.setVisibility(View.GONE);
            }

            //客户详情
            customerFrom.setText(StringUtils.isEmpty(dataEntity.getFromName()) ? "无" : dataEntity.getFromName());
            // belgTm is formatted with the YYYY_MM_DD_HH_MM style; when that formatting yields an
            // empty string, "无" is shown instead.
            customerBelongTime.setText(StringUtils.isEmpty(DateUtil.parseLongDateString(dataEntity.getBelgTm(), DateStyle.YYYY_MM_DD_HH_MM)) ? "无" : DateUtil.parseLongDateString(dataEntity.getBelgTm(), DateStyle.YYYY_MM_DD_HH_MM));
            customerFollowStatus.setText(StringUtils.isEmpty(dataEntity.getFollowStatusName()) ? "无" : dataEntity.getFollowStatusName());
            customerGroup.setText(StringUtils.isEmpty(dataEntity.getGroupName()) ? "无" : dataEntity.getGroupName());

            // 设置客户标签
            customerTag.setText(formatCustomTag(dataEntity.getListCustomTag()));

            customerLevel.setText(StringUtils.isEmpty(dataEntity.getLevelName()) ? "无" : dataEntity.getLevelName());
            customerProduct.setText(StringUtils.isEmpty(dataEntity.getMainProdtName()) ? "无" : dataEntity.getMainProdtName());
            customerFocusProduct.setText(formatFocusProduct(dataEntity.getListCustomProdt()));
            customerFocusProductClassify.setText(formatFocusProductClassify(dataEntity.getListCustomProdtKind()));

            customerType.setText(StringUtils.isEmpty(dataEntity.getTypeName()) ? "无" : dataEntity.getTypeName());
            customerScale.setText(StringUtils.isEmpty(dataEntity.getScaleName()) ? "无" : dataEntity.getScaleName());
            customerAddress.setText(StringUtils.isEmpty(dataEntity.getAddr()) ? "无" : dataEntity.getAddr());

            // 优先显示富文本，没有富文本再显示纯文本
            if (!StringUtils.isEmpty(dataEntity.getRmkBody())) {
                customerRemark.setVisibility(View.GONE);
                mvRemark.setVisibility(View.VISIBLE);
                // Settings and the client are applied again on every render, and each render
                // reloads the HTML, so a reload after MODIFY triggers a fresh height calculation.
                mvRemark.getSettings().setJavaScriptEnabled(true);
                mvRemark.getSettings().setLoadWithOverviewMode(true);  // 适配内容宽度
                mvRemark.getSettings().setUseWideViewPort(true);  // 使用宽视图
                mvRemark.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        //WebView加载完毕后改变它的高度
                        view.postDelayed(() -> calculateWebViewHeight(view), 100);
                    }

                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        // Returning false lets the WebView load links itself instead of handing
                        // them to another app.
                        return false;  // 不拦截 URL 加载
                    }
                });
                // The HTML passes through adaptHtmlForWebView first and is loaded with a null base
                // URL.
                mvRemark.loadDataWithBaseURL(null, HtmlUtils.adaptHtmlForWebView(dataEntity.getRmkBody()), "text/html", "UTF-8", null);
            } else {
                customerRemark.setVisibility(View.VISIBLE);
                mvRemark.setVisibility(View.GONE);
                customerRemark.setText(StringUtils.isEmpty(dataEntity.getRmk()) ? "无" : dataEntity.getRmk());
            }
        }
    }


    //格式化客户标签
    private String formatCustomTag(List<CustomerDetailBean.DataEntity.ListCustomTagEntity> list) {
        // A null or empty list gives "无"; null entries and empty tag names are skipped, and the
        // rest are joined with ", ", e.g. [A, null, B] gives "A, B", while a list where every
        // entry is skipped also gives "无".
        if (StringUtils.isEmpty(list)) return "无";
        StringBuilder nameStr = new StringBuilder();
        CustomerDetailBean.DataEntity.ListCustomTagEntity entity;
        for (int i = 0, size = list.size(); i < size; i++) {
            entity = list.get(i);
            if (entity == null || StringUtils.isEmpty(entity.getTagName()))
                continue;
            if (nameStr.length() > 0) {
                nameStr.append(", ");
            }
            nameStr.append(entity.getTagName());
        }
        return nameStr.length() == 0 ? "无" : nameStr.toString();
    }

    //格式化关注商品
    private String formatFocusProduct(List<CustomerDetailBean.DataEntity.ListCustomProdtEntity> list) {
        // Same rules as formatCustomTag, but joined with the full-width "，", e.g. [X, Y] gives
        // "X，Y".
        if (StringUtils.isEmpty(list)) return "无";
        StringBuilder nameStr = new StringBuilder();
        CustomerDetailBean.DataEntity.ListCustomProdtEntity entity;
        for (int i = 0, size = list.size(); i < size; i++) {
            entity = list.get(i);
            if (entity == null || StringUtils.isEmpty(entity.getName()))
                continue;
            if (nameStr.length() > 0) {
                nameStr.append("，");
            }
            nameStr.append(entity.getName());
        }
        return nameStr.length() == 0 ? "无" : nameStr.toString();
    }

    //关注产品分类
    private String formatFocusProductClassify(List<CustomerDetailBean.DataEntity.ListCustomProdtKindEntity> list) {
        // Same skipping and "无" fallbacks as formatFocusProduct, applied to product-kind names
        // with the same full-width separator.
        if (StringUtils.isEmpty(list)) return "无";
        StringBuilder nameStr = new StringBuilder();
        CustomerDetailBean.DataEntity.ListCustomProdtKindEntity entity;
        for (int i = 0, size = list.size(); i < size; i++) {
            entity = list.get(i);
            if (entity == null || StringUtils.isEmpty(entity.getName()))
                continue;
            if (nameStr.length() > 0) {
                nameStr.append("，");
            }
            nameStr.append(entity.getName());
        }
        return nameStr.length() == 0 ? "无" : nameStr.toString();
    }


    //客户被修改后重新加载客户信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishSelf(CustomerOperationEvent event) {
        // Only MODIFY events re-fetch; the result returns through the same observer, so all views
        // are reset and every EventBus message is posted again.
        if (event.eventType == CustomerOperationEvent.MODIFY) {
            customerInfoViewModel.getCustomerInfo(mCustomId);
        }
    }

    /*计算WebView的内容高度*/
    private void calculateWebViewHeight(WebView webView) {
        // 注入JavaScript代码以获取文档高度
        webView.evaluateJavascript(
                "(function() { " +
                        "   var body = document.body, html = document.documentElement; " +
                        "   var height = Math.max( " +
                        "      body.scrollHeight, body.offsetHeight, " +
                        "       html.clientHeight, html.scrollHeight, html.offsetHeight" +
                        "   ); " +
                        "   return height; " +
                        "})();",
                new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        try {
                            // The number itself is not used: any result other than null or "null"
                            // switches the WebView to WRAP_CONTENT and asks the NestedScrollView
                            // to lay out again, so the page grows to fit the content inside the
                            // scrolling layout.
                            if (value != null && !value.equals("null")) {
                                // 高度改为自适应内容并刷新外层滚动布局
                                ViewGroup.LayoutParams params = webView.getLayoutParams();
                                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                webView.setLayoutParams(params);
                                nestedScrollView.requestLayout();
                            }
                        } catch (Exception e) {
                            // Any exception here is only printed, and the WebView keeps its
                            // previous layout parameters.
                            e.printStackTrace();
                        }
                    }
                }
        );
    }

}
