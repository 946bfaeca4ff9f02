/*
 * A form-style row view: it reads its styled attributes once, inflates a fixed layout into itself,
 * and pushes the title, content, hint, colours, sizes and visibility flags onto the child views.
 * Both constructors go through initAttr, which fills the fields and keeps references to the child
 * views. Afterwards callers read or replace the content text, toggle and wire the right button, or
 * work on the content TextView directly.
 */
package com.drasavel.crm.abker.widght;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.utils.StringUtils;

public class TextItem extends ConstraintLayout {

    /**
     * Keeps this initial value only when the layout gives no title attribute.
     */
    private String title="默认标题";
    private float titleSize=0;
    private int titleColor=0;

    private String content;
    private String contentHint;
    private float contentSize=0;
    private int contentColor=0;
    private int contentHintColor=0;

    private int rightBtnDrawable=0;
    private boolean lineVisible=true;
    private boolean starVisible=false;
    private boolean rightBtnVisible=false;
    private boolean contentSingleLine=false;

    private TextView titleTx;
    private TextView contentTx;
    private TextView starTx;
    private ImageView rightBtn;
    private View lineView;

    public TextItem(Context context) {
        super(context);
        initAttr(context,null);
    }

    public TextItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttr(context,attrs);
    }

    /**
     * Attributes are read and the array recycled before inflating, and inflate attaches to this
     * view so the findViewById lookups below can find the children.
     */
    private void initAttr(Context context, AttributeSet attrs ) {
        int padding= (int) getResources().getDimension(R.dimen.padding_normal);
        setPadding(padding,0,0,0);
        setBackgroundColor(ContextCompat.getColor(context,R.color.main_white));
        // With attrs null from the one-argument constructor, every read below returns its default.
        TypedArray array=context.obtainStyledAttributes(attrs,R.styleable.TextItem);

        // keep the default title when the attribute is not set
        String titleText=array.getString(11);
        if (titleText!=null){
            title=titleText;
        }
        // The numeric indices are positions in R.styleable.TextItem, so they must follow that
        // array's order. Size defaults are converted to pixels: for example, 12sp at a scaled
        // density of 2.0 gives 24px.
        titleSize=array.getDimension(13,TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,12,getResources().getDisplayMetrics()));
        titleColor=array.getColor(12,ContextCompat.getColor(context,R.color.main_999));

        content=array.getString(0);
        contentHint=array.getString(2);
        contentSize=array.getDimension(5,TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,14,getResources().getDisplayMetrics()));
        contentColor=array.getColor(1,ContextCompat.getColor(context,R.color.main_333));
        contentHintColor=array.getColor(3,ContextCompat.getColor(context,R.color.main_999));

        // Defaults to arrow_right, and the image is set even when the button stays hidden.
        rightBtnDrawable=array.getResourceId(8,R.drawable.arrow_right);
        rightBtnVisible=array.getBoolean(9,false);
        lineVisible=array.getBoolean(7,true);
        starVisible=array.getBoolean(10,false);
        contentSingleLine=array.getBoolean(4,false);

        // Every read must happen before recycle, because the array can't be used after it.
        array.recycle();

        LayoutInflater.from(context).inflate(R.layout.custom_text_item,this,true);
        titleTx=findViewById(R.id.textItem_title);
        contentTx=findViewById(R.id.textItem_content);
        rightBtn=findViewById(R.id.textItem_rightBtn);
        lineView=findViewById(R.id.textItem_line);
        starTx=findViewById(R.id.textItem_star);

        titleTx.setText(StringUtils.emptyPlaceholder(title));
        // The unit is COMPLEX_UNIT_PX because getDimension already returned pixels; the default sp
        // unit would scale the size a second time.
        titleTx.setTextSize(TypedValue.COMPLEX_UNIT_PX,titleSize);
        titleTx.setTextColor(titleColor);

        // Null or empty content leaves the layout's own text untouched so the hint can show.
        if (!TextUtils.isEmpty(content)){
            contentTx.setText(content);
        }
        contentTx.setHint(StringUtils.emptyPlaceholder(contentHint,"暂无数据"));
        contentTx.setTextSize(TypedValue.COMPLEX_UNIT_PX,contentSize);
        contentTx.setTextColor(contentColor);
        contentTx.setHintTextColor(contentHintColor);
        rightBtn.setImageResource(rightBtnDrawable);

        lineView.setVisibility(lineVisible?VISIBLE:GONE);
        starTx.setVisibility(starVisible?VISIBLE:GONE);
        rightBtn.setVisibility(rightBtnVisible?VISIBLE:GONE);

        // In single-line mode, long content is cut with a trailing ellipsis; otherwise it wraps.
        if(contentSingleLine){
            contentTx.setSingleLine();
            contentTx.setEllipsize(TextUtils.TruncateAt.END);
        }
    }

    public String getContentText(){
        // Returns an empty string rather than null, so callers can compare or trim without a null
        // check.
        return contentTx.getText()==null?"":contentTx.getText().toString();
    }

    public void setContentText(String s){
       // Null is turned into "", which clears the view and lets the hint reappear.
       String text=s==null?"":s;
       contentTx.setText(text);
   }

   /**
    * Expects a View visibility constant such as VISIBLE or GONE.
    */
   public void setRightBtnVisible(int visible){
        rightBtn.setVisibility(visible);
   }

    /**
     * Changes made through the returned view are not copied back to the content field, which is
     * only read during setup.
     */
    public TextView getContentTextView(){
        return contentTx;
    }

   public void setRightBtnOnClick(View.OnClickListener listener){
        rightBtn.setOnClickListener(listener);
   }

}
