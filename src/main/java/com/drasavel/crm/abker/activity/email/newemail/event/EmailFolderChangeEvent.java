/*
 * Event typed to carry an EmailFolderListModel payload; it adds nothing to BaseEvent.
 */
package com.drasavel.crm.abker.activity.email.newemail.event;

import com.drasavel.crm.abker.eventbus.BaseEvent;
import com.drasavel.crm.abker.modelbean.email.EmailFolderListModel;

public class EmailFolderChangeEvent extends BaseEvent<EmailFolderListModel> {
}
