/*
 * Binds social-profile email results to rows showing email, name and a company block, plus an
 * add-state label and a verification-state icon with its word. The company block joins the
 * non-empty company name, industry and location on separate lines. The added label reads isAdd, or
 * isAddCustoms after setFromSeaData(true). Only the state icon is wired to the adapter's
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

public class ClueEmailSearchBySocialAdapter extends BaseQuickAdapter<SearchEmailInfo, BaseViewHolder> {

    /**
     * Selects isAddCustoms over isAdd for the added label of rows bound while it is true.
     */
    private boolean isFromSeaData = false;

    public ClueEmailSearchBySocialAdapter(List<SearchEmailInfo> data) {
        super(R.layout.item_clue_email_search_by_social, data);
    }

    public void setFromSeaData(boolean fromSeaData) {
        isFromSeaData = fromSeaData;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchEmailInfo item) {
        helper.setText(R.id.itemClueEmailSearchBySocial_email, item.getEmail());
        helper.setText(R.id.itemClueEmailSearchBySocial_name, item.getName());

        // Empty fields are skipped and a newline goes in only after existing text. With an empty
        // company name, industry "Retail" and location "Berlin", the block is "Retail\nBerlin".
        // With all three empty it is an empty string.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(item.getCompanyName())) {
            sb.append(item.getCompanyName());
        }
        if (!TextUtils.isEmpty(item.getCompanyIndustry())) {
            if(!TextUtils.isEmpty(sb)){
                sb.append("\n");
            }
            sb.append(item.getCompanyIndustry());
        }
        if(!TextUtils.isEmpty(item.getCompanyLocation())){
            if(!TextUtils.isEmpty(sb)){
                sb.append("\n");
            }
            sb.append(item.getCompanyLocation());
        }
        helper.setText(R.id.itemClueEmailSearchBySocial_content, sb.toString());

        // Unlike the encrypted-aware layouts, this row has no unlock path, so the added label and
        // state are always shown.
        boolean isAdd = item.isAdd();
        if (isFromSeaData) {
            isAdd = item.isAddCustoms();
        }
        if (isAdd) {
            helper.setText(R.id.itemClueEmailSearchBySocial_addStateTx, "已添加");
        } else {
            helper.setText(R.id.itemClueEmailSearchBySocial_addStateTx, "未添加");
        }

        EmailStateEnum emailStateEnum = EmailStateEnum.getEnumByKey(item.getEmailStatus());
        // The icon is GONE when the enum says not to show it. The frame step below then hides its
        // word as well.
        helper.setGone(R.id.itemClueEmailSearchBySocial_stateImg, emailStateEnum.isShowStateImg());
        helper.setImageResource(R.id.itemClueEmailSearchBySocial_stateImg, emailStateEnum.getImgRes());
        helper.setText(R.id.itemClueEmailSearchBySocial_stateWord, emailStateEnum.getStateName());
        // The state picture's frame holds its word, shown or hidden as the picture is.
        ((View) helper.getView(R.id.itemClueEmailSearchBySocial_stateImg).getParent()).setVisibility(helper.getView(R.id.itemClueEmailSearchBySocial_stateImg).getVisibility());
        // Icon taps reach the adapter's item-child click listener, which can tell them apart by
        // view id.
        helper.addOnClickListener(R.id.itemClueEmailSearchBySocial_stateImg);
    }

}
