// Stand-in for ImagePicker (com.lzy.imagepicker): only the members this app calls.
package com.lzy.imagepicker.view;

/**
 * Holds the crop frame shapes.
 */
public class CropImageView {

    public enum Style {
        RECTANGLE
    }

    private CropImageView() {
    }
}
