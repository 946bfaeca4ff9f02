/*
 * Binds each email found for a domain into a selectable row of the add-clue list. For each row,
 * convert first uses the verification status to choose which of four verification layouts to show,
 * with the confidence percentage. It then disables and greys out rows that the clash check reports
 * as already added. Every other row shows a checked or unchecked box taken from the item's select
 * flag.
 */
package com.drasavel.crm.abker.activity.guest.global_search.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.customer.contact.CustomerClashResponse;
import com.drasavel.crm.abker.activity.guest.bean.EmailStateEnum;
import com.drasavel.crm.abker.activity.guest.global_search.bean.GlobalSearchByDomainBean;

import java.util.List;

public class GlobalSearchAddClueAdapter  extends BaseQuickAdapter<GlobalSearchByDomainBean.Email, BaseViewHolder> {
    public GlobalSearchAddClueAdapter(List<GlobalSearchByDomainBean.Email> emailList) {
        super(R.layout.item_global_search_add_clue,emailList);
    }
    /**
     * Runs for each visible row, including recycled views, so each branch below sets all four
     * layouts and the checkbox again instead of relying on what an earlier item left behind.
     */
    @Override
    protected void convert(BaseViewHolder helper, GlobalSearchByDomainBean.Email item) {
        helper.setText(R.id.itemAddClue_email,item.getName());
        helper.setText(R.id.itemAddClue_name,item.getEmail());

        // The status string is mapped to EmailStateEnum. A null status, or a name that matches
        // nothing, takes the else branch, which shows the no-verification layout with the
        // confidence value.
        EmailStateEnum stateEnum = EmailStateEnum.getEnumByName(item.getVerification().getStatus());
        if(item.getVerification().getStatus()!=null && stateEnum!=null){
            switch (stateEnum){
                case VALID_NEW:
                    helper.setGone(R.id.itemAddClue_validLayout,true);
                    helper.setGone(R.id.itemAddClue_invalidLayout,false);
                    helper.setGone(R.id.itemAddClue_noValidLayout,false);
                    helper.setGone(R.id.itemAddClue_acceptLayout,false);
                    helper.setText(R.id.itemAddClue_confidence,item.getConfidence()+"%");
                    break;
                case INVALID_NEW:
                    helper.setGone(R.id.itemAddClue_validLayout,false);
                    helper.setGone(R.id.itemAddClue_invalidLayout,true);
                    helper.setGone(R.id.itemAddClue_noValidLayout,false);
                    helper.setGone(R.id.itemAddClue_acceptLayout,false);
                    helper.setText(R.id.itemAddClue_invalid_confidence,item.getConfidence()+"%");
                    break;
                case ACCEPT_ALL:
                    helper.setGone(R.id.itemAddClue_validLayout,false);
                    helper.setGone(R.id.itemAddClue_invalidLayout,false);
                    helper.setGone(R.id.itemAddClue_noValidLayout,false);
                    helper.setGone(R.id.itemAddClue_acceptLayout,true);
                    helper.setText(R.id.itemAddClue_accept_confidence,item.getConfidence()+"%");
                    break;
                // While verification is in progress, all four layouts are hidden and no confidence
                // value is shown.
                case IN_PROGRESS:
                    helper.setGone(R.id.itemAddClue_validLayout,false);
                    helper.setGone(R.id.itemAddClue_invalidLayout,false);
                    helper.setGone(R.id.itemAddClue_noValidLayout,false);
                    helper.setGone(R.id.itemAddClue_acceptLayout,false);
                    break;
                // Any other enum value changes no visibility, so the row keeps whatever layouts
                // its view last displayed.
                default:
                    break;
            }
        }else {
            helper.setGone(R.id.itemAddClue_validLayout,false);
            helper.setGone(R.id.itemAddClue_invalidLayout,false);
            helper.setGone(R.id.itemAddClue_noValidLayout,true);
            helper.setGone(R.id.itemAddClue_acceptLayout,false);
            helper.setText(R.id.itemAddClue_noConfidence,item.getConfidence()+"%");
        }
        CustomerClashResponse customerClashResponse = item.getEmailCheckCanAddInfo();
        // Clash type 1 marks the address as already added. The row is disabled, given the main_bg
        // background and the checkbox3_enable icon, and the item's select flag is ignored.
        if(customerClashResponse !=null && customerClashResponse.getClashType()==1){
            //已经添加过
            helper.getView(R.id.itemAddClue_layout).setEnabled(false);
            helper.setImageResource(R.id.itemAddClue_selectImg,R.mipmap.checkbox3_enable);
            helper.setBackgroundRes(R.id.itemAddClue_layout,R.color.main_bg);
        }else {
            // The enabled state and background are set here too, because a recycled view may come
            // from a row that was disabled.
            helper.getView(R.id.itemAddClue_layout).setEnabled(true);
            helper.setBackgroundRes(R.id.itemAddClue_layout,R.color.main_white);
            if(item.isSelect()){
                helper.setImageResource(R.id.itemAddClue_selectImg,R.mipmap.checkbox3_checked);
            }else {
                helper.setImageResource(R.id.itemAddClue_selectImg,R.mipmap.checkbox3_uncheck);
            }
        }
    }
}
