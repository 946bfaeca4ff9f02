package com.drasavel.crm.abker.bean.eventbus;

import com.drasavel.crm.abker.viewmodel.email.member_email.MemberEmailViewModel;

/**
 * Filter chosen for the member email list; null data resets the filter.
 */
public class MemberEmailEvent extends BaseMessageEvent<MemberEmailViewModel.AppEmailVoModel> {
}
