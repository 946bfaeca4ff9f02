package com.drasavel.crm.abker.utils.helper.follow;

import com.drasavel.crm.abker.bean.ContactSetBean;
import com.drasavel.crm.abker.bean.UnitBean;
import com.drasavel.crm.abker.modelbean.followrecord.FuKindBean;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.viewmodel.followrecord.FollowImageListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for the follow record screens: dialog labels and the image subset of attachments.
 * Label lists keep the order of their source, so a dialog position indexes the same item. A null
 * source gives an empty list.
 */
public class FollowHelper {

    /**
     * Contact names for the "联络对象" dialog.
     */
    public List<String> formatObjList(List<ContactSetBean.DataEntity.ContactListEntity> list) {
        List<String> names = new ArrayList<>();
        if (list != null) {
            for (ContactSetBean.DataEntity.ContactListEntity entity : list) {
                names.add(entity.getName());
            }
        }
        return names;
    }

    /**
     * Labels for the "主动联系方" dialog.
     */
    public List<String> formatUnitList(List<UnitBean> list) {
        List<String> names = new ArrayList<>();
        if (list != null) {
            for (UnitBean bean : list) {
                names.add(bean.getName());
            }
        }
        return names;
    }

    /**
     * Contact kind names for the "联络方式" dialog.
     */
    public List<String> formatModeList(List<FuKindBean.ListFuKindEntity> list) {
        List<String> names = new ArrayList<>();
        if (list != null) {
            for (FuKindBean.ListFuKindEntity entity : list) {
                names.add(entity.getName());
            }
        }
        return names;
    }

    /**
     * The attachments whose URL ends in .png, .jpg or .jpeg (any case), in order. Items without a
     * URL are skipped. An empty or null list gives an empty list.
     */
    public ArrayList<FollowImageListItem> getFollowImageListFromFileList(List<FollowImageListItem> fileList) {
        ArrayList<FollowImageListItem> images = new ArrayList<>();
        if (StringUtils.isEmpty(fileList)) {
            return images;
        }
        for (FollowImageListItem item : fileList) {
            String url = item.getUrl();
            if (url == null) {
                continue;
            }
            String lower = url.toLowerCase();
            if (lower.endsWith(".png") || lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
                images.add(item);
            }
        }
        return images;
    }

    /**
     * Index in imageList of the item with the same upload id as imageItem; 0 when there is no
     * match.
     */
    public int getImagePositionFromImageList(List<FollowImageListItem> imageList, FollowImageListItem imageItem) {
        if (StringUtils.isEmpty(imageList) || imageItem == null || imageItem.getMenUploadId() == null) {
            return 0;
        }
        for (int i = 0; i < imageList.size(); i++) {
            if (imageItem.getMenUploadId().equals(imageList.get(i).getMenUploadId())) {
                return i;
            }
        }
        return 0;
    }
}
