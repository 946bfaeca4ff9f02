/*
 * Binds each email found for a domain into a row showing name, email, phone, department and
 * position. Each value goes through StringUtils.formatValue behind a Chinese label. The public
 * isSelect flag switches the whole list into selection mode, where each row shows a checkbox
 * reflecting that item's own select flag. The verification status chooses one of four layouts with
 * a confidence percentage. Only rows with no recognized status show the verify button, and taps on
 * it go to the adapter's child-click listener.
 */
package com.drasavel.crm.abker.activity.guest.global_search.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.bean.EmailStateEnum;
import com.drasavel.crm.abker.activity.guest.global_search.bean.GlobalSearchByDomainBean;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.List;

public class GlobalSearchByDomainAdapter extends BaseQuickAdapter<GlobalSearchByDomainBean.Email, BaseViewHolder> {
    /**
     * Selection mode for the whole list, read on every bind. After changing it, the adapter must
     * be notified before visible rows update. setGone unboxes it, so it must not be set to null.
     */
    public Boolean isSelect = false;
    public GlobalSearchByDomainAdapter(List<GlobalSearchByDomainBean.Email> emailList) {
        super(R.layout.item_global_search_email_by_domain,emailList);
    }
    @Override
    protected void convert(BaseViewHolder helper, GlobalSearchByDomainBean.Email item) {
        helper.setText(R.id.itemEmailSearchByDomain_name,item.getName());
        // The four labels read email, mobile, department and position.
        helper.setText(R.id.itemEmailSearchByDomain_email,"邮箱："+ StringUtils.formatValue(item.getEmail()));
        helper.setText(R.id.itemEmailSearchByDomain_phone,"手机："+ StringUtils.formatValue(item.getPhoneNumber()));
        helper.setText(R.id.itemEmailSearchByDomain_department,"部门："+ StringUtils.formatValue(item.getDepartment()));
        helper.setText(R.id.itemEmailSearchByDomain_position,"职位："+ StringUtils.formatValue(item.getPosition()));
        // setGone shows the view when its flag is true, so the checkbox is hidden outside
        // selection mode and its icon is only set inside it.
        helper.setGone(R.id.itemEmailSearchByDomain_selectImg,isSelect);
        if(isSelect){
            helper.setImageResource(R.id.itemEmailSearchByDomain_selectImg,item.isSelect()?R.mipmap.checkbox3_checked:R.mipmap.checkbox3_uncheck);
        }

        // A null or unmatched status takes the else branch below, which shows the no-verification
        // layout and the verify button.
        EmailStateEnum stateEnum = EmailStateEnum.getEnumByName(item.getVerification().getStatus());
        if(item.getVerification().getStatus()!=null && stateEnum!=null){
            switch (stateEnum){
                case VALID_NEW:
                    helper.setGone(R.id.itemEmailSearchByDomain_validLayout,true);
                    helper.setGone(R.id.itemEmailSearchByDomain_invalidLayout,false);
                    helper.setGone(R.id.itemEmailSearchByDomain_noValidLayout,false);
                    helper.setGone(R.id.itemEmailSearchByDomain_acceptLayout,false);
                    // Each recognized status, in progress included, hides the verify button.
                    helper.setGone(R.id.itemEmailSearchByDomain_validBtn,false);
                    helper.setText(R.id.itemEmailSearchByDomain_confidence,item.getConfidence()+"%");
                    break;
                case INVALID_NEW:
                    helper.setGone(R.id.itemEmailSearchByDomain_validLayout,false);
                    helper.setGone(R.id.itemEmailSearchByDomain_invalidLayout,true);
                    helper.setGone(R.id.itemEmailSearchByDomain_noValidLayout,false);
                    helper.setGone(R.id.itemEmailSearchByDomain_acceptLayout,false);
                    helper.setGone(R.id.itemEmailSearchByDomain_validBtn,false);
                    helper.setText(R.id.itemEmailSearchByDomain_invalid_confidence,item.getConfidence()+"%");
                    break;
                case ACCEPT_ALL:
                    helper.setGone(R.id.itemEmailSearchByDomain_validLayout,false);
                    helper.setGone(R.id.itemEmailSearchByDomain_invalidLayout,false);
                    helper.setGone(R.id.itemEmailSearchByDomain_noValidLayout,false);
                    helper.setGone(R.id.itemEmailSearchByDomain_acceptLayout,true);
                    helper.setGone(R.id.itemEmailSearchByDomain_validBtn,false);
                    helper.setText(R.id.itemEmailSearchByDomain_accept_confidence,item.getConfidence()+"%");
                    break;
                case IN_PROGRESS:
                    helper.setGone(R.id.itemEmailSearchByDomain_validLayout,false);
                    helper.setGone(R.id.itemEmailSearchByDomain_invalidLayout,false);
                    helper.setGone(R.id.itemEmailSearchByDomain_noValidLayout,false);
                    helper.setGone(R.id.itemEmailSearchByDomain_acceptLayout,false);
                    helper.setGone(R.id.itemEmailSearchByDomain_validBtn,false);
                    break;
                // Unlisted enum values change no visibility, so a recycled row keeps its previous
                // layouts and button state.
                default:
                    break;
            }
        }else {
            helper.setGone(R.id.itemEmailSearchByDomain_validLayout,false);
            helper.setGone(R.id.itemEmailSearchByDomain_invalidLayout,false);
            helper.setGone(R.id.itemEmailSearchByDomain_noValidLayout,true);
            helper.setGone(R.id.itemEmailSearchByDomain_acceptLayout,false);
            helper.setGone(R.id.itemEmailSearchByDomain_validBtn,true);
            helper.setText(R.id.itemEmailSearchByDomain_noConfidence,item.getConfidence()+"%");
        }
        // Registers the verify button so that taps on it reach the adapter's item-child click
        // listener together with the row position.
        helper.addOnClickListener(R.id.itemEmailSearchByDomain_validBtn);
    }
}
