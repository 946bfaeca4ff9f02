/*
 * Wires a MiningCreateTaskActivity to its layout with ButterKnife. The constructor looks up each
 * required view under a root view and stores twelve of them in the activity's fields. It also
 * attaches debounced click listeners to fifteen views, and each listener forwards to one of the
 * activity's handler methods. Several views share one handler, which receives the clicked view so
 * it can tell them apart. References to every clickable view are kept here so that unbind can
 * detach their listeners. unbind works only once, and after it the activity's bound fields are
 * null.
 */
package com.drasavel.crm.abker.activity.guest.mining;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drasavel.crm.abker.R;

public class MiningCreateTaskActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, and that null is how a second unbind call
     * knows the bindings were already cleared.
     */
    private MiningCreateTaskActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners and drop the references. Each
     * one is assigned once in the two-argument constructor.
     */
    private View view7f0a08bd;
    private View view7f0a08af;
    private View view7f0a08b0;
    private View view7f0a08ae;
    private View view7f0a08b2;
    private View view7f0a08b3;
    private View view7f0a08b4;
    private View view7f0a0d5b;
    private View view7f0a08ad;
    private View view7f0a08b9;
    private View view7f0a08b5;
    private View view7f0a08c1;
    private View view7f0a08c2;
    private View view7f0a08c0;
    private View view7f0a08c8;

    public MiningCreateTaskActivity_ViewBinding(MiningCreateTaskActivity target) {
        // Uses the window's decor view as the search root, so views are only found if the layout
        // has already been inflated into the activity's window.
        this(target, target.getWindow().getDecorView());
    }

    public MiningCreateTaskActivity_ViewBinding(final MiningCreateTaskActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing under source or the view is not of
        // the given class. The quoted description is used only in that error message.
        target.titleTx = Utils.findRequiredViewAsType(source, R.id.title_middle_text, "field 'titleTx'", TextView.class);
        target.keywordTitleTx = Utils.findRequiredViewAsType(source, R.id.miningTask_keywordTitle, "field 'keywordTitleTx'", TextView.class);
        target.keywordLayout = Utils.findRequiredViewAsType(source, R.id.miningTask_keywordLayout, "field 'keywordLayout'", LinearLayout.class);
        // Views that are both fields and click targets are looked up once as a plain View and then
        // cast. That single lookup serves both the field and the listener.
        view = Utils.findRequiredView(source, R.id.miningTask_keywordTab, "field 'keywordTab' and method 'onClickKeywordTab'");
        target.keywordTab = Utils.castView(view, R.id.miningTask_keywordTab, "field 'keywordTab'", TextView.class);
        view7f0a08bd = view;
        // DebouncingOnClickListener drops clicks that arrive while a previous click is still being
        // handled, so rapid double taps reach the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickKeywordTab(p0);
            }
        });
        // codeTab shares onClickKeywordTab with keywordTab. The handler receives the tapped view
        // and must branch on it to know which tab was chosen.
        view = Utils.findRequiredView(source, R.id.miningTask_codeTab, "field 'codeTab' and method 'onClickKeywordTab'");
        target.codeTab = Utils.castView(view, R.id.miningTask_codeTab, "field 'codeTab'", TextView.class);
        view7f0a08af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickKeywordTab(p0);
            }
        });
        target.keywordET = Utils.findRequiredViewAsType(source, R.id.miningTask_keywordET, "field 'keywordET'", EditText.class);
        target.keywordErrorTV = Utils.findRequiredViewAsType(source, R.id.miningTask_errorTV, "field 'keywordErrorTV'", TextView.class);
        // The country and category selectors share one handler in the same way, as do the three
        // customer settings below.
        view = Utils.findRequiredView(source, R.id.miningTask_country, "field 'countryTV' and method 'onClickCountryOrCategory'");
        target.countryTV = Utils.castView(view, R.id.miningTask_country, "field 'countryTV'", TextView.class);
        view7f0a08b0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCountryOrCategory(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.miningTask_category, "field 'categoryTV' and method 'onClickCountryOrCategory'");
        target.categoryTV = Utils.castView(view, R.id.miningTask_category, "field 'categoryTV'", TextView.class);
        view7f0a08ae = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCountryOrCategory(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.miningTask_customerA, "field 'customerSettingA' and method 'onClickCustomerSetting'");
        target.customerSettingA = Utils.castView(view, R.id.miningTask_customerA, "field 'customerSettingA'", TextView.class);
        view7f0a08b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCustomerSetting(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.miningTask_customerB, "field 'customerSettingB' and method 'onClickCustomerSetting'");
        target.customerSettingB = Utils.castView(view, R.id.miningTask_customerB, "field 'customerSettingB'", TextView.class);
        view7f0a08b3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCustomerSetting(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.miningTask_customerC, "field 'customerSettingC' and method 'onClickCustomerSetting'");
        target.customerSettingC = Utils.castView(view, R.id.miningTask_customerC, "field 'customerSettingC'", TextView.class);
        view7f0a08b4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickCustomerSetting(p0);
            }
        });
        // Views bound only for a click get no activity field. The title back icon and the cancel
        // button both call onClickLeft, which takes no view, so the two behave identically.
        view = Utils.findRequiredView(source, R.id.title_left_img, "method 'onClickLeft'");
        view7f0a0d5b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLeft();
            }
        });
        view = Utils.findRequiredView(source, R.id.miningTask_cancel, "method 'onClickLeft'");
        view7f0a08ad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickLeft();
            }
        });
        // The two source radios share a handler, and so do the three count options. Each handler
        // is passed the clicked view to tell the options apart.
        view = Utils.findRequiredView(source, R.id.miningTask_googleRadio, "method 'onClickSource'");
        view7f0a08b9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSource(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.miningTask_customsRadio, "method 'onClickSource'");
        view7f0a08b5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSource(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.miningTask_num5, "method 'onClickMiningNum'");
        view7f0a08c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMiningNum(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.miningTask_num50, "method 'onClickMiningNum'");
        view7f0a08c2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMiningNum(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.miningTask_num100, "method 'onClickMiningNum'");
        view7f0a08c0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickMiningNum(p0);
            }
        });
        // submit is the last binding. A missing id anywhere above throws before this line, leaving
        // the earlier listeners already attached.
        view = Utils.findRequiredView(source, R.id.miningTask_submit, "method 'onClickSubmit'");
        view7f0a08c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickSubmit();
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target into a local before clearing the field, so the activity's fields can still
        // be nulled below. A second call finds null and throws.
        MiningCreateTaskActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the activity's fields makes it drop its view references once it is unbound.
        target.titleTx = null;
        target.keywordTitleTx = null;
        target.keywordLayout = null;
        target.keywordTab = null;
        target.codeTab = null;
        target.keywordET = null;
        target.keywordErrorTV = null;
        target.countryTV = null;
        target.categoryTV = null;
        target.customerSettingA = null;
        target.customerSettingB = null;
        target.customerSettingC = null;

        // Removing each listener breaks the link from the view back to the activity held by the
        // anonymous listener, and then the stored reference is dropped too. All fifteen views must
        // be non-null here, which holds only if the constructor completed.
        view7f0a08bd.setOnClickListener(null);
        view7f0a08bd = null;
        view7f0a08af.setOnClickListener(null);
        view7f0a08af = null;
        view7f0a08b0.setOnClickListener(null);
        view7f0a08b0 = null;
        view7f0a08ae.setOnClickListener(null);
        view7f0a08ae = null;
        view7f0a08b2.setOnClickListener(null);
        view7f0a08b2 = null;
        view7f0a08b3.setOnClickListener(null);
        view7f0a08b3 = null;
        view7f0a08b4.setOnClickListener(null);
        view7f0a08b4 = null;
        view7f0a0d5b.setOnClickListener(null);
        view7f0a0d5b = null;
        view7f0a08ad.setOnClickListener(null);
        view7f0a08ad = null;
        view7f0a08b9.setOnClickListener(null);
        view7f0a08b9 = null;
        view7f0a08b5.setOnClickListener(null);
        view7f0a08b5 = null;
        view7f0a08c1.setOnClickListener(null);
        view7f0a08c1 = null;
        view7f0a08c2.setOnClickListener(null);
        view7f0a08c2 = null;
        view7f0a08c0.setOnClickListener(null);
        view7f0a08c0 = null;
        view7f0a08c8.setOnClickListener(null);
        view7f0a08c8 = null;
    }
}
