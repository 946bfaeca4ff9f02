/*
 * Holds one upload id; Gson serializes lists of these for the follow-record add and edit requests.
 */
package com.drasavel.crm.ABKE.viewModel.file;

public class ImageFileUploadItem {
    private Integer menUploadId;

    public Integer getMenUploadId() {
        return menUploadId;
    }

    public void setMenUploadId(Integer menUploadId) {
        this.menUploadId = menUploadId;
    }
}
