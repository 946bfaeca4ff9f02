/*
 * Shows a single-choice list dialog. A Builder collects labels, the string list, the first
 * selection and flags, and newInstance copies them into the fragment's argument Bundle. initData
 * reads them back to fill the title, the two buttons and a CommonListSingleAdapter on the
 * RecyclerView. Only the listener skips the Bundle and is set straight on the instance. The left
 * button dismisses and reports the type; the right button reports the type and the adapter's
 * current selection, and may dismiss.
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
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.widght.dialog.adapter.CommonListSingleAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommonListSingleDialog extends BaseDialogFragment {

    @BindView(R.id.dialogCommonList_rightText)
    TextView rightText;
    @BindView(R.id.dialogCommonList_leftText)
    TextView leftText;
    @BindView(R.id.dialogCommonList_title)
    TextView titleText;
    @BindView(R.id.dialogCommonList_btnLine)
    View btnLineView;
    @BindView(R.id.dialogCommonList_recycleView)
    RecyclerView recyclerView;

    /**
     * Held outside the arguments because a Bundle cannot carry it; stays null unless setListener
     * was called before create.
     */
    private CommonListSingleDialogListener listener;
    /**
     * Created in initData; clickSure reads the chosen position from it.
     */
    private CommonListSingleAdapter commonListSingleAdapter;

    /**
     * Caller tag read from the arguments in initData and passed to both listener callbacks, so one
     * listener can tell several dialogs apart.
     */
    private int type;
    /**
     * Read in initData; decides whether a tap on the root layout closes the dialog.
     */
    private boolean canceledOnTouchOutside;

    /**
     * newInstance writes every field into the Bundle even when its setter was never called. Unset
     * fields go in as null strings, 0 ints and false booleans, except for the non-zero defaults
     * declared below.
     */
    public static class Builder {

        private String title;
        private String content;
        private String rightStr;
        private String leftStr;
        private ArrayList<String> listDatas;
        /**
         * Stays 0 unless set, and newInstance always writes it, so initData's -1 fallback applies
         * only to arguments that lack the key. When selectStr is empty, position 0 then goes to
         * the adapter.
         */
        private int selectPosition;
        /**
         * Selects by matching text; when non-empty it takes precedence over selectPosition in
         * initData.
         */
        private String selectStr;
        private String unit;

        private CommonListSingleDialogListener listener;
        private int checkBoxGravity = Gravity.RIGHT;
        /**
         * When false, the right button only reports the selection and the dialog stays open.
         */
        private boolean clickRightDismiss = true;

        private int type; //不同dialog标识
        private boolean cancelable;
        private boolean canceledOnTouchOutside;

        public Builder(){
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

        public Builder setListener(CommonListSingleDialogListener listener) {
            this.listener = listener;
            return this;
        }
        public Builder setClickRightDismiss(boolean clickRightDismiss) {
            this.clickRightDismiss = clickRightDismiss;
            return this;
        }


        public Builder setSelectStr(String selectStr) {
            this.selectStr = selectStr;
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

        public Builder setListDatas(List<String> listDatas) {
            // Bundle.putStringArrayList needs an ArrayList, so any other List is copied into one;
            // a null or an ArrayList is stored as the same reference.
            this.listDatas = listDatas == null || listDatas instanceof ArrayList ? (ArrayList<String>) listDatas : new ArrayList<>(listDatas);
            return this;
        }

        public Builder setSelectPosition(int selectPosition) {
            this.selectPosition = selectPosition;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setUnit(String unit) {
            this.unit = unit;
            return this;
        }

        public CommonListSingleDialog create() {
            return CommonListSingleDialog.newInstance(this);
        }
    }

    /**
     * Writes each Builder field under a string key that initData reads back by the same name; a
     * key spelled differently on either side yields the getter's default.
     */
    public static CommonListSingleDialog newInstance(Builder builder){
        CommonListSingleDialog commonLoadingDialog = new CommonListSingleDialog();
        Bundle bundle = new Bundle();
        bundle.putString("content", builder.content);
        bundle.putBoolean("cancelable", builder.cancelable);
        bundle.putBoolean("canceledOnTouchOutside", builder.canceledOnTouchOutside);
        bundle.putString("title", builder.title);
        bundle.putString("leftStr", builder.leftStr);
        bundle.putString("rightStr", builder.rightStr);
        bundle.putString("selectStr", builder.selectStr);
        bundle.putInt("type", builder.type);
        bundle.putBoolean("clickRightDismiss", builder.clickRightDismiss);
        bundle.putStringArrayList("listDatas", builder.listDatas);
        bundle.putInt("selectPosition", builder.selectPosition);
        bundle.putInt("checkBoxGravity", builder.checkBoxGravity);
        bundle.putString("unit", builder.unit);
        commonLoadingDialog.setArguments(bundle);
        commonLoadingDialog.listener = builder.listener;
        return commonLoadingDialog;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.dialog_common_list;
    }

    @Override
    public void initData() {
        // Without arguments there is nothing to show, so the dialog closes at once.
        if(getArguments() == null){
            dismiss();
            return;
        }

        String title = getArguments().getString("title");
        // Bundle.getString with a default also returns the default when the stored value is null,
        // so an unset label shows the default text. Pass an empty string to hide a button.
        String leftStr = getArguments().getString("leftStr", "取消");
        String rightStr = getArguments().getString("rightStr", "确定");
        String selectStr = getArguments().getString("selectStr");
        String unit = getArguments().getString("unit");

        ArrayList<String> listDatas = getArguments().getStringArrayList("listDatas");
        int selectPosition = getArguments().getInt("selectPosition",-1);
        int checkBoxGravity  = getArguments().getInt("checkBoxGravity", Gravity.RIGHT);


        type = getArguments().getInt("type");
        boolean cancelable = getArguments().getBoolean("cancelable", false);
        canceledOnTouchOutside = getArguments().getBoolean("canceledOnTouchOutside", false);

        setCancelable(cancelable);

        // A null or empty list leaves nothing to choose from, so a toast asks for data and the
        // dialog closes before any view is filled.
        if(CollectionUtils.isEmpty(listDatas)){
            ToastUtils.showShortToast("请设置数据");
            dismiss();
            return;
        }

        if(TextUtils.isEmpty(title)){
            titleText.setVisibility(View.GONE);
        }else{
            titleText.setText(title);
            titleText.setVisibility(View.VISIBLE);
        }

        // The divider shows only when both buttons are shown. For example, leftStr "" with
        // rightStr unset hides the divider and the left button, but keeps the right button with
        // its default label.
        if(TextUtils.isEmpty(leftStr) || TextUtils.isEmpty(rightStr)){
            btnLineView.setVisibility(View.GONE);
        }else {
            btnLineView.setVisibility(View.VISIBLE);
        }

        if(TextUtils.isEmpty(leftStr)){
            leftText.setVisibility(View.GONE);
        }else {
            leftText.setText(leftStr);
            leftText.setVisibility(View.VISIBLE);
        }

        if(TextUtils.isEmpty(rightStr)){
            rightText.setVisibility(View.GONE);
        }else {
            rightText.setText(rightStr);
            rightText.setVisibility(View.VISIBLE);
        }


        commonListSingleAdapter = new CommonListSingleAdapter(listDatas);
        // Only a non-empty unit is passed on; otherwise the adapter keeps its own setting.
        if(!TextUtils.isEmpty(unit)){
            commonListSingleAdapter.setUnit(unit);
        }
        commonListSingleAdapter.setCheckBoxGravity(checkBoxGravity);

        // Text match wins over position. With items ["a","b","c"] and selectStr "b", the loop
        // stops at index 1. If no item equals selectStr, no position is set here at all.
        if(!TextUtils.isEmpty(selectStr)){
            for(int i = 0 ; i < listDatas.size(); i++){
                if(selectStr.equals(listDatas.get(i))){
                    commonListSingleAdapter.setNowSelectPosition(i);
                    break;
                }
            }
        }else {
            commonListSingleAdapter.setNowSelectPosition(selectPosition);
        }
        recyclerView.setAdapter(commonListSingleAdapter);

    }


    /**
     * Bound to the root layout; while canceledOnTouchOutside is false a tap there does nothing.
     */
    @OnClick(R.id.dialogCommonList_layout)
    void clickDialogLayout(){
        if(canceledOnTouchOutside){
            dismiss();
        }
    }

    @OnClick(R.id.dialogCommonList_leftText)
    void clickCancelDialog() {
        // Dismisses before notifying; the left callback gets only the type, not the selection.
        dismiss();
        if(listener != null){
            listener.clickLeftBtn(type);
        }
    }

    @OnClick(R.id.dialogCommonList_rightText)
    void clickSure() {
        // Without a listener the right button does nothing at all, not even dismiss, whatever
        // clickRightDismiss holds.
        if(listener == null){
            return;
        }
        listener.clickRightBtn(type,commonListSingleAdapter.getNowSelectPosition());
        // Reads the flag straight from the arguments. getBoolean falls back to false only when the
        // key is missing, and newInstance always writes it, so the Builder's default of true
        // normally applies.
        if(getArguments() != null && getArguments().getBoolean("clickRightDismiss")){
            dismiss();
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {

    }

    /**
     * No-op listener, so a caller can subclass it and override only the callback it needs.
     */
    public static class CommonListSingleDialogImpl implements CommonListSingleDialogListener{

        @Override
        public void clickLeftBtn(int type) {

        }

        @Override
        public void clickRightBtn(int type,int selectPosition) {

        }
    }

    public interface CommonListSingleDialogListener{
        void clickLeftBtn(int type);
        /**
         * selectPosition is whatever the adapter holds at the moment the right button is tapped.
         */
        void clickRightBtn(int type,int selectPosition);
    }
}
