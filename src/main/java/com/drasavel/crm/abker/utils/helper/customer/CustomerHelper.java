package com.drasavel.crm.abker.utils.helper.customer;

import com.drasavel.crm.abker.viewmodel.mine.MemberListItemModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Helpers for the customer detail screen's assign and share dialogs.
 */
public class CustomerHelper {

    /**
     * Member names in list order, as the dialogs show them; a null list gives an empty one.
     */
    public List<String> getMemberLists(List<MemberListItemModel> list) {
        List<String> names = new ArrayList<>();
        if (list != null) {
            for (MemberListItemModel model : list) {
                names.add(model.getNickName());
            }
        }
        return names;
    }

    /**
     * Member ids at the selected positions of the same list; positions outside it are skipped.
     */
    public List<Integer> getMemberIdList(List<MemberListItemModel> list, List<Integer> selectList) {
        List<Integer> ids = new ArrayList<>();
        if (list == null || selectList == null) {
            return ids;
        }
        for (Integer position : selectList) {
            if (position != null && position >= 0 && position < list.size()) {
                ids.add(list.get(position).getMemId());
            }
        }
        return ids;
    }
}
