package com.drasavel.crm.abker.im.whatsapp.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.im.SocketHelper;
import com.drasavel.crm.abker.im.event.WhatsAppMessageEvent;
import com.drasavel.crm.abker.im.model.JumpPageData;
import com.drasavel.crm.abker.im.model.VerifyCodeData;
import com.drasavel.crm.abker.im.model.send.GetCodeModel;
import com.drasavel.crm.abker.im.whatsapp.SendMsgHelper;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.OnMultiClickListener;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * WhatsApp 登录第一步：输入手机号，向 WhatsApp 申请短信验证码；服务器回 jumpPage 2 时进入输入验证码页。
 */
public class ImLoginActivity extends BaseAbKeActivity {

    private ImageView backImg;
    private TextView middleTx;
    private EditText phoneEdit;
    private TextView nextBtn;
    private LinearLayout loadingLayout;
    private ImageView loadingImg;
    private TextView loadingTx;
    /** Only the screen in front answers socket events; the code and nickname screens handle theirs. */
    private boolean inFront;

    public static void startAction(Context context) {
        context.startActivity(new Intent(context, ImLoginActivity.class));
    }

    /**
     * 还原备份失败后重新登录：提示用户重新输入手机号。
     */
    public static void startActionFromBackUpFailLoginAgain(Context context) {
        Intent intent = new Intent(context, ImLoginActivity.class);
        intent.putExtra("loginAgain", true);
        context.startActivity(intent);
    }

    @Override
    public void setStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_im_login;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void initView() {
        backImg = findViewById(R.id.titleBarIm_backImg);
        middleTx = findViewById(R.id.titleBarIm_middleTx);
        phoneEdit = findViewById(R.id.imLogin_phoneEdit);
        nextBtn = findViewById(R.id.imLogin_nextBtn);
        loadingLayout = findViewById(R.id.imLoading_loadingLayout);
        loadingImg = findViewById(R.id.imLoading_loadingImg);
        loadingTx = findViewById(R.id.imLoading_loadingTx);
        ((AnimationDrawable) loadingImg.getBackground()).start();
        middleTx.setText(getIntent().getBooleanExtra("loginAgain", false) ? "重新登录 WhatsApp" : "登录 WhatsApp");
        // 登录要用 socket：先建好连接
        SocketHelper.getInstance().initWebSocket();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        backImg.setOnClickListener(v -> finish());
        nextBtn.setOnClickListener(new OnMultiClickListener() {
            @Override
            public void onMultiClick(View v) {
                String phone = phoneEdit.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtils.showShortToast("请输入手机号");
                    return;
                }
                KeyBoardUtils.hideSoftInput(ImLoginActivity.this);
                setLoadingPage(View.VISIBLE, getString(R.string.loading_state_sending));
                SendMsgHelper.getInstance().getVerifyCode(phone, GetCodeModel.CODE_TYPE_MESSAGE, GetCodeModel.CODE_GET_FIRST);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        inFront = true;
        SocketHelper.getInstance().reConnect();
    }

    @Override
    public void onPause() {
        super.onPause();
        inFront = false;
    }

    private void setLoadingPage(int visibility, String text) {
        loadingLayout.setVisibility(visibility);
        if (!TextUtils.isEmpty(text)) {
            loadingTx.setText(text);
        }
    }

    /**
     * jumpPage：2 输入验证码、3 设置昵称、4/5 显示/隐藏加载；appLogin：申请验证码失败的原因。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(WhatsAppMessageEvent msg) {
        if (!inFront) {
            return;
        }
        String data = msg.getData() == null ? null : msg.getData().toString();
        switch (msg.getType()) {
            case "jumpPage":
                JumpPageData page = GsonUtils.gsonToBean(data, JumpPageData.class);
                if (page == null) {
                    setLoadingPage(View.GONE, null);
                    ToastUtils.showShortToast("操作失败");
                    return;
                }
                switch (page.getPage()) {
                    case JumpPageData.PAGE_CODE:
                        setLoadingPage(View.GONE, null);
                        ImInputCodeActivity.startAction(this, page, true);
                        break;
                    case JumpPageData.PAGE_NICKNAME:
                        setLoadingPage(View.GONE, null);
                        ImNickNameActivity.startAction(this, page, true);
                        break;
                    case JumpPageData.PAGE_LOADING:
                        setLoadingPage(View.VISIBLE, page.getDescription());
                        break;
                    default:
                        setLoadingPage(View.GONE, null);
                        break;
                }
                break;
            case "appLogin":
                VerifyCodeData codeData = GsonUtils.gsonToBean(data, VerifyCodeData.class);
                if (codeData != null && !"SUCCESS".equals(codeData.getCode())) {
                    setLoadingPage(View.GONE, null);
                    ToastUtils.showGlobalMessage(StringUtils.isEmpty(codeData.getMsg()) ? "发送失败" : codeData.getMsg());
                }
                break;
            default:
                break;
        }
    }
}
