/*
 * Sends debug messages to Android's log under the caller's tag.
 */
package com.ralbetro.common;

public class Log {

    public static void debug(String tag, String msg) {
        android.util.Log.d(tag, msg);
    }
}
