// Stand-in for ZLoading (com.zyao89.view.zloading): only the members this app calls.
package com.zyao89.view.zloading;

/**
 * The loading animation style; the stand-in shows a plain spinner for it.
 */
public enum Z_TYPE {
    DOUBLE_CIRCLE
}
