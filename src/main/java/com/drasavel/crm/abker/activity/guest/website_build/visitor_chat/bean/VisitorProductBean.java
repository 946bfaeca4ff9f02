package com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.bean;

import com.drasavel.crm.abker.activity.guest.website_build.bean.ChatLogBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 描述：产品及其资料文件（白皮书、产品手册、报价单）
 */
public class VisitorProductBean implements Serializable {

    private String id;
    private String name;
    private Long updateDate;
    private List<ChatLogBean.ChatLogFileInfoCtaDto> productInfoFiles = new ArrayList<>();
    // 列表中是否展开，本地状态
    private transient boolean open = true;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Long getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(Long updateDate) {
        this.updateDate = updateDate;
    }

    public List<ChatLogBean.ChatLogFileInfoCtaDto> getProductInfoFiles() {
        return productInfoFiles;
    }

    public void setProductInfoFiles(List<ChatLogBean.ChatLogFileInfoCtaDto> productInfoFiles) {
        this.productInfoFiles = productInfoFiles;
    }

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }
}
