/*
 * String constants naming the handlers agreed with the front end; a request's handlerName is
 * matched against these values.
 */
package com.drasavel.crm.abker.widght.jsbridge.handlers;

/**
 * Handler Name , 与前端约定的 handler name
 */

public class HandlerName {

    public static final String HANDLER_NAME_REQUEST ="request";
    public static final String HANDLER_NAME_TOAST ="toast";
    public static final String HANDLER_NAME_PHOTO ="photo";

}
