package com.drasavel.crm.abker.activity.login.autologin;

import java.io.Serializable;

/**
 * 账号下的用户（询盘分配用户列表 getUserList 的条目）。目前没有调用方读取它的字段。
 */
public class UserNewInfo implements Serializable {
}
