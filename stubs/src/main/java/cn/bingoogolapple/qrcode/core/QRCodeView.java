// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode): only the members this app calls.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A scanner view. There is no camera here: the preview stays black and nothing is ever decoded,
 * so the view never calls a delegate.
 */
public abstract class QRCodeView extends FrameLayout {

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
    }

    public void setDelegate(Delegate delegate) {
    }

    /** Would open the back camera's preview; there is no camera to open. */
    public void startCamera() {
    }

    /** Would close the preview and stop recognition. */
    public void stopCamera() {
    }

    /** Would start recognising codes in the preview. */
    public void startSpot() {
    }

    /** Would show the scan frame and start recognising. */
    public void startSpotAndShowRect() {
    }

    public void onDestroy() {
    }

    public interface Delegate {

        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
