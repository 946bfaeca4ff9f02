package com.drasavel.crm.abker.modelbean.email;

public class EmailCusotmModel {

    private String customName;
    private int customId;

    public EmailCusotmModel(int customId, String customName) {
        this.customId = customId;
        this.customName = customName;
    }

    public String getCustomName() {
        return customName;
    }

    public int getCustomId() {
        return customId;
    }

    /**
     * 同一客户（id 和名称相同）只算一个，客户列表据此去重
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmailCusotmModel)) {
            return false;
        }
        EmailCusotmModel other = (EmailCusotmModel) o;
        return customId == other.customId && java.util.Objects.equals(customName, other.customName);
    }

    @Override
    public int hashCode() {
        return customId;
    }
}
