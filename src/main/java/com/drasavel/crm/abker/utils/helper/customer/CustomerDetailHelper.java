/*
 * Builds the fixed sets of child fragments shown on a customer's detail screen, all keyed by the
 * same customer id, and filters and indexes the image attachments of follow records. Each
 * fragment-list method creates new fragment instances on every call, and list order is the order
 * in which the fragments are added. The image methods work as a pair:
 * getFollowImageListFromFileList narrows a mixed file list to images, and
 * getImagePositionFromImageList then finds where a chosen item sits in that narrowed list.
 */
package com.drasavel.crm.abker.utils.helper.customer;

import androidx.fragment.app.Fragment;

import com.drasavel.crm.abker.fragment.customer.CustomerInfoFragment;
import com.drasavel.crm.abker.fragment.customer.customlist.CustomerContactsFragment;
import com.drasavel.crm.abker.fragment.customer.new_customer.ConnectionObjectFragment;
import com.drasavel.crm.abker.fragment.customer.new_customer.CustomerFileFragment;
import com.drasavel.crm.abker.fragment.customer.new_customer.CustomerInfoFatherFragment;
import com.drasavel.crm.abker.fragment.customer.new_customer.CustomerOrderFragment;
import com.drasavel.crm.abker.fragment.customer.new_customer.CustomerSampleFragment;
import com.drasavel.crm.abker.fragment.customer.new_customer.SendAndReceiveSonEmailListFragment;
import com.drasavel.crm.abker.fragment.customer.new_customer.SendOrReceiveEmailFatherFragment;
import com.drasavel.crm.abker.utils.MyLog;
import com.drasavel.crm.abker.utils.StringUtils;
import com.drasavel.crm.abker.viewmodel.followrecord.FollowImageListItem;

import java.util.ArrayList;
import java.util.List;

public class CustomerDetailHelper {


    public CustomerDetailHelper() {
    }

    /**
     * Returns five top-level fragments in a fixed order: info, email, connections, orders and
     * samples. Every fragment gets the customer id, but only the order and sample fragments also
     * receive loginUserCode.
     */
    public ArrayList<Fragment> initFatherFragmentList(int id, String loginUserCode) {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(CustomerInfoFatherFragment.newInstance(id));
        fragmentList.add(SendOrReceiveEmailFatherFragment.newInstance(id));
        fragmentList.add(ConnectionObjectFragment.newInstance(id));
        fragmentList.add(CustomerOrderFragment.newInstance(id, loginUserCode));
        fragmentList.add(CustomerSampleFragment.newInstance(id, loginUserCode));
        return fragmentList;
    }


    /**
     * Returns four email-list fragments for the same customer that differ only in the second
     * argument, 0 to 3, so the list index equals that argument.
     */
    public ArrayList<Fragment> initEmailFragmentList(int id) {
        ArrayList<Fragment> emailFragmentList = new ArrayList<>();
        emailFragmentList.add(SendAndReceiveSonEmailListFragment.newInstance(id, 0));
        emailFragmentList.add(SendAndReceiveSonEmailListFragment.newInstance(id, 1));
        emailFragmentList.add(SendAndReceiveSonEmailListFragment.newInstance(id, 2));
        emailFragmentList.add(SendAndReceiveSonEmailListFragment.newInstance(id, 3));
        return emailFragmentList;
    }

    /**
     * Returns three sub-fragments for the customer info area: basic info, contacts and files, in
     * that order.
     */
    public ArrayList<Fragment> initCustomerInfoFragmentList(int id) {
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(CustomerInfoFragment.newInstance(id));
        list.add(CustomerContactsFragment.newInstance(id));
        list.add(CustomerFileFragment.newInstance(id));
        return list;
    }

    /**
     * 把文件列表中的图片（png、jpg、jpeg）添加到图片列表
     */
    public ArrayList<FollowImageListItem> getFollowImageListFromFileList(List<FollowImageListItem> imageList) {
        // Returns null rather than an empty list when StringUtils.isEmpty reports no input, so
        // callers must check for null.
        if (StringUtils.isEmpty(imageList)) {
            return null;
        }
        ArrayList<FollowImageListItem> followImageListItems = new ArrayList<>();
        try {
            for (int i = 0; i < imageList.size(); i++) {
                FollowImageListItem item = imageList.get(i);
                // The match is on the lowercased URL suffix, so "a.JPG" and "b.jpeg" are kept and
                // "c.pdf" or "d.gif" are dropped. Input order is preserved.
                if (item.getUrl().toLowerCase().endsWith(".png") || item.getUrl().toLowerCase().endsWith(".jpg")
                        || item.getUrl().toLowerCase().endsWith(".jpeg")) {
                    followImageListItems.add(item);
                }
            }
        } catch (Exception e) {
            // Any exception, such as a null URL, ends the loop early; the images already matched
            // are still returned, not null.
            MyLog.d(e.getMessage() + "<<<message");
        }
        return followImageListItems;
    }

    /**
     * Returns the index of imageItem in imageList, but also returns 0 for an empty list, a null
     * item or no match, so 0 cannot tell "first item" apart from "not found".
     */
    public int getImagePositionFromImageList(ArrayList<FollowImageListItem> imageList, FollowImageListItem imageItem) {
        if (StringUtils.isEmpty(imageList)) {
            return 0;
        }
        if (imageItem == null) {
            return 0;
        }
        int index = 0;
        for (int i = 0; i < imageList.size(); i++) {
            // Items are matched by upload id rather than by reference, and the first equal id
            // wins.
            if (imageList.get(i).getMenUploadId().equals(imageItem.getMenUploadId())) {
                index = i;
                break;
            }
        }
        return index;
    }


}
