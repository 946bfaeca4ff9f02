/*
 * An empty class with only the implicit no-argument constructor.
 */
package com.drasavel.crm.ABKE.modelbean.custombean;

public class CustomOperateModel {
}
