/*
 * Connects EmailMainFragment's view fields and click methods to the inflated layout, and undoes
 * that on unbind. The constructor finds each required view by id, casts it where a field needs it,
 * and attaches debounced listeners that call the fragment's methods; both rightTx and the right
 * button lead to onClickOpenDrawer. unbind nulls the fragment's fields, detaches every listener
 * and clears its own references.
 */
package com.drasavel.crm.abker.activity.email.newemail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.widght.CommonEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EmailMainFragment_ViewBinding implements Unbinder {
  private EmailMainFragment target;

  /**
   * These view references are kept only so that unbind can detach their click listeners.
   */
  private View rightTxView;

  private View rightBtnView;

  private View leftImgView;

  private View writeEmailView;

  public EmailMainFragment_ViewBinding(final EmailMainFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.emailMain_recycleView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.emailMain_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    View view;
    // rightTx is looked up once and then serves both as the fragment's field and as a click
    // target.
    view = Utils.findRequiredView(source, R.id.emailMain_rightTx, "field 'rightTx' and method 'onClickOpenDrawer'");
    target.rightTx = Utils.castView(view, R.id.emailMain_rightTx, "field 'rightTx'", TextView.class);
    rightTxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOpenDrawer();
      }
    });
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.emailMain_searchEdit, "field 'searchEdit'", CommonEditText.class);
    view = Utils.findRequiredView(source, R.id.emailMain_rightBtn, "method 'onClickOpenDrawer'");
    rightBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOpenDrawer();
      }
    });
    view = Utils.findRequiredView(source, R.id.emailMain_leftImg, "method 'clickBack'");
    leftImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.emailMain_writeEmail, "method 'clickWriteEmail'");
    writeEmailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickWriteEmail();
      }
    });
  }

  @Override
  public void unbind() {
    EmailMainFragment target = this.target;
    // Calling unbind a second time finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.rightTx = null;
    target.searchEdit = null;

    rightTxView.setOnClickListener(null);
    rightTxView = null;
    rightBtnView.setOnClickListener(null);
    rightBtnView = null;
    leftImgView.setOnClickListener(null);
    leftImgView = null;
    writeEmailView.setOnClickListener(null);
    writeEmailView = null;
  }
}
