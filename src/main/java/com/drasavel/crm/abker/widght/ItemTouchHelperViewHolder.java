package com.drasavel.crm.abker.widght;

/**
 *
 * 触摸方法
 * 
 */
public interface ItemTouchHelperViewHolder {
  
  /**
   * 选中时的的方法
   */
  void onItemSelected();


  /**
   * 结束时的得方法
   */
  void onItemClear();
}
