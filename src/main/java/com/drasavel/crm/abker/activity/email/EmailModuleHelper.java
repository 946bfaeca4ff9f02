/*
 * Keeps the app-wide mail state in one lazily created instance: the list of bound mailboxes, the
 * mailbox currently in use and a folder model stored for deletion. It also offers static helpers
 * for an avatar color per address and a wrapping chip layout. The list overload of
 * setCurrencyEmailModel only chooses the current mailbox from the list; storing the list itself
 * takes a separate call to setCurrencyEmailModels.
 */
package com.drasavel.crm.abker.activity.email;

import android.content.Context;
import android.graphics.Color;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.drasavel.crm.abker.http.MD5;
import com.drasavel.crm.abker.modelbean.email.CurrencyEmailModel;
import com.drasavel.crm.abker.modelbean.email.EmailFolderListModel;
import com.drasavel.crm.abker.utils.CollectionUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmailModuleHelper {
    private static volatile EmailModuleHelper mInstance;
    private List<CurrencyEmailModel> currencyEmailModels;
    private EmailFolderListModel deleteFolderListModel;
    private CurrencyEmailModel currencyEmailModel;

    /**
     * Double-checked locking: volatile on mInstance lets the second null check inside the lock see
     * an instance created by another thread, so only one is built.
     */
    public static EmailModuleHelper getInstance() {
        if (mInstance == null) {
            synchronized (EmailModuleHelper.class) {
                if (mInstance == null) {
                    mInstance = new EmailModuleHelper();
                }
            }
        }
        return mInstance;
    }

    public List<CurrencyEmailModel> getCurrencyEmailModels() {
        return currencyEmailModels;
    }

    public CurrencyEmailModel getCurrencyEmailModel() {
        return currencyEmailModel;
    }

    public void setCurrencyEmailModel(CurrencyEmailModel currencyEmailModel) {
        this.currencyEmailModel = currencyEmailModel;
    }

    /**
     * Chooses the first mailbox flagged default. With none flagged, the first entry is used only
     * if no mailbox is held yet; otherwise the held one stays. An empty or null list clears the
     * choice.
     */
    public void setCurrencyEmailModel(List<CurrencyEmailModel> currencyEmailModels) {
      if (CollectionUtils.isEmpty(currencyEmailModels)){
          this.currencyEmailModel=null;
      }else {
          for (CurrencyEmailModel email:currencyEmailModels){
                if (email.isDefault()){
                    this.currencyEmailModel=email;
                    break;
                }
          }
          if (this.currencyEmailModel==null){
              this.currencyEmailModel=currencyEmailModels.get(0);
          }
      }

    }

    public void setCurrencyEmailModels(List<CurrencyEmailModel> currencyEmailModels) {
        this.currencyEmailModels = currencyEmailModels;
    }

    public EmailFolderListModel getDeleteFolderListModel() {
        return deleteFolderListModel;
    }

    public void setDeleteFolderListModel(EmailFolderListModel deleteFolderListModel) {
        this.deleteFolderListModel = deleteFolderListModel;
    }

    /**
     * Filled on the first getEmailColor call while empty, with one color for each hex digit key 0
     * to 9 and A to F.
     */
    public static Map<String,Integer> colorMap = new HashMap<>();
    /**
     * 获取头像图标颜色
     */
    public static int getEmailColor(String email) {
        if (colorMap.size() == 0) {//初始化颜色
            colorMap.put("0", Color.parseColor("#D32F2F"));
            colorMap.put("1", Color.parseColor("#C2185B"));
            colorMap.put("2", Color.parseColor("#7B1FA2"));
            colorMap.put("3", Color.parseColor("#512DA8"));
            colorMap.put("4", Color.parseColor("#303F9F"));
            colorMap.put("5", Color.parseColor("#0D47A1"));
            colorMap.put("6", Color.parseColor("#01579B"));
            colorMap.put("7", Color.parseColor("#006064"));
            colorMap.put("8", Color.parseColor("#00796B"));
            colorMap.put("9", Color.parseColor("#388E3C"));
            colorMap.put("A", Color.parseColor("#8BC34A"));
            colorMap.put("B", Color.parseColor("#F57F17"));
            colorMap.put("C", Color.parseColor("#DD2C00"));
            colorMap.put("D", Color.parseColor("#FF6D00"));
            colorMap.put("E", Color.parseColor("#FF6F00"));
            colorMap.put("F", Color.parseColor("#FFD600"));
        }
        // The key is the first character of the MD5 result for the address's uppercased first
        // character, so every address starting with the same letter gets the same color. A null or
        // empty address throws in substring; the exception is swallowed and key stays "0". Any key
        // outside the map also falls back to "0".
        String key = "0";
        try {
            key = MD5.md5(email.substring(0, 1).toUpperCase()).substring(0, 1).toUpperCase();
        } catch (Exception e) {
        }
        if (colorMap.containsKey(key)) {
            return colorMap.get(key);
        }
        return colorMap.get("0");
    }


    /**
     * Lays children in rows from left to right, wrapping onto a new row when one is full, packed
     * to the start.
     */
    public static FlexboxLayoutManager getLayoutManager(Context context) {
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(context);
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        return layoutManager;
    }


}
