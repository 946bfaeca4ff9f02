/*
 * Turns system connectivity changes into a single boolean callback. registerNetworkCallback stores
 * the listener in a static field. On API 24 and above it registers AkuNetworkCallback for a
 * NetworkRequest with no extra criteria; below that it registers a CONNECTIVITY_ACTION broadcast
 * receiver. Both paths map events to the private state codes and route them through
 * handleOnNetworkChange. A validated wifi or mobile network reports true and a lost network
 * reports false, while a bare onAvailable reports nothing. Each registration should be paired with
 * unRegister, which also releases the static listener.
 */
package com.drasavel.crm.abker.global_phone.listener;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;

public class NetworkChangeListenerHelper {
    /**
     * Assigned on every register call, even one that is skipped, and used later by unRegister. If
     * unRegister runs before any registration, the null context throws inside its try and the
     * exception is swallowed.
     */
    private Context context;
    /**
     * Static, so once set it blocks registration from every instance. unRegister clears it.
     */
    private static NetworkChangeListener mNetworkChangeListener;
    /**
     * Non-null only between a registration on API 24 or above and unRegister.
     */
    private AkuNetworkCallback networkCallback;
    private ConnectivityManager connectivityManager;//网络管理者

    private static final int NETWORK_STATE_UNAVAILABLE=-1;//未连接网络
    /**
     * Produced by onAvailable but mapped to no callback in handleOnNetworkChange.
     */
    private static final int NETWORK_STATE_AVAILABLE=0;//连接到网络
    private static final int NETWORK_STATE_AVAILABLE_MOBILE=1;//连接到移动网络
    private static final int NETWORK_STATE_AVAILABLE_WIFI=2;//连接到wifi


    public boolean hasRegisterNetworkCallback(){
        return mNetworkChangeListener!=null;
    }

    public void registerNetworkCallback(Context context,NetworkChangeListener mNetworkChangeListener){

        this.context = context;
        if (hasRegisterNetworkCallback()) return;
        // Fetched once per instance and kept. getSystemService can return null, which is why later
        // uses check it.
        if (connectivityManager ==null){
           connectivityManager  = (ConnectivityManager) context.getSystemService(
                    Context.CONNECTIVITY_SERVICE);
        }
        // Set before registering because callbacks for networks that are already connected can
        // fire right after registration.
        NetworkChangeListenerHelper.mNetworkChangeListener=mNetworkChangeListener;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            if (connectivityManager!=null){
                NetworkRequest networkRequest = new NetworkRequest.Builder()
                                                                 .build();
                networkCallback = new AkuNetworkCallback();
                connectivityManager.registerNetworkCallback(networkRequest, networkCallback);
            }
        } else {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(receiver, intentFilter);
        }
    }

    /**
     * Undoes the network callback and the broadcast receiver and clears the listener. On API 24
     * and above the receiver was never registered, so the resulting exception is ignored.
     */
    public void unRegister(){
        mNetworkChangeListener = null;
        if (networkCallback != null && connectivityManager != null) {
            try {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            } catch (Exception e) {
            }
            networkCallback = null;
        }
        try {
            context.unregisterReceiver(receiver);
        }catch (Exception e){

        }
    }

    private BroadcastReceiver receiver  = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // On API 24 and above the NetworkCallback path reports changes instead, so broadcasts
            // are ignored to avoid double reports.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) return;
            if (intent == null) return;
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
                // 获取联网状态的NetworkInfo对象
                if (connectivityManager==null) return;
                NetworkInfo info = connectivityManager.getActiveNetworkInfo();
                if (info!=null){
                    if (info.isConnected()) {
                        // A connected network that is neither wifi nor mobile, such as ethernet,
                        // produces no report at all.
                        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                            handleOnNetworkChange(NETWORK_STATE_AVAILABLE_WIFI);
                        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                            handleOnNetworkChange(NETWORK_STATE_AVAILABLE_MOBILE);
                        }
                    } else {
                        handleOnNetworkChange(NETWORK_STATE_UNAVAILABLE);
                    }
                }else{
                    // 当前无网络
                    handleOnNetworkChange(NETWORK_STATE_UNAVAILABLE);
                }
            }
        }
    };

    private void handleOnNetworkChange(int type){
        // Once unRegister clears the static listener, every late callback or broadcast is dropped
        // here.
        if (null == mNetworkChangeListener) return;
        switch (type){
            case NETWORK_STATE_AVAILABLE_MOBILE:
                mNetworkChangeListener.onNetworkChange(true);
                break;
            case NETWORK_STATE_AVAILABLE_WIFI:
                mNetworkChangeListener.onNetworkChange(true);
                break;
            case NETWORK_STATE_AVAILABLE:
                break;
            case NETWORK_STATE_UNAVAILABLE:
                mNetworkChangeListener.onNetworkChange(false);
                break;
            default:
                break;
        } ;
    }
    /**
     * Inner non-static class so its callbacks can reach handleOnNetworkChange on the owning
     * helper.
     */
    public class AkuNetworkCallback extends ConnectivityManager.NetworkCallback{

        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            handleOnNetworkChange(NETWORK_STATE_AVAILABLE);
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);
            // The request matches every network, so losing any one of them reports false, even
            // while another network stays up.
            handleOnNetworkChange(NETWORK_STATE_UNAVAILABLE);
        }

        @Override
        public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
            super.onCapabilitiesChanged(network, networkCapabilities);
            // Only validated networks report. Any transport other than wifi, for example cellular
            // or VPN, is treated as mobile and yields onNetworkChange(true). This method can fire
            // repeatedly for one network, so the listener may receive true several times.
            if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)){
                //是否可用
                if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)){
                    handleOnNetworkChange(NETWORK_STATE_AVAILABLE_WIFI);
                }else{
                    handleOnNetworkChange(NETWORK_STATE_AVAILABLE_MOBILE);

                }
            }
        }
    }



    /**
     * isConnected is true for a wifi or mobile connection and false when the network is lost or
     * absent.
     */
    public interface  NetworkChangeListener{
        void onNetworkChange(boolean isConnected);
    }
}
