package com.drasavel.crm.abker.widght;

/**
 *
 * 
 * 触摸适配器
 */
public interface ItemTouchHelperAdapter {

  /**
   *
   * 数据交换
   *
   * @param fromPosition
   * @param toPosition
   */
  boolean onItemMove(int fromPosition, int toPosition);

  /**
   *
   * 数据移除
   *
   * @param position
   */
  void onItemDismiss(int position);

}
