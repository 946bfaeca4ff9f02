package com.drasavel.crm.abker.testing;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.drasavel.crm.abker.bean.BaseResponeBean;
import com.drasavel.crm.abker.bean.CustomerGroupManageBean;
import com.drasavel.crm.abker.http.CookieStore;
import com.drasavel.crm.abker.http.EnvUtils;
import com.drasavel.crm.abker.iservice.IAdminService;
import com.drasavel.crm.abker.iservice.ICustomerGroupService;
import com.drasavel.crm.abker.iservice.ILoginService;
import com.drasavel.crm.abker.iservice.file.IFileService;
import com.drasavel.crm.abker.iservice.free_check.ICheckFreeLimitService;
import com.drasavel.crm.abker.model.ListModel;
import com.drasavel.crm.abker.model.Model;
import com.drasavel.crm.abker.modelbean.UserModel;
import com.drasavel.crm.abker.modelbean.custombean.MyGroupModel;
import com.drasavel.crm.abker.modelbean.file.FileModel;
import com.drasavel.crm.abker.modelbean.manager_set.MemberInDepartmentModel;
import com.drasavel.crm.abker.request.RequestHeaderInterceptor;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The app's own Retrofit interfaces against the server stand-in, the way the app's clients build
 * them (base URL through EnvUtils.serverUrl, the app's cookie store and header interceptor).
 */
@RunWith(AppTestRunner.class)
@Config(application = Application.class)
public class ServerChainTest {
    private static final Map<String, String> NO_HEADERS = Collections.emptyMap();

    @Test
    public void aGroupIsAddedListedRenamedAndDeletedForTheSignedInMember() {
        UserModel user = service(ILoginService.class).getLogin("li@example.com", "secret", "android").blockingFirst().data;
        assertTrue(user.getMemId() > 0);

        ICustomerGroupService groups = service(ICustomerGroupService.class);
        BaseResponeBean added = groups.addCustomGroup(NO_HEADERS, "Key accounts").blockingFirst();
        assertEquals("001", added.getCode());

        // Asynchronous, as the screens call it: the answer is delivered on the main looper.
        AtomicReference<ListModel<MyGroupModel>> listed = new AtomicReference<>();
        groups.findCustomGroupList().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(listed::set);
        App.idle();
        assertEquals(Integer.valueOf(1), listed.get().code);
        assertEquals("Key accounts", listed.get().data.get(0).getName());
        int id = listed.get().data.get(0).getCustomGroupId();

        assertEquals("001", groups.editCustomGroup(NO_HEADERS, id, "VIP").blockingFirst().getCode());
        CustomerGroupManageBean legacy = groups.findCustomGroupList(NO_HEADERS).blockingFirst();
        assertEquals("001", legacy.getCode());
        assertEquals("VIP", legacy.getData().get(0).getName());
        JsonObject stored = App.records("customgroup").get(0);
        assertEquals(user.getMemId(), stored.get("rgstMemId").getAsInt());

        Model<Object> deleted = groups.deleteCustomGroup(id).blockingFirst();
        assertEquals(Integer.valueOf(1), deleted.code);
        assertTrue(groups.findCustomGroupList().blockingFirst().data.isEmpty());
        assertEquals(0, groups.deleteCustomGroup(id).blockingFirst().code.intValue());
    }

    @Test
    public void theFreeTrialCheckFailsUntilATestCreditsTheAccount() {
        service(ILoginService.class).getLogin("wang@example.com", "pw", "android").blockingFirst();
        ICheckFreeLimitService limits = service(ICheckFreeLimitService.class);
        Model<Object> before = limits.checkLimit(1).blockingFirst();
        assertEquals(Integer.valueOf(0), before.code);
        assertNotNull(before.msg);

        App.credit("wang@example.com", "member", 1);
        assertEquals(Integer.valueOf(1), limits.checkLimit(1).blockingFirst().code);
    }

    @Test
    public void anotherAccountListsOnlyItsOwnMembers() {
        UserModel user = service(ILoginService.class).getLogin("wang@example.com", "pw", "android").blockingFirst().data;
        List<MemberInDepartmentModel> members = service(IAdminService.class).findMemberList(0).blockingFirst().data;
        assertEquals(1, members.size());
        assertEquals(user.getMemId(), members.get(0).getMemId());
    }

    @Test
    public void anUploadedFileIsServedBackByItsKey() throws Exception {
        RequestBody description = RequestBody.create(MediaType.parse("text/plain"), "avatar");
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", "face.png",
                RequestBody.create(MediaType.parse("image/png"), new byte[]{1, 2, 3}));
        FileModel file = service(IFileService.class).uploadFileToUrl(description, part).blockingFirst().data;
        assertTrue(file.getFileId() > 0);
        assertEquals("face.png", file.getFileName());

        Response served = new OkHttpClient().newCall(new Request.Builder()
                .url(App.server() + "/files/" + file.getOssKey()).build()).execute();
        assertArrayEquals(new byte[]{1, 2, 3}, served.body().bytes());
    }

    static <T> T service(Class<T> api) {
        Application app = RuntimeEnvironment.getApplication();
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new RequestHeaderInterceptor())
                .cookieJar(CookieStore.getInstance(app))
                .build();
        return new Retrofit.Builder()
                .baseUrl(EnvUtils.serverUrl("https://crm.example/"))
                .addConverterFactory(new GsonFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
                .create(api);
    }

    /** Plain Gson reading of the answers (the app's own converter isn't compiled yet). */
    static class GsonFactory extends Converter.Factory {
        final Gson gson = new Gson();

        @Override
        public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
            return body -> {
                try {
                    return gson.fromJson(body.string(), type);
                } finally {
                    body.close();
                }
            };
        }
    }
}
