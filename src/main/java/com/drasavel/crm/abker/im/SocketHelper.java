/*
 * Owns the single IM WebSocket client and keeps it connected. initWebSocket builds the client for
 * the current member's URL but does not connect it; connect then opens or reopens it with blocking
 * calls, running on a background thread started by the heartbeat runnable. The heartbeat reposts
 * itself on the Handler every 15 seconds. close both drops the client and cancels pending
 * heartbeats, so the next use must create a new client. Sending while the client is missing or not
 * open triggers init or connect, and the message is discarded.
 */
package com.drasavel.crm.abker.im;

import android.os.Handler;

import com.drasavel.crm.abker.utils.CrashReportUtils;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.ToastUtils;
import com.drasavel.crm.abker.utils.user.MemberUtils;

import java.net.URI;
import java.net.URISyntaxException;

import org.java_websocket.enums.ReadyState;

public class SocketHelper {

    private static volatile SocketHelper mInstance;
    private IMSocketClient imSocketClient;
    /**
     * The no-argument Handler binds to the Looper of the thread that first calls getInstance, so
     * that thread needs a Looper, and heartbeat ticks run on it.
     */
    private Handler handler = new Handler();
    /**
     * 15 * 1000 = 15000 milliseconds between heartbeat ticks.
     */
    private static final long HEART_BEAT_RATE = 15 * 1000;

    private SocketHelper() {
    }

    /**
     * Double-checked locking: the volatile field makes other threads see a fully built instance.
     */
    public static SocketHelper getInstance(){
        if (mInstance == null) {
            synchronized (SocketHelper.class) {
                if (mInstance == null) {
                    mInstance = new SocketHelper();
                }
            }
        }
        return mInstance;
    }

    public void initWebSocket() {
        // A client is created only once; an existing one, even a closed one, is kept and
        // reconnected rather than replaced.
        if (null == imSocketClient) {
            try {
                MyLog.d("WebSocket 开始初始化");

                // The URL is the server base from EnvUtils with the member id appended.
                imSocketClient = new IMSocketClient(new URI(com.drasavel.crm.abker.http.EnvUtils.serverUrl("wss://crm.example/crm-sns/socket/") + MemberUtils.getMemId()));
                //设置连接超时时间
                imSocketClient.setConnectionLostTimeout(60 * 7);
            } catch (URISyntaxException e) {
                // A bad URI leaves imSocketClient null, so later connect calls try initialization
                // again.
                ToastUtils.showShortToast("Socket初始化失败");
                MyLog.e("WebSocket 初始化失败");
                CrashReportUtils.createCrashReport(e);
            }
        }
    }

    private Runnable heartBeatRunnable = new Runnable() {
        @Override
        public void run() {
            // connect can block on the network, so it runs on a fresh thread instead of the
            // Handler's thread.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    MyLog.d("WebSocket 心跳包检测 -----开始 Thread = " + Thread.currentThread().getName());
                    try {
                        SocketHelper.getInstance().connect();
                    } catch (Exception e) {
                        MyLog.e("WebSocket 重连失败 Msg = " + e.getMessage());
                    }
                }
            }).start();
            //每隔一定的时间，对长连接进行一次心跳检测
            handler.postDelayed(this, HEART_BEAT_RATE);
        }
    };

    /**
     * 开启重连
     */
    public void startHeartBeat() {
        // Clearing every pending callback first stops repeated calls from stacking extra delayed
        // heartbeat posts.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(heartBeatRunnable, HEART_BEAT_RATE);
    }

    /**
     * 检测Socket是否连接状态
     */
    public boolean checkSocketIsConnect(){
        if(imSocketClient == null){
            return false;
        }
        return imSocketClient.isOpen();
    }

    public void reConnect() {
        if (imSocketClient == null || !imSocketClient.isOpen()) {
            MyLog.d("WebSocket 监听断开连接 -----开始连接");
            startHeartBeat();
            // The immediate post runs a check right away instead of waiting for the first 15
            // seconds.
            handler.post(heartBeatRunnable);
        }

    }

    public void connect() throws Exception{
        if(imSocketClient == null){
            // The first call only builds the client; the connection itself starts on the next
            // heartbeat tick.
            initWebSocket();
            return;
        }

        if (imSocketClient.getReadyState().equals(ReadyState.NOT_YET_CONNECTED)) {
            MyLog.d("WebSocket 开始连接 Thread = " + Thread.currentThread().getName());
            // connectBlocking waits until the handshake finishes or fails, which is why it must
            // stay off the main thread.
            imSocketClient.connectBlocking();
        } else if (imSocketClient.getReadyState().equals(ReadyState.CLOSED) || imSocketClient.getReadyState().equals(ReadyState.CLOSING)) {
            MyLog.d("WebSocket 心跳包检测websocket连接状态：已关闭 尝试重连 Thread = " + Thread.currentThread().getName());
            // A closed or closing client goes through reconnectBlocking instead of
            // connectBlocking.
            imSocketClient.reconnectBlocking();
        }else {
            MyLog.d("WebSocket 心跳包检测 -----socket连接正常 Thread = " + Thread.currentThread().getName());
        }
    }

    public void close() {
        if(imSocketClient == null){
            return;
        }
        imSocketClient.close();
        // Nulling the field makes connect and sendMessage start over with initWebSocket.
        imSocketClient = null;
        handler.removeCallbacksAndMessages(null);
    }

    public void sendMessage(String message){
        if(imSocketClient == null){
            ToastUtils.showLongToastWithDebug("消息发送失败，imSocketClient = null");
            MyLog.d("WebSocket  消息发送失败，服务未启动");
            // The message is not queued: it is lost, and the caller must send it again once the
            // socket is up.
            initWebSocket();
            return;
        }
        if(!imSocketClient.isOpen()){
            ToastUtils.showLongToastWithDebug("消息发送失败，Socket未连接");
            try {
                // connect runs here on the caller's thread and may block while connecting; any
                // exception only prints a stack trace.
                connect();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
            return;
        }
        MyLog.d("WebSocket 发送消息：" + message);
        try {
            imSocketClient.send(message);
        } catch (Exception e) {
            ToastUtils.showLongToastWithDebug("消息发送失败 ERROR = " + e.toString());
            MyLog.d("WebSocket 消息发送失败 ERROR = " + e.toString());
        }
    }

}
