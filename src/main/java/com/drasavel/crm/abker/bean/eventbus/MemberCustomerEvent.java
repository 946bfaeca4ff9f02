package com.drasavel.crm.abker.bean.eventbus;

import com.drasavel.crm.abker.viewmodel.custom.sharecustom.CustomFilterModel;

/**
 * Filter chosen for the member customer list.
 */
public class MemberCustomerEvent extends BaseMessageEvent<CustomFilterModel> {
}
