package com.drasavel.crm.abker.global_phone.service;

/***************
 *
 * 功能描述：音频播放服务
 */

public interface IMusicBinder {
    //播放
    void startPlay(int index, String filePath);

    //继续
    void continuePlay();

    //暂停
    void pausePlay();

    //跳转
    void seekToPlay(int time);

    //停止
    void stopPlay();
}
