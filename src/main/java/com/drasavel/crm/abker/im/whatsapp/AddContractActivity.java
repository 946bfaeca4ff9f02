/*
 * Screen for finding a WhatsApp user by country calling code plus phone number, then adding them
 * as a contact or opening a chat with them. Typing in the calling-code box filters a country list
 * loaded through CountryViewModel and shows matches to pick from. Search and add send JSON
 * requests over the SocketHelper socket, and replies come back as WhatsAppMessageEvent on the main
 * thread. The last parsed reply is kept in searchResultData, which the result panel, the chat
 * button and addContract all read. A search must therefore succeed before adding or chatting
 * works.
 */
package com.drasavel.crm.abker.im.whatsapp;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.im.SocketHelper;
import com.drasavel.crm.abker.im.event.WhatsAppMessageEvent;
import com.drasavel.crm.abker.im.model.BaseMsgResponse;
import com.drasavel.crm.abker.im.model.receive.BookListDataModel;
import com.drasavel.crm.abker.im.whatsapp.adapter.PhonePrefixAdapter;
import com.drasavel.crm.abker.im.whatsapp.chat.ChatActivity;
import com.drasavel.crm.abker.im.whatsapp.utils.chat.GlideUtils;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.viewmodel.country.CountryViewModel;
import com.drasavel.crm.abker.widght.CommonEditText;
import com.drasavel.crm.abker.widght.country_2.entity.CountryEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the listener for the calling-code box, so each text change there refilters the country
 * list in textChange.
 */
public class AddContractActivity extends BaseAbKeActivity implements CommonEditText.CommonEditTextListener {

    @BindView(R.id.nav_title_text_view)
    TextView titleView;

    //区号列表
    @BindView(R.id.addContract_phonePrefixRecycle)
    RecyclerView phonePrefixRecycle;

    //区号搜索框
    @BindView(R.id.addContract_phonePrefixEdit)
    CommonEditText phonePrefixEdit;

    //手机号搜索框
    @BindView(R.id.addContract_phoneEdit)
    CommonEditText phoneEdit;

    //提示信息
    @BindView(R.id.addContract_promptTx)
    TextView promptTx;

    //联系人昵称（默认手机号）
    @BindView(R.id.addContract_remarkNameTx)
    TextView remarkNameTx;

    //联系人手机号
    @BindView(R.id.addContract_phoneNum)
    TextView phoneNumTx;

    //添加联系人备注昵称
    @BindView(R.id.addContract_remarkNameEdit)
    EditText remarkNameEdit;

    //聊天按钮
    @BindView(R.id.addContract_chatBtn)
    TextView chatBtn;

    //添加备注按钮
    @BindView(R.id.addContract_remarkAddBtn)
    TextView remarkAddBtn;

    //备注提交按钮
    @BindView(R.id.addContract_remarkSubmitBtn)
    TextView remarkSubmitBtn;

    //联系人头像
    @BindView(R.id.addContract_headImg)
    ImageView headImg;

    //聊天对象信息布局区域
    @BindView(R.id.addContract_contractLayout)
    LinearLayout contractResultLayout;

    /**
     * Full country list from the last successful query; it stays null until requestSuccess emits,
     * and it is the source that textChange filters from.
     */
    private List<CountryEntity> countryEntities;
    private PhonePrefixAdapter phonePrefixAdapter;


    public static void startAction(Activity activity) {
        activity.startActivity(new Intent(activity, AddContractActivity.class));
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .init();
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_whatsapp_add_contract;
    }

    @Override
    protected void initView() {
        titleView.setText(R.string.add_contract);
        // Starts with no rows; rows appear only when textChange pushes a filtered list.
        phonePrefixAdapter = new PhonePrefixAdapter(null);
        phonePrefixRecycle.setAdapter(phonePrefixAdapter);

    }

    @Override
    protected void initData() {
        // The reply arrives through requestSuccess, which observerViewModel subscribes to in
        // initListener.
        countryViewModel.queryCountryList();
    }

    @Override
    protected void initListener() {
        // Subscribes to the country-list result before the code box starts asking for filtering.
        observerViewModel();
        phonePrefixEdit.setTextChangeListener(this);
        // Picking a row copies its calling code into the code box and hides the list.
        phonePrefixAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                CountryEntity entity = phonePrefixAdapter.getItem(position);
                if (entity != null) {
                    phonePrefixEdit.setEditText(entity.getPhoneCode());
                }
                // The default search hint comes back only while no result panel is on screen, so a
                // shown result keeps its empty prompt.
                phonePrefixRecycle.setVisibility(View.GONE);
                //选择完国家区号后显示默认提示
                if (contractResultLayout.getVisibility() == View.GONE) {
                    promptTx.setText("搜索规则：输入国家号+手机号码");
                }
            }
        });


        // Moving focus to the phone box closes the suggestion list and restores the search-rule
        // hint.
        phoneEdit.getEditTextView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    phonePrefixRecycle.setVisibility(View.GONE);
                    promptTx.setText("搜索规则：输入国家号+手机号码");
                }
            }
        });

        phonePrefixEdit.getEditTextView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {

            }
        });

    }

    /**
     * Created at field initialisation, so it exists before initData and initListener use it.
     */
    private CountryViewModel countryViewModel = new CountryViewModel();

    private void observerViewModel() {
        countryViewModel.requestSuccess
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Only caches the list; nothing is shown until the user types in the code
                        // box.
                        countryEntities = countryViewModel.getList();
                    }
                });
    }

    /**
     * All five buttons land here through the click listeners set up in the view binding class.
     */
    @OnClick({R.id.addContract_chatBtn,
            R.id.addContract_remarkAddBtn,
            R.id.addContract_remarkSubmitBtn,
            R.id.addContract_searchBtn,
            R.id.back_img})
    void clickBtn(View view) {

        switch (view.getId()) {
            case R.id.back_img:
                finish();
                break;
            case R.id.addContract_searchBtn:
                //搜索
                searchContract();
                break;
            case R.id.addContract_chatBtn:
                // Chatting needs a prior search result; a failed add clears it to null, so the
                // user must search again.
                if (searchResultData == null) {
                    ToastUtils.showShortToast("搜索结果出错，请重新搜索");
                    return;
                }
                // A contact id of 0 is treated as not yet a contact: the tag becomes 1 so that,
                // when the add reply arrives, setContractResultInfo clicks the chat button again
                // with the refreshed model.
                if (searchResultData.getContactId() == 0) {
                    addContractResultFromTag = 1;
                    //跳转聊天（若用户不存在，添加联系人成功后自动跳转）
                    addContract();
                } else {
                    //跳转聊天
                    ChatActivity.startAction(AddContractActivity.this,
                            searchResultData.getContactId(), searchResultData.getContactNum(), searchResultData.getNickName(), searchResultData.getIcon());
                }
                break;
            // Swaps the name label and the chat/remark buttons for the remark input and submit
            // button; setContractResultInfo reverses this.
            case R.id.addContract_remarkAddBtn:
                //添加备注
                remarkNameTx.setVisibility(View.GONE);
                chatBtn.setVisibility(View.GONE);
                remarkAddBtn.setVisibility(View.GONE);
                remarkSubmitBtn.setVisibility(View.VISIBLE);
                remarkNameEdit.setVisibility(View.VISIBLE);
                break;
            // Tag 0 marks a plain add, so a successful reply only refreshes the panel and does not
            // open a chat.
            case R.id.addContract_remarkSubmitBtn:
                //添加联系人
                addContractResultFromTag = 0;
                addContract();
                break;
        }

    }

    /**
     * Last parsed search or add reply, read by the chat button, addContract and the result panel.
     */
    private BookListDataModel searchResultData;
    //0 添加联系人  1 发起聊天自动添加
    private int addContractResultFromTag = 0;

    /**
     * Draws the result panel from a search reply (isSuccess false) or an add reply (isSuccess
     * true). With a model, the panel is shown and the buttons are reset. With null, an add reply
     * restores the disabled buttons and shows a toast, while a search reply hides the panel and
     * reports a data error.
     */
    private void setContractResultInfo(boolean isSuccess, BookListDataModel model) {
        searchResultData = model;

        if (searchResultData != null) {
            //如果数据存在，添加联系人和聊天可点击
            chatBtn.setVisibility(View.VISIBLE);
            remarkNameEdit.setVisibility(View.GONE);
            remarkSubmitBtn.setVisibility(View.GONE);

            remarkNameTx.setVisibility(View.VISIBLE);
            // After an add the remark button is hidden; after a search it is shown here, then set
            // again below depending on whether a nickname exists.
            remarkAddBtn.setVisibility(isSuccess ? View.GONE : View.VISIBLE);
            //添加联系人返回后恢复按钮状态
            if (isSuccess) {
                // Re-enables the buttons that addContract disabled while its request was in
                // flight.
                remarkSubmitBtn.setText("添加");
                remarkSubmitBtn.setEnabled(true);
                chatBtn.setText("发起聊天");
                chatBtn.setEnabled(true);
            }

            promptTx.setText("");
            //防止备注联系人没有清空
            remarkNameEdit.setText("");
            contractResultLayout.setVisibility(View.VISIBLE);
            GlideUtils.loadCircleImage(this, searchResultData.getIcon(), headImg, R.drawable.whats_app_def_icon);
            // Example: phoneCode "44" and phone "7000000000" show "+44 7000000000".
            phoneNumTx.setText("+" + StringUtils.formatNull2Empty(searchResultData.getPhoneCode()) + " " + searchResultData.getPhone());
            if (!TextUtils.isEmpty(searchResultData.getNickName())) {
                remarkNameTx.setText(searchResultData.getNickName());
                remarkAddBtn.setVisibility(View.GONE);
            } else {
                remarkAddBtn.setVisibility(View.VISIBLE);
                // With no nickname, the label shows the code and number joined without a space,
                // e.g. "447000000000". This is the same string addContract uses as the default
                // nickname.
                remarkNameTx.setText(searchResultData.getPhoneCode() + searchResultData.getPhone());
            }

            // The tag is 1 only when the chat button started the add. This replays that click with
            // the new model, which opens ChatActivity if its contact id is non-zero.
            if (addContractResultFromTag == 1) {
                chatBtn.performClick();
            }


        } else {
            // An add reply with no usable model: restore the buttons and pick the toast by which
            // action started the add.
            if (isSuccess) {
                remarkSubmitBtn.setText("添加");
                remarkSubmitBtn.setEnabled(true);
                chatBtn.setText("发起聊天");
                chatBtn.setEnabled(true);
                ToastUtils.showShortToast(addContractResultFromTag == 0 ? "添加联系人失败" : "发起聊天失败");
            } else {
                // A search reply whose data did not become a model.
                contractResultLayout.setVisibility(View.GONE);
                //false说明模型解析失败
                promptTx.setText("搜索结果数据出错");
            }
        }
    }


    /**
     * Runs on the main thread because it updates views directly; each case matches the type string
     * of a socket reply.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(WhatsAppMessageEvent socketResponseModel) {
        switch (socketResponseModel.getType()) {
            case "searchStranger":
                // The payload is turned into a string and reparsed; a null parse result shows the
                // retry prompt.
                BaseMsgResponse searchStrangerResponse = GsonUtils.gsonToBean(socketResponseModel.getData().toString(), BaseMsgResponse.class);
                if (searchStrangerResponse == null) {
                    promptTx.setText("WhatsApp提示您：\n查询无果，请重试");
                    return;
                }
                // Codes "200" and "10001" take the same path. respData is serialised back to JSON
                // and parsed as BookListDataModel, so a null from that parse reaches the error
                // branch of setContractResultInfo.
                if ("200".equals(searchStrangerResponse.getRespCode())) {
                    setContractResultInfo(false, GsonUtils.gsonToBean(GsonUtils.beanToJson(searchStrangerResponse.getRespData()), BookListDataModel.class));
                } else if ("10001".equals(searchStrangerResponse.getRespCode())) {
                    setContractResultInfo(false, GsonUtils.gsonToBean(GsonUtils.beanToJson(searchStrangerResponse.getRespData()), BookListDataModel.class));
                } else if ("10002".equals(searchStrangerResponse.getRespCode())) {
                    promptTx.setText("WhatsApp提示您：\n查询无果，此号码未注册WhatsApp");
                } else if ("10003".equals(searchStrangerResponse.getRespCode())) {
                    // Any code not matched above shows the server message, passed through
                    // ChatHelper.addLineBreak with the full-width colon as separator, or a
                    // fallback text when the message is empty.
                    promptTx.setText("网络繁忙，请稍后再试");
                } else {
                    // 其他信息作为错误信息加入
                    promptTx.setText(TextUtils.isEmpty(searchStrangerResponse.getRespMsg()) ? "未知错误" :
                            ChatHelper.addLineBreak(searchStrangerResponse.getRespMsg(), "："));
                }
                break;
            case "addContact":
                BaseMsgResponse addContractResponse = GsonUtils.gsonToBean(socketResponseModel.getData().toString(), BaseMsgResponse.class);
                // A missing reply or any code other than "200" passes null, which clears
                // searchResultData and restores the buttons.
                if (addContractResponse == null || !"200".equals(addContractResponse.getRespCode())) {
                    //添加联系人
                    setContractResultInfo(true, null);
                    return;
                } else if ("200".equals(addContractResponse.getRespCode())) {
                    //添加联系人成功
                    setContractResultInfo(true, GsonUtils.gsonToBean(GsonUtils.beanToJson(addContractResponse.getRespData()), BookListDataModel.class));
                } else {
                    //添加联系人失败
                    setContractResultInfo(true, null);
                }
                break;
            // Logout events close the screen.
            case "remoteLogout":
            case "appLogOut":
                finish();
                break;
            // Restores the in-flight buttons and shows an unavailable message; searchResultData is
            // kept, so the user can retry without searching again.
            case "plugInsClose":
                remarkSubmitBtn.setText("添加");
                remarkSubmitBtn.setEnabled(true);
                chatBtn.setText("发起聊天");
                chatBtn.setEnabled(true);
                promptTx.setText("WhatsApp功能暂不可用，请稍后重试");
                break;
        }
    }

    @Override
    public void textChange(String text) {

        // Filters the cached country list by the typed text; until the country query returns,
        // countryEntities is still null.
        List<CountryEntity> filterEntities = ChatHelper.getInstance().filterPhonePrefixData(countryEntities, text);

        phonePrefixAdapter.setNewData(filterEntities);
        // With no match the list is hidden: an empty box shows the rule hint, otherwise a
        // no-country-found message.
        if (CollectionUtils.isEmpty(filterEntities)) {
            phonePrefixRecycle.setVisibility(View.GONE);
            if (TextUtils.isEmpty(text)) {
                promptTx.setText("搜索规则：输入国家号+手机号码");
            } else {
                promptTx.setText("没有搜索到国家号");
            }

        } else {
            phonePrefixRecycle.setVisibility(View.VISIBLE);
            promptTx.setText("");
        }
    }

    /**
     * 点击搜索按钮
     */
    private void searchContract() {

        // Both inputs and the user's WhatsApp id are required; each missing value shows a toast
        // and sends nothing.
        String prefixCode = phonePrefixEdit.getEditText();
        String phoneStr = phoneEdit.getEditText();

        if (TextUtils.isEmpty(prefixCode)) {
            ToastUtils.showShortToast("请输入区号");
            return;
        }
        if (TextUtils.isEmpty(phoneStr)) {
            ToastUtils.showShortToast("请输入手机");
            return;
        }

        String whatAppUserId = ChatHelper.getInstance().getUserWhatAppID();
        if (TextUtils.isEmpty(whatAppUserId)) {
            ToastUtils.showShortToast("当前用户信息获取失败，请重新进入WhatsApp");
            return;
        }
        // Hides old results and resets the tag, so a new search never triggers an automatic chat.
        contractResultLayout.setVisibility(View.GONE);
        phonePrefixRecycle.setVisibility(View.GONE);
        addContractResultFromTag = 0;
        promptTx.setText("搜索中...");
        // The request carries type, phoneCode, phone and localId; the reply comes back as a
        // "searchStranger" event.
        Map<String, String> params = new HashMap<>();
        params.put("type", "searchStranger");
        params.put("phoneCode", prefixCode);
        params.put("phone", phoneStr);
        params.put("localId", whatAppUserId);
        SocketHelper.getInstance().sendMessage(GsonUtils.beanToJson(params));

    }


    /**
     * Sends an addContact request for the current search result; the reply is handled in the
     * "addContact" case of event.
     */
    private void addContract() {
        // Needs a search result that has both a phone and a calling code.
        if (searchResultData == null || TextUtils.isEmpty(searchResultData.getPhone()) || TextUtils.isEmpty(searchResultData.getPhoneCode())) {
            ToastUtils.showShortToast("数据出错，请重新搜索");
            return;
        }

        String whatAppUserId = ChatHelper.getInstance().getUserWhatAppID();
        if (TextUtils.isEmpty(whatAppUserId)) {
            ToastUtils.showShortToast("当前用户信息获取失败，请重新进入WhatsApp");
            return;
        }

        // Default nickname when the remark box is empty, e.g. "44" + "7000000000" gives
        // "447000000000".
        String phoneNumStr = searchResultData.getPhoneCode() + searchResultData.getPhone();
        String nickName;
        if (!TextUtils.isEmpty(remarkNameEdit.getText())) {
            nickName = remarkNameEdit.getText().toString();
        } else {
            nickName = phoneNumStr;
        }

        //点击添加联系人
        remarkSubmitBtn.setEnabled(false);
        // Both buttons stay disabled until the reply or a plugInsClose event re-enables them,
        // which blocks a second add request while one is pending.
        remarkSubmitBtn.setText("添加中");
        chatBtn.setEnabled(false);
        chatBtn.setText("启动中...");
        Map<String, Object> params = new HashMap<>();
        params.put("type", "addContact");
        params.put("phoneCode", searchResultData.getPhoneCode());
        params.put("phone", searchResultData.getPhone());
        params.put("localId", whatAppUserId);
        params.put("contactNum", searchResultData.getContactNum());
        params.put("nickName", nickName);
        SocketHelper.getInstance().sendMessage(GsonUtils.beanToJson(params));

    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks SocketHelper to reconnect each time the screen returns to the foreground, so search
        // and add replies can arrive.
        SocketHelper.getInstance().reConnect();
    }
}
