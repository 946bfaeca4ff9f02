/*
 * Binds email search results to rows showing email, name and position, with an add-state label, a
 * verification-state icon with its word, and an action button. Encrypted results offer an unlock
 * button. Other results take their icon, word and button from EmailStateEnum and their added label
 * from isAdd, or from isAddCustoms once setFromSeaData(true) is set. Taps on the button and the
 * icon reach the adapter's item-child click listener.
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

public class ClueEmailSearchByNameAdapter extends BaseQuickAdapter<SearchEmailInfo, BaseViewHolder> {

    /**
     * When true, the added label reads isAddCustoms instead of isAdd. The flag is only read while
     * rows are bound.
     */
    private boolean isFromSeaData = false;

    public ClueEmailSearchByNameAdapter(List<SearchEmailInfo> data) {
        super(R.layout.item_clue_email_search_by_name, data);
    }

    public void setFromSeaData(boolean fromSeaData) {
        isFromSeaData = fromSeaData;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchEmailInfo item) {
        helper.setText(R.id.itemClueEmailSearchByName_email, item.getEmail());
        helper.setText(R.id.itemClueEmailSearchByName_name, item.getName());
        helper.setText(R.id.itemClueEmailSearchByName_post, item.getPosition());
        // An encrypted item hides its state icon and shows the 解锁邮箱 button with the 未添加 label. It
        // never consults the email state.
        if(item.isEncrypt()){
            helper.setGone(R.id.itemClueEmailSearchByName_stateImg,false);
            helper.setText(R.id.itemClueEmailSearchByName_addState,"未添加");
            helper.setText(R.id.itemClueEmailSearchByName_btn,"解锁邮箱");
            helper.setGone(R.id.itemClueEmailSearchByName_btn,true);
        }else {
            // Example: with setFromSeaData(true), an item where isAdd is true but isAddCustoms is
            // false shows 未添加.
            boolean isAdd = item.isAdd();
            if (isFromSeaData) {
                isAdd = item.isAddCustoms();
            }
            if(isAdd){
                helper.setText(R.id.itemClueEmailSearchByName_addState,"已添加");
            }else {
                helper.setText(R.id.itemClueEmailSearchByName_addState,"未添加");
            }

            EmailStateEnum emailStateEnum = EmailStateEnum.getEnumByKey(item.getEmailStatus());
            helper.setGone(R.id.itemClueEmailSearchByName_btn, emailStateEnum.isShowCheckBtn());
            helper.setGone(R.id.itemClueEmailSearchByName_stateImg, emailStateEnum.isShowStateImg());
            helper.setImageResource(R.id.itemClueEmailSearchByName_stateImg, emailStateEnum.getImgRes());
            helper.setText(R.id.itemClueEmailSearchByName_stateWord, emailStateEnum.getStateName());
            // The button shows the same state name as the word next to the icon.
            helper.setText(R.id.itemClueEmailSearchByName_btn, emailStateEnum.getStateName());
        }

        helper.addOnClickListener(R.id.itemClueEmailSearchByName_btn);
        helper.addOnClickListener(R.id.itemClueEmailSearchByName_stateImg);

        // The label is restored before the empty-email check, because recycled rows may carry a
        // hidden label from an earlier item.
        helper.setGone(R.id.itemClueEmailSearchByName_addState, true);
        // Without an email, the button, label and icon are all hidden, whatever the branches above
        // chose.
        if (TextUtils.isEmpty(item.getEmail())) {
            helper.setGone(R.id.itemClueEmailSearchByName_btn, false);
            helper.setGone(R.id.itemClueEmailSearchByName_addState, false);
            helper.setGone(R.id.itemClueEmailSearchByName_stateImg, false);
        }
        // The state picture's frame holds its word, shown or hidden as the picture is.
        ((View) helper.getView(R.id.itemClueEmailSearchByName_stateImg).getParent()).setVisibility(helper.getView(R.id.itemClueEmailSearchByName_stateImg).getVisibility());
    }

}
