/*
 * Pop-up window used as a drop-down list that shows one name per row for the given items. A row
 * click reports the row position and a caller-set type index to the listener, then closes the
 * window. An optional arrow image turns to 180 degrees when the window is shown and back to 0 when
 * it is dismissed. Rows cast every item to SpinnerBean, so the list must hold only that type.
 */
package com.drasavel.crm.abker.widght.spiner;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.interpolator.view.animation.LinearOutSlowInInterpolator;

import com.drasavel.crm.abker.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉框的弹出窗口
 */
public class SpinnerPopWindow<T> extends PopupWindow {

    private LayoutInflater inflater;
    private List<T> list;
    private OnButtonClick onButtonClick;
    private SpinnerPopOnItemClick spinnerPopOnItemClick;
    private int typeIndex;//下拉框的索引类型 用于分辨是哪个下拉菜单

    private ImageView imgView;
    private ListView mListView;

    public SpinnerPopWindow(Context context, List<T> list) {
        super(context);
        inflater = LayoutInflater.from(context);
        this.list = list;
        // A null list becomes an empty one, so the adapter reports zero rows instead of failing on
        // size().
        if (this.list == null) {
            this.list = new ArrayList<>();
        }
        // init uses the inflater, so it must run after the inflater is set.
        init();
    }

    private void init() {
        View view = inflater.inflate(R.layout.spiner_window_layout, null);
        setContentView(view);
        //设置popwindow的宽高
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置获取焦点
        setFocusable(true);

        //初始化listview
        mListView = null;
        mListView = view.findViewById(R.id.listview);
        // The adapter has no list of its own; it reads the list field on every call.
        mListView.setAdapter(new MyAdapter());

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // Without an item listener a click does nothing and the window stays open; with
                // one, the listener gets the row position and typeIndex before the window closes.
                if (spinnerPopOnItemClick != null) {
                    spinnerPopOnItemClick.onItemClick(position, typeIndex);
                    dismiss();
                }
            }
        });

        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void setImgView(ImageView imgView) {
        this.imgView = imgView;
    }

    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        if (imgView != null) {
            //这里是改变图片
            imgView.setImageResource(R.drawable.spiner_normal);
        }
        //动画
        ObjectAnimator animatorX = ObjectAnimator.ofFloat(imgView, "rotation", 0, 180);
        // 非线性插值器
        animatorX.setInterpolator(new LinearOutSlowInInterpolator());
        // Turns the arrow from 0 to 180 degrees over 500 ms, slowing toward the end; dismiss plays
        // the reverse.
        animatorX.setDuration(500);
        animatorX.start();
    }

    @Override
    public void dismiss() {
        // Item clicks also close the window through here, so the arrow turns back from 180 to 0
        // whenever this method closes it.
        super.dismiss();
        if (imgView != null) {
            ObjectAnimator animatorX = ObjectAnimator.ofFloat(imgView, "rotation", 180, 0);
            animatorX.setInterpolator(new LinearOutSlowInInterpolator());
            animatorX.setDuration(500);
            animatorX.start();
        }

    }

    public void setItemClickListener(SpinnerPopOnItemClick onItemClick) {
        this.spinnerPopOnItemClick = onItemClick;
    }

    public void setTypeIndex(int typeIndex) {
        this.typeIndex = typeIndex;
    }


    /**
     * One listener can serve several drop-downs by checking the typeIndex that each window was
     * given through setTypeIndex.
     */
    public interface SpinnerPopOnItemClick {
        void onItemClick(int position, int typeIndex);
    }

    private class MyAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Row ids are just the positions.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            // A recycled row reuses the ViewHolder stored in its tag; only new rows are inflated
            // and looked up.
            if (view == null) {
                viewHolder = new ViewHolder();
                view = inflater.inflate(R.layout.spiner_item_layout, null);
                viewHolder.tvName = view.findViewById(R.id.tv_name);
                view.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) view.getTag();
            }

            // Items are cast to SpinnerBean here, so any other element type throws
            // ClassCastException when its row is drawn.
            SpinnerBean bean = (SpinnerBean) list.get(i);
            viewHolder.tvName.setText(bean.getName());
            return view;
        }
    }

    private class ViewHolder {
        private TextView tvName;
    }

    /**
     * 按钮点击事件
     */
    public interface OnButtonClick {
        /**
         * 被点击
         */
        void onBtnClick(int idx);
    }

    public void setButtonClickListener(OnButtonClick onButtonClick){
        this.onButtonClick = onButtonClick;
    }
}
