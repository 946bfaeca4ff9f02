// Stand-in for ImagePicker (com.lzy.imagepicker): only the members this app calls.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

/**
 * A picked image, passed between screens as a Serializable extra.
 */
public class ImageItem implements Serializable {

    /** The image file's absolute path. */
    public String path;
}
