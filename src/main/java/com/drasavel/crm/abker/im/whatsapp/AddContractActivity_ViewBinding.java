/*
 * Butter Knife view binder for AddContractActivity. The constructor looks up each required view
 * under a root view and stores it in the activity's package-private fields. It attaches debouncing
 * click listeners to the five clickable views, and each listener calls clickBtn. It keeps its own
 * references to those five views so unbind can detach their listeners after nulling the activity
 * fields. Binding must follow layout inflation, and unbind may run only once.
 */
package com.drasavel.crm.abker.im.whatsapp;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.widght.CommonEditText;

public class AddContractActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here marks the bindings as already
     * released.
     */
    private AddContractActivity target;

    /**
     * Held only so unbind can remove the click listeners; the activity has its own fields for
     * three of these.
     */
    private View chatBtnView;
    private View remarkAddBtnView;
    private View remarkSubmitBtnView;
    private View backImgView;
    private View searchBtnView;

    public AddContractActivity_ViewBinding(AddContractActivity target) {
        // Uses the window's decor view as the lookup root, so the content view must already be set
        // when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public AddContractActivity_ViewBinding(AddContractActivity target, View source) {
        this.target = target;

        // Throws if the id is absent or the view is not a TextView; the string names the field in
        // that error message.
        target.titleView = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'titleView'", TextView.class);


        // Reused for each clickable view: it is found, cast into its field, remembered and given a
        // listener.
        View view;

        //区号列表
        target.phonePrefixRecycle = Utils.findRequiredViewAsType(source, R.id.addContract_phonePrefixRecycle, "field 'phonePrefixRecycle'", RecyclerView.class);

        //区号搜索框
        target.phonePrefixEdit = Utils.findRequiredViewAsType(source, R.id.addContract_phonePrefixEdit, "field 'phonePrefixEdit'", CommonEditText.class);

        //手机号搜索框
        target.phoneEdit = Utils.findRequiredViewAsType(source, R.id.addContract_phoneEdit, "field 'phoneEdit'", CommonEditText.class);

        //提示信息
        target.promptTx = Utils.findRequiredViewAsType(source, R.id.addContract_promptTx, "field 'promptTx'", TextView.class);

        //联系人昵称（默认手机号）
        target.remarkNameTx = Utils.findRequiredViewAsType(source, R.id.addContract_remarkNameTx, "field 'remarkNameTx'", TextView.class);

        //联系人手机号
        target.phoneNumTx= Utils.findRequiredViewAsType(source, R.id.addContract_phoneNum, "field 'phoneNumTx'", TextView.class);

        //添加联系人备注昵称
        target.remarkNameEdit = Utils.findRequiredViewAsType(source, R.id.addContract_remarkNameEdit, "field 'remarkNameEdit'", EditText.class);

        //聊天按钮
        view = Utils.findRequiredView(source, R.id.addContract_chatBtn, "field 'chatBtn' and method 'clickBtn'");
        target.chatBtn = Utils.castView(view, R.id.addContract_chatBtn, "field 'chatBtn'", TextView.class);
        chatBtnView = view;
        // The debouncing listener drops a tap that comes too soon after another, then forwards the
        // view to clickBtn, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBtn(p0);
            }
        });

        //添加备注按钮
        view = Utils.findRequiredView(source, R.id.addContract_remarkAddBtn, "field 'remarkAddBtn' and method 'clickBtn'");
        target.remarkAddBtn = Utils.castView(view, R.id.addContract_remarkAddBtn, "field 'remarkAddBtn'", TextView.class);
        remarkAddBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBtn(p0);
            }
        });

        //备注提交按钮
        view = Utils.findRequiredView(source, R.id.addContract_remarkSubmitBtn, "field 'remarkSubmitBtn' and method 'clickBtn'");
        target.remarkSubmitBtn = Utils.castView(view, R.id.addContract_remarkSubmitBtn, "field 'remarkSubmitBtn'", TextView.class);
        remarkSubmitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBtn(p0);
            }
        });

        //联系人头像
        target.headImg = Utils.findRequiredViewAsType(source, R.id.addContract_headImg, "field 'headImg'", ImageView.class);

        //聊天对象信息布局区域
        target.contractResultLayout = Utils.findRequiredViewAsType(source, R.id.addContract_contractLayout, "field 'contractResultLayout'", LinearLayout.class);
        // The back image has no field in the activity; it is looked up only to route its click to
        // clickBtn.
        view = Utils.findRequiredView(source, R.id.back_img, "method 'clickBtn'");
        backImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBtn(p0);
            }
        });
        // The search button likewise has no activity field and is bound only for its click.
        searchBtnView = Utils.findRequiredView(source, R.id.addContract_searchBtn, "method 'clickBtn'");
        view = searchBtnView;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickBtn(p0);
            }
        });

    }

    @Override
    public void unbind() {
        // Reads target into a local first, so the check and the field clearing below use the same
        // reference.
        AddContractActivity target = this.target;
        // A second call finds null here and throws instead of clearing twice.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        target.titleView = null;

        //区号列表
        target.phonePrefixRecycle = null;
        //区号搜索框
        target.phonePrefixEdit = null;

        //手机号搜索框
        target.phoneEdit = null;

        //提示信息
        target.promptTx = null;

        //联系人昵称（默认手机号）
        target.remarkNameTx = null;

        //联系人手机号
        target.phoneNumTx = null;

        //添加联系人备注昵称
        target.remarkNameEdit = null;

        //聊天按钮
        target.chatBtn = null;

        //添加备注按钮
        target.remarkAddBtn = null;

        //备注提交按钮
        target.remarkSubmitBtn = null;

        //联系人头像
        target.headImg = null;

        //聊天对象信息布局区域
        target.contractResultLayout = null;


        // Detaching the listeners releases the anonymous classes that captured the activity, so
        // the views no longer hold a reference to it.
        chatBtnView.setOnClickListener(null);
        chatBtnView = null;
        remarkAddBtnView.setOnClickListener(null);
        remarkAddBtnView = null;
        remarkSubmitBtnView.setOnClickListener(null);
        remarkSubmitBtnView = null;
        backImgView.setOnClickListener(null);
        backImgView = null;
        searchBtnView.setOnClickListener(null);
        searchBtnView = null;

    }
}
