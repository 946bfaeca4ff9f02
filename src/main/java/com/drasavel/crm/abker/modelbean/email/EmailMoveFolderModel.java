/*
 * Holds a folder-move outcome as two Strings, a result code and a message. Both start as "", so
 * the getters return null only after a setter stores null.
 */
package com.drasavel.crm.abker.modelbean.email;

public class EmailMoveFolderModel {
    private String MoveEmailIMAPResult = "";  // POP3或IMAP邮件移到其他文件夹的结果，1成功，0失败。"1"

    private String sMsg = "";            //操作成功或者操作失败的信息描述。"操作成功或者操作失败的信息描述"

    public String getMoveEmailIMAPResult() {
        return MoveEmailIMAPResult;
    }

    public void setMoveEmailIMAPResult(String moveEmailIMAPResult) {
        MoveEmailIMAPResult = moveEmailIMAPResult;
    }

    public String getsMsg() {
        return sMsg;
    }

    public void setsMsg(String sMsg) {
        this.sMsg = sMsg;
    }
}
