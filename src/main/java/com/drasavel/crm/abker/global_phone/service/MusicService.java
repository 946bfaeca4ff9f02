/*
 * Plays one audio file at a time through a single MediaPlayer held by a bound service, and reports
 * progress over EventBus. Clients bind, get a MyBinder from onBind, and drive playback through the
 * IMusicBinder methods. Positions on that interface are in seconds and are multiplied by 1000 for
 * the player. Each startPlay or continuePlay calls updateSeekBar, which starts a thread that posts
 * a voice_going event about once a second while the player is playing. Completion posts voice_end,
 * and a load failure or a non-positive duration posts voice_error. stopPlay releases the player
 * and sets it to null, so the next startPlay creates a new one.
 */
package com.drasavel.crm.abker.global_phone.service;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

import com.drasavel.crm.abker.global_phone.eventbus.VoiceEvent;
import com.drasavel.crm.abker.utils.MyLog;

import org.greenrobot.eventbus.EventBus;

/***************
 *
 * 功能描述：音频播放服务
 */

public class MusicService extends Service {
    private static final String TAG = "MusicService";

    private MediaPlayer mediaPlayer;

    public MusicService() {

    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns a new binder, but every binder acts on the same mediaPlayer field of
        // this service.
        return new MyBinder();
    }

    @Override
    public void onCreate() {
        mediaPlayer = new MediaPlayer();
        super.onCreate();
    }

    @Override
    public void onDestroy() {

        // stopPlay may already have released the player and set it to null, so the check keeps
        // onDestroy from touching a released player.
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }

        super.onDestroy();
    }

    /*
    *
    * 更新播放结果
    * */
    private void updateSeekBar() {
        // The duration is read once in milliseconds and sent to listeners as whole seconds. For
        // example, 95500 ms is reported as 95.
        final int duration =  mediaPlayer.getDuration();

        // A non-positive duration gives no usable length, so an error event is posted and no
        // progress thread starts.
        if(mediaPlayer.getDuration() <= 0){
            EventBus.getDefault().post(new VoiceEvent(VoiceEvent.EventType.voice_error));
            return;
        }

        Thread startThread = new Thread() {
            @Override
            public void run() {
                MyLog.d("luyin mediaPlayer.isPlaying=" + mediaPlayer.isPlaying());
                try{
                    // The loop ends as soon as isPlaying turns false through pause, completion or
                    // reset. Because the sleep comes first, the first event arrives about one
                    // second after start. If stopPlay releases the player or sets it to null
                    // meanwhile, these calls throw and the outer catch ends the thread.
                    while (mediaPlayer.isPlaying()) {
                        try {
                            Thread.sleep(1000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        // Integer division truncates. For example, 12750 ms becomes 12.
                        int currentPosition = mediaPlayer.getCurrentPosition()/1000;
                        VoiceEvent entity = new VoiceEvent(VoiceEvent.EventType.voice_going);
                        entity.setDuration(duration/1000);
                        entity.setCurrentPosition(currentPosition);

                        EventBus.getDefault().post(entity);

                        MyLog.d("--------- musicService总时长 = " + duration/1000 + " 当前播放到 = " + currentPosition);
                    }
                } catch (Exception e){

                }

            }
        };
        startThread.start();
    }

    /**
     * 播放控制
     */
    private class MyBinder extends Binder implements IMusicBinder {

        @Override
        public void startPlay(int index, String filePath) {
            // index is a start offset in seconds, and values of 0 or less play from the beginning.
            // reset followed by prepare lets the same player load a new file, and prepare runs on
            // the calling thread. Any exception here, such as an unreadable path, is turned into a
            // voice_error event instead of being thrown.
            try {
                MyLog.d("--------- musicService 开始播放");
                if(mediaPlayer == null){
                    mediaPlayer = new MediaPlayer();
                }
                mediaPlayer.reset();
                mediaPlayer.setDataSource(filePath);
                mediaPlayer.setLooping(false);
                mediaPlayer.prepare();
                if (index > 0){
                    // For example, index 30 seeks to 30000 ms before playback starts.
                    mediaPlayer.seekTo(index * 1000);
                    MyLog.d("--------- musicService 跳到指定位置播放 = " + index);
                }
                mediaPlayer.start();


                // This runs after start, so the progress loop sees isPlaying as true.
                updateSeekBar();

                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mediaPlayer) {
                        MyLog.d("--------- musicService 播放完成");
                        EventBus.getDefault().post(new VoiceEvent(VoiceEvent.EventType.voice_end));
                    }
                });
            } catch (Exception e){
                MyLog.d("--------- musicService 播放失败");
                EventBus.getDefault().post(new VoiceEvent(VoiceEvent.EventType.voice_error));
            }



        }

        @Override
        public void pausePlay() {
            if(mediaPlayer == null){
                return;
            }
            // Pausing makes isPlaying false, so the progress thread exits on its next tick.
            if(mediaPlayer.isPlaying()){
                mediaPlayer.pause();
            }
            MyLog.d("--------- musicService 暂停播放");
        }

        @Override
        public void continuePlay() {
            if(mediaPlayer == null){
                return;
            }
            mediaPlayer.start();
            // A new progress thread is needed because the previous one ended when pause made
            // isPlaying false.
            updateSeekBar();
            MyLog.d("--------- musicService 继续播放");
        }

        @Override
        public void seekToPlay(int time) {
            if(mediaPlayer == null){
                return;
            }
            // time is in seconds; for example, 45 seeks to 45000 ms. No range check is made here.
            mediaPlayer.seekTo(time * 1000);
            MyLog.d("--------- musicService 跳到指定位置 = " + time);
        }

        @Override
        public void stopPlay() {
            MyLog.d("--------- musicService 停止播放");
            if(mediaPlayer != null){
                mediaPlayer.reset();
                mediaPlayer.stop();
                mediaPlayer.release();
                // Setting the field to null makes pause, continue and seek return early
                // afterwards, and makes startPlay build a fresh player.
                mediaPlayer = null;
            }
        }
    }
}
