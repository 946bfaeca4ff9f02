package com.drasavel.crm.abker.adapter;

//此接口是对应type与item布局的实现
public interface MultiTypeSupport<T> {
    //返回当前的布局id
    int getLayoutId(T item, int position);

}
