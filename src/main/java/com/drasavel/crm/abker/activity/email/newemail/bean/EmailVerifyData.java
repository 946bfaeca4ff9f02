/*
 * Holds one validation result string behind a getter and setter, alongside two type codes, 0 and
 * 1.
 */
package com.drasavel.crm.abker.activity.email.newemail.bean;

public class EmailVerifyData {
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_OTHER = 1;

    private String ValidateResult;

    public String getValidateResult() {
        return ValidateResult;
    }

    public void setValidateResult(String validateResult) {
        ValidateResult = validateResult;
    }
}
