package com.drasavel.crm.abker.im.whatsapp.utils.widget;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;

import java.io.File;

/**
 * 按住说话：按下开始录音，松开结束并回调录音文件和时长（秒）；不足 1 秒或手指移出按钮时取消。
 */
public class RecordButton extends AppCompatButton {

    public interface OnFinishedRecordListener {
        void onFinishedRecord(String audioPath, int time);
    }

    private static final long MIN_MILLIS = 1000;

    private OnFinishedRecordListener listener;
    private MediaRecorder recorder;
    private File file;
    private long startTime;
    private CharSequence idleText;

    public RecordButton(Context context) {
        super(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnFinishedRecordListener(OnFinishedRecordListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startRecord();
                return true;
            case MotionEvent.ACTION_UP:
                boolean inside = event.getX() >= 0 && event.getX() <= getWidth()
                        && event.getY() >= 0 && event.getY() <= getHeight();
                finishRecord(!inside);
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                finishRecord(true);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void startRecord() {
        idleText = getText();
        file = new File(getContext().getCacheDir(), "voice_" + System.currentTimeMillis() + ".m4a");
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(file.getAbsolutePath());
            recorder.prepare();
            recorder.start();
            startTime = System.currentTimeMillis();
            setText("松开 结束");
        } catch (Exception e) {
            releaseRecorder();
            file.delete();
            file = null;
            Toast.makeText(getContext(), "录音失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void finishRecord(boolean cancel) {
        if (recorder == null) {
            return;
        }
        long millis = System.currentTimeMillis() - startTime;
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            cancel = true;
        }
        releaseRecorder();
        setText(idleText);
        if (!cancel && millis < MIN_MILLIS) {
            Toast.makeText(getContext(), "说话时间太短", Toast.LENGTH_SHORT).show();
            cancel = true;
        }
        if (cancel) {
            file.delete();
        } else if (listener != null) {
            listener.onFinishedRecord(file.getAbsolutePath(), (int) (millis / 1000));
        }
        file = null;
    }

    private void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
