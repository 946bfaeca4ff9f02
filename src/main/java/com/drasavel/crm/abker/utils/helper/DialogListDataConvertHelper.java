package com.drasavel.crm.abker.utils.helper;

import com.drasavel.crm.abker.bean.AddContactFilterInfo;
import com.drasavel.crm.abker.bean.ContactInitUnitBean;
import com.drasavel.crm.abker.bean.CustomerInitUnitBean;
import com.drasavel.crm.abker.utils.Constant;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns option beans into the label lists the selection dialogs show, and dialog positions back
 * into ids. Labels keep the order of the beans, so a position indexes the same bean. A null list
 * gives an empty one.
 */
public class DialogListDataConvertHelper {

    private static volatile DialogListDataConvertHelper instance;

    private DialogListDataConvertHelper() {
    }

    public static DialogListDataConvertHelper getInstance() {
        if (instance == null) {
            synchronized (DialogListDataConvertHelper.class) {
                if (instance == null) {
                    instance = new DialogListDataConvertHelper();
                }
            }
        }
        return instance;
    }

    public List<String> getCustomerListString(List<CustomerInitUnitBean> list) {
        List<String> names = new ArrayList<>();
        if (list != null) {
            for (CustomerInitUnitBean bean : list) {
                names.add(bean.getName());
            }
        }
        return names;
    }

    /**
     * Ids of the beans at the selected positions; positions outside the list are skipped.
     */
    public List<Integer> getCustomerTagList(List<Integer> selPositions, List<CustomerInitUnitBean> list) {
        List<Integer> ids = new ArrayList<>();
        if (selPositions == null || list == null) {
            return ids;
        }
        for (Integer position : selPositions) {
            if (position != null && position >= 0 && position < list.size()) {
                ids.add(list.get(position).getId());
            }
        }
        return ids;
    }

    public List<String> getContactNameList(List<ContactInitUnitBean> list) {
        List<String> names = new ArrayList<>();
        if (list != null) {
            for (ContactInitUnitBean bean : list) {
                names.add(bean.getName());
            }
        }
        return names;
    }

    public List<String> getContactStateNameList(List<AddContactFilterInfo.DataEntity.ListContactStatusEntity> list) {
        List<String> names = new ArrayList<>();
        if (list != null) {
            for (AddContactFilterInfo.DataEntity.ListContactStatusEntity bean : list) {
                names.add(bean.getName());
            }
        }
        return names;
    }

    public List<String> getContactJobNameList(List<AddContactFilterInfo.DataEntity.ListContactJobEntity> list) {
        List<String> names = new ArrayList<>();
        if (list != null) {
            for (AddContactFilterInfo.DataEntity.ListContactJobEntity bean : list) {
                names.add(bean.getName());
            }
        }
        return names;
    }

    public List<String> getContactLevelNameList(List<AddContactFilterInfo.DataEntity.ListContactDcsLevelEntity> list) {
        List<String> names = new ArrayList<>();
        if (list != null) {
            for (AddContactFilterInfo.DataEntity.ListContactDcsLevelEntity bean : list) {
                names.add(bean.getName());
            }
        }
        return names;
    }

    /**
     * Labels of the sample options, in Constant.SampleIsNeedEnum order.
     */
    public List<String> getListStringFromSmapleEnum() {
        List<String> names = new ArrayList<>();
        for (Constant.SampleIsNeedEnum sampleEnum : Constant.SampleIsNeedEnum.values()) {
            names.add(sampleEnum.getName());
        }
        return names;
    }

    /**
     * Keys of the sample options, in the same order as getListStringFromSmapleEnum.
     */
    public List<Integer> getSampleEnumKey() {
        List<Integer> keys = new ArrayList<>();
        for (Constant.SampleIsNeedEnum sampleEnum : Constant.SampleIsNeedEnum.values()) {
            keys.add(sampleEnum.getKey());
        }
        return keys;
    }
}
