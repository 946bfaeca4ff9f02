package com.drasavel.crm.abker.bean.eventbus;

/***
 * 进入首页桌面事件
 */
public class GoHomePageEvent {
}
