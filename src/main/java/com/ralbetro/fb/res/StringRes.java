/*
 * Resolves the text shown for the contact update time and for notifications to string resource IDs
 * by name through ResourceHelper.
 */
package com.ralbetro.fb.res;

import android.content.Context;

import com.ralbetro.common.ResourceHelper;

public class StringRes {
    
    public static int getContactUpdateAtText(Context context) {
        return ResourceHelper.getInstance(context).getString("ralbetro_fb_contact_update_at");
    }

    public static int getNotificationTickerText(Context context) {
        return ResourceHelper.getInstance(context).getString("ralbetro_fb_notification_ticker_text");
    }
    
    /**
     * One formatter covers a single message and the one below covers several; the caller chooses
     * which ID to use.
     */
    public static int getNotificationSingleMsgFormat(Context context) {
        return ResourceHelper.getInstance(context).getString("ralbetro_fb_notification_content_formatter_single_msg");
    }
    
    public static int getNotificationMultipleMsgFormat(Context context) {
        return ResourceHelper.getInstance(context).getString("ralbetro_fb_notification_content_formatter_multiple_msg");
    }

}
