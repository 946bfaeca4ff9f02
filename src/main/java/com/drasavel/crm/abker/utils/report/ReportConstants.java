package com.drasavel.crm.abker.utils.report;

/**
 * Report values of pages whose actions depend on what was tapped.
 */
public enum ReportConstants {

    /**
     * WhatsApp chat record page, with the tabs 全部, 媒体, 文档 and 链接.
     */
    PAGE_IM_WA_PAGE;

    private static final String[] RECORD_TAB_VALUES = {"tab_all", "tab_media", "tab_file", "tab_link"};

    /**
     * Action for a tap on a chat record item of the given message type (2 image, 3 voice,
     * 4 video, 5 file, 6 link); null for types that are not reported.
     */
    public String getReportValueForRecordItemOnClick(int msgType) {
        switch (msgType) {
            case 2:
                return "click_record_image";
            case 3:
                return "click_record_voice";
            case 4:
                return "click_record_video";
            case 5:
                return "click_record_file";
            case 6:
                return "click_record_link";
            default:
                return null;
        }
    }

    /**
     * Action for selecting the record tab at position; null outside the four tabs.
     */
    public String getReportRecordListNodeValue(int position) {
        if (position < 0 || position >= RECORD_TAB_VALUES.length) {
            return null;
        }
        return RECORD_TAB_VALUES[position];
    }
}
