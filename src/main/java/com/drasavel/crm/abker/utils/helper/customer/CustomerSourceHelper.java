/*
 * Turns a JSON array of customer sources, linked by parentId into a tree, into a flat list of leaf
 * sources for selection. Each leaf's name is replaced by its full ancestor path. parseSourceList
 * reads the array, getSelectableSourceList indexes it by id and drops every source that is some
 * other source's parent, and buildSourcePath walks each leaf up to its root. findPositionById then
 * maps a stored id back to an index in that flat list.
 */
package com.drasavel.crm.abker.utils.helper.customer;

import com.drasavel.crm.abker.bean.CustomerInitUnitBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CustomerSourceHelper {

    /**
     * Placed between ancestor names, so a path reads like "Online / Ads / Search".
     */
    private static final String PATH_SEPARATOR = " / ";

    // 构造方法私有化，防止外部实例化
    private CustomerSourceHelper() {
    }

    /**
     * The result holds new beans with the original id and parentId and a path as the name. For
     * example, entries (1,"A",0), (2,"B",1) and (3,"C",2) produce the single item (3,"A / B /
     * C",2).
     */
    public static List<CustomerInitUnitBean> getSelectableSourceList(JSONArray sourceArray) {
        List<CustomerInitUnitBean> sourceList = parseSourceList(sourceArray);
        Map<Integer, CustomerInitUnitBean> idMap = new HashMap<>();
        Set<Integer> parentIdSet = new HashSet<>();
        for (CustomerInitUnitBean source : sourceList) {
            idMap.put(source.getId(), source);
            // Only a positive parentId counts as a link; 0 or a negative value marks a root.
            if (source.getParentId() > 0) {
                parentIdSet.add(source.getParentId());
            }
        }

        List<CustomerInitUnitBean> selectableList = new ArrayList<>();
        for (CustomerInitUnitBean source : sourceList) {
            // Skipping every id that appears as a parent leaves only leaves. A root with no
            // children is a leaf and stays, with just its own name as the path.
            if (parentIdSet.contains(source.getId())) {
                continue;
            }
            selectableList.add(new CustomerInitUnitBean(source.getId(),
                    buildSourcePath(source, idMap), source.getParentId()));
        }
        return selectableList;
    }

    /**
     * Returns -1 for a null list, a non-positive id or no match; otherwise returns the first
     * matching index.
     */
    public static int findPositionById(List<CustomerInitUnitBean> list, int sourceId) {
        if (list == null || sourceId <= 0) {
            return -1;
        }
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() == sourceId) {
                return i;
            }
        }
        return -1;
    }

    private static List<CustomerInitUnitBean> parseSourceList(JSONArray sourceArray) {
        List<CustomerInitUnitBean> sourceList = new ArrayList<>();
        if (sourceArray == null) {
            return sourceList;
        }
        for (int i = 0; i < sourceArray.length(); i++) {
            try {
                JSONObject sourceJson = sourceArray.getJSONObject(i);
                // Entries missing "id" or "name", or that are not objects, throw JSONException and
                // are skipped one by one, so one bad entry does not drop the rest. A missing
                // parentId becomes 0, which makes the entry a root.
                sourceList.add(new CustomerInitUnitBean(
                        sourceJson.getInt("id"),
                        sourceJson.getString("name"),
                        sourceJson.optInt("parentId", 0)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return sourceList;
    }

    private static String buildSourcePath(CustomerInitUnitBean source, Map<Integer, CustomerInitUnitBean> idMap) {
        List<String> nameList = new ArrayList<>();
        Set<Integer> visitedIdSet = new HashSet<>();
        CustomerInitUnitBean current = source;
        // The visited set ends the walk if parent links form a loop. A parentId that is not in
        // idMap also ends it, leaving a path that starts at the last source found.
        while (current != null && visitedIdSet.add(current.getId())) {
            if (current.getName() != null && !current.getName().isEmpty()) {
                // Inserting at index 0 puts the root name first. Null or empty names are left out,
                // so they never produce a doubled separator.
                nameList.add(0, current.getName());
            }
            if (current.getParentId() <= 0) {
                break;
            }
            current = idMap.get(current.getParentId());
        }
        return joinSourceNames(nameList);
    }

    private static String joinSourceNames(List<String> nameList) {
        StringBuilder builder = new StringBuilder();
        for (String name : nameList) {
            if (builder.length() > 0) {
                builder.append(PATH_SEPARATOR);
            }
            builder.append(name);
        }
        return builder.toString();
    }

}
