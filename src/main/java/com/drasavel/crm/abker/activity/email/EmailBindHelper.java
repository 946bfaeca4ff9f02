/*
 * Maps the EmailProtocolType enum to and from the forms a picker needs: lists of names and keys in
 * declaration order, an enum's index in that order, and lookup by key, plus a list of mail type
 * names for a second picker. Indexes from one method feed the others, so they all rely on values()
 * keeping the same order.
 */
package com.drasavel.crm.abker.activity.email;

import com.drasavel.crm.abker.modelbean.email.bind.EmailTypeModel;
import com.drasavel.crm.abker.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class EmailBindHelper {

    public static ArrayList<String> getEmailProtocolNames(){
        ArrayList<String> protocolNames = new ArrayList<>();
        for (EmailProtocolType item:EmailProtocolType.values()){
            protocolNames.add(item.getName());
        }
        return protocolNames;
    }

    public static List<Integer> getEmailProtocolIds(){
        ArrayList<Integer> ids = new ArrayList<>();
        for (EmailProtocolType item:EmailProtocolType.values()){
            ids.add(item.getKey());
        }
        return ids;
    }

    /**
     * Returns the declaration index of the constant whose key matches; null or no match gives 0,
     * the same as the first entry.
     */
    public static int getEmailProtocolPosition(EmailProtocolType protocolType){
      if (protocolType==null)
          return 0;
        for (int i=0;i<EmailProtocolType.values().length;i++){
            if (EmailProtocolType.values()[i].getKey()==protocolType.getKey()){
                return i;
            }
        }
        return 0;
    }
    /**
     * Unknown keys fall back to IMAP rather than null.
     */
    public static EmailProtocolType getEmailProtocolFormKey(int key){
        for (EmailProtocolType protocolType:EmailProtocolType.values()){
            if (protocolType.getKey()==key){
                return protocolType;
            }
        }
        return EmailProtocolType.IMAP;
    }


    /**
     * Position must lie within values(), or an ArrayIndexOutOfBoundsException is thrown.
     */
    public static EmailProtocolType getEmailProtocol(int position){
        return EmailProtocolType.values()[position];
    }

    /**
     * Returns null, not an empty list, when StringUtils.isEmpty treats the input as empty.
     */
    public static ArrayList<String> getEmailTypeNames(List<EmailTypeModel> emailTypeModels){
        if (StringUtils.isEmpty(emailTypeModels)){
            return null;
        }
        ArrayList<String> types=new ArrayList<>();
        for (int i=0;i<emailTypeModels.size();i++){
            types.add(emailTypeModels.get(i).getName());
        }
        return types;
    }
}
