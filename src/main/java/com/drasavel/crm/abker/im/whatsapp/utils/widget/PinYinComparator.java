package com.drasavel.crm.abker.im.whatsapp.utils.widget;

import com.drasavel.crm.abker.im.model.receive.BookListDataModel;

import java.util.Comparator;

/**
 * 通讯录按首字母排序（不区分大小写），首字母为"#"（非字母）的排在最后，同字母按昵称排。
 */
public class PinYinComparator implements Comparator<BookListDataModel> {
    @Override
    public int compare(BookListDataModel o1, BookListDataModel o2) {
        String s1 = o1.getNameInitials() == null ? "#" : o1.getNameInitials().toUpperCase();
        String s2 = o2.getNameInitials() == null ? "#" : o2.getNameInitials().toUpperCase();
        boolean other1 = "#".equals(s1);
        boolean other2 = "#".equals(s2);
        if (other1 != other2) {
            return other1 ? 1 : -1;
        }
        int c = s1.compareTo(s2);
        if (c != 0) {
            return c;
        }
        String n1 = o1.getNickName() == null ? "" : o1.getNickName();
        String n2 = o2.getNickName() == null ? "" : o2.getNickName();
        return n1.compareToIgnoreCase(n2);
    }
}
