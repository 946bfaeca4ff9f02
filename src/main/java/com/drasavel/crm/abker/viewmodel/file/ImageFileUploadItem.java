/*
 * Holds one nullable upload id behind a getter and setter, with no other state.
 */
package com.drasavel.crm.abker.viewmodel.file;

public class ImageFileUploadItem {
    private Integer menUploadId;

    public Integer getMenUploadId() {
        return menUploadId;
    }

    public void setMenUploadId(Integer menUploadId) {
        this.menUploadId = menUploadId;
    }
}
