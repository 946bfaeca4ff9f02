/*
 * Shows a bottom sheet of string options with an optional title and reports the chosen string to a
 * BottomDialogListener once a slide-out animation has finished. newInstance packs the list and
 * title into the arguments Bundle, and initData reads them back and inflates one row per value.
 * Every tap, whether on a row, the cancel button or the backdrop, goes through startCloseAnim,
 * which delivers the value only when the exit animation ends and then dismisses. Cancel and
 * backdrop both report the literal "取消", so the listener cannot tell them apart from an option
 * with that same text.
 */
package com.drasavel.crm.abker.widght.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

public class CommonBottomDialog extends BaseDialogFragment implements View.OnClickListener{
    @BindView(R.id.dialogBottom_animLayout)
    LinearLayout mAnimLayout;
    @BindView(R.id.dialogBottom_containerLayout)
    LinearLayout mContainerLayout;
    @BindView(R.id.dialogBottom_cancel)
    TextView mBtnCancel;
    @BindView(R.id.dialogBottom_layout)
    RelativeLayout mLayout;
    @BindView(R.id.dialogBottom_title)
    TextView titleTx;
    @BindView(R.id.dialogBottom_titleLine)
    View titleLineView;
    /**
     * May be null; startCloseAnim then closes the sheet without reporting anything.
     */
    BottomDialogListener mListener;
    private List<String> values;
    private String title;

    public void setListener(BottomDialogListener listener) {
        mListener = listener;
    }


    /**
     * @param title 传了代表需要标题
     */
    public static CommonBottomDialog newInstance(ArrayList<String> strings,String title) {

        CommonBottomDialog dialog = new CommonBottomDialog();
        Bundle bundle = new Bundle();
        // These keys must match the ones initData reads. A null title is stored as null and later
        // means "no title".
        bundle.putStringArrayList("values", strings);
        bundle.putString("title", title);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.dialog_common_bottom;
    }

    @Override
    protected void initView() {
        // Both views get their entry animations at once: the panel slides in from the bottom while
        // the backdrop fades in.
        mAnimLayout.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_bottom_in));
        mLayout.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_alpha_in));

        // Back presses and outside touches do not dismiss directly; a backdrop tap reaches onClick
        // instead, so closing always plays the exit animation.
        this.setCancelable(false);
        mLayout.setOnClickListener(this);
        mBtnCancel.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Without arguments there is nothing to show, so the dialog closes at once.
        if (getArguments()==null){
            closeDialog();
            return;
        }
        values = getArguments().getStringArrayList("values");
        title = getArguments().getString("title");
        // A null or empty title hides both the title text and the line under it.
        if (TextUtils.isEmpty(title)){
            titleTx.setVisibility(View.GONE);
            titleLineView.setVisibility(View.GONE);
        }else {
            titleTx.setText(title);
            titleTx.setVisibility(View.VISIBLE);
            titleLineView.setVisibility(View.VISIBLE);
        }
        // A null list still leaves the title and cancel button; it simply adds no rows.
        if (values==null){
            return ;
        }
        for (int i=0;i<values.size();i++){
            String value = values.get(i);
            // The row is inflated with attachToRoot false so that its layout params come from the
            // container; it is added explicitly at the end of the loop.
            View view= LayoutInflater.from(getContext()).inflate(R.layout.item_bottom_dialog,mContainerLayout,false);
            TextView itemTx =view.findViewById(R.id.itemBottomDialog_text);
            View lineView=view.findViewById(R.id.itemBottomDialog_lineView);
            itemTx.setText(value);
            boolean lastPos=false;
            if (i==values.size()-1){
                lastPos=true;
            }
            // The background depends on position and on whether a title sits above. With a title
            // and three values the rows get item_grey, item_grey and item_grey_bottom. With no
            // title, a single value gets item_grey_round, and the first of several gets
            // item_grey_top.
            if (lastPos){
                int itemBg=R.drawable.item_grey_bottom;
                if (i==0){
                    if (TextUtils.isEmpty(title)){
                        itemBg=R.drawable.item_grey_round;
                    }
                    itemTx.setBackgroundResource(itemBg);
                }else {
                    itemTx.setBackgroundResource(R.drawable.item_grey_bottom);
                }
            }else {
                int itemBg=R.drawable.item_grey;
                if (i==0){
                    if (TextUtils.isEmpty(title)){
                        itemBg=R.drawable.item_grey_top;
                    }
                    itemTx.setBackgroundResource(itemBg);
                }else {
                    itemTx.setBackgroundResource(R.drawable.item_grey);
                }
            }
            // Only the last row has its divider hidden.
            lineView.setVisibility(lastPos?View.GONE:View.VISIBLE);

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each listener captures its own row's value.
                    startCloseAnim(value);
                }
            });
            mContainerLayout.addView(view);
        }

    }

    @Override
    protected void initListener() {

    }


    @Override
    public void onClick(View view) {
        // Both the backdrop and the cancel button report "取消".
        switch (view.getId()) {
            case R.id.dialogBottom_layout:
            case R.id.dialogBottom_cancel:
                //取消
                startCloseAnim("取消");
                break;
            default:
        }
    }

    /**
     * Starts both exit animations together. The listener call and the close wait for the panel
     * animation's end callback, so the caller only sees the choice after the sheet has gone.
     */
    public void startCloseAnim(String value) {
        mLayout.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_alpha_out));
        Animation outAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_bottom_out);
        outAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

                if (mListener != null) {
                    mListener.clickItem(value);
                }
                closeDialog();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        mAnimLayout.startAnimation(outAnimation);
    }



    /**
     * Any exception thrown by dismiss is printed rather than propagated.
     */
    private void closeDialog() {
        try{
            dismiss();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        mAnimLayout = null;
        super.onDestroy();
    }

    /**
     * clickItem receives either a row's text or "取消" for cancel and backdrop taps.
     */
    public interface BottomDialogListener {
        /**
         * 点击Item
         *
         * @param value Item的值
         */
        void clickItem(String value);
    }

}
