/*
 * Shows a title and value row whose value is set in code rather than typed. init reads styled
 * attributes into fields and recycles the TypedArray, then initView inflates
 * item_detail_info_layout into this layout. initView applies the title, the text sizes and the
 * value or hint, and sets the visibility of the bottom line, right arrow and red marker. When the
 * value is empty the value view shows a hint, falling back to a default prompt. The setters update
 * both the stored field and the view and rely on initView having run, which every constructor
 * ensures.
 */
package com.drasavel.crm.abker.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.UiUtils;

/**
 * 其他项 layout
 *
 */
public class ItemInfoRelativeLayout extends RelativeLayout {

    /**
     * Found in initView; the setters other than setArrowVisible use them without null checks.
     */
    private TextView title_view, content_view, item_red_text_tv;
    private View line_bottom_view;
    private ImageView right_arrow;

    private String title, content, contentHint;
    private int titleColor;
    private float titleSize, contentSize;
    private boolean isShowBottomLine = true;
    private boolean isShowArrow = false;
    private boolean isShowRed = false;

    public ItemInfoRelativeLayout(Context context) {
        this(context, null);
    }

    public ItemInfoRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemInfoRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // The integer indices below are positions in the R.styleable.ItemInfoRelativeLayout array
        // and must match its order.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ItemInfoRelativeLayout);
        title = typedArray.getString(7);
        titleSize = typedArray.getDimension(8, 0);
        contentSize = typedArray.getDimension(5, 0);
        titleColor = typedArray.getColor(3, Color.parseColor("#666666"));
        content = typedArray.getString(4);
        contentHint = typedArray.getString(6);

        // 是否显示底部线
        isShowBottomLine = typedArray.getBoolean(1, true);
        isShowArrow = typedArray.getBoolean(0, false);
        isShowRed = typedArray.getBoolean(2, false);
        typedArray.recycle();
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_detail_info_layout, this, true);

        title_view = findViewById(R.id.tv_title);
        content_view = findViewById(R.id.tv_value);
        line_bottom_view = findViewById(R.id.line_bottom_view);
        item_red_text_tv = findViewById(R.id.item_red_text_tv);
        right_arrow = findViewById(R.id.right_arrow);
        title_view.setTextColor(titleColor);

        // A size of 0 means unset and gives 14 sp for the title. Otherwise the pixel dimension
        // goes through UiUtils.px2sp, because setTextSize reads sp.
        if (titleSize == 0)
            title_view.setTextSize(14);
        else
            title_view.setTextSize(UiUtils.px2sp(titleSize));
        if (contentSize == 0)
            content_view.setTextSize(16);
        else
            content_view.setTextSize(UiUtils.px2sp(contentSize));

        title_view.setText(StringUtils.isEmpty(title) ? "" : title);

        // Empty content clears the text so the hint can show, using contentHint when it is set and
        // the default prompt otherwise.
        if (StringUtils.isEmpty(content)) {
            content_view.setText("");
            content_view.setHint(StringUtils.isEmpty(contentHint) ? "请选择" : contentHint);
        } else {
            content_view.setText(content);
        }

        line_bottom_view.setVisibility(isShowBottomLine ? VISIBLE : GONE);
        right_arrow.setVisibility(isShowArrow ? VISIBLE : GONE);
        item_red_text_tv.setVisibility(isShowRed ? VISIBLE : GONE);

    }

    public void setTitle(String title) {
        this.title = title;
        title_view.setText(StringUtils.isEmpty(title) ? "" : title);
    }

    public void setContent(String content) {
        this.content = content;
        // Same rule as initView, so clearing the value brings the hint back.
        if (StringUtils.isEmpty(content)) {
            content_view.setText("");
            content_view.setHint(StringUtils.isEmpty(contentHint) ? "请选择" : contentHint);
        } else {
            content_view.setText(content);
        }
    }

    /**
     * Hides with INVISIBLE, while the attribute path uses GONE, so the arrow keeps its space in
     * the row.
     */
    public void setArrowVisible(boolean visible){
        if(null != right_arrow){
            right_arrow.setVisibility(visible? View.VISIBLE : View.INVISIBLE);
        }

    }

    /**
     * When only the hint is visible the text is empty, so this returns "". Surrounding whitespace
     * is trimmed.
     */
    public String getContent() {
        return content_view.getText().toString().trim();
    }

    /**
     * 是否显示底部分割条
     */
    public void setShowBottomLine(boolean isShowBottomLine) {
        this.isShowBottomLine = isShowBottomLine;
        line_bottom_view.setVisibility(isShowBottomLine ? VISIBLE : GONE);
    }
}
