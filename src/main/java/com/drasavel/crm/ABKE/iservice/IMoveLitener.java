/*
 * Callback reporting a drag from one list position to another.
 */
package com.drasavel.crm.ABKE.iservice;

// 拖拽监听
public interface IMoveLitener {
    void onMove(int fromPosition, int toPosition);    //拖拽
}
