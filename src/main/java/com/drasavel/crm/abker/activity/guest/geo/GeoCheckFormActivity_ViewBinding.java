/*
 * Connects GeoCheckFormActivity's bound fields and its onClick method to views. The constructor
 * finds each id in a source view, which defaults to the window's decor view, and assigns the
 * fields. It installs debouncing click listeners on the submit, back and add-domain views, all of
 * which call target.onClick. unbind undoes this once: it clears the fields and the listeners, and
 * a second call throws IllegalStateException.
 */
package com.drasavel.crm.abker.activity.guest.geo;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class GeoCheckFormActivity_ViewBinding implements Unbinder {
  private GeoCheckFormActivity target;

  /**
   * Holds the submit view so unbind can detach its click listener.
   */
  private View view7f0a04d6;

  /**
   * Holds the back image view, which is bound only for clicks and has no field.
   */
  private View view7f0a0d5b;

  /**
   * Holds the add-domain button, also bound only for clicks.
   */
  private View view7f0a04c8;

  public GeoCheckFormActivity_ViewBinding(GeoCheckFormActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GeoCheckFormActivity_ViewBinding(final GeoCheckFormActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception when the id is missing or the view has the wrong type;
    // the description string names the field in that error.
    target.titleMiddleText = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'titleMiddleText'", TextView.class);
    target.titleLine = Utils.findRequiredView(source, R.id.title_line, "field 'titleLine'");
    target.titleRightText = Utils.findRequiredViewAsType(source, R.id.title_right_text, "field 'titleRightText'", TextView.class);
    target.companyInput = Utils.findRequiredViewAsType(source, R.id.geoCheckForm_companyInput, "field 'companyInput'", EditText.class);
    target.brandInput = Utils.findRequiredViewAsType(source, R.id.geoCheckForm_brandInput, "field 'brandInput'", EditText.class);
    target.companyDescriptionInput = Utils.findRequiredViewAsType(source, R.id.geoCheckForm_companyDescriptionInput, "field 'companyDescriptionInput'", EditText.class);
    target.companyDescriptionCount = Utils.findRequiredViewAsType(source, R.id.geoCheckForm_companyDescriptionCount, "field 'companyDescriptionCount'", TextView.class);
    target.productInput = Utils.findRequiredViewAsType(source, R.id.geoCheckForm_productInput, "field 'productInput'", EditText.class);
    target.brandIdentifiersInput = Utils.findRequiredViewAsType(source, R.id.geoCheckForm_brandIdentifiersInput, "field 'brandIdentifiersInput'", EditText.class);
    target.positioningInput = Utils.findRequiredViewAsType(source, R.id.geoCheckForm_positioningInput, "field 'positioningInput'", EditText.class);
    target.positioningCount = Utils.findRequiredViewAsType(source, R.id.geoCheckForm_positioningCount, "field 'positioningCount'", TextView.class);
    target.marketInput = Utils.findRequiredViewAsType(source, R.id.geoCheckForm_marketInput, "field 'marketInput'", EditText.class);
    target.domainContainer = Utils.findRequiredViewAsType(source, R.id.geoCheckForm_domainContainer, "field 'domainContainer'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.geoCheckForm_scrollView, "field 'scrollView'", ScrollView.class);
    // The submit view is needed both as a field and as a click target, so it is looked up once and
    // then cast to TextView.
    view = Utils.findRequiredView(source, R.id.geoCheckForm_submitBtn, "field 'submitBtn' and method 'onClick'");
    target.submitBtn = Utils.castView(view, R.id.geoCheckForm_submitBtn, "field 'submitBtn'", TextView.class);
    view7f0a04d6 = view;
    // Debouncing drops rapid repeated clicks before the shared onClick, where the view id picks
    // the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onClick'");
    view7f0a0d5b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.geoCheckForm_addDomainBtn, "method 'onClick'");
    view7f0a04c8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GeoCheckFormActivity target = this.target;
    // Clearing target first makes any later call hit this guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleMiddleText = null;
    target.titleLine = null;
    target.titleRightText = null;
    target.companyInput = null;
    target.brandInput = null;
    target.companyDescriptionInput = null;
    target.companyDescriptionCount = null;
    target.productInput = null;
    target.brandIdentifiersInput = null;
    target.positioningInput = null;
    target.positioningCount = null;
    target.marketInput = null;
    target.domainContainer = null;
    target.scrollView = null;
    target.submitBtn = null;

    // Removing the listeners drops their captured reference to the activity along with the stored
    // views.
    view7f0a04d6.setOnClickListener(null);
    view7f0a04d6 = null;
    view7f0a0d5b.setOnClickListener(null);
    view7f0a0d5b = null;
    view7f0a04c8.setOnClickListener(null);
    view7f0a04c8 = null;
  }
}
