/*
 * Shows a screen for entering one email address and returning it to the caller. init binds the
 * views. setEvent makes the back icon close without a result. The confirm text returns the address
 * under "mail" with result code 997, but only when BaseUtils.isEmail accepts it. Otherwise the
 * screen stays open with a toast.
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

import com.drasavel.crm.ABKE.R;
import com.drasavel.crm.ABKE.base.activity.BaseActivity;
import com.drasavel.crm.ABKE.utils.BaseUtils;

public class AddMailActivity extends BaseActivity {

    /**
     * Each field is set by the generated binder in this package, which needs package access.
     */
    @Bind(R.id.iv_add_mail_back)
    ImageView ivAddMailBack;
    @Bind(R.id.tv_add_mail)
    TextView tvAddMail;
    @Bind(R.id.tv_add_mail_sure)
    TextView tvAddMailSure;
    @Bind(R.id.rl_add_mail)
    RelativeLayout rlAddMail;
    @Bind(R.id.v2)
    View v2;
    @Bind(R.id.tv_add_contact_mail)
    TextView tvAddContactMail;
    @Bind(R.id.v_add_contact_mail1)
    View vAddContactMail1;
    @Bind(R.id.v_add_contact_mail2)
    View vAddContactMail2;
    @Bind(R.id.et_add_contact_mail)
    EditText etAddContactMail;
    @Bind(R.id.rl_add_contact_mail)
    RelativeLayout rlAddContactMail;

    @Override
    protected int getContentViewId() {
        // The ids bound in this class must all exist in this layout.
        return R.layout.activity_add_mail;
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        hintTitileBar();
    }

    @Override
    protected void setEvent() {
        ivAddMailBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing here leaves the default cancelled result, with no "mail" extra.
                finish();
            }
        });
        tvAddMailSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mail = etAddContactMail.getText().toString();
                // The raw text is passed as typed, without trimming. Acceptance depends entirely
                // on BaseUtils.isEmail.
                if (BaseUtils.isEmail(mail)) {
                    Intent intent = new Intent();
                    intent.putExtra("mail", mail);
                    // 997 is the same result code used by AddContactTypeActivity. Callers tell the
                    // two apart by their request or by the extra keys.
                    setResult(997, intent);
                    finish();
                } else {
                    // On rejection the input is kept and nothing is returned. The toast says the
                    // email format is wrong.
                    Toast.makeText(AddMailActivity.this, "邮箱格式不正确", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
