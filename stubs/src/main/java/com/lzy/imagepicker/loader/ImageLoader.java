// Stand-in for ImagePicker (com.lzy.imagepicker): only the members this app calls.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

/**
 * Loads an image file into a view; the app supplies one (e.g. backed by Glide).
 */
public interface ImageLoader {

    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
