/*
 * Lays out adapter rows as ordinary children of this LinearLayout instead of a scrolling list.
 * setAdapter removes all children and asks the adapter for one view per item, up to the
 * showMaxView cap. showErrorView and showTextError also remove every child first, then add a
 * single error view whose text depends on the error type. Any of these calls replaces what the
 * others built.
 */
package com.drasavel.crm.abker.widght;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasavel.crm.abker.R;

/**
 * <p>
 * ScrollView嵌套ListView会显示不全
 * 装载布局，自定义ListView
 * 必须注意在bindView会固定把adapter的数据绑定到LinearLayout上，
 * 因此，如果数据改变的话，要重新调用setAdapter方法
 */
public class LinearLayoutForListView extends LinearLayout {

    private LinearLayoutForListViewBaseAdapter adapter;
    private Context mContext;
    /**
     * A negative value means no cap, and a cap above the item count shows every item. For example,
     * with 5 items a cap of 3 adds 3 rows and a cap of 8 adds 5.
     */
    private int showMaxView = -1;
    public static final int ERROR_TYPE_NO_DATA = 1;
    public static final int ERROR_TYPE_ERROR = 2;
    /**
     * Inflated without a parent in the constructors and reused by showErrorView. showTextError
     * stores a different layout here.
     */
    private View errorView;


    public LinearLayoutForListView(Context context) {
        super(context);
        mContext = context;
        errorView = LayoutInflater.from(context).inflate(R.layout.common_neterror_layout, null);
    }

    public LinearLayoutForListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        errorView = LayoutInflater.from(context).inflate(R.layout.common_neterror_layout, null);
    }


    /**
     * Takes effect only on the next setAdapter call.
     */
    public void setShowMaxView(int showMaxView) {
        this.showMaxView = showMaxView;
    }

    public void setAdapter(LinearLayoutForListViewBaseAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        bindView();
    }

    private void bindView() {
        // A null or empty adapter leaves no children, since setAdapter already removed them.
        if (adapter == null || adapter.getCount() == 0) {
            return;
        }
        int maxLimt = showMaxView;
        if (maxLimt < 0 || maxLimt > adapter.getCount()) {
            maxLimt = adapter.getCount();
        }
        for (int i = 0; i < maxLimt; i++) {
            addView(adapter.getView(i, this));
        }
    }

    public interface ErrorListener {
        public void clickErrorView();
    }

    public void showErrorView(int type, final ErrorListener errorListener) {
        removeAllViews();
        if (errorView == null) {
            return;
        }
        TextView tv = (TextView) errorView.findViewById(R.id.errorLayout_text);
        // Type values other than the two constants leave the text as the layout defines it.
        switch (type) {
            case ERROR_TYPE_NO_DATA:
                tv.setText(R.string.empty_data);
                break;
            case ERROR_TYPE_ERROR:
                tv.setText(R.string.error_data);
                break;
        }
        addView(errorView);

        // Set again on each call, replacing the previous listener; a null errorListener makes
        // clicks do nothing.
        errorView.setOnClickListener(new OnClickListener() {
            public void onClick(View view) {
                if (errorListener != null) {
                    errorListener.clickErrorView();
                }
            }
        });
    }

    public void showTextError(int type) {
        removeAllViews();
        // Inflates a new text-only layout on every call and stores it in errorView, so a later
        // showErrorView call works on this layout instead of the constructor's.
        errorView = LayoutInflater.from(mContext).inflate(R.layout.common_error_text_layout, null);
        if (errorView == null) {
            return;
        }
        TextView tv = (TextView) errorView.findViewById(R.id.errorLayout_text);
        switch (type) {
            case ERROR_TYPE_NO_DATA:
                tv.setText(R.string.empty_data);
                break;
            case ERROR_TYPE_ERROR:
                tv.setText(R.string.error_data);
                break;
        }
        addView(errorView);
    }
}
