/*
 * Maps each member permission between an enum of keyed, named and typed entries and the matching
 * int fields of a MemAuthModel. getMemberAuthBean walks the enum in declaration order and reads
 * each field through getValueByAuth into a list of beans. setValueByAuth goes the other way: it
 * resolves a numeric key to its entry and writes one field. The enum is the table both directions
 * share, so a new permission needs an enum constant plus a case in each switch.
 */
package com.drasavel.crm.abker.utils.helper.mine;

import com.drasavel.crm.abker.modelbean.manager_set.MemAuthModel;

import java.util.ArrayList;
import java.util.List;

public class MemberAuthHelper {

    /**
     * Produces one bean per enum constant, eleven in all, in declaration order. The list therefore
     * starts with the type 1 entries (keys 8 to 11) and then the type 2 entries (keys 1 to 7), not
     * in key order.
     */
    public List<MemberAuthBean> getMemberAuthBean(MemAuthModel model) {
        List<MemberAuthBean> list = new ArrayList<>();
        for (MemberAuthEnum mae : MemberAuthEnum.values()) {
            list.add(new MemberAuthBean(mae.getKey(), mae.getName(), mae.getType(), getValueByAuth(mae, model)));
        }
        return list;
    }

    /**
     * Key is the numeric id matched by setValueByAuth, name is the label copied into each bean,
     * and type splits the entries into two groups, 1 and 2.
     */
    public enum MemberAuthEnum {
        CUSTOMER_EDIT(8, "编辑客户", 1),
        CONTACT_EDIT(9, "编辑联系人", 1),
        SUPPLIER_EDIT(10, "编辑供应商", 1),
        SUPPLIER_DELETE(11, "删除供应商", 1),
        CUSTOMER_ASSIGN(1, "分配客户", 2),
        CUSTOMER_DELETE(2, "删除客户", 2),
        CONTACT_DELETE(3, "删除联系人", 2),
        BIG_DATA(4, "大数据", 2),
        MSG_SET(5, "发送公司公告", 2),
        PRODUCT_DELETE(6, "删除产品", 2),
        PRODUCT_EDIT(7, "编辑产品", 2);


        private int key;
        private String name;
        private int type;

        MemberAuthEnum(int key, String name, int type) {
            this.key = key;
            this.name = name;
            this.type = type;
        }

        public int getKey() {
            return key;
        }

        public void setKey(int key) {
            this.key = key;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * Linear search over the constants; it returns null when no constant has the key, for example
     * key 12.
     */
    private MemberAuthEnum getMemberEnumByKey(int key) {
        for (MemberAuthEnum mae : MemberAuthEnum.values()) {
            if (mae.getKey() == key) {
                return mae;
            }
        }
        return null;
    }

    /**
     * The trailing -1 is reached only if a constant has no case here; every current constant has
     * one.
     */
    private int getValueByAuth(MemberAuthEnum mae, MemAuthModel model) {
        switch (mae) {
            case CUSTOMER_ASSIGN:
                return model.getAssignCustom();
            case CUSTOMER_DELETE:
                return model.getDeleteCustom();
            case CONTACT_DELETE:
                return model.getDeleteContact();
            case BIG_DATA:
                return model.getBigData();
            case MSG_SET:
                return model.getCompyNotice();
            case PRODUCT_DELETE:
                return model.getDeleteProdt();
            case PRODUCT_EDIT:
                return model.getEditProdt();
            case CUSTOMER_EDIT:
                return model.getEditCustom();
            case CONTACT_EDIT:
                return model.getEditContact();
            case SUPPLIER_EDIT:
                return model.getEditSupplier();
            case SUPPLIER_DELETE:
                return model.getDeleteSupplier();
        }
        return -1;
    }

    /**
     * Changes the passed model in place and returns that same instance; for example, key 4 with
     * value 1 resolves to BIG_DATA and sets that field to 1. Keys are matched against each entry's
     * key field, not its ordinal.
     */
    public MemAuthModel setValueByAuth(int key, int value, MemAuthModel model) {
        MemberAuthEnum memberEnumByKey = getMemberEnumByKey(key);
        switch (memberEnumByKey) {
            case CUSTOMER_ASSIGN:
                model.setAssignCustom(value);
                break;
            case CUSTOMER_DELETE:
                model.setDeleteCustom(value);
                break;
            case CONTACT_DELETE:
                model.setDeleteContact(value);
                break;
            case BIG_DATA:
                model.setBigData(value);
                break;
            case MSG_SET:
                model.setCompyNotice(value);
                break;
            case PRODUCT_DELETE:
                model.setDeleteProdt(value);
                break;
            case PRODUCT_EDIT:
                model.setEditProdt(value);
                break;
            case CUSTOMER_EDIT:
                model.setEditCustom(value);
                break;
            case CONTACT_EDIT:
                model.setEditContact(value);
                break;
            case SUPPLIER_EDIT:
                model.setEditSupplier(value);
                break;
            case SUPPLIER_DELETE:
                model.setDeleteSupplier(value);
                break;
        }
        return model;
    }
}
