/*
 * Caches one lookup helper per application context and turns resource names into ids by searching
 * the host app's package.
 */
package com.ralbetro.common;

import android.content.Context;

/**
 * Looks up the app's resource ids by type and name, so that the library needs no R class. Each
 * lookup gives 0 when no such resource exists.
 */
public class ResourceHelper {
    private static ResourceHelper instance;
    private final Context context;

    private ResourceHelper(Context context) {
        this.context = context;
    }

    public static synchronized ResourceHelper getInstance(Context context) {
        // Keeping the application context rather than an Activity stops the static instance from
        // holding a screen alive.
        Context app = context.getApplicationContext();
        // A call with a different application context replaces the cached instance instead of
        // reusing it.
        if (instance == null || instance.context != app) {
            instance = new ResourceHelper(app);
        }
        return instance;
    }

    private int getIdentifier(String name, String type) {
        // Names resolve against the running app's package, so a resource must exist there under
        // that exact name.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public int getId(String name) {
        return getIdentifier(name, "id");
    }

    public int getString(String name) {
        return getIdentifier(name, "string");
    }

    public int getLayout(String name) {
        return getIdentifier(name, "layout");
    }

    public int getAnim(String name) {
        return getIdentifier(name, "anim");
    }

    public int getDrawable(String name) {
        return getIdentifier(name, "drawable");
    }
}
