/*
 * Resolves the four slide animations to int resource IDs by passing a fixed ralbetro_fb_ name to
 * the ResourceHelper for the given context.
 */
package com.ralbetro.fb.res;

import android.content.Context;

import com.ralbetro.common.ResourceHelper;

public class AnimationRes {

    /**
     * The left/right and in/out words are only part of the resource name; the actual motion is
     * defined in the animation resource itself.
     */
    public static int getSlideInFromLeft(Context context) {
        return ResourceHelper.getInstance(context).getAnim("ralbetro_fb_slide_in_from_left");
    }
    
    public static int getSlideInFromRight(Context context) {
        return ResourceHelper.getInstance(context).getAnim("ralbetro_fb_slide_in_from_right");
    }
    
    public static int getSlideOutFromLeft(Context context) {
        return ResourceHelper.getInstance(context).getAnim("ralbetro_fb_slide_out_from_left");
    }
    
    public static int getSlideOutFromRight(Context context) {
        return ResourceHelper.getInstance(context).getAnim("ralbetro_fb_slide_out_from_right");
    }
}
