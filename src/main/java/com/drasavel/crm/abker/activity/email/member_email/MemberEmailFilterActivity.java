/*
 * Shows a filter form for member emails and sends the user's choice back over EventBus as a
 * MemberEmailEvent. The screen starts from the AppEmailVoModel passed as JSON in the "json" extra
 * and pre-selects its date range, email type and customer-archive option. It then changes that
 * same model in place through the date picker, the two option grids and the reset button. Confirm
 * posts the model and closes. Back posts null data only if reset was pressed first; otherwise it
 * closes without posting.
 */
package com.drasavel.crm.abker.activity.email.member_email;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.reflect.TypeToken;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.email.MemberEmailHelper;
import com.drasavel.crm.abker.adapter.email.member_email.MemberFilterItemAdapter;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.bean.eventbus.MemberEmailEvent;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.utils.DividerUtils;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.date.DateStyle;
import com.drasavel.crm.abker.viewmodel.email.member_email.MemberEmailViewModel;
import com.drasavel.crm.abker.widght.datepicker.CustomDatePicker;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 成员邮件筛选项
 */
public class MemberEmailFilterActivity extends BaseActivity {

    /**
     * Views are looked up in initView, which init runs before anything that touches them.
     */
    private RelativeLayout common_page_back_button;
    private TextView start_date_tv, end_date_tv;
    private RecyclerView is_customer_recycler_view, email_type_recycler_view;
    private MemberFilterItemAdapter emailTypeAdapter, customerIsAdapter;
    MemberEmailHelper memberEmailHelper = new MemberEmailHelper();

    /**
     * Filter state that the screen edits in place and posts on confirm. It is null when the extra
     * is missing or empty, and it is only created lazily on a date pick or on a confirm with a
     * selection.
     */
    private MemberEmailViewModel.AppEmailVoModel appEmailVoModel;

    private TextView btnCancel, btnConfirm;

    @Override
    protected void init() {
        // Gson returns null for a null or empty JSON string, so every later use of appEmailVoModel
        // checks for null first.
        String json = getIntent().getStringExtra("json");
        appEmailVoModel = GsonUtils.getGson().fromJson(json, new TypeToken<MemberEmailViewModel.AppEmailVoModel>() {
        }.getType());
        // Order matters: initData selects items in emailTypeAdapter and customerIsAdapter, so both
        // list setups must run before it.
        initView();
        initDatePicker();
        observerViewModel();
        initEmailTypeList();
        initCustomerIsCustomerList();
        initData();
    }

    private void initView() {
        common_page_back_button = (RelativeLayout) findViewById(R.id.common_page_back_button);
        RelativeLayout nav_save_button = (RelativeLayout) findViewById(R.id.nav_save_button);
        nav_save_button.setVisibility(View.INVISIBLE);
        TextView nav_title_text_view = (TextView) findViewById(R.id.nav_title_text_view);
        nav_title_text_view.setText("成员邮件筛选项");
        start_date_tv = (TextView) findViewById(R.id.start_date_tv);
        end_date_tv = (TextView) findViewById(R.id.end_date_tv);
        email_type_recycler_view = (RecyclerView) findViewById(R.id.email_type_recycler_view);
        is_customer_recycler_view = (RecyclerView) findViewById(R.id.is_customer_recycler_view);
        btnCancel = (TextView) findViewById(R.id.btn_cancel);
        btnConfirm = (TextView) findViewById(R.id.btn_confirm);
    }

    /**
     * Fills the form from the incoming model. An empty date shows its placeholder as a hint, and
     * the grid selections are restored from the stored codes.
     */
    private void initData() {
        if (appEmailVoModel != null) {
            if (!StringUtils.isEmpty(appEmailVoModel.getBeginDate())) {
                start_date_tv.setText(appEmailVoModel.getBeginDate());
            } else {
                start_date_tv.setText("");
                start_date_tv.setHint("开始日期");
            }

            if (!StringUtils.isEmpty(appEmailVoModel.getEndDate())) {
                end_date_tv.setText(appEmailVoModel.getEndDate());
            } else {
                end_date_tv.setText("");
                end_date_tv.setHint("截止日期");
            }

            // memType codes start at 1 while adapter positions start at 0, so memType 1 selects
            // position 0; any other value, such as 0 after a reset, leaves the grid unselected.
            if (appEmailVoModel.getMemType() == 1 || appEmailVoModel.getMemType() == 2 || appEmailVoModel.getMemType() == 3) {
                emailTypeAdapter.setSelPosition(appEmailVoModel.getMemType() - 1);
                emailTypeAdapter.notifyDataSetChanged();
            }

            // -1 means no archive filter; any other value is used directly as the grid position
            // through getSelIsCustomerPosition.
            if (appEmailVoModel.getIsCreateArchives() != -1) {
                customerIsAdapter.setSelPosition(getSelIsCustomerPosition(appEmailVoModel.getIsCreateArchives()));
                customerIsAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * The email type grid has two columns, and on confirm the selected position plus one becomes
     * memType, so position 1 gives memType 2.
     */
    private void initEmailTypeList() {
        ArrayList<String> list = new ArrayList<>();
        list.add("发送普通邮件");
        list.add("接收普通邮件");
        emailTypeAdapter = new MemberFilterItemAdapter(ctx, list);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        email_type_recycler_view.setLayoutManager(manager);
        DividerUtils.getInstance().addSpace(this, email_type_recycler_view, 10);
        email_type_recycler_view.setAdapter(emailTypeAdapter);
    }

    /**
     * The labels come from MemberEmailHelper's list in its order, and the selected index is later
     * stored unchanged as isCreateArchives.
     */
    private void initCustomerIsCustomerList() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < memberEmailHelper.getIsCustomerList().size(); i++) {
            list.add(memberEmailHelper.getIsCustomerList().get(i).getName());
        }

        customerIsAdapter = new MemberFilterItemAdapter(ctx, list);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        is_customer_recycler_view.setLayoutManager(manager);
        DividerUtils.getInstance().addSpace(this, is_customer_recycler_view, 10);
        is_customer_recycler_view.setAdapter(customerIsAdapter);
    }

    /**
     * Set only by initClear. It tells the back button to post a null filter so the list side can
     * drop a filter that was reset but not confirmed.
     */
    private boolean isReset = false;

    @Override
    protected void setEvent() {
        common_page_back_button.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                if (isReset) {
                    MemberEmailEvent emailEvent = new MemberEmailEvent();
                    if (appEmailVoModel != null) {
                        appEmailVoModel.setIsCreateArchives(0);
                        appEmailVoModel.setMemType(0);
                        appEmailVoModel.setBeginDate("");
                        appEmailVoModel.setEndDate("");
                    }
                    emailEvent.setData(null);
                    //发布事件
                    EventBus.getDefault().post(emailEvent);
                }
                finish();
            }
        });

        /**
         * 时间选择
         */
        start_date_tv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                // dateType tells the one shared picker's handler which field the chosen date goes
                // to: 1 means start, anything else means end.
                dateType = 1;
                if (appEmailVoModel != null && !StringUtils.isEmpty(appEmailVoModel.getBeginDate()))
                    mCustomDatePicker.setShowTime(appEmailVoModel.getBeginDate() + " 00:00");
                mCustomDatePicker.show();
            }
        });

        end_date_tv.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                dateType = 2;
                if (appEmailVoModel != null && !StringUtils.isEmpty(appEmailVoModel.getEndDate()))
                    mCustomDatePicker.setShowTime(appEmailVoModel.getEndDate() + " 00:00");
                mCustomDatePicker.show();
            }
        });

        btnCancel.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                initClear();
            }
        });
        btnConfirm.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                MemberEmailEvent emailEvent = new MemberEmailEvent();
                // The model is created only when a grid item is selected; with no model and no
                // selection, the event carries null and the two setters below are skipped.
                if (appEmailVoModel == null && (customerIsAdapter.getSelPosition() != -1 || emailTypeAdapter.getSelPosition() != -1))
                    appEmailVoModel = new MemberEmailViewModel.AppEmailVoModel();
                if (customerIsAdapter.getSelPosition() != -1) {
                    // A group the user left unselected keeps whatever value the model already had,
                    // which is 0 after a reset.
                    appEmailVoModel.setIsCreateArchives(getSelIsCustomerId(customerIsAdapter.getSelPosition()));
                }

                if (emailTypeAdapter.getSelPosition() != -1) {
                    appEmailVoModel.setMemType(emailTypeAdapter.getSelPosition() + 1);
                }
                emailEvent.setData(appEmailVoModel);
                //发布事件
                EventBus.getDefault().post(emailEvent);
                finish();
            }
        });
    }

    /**
     * Resets both grids and zeroes the model's fields without closing the screen. The dates are
     * written as text rather than hints, unlike in initData.
     */
    private void initClear() {
        isReset = true;
        emailTypeAdapter.clearState();
        customerIsAdapter.clearState();
        start_date_tv.setText("开始日期");
        end_date_tv.setText("截止日期");
        if (appEmailVoModel != null) {
            appEmailVoModel.setBeginDate("");
            appEmailVoModel.setEndDate("");
            appEmailVoModel.setIsCreateArchives(0);
            appEmailVoModel.setMemType(0);
        }

    }

    /**
     * Identity mapping between grid position and stored code: position 2 stores 2.
     */
    private int getSelIsCustomerId(int selPosition) {
        return selPosition;
    }

    private int getSelIsCustomerPosition(int isCreateArchives) {
        return isCreateArchives;
    }

    private int dateType;
    CustomDatePicker mCustomDatePicker;

    private void initDatePicker() {
        // The handler creates the model if needed, so a date picked with no incoming filter still
        // produces a model that confirm will post.
        mCustomDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                if (appEmailVoModel == null)
                    appEmailVoModel = new MemberEmailViewModel.AppEmailVoModel();
                if (dateType == 1) {
                    start_date_tv.setText(time);
                    appEmailVoModel.setBeginDate(time);
                } else {
                    end_date_tv.setText(time);
                    appEmailVoModel.setEndDate(time);
                }
            }
        }, "1970-01-01 00:00", "2050-01-01 00:00");
        //日期不显示时分
        mCustomDatePicker.setSimpleDateFormat(DateStyle.YYYY_MM_DD.getValue());
        mCustomDatePicker.showSpecificTime(false); // 是否显示时间
        mCustomDatePicker.setIsLoop(true); // 允许循环滚动
    }

    @Override
    protected int getContentViewId() {
        return R.layout.member_email_filter_layout;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void observerViewModel() {

    }

}
