/*
 * Shows a loading dialog with optional text and a Lottie animation. The Builder's settings pass
 * through newInstance into the argument Bundle. initData reads them back to set the text, its
 * size, the animation asset and the animation view's size. Sizes are in dp, except -1 and -2,
 * which pass through unchanged as the layout-param values MATCH_PARENT and WRAP_CONTENT. A tap on
 * the root layout closes the dialog only when canceledOnTouchOutside is set.
 */
package com.drasavel.crm.abker.widght.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.BaseDialogFragment;
import com.scwang.smartrefresh.layout.util.DensityUtil;

public class CommonLoadingDialog extends BaseDialogFragment {

    @BindView(R.id.dialogLoading_loadingTx)
    TextView loadingTx;
    @BindView(R.id.dialogLoading_animationView)
    LottieAnimationView lottieAnimationView;

    /**
     * Copied from the arguments in initData and checked on each tap of the root layout.
     */
    private boolean canceledOnTouchOutside;

    public static class Builder {
        //文本txt
        private String loadingStr;
        //布局动画
        private String animationStr;
        /**
         * Defaults: text 14 dp, animation 100 dp high, and width -1, which initData passes through
         * as MATCH_PARENT, so the animation fills the width.
         */
        private int loadingTxSize = 14;
        private int animationHeight = 100;
        private int animationWidth = -1;

        private boolean cancelable = false;
        private boolean canceledOnTouchOutside = false;

        public Builder setAnimationStr(String animationStr) {
            this.animationStr = animationStr;
            return this;
        }

        public Builder setLoadingTx(String loadingStr) {
            this.loadingStr = loadingStr;
            return this;
        }

        public Builder setAnimationHeight(int animationHeight) {
            this.animationHeight = animationHeight;
            return this;
        }

        public Builder setAnimationWidth(int animationWidth) {
            this.animationWidth = animationWidth;
            return this;
        }

        public Builder setLoadingTxSize(int loadingTxSize) {
            this.loadingTxSize = loadingTxSize;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public CommonLoadingDialog create() {
            return CommonLoadingDialog.newInstance(this);
        }
    }

    /**
     * Every field is written, so the fallbacks in initData, such as 150 for the height, apply only
     * to arguments that lack a key.
     */
    public static CommonLoadingDialog newInstance(Builder builder) {
        CommonLoadingDialog commonLoadingDialog = new CommonLoadingDialog();
        Bundle bundle = new Bundle();
        bundle.putString("loadingStr", builder.loadingStr);
        bundle.putBoolean("cancelable", builder.cancelable);
        bundle.putBoolean("canceledOnTouchOutside", builder.canceledOnTouchOutside);

        bundle.putString("animationStr", builder.animationStr);
        bundle.putInt("loadingTxSize", builder.loadingTxSize);
        bundle.putInt("animationHeight", builder.animationHeight);
        bundle.putInt("animationWidth", builder.animationWidth);

        commonLoadingDialog.setArguments(bundle);
        return commonLoadingDialog;
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.dialog_common_loading;
    }

    @Override
    public void initData() {
        // No arguments means nothing to configure, so the dialog closes at once.
        if (getArguments() == null) {
            dismiss();
            return;
        }
        String animationStr = getArguments().getString("animationStr");
        String loadingStr = getArguments().getString("loadingStr");
        boolean cancelable = getArguments().getBoolean("cancelable", false);
        canceledOnTouchOutside = getArguments().getBoolean("canceledOnTouchOutside", false);
        setCancelable(cancelable);

        int loadingTxSize = getArguments().getInt("loadingTxSize", 14);
        int animationHeight = getArguments().getInt("animationHeight", 150);
        int animationWidth = getArguments().getInt("animationWidth", -1);

        if (TextUtils.isEmpty(loadingStr)) {
            loadingTx.setVisibility(View.GONE);
        } else {
            loadingTx.setText(loadingStr);
            loadingTx.setVisibility(View.VISIBLE);
        }

        // setAnimation with a name loads that animation from the app's assets; with an empty name
        // the view keeps whatever the layout gave it.
        if (!TextUtils.isEmpty(animationStr)) {
            lottieAnimationView.setAnimation(animationStr);
        }

        // Applied in dip units, so a size of 14 gives the same physical text size at any screen
        // density.
        loadingTx.setTextSize(TypedValue.COMPLEX_UNIT_DIP, loadingTxSize);

        // The cast requires the animation view's parent in the layout to be a LinearLayout.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) lottieAnimationView.getLayoutParams();

        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT and must not be scaled. Any other value is
        // dp, so 100 on a screen of density 2.0 becomes 200 px.
        if (animationHeight != -1 && animationHeight != -2) {
            lp.height = DensityUtil.dp2px(animationHeight);
        } else {
            lp.height = animationHeight;
        }

        if (animationWidth != -1 && animationWidth != -2) {
            lp.width = DensityUtil.dp2px(animationWidth);
        } else {
            lp.width = animationWidth;
        }

        // Setting the params again makes the view lay itself out with the new size.
        lottieAnimationView.setLayoutParams(lp);

    }

    /**
     * While canceledOnTouchOutside is false, a tap on the root layout is ignored.
     */
    @OnClick(R.id.dialogLoading_layout)
    void clickDialogLayout() {
        if (canceledOnTouchOutside) {
            dismiss();
        }
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {

    }
}
