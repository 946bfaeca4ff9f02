package com.drasavel.crm.abker.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.drasavel.crm.abker.R;

/**
 * 通用输入框：左侧搜索图标、输入框、有内容时显示的清除按钮。
 * 文本变化通过CommonEditTextListener回调
 */
public class CommonEditText extends LinearLayout {

    public EditText editText;
    private ImageView clearBtn;
    private CommonEditTextListener textChangeListener;

    public CommonEditText(Context context) {
        this(context, null);
    }

    public CommonEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp2px(8);
        setPadding(padding, 0, padding, 0);
        // 至少48dp高，清除按钮出现时输入框不变高
        setMinimumHeight(dp2px(48));

        ImageView searchIcon = new ImageView(context);
        searchIcon.setImageResource(R.drawable.email_list_search);
        addView(searchIcon, new LayoutParams(dp2px(16), dp2px(16)));

        editText = new EditText(context);
        editText.setBackground(null);
        editText.setSingleLine(true);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        editText.setTextColor(ContextCompat.getColor(context, R.color.main_333));
        editText.setHintTextColor(ContextCompat.getColor(context, R.color.main_999));
        editText.setPadding(padding, 0, padding, 0);
        LayoutParams editParams = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
        addView(editText, editParams);

        // 清除按钮：48dp见方的图片，图上写着“清空”，和图片一起显示、隐藏
        FrameLayout clearFrame = new FrameLayout(context);
        clearBtn = new ImageView(context);
        clearBtn.setImageResource(R.mipmap.icon_translate_clear);
        clearBtn.setScaleType(ImageView.ScaleType.FIT_XY);
        clearBtn.setPadding(padding, padding, padding, padding);
        clearFrame.addView(clearBtn, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView clearWord = new TextView(context, null, 0, R.style.PictureWord);
        clearWord.setText("清空");
        clearFrame.addView(clearWord, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        clearFrame.setVisibility(GONE);
        addView(clearFrame, new LayoutParams(dp2px(48), dp2px(48)));
        clearBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                editText.setText("");
            }
        });

        // 布局中的android:text和android:hint交给输入框（数组需按属性id升序）
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text, android.R.attr.hint});
            CharSequence text = array.getText(0);
            CharSequence hint = array.getText(1);
            array.recycle();
            if (hint != null) {
                editText.setHint(hint);
            }
            if (text != null) {
                editText.setText(text);
            }
        }

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                ((View) clearBtn.getParent()).setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
                if (textChangeListener != null) {
                    textChangeListener.textChange(s.toString());
                }
            }
        });
    }

    private int dp2px(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * 当前输入的文本
     */
    public String getEditText() {
        return editText.getText().toString();
    }

    public EditText getEditTextView() {
        return editText;
    }

    /**
     * 设置文本，光标移到末尾
     */
    public void setEditText(String text) {
        editText.setText(text);
        editText.setSelection(editText.getText().length());
    }

    public void setEditTextHint(String hint) {
        editText.setHint(hint);
    }

    public void setEditImeOptions(int imeOptions) {
        editText.setImeOptions(imeOptions);
    }

    public void setTextChangeListener(CommonEditTextListener listener) {
        this.textChangeListener = listener;
    }

    public interface CommonEditTextListener {
        void textChange(String value);
    }
}
