package com.drasavel.crm.abker.activity.customer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ChoseCustomActivity_ViewBinding implements Unbinder {
  private ChoseCustomActivity target;

  public ChoseCustomActivity_ViewBinding(ChoseCustomActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChoseCustomActivity_ViewBinding(ChoseCustomActivity target, View source) {
    this.target = target;

    target.navTitleTextview = Utils.findRequiredViewAsType(source, R.id.nav_title_text_view, "field 'navTitleTextview'", TextView.class);
    target.commonPageBackButton = Utils.findRequiredViewAsType(source, R.id.common_page_back_button, "field 'commonPageBackButton'", RelativeLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.recycleviewChoseCustom = Utils.findRequiredViewAsType(source, R.id.recycleview_chose_custom, "field 'recycleviewChoseCustom'", RecyclerView.class);
    target.smartRefreshChoseCustom = Utils.findRequiredViewAsType(source, R.id.smart_refresh_chose_custom, "field 'smartRefreshChoseCustom'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ChoseCustomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.navTitleTextview = null;
    target.commonPageBackButton = null;
    target.rlSearch = null;
    target.ivSearch = null;
    target.etSearch = null;
    target.ivClear = null;
    target.recycleviewChoseCustom = null;
    target.smartRefreshChoseCustom = null;
  }
}
