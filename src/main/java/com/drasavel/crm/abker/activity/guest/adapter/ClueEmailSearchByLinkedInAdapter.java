/*
 * Binds email search results to rows showing email, name, location and position, plus an add-state
 * label, a verification-state icon with its word, and an action button. An encrypted result shows
 * an unlock button instead of its state. Otherwise the state comes from EmailStateEnum, and the
 * added label reads isAdd or, after setFromSeaData(true), isAddCustoms. Taps on the button and the
 * state icon go to the adapter's item-child click listener.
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

public class ClueEmailSearchByLinkedInAdapter extends BaseQuickAdapter<SearchEmailInfo, BaseViewHolder> {

    /**
     * Selects which added flag the label reads for every row bound after it is set. Rows already
     * on screen keep their old label until they are bound again.
     */
    private boolean isFromSeaData = false;

    public ClueEmailSearchByLinkedInAdapter(List<SearchEmailInfo> data) {
        super(R.layout.item_clue_email_search_by_linkedin, data);
    }

    public void setFromSeaData(boolean fromSeaData) {
        isFromSeaData = fromSeaData;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchEmailInfo item) {
        helper.setText(R.id.itemClueEmailSearchByLinkedIn_email, item.getEmail());
        helper.setText(R.id.itemClueEmailSearchByLinkedIn_name, item.getName());
        helper.setText(R.id.itemClueEmailSearchByLinkedIn_address, item.getLocation());
        helper.setText(R.id.itemClueEmailSearchByLinkedIn_post, item.getPosition());
        // Encrypted results hide the state icon, and through the final frame step its word too.
        // They always show the 解锁邮箱 button and the 未添加 label.
        if(item.isEncrypt()){
            helper.setGone(R.id.itemClueEmailSearchByLinkedIn_stateImg,false);
            helper.setText(R.id.itemClueEmailSearchByLinkedIn_addState,"未添加");
            helper.setText(R.id.itemClueEmailSearchByLinkedIn_btn,"解锁邮箱");
            helper.setGone(R.id.itemClueEmailSearchByLinkedIn_btn,true);
        } else{
            boolean isAdd = item.isAdd();
            if (isFromSeaData) {
                isAdd = item.isAddCustoms();
            }

            if(isAdd){
                helper.setText(R.id.itemClueEmailSearchByLinkedIn_addState,"已添加");
            }else {
                helper.setText(R.id.itemClueEmailSearchByLinkedIn_addState,"未添加");
            }

            EmailStateEnum emailStateEnum = EmailStateEnum.getEnumByKey(item.getEmailStatus());
            // The button's visibility and the icon's visibility are decided separately by the
            // enum, so either one, both or neither may show.
            helper.setGone(R.id.itemClueEmailSearchByLinkedIn_btn, emailStateEnum.isShowCheckBtn());
            helper.setGone(R.id.itemClueEmailSearchByLinkedIn_stateImg, emailStateEnum.isShowStateImg());
            helper.setImageResource(R.id.itemClueEmailSearchByLinkedIn_stateImg, emailStateEnum.getImgRes());
            helper.setText(R.id.itemClueEmailSearchByLinkedIn_stateWord, emailStateEnum.getStateName());
            // The button text repeats the state name shown beside the icon.
            helper.setText(R.id.itemClueEmailSearchByLinkedIn_btn, emailStateEnum.getStateName());
        }

        helper.addOnClickListener(R.id.itemClueEmailSearchByLinkedIn_btn);
        helper.addOnClickListener(R.id.itemClueEmailSearchByLinkedIn_stateImg);

        // The label is shown again first, because a recycled row may still have it hidden from an
        // earlier item with no email.
        helper.setGone(R.id.itemClueEmailSearchByLinkedIn_addState, true);
        // A row with no email hides the button, label and icon, overriding every choice above.
        // This runs before the frame step, which copies the icon's final visibility.
        if (TextUtils.isEmpty(item.getEmail())) {
            helper.setGone(R.id.itemClueEmailSearchByLinkedIn_btn, false);
            helper.setGone(R.id.itemClueEmailSearchByLinkedIn_addState, false);
            helper.setGone(R.id.itemClueEmailSearchByLinkedIn_stateImg, false);
        }
        // The state picture's frame holds its word, shown or hidden as the picture is.
        ((View) helper.getView(R.id.itemClueEmailSearchByLinkedIn_stateImg).getParent()).setVisibility(helper.getView(R.id.itemClueEmailSearchByLinkedIn_stateImg).getVisibility());
    }

}
