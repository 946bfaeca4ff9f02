/*
 * Reply wrapper with a code, a success flag and a list of T in result.
 */
package com.drasavel.crm.abker.model;

import java.util.List;

public class PythonListModel<T> {
    public Integer code;
    public boolean success;
    public List<T> result;
}
