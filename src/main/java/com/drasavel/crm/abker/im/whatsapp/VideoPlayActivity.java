package com.drasavel.crm.abker.im.whatsapp;

import android.net.Uri;
import android.widget.MediaController;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drasavel.crm.abker.R;
import com.drasavel.crm.abker.base.BaseAbKeActivity;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.utils.ToastUtils;

/**
 * 视频播放：播放 extra "video_url" 给出的视频（网络地址或本地路径）
 */
public class VideoPlayActivity extends BaseAbKeActivity {

    @BindView(R.id.video_play_view)
    VideoView videoView;

    private String videoUrl;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_video_play;
    }

    @Override
    protected void initView() {
        videoView.setMediaController(new MediaController(this));
    }

    @Override
    protected void initData() {
        videoUrl = getIntent().getStringExtra("video_url");
        if (StringUtils.isEmpty(videoUrl)) {
            ToastUtils.showShortToast("视频地址为空");
            finish();
            return;
        }
        videoView.setVideoURI(Uri.parse(videoUrl));
        videoView.start();
    }

    @Override
    protected void initListener() {
        videoView.setOnErrorListener((mp, what, extra) -> {
            ToastUtils.showShortToast("视频播放失败");
            return true;
        });
    }

    @OnClick(R.id.video_play_back)
    void onClickBack() {
        finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        if (videoView != null) {
            videoView.stopPlayback();
        }
        super.onDestroy();
    }
}
