package com.drasavel.crm.abker.activity.guest.website_build.visitor_chat;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.widght.CommonEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the manual screen's views and routes the back, series and send clicks.
 */
public class VisitorProductManualActivity_ViewBinding implements Unbinder {
  private VisitorProductManualActivity target;

  private View viewBack;

  private View viewSeries;

  private View viewSend;

  public VisitorProductManualActivity_ViewBinding(VisitorProductManualActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VisitorProductManualActivity_ViewBinding(final VisitorProductManualActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleTx = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'titleTx'", TextView.class);
    target.searchEdit = Utils.findRequiredViewAsType(source, R.id.searchEdit, "field 'searchEdit'", CommonEditText.class);
    view = Utils.findRequiredView(source, R.id.manual_series_btn, "field 'seriesBtn' and method 'onClickSeries'");
    target.seriesBtn = Utils.castView(view, R.id.manual_series_btn, "field 'seriesBtn'", TextView.class);
    viewSeries = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSeries();
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.manual_refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.manual_recycleView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.manual_send_btn, "field 'sendBtn' and method 'onClickSend'");
    target.sendBtn = Utils.castView(view, R.id.manual_send_btn, "field 'sendBtn'", TextView.class);
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onClickLeft'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickLeft();
      }
    });
  }

  @Override
  public void unbind() {
    VisitorProductManualActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTx = null;
    target.searchEdit = null;
    target.seriesBtn = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.sendBtn = null;

    viewSeries.setOnClickListener(null);
    viewSeries = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
