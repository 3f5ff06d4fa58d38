/*
 * Resolves the reply bubble backgrounds and the status bar icon to drawable IDs by name through
 * ResourceHelper.
 */
package com.ralbetro.fb.res;

import android.content.Context;

import com.ralbetro.common.ResourceHelper;

public class DrawableRes {
    
    /**
     * Right and left are two separate drawables, looked up one at a time.
     */
    public static int getReplyRightBg(Context context) {
        return ResourceHelper.getInstance(context).getDrawable("ralbetro_fb_reply_right_bg");
    }
    
    public static int getReplyLeftBg(Context context) {
        return ResourceHelper.getInstance(context).getDrawable("ralbetro_fb_reply_left_bg");
    }
    
    public static int getStatusbarIcon(Context context) {
        return ResourceHelper.getInstance(context).getDrawable("ralbetro_fb_statusbar_icon");
    }

}
