package com.drasavel.crm.abker.widght.country_2;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drasavel.crm.abker.widght.country_2.entity.CountryEntity;
import com.drasavel.crm.abker.widght.country_2.index_bar.SideIndexBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 国家/地区选择器：全屏弹窗，可搜索，右侧字母索引，选中后通过OnPickListener回调。
 * 用法：CityPicker.from(activity).setOnPickListener(...).show(list)
 */
public class CityPicker {
    private static final String TAG = "CityPicker";

    private final FragmentManager fragmentManager;
    private boolean enableAnimation;
    private boolean justShowName;
    private String title = "选择国家/地区";
    private String hint = "请输入国家/地区名称";
    private OnPickListener onPickListener;

    private CityPicker(FragmentActivity activity) {
        this.fragmentManager = activity.getSupportFragmentManager();
    }

    public static CityPicker from(FragmentActivity activity) {
        return new CityPicker(activity);
    }

    /**
     * 弹出和关闭时是否使用动画
     */
    public CityPicker enableAnimation(boolean enable) {
        this.enableAnimation = enable;
        return this;
    }

    /**
     * 列表是否只显示名称（否则名称后面带电话区号）
     */
    public CityPicker enableJustShowName(boolean justShowName) {
        this.justShowName = justShowName;
        return this;
    }

    public CityPicker setTitle(String title) {
        this.title = title;
        return this;
    }

    public CityPicker setHint(String hint) {
        this.hint = hint;
        return this;
    }

    public CityPicker setOnPickListener(OnPickListener listener) {
        this.onPickListener = listener;
        return this;
    }

    /**
     * 展示传入的列表（按传入的顺序显示）
     */
    public void show(List<CountryEntity> data) {
        PickerDialogFragment dialog = new PickerDialogFragment();
        dialog.data = data == null ? new ArrayList<CountryEntity>() : data;
        dialog.enableAnimation = enableAnimation;
        dialog.justShowName = justShowName;
        dialog.title = title;
        dialog.hint = hint;
        dialog.listener = onPickListener;
        try {
            dialog.show(fragmentManager, TAG);
        } catch (IllegalStateException e) {
            // 页面状态已保存时无法展示
        }
    }

    public static class PickerDialogFragment extends DialogFragment implements SideIndexBar.OnIndexTouchedChangedListener {
        List<CountryEntity> data;
        boolean enableAnimation;
        boolean justShowName;
        String title;
        String hint;
        OnPickListener listener;

        private final List<CountryEntity> shownData = new ArrayList<>();
        private CountryAdapter adapter;
        private LinearLayoutManager layoutManager;
        private boolean picked;

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setStyle(STYLE_NO_TITLE, 0);
            // 由列表数据和回调组成，页面重建后无法恢复，直接关闭
            if (data == null) {
                dismissAllowingStateLoss();
                data = new ArrayList<>();
            }
        }

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            Dialog dialog = super.onCreateDialog(savedInstanceState);
            Window window = dialog.getWindow();
            if (window != null && enableAnimation) {
                window.setWindowAnimations(android.R.style.Animation_InputMethod);
            }
            return dialog;
        }

        @Override
        public void onStart() {
            super.onStart();
            Window window = getDialog() == null ? null : getDialog().getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            }
        }

        private int dp(float value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            Context context = inflater.getContext();
            LinearLayout root = new LinearLayout(context);
            root.setOrientation(LinearLayout.VERTICAL);
            root.setBackgroundColor(Color.WHITE);

            // 标题栏：标题 + 取消
            FrameLayout titleBar = new FrameLayout(context);
            TextView titleTx = new TextView(context);
            titleTx.setText(title);
            titleTx.setTextColor(Color.parseColor("#333333"));
            titleTx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleBar.addView(titleTx, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            TextView cancelTx = new TextView(context);
            cancelTx.setText("取消");
            cancelTx.setTextColor(Color.parseColor("#1866FE"));
            cancelTx.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            cancelTx.setPadding(dp(15), 0, dp(15), 0);
            cancelTx.setGravity(Gravity.CENTER);
            cancelTx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            titleBar.addView(cancelTx, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
            root.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));

            // 搜索框
            EditText searchEdit = new EditText(context);
            searchEdit.setHint(hint);
            searchEdit.setSingleLine(true);
            searchEdit.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            LinearLayout.LayoutParams searchParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            searchParams.leftMargin = dp(15);
            searchParams.rightMargin = dp(15);
            root.addView(searchEdit, searchParams);

            // 列表 + 字母索引 + 索引浮层
            FrameLayout listLayout = new FrameLayout(context);
            RecyclerView recyclerView = new RecyclerView(context);
            layoutManager = new LinearLayoutManager(context);
            recyclerView.setLayoutManager(layoutManager);
            adapter = new CountryAdapter();
            recyclerView.setAdapter(adapter);
            listLayout.addView(recyclerView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            TextView overlay = new TextView(context);
            overlay.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
            overlay.setTextColor(Color.WHITE);
            overlay.setGravity(Gravity.CENTER);
            overlay.setBackgroundColor(Color.parseColor("#99000000"));
            overlay.setVisibility(View.GONE);
            listLayout.addView(overlay, new FrameLayout.LayoutParams(dp(72), dp(72), Gravity.CENTER));

            SideIndexBar indexBar = new SideIndexBar(context);
            indexBar.setOverlayTextView(overlay).setOnIndexChangedListener(this);
            listLayout.addView(indexBar, new FrameLayout.LayoutParams(dp(24), ViewGroup.LayoutParams.MATCH_PARENT, Gravity.END));
            root.addView(listLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

            searchEdit.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    filter(s.toString());
                }
            });
            filter("");
            return root;
        }

        /**
         * 按名称、英文名/拼音、中文名、电话区号过滤（不区分大小写）
         */
        private void filter(String keyword) {
            String key = keyword.trim().toLowerCase(Locale.ROOT);
            shownData.clear();
            for (CountryEntity entity : data) {
                if (key.isEmpty() || contains(entity.getCountryName(), key) || contains(entity.getNameEn(), key)
                        || contains(entity.getNameZh(), key) || contains(entity.getPhoneCode(), key)) {
                    shownData.add(entity);
                }
            }
            adapter.notifyDataSetChanged();
        }

        private static boolean contains(String value, String key) {
            return value != null && value.toLowerCase(Locale.ROOT).contains(key);
        }

        @Override
        public void onIndexChanged(String section, int position) {
            for (int i = 0; i < shownData.size(); i++) {
                if (section.equals(shownData.get(i).getSection())) {
                    layoutManager.scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        }

        private void pick(CountryEntity entity) {
            picked = true;
            if (listener != null) {
                listener.onPick(data.indexOf(entity), entity);
            }
            dismiss();
        }

        @Override
        public void onDismiss(@NonNull DialogInterface dialog) {
            super.onDismiss(dialog);
            if (!picked && listener != null) {
                listener.onCancel();
            }
        }

        private class CountryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView textView = new TextView(parent.getContext());
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                textView.setTextColor(Color.parseColor("#333333"));
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setPadding(dp(15), 0, dp(30), 0);
                textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(48)));
                return new RecyclerView.ViewHolder(textView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
                final CountryEntity entity = shownData.get(position);
                String name = entity.getCountryName();
                if (!justShowName && !TextUtils.isEmpty(entity.getPhoneCode())) {
                    name = name + "  +" + entity.getPhoneCode();
                }
                ((TextView) holder.itemView).setText(name);
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pick(entity);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return shownData.size();
            }
        }
    }
}
