package com.drasavel.crm.abker.activity.email.newemail.event;

import android.widget.EditText;

/**
 * 收件人输入框文字变化：输入框、其底部在屏幕上的位置（搜索结果列表的上边距）和栏位类型
 * （EmailUserAdapter.TYPE_RECEIVE/TYPE_CC/TYPE_BCC）。
 */
public class EmailUserSearchEvent {
    private EditText editText;
    private int topMargin;
    private int type;

    public EmailUserSearchEvent(EditText editText, int topMargin, int type) {
        this.editText = editText;
        this.topMargin = topMargin;
        this.type = type;
    }

    public EditText getEditText() {
        return editText;
    }

    public int getTopMargin() {
        return topMargin;
    }

    public int getType() {
        return type;
    }
}
