package com.drasavel.crm.abker.im.whatsapp.utils.chat;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.im.whatsapp.bean.TransCountryBean;
import com.drasavel.crm.abker.im.whatsapp.utils.widget.RecordButton;
import com.drasavel.crm.abker.im.whatsapp.utils.widget.StateButton;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 聊天输入区：输入框、发送/加号按钮、表情面板、更多面板、按住说话按钮之间的切换。
 */
public class ChatUiHelper {

    /** 翻译目标语言（顺序即选择框的顺序）。 */
    private static final List<TransCountryBean> TRANS_COUNTRIES = Arrays.asList(
            new TransCountryBean("英语", "en"),
            new TransCountryBean("日语", "jp"),
            new TransCountryBean("韩语", "kor"),
            new TransCountryBean("法语", "fra"),
            new TransCountryBean("德语", "de"),
            new TransCountryBean("西班牙语", "spa"),
            new TransCountryBean("俄语", "ru"),
            new TransCountryBean("阿拉伯语", "ara"),
            new TransCountryBean("葡萄牙语", "pt"));

    private static final String[] EMOJIS = {
            "\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0A", "\uD83D\uDE0D", "\uD83D\uDE18", "\uD83D\uDE0E",
            "\uD83D\uDE09", "\uD83D\uDE22", "\uD83D\uDE2D", "\uD83D\uDE21", "\uD83D\uDC4D", "\uD83D\uDC4F",
            "\uD83D\uDE4F", "\uD83C\uDF39", "\uD83C\uDF89", "\u2764\uFE0F"};

    private final Activity mActivity;
    private final InputMethodManager mInputManager;
    private LinearLayout mContentLayout;
    private StateButton mSendButton;
    private EditText mEditText;
    private EditText mTransEditText;
    private RelativeLayout mBottomLayout;
    private LinearLayout mEmojiLayout;
    private LinearLayout mAddLayout;
    private ImageView mAddButton;
    private ImageView mEmojiButton;
    private RecordButton mAudioButton;
    private ImageView mAudioIv;
    private Drawable mAudioIcon;

    private ChatUiHelper(Activity activity) {
        mActivity = activity;
        mInputManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    public static ChatUiHelper with(Activity activity) {
        return new ChatUiHelper(activity);
    }

    public static List<String> getCountryNameList() {
        List<String> names = new ArrayList<>();
        for (TransCountryBean bean : TRANS_COUNTRIES) {
            names.add(bean.getCountryName());
        }
        return names;
    }

    public static List<TransCountryBean> getCountryTransList() {
        return new ArrayList<>(TRANS_COUNTRIES);
    }

    public ChatUiHelper bindContentLayout(LinearLayout contentLayout) {
        mContentLayout = contentLayout;
        return this;
    }

    /** 有输入内容时显示发送按钮、隐藏加号。 */
    public ChatUiHelper bindttToSendButton(StateButton sendButton) {
        mSendButton = sendButton;
        return this;
    }

    public ChatUiHelper bindEditText(EditText editText) {
        mEditText = editText;
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateSendButton();
            }
        });
        mEditText.setOnTouchListener((v, event) -> {
            if (mBottomLayout != null && mBottomLayout.isShown()) {
                hideBottomLayout(true);
            }
            return false;
        });
        return this;
    }

    public ChatUiHelper bindTransEditText(EditText transEditText) {
        mTransEditText = transEditText;
        return this;
    }

    public ChatUiHelper bindBottomLayout(RelativeLayout bottomLayout) {
        mBottomLayout = bottomLayout;
        return this;
    }

    public ChatUiHelper bindEmojiLayout(LinearLayout emojiLayout) {
        mEmojiLayout = emojiLayout;
        return this;
    }

    public ChatUiHelper bindAddLayout(LinearLayout addLayout) {
        mAddLayout = addLayout;
        return this;
    }

    /** 加号：打开/收起"更多"面板。 */
    public ChatUiHelper bindToAddButton(ImageView addButton) {
        mAddButton = addButton;
        mAddButton.setOnClickListener(v -> {
            hideAudioButton();
            if (mBottomLayout.isShown() && mAddLayout.isShown()) {
                hideBottomLayout(true);
            } else {
                mEmojiLayout.setVisibility(View.GONE);
                mAddLayout.setVisibility(View.VISIBLE);
                showBottomLayout();
            }
        });
        return this;
    }

    /** 表情：打开/收起表情面板。 */
    public ChatUiHelper bindToEmojiButton(ImageView emojiButton) {
        mEmojiButton = emojiButton;
        mEmojiButton.setOnClickListener(v -> {
            hideAudioButton();
            if (mBottomLayout.isShown() && mEmojiLayout.isShown()) {
                mEmojiButton.setImageResource(R.mipmap.ic_emoji);
                setWord(mEmojiButton, "表情");
                hideBottomLayout(true);
            } else {
                mAddLayout.setVisibility(View.GONE);
                mEmojiLayout.setVisibility(View.VISIBLE);
                mEmojiButton.setImageResource(R.mipmap.ic_keyboard);
                setWord(mEmojiButton, "键盘");
                showBottomLayout();
            }
        });
        return this;
    }

    public ChatUiHelper bindAudioBtn(RecordButton audioButton) {
        mAudioButton = audioButton;
        return this;
    }

    public ChatUiHelper bindAudioIv(ImageView audioIv) {
        mAudioIv = audioIv;
        mAudioIcon = audioIv.getDrawable();
        return this;
    }

    /** 表情面板：点一个表情插到光标处。 */
    public ChatUiHelper bindEmojiData() {
        if (mEmojiLayout == null) {
            return this;
        }
        mEmojiLayout.removeAllViews();
        mEmojiLayout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout row = null;
        for (int i = 0; i < EMOJIS.length; i++) {
            if (i % 8 == 0) {
                row = new LinearLayout(mActivity);
                row.setOrientation(LinearLayout.HORIZONTAL);
                mEmojiLayout.addView(row, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
            }
            final String emoji = EMOJIS[i];
            TextView item = new TextView(mActivity);
            item.setText(emoji);
            item.setTextSize(24);
            item.setGravity(Gravity.CENTER);
            item.setOnClickListener(v -> insertText(emoji));
            row.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        return this;
    }

    private void insertText(String text) {
        if (mEditText == null) {
            return;
        }
        int start = Math.max(mEditText.getSelectionStart(), 0);
        mEditText.getText().insert(start, text);
    }

    private void updateSendButton() {
        boolean hasText = !TextUtils.isEmpty(mEditText.getText());
        if (mSendButton != null) {
            mSendButton.setVisibility(hasText ? View.VISIBLE : View.GONE);
        }
        if (mAddButton != null) {
            // Its frame holds the picture and its word, hidden together while there is text to send.
            ((View) mAddButton.getParent()).setVisibility(hasText ? View.GONE : View.VISIBLE);
        }
    }

    private void showBottomLayout() {
        hideSoftInput();
        mBottomLayout.setVisibility(View.VISIBLE);
    }

    public void hideBottomLayout(boolean showSoftInput) {
        if (mBottomLayout != null && mBottomLayout.isShown()) {
            mBottomLayout.setVisibility(View.GONE);
            if (mEmojiButton != null) {
                mEmojiButton.setImageResource(R.mipmap.ic_emoji);
                setWord(mEmojiButton, "表情");
            }
            if (showSoftInput) {
                showSoftInput();
            }
        }
    }

    public void hideEmotionLayout() {
        if (mEmojiLayout != null) {
            mEmojiLayout.setVisibility(View.GONE);
        }
        if (mEmojiButton != null) {
            mEmojiButton.setImageResource(R.mipmap.ic_emoji);
            setWord(mEmojiButton, "表情");
        }
    }

    /** 收起按住说话按钮，回到文字输入。 */
    public void hideAudioButton() {
        if (mAudioButton != null) {
            mAudioButton.setVisibility(View.GONE);
        }
        if (mEditText != null) {
            mEditText.setVisibility(View.VISIBLE);
        }
        if (mAudioIv != null && mAudioIcon != null) {
            mAudioIv.setImageDrawable(mAudioIcon);
            setWord(mAudioIv, "语音");
        }
    }

    /** 按钮图片上的字（同一框里的另一个子视图）说明点一下做什么：显示键盘图片时为"键盘"。 */
    public static void setWord(ImageView button, String word) {
        ((TextView) ((ViewGroup) button.getParent()).getChildAt(1)).setText(word);
    }

    public void showSoftInput() {
        if (mEditText == null) {
            return;
        }
        mEditText.requestFocus();
        mEditText.post(() -> mInputManager.showSoftInput(mEditText, 0));
    }

    public void hideSoftInput() {
        if (mEditText != null) {
            mInputManager.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }
}
