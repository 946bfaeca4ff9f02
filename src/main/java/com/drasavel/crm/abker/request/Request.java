package com.drasavel.crm.abker.request;

import com.drasavel.crm.abker.iservice.IAccountLableService;
import com.drasavel.crm.abker.iservice.IAdminService;
import com.drasavel.crm.abker.iservice.IBindPhoneService;
import com.drasavel.crm.abker.iservice.IContactService;
import com.drasavel.crm.abker.iservice.ICustomerFilterService;
import com.drasavel.crm.abker.iservice.ICustomerGroupService;
import com.drasavel.crm.abker.iservice.ICustomerIntelligenceSearchService;
import com.drasavel.crm.abker.iservice.ICustomerMiningService;
import com.drasavel.crm.abker.iservice.ICustomerService;
import com.drasavel.crm.abker.iservice.IEmailService;
import com.drasavel.crm.abker.iservice.IGlobalSearchEmailService;
import com.drasavel.crm.abker.iservice.IIdentifyCodeService;
import com.drasavel.crm.abker.iservice.IIndustryBelongService;
import com.drasavel.crm.abker.iservice.ILoginService;
import com.drasavel.crm.abker.iservice.IMemberService;
import com.drasavel.crm.abker.iservice.INewsService;
import com.drasavel.crm.abker.iservice.INuggetService;
import com.drasavel.crm.abker.iservice.IPersonDataService;
import com.drasavel.crm.abker.iservice.ISearchEmailService;
import com.drasavel.crm.abker.iservice.IUserInfoService;
import com.drasavel.crm.abker.iservice.IVersionUpdateService;
import com.drasavel.crm.abker.iservice.businesschance.IBusinessChanceService;
import com.drasavel.crm.abker.iservice.file.IFileService;
import com.drasavel.crm.abker.iservice.free_check.ICheckFreeLimitService;
import com.drasavel.crm.abker.iservice.highsea.IHighSeaService;
import com.drasavel.crm.abker.iservice.main.customs.ICustomsNewService;
import com.drasavel.crm.abker.iservice.main.customs.ICustomsService;
import com.drasavel.crm.abker.iservice.main.customs.ISeaService;
import com.drasavel.crm.abker.iservice.main.recommend.IJavaRecommendService;
import com.drasavel.crm.abker.iservice.main.recommend.IRecommendService;
import com.drasavel.crm.abker.iservice.main.tool.IToolsService;
import com.drasavel.crm.abker.iservice.message.IMessageService;
import com.drasavel.crm.abker.iservice.nginx.IReportDataService;
import com.drasavel.crm.abker.iservice.offer.IOfferService;
import com.drasavel.crm.abker.iservice.order.IOrderService;
import com.drasavel.crm.abker.iservice.product.IProductService;
import com.drasavel.crm.abker.iservice.sample.ISampleService;
import com.drasavel.crm.abker.iservice.search.ISearchService;
import com.drasavel.crm.abker.iservice.supplier.ISupplierService;
import com.drasavel.crm.abker.iservice.task.ITaskService;

/**
 * 主服务（https://crm.example/，见 HRetrofitNetHelper.BASE_URL）的接口实例。
 * 类加载时创建，所有调用方共用同一个 OkHttpClient 和 cookie。
 */
public class Request {
    // 登录、验证码、版本
    public static final ILoginService loginService = getAPIService(ILoginService.class);
    public static final IIdentifyCodeService identifyCodeService = getAPIService(IIdentifyCodeService.class);
    public static final IVersionUpdateService appVersionService = getAPIService(IVersionUpdateService.class);
    public static final IMemberService memberService = getAPIService(IMemberService.class);
    public static final IUserInfoService userInfoService = getAPIService(IUserInfoService.class);
    public static final IAdminService adminService = getAPIService(IAdminService.class);
    public static final IBindPhoneService bindPhoneService = getAPIService(IBindPhoneService.class);
    public static final IIndustryBelongService industryService = getAPIService(IIndustryBelongService.class);

    // 客户
    public static final ICustomerService customService = getAPIService(ICustomerService.class);
    public static final IContactService customContactService = getAPIService(IContactService.class);
    public static final ICustomerFilterService filterService = getAPIService(ICustomerFilterService.class);
    public static final ICustomerGroupService customGroupService = getAPIService(ICustomerGroupService.class);
    public static final IAccountLableService customTagService = getAPIService(IAccountLableService.class);
    public static final IHighSeaService highSeaService = getAPIService(IHighSeaService.class);
    public static final ISearchService searchService = getAPIService(ISearchService.class);
    public static final ITaskService taskService = getAPIService(ITaskService.class);
    public static final IPersonDataService homeService = getAPIService(IPersonDataService.class);
    public static final INuggetService nuggetService = getAPIService(INuggetService.class);

    // 销售记录
    public static final ISampleService sampleService = getAPIService(ISampleService.class);
    public static final IOrderService orderService = getAPIService(IOrderService.class);
    public static final IProductService prodtService = getAPIService(IProductService.class);
    public static final ISupplierService supplierService = getAPIService(ISupplierService.class);
    public static final IOfferService offerService = getAPIService(IOfferService.class);
    public static final IBusinessChanceService businessService = getAPIService(IBusinessChanceService.class);

    // 邮件、消息、资讯、文件
    public static final IEmailService emailService = getAPIService(IEmailService.class);
    public static final IMessageService messageService = getAPIService(IMessageService.class);
    public static final INewsService newsService = getAPIService(INewsService.class);
    public static final IFileService fileService = getAPIService(IFileService.class);

    // 获客工具
    public static final ICustomsService customsService = getAPIService(ICustomsService.class);
    public static final ICustomsNewService customsNewService = getAPIService(ICustomsNewService.class);
    public static final ISeaService seaService = getAPIService(ISeaService.class);
    public static final ISearchEmailService searchEmailService = getAPIService(ISearchEmailService.class);
    public static final IGlobalSearchEmailService globalSearchEmailService = getAPIService(IGlobalSearchEmailService.class);
    public static final ICustomerMiningService customerMiningService = getAPIService(ICustomerMiningService.class);
    public static final ICustomerIntelligenceSearchService customerIntelligenceSearchService = getAPIService(ICustomerIntelligenceSearchService.class);
    public static final IRecommendService recommendService = getAPIService(IRecommendService.class);
    public static final IJavaRecommendService javaRecommendService = getAPIService(IJavaRecommendService.class);
    public static final IToolsService toolsService = getAPIService(IToolsService.class);

    // 免费试用、数据上报
    public static final ICheckFreeLimitService freeLimitService = getAPIService(ICheckFreeLimitService.class);
    public static final IReportDataService reportAppService = getAPIService(IReportDataService.class);

    public static <T> T getAPIService(Class<T> apiClass) {
        return RetrofitManger.getInstance().create(apiClass);
    }
}
