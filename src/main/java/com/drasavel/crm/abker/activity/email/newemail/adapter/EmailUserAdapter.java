/*
 * Drives one recipient field (receive, cc or bcc, chosen by type) as a list: row 0 is a title
 * header, the last row holds the input box, and the rows between are address chips. Typing posts
 * an EmailUserSearchEvent with the box's screen position. Pressing next or leaving the box
 * validates the text and inserts a chip before the input row, and each insertion through addData
 * posts an EmailRecipientEvent. Chips whose address is a key in the static emailRecipientMap,
 * shared by all instances, are drawn as linked records. replaceDatas and addData(String) sync the
 * chips to a given address list.
 */
package com.drasavel.crm.abker.activity.email.newemail.adapter;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.activity.email.EmailModuleHelper;
import com.drasavel.crm.abker.activity.email.EmailUserHelper;
import com.drasavel.crm.abker.activity.email.newemail.bean.EmailUserShowData;
import com.drasavel.crm.abker.activity.email.newemail.event.EmailRecipientEvent;
import com.drasavel.crm.abker.activity.email.newemail.event.EmailUserSearchEvent;
import com.drasavel.crm.abker.http.GsonUtils;
import com.drasavel.crm.abker.modelbean.email.EmailRecModel;
import com.drasavel.crm.abker.utils.BaseUtils;
import com.drasavel.crm.abker.utils.CollectionUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class EmailUserAdapter extends BaseQuickAdapter<EmailUserShowData, BaseViewHolder> {

    /**
     * getTypeTitleStr maps 0 and 1 to their titles; any other value falls through to the bcc
     * title.
     */
    public static final int TYPE_RECEIVE=0,TYPE_CC=1,TYPE_BCC=2;

    /**
     * Static, so one map is shared by every adapter instance; it is keyed by address and only read
     * here, in convert.
     */
    public static Map<String, EmailRecModel.EmailTo> emailRecipientMap=new HashMap<>();
    /**
     * The box of the last row, captured in convert. It is null until that row is first bound, so
     * requestFocus, hideSoft and getEditText do nothing or return "" before then.
     */
    private EditText inputEditText;

    private int type;

    public EditText getInputEditText() {
        return inputEditText;
    }

    public int getType() {
        return type;
    }

    /**
     * mData goes to super first; if it is null or empty, a new list with a header (-1) and an edit
     * row (-2) replaces it. The negative types mark these two placeholders, which addData(String)
     * skips.
     */
    public EmailUserAdapter(List<EmailUserShowData> mData, int type){
        super(R.layout.item_email_user, mData);
        this.type=type;
        if(CollectionUtils.isEmpty(mData)){
            mData=new ArrayList<>();
            mData.add(new EmailUserShowData(-1,"标题"));
            mData.add(new EmailUserShowData(-2,"编辑",EmailUserShowData.ITEM_EDIT));
        }
        this.mData=mData;
    }
    /**
     * Text snapshot taken on DEL key down, so key up can tell whether the box was already empty.
     * Without it, deleting the last typed character would also select or remove a chip.
     */
    String lastEditStr;
    @Override
    protected void convert(BaseViewHolder helper, EmailUserShowData item) {
        int position= helper.getLayoutPosition();
        //判断是否关联
        EmailRecModel.EmailTo emailTo=emailRecipientMap.get(item.getEmail());
        // A linked address shows a relation icon instead of the letter avatar, with the text "user
        // <email>". The icon is chosen by belgType 5 with isShare 0 or 1, belgType 1, or belgType
        // 2; any other value falls back to a coloured letter avatar.
        if(emailTo!=null){
            helper.setGone(R.id.itemEmailUser_headTx,false);
            helper.setGone(R.id.itemEmail_relation_img,true);
            String str = emailTo.getRecvUser() + " <" + emailTo.getRecvEmail() + ">";
            helper.setText(R.id.itemEmailUser_email, str);
            if(emailTo.getBelgType()==5&&emailTo.getIsShare()==0){
                helper.setImageResource(R.id.itemEmail_relation_img,R.mipmap.ic_email_relation_repeat);
            }else if(emailTo.getBelgType()==5&&emailTo.getIsShare()==1){
                helper.setImageResource(R.id.itemEmail_relation_img,R.mipmap.ic_email_relation_share);
            }else if(emailTo.getBelgType()==1){
                helper.setImageResource(R.id.itemEmail_relation_img,R.mipmap.ic_email_relation_customer);
            }else if(emailTo.getBelgType()==2){
                helper.setImageResource(R.id.itemEmail_relation_img,R.mipmap.ic_email_relation_sea);
            }else{
                helper.setText(R.id.itemEmailUser_headTx, str.substring(0, 1).toUpperCase());
                helper.getView(R.id.itemEmailUser_headTx).getBackground().setColorFilter(EmailModuleHelper.getEmailColor(str), PorterDuff.Mode.SRC_ATOP);
                helper.setGone(R.id.itemEmailUser_headTx,true);
                helper.setGone(R.id.itemEmail_relation_img,false);
            }
        }else{
            helper.setGone(R.id.itemEmail_relation_img,false);
            helper.setGone(R.id.itemEmailUser_headTx,true);
            // An unlinked row shows the nickname, falling back to the address; a fixed placeholder
            // character replaces the initial when both are empty.
            String str=item.getNickName();
            str=TextUtils.isEmpty(str)?item.getEmail():str;
            helper.setText(R.id.itemEmailUser_email, str);
            if(TextUtils.isEmpty(str)){
                helper.setText(R.id.itemEmailUser_headTx, "错");
            }else{
                helper.setText(R.id.itemEmailUser_headTx, str.substring(0, 1).toUpperCase());
            }
            helper.setText(R.id.itemEmailUser_title, getTypeTitleStr());
            helper.getView(R.id.itemEmailUser_headTx).getBackground().setColorFilter(EmailModuleHelper.getEmailColor(str), PorterDuff.Mode.SRC_ATOP);
        }
        helper.getView(R.id.itemEmailUser_layout).setSelected(item.isSelect());
        // The chip layout shows only for middle rows: row 0 shows only the title and the last row
        // only the box. With exactly two rows, no chips appear.
        helper.setGone(R.id.itemEmailUser_layout,position!= mData.size()-1&&position!=0);
        helper.setGone(R.id.itemEmailUser_title,position==0);
        EditText editText=helper.getView(R.id.itemEmailUser_edit);
        // Rows are recycled, so this reference is refreshed on each bind to follow whichever box
        // currently sits in the last row.
        if(position== mData.size()-1){
            MyLog.e("------------------ 设置inputEditText");
            inputEditText=editText;
        }
        if(position== mData.size()-1){
            editText.setVisibility(View.VISIBLE);
            // This runs on every bind of the last row, so a full refresh pulls focus back into the
            // box.
            editText.requestFocus();
        }else{
            editText.setVisibility(View.GONE);
        }
        editText.getRootView().setBackgroundColor(Color.WHITE);
        // The setOn… listeners replace earlier ones on a recycled view, but text watchers
        // accumulate, hence the tag-based removal below.
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The typed text is committed and the key is consumed.
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    updateInputValue(editText);
                    return true;
                }
                return false;
            }
        });
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Losing focus commits the typed text, so an address is not left uncommitted when
                // the user taps elsewhere.
                if(!hasFocus){
                    updateInputValue(editText);
                }
            }
        });
        editText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // On an empty box, the first press selects the last
                // address (row size-2) and the next press removes the selected row. It needs at
                // least three rows, i.e. one address.
                if (keyCode == KeyEvent.KEYCODE_DEL) {
                    if(event.getAction()==KeyEvent.ACTION_DOWN){
                        // Record the text before the key removes a character.
                        lastEditStr = editText.getText().toString();
                    }else{
                        // Act only on key up when the box was empty at key down. The key is
                        // consumed even when there are too few rows to act on.
                        if (TextUtils.isEmpty(lastEditStr) && event.getAction() == KeyEvent.ACTION_UP) {
                            if (!CollectionUtils.isEmpty(mData) && mData.size() >= 3) {
                                int selectPosition = -1;
                                for (int i = 0; i < mData.size(); i++) {
                                    // The loop keeps the last selected index, if any.
                                    if (mData.get(i).isSelect()) selectPosition = i;
                                }
                                if (selectPosition == -1) {
                                    // For example, rows [title, a, b, edit] (size 4) select index
                                    // 2 (b); the next press removes b, leaving [title, a, edit].
                                    mData.get(mData.size() - 2).setSelect(true);
                                    notifyItemChanged(mData.size() - 2);
                                } else {
                                    // Removal notifies the list through BaseQuickAdapter but posts
                                    // no EmailRecipientEvent.
                                    remove(selectPosition);
                                }
                                MyLog.e("------------------ 删除按钮 当前焦点 = " + inputEditText.hasFocus() + "当前显示状态 = " + (inputEditText.getVisibility() == View.VISIBLE));
                            }
                            return true;
                        }
                    }
                }
                return false;
            }
        });
        // The previous watcher is stored in the view's tag under this id. Removing it keeps each
        // box posting one event per change instead of one per past bind.
        Object oldWatcher=editText.getTag(R.id.itemEmailUser_edit);
        if(oldWatcher instanceof TextWatcher){
            editText.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        TextWatcher searchWatcher=new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after){

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count){
                int[]locationOnScreen=new int[2];
                editText.getLocationOnScreen(locationOnScreen);
                // For example, with the box's top at y=400 and a height of 60, searchHeight is
                // 460. A listener can use this value to place results under the box. The event
                // also fires when updateInputValue clears the text.
                int searchHeight=locationOnScreen[1]+editText.getHeight();//输入框底部在屏幕上的位置
                EmailUserSearchEvent emailUserSearchEvent =new EmailUserSearchEvent(editText,searchHeight,type);
                EventBus.getDefault().post(emailUserSearchEvent);
            }

            @Override
            public void afterTextChanged(Editable s){

            }
        };
        editText.setTag(R.id.itemEmailUser_edit,searchWatcher);
        editText.addTextChangedListener(searchWatcher);
    }

    public String getTypeTitleStr(){
        if(type==TYPE_RECEIVE){
            return "收件人";
        }else if(type==TYPE_CC){
            return "抄送";
        }else{
            return "密送";
        }
    }
    public void updateInputValue(EditText editText){
        String str=editText.getText().toString();
        if(TextUtils.isEmpty(str.trim())){
            editText.setText("");
            return;
        }
        if(BaseUtils.isEmail(str.trim())){
            // This goes through the single-item override below, which posts the recipient event.
            addData(mData.size()-1,new EmailUserShowData(0,str.trim()));
            editText.setText("");
        }else {
            editText.setText("");
            ToastUtils.showShortToast("请输入正确的邮箱");
        }
    }

    /**
     * Makes the chips match the given addresses. Rows found in both are kept in place, missing
     * rows are removed with a full refresh, and the remaining addresses are inserted before the
     * input row. Matching uses contains/remove, which rely on EmailUserShowData equality. For
     * example, chips [a, b] with emails [b, c] become [title, b, c, edit].
     */
    public void replaceDatas(List<String> emails){
        List<EmailUserShowData> adds= EmailUserHelper.getEmailUserShowDataFromString(emails);
        List<EmailUserShowData> removes=new ArrayList<>();
        if(!CollectionUtils.isEmpty(mData)){
            int end=mData.size()-1;
            // Only chip rows 1 to size-2 are compared, so the header and the input row are never
            // removed.
            for (int i = 1; i < end; i++) {
                if(!adds.contains(mData.get(i))){
                    removes.add(mData.get(i));
                }else{
                    adds.remove(mData.get(i));
                }
            }
        }
        if(!CollectionUtils.isEmpty(removes)){
            MyLog.e("------------------ 移除数据 = "+ GsonUtils.beanToJson(removes));
            mData.removeAll(removes);
            notifyDataSetChanged();
        }else{
            MyLog.e("------------------ 移除数据 = 0");
        }
        // New addresses are inserted only while the header and input rows exist (more than one
        // row).
        if(!CollectionUtils.isEmpty(adds)&& mData.size()>1){
            MyLog.e("------------------ 新增数据 = "+ GsonUtils.beanToJson(adds));
            addData(mData.size()-1,adds);
        }else{
            MyLog.e("------------------ 新增数据 = 0");
        }
    }
    /**
     * Collects the current chip addresses (type >= 0, so the placeholders are skipped), drops any
     * copy of the email, appends it and syncs. An address already present therefore stays where it
     * is rather than being duplicated or moved.
     */
    public void addData(String email) {
        List<String> emails=new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            EmailUserShowData emailUserShowData=mData.get(i);
            if(emailUserShowData.getType()>=0&&!emailUserShowData.getEmail().equals(email)){
                emails.add(mData.get(i).getEmail());
            }
        }
        emails.add(email);
        replaceDatas(emails);
    }

    /**
     * The added addresses are joined with commas, so [a, b] posts one event carrying "a,b" and
     * this field's type; nothing is posted when the joined text is empty.
     */
    @Override
    public void addData(int position, Collection<? extends EmailUserShowData> newData) {
        super.addData(position, newData);
        StringBuilder emails=new StringBuilder();
        for (EmailUserShowData emailUserShowData : newData) {
            if(emails.length()>0){
                emails.append(",");
            }
            emails.append(emailUserShowData.getEmail());
        }
        if(!StringUtils.isEmpty(emails.toString())){
            EventBus.getDefault().post(new EmailRecipientEvent(emails.toString(),type));
        }
    }

    @Override
    public void addData(int position, EmailUserShowData data) {
        super.addData(position, data);
        if(!StringUtils.isEmpty(data.getEmail())){
            EventBus.getDefault().post(new EmailRecipientEvent(data.getEmail(),type));
        }
    }

    /**
     * A single instance, so removeCallbacks can cancel a pending refresh.
     */
    private final Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            notifyDataSetChanged();
        }
    };

    /**
     * 延迟更新
     */
    public void delayedUpdate(){
        // Each call cancels the pending refresh and schedules a new one, so a burst of calls gives
        // one refresh 1000 ms after the last call. Nothing happens while the adapter is not
        // attached to a RecyclerView.
        if (getRecyclerView() != null) {
            getRecyclerView().removeCallbacks(updateRunnable);
            getRecyclerView().postDelayed(updateRunnable, 1000);
        }
    }

    public void requestFocus() {
        if (inputEditText == null) return;
        MyLog.e("------------------ "+getTypeTitleStr()+"获取焦点 当前焦点 = " + inputEditText.hasFocus() + "当前显示状态 = " + (inputEditText.getVisibility() == View.VISIBLE));
        if(!inputEditText.hasFocus()){
            inputEditText.requestFocus();
        }
    }
    /**
     * This does not touch the keyboard itself; when the box has focus, it commits the typed text
     * the same way pressing next does.
     */
    public void hideSoft(){
        if(inputEditText!=null&&inputEditText.hasFocus()){
            updateInputValue(inputEditText);
        }
    }

    /**
     * Returns the raw, untrimmed text of the input box.
     */
    public String getEditText() {
        if(inputEditText==null)return "";
        return inputEditText.getText().toString();
    }
}
