/*
 * Collects facts about the host app and the device for callers to report, from manifest meta-data
 * and package version to locale, screen, network and CPU. All methods are static and share no
 * state, so they can be called in any order. Most failures are swallowed and give null or an empty
 * string, while the two version getters instead pass PackageManager.NameNotFoundException on to
 * the caller.
 */
package com.ralbetro.common;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.ralbetro.common.util.StringUtils;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Reads what the device and the host app tell about themselves. The app key and the channel come
 * from the host app's manifest meta-data RALBETRO_APPKEY and RALBETRO_CHANNEL.
 */
public class DeviceHelper {

    public static String getAppkey(Context context) {
        return getMetaData(context, "RALBETRO_APPKEY");
    }

    public static String getChannel(Context context) {
        return getMetaData(context, "RALBETRO_CHANNEL");
    }

    private static String getMetaData(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            // Null on every failure path: no such package, no meta-data bundle, or no value under
            // that key.
            return info.metaData == null ? null : info.metaData.getString(name);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getDeviceId(Context context) {
        // Null when the setting holds no value, a case getDeviceIdMd5 checks for before hashing.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** The lower-case hex MD5 of the device id, or null when the device has none. */
    public static String getDeviceIdMd5(Context context) {
        String deviceId = getDeviceId(context);
        if (deviceId == null) {
            return null;
        }
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(deviceId.getBytes("UTF-8"))) {
                // %02x on a byte prints its unsigned value in two digits, so 0x0f gives 0f and -1
                // gives ff; the 16 digest bytes make 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static PackageInfo getPackageInfo(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    public static String getAppVersion(Context context) throws PackageManager.NameNotFoundException {
        // Unlike the meta-data getters, a missing package reaches the caller as an exception.
        return getPackageInfo(context).versionName;
    }

    public static int getAppVersionCode(Context context) throws PackageManager.NameNotFoundException {
        return getPackageInfo(context).versionCode;
    }

    /** { country, language } of the device's locale. */
    public static String[] getLocaleInfo(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        // With the device locale set to French (Canada) this gives { "CA", "fr" }.
        return new String[] { locale.getCountry(), locale.getLanguage() };
    }

    /** The default time zone's standard offset from UTC, in hours. */
    public static int getTimeZone(Context context) {
        // The raw offset leaves daylight saving out, and integer division truncates toward zero:
        // 32400000 ms gives 9, a +05:30 zone's 19800000 ms gives 5 and a -03:30 zone gives -3.
        return TimeZone.getDefault().getRawOffset() / (60 * 60 * 1000);
    }

    /** The screen's width and height in pixels, such as 480*800. */
    public static String getResolution(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels + "*" + metrics.heightPixels;
    }

    /**
     * { access, access subtype }: { "Wi-Fi", "" }, { "mobile", subtype name or number } or
     * { "none", "" } when no network is connected.
     */
    public static String[] getNetworkAccessMode(Context context) {
        String[] mode = { "none", "" };
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return mode;
        }
        // A connected network of any other type matches neither branch and reports { "none", "" }.
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            mode[0] = "Wi-Fi";
        } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
            mode[0] = "mobile";
            String subtype = info.getSubtypeName();
            // With no subtype name the numeric subtype is used, so an unnamed EDGE network gives
            // "2".
            mode[1] = StringUtils.isEmpty(subtype) ? String.valueOf(info.getSubtype()) : subtype;
        }
        return mode;
    }

    public static String getOperator(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager.getNetworkOperatorName();
    }

    /** The processor's "model name" (or "Processor" on older ARM) in /proc/cpuinfo, or "". */
    public static String getCpu() {
        String cpu = "";
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/cpuinfo"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // Limit 2 keeps any further colons inside the value; a line without a colon yields
                // one element and fails the length check.
                String[] pair = line.split(":", 2);
                String key = pair[0].trim();
                if (pair.length == 2 && (key.equals("model name") || key.equals("Processor"))) {
                    cpu = pair[1].trim();
                    // The first match wins, so when several processors are listed only the first
                    // entry is read.
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A read failure before any match leaves the result as "".
        return cpu;
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
