package com.drasavel.crm.abker.viewmodel.common;

/**
 * 币种：IMemberService.getCurrencyList 的列表项
 */
public class CurrencyViewModel {

    public static class CurrencyListItem {
        private int currencyId;
        private String currencyName;

        public int getCurrencyId() {
            return currencyId;
        }

        public String getCurrencyName() {
            return currencyName;
        }
    }
}
