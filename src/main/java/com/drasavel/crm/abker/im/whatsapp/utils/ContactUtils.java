package com.drasavel.crm.abker.im.whatsapp.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.drasavel.crm.abker.im.model.send.BookListData;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 读取手机通讯录（需要 READ_CONTACTS 权限）。
 */
public class ContactUtils {

    private ContactUtils() {
    }

    /**
     * 通讯录里所有带号码的联系人：号码去掉空格和横线，同名同号只保留一条；读不到时返回空列表。
     */
    public static List<BookListData> getAllContacts(Context context) {
        List<BookListData> list = new ArrayList<>();
        if (context == null) {
            return list;
        }
        Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER},
                null, null, null);
        if (cursor == null) {
            return list;
        }
        Set<String> seen = new LinkedHashSet<>();
        try {
            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                String phone = cursor.getString(1);
                if (TextUtils.isEmpty(phone)) {
                    continue;
                }
                phone = phone.replace(" ", "").replace("-", "");
                if (seen.add(name + "|" + phone)) {
                    list.add(new BookListData(TextUtils.isEmpty(name) ? phone : name, phone));
                }
            }
        } finally {
            cursor.close();
        }
        return list;
    }
}
