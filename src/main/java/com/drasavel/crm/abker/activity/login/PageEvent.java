/*
 * Keeps process-wide static state for page-view reporting. It builds a device and client
 * description map once, on first request, and reuses it after that. It also turns a class's simple
 * name into a Chinese page label by exact string comparison. The page-code and page-name fields
 * are plain public statics that other code reads and writes. Nothing in this class assigns them
 * after their initial values, so their order of updates is set entirely by callers.
 */
package com.drasavel.crm.abker.activity.login;

import android.os.Build;

import com.drasavel.crm.abker.activity.web.NormalWebViewActivity;
import com.drasavel.crm.abker.application.MainApp;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.GlobalVariable;
import com.drasavel.crm.abker.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All members are static, so there is one shared copy per process. Every field is public and
 * non-final, so any class can read or overwrite it at any time.
 */
public class PageEvent {

    /**
     * Starts at 0, the Java default for an uninitialised static long, and is never assigned within
     * this class.
     */
    static public long insertTime;
    /**
     * Both page codes start as the string "0" rather than null. A caller that reads them before
     * any page has been recorded gets a usable value and needs no null check.
     */
    static public String lastPageCode = "0";
    static public String currentPageCode = "0";
    /**
     * Seeded with a first-launch label, so the first recorded page still has a non-null
     * predecessor name to report.
     */
    static public String lastPageName = "首次启动";
    /**
     * Null until some caller assigns it; this class never sets or reads it.
     */
    static public String core;

    /**
     * A log tag string. It is not final, so any class can change it, and every later reader would
     * then see the new value.
     */
    static public String LOG_TAG = "UploadPageInfo";

    /**
     * False by default and never written here; its meaning depends entirely on the code that sets
     * it.
     */
    static public boolean isSuccess;


    /**
     * Null until getCommonInfo first runs, and then the same instance is kept. Because the field
     * is public, assigning null to it makes the next getCommonInfo call rebuild every entry from
     * current values.
     */
    static public Map<String, Object> map;

    /**
     * Returns the shared map itself, not a copy. Entries that a caller adds or changes are seen by
     * every later caller.
     */
    static public Map<String, Object> getCommonInfo() {

        // The map is built only when the field is null. Every value below is therefore captured at
        // the first call. Later changes to the device id, channel or screen size do not show up
        // unless map is reset to null first.
        if (map == null) {
            map = new HashMap<>();

            // Joins the manufacturer and model strings from android.os.Build with an underscore,
            // giving a value of the form manufacturer_model.
            map.put("browser", android.os.Build.MANUFACTURER + "_" + android.os.Build.MODEL);
            // The client version is a fixed literal here, not read from the installed package. It
            // must be edited by hand to stay in step with the app's real version.
            map.put("clientVersion", "2.9.4");
            // Copies the value of GlobalVariable.DEVICEID as it stands at first call. If that
            // field is set later, this entry keeps the earlier value.
            map.put("requester", GlobalVariable.DEVICEID);
            // Build.VERSION.RELEASE is the Android release string of the device, not an API level
            // number.
            map.put("browserVersion", android.os.Build.VERSION.RELEASE);
            map.put("system", "Android");
            // Height comes first, then width, joined by an asterisk. For example, a height of 2400
            // and a width of 1080 give "2400*1080". This line needs MainApp.getContext() to return
            // a context at the time of the first call.
            map.put("browserSize", ScreenUtils.getScreenRealHeight(MainApp.getContext()) + "*" + ScreenUtils.getScreenRealWidth(MainApp.getContext()));

            // sourceMarks holds a list, not a plain string, so consumers of the map must expect a
            // collection under this key.
            List<String> channelList = new ArrayList<>();
            // The list always holds exactly one element: the channel from BaseUtils.getChannel()
            // with "app_" in front. For example, a channel of "store1" gives "app_store1".
            channelList.add("app_" + BaseUtils.getChannel());
            map.put("sourceMarks", channelList);
        }
        // Every call after the first skips the block above and returns the same map instance.
        return map;

    }

    /**
     * Maps a class simple name to a display label through one long else-if chain. The comparison
     * is exact and case-sensitive, and the first matching branch wins. A name with no branch, or a
     * null name, gets the default label. Several different class names share one label, so a label
     * alone cannot tell which screen was shown.
     */
    static public String getPageName(String className) {
        // Default label returned whenever no branch below matches the given name.
        String pageName = "未知";
        // Each test calls equals on the literal, not on className. A null className therefore
        // simply fails every test and falls through to the default, with no NullPointerException.
        if ("HomeFragment".equals(className)) {
            pageName = "首页";
        } else if ("ToolFragment".equals(className)) {
            pageName = "小工具";
        } else if ("CRMFragment".equals(className)) {
            pageName = "CRM";
        } else if ("NewsFragment".equals(className)) {
            pageName = "资讯";
        } else if ("MineFragment".equals(className)) {
            pageName = "我的";
        } else if ("FloppyActivity".equals(className)) {
            pageName = "引导页";
        } else if ("CustomerFilterActivity".equals(className)) {
            pageName = "启动页";
        } else if ("AddCustomerActivity".equals(className)) {
            pageName = "添加客户";
        } else if ("CustomerGroupAdd".equals(className)) {
            pageName = "添加分组";
        } else if ("BusinessChanceActivity".equals(className)) {
            pageName = "购买意向";
        } else if ("BusinessChanceFilterActivity".equals(className)) {
            pageName = "购买意向筛选";
        } else if ("AddBusinessChanceActivity".equals(className)) {
            pageName = "添加购买意向";
        } else if ("OfferFilterActivity".equals(className)) {
            pageName = "报价筛选";
        } else if ("AddOfferActivity".equals(className)) {
            pageName = "添加报价";
        } else if ("AddSampleActivity".equals(className)) {
            pageName = "添加样品";
        } else if ("SampleFilterActivity".equals(className)) {
            pageName = "样品筛选";
        } else if ("OrderActivity".equals(className)) {
            pageName = "订单";
        } else if ("AddOrderActivity".equals(className)) {
            pageName = "添加订单";
        } else if ("OrderFilterActivity".equals(className)) {
            pageName = "订单筛选";
        } else if ("ProductActivity".equals(className)) {
            pageName = "产品列表";
        } else if ("ProductFilterActivity".equals(className)) {
            pageName = "产品列表筛选";
        } else if ("AddProductActivity".equals(className)) {
            pageName = "添加产品";
        } else if ("SetPasswordActivity".equals(className)) {
            pageName = "找回密码-设置密码";
        } else if ("ModifyNameActivity".equals(className)) {
            pageName = "修改姓名";
        } else if ("ModifyAddressActivity".equals(className)) {
            pageName = "修改地址";
        }else if ("ModifyMailActivity".equals(className)) {
            pageName = "修改邮箱";
        } else if ("ForgetPassActivity".equals(className)) {
            pageName = "找回密码-验证手机号";
        } else if ("AddMailActivity".equals(className)) {
            pageName = "添加/修改邮箱";
        } else if ("AddContactTypeActivity".equals(className)) {
            pageName = "添加/修改电话";
        } else if ("AddSocialAccountActivity".equals(className)) {
            pageName = "添加社交帐号";
        } else if ("AddContactActivity".equals(className)) {
            pageName = "添加联系人";
        } else if ("CustomerDataDetailActivity".equals(className)) {
            pageName = "客户详情";
        } else if ("AloneAddContactActivity".equals(className)) {
            pageName = "客户详情下的单独添加联系人";
        } else if ("CustomerContactDetailActivity".equals(className)) {
            pageName = "联系人详情";
        } else if ("ModifyContactActivity".equals(className)) {
            pageName = "编辑联系人";
        } else if ("ModifyCustomerActivity".equals(className)) {
            pageName = "编辑客户";
        } else if ("BusinessChanceDetailActivity".equals(className)) {
            pageName = "购买意向详情";
        } else if ("ChoseCustomActivity".equals(className)) {
            pageName = "选择客户";
        } else if ("BusinessChanceAddProductActivity".equals(className) ||
                "BusinessChanceAddProductDetailActivity".equals(className)
                || "FobOfferActivity".equals(className)) {
            pageName = "添加产品";
        } else if ("ModifyBusinessChanceActivity".equals(className)) {
            pageName = "编辑购买意向";
        } else if ("OfferActivity".equals(className)) {
            pageName = "报价";
        } else if ("OfferDetailActivity".equals(className)) {
            pageName = "报价详情";
        } else if ("SampleActivity".equals(className)) {
            pageName = "样品";
        } else if ("ChoseBusinessActivity".equals(className)) {
            pageName = "选择购买意向";
        } else if ("OfferAddProductActivity".equals(className) ||
                "OfferAddProductDetailActivity".equals(className)) {
            pageName = "添加产品";
        } else if ("ModifyOfferActivity".equals(className)) {
            pageName = "编辑报价";
        } else if ("SampleAddSampleActivity".equals(className)) {
            pageName = "添加样品";
        } else if ("SampleDetailActivity".equals(className)) {
            pageName = "样品详情";
        } else if ("OrderDetailActivity".equals(className)) {
            pageName = "订单详情";
        } else if ("AddOrderBackActivity".equals(className)) {
            pageName = "添加回款记录";
        } else if ("OrderBackDetailActivity".equals(className)) {
            pageName = "回款记录详情";
        } else if ("CustomerLableAdd".equals(className)) {
            pageName = "添加标签";
        } else if ("CustomerGroupModifyActivity".equals(className)) {
            pageName = "修改分组";
        } else if ("CustomerLableModifyActivity".equals(className)) {
            pageName = "修改标签";
        } else if ("ProductDetailActivity".equals(className)) {
            pageName = "产品详情";
        } else if ("AddProductFobActivity".equals(className)) {
            pageName = "添加FOB";
        } else if ("ModifyProductActivity".equals(className)) {
            pageName = "编辑产品";
        } else if ("SupplierActivity".equals(className)) {
            pageName = "供应商";
        } else if ("AddSupplierActivity".equals(className)) {
            pageName = "添加供应商";
        } else if ("SupplierDetailActivity".equals(className) ||
                "SupplierDetailMoreActivity".equals(className)) {
            pageName = "供应商详情";
        } else if ("SupplierAddContactActivity".equals(className)) {
            pageName = "供应商添加联系人";
        } else if ("SupplierContactDetailActivity".equals(className)) {
            pageName = "供应商联系人详情";
        } else if ("SupplierAddFactorySurveyActivity".equals(className)) {
            pageName = "添加工厂调查";
        } else if ("SupplierFactoryAddMachineActivity".equals(className)) {
            pageName = "生产设备";
        } else if ("SupplierFactoryAddMaterialActivity".equals(className)) {
            pageName = "原材料供给";
        } else if ("ModifySampleActivity".equals(className)) {//编辑样品
            pageName = "编辑样品";
        } else if ("CustomAddSampleActivity".equals(className)) {//添加样品
            pageName = "添加样品";
        } else if ("CustomAddOrderActivity".equals(className)) {//添加订单
            pageName = "添加订单";
        } else if ("ModifyProductFobActivity".equals(className)) {//添加FOB
            pageName = "添加FOB";
        } else if ("SearchQuotedAllActivity".equals(className)) {//查询全局搜索报价，全列表
            pageName = "查询全局搜索报价列表全部";
        } else if ("SearchSampleAllActivity".equals(className)) {//查询全局搜索样品，全列表
            pageName = "查询全局搜索样品列表全部";
        } else if ("SearchOrderAllActivity".equals(className)) {//查询全局搜索订单，全列表
            pageName = "查询全局搜索订单列表全部";
        } else if ("SearchProdtAllActivity".equals(className)) {//查询全局搜索产品，全列表
            pageName = "查询全局搜索产品列表全部";
        } else if ("SearchCustomAllActivity".equals(className)) {//查询全局搜索客户，全列表
            pageName = "查询全局搜索客户列表全部";
        } else if ("ModifyOrderBackActivity".equals(className)) {//编辑回款记录
            pageName = "修改回款记录";
        } else if ("SampleAddSampleDetailActivity".equals(className)) {//添加样品
            pageName = "添加样品页";
        } else if ("OfferModifyProductDetailActivity".equals(className)) {
            pageName = "编辑产品";
        } else if ("SampleModifySampleDetailActivity".equals(className)) {
            pageName = "添加样品";
        } else if ("FocusProdtCustomActivity".equals(className)) {
            pageName = "全部客户";
        } else if ("EditAccoutInfoActivity".equals(className)) {
            pageName = "修改账户信息";
        } else if ("BusinessAddOfferActivity".equals(className)) {
            pageName = "添加报价";
        } else if ("BusinessAddSampleActivity".equals(className)) {
            pageName = "添加样品";
        } else if ("BusinessAddOrderActivity".equals(className)) {
            pageName = "添加订单";
        } else if ("SettingVersionActivity".equals(className)) {
            pageName = "设置";
        } else if ("FollowRecordDetailActivity".equals(className)) {
            pageName = "联络记录详情";
        } else if ("AddCompanyMsgActivity".equals(className)) {
            pageName = "新建公司公告";
        } else if ("MessageDetailActivity".equals(className)) {
            pageName = "公司公告详情";
        } else if ("MessageSettingActivity".equals(className)) {
            pageName = "消息设置";
        } else if ("TaskActivity".equals(className)) {
            pageName = "待跟进";
        } else if ("TaskCustomSearchActivity".equals(className)) {
            pageName = "任务管理下客户列表";
        } else if ("CustomTaskActivity".equals(className)) {
            pageName = "待跟进详情";
        } else if ("BusinessOfferActivity".equals(className)) {
            pageName = "全部报价";
        } else if ("BusinessOrderActivity".equals(className)) {
            pageName = "全部订单";
        } else if ("BusinessSampleActivity".equals(className)) {
            pageName = "全部样品";
        } else if ("MarketEmailListActivity".equals(className)) {
            pageName = "营销邮件";
        } else if ("MarketEmailFilterActivity".equals(className)) {
            pageName = "营销邮件筛选";
        } else if ("MarketEmailDetailActivity".equals(className)) {
            pageName = "邮件详情";
        } else if ("MarketEmailSendDetailActivity".equals(className)) {
            pageName = "营销邮件收件人";
        } else if ("MarketEmailReplyDetailActivity".equals(className)) {
            pageName = "营销邮件回复详情";
        } else if ("EmailTrackListActivity".equals(className)) {
            pageName = "营销邮件追踪记录详情";
        } else if ("HighSeaActivity".equals(className)) {
            pageName = "公海";
        } else if ("HighSeaFilterActivity".equals(className)) {
            pageName = "公海筛选";
        } else if ("PickUpCustomActivity".equals(className)) {
            pageName = "捡入客户";
        } else if ("SearchProductActivity".equals(className)) {
            pageName = "全部产品";
        } else if ("SearchCustomerActivity".equals(className)) {
            pageName = "查询客户列表";
        } else if ("ProductClassifyActivity".equals(className)) {
            pageName = "产品分类";
        } else if ("BindEmailListActivity".equals(className)) {
            pageName = "绑定邮箱";
        } else if ("AdminSetActivity".equals(className)) {
            pageName = "管理员";
        } else if ("AdminAccountInfoActivity".equals(className)) {
            pageName = "账户中心";
        } else if ("AccountBindEmailActivity".equals(className)) {
            pageName = "绑定邮箱";
        } else if ("DepartmentAndMemberListActivity".equals(className)) {
            pageName = "部门成员";
        } else if ("DepartmentMemberInfoActivity".equals(className)) {
            pageName = "成员信息";
        } else if ("MemberAuthSettingActivity".equals(className)) {
            pageName = "成员权限设置";
        } else if ("WorkInfoActivity".equals(className)) {
            pageName = "浏览大图";
        } else if ("AddFollowRecord2Activity".equals(className)) {
            pageName = "编辑/添加联络记录";
        } else if ("ShowFileDetailActivity".equals(className)) {
            pageName = "预览附件";
        } else if ("FilePickerLocalActivity".equals(className)) {
            pageName = "选择文件";
        } else if ("CustomerListActivity".equals(className)) {
            pageName = "客户列表";
        } else if ("MemberEmailActivity".equals(className)) {
            pageName = "成员邮件列表";
        } else if ("MemberEmailFilterActivity".equals(className)) {
            pageName = "成员邮件筛选";
        } else if ("MemberCustomerActivity".equals(className)) {
            pageName = "成员客户";
        } else if ("MessageCenterActivity0904".equals(className)) {
            pageName = "消息中心";
        } else if ("MainActivity".equals(className)) {
            pageName = "首页";
        } else if ("ForeignExchangeRateActivity".equals(className)) {//外汇牌价
            pageName = "外汇牌价";
        } else if ("FOBActivity".equals(className)) {//FOB计算器
            pageName = "FOB计算器";
        } else if ("CIFActivity".equals(className)) {//CIF计算器
            pageName = "CIF计算器";
        } else if ("CurrencyConverterActivity".equals(className)) {//汇率换算
            pageName = "汇率换算";
        } else if ("TranslationActivity".equals(className)) {//在线翻译
            pageName = "在线翻译";
        } else if ("GlobalDateActivity".equals(className)) {//各地时间
            pageName = "各地时间";
        } else if ("ToolsEmailCheckActivity".equals(className)) {//邮箱有效性查询
            pageName = "邮箱有效性查询";
        } else if ("ErrorActivity".equals(className)) {
            pageName = "错误页面";
        } else if ("NewsDetailActivity".equals(className)) {
            pageName = "资讯详情";
        } else if ("WelcomeActivity".equals(className)) {
            pageName = "引导页";
        } else if ("CustomerSettingActivity".equals(className)) {
            pageName = "客户设置";
        } else if ("CRMCustomerStatisticsActivity".equals(className)) {
            pageName = "个人统计数据";
        } else if ("RecommendActivity".equals(className)) {
            pageName = "智能推荐";
        } else if ("RecommendKeywordsActivity".equals(className)) {
            pageName = "关键词设置";
        } else if ("SearchCustomsResultActivity".equals(className)) {
            pageName = "海关数据";
        } else if ("SeaDataDetailActivity".equals(className)) {
            pageName = "海关数据-企业详情";
        } else if ("CustomsSupplierAndBuyerListActivity".equals(className)) {
            pageName = "供应商/采购商列表";
        } else if ("LoginActivity".equals(className)) {//手机号登陆注册
            pageName = "手机号登录/注册";
        } else if ("LoginWithAccountActivity".equals(className)) {
            pageName = "账号登陆";
        } else if ("NuggetListDataActivity".equals(className)) {//掘金大师列表页面
            pageName = "掘金客户数据列表页";
        } else if ("NuggetLoadingActivity".equals(className)) {//掘金大师
            pageName = "掘金大师";
        } else if ("NuggetDataDetailActivity".equals(className)) {//掘金大师
            pageName = "掘金大师-企业详情";
        } else if ("RecommendDetailActivity".equals(className)) {
            pageName = "智能推荐-详情";
        } else if ("ShowBigImageActivity".equals(className)) {
            pageName = "查看大图";
        } else if ("VideoPlayActivity".equals(className)) {
            pageName = "视频播放";
        } else if ("AddKeywordsActivity".equals(className)
                || "AddKeywordsType2Activity".equals(className)) {
            pageName = "添加关键词";
        } else if ("VerifyActivity".equals(className)) {
            pageName = "实名认证";
        } else if ("EmailMainActivity".equals(className)) {
            pageName = "邮箱首页";
        } else if ("EmailDetailActivity".equals(className)) {
            pageName = "邮件详情";
        } else if ("EmailUnreadActivity".equals(className)) {
            pageName = "未读邮件";
        } else if ("EmailWriteActivity".equals(className)) {
            pageName = "写邮件";
        } else if ("ScanLoginActivity".equals(className)) {
            pageName = "扫码登录";
        } else if ("ScanResultActivity".equals(className)) {
            pageName = "扫码结果";
        } else if ("EmailBindActivity".equals(className)) {
            pageName = "邮箱绑定";
        } else if ("FeedBackActivity".equals(className)) {
            pageName = "反馈建议";
        } else if ("WebViewCommonActivity".equals(className)) {
            // Matches only the exact name with the numeric suffix. It shares its label with
            // CustomerDataDetailActivity above.
            pageName = "通用H5页面";
        } else if ("CustomerDetailActivity0725".equals(className)) {
            pageName = "客户详情";
        } else if ("CtLoginActivity".equals(className)) {
            pageName = "一键登录";
        } else if ("ClueEmailActivity".equals(className)) {
            pageName = "全球搜索";
        } else if ("GlobalSearchEmailDomainActivity".equals(className)) {
            pageName = "全球搜索-公司名、网址搜邮箱";
        } else if ("GlobalSearchByDomainResultActivity".equals(className)) {
            pageName = "全球搜索-全网搜邮";
        } else if ("GlobalSearchAddClueActivity".equals(className)) {
            pageName = "全球搜索-添加联系人到已有客户";
        } else if ("NormalWebViewActivity".equals(className)) {
            // The only branch whose label is not fixed. It reads the static
            // NormalWebViewActivity.PAGE_NAME at call time, so the result depends on whatever
            // value that field holds at that moment. For example, if PAGE_NAME is "X", the label
            // is "Web页面-X".
            pageName = "Web页面-" + NormalWebViewActivity.PAGE_NAME;
            //智能挖掘
        } else if ("CustomerMiningActivity".equals(className)) {
            pageName = "智能挖掘";
        } else if ("CustomerMiningFilterActivity".equals(className)) {
            pageName = "智能挖掘-条件筛选";
        } else if ("MiningCreateTaskActivity".equals(className)) {
            pageName = "智能挖掘-创建任务";
        } else if ("MiningCustomersAddClueActivity".equals(className)) {
            pageName = "智能挖掘-合并联系人到已有客户";
        } else if ("MiningCustomersDetailsActivity".equals(className)) {
            pageName = "智能挖掘-挖掘详情";
        } else if ("MiningTaskDetailsActivity".equals(className)) {
            pageName = "智能挖掘-任务详情";
        } else if ("GeoMarketingActivity".equals(className)) {
            pageName = "GEO营销";
        } else if ("GeoCheckListActivity".equals(className)) {
            pageName = "GEO检测列表";
        } else if ("GeoCheckFormActivity".equals(className)) {
            pageName = "GEO检测表单";
        } else if ("GeoCheckDetailsActivity".equals(className)) {
            pageName = "GEO检测详情";
        }

        // The result is never null: it is either a matched label or the default set at the start
        // of the method.
        return pageName;
    }


}
