/*
 * A full-screen dialog for choosing main products, backed by the view model's commodityList.
 * Typing in the search box or pressing the keyboard search action passes the text to searchHsCode,
 * and each refreshSource emission hands commodityList to the adapter again. A tap flips the tapped
 * item's selected flag. Pressing 确定 collects the products of the selected items and shows a toast
 * when there are none. Otherwise it passes them to the listener supplied through Builder and
 * closes the dialog.
 */
package com.drasavel.crm.abker.activity.guest.website_build;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.guest.website_build.adapter.WebsitePickerAdapter;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteCommodityBean;
import com.drasavel.crm.abker.activity.guest.website_build.bean.WebsiteProductBean;
import com.drasavel.crm.abker.activity.guest.website_build.viewModel.WebsiteInitFormViewModel;
import com.drasavel.crm.abker.base.BaseDialogFragment;
import com.drasavel.crm.abker.request.SimpleObserver;
import com.drasavel.crm.abker.utils.KeyBoardUtils;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.widght.CommonEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * 主要产品选择
 */
public class WebsiteProductPickerDialog extends BaseDialogFragment {
    @BindView(R.id.title_middle_text)
    TextView titleTx;
    @BindView(R.id.searchEdit)
    CommonEditText searchEdit;
    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.title_right_text)
    TextView rightText;

    /**
     * Owns commodityList, which the adapter shows and the click handlers index by position.
     */
    private WebsiteInitFormViewModel viewModel = new WebsiteInitFormViewModel();
    /**
     * Collects the refreshSource subscription.
     */
    public CompositeDisposable disposablePool = new CompositeDisposable();

    private WebsitePickerAdapter mAdapter;
    /**
     * Set only by newInstance; initData closes the dialog when it is null.
     */
    private WebsiteProductPickerDialogListener listener;

    /**
     * Usage: new Builder().setListener(l).create(). Without setListener the listener is null and
     * the dialog closes itself in initData.
     */
    public static class Builder {
        private WebsiteProductPickerDialogListener listener;

        public Builder setListener(WebsiteProductPickerDialogListener listener) {
            this.listener = listener;
            return this;
        }

        public WebsiteProductPickerDialog create() {
            return WebsiteProductPickerDialog.newInstance(this);
        }
    }

    public static WebsiteProductPickerDialog newInstance(Builder builder) {
        WebsiteProductPickerDialog dialog = new WebsiteProductPickerDialog();
        dialog.listener = builder.listener;

        return dialog;
    }

    public void setStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.fragment_website_product_picker_dialog;
    }

    @Override
    protected void initView() {
        setStatusBar();
        titleTx.setText("选择主要产品");
        rightText.setText("确定");
        rightText.setTextColor(Color.parseColor("#1866FE"));
        rightText.setVisibility(View.VISIBLE);

        searchEdit.setEditImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // The adapter receives the same list the view model fills, so positions in onItemClick
        // match commodityList.
        mAdapter = new WebsitePickerAdapter(viewModel.commodityList);
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void initData() {
        // Re-created by the system (rotation, process restore), the dialog has lost the caller's
        // listener, so it closes instead of failing on 确定.
        if (listener == null) {
            dismiss();
        }
    }

    @OnClick(R.id.title_left_img)
    void onClickLeft() {
        dismiss();
    }

    @OnClick(R.id.title_right_text)
    void onClickDone() {
        // Hides the keyboard before the dialog either shows a toast or closes.
        KeyBoardUtils.hideSoftInput(mContext, searchEdit.editText);
        List<WebsiteProductBean> selectedItems = new ArrayList<>();
        // Only items in commodityList at this moment are checked, and their products are kept in
        // list order.
        for (WebsiteCommodityBean bean: viewModel.commodityList) {
            if (bean.getSelected())
                selectedItems.add(bean.getCommodity());
        }

        if (selectedItems.isEmpty()) {
            ToastUtils.showShortToast("请选择主要产品");
            return;
        }

        // Reached only with at least one product.
        listener.didSelected(selectedItems);
        dismiss();
    }

    @Override
    protected void initListener() {
        observerViewModel();

        // 搜索
        searchEdit.setTextChangeListener(new CommonEditText.CommonEditTextListener() {
            @Override
            public void textChange(String string) {
                // Every text change starts a search, so typing three letters starts three
                // searches.
                viewModel.searchHsCode(string);
            }
        });

        searchEdit.editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                KeyBoardUtils.hideSoftInput(mContext, searchEdit.editText);
                viewModel.searchHsCode(v.getText().toString());
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs after the search.
                return false;
            }
        });

        // 选择
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                KeyBoardUtils.hideSoftInput(mContext, searchEdit.editText);
                // position indexes commodityList directly. Example: tapping an unselected second
                // row marks it selected, and tapping it again clears it.
                WebsiteCommodityBean commodity = viewModel.commodityList.get(position);
                commodity.setSelected(!commodity.getSelected());
                // Redraws every row so the changed selection shows.
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    protected void observerViewModel() {
        viewModel.refreshSource
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposablePool.add(d);
                    }

                    @Override
                    public void onNext(Boolean refreshed) {
                        // Hands the whole list back to the adapter on each emission; the Boolean
                        // value itself is not read.
                        mAdapter.setNewData(viewModel.commodityList);
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the view model once the dialog is destroyed.
        viewModel.clear();
    }

    /**
     * Implemented by the caller to receive the chosen products. It is called once for each press
     * of 确定 that passes the check, and never with an empty list.
     */
    public interface WebsiteProductPickerDialogListener {
        void didSelected(List<WebsiteProductBean> productList);
    }
}
