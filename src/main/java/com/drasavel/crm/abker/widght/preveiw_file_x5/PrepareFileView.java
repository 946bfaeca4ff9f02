package com.drasavel.crm.abker.widght.preveiw_file_x5;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

/**
 * 附件预览：图片直接显示，文本类文件显示其内容，其他文件显示文件名和大小。
 */
public class PrepareFileView extends FrameLayout {

    private static final int MAX_TEXT_BYTES = 256 * 1024;

    private ImageView mImageView;
    private TextView mTextView;
    private Bitmap mBitmap;

    public PrepareFileView(Context context) {
        this(context, null);
    }

    public PrepareFileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PrepareFileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mImageView = new ImageView(context);
        mImageView.setAdjustViewBounds(true);
        addView(mImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        ScrollView scrollView = new ScrollView(context);
        mTextView = new TextView(context);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        mTextView.setPadding(pad, pad, pad, pad);
        scrollView.addView(mTextView);
        addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 显示本地文件
     */
    public void displayFile(File file) {
        onStopDisplay();
        if (file == null || !file.isFile()) {
            mTextView.setText("文件不存在");
            return;
        }
        String name = file.getName().toLowerCase(Locale.ROOT);
        if (name.endsWith(".png") || name.endsWith(".jpg") || name.endsWith(".jpeg")
                || name.endsWith(".gif") || name.endsWith(".bmp") || name.endsWith(".webp")) {
            mBitmap = BitmapFactory.decodeFile(file.getPath());
            if (mBitmap != null) {
                mImageView.setImageBitmap(mBitmap);
                return;
            }
        }
        if (name.endsWith(".txt") || name.endsWith(".csv") || name.endsWith(".log") || name.endsWith(".json")
                || name.endsWith(".xml") || name.endsWith(".html") || name.endsWith(".htm")) {
            mTextView.setText(readText(file));
            return;
        }
        mTextView.setText(file.getName() + "\n" + file.length() + " B");
    }

    /**
     * 结束预览，释放图片
     */
    public void onStopDisplay() {
        mImageView.setImageDrawable(null);
        mTextView.setText("");
        if (mBitmap != null) {
            mBitmap.recycle();
            mBitmap = null;
        }
    }

    private static String readText(File file) {
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[(int) Math.min(file.length(), MAX_TEXT_BYTES)];
            int n = 0;
            int r;
            while (n < buf.length && (r = in.read(buf, n, buf.length - n)) > 0) {
                n += r;
            }
            return new String(buf, 0, n, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return file.getName();
        }
    }
}
