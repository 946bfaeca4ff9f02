/*
 * Wraps a contact list result as a count plus a list of contact rows whose type comes from
 * ContactSetBean. contactCount is stored on its own and is not derived from the list, so the two
 * can disagree if filled from different sources. The inner ContactListEntity is a separate name
 * and id pair that the list does not use.
 */
package com.drasavel.crm.abker.modelbean.custombean;

import com.drasavel.crm.abker.bean.ContactSetBean;

import java.util.List;

/**
 * 个人信息联系人 列表数据模型
 */
public class CustomContactBean {


    /**
     * Set independently of data; an int, so it reads 0 when unset.
     */
    private int contactCount;
    /**
     * Null until setData is called, so readers must handle null as well as an empty list.
     */
    private List<ContactSetBean.DataEntity.ContactListEntity>     data;
    /**
     * contactCount : 1
     * contactList : [{"name":"dfgh","id":15}]
     */


    public void setContactCount(int contactCount) {
        this.contactCount = contactCount;
    }

    public int getContactCount() {
        return contactCount;
    }

    public List<ContactSetBean.DataEntity.ContactListEntity> getData() {
        return data;
    }

    public void setData(List<ContactSetBean.DataEntity.ContactListEntity> data) {
        this.data = data;
    }

    /**
     * Prints the list under the label contactList, using the list's own toString, or null when
     * unset.
     */
    @Override
    public String toString() {
        return "CustomContactBean{" +
                "contactCount=" + contactCount +
                ", contactList=" + data +
                '}';
    }

    /**
     * A non-static inner class, so each instance needs an enclosing CustomContactBean to be
     * created; a deserializer that cannot supply one cannot build it.
     */
    public class ContactListEntity {
        /**
         * name : dfgh
         * id : 15
         */

        private String name;
        private int id;

        public void setName(String name) {
            this.name = name;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public int getId() {
            return id;
        }

        @Override
        public String toString() {
            return "ContactListEntity{" +
                    "name='" + name + '\'' +
                    ", id=" + id +
                    '}';
        }
    }
}
