package com.drasavel.crm.abker.model;

public class PythonModel<T> {
    public boolean success;
    public T result;
}
