/*
 * Receives audio level readings as single float values.
 */
package com.drasavel.crm.abker.activity.guest.website_build.visitor_chat.util;

public interface VoiceLevelListener {
    void onLevelUpdate(float level);
}
