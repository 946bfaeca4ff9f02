/*
 * Converts follow-record images and email attachments into ImageLocalBean lists. Both methods use
 * the same mapping: one bean per input item, in input order, and null for empty input. Only the
 * source of the id and URL fields differs between them.
 */
package com.drasavel.crm.abker.utils.helper.img;

import com.drasavel.crm.abker.modelbean.ImageLocalBean;
import com.drasavel.crm.abker.modelbean.email.EmailFileDtoModel;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.viewmodel.followrecord.FollowImageListItem;

import java.util.ArrayList;
import java.util.List;

public class ImageHelper {



    /**
     * Returns null when StringUtils.isEmpty reports no items; otherwise the result has the same
     * size and order as the input.
     */
    public static ArrayList<ImageLocalBean> getLocalImageListFromFollow(List<FollowImageListItem> followImageList) {
        if (StringUtils.isEmpty(followImageList)) {
            return null;
        }
        ArrayList<ImageLocalBean> imageLocalBeanList = new ArrayList<>();
        for (int i = 0; i < followImageList.size(); i++) {
            ImageLocalBean localBean = new ImageLocalBean();
            // Copies the upload id, remote URL and local image file, so a bean can point at a
            // remote or a local image.
            localBean.setId(followImageList.get(i).getMenUploadId());
            localBean.setUrl(followImageList.get(i).getUrl());
            localBean.setImageFile(followImageList.get(i).getImageFile());
            imageLocalBeanList.add(localBean);
        }
        return imageLocalBeanList;
    }

    /**
     * Email attachments supply their OSS key as the URL and have no local file, so imageFile stays
     * unset on these beans.
     */
    public static ArrayList<ImageLocalBean> getLocalImageListFromEmail(List<EmailFileDtoModel> followImageList) {
        if (StringUtils.isEmpty(followImageList)) {
            return null;
        }
        ArrayList<ImageLocalBean> imageLocalBeanList = new ArrayList<>();
        for (int i = 0; i < followImageList.size(); i++) {
            ImageLocalBean localBean = new ImageLocalBean();
            localBean.setId(followImageList.get(i).getMemUploadId());
            localBean.setUrl(followImageList.get(i).getOssKey());
            imageLocalBeanList.add(localBean);
        }
        return imageLocalBeanList;
    }
}
