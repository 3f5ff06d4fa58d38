/*
 * Resolves the layout resources for the contact and conversation screens, list rows and header,
 * and the new-reply alert dialog to int IDs by name through ResourceHelper.
 */
package com.ralbetro.fb.res;

import android.content.Context;

import com.ralbetro.common.ResourceHelper;

public class LayoutRes {
    
    public static int getActivityContact(Context context) {
        return ResourceHelper.getInstance(context).getLayout("ralbetro_fb_activity_contact");
    }

    public static int getActivityConversation(Context context) {
        return ResourceHelper.getInstance(context).getLayout("ralbetro_fb_activity_conversation");
    }
    
    /**
     * The row and header layouts are looked up separately, so a list can use both.
     */
    public static int getListItem(Context context) {
        return ResourceHelper.getInstance(context).getLayout("ralbetro_fb_list_item");
    }
    
    public static int getNewReplyAlertDialog(Context context) {
        return ResourceHelper.getInstance(context).getLayout("ralbetro_fb_new_reply_alert_dialog");
    }
    
    public static int getListHeader(Context context) {
        return ResourceHelper.getInstance(context).getLayout("ralbetro_fb_list_header");
    }
}
