/*
 * Binds URL-based email search results to rows showing the email, an add-state label, a
 * verification-state icon with its word, and an action button. Encrypted results offer a 解锁邮箱
 * unlock button. Other results take their state from EmailStateEnum and their added label from
 * isAdd, or from isAddCustoms after setFromSeaData(true). Button and icon taps reach the adapter's
 * item-child click listener.
 */
package com.drasavel.crm.abker.activity.guest.adapter;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.bean.EmailStateEnum;
import com.drasavel.crm.abker.activity.guest.bean.SearchEmailInfo;

import java.util.List;

public class ClueEmailSearchByUrlAdapter extends BaseQuickAdapter<SearchEmailInfo, BaseViewHolder> {

    /**
     * While true, rows bound from then on read isAddCustoms for the added label.
     */
    private boolean isFromSeaData = false;

    public ClueEmailSearchByUrlAdapter(List<SearchEmailInfo> data) {
        super(R.layout.item_clue_email_search_by_url, data);
    }

    public void setFromSeaData(boolean fromSeaData) {
        isFromSeaData = fromSeaData;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchEmailInfo item) {
        helper.setText(R.id.itemClueEmailSearchByUrl_email, item.getEmail());
        // Encrypted items skip the state lookup entirely. The icon is hidden and the unlock button
        // with the 未添加 label is shown.
        if(item.isEncrypt()){
            helper.setGone(R.id.itemClueEmailSearchByUrl_stateImg,false);
            helper.setText(R.id.itemClueEmailSearchByUrl_addStateTx,"未添加");
            helper.setText(R.id.itemClueEmailSearchByUrl_btn,"解锁邮箱");
            helper.setGone(R.id.itemClueEmailSearchByUrl_btn,true);
        }else {
            boolean isAdd = item.isAdd();
            if (isFromSeaData) {
                isAdd = item.isAddCustoms();
            }

            if(isAdd){
                helper.setText(R.id.itemClueEmailSearchByUrl_addStateTx,"已添加");
            }else {
                helper.setText(R.id.itemClueEmailSearchByUrl_addStateTx,"未添加");
            }

            // Here a null lookup result is handled: button and icon are hidden, and the state word
            // and button text become empty.
            EmailStateEnum emailStateEnum = EmailStateEnum.getEnumByKey(item.getEmailStatus());
            helper.setGone(R.id.itemClueEmailSearchByUrl_btn, emailStateEnum != null && emailStateEnum.isShowCheckBtn());
            helper.setGone(R.id.itemClueEmailSearchByUrl_stateImg, emailStateEnum != null && emailStateEnum.isShowStateImg());
            // An image resource of 0 leaves the ImageView with no drawable.
            helper.setImageResource(R.id.itemClueEmailSearchByUrl_stateImg, emailStateEnum == null ? 0 : emailStateEnum.getImgRes());
            helper.setText(R.id.itemClueEmailSearchByUrl_stateWord, emailStateEnum == null ? "" : emailStateEnum.getStateName());
            helper.setText(R.id.itemClueEmailSearchByUrl_btn, emailStateEnum == null ? "" : emailStateEnum.getStateName());
        }

        helper.addOnClickListener(R.id.itemClueEmailSearchByUrl_btn);
        helper.addOnClickListener(R.id.itemClueEmailSearchByUrl_stateImg);
        // The label is made visible again before the empty-email check, so a recycled row that was
        // hidden for a missing email shows it for this item.
        helper.setGone(R.id.itemClueEmailSearchByUrl_addStateTx, true);

        // No email means no button, label or icon, overriding both branches above. It must run
        // before the frame step, which copies the icon's final visibility.
        if (TextUtils.isEmpty(item.getEmail())) {
            helper.setGone(R.id.itemClueEmailSearchByUrl_btn, false);
            helper.setGone(R.id.itemClueEmailSearchByUrl_addStateTx, false);
            helper.setGone(R.id.itemClueEmailSearchByUrl_stateImg, false);
        }
        // The state picture's frame holds its word, shown or hidden as the picture is.
        ((View) helper.getView(R.id.itemClueEmailSearchByUrl_stateImg).getParent()).setVisibility(helper.getView(R.id.itemClueEmailSearchByUrl_stateImg).getVisibility());
    }

}
