/*
 * Resolves the view IDs used by the conversation, contact and list layouts. Each getter passes a
 * fixed ralbetro_fb_ name to the ResourceHelper for the context and returns its int result. The
 * lookup happens at call time, so the returned value depends on the resources that context can
 * reach.
 */
package com.ralbetro.fb.res;

import android.content.Context;

import com.ralbetro.common.ResourceHelper;

public class IdRes {
    
    public static int getReplyList(Context context) {
        return ResourceHelper.getInstance(context).getId("ralbetro_fb_reply_list");
    }
    
    /**
     * Separate from the right and left content IDs below, which each have their own name.
     */
    public static int getReplyContent(Context context) {
        return ResourceHelper.getInstance(context).getId("ralbetro_fb_reply_content");
    }
    public static int getConversationContactEntry(Context context) {
        return ResourceHelper.getInstance(context).getId("ralbetro_fb_conversation_contact_entry");
    }
    public static int getBack(Context context) {
        return ResourceHelper.getInstance(context).getId("ralbetro_fb_back");
    }
    public static int getSend(Context context) {
        return ResourceHelper.getInstance(context).getId("ralbetro_fb_send");
    }
    public static int getReplyDate(Context context) {
        return ResourceHelper.getInstance(context).getId("ralbetro_fb_reply_date");
    }
    /**
     * Paired with getReplyContentLeft: each side of a reply row has its own view ID.
     */
    public static int getReplyContentRight(Context context) {
        return ResourceHelper.getInstance(context).getId("ralbetro_fb_reply_content_right");
    }
    public static int getReplyContentLeft(Context context) {
        return ResourceHelper.getInstance(context).getId("ralbetro_fb_reply_content_left");
    }
    public static int getSave(Context context) {
        return ResourceHelper.getInstance(context).getId("ralbetro_fb_save");
    }
    public static int getContactInfo(Context context) {
        return ResourceHelper.getInstance(context).getId("ralbetro_fb_contact_info");
    }
    /**
     * Uses the same name as StringRes.getContactUpdateAtText, but that call asks ResourceHelper
     * for a string resource, so the two lookups go to different resource types.
     */
    public static int getContactUpdateAt(Context context) {
        return ResourceHelper.getInstance(context).getId("ralbetro_fb_contact_update_at");
    }
    public static int getConversationRalbetroLogo(Context context) {
        return ResourceHelper.getInstance(context).getId("ralbetro_fb_conversation_ralbetro_logo");
    }
}
