/*
 * Holds one custom task as two strings, a title and a deadline, each stored as given with no
 * parsing of the time and no null default.
 */
package com.drasavel.crm.abker.modelbean.task;

public class CustomTaskList {
    private String content;//标题
    private String terminalTime; //截至时间

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTerminalTime() {
        return terminalTime;
    }

    public void setTerminalTime(String terminalTime) {
        this.terminalTime = terminalTime;
    }
}
