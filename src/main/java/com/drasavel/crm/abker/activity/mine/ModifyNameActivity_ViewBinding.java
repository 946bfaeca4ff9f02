/*
 * Binds the views of the name-editing screen to fields of ModifyNameActivity and clears them
 * again. The constructor looks up each view by id in the given root and stores it on the target.
 * unbind() nulls the same fields and may run only once per binding.
 */
package com.drasavel.crm.abker.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class ModifyNameActivity_ViewBinding implements Unbinder {
    private ModifyNameActivity target;

    @UiThread
    public ModifyNameActivity_ViewBinding(ModifyNameActivity target) {
        // Searches the window's decor view, so any view in the activity's whole layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ModifyNameActivity_ViewBinding(ModifyNameActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the quoted field when the id is
        // missing or the view has a different type.
        target.ivMineModifyNameBack = Utils.findRequiredViewAsType(source, R.id.iv_mine_modify_name_back, "field 'ivMineModifyNameBack'", ImageView.class);
        target.tvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'tvMine'", TextView.class);
        target.tvMineModifyNameSave = Utils.findRequiredViewAsType(source, R.id.tv_mine_modify_name_save, "field 'tvMineModifyNameSave'", TextView.class);
        target.rlMineModifyNameHeader = Utils.findRequiredViewAsType(source, R.id.rl_mine_modify_name_header, "field 'rlMineModifyNameHeader'", RelativeLayout.class);
        // Stored as a plain View with no cast, so any widget type is accepted for this id.
        target.vMineModifyName1 = Utils.findRequiredView(source, R.id.v_mine_modify_name_1, "field 'vMineModifyName1'");
        target.etModifyName = Utils.findRequiredViewAsType(source, R.id.et_modify_name, "field 'etModifyName'", EditText.class);
    }

    @Override
    public void unbind() {
        ModifyNameActivity target = this.target;
        // A second unbind call hits this check because target was nulled the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMineModifyNameBack = null;
        target.tvMine = null;
        target.tvMineModifyNameSave = null;
        target.rlMineModifyNameHeader = null;
        target.vMineModifyName1 = null;
        target.etModifyName = null;
    }
}
