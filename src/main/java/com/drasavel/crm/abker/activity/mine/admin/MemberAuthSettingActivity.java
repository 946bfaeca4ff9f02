/*
 * Shows one member's permission switches and saves each change as soon as it is made. The
 * permission JSON passed to startAction is parsed into a MemAuthModel and kept on the view model.
 * MemberAuthHelper turns that model into the bean rows the adapter displays. Each toggle writes
 * into the same model and sends it through the view model. Its requestSuccess stream then either
 * broadcasts an AUTH_UPDATE ManageSetEvent or shows an alert with the view model's result text.
 */
package com.drasavel.crm.abker.activity.mine.admin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.adapter.mine.admin.MemberAuthAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.eventbus.ManageSetEvent;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.modelbean.manager_set.MemAuthModel;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.helper.mine.MemberAuthBean;
import com.drasavel.crm.abker.utils.helper.mine.MemberAuthHelper;
import com.drasavel.crm.abker.viewmodel.mine.admin.MemberAuthViewModel;
import com.drasavel.crm.abker.widght.decoration.DividerItemDecoration;
import com.drasavel.crm.abker.widght.dialog.GAlertConfirmDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MemberAuthSettingActivity extends BaseActivity implements MemberAuthAdapter.OnCheckChangeListener {

    private RelativeLayout common_page_back_button;
    private TextView common_title_name_tv;
    private TextView common_right_tv;

    private RecyclerView recycle_view;
    MemberAuthViewModel viewModel = new MemberAuthViewModel();
    MemberAuthHelper authHelper = new MemberAuthHelper();

    /**
     * Rows handed to the adapter. onCreate replaces this with a fresh list before the adapter is
     * built.
     */
    private List<MemberAuthBean> authBeanList = new ArrayList<>();


    /**
     * auth must be the JSON form of a MemAuthModel, because onCreate parses it back with Gson.
     */
    public static void startAction(Context context, String auth, int id) {
        Intent intent = new Intent(context, MemberAuthSettingActivity.class);
        intent.putExtra("authJson", auth);
        intent.putExtra("memId", id);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_member_auth_set_layout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String authJson = getIntent().getStringExtra("authJson");
        // Gson returns null for a null string, so a missing extra leaves memAuthModel null.
        // onCheckListener then sends nothing.
        MemAuthModel memAuthModel = GsonUtils.getGson().fromJson(authJson, MemAuthModel.class);
        // Subscribes before any toggle can start a request, so no save result is missed. The
        // disposable goes into the base class's disposablePool.
        observerViewModel();
        viewModel.memAuthModel = memAuthModel;
        List<MemberAuthBean> authList = authHelper.getMemberAuthBean(memAuthModel);
        //将修改前的权限设置拿到内存中
        if(StringUtils.isEmpty(authList)){
            authBeanList = new ArrayList<>();
        }else{
            authBeanList = new ArrayList<>();
            authBeanList.addAll(authList);
        }

        // Uses recycle_view, which only init() looks up, so init() must already have run by this
        // point.
        initListAndData();
    }

    private void initView() {
        common_page_back_button = findViewById(R.id.common_page_back_button);
        common_title_name_tv = findViewById(R.id.common_title_name_tv);
        common_right_tv = findViewById(R.id.common_right_tv);
        recycle_view = findViewById(R.id.recycle_view);
    }

    @Override
    protected void init() {
        initView();
        common_title_name_tv.setText(this.getString(R.string.account_member_permission));
        common_right_tv.setVisibility(View.INVISIBLE);

    }

    private void initListAndData() {
        MemberAuthAdapter adapter = new MemberAuthAdapter(this.ctx, authBeanList);
        recycle_view.setLayoutManager(new LinearLayoutManager(this));
        recycle_view.addItemDecoration(new DividerItemDecoration(
                this, 0));
        recycle_view.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // From here on, every row toggle is routed to onCheckListener below.
        adapter.setOnCheckChangeListener(this);
    }

    @Override
    protected void setEvent() {
        common_page_back_button.setOnClickListener(view -> finish());
    }

    private void observerViewModel(){
        viewModel.requestSuccess.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposablePool.add(disposable);
                    }

                    @Override
                    public void onNext(Boolean isSuccess) {
                        // A successful save is announced through EventBus with AUTH_UPDATE, and
                        // the screen stays open.
                        if(isSuccess){
                            EventBus.getDefault().post(new ManageSetEvent(ManageSetEvent.EventType.AUTH_UPDATE));
                        }else{
                            // The alert shows the view model's result text and is given no click
                            // listener.
                            GAlertConfirmDialog.showDialog(MemberAuthSettingActivity.this.ctx,
                                    viewModel.result ,null);
                        }
                    }
                });
    }


    @Override
    public void onCheckListener(MemberAuthBean bean, int position, boolean isChecked) {
        if(viewModel.memAuthModel != null){
            // Maps the checkbox to 1 when checked and 0 when unchecked, and writes it into the
            // field matching the bean's id. The whole model is then sent, and each toggle sends
            // its own request; unchecking one row, for example, sends the model with that
            // permission at 0.
            MemAuthModel authModel = authHelper.setValueByAuth(bean.getId(),isChecked?1:0,viewModel.memAuthModel);
            viewModel.updateAuth(authModel);
        }

    }
}
