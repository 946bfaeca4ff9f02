/*
 * A dialog that lists strings in a RecyclerView through CommonListAdapter, with an optional title
 * and up to two buttons. Builder collects the options, and create calls newInstance, which copies
 * them into the arguments Bundle; the listener is the exception and is assigned straight to the
 * fragment field. initData reads the options back, sets the visibility of each view and builds the
 * adapter from the list and the preselected entries. The left button dismisses and reports type.
 * The right button reports type plus the adapter's current selection, and dismisses when
 * clickRightDismiss is set.
 */
package com.drasavel.crm.abker.widght.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.BaseDialogFragment;
import com.drasavel.crm.abker.widght.dialog.adapter.CommonListAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommonListDialog extends BaseDialogFragment {
    @BindView(R.id.dialogCommonList_title)
    TextView titleText;
    @BindView(R.id.dialogCommonList_recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.dialogCommonList_btnLine)
    View btnLineView;
    @BindView(R.id.dialogCommonList_leftText)
    TextView leftText;
    @BindView(R.id.dialogCommonList_rightText)
    TextView rightText;
    /**
     * The listener is held only in this field, not in the Bundle. When it is null, button clicks
     * just dismiss or do nothing.
     */
    private CommonListDialogListener listener;
    private CommonListAdapter commonListAdapter;
    /**
     * An int that the dialog treats as opaque and echoes back to the listener, so one listener can
     * tell several dialogs apart.
     */
    private int type;
    private boolean canceledOnTouchOutside;

    public static CommonListDialog newInstance(final Builder builder) {

        CommonListDialog fragment = new CommonListDialog();
        Bundle args = new Bundle();
        args.putString("content", builder.content);
        args.putBoolean("cancelable", builder.cancelable);
        args.putBoolean("canceledOnTouchOutside", builder.canceledOnTouchOutside);
        args.putString("title", builder.title);
        args.putString("leftStr", builder.leftStr);
        args.putString("rightStr", builder.rightStr);
        args.putInt("type", builder.type);
        args.putBoolean("clickRightDismiss", builder.clickRightDismiss);
        args.putStringArrayList("listDatas", builder.listDatas);
        args.putStringArrayList("selectDatas", builder.selectDatas);
        args.putInt("checkBoxGravity", builder.checkBoxGravity);
        fragment.setArguments(args);
        // The listener cannot go in a Bundle, so it is set on the instance directly.
        fragment.listener = builder.listener;
        return fragment;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.dialog_common_list;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    public void initData() {
        if (getArguments() == null) {
            dismiss();
            return;
        }
        String title = getArguments().getString("title");
        // Bundle.getString returns the default when the value is null, so an unset button text
        // becomes "取消" or "确定". Passing "" instead hides that button; for example, setLeftStr("")
        // leaves only the right button and hides the divider.
        String leftStr = getArguments().getString("leftStr", "取消");
        String rightStr = getArguments().getString("rightStr", "确定");
        ArrayList<String> listDatas = getArguments().getStringArrayList("listDatas");
        ArrayList<String> selectDatas = getArguments().getStringArrayList("selectDatas");
        // The default matches Builder's own default of Gravity.RIGHT.
        int checkBoxGravity = getArguments().getInt("checkBoxGravity", Gravity.RIGHT);
        type = getArguments().getInt("type");
        boolean cancelable = getArguments().getBoolean("cancelable", false);
        this.canceledOnTouchOutside = getArguments().getBoolean("canceledOnTouchOutside", false);
        // This only governs the back key and the framework's own cancel. Taps on the backdrop are
        // handled by clickDialogLayout using canceledOnTouchOutside.
        setCancelable(cancelable);
        if (TextUtils.isEmpty(title)) {
            titleText.setVisibility(View.GONE);
        } else {
            titleText.setText(title);
            titleText.setVisibility(View.VISIBLE);
        }
        // The divider between the buttons shows only when both buttons are visible.
        if (TextUtils.isEmpty(leftStr) || TextUtils.isEmpty(rightStr)) {
            btnLineView.setVisibility(View.GONE);
        } else {
            btnLineView.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(leftStr)) {
            leftText.setVisibility(View.GONE);
        } else {
            leftText.setText(leftStr);
            leftText.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(rightStr)) {
            rightText.setVisibility(View.GONE);
        } else {
            rightText.setText(rightStr);
            rightText.setVisibility(View.VISIBLE);
        }
        commonListAdapter = new CommonListAdapter(listDatas);
        commonListAdapter.setCheckBoxGravity(checkBoxGravity);
        // Entries in selectDatas start out selected in the list.
        commonListAdapter.setNowSelectUser(selectDatas);
        recyclerView.setAdapter(commonListAdapter);
    }

    @OnClick(R.id.dialogCommonList_layout)
    void clickDialogLayout() {
        // A backdrop tap dismisses only when allowed, and it never notifies the listener.
        if (canceledOnTouchOutside) {
            dismiss();
        }
    }

    @OnClick(R.id.dialogCommonList_leftText)
    void clickCancelDialog() {
        // Dismissal is requested before the callback, so the listener runs while the dialog is
        // already closing.
        dismiss();

        if (listener != null) {
            listener.clickLeftBtn(type);
        }
    }

    @OnClick(R.id.dialogCommonList_rightText)
    void clickSure() {
        if (listener != null) {
            // The selection is read from the adapter created in initData, so this needs initData
            // to have run.
            listener.clickRightBtn(type, commonListAdapter.getNowSelectUser());
        }


        // clickRightDismiss defaults to true in Builder. Setting it to false keeps the dialog open
        // after the right button, for example so the caller can reject the selection.
        if (getArguments() != null &&
                getArguments().getBoolean("clickRightDismiss")) {
            dismiss();
        }
    }

    public static class Builder {
        private boolean cancelable;
        private boolean canceledOnTouchOutside;
        private String title;
        private String content;
        private String leftStr;
        private String rightStr;
        private int checkBoxGravity = Gravity.RIGHT;
        private CommonListDialogListener listener;
        /**
         * The right button closes the dialog unless this is turned off.
         */
        private boolean clickRightDismiss = true;
        private int type;
        private ArrayList<String> listDatas;
        private ArrayList<String> selectDatas;

        public Builder() {

        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setLeftStr(String leftStr) {
            this.leftStr = leftStr;
            return this;
        }

        public Builder setRightStr(String rightStr) {
            this.rightStr = rightStr;
            return this;
        }

        public Builder setCheckBoxGravity(int checkBoxGravity) {
            this.checkBoxGravity = checkBoxGravity;
            return this;
        }

        public Builder setListener(CommonListDialogListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setClickRightDismiss(boolean clickRightDismiss) {
            this.clickRightDismiss = clickRightDismiss;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setType(int type) {
            this.type = type;
            return this;
        }

        public Builder setListDatas(ArrayList<String> listDatas) {
            this.listDatas = listDatas;
            return this;
        }

        public Builder setSelectDatas(ArrayList<String> selectDatas) {
            this.selectDatas = selectDatas;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /**
         * Equivalent to calling newInstance with this builder.
         */
        public CommonListDialog create() {
            return newInstance(this);
        }
    }

    public interface CommonListDialogListener {
        void clickLeftBtn(int type);

        void clickRightBtn(int type, List<String> selectedUsers);
    }

    /**
     * An empty implementation of both callbacks, so callers can override just the one they need.
     */
    public static class CommonListDialogImpl implements CommonListDialogListener {
        @Override
        public void clickLeftBtn(int type) {

        }

        @Override
        public void clickRightBtn(int type, List<String> selectedUsers) {

        }
    }
}
