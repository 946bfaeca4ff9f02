/*
 * Builds a labelled text-entry row. The constructors read styled attributes into fields, and
 * initView inflates item_edit_info_layout into this layout and applies those fields to the title,
 * the EditText, the required marker, the bottom line and the delete button. ModifyInputType sets
 * the EditText's keyboard type and a LengthFilter caps its length. An optional accepted-character
 * set is enforced by a DigitsKeyListener that takes its input type from getInputType. The focus
 * and text watchers read the isInput flag. When it is false, focusing calls the prompt listener
 * and typed text is cleared, and each text change is passed to the ContentChangeListener when one
 * is set.
 */
package com.drasavel.crm.abker.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.UiUtils;

/**
 * 输入项 layout
 *
 */
public class ItemEditLinearLayout extends LinearLayout {

    /**
     * Child views found in initView. The public setters use them without null checks, which works
     * because every constructor reaches init and so initView.
     */
    private TextView title_view, item_red_text_tv;
    private EditText edit_view;
    private ImageView del_img;
    private View line_bottom_view;

    /**
     * Fallback for the edit type attribute when it is unset; ModifyInputType treats it like type
     * 0, plain text.
     */
    private static final int TYPE_DEFAUT = -1;

    /**
     * Marks the IME option attribute as unset, so initView leaves the EditText's IME options
     * untouched.
     */
    private static final int TYPE_IMEOPTION_DEFAUT = -1;

    /**
     * Filled from XML attributes in init. When digists is non-empty it is the exact set of
     * characters the field accepts.
     */
    private String title, content, hintText, digists;
    private int titleColor;
    private float titleSize, contentSize;

    private boolean isShowBottomLine = true;
    private boolean isNotAllowEmpty = false;
    /**
     * This initial 40 is always overwritten in init by the attribute value, whose default is 50.
     * The effective default limit is therefore 50 characters.
     */
    private int editLength = 40;
    private int editType, imeOption;
    private boolean isShowDel = false;
    /**
     * Starts true and only setInput changes it. While false, gaining focus asks
     * promptUpgradeVIPListener for its prompt and the text watcher empties whatever was entered.
     */
    private boolean isInput = true;

    private ContentChangeListener contentChangeListener;
    private PromptUpgradeVIPListener promptUpgradeVIPListener;

    public ItemEditLinearLayout(Context context) {
        this(context, null);
    }

    public ItemEditLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ItemEditLinearLayout(Context context, AttributeSet attrs, int defStyle) {
        this(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {

        // The integer indices passed to the getters below are positions in the
        // R.styleable.ItemEditLinearLayout array, so they must match that array's order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemEditLinearLayout);

        // 标题
        title = typedArray.getString(11);
        // A dimension of 0 counts as unset; initView then uses 14 sp for the title and 16 sp for
        // the content.
        titleSize = typedArray.getDimension(12, 0);
        contentSize = typedArray.getDimension(2, 0);
        editLength = typedArray.getInt(6, 50);
        titleColor = typedArray.getColor(10, Color.parseColor("#666666"));
        content = typedArray.getString(1);
        hintText = typedArray.getString(5);

        digists = typedArray.getString(4);
        editType = typedArray.getInt(8, TYPE_DEFAUT);
        imeOption = typedArray.getInt(7, TYPE_IMEOPTION_DEFAUT);

        // 是否显示底部线
        isShowBottomLine = typedArray.getBoolean(0, true);
        // 是否能为空，默认为 false
        isNotAllowEmpty = typedArray.getBoolean(9, false);
        isShowDel = typedArray.getBoolean(3, false);

        // Recycled before initView, because every value it needs has already been copied into
        // fields.
        typedArray.recycle();

        initView(context);
    }

    public void setContentChangeListener(ContentChangeListener contentChangeListener) {
        this.contentChangeListener = contentChangeListener;
    }

    public void setPromptUpgradeVIPListener(PromptUpgradeVIPListener promptUpgradeVIPListener) {
        this.promptUpgradeVIPListener = promptUpgradeVIPListener;
    }

    public void setInput(boolean input) {
        isInput = input;
    }

    private void initView(Context context) {

        // Inflating with this as root and attachToRoot true makes the layout's views children of
        // this row, so the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.item_edit_info_layout, this, true);

        title_view = findViewById(R.id.tv_title);
        edit_view = findViewById(R.id.dt_value);
        del_img = findViewById(R.id.del_img);
        line_bottom_view = findViewById(R.id.line_bottom_view);
        item_red_text_tv = findViewById(R.id.item_red_text_tv);

        title_view.setTextColor(titleColor);
        title_view.setText(StringUtils.isEmpty(title) ? "" : title);

        edit_view.setText(StringUtils.isEmpty(content) ? "" : content);

        // getDimension returned pixels, so a configured size goes through UiUtils.px2sp before
        // setTextSize, which reads a bare float as sp.
        if (titleSize == 0)
            title_view.setTextSize(14);
        else
            title_view.setTextSize(UiUtils.px2sp(titleSize));

        if (contentSize == 0)
            edit_view.setTextSize(16);
        else
            edit_view.setTextSize(UiUtils.px2sp(contentSize));

        if (isNotAllowEmpty)
            item_red_text_tv.setVisibility(VISIBLE);
        else
            item_red_text_tv.setVisibility(GONE);

        if (isShowBottomLine)
            line_bottom_view.setVisibility(VISIBLE);
        else
            line_bottom_view.setVisibility(GONE);

        edit_view.setHint(StringUtils.isEmpty(hintText) ? "请输入" : hintText);

        // ModifyInputType runs first. When digists is set, the key listener installed below
        // replaces the input type with the value from getInputType, because TextView takes its
        // input type from a new key listener.
        ModifyInputType(editType);

        // setFilters replaces all existing filters, so this length cap is the only one. With the
        // default of 50, a pasted 60-character string is cut to its first 50 characters.
        edit_view.setFilters(new InputFilter[]{new InputFilter.LengthFilter(editLength) {

        }});

        if (!StringUtils.isEmpty(digists)) {

            // Limits typed characters to those in digists, for example "0123456789X" allows only
            // those eleven characters. getInputType still reports a type derived from editType, so
            // the keyboard follows the configured edit type.
            edit_view.setKeyListener(new DigitsKeyListener() {
                @Override
                public int getInputType() {
                    return ItemEditLinearLayout.this.getInputType(editType);
                }

                @Override
                protected char[] getAcceptedChars() {
                    return digists.toCharArray();
                }
            });
        }
        edit_view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Only gaining focus while input is disabled triggers the prompt; losing focus
                    // does nothing.
                    if (!isInput) {
                        if (promptUpgradeVIPListener != null) {
                            promptUpgradeVIPListener.showPrompt();
                        }
                    }
                }
            }
        });
        edit_view.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing happens before the checks below. With input disabled, the delete button
                // is therefore hidden and the listener receives an empty string.
                if (!isInput) {
                    s.clear();
                }
                // The delete button (its picture and its word) always hides on empty text but
                // reappears only when showDel was enabled.
                if (StringUtils.isEmpty(s.toString())) {
                    ((View) del_img.getParent()).setVisibility(GONE);
                } else {
                    if (isShowDel) ((View) del_img.getParent()).setVisibility(VISIBLE);
                }

                if (contentChangeListener != null) {
                    contentChangeListener.contentChange(String.valueOf(s));
                }
            }
        });
        // Setting empty text fires the text watcher, which hides the delete button and reports an
        // empty string to the content listener.
        del_img.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                edit_view.setText("");
            }
        });
        // getBtnType maps 0, 1 and 2 to the Go, Done and Search actions.
        if (imeOption != TYPE_IMEOPTION_DEFAUT)
            edit_view.setImeOptions(getBtnType(imeOption));
    }

    /**
     * Called when the field gains focus while setInput(false) is in effect.
     */
    public interface PromptUpgradeVIPListener {
        void showPrompt();
    }

    /**
     * Receives the full text after every change, including changes made by setContent and the
     * delete button.
     */
    public interface ContentChangeListener {
        void contentChange(String content);
    }

    public void setTitle(String title) {
        this.title = title;
        title_view.setText(title);
    }

    /**
     * setText fires the text watcher, so the listener is notified and the delete button updated.
     * With input disabled the new text is cleared again at once.
     */
    public void setContent(String content) {
        this.content = content;
        edit_view.setText(content);
    }

    /**
     * Reads the live EditText rather than the content field, so user edits are included,
     * untrimmed.
     */
    public String getContent() {
        return edit_view.getText().toString();
    }

    public void setShowBottomLine(boolean b) {
        isShowBottomLine = b;
        if (isShowBottomLine)
            line_bottom_view.setVisibility(VISIBLE);
        else
            line_bottom_view.setVisibility(GONE);
    }

    /**
     * Changes only the flag returned by isEditNotNull; the red marker's visibility was set once in
     * initView.
     */
    public void setEditAddlowNull(boolean b) {
        isNotAllowEmpty = b;

    }

    public boolean isEditNotNull() {
        return isNotAllowEmpty;
    }

    /**
     * An empty hint is ignored and the previous hint stays.
     */
    public void setHintText(String hintText) {
        if (StringUtils.isEmpty(hintText))
            return;
        this.hintText = hintText;
        edit_view.setHint(hintText);
    }

    /**
     * 只读，不能输入
     */
    public void setOnlyRead() {
        // TYPE_NULL keeps the soft keyboard closed and disabling blocks focus. Nothing in this
        // class re-enables the field afterwards, so its delete button stays hidden.
        edit_view.setInputType(InputType.TYPE_NULL);
        edit_view.setEnabled(false);
        isShowDel = false;
        ((View) del_img.getParent()).setVisibility(GONE);
    }

    /**
     * 修改输入样式
     */
    private void ModifyInputType(int type) {
        // Maps the edit type to an InputType: 0 plain text, 1 email, 2 number, 3 password (also
        // limited to digists when set), 4 multi-line. -1 and any other value give plain text.
        switch (type) {
            case 0:
                edit_view.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case 1:
                edit_view.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
                break;
            case 2:
                edit_view.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case 3:
                edit_view.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                if (!StringUtils.isEmpty(digists)) {
                    edit_view.setKeyListener(DigitsKeyListener.getInstance(digists));
                }
                break;

            case 4: // 多行
                edit_view.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                break;

            case TYPE_DEFAUT:
                edit_view.setInputType(InputType.TYPE_CLASS_TEXT);
                break;

            default:
                edit_view.setInputType(InputType.TYPE_CLASS_TEXT);
                break;

        }
    }

    /**
     * will it show on the bottom right corner of the IME when get focus
     */
    private int getBtnType(int imeOption) {
        // Returns -1 for values other than 0 to 2; initView calls this only when an IME option was
        // configured.
        switch (imeOption) {
            case 0:
                return EditorInfo.IME_ACTION_GO;

            case 1:
                return EditorInfo.IME_ACTION_DONE;

            case 2:
                return EditorInfo.IME_ACTION_SEARCH;

            default:
                return -1;
        }
    }

    /**
     * 获取输入类型
     */
    private int getInputType(int type) {
        // Used only by the digits key listener in initView. Its result decides the keyboard shown
        // while characters are restricted; unknown types give plain text.
        switch (type) {
            case 0:
                return InputType.TYPE_CLASS_TEXT;
            case 1:
                return InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            case 2:
                return InputType.TYPE_CLASS_NUMBER;
            case 3:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            case 4: // 多行
                return InputType.TYPE_TEXT_FLAG_MULTI_LINE;
            default:
                return InputType.TYPE_CLASS_TEXT;
        }
    }
}
