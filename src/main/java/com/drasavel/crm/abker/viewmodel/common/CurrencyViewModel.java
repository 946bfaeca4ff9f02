package com.drasavel.crm.abker.viewmodel.common;

/**
 * 币种：IMemberService.getCurrencyList 的列表元素类型所在的类
 */
public class CurrencyViewModel {

    /**
     * 币种列表的一行（getCurrencyList 的返回元素；应用里没有读取它的字段）
     */
    public static class CurrencyListItem {
    }
}
