/*
 * Lets the user edit one e-mail address and pass it back to the screen that started this one. init
 * binds the views, calls hintTitleBar, fills the text box from the "mail" extra and keeps the
 * "position" extra. setEvent wires the buttons. Confirming checks the text with BaseUtils.isEmail;
 * if it passes, the activity returns result code 102 with the address and the unchanged position.
 * Otherwise it shows a toast and stays open.
 */
package com.drasavel.crm.ABKE.activity.customer.contact;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.activity.BaseActivity;
import com.drasavel.crm.abker.utils.BaseUtils;

public class ModifyMailActivity extends BaseActivity {


    @Bind(R.id.iv_modify_mail_back)
    ImageView ivModifyMailBack;
    @Bind(R.id.tv_modify_mail)
    TextView tvModifyMail;
    @Bind(R.id.tv_modify_mail_sure)
    TextView tvModifyMailSure;
    @Bind(R.id.rl_modify_mail)
    RelativeLayout rlModifyMail;
    @Bind(R.id.v2)
    View v2;
    @Bind(R.id.tv_modify_contact_mail)
    TextView tvModifyContactMail;
    @Bind(R.id.v_modify_contact_mail1)
    View vModifyContactMail1;
    @Bind(R.id.v_modify_contact_mail2)
    View vModifyContactMail2;
    @Bind(R.id.et_modify_contact_mail)
    EditText etModifyContactMail;
    @Bind(R.id.rl_modify_contact_mail)
    RelativeLayout rlModifyContactMail;

    /**
     * The index sent by the caller. It stays -1 when no "position" extra is given, and it is
     * returned unchanged: an extra of 3 comes back as 3.
     */
    private int mPosition = -1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_modify_mail;
    }

    @Override
    protected void init() {
        // Must run before initOptions and before the listeners use any view, because the bound
        // fields are null until this call.
        ButterKnife.bind(this);
        hintTitleBar();
        initOptions(getIntent());
    }

    /**
     * A missing "mail" extra yields null, which setText shows as an empty box.
     */
    private void initOptions(Intent intent) {
        String mail = intent.getStringExtra("mail");
        mPosition = intent.getIntExtra("position",-1);
        etModifyContactMail.setText(mail);
    }

    @Override
    protected void setEvent() {
        ivModifyMailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without calling setResult, so the caller gets RESULT_CANCELED and no
                // data.
                finish();
            }
        });
        tvModifyMailSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = etModifyContactMail.getText().toString();
                // Only text that BaseUtils.isEmail accepts is returned. An empty box or a badly
                // formed address keeps the screen open.
                if (BaseUtils.isEmail(s)){
                    Intent intent = new Intent();
                    intent.putExtra("mail",s);
                    intent.putExtra("position",mPosition);
                    // The caller has to look for result code 102. The address is passed exactly as
                    // typed, with no trimming.
                    setResult(102,intent);
                    finish();
                }else {
                    Toast.makeText(ModifyMailActivity.this, "邮箱格式不正确", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Nulls the bound view fields so that the finished activity no longer holds its views.
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
