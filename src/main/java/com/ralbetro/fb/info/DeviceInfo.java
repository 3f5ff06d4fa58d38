/*
 * Builds identifiers and a device description for feedback data. The two ID helpers join the
 * current time in milliseconds with a random four-digit number. The user ID also carries the app
 * key and the hashed device ID from DeviceHelper inside FB[...]. buildDeviceJson gathers app, SDK,
 * OS, locale, screen, network, carrier and CPU facts into one JSON object.
 */
package com.ralbetro.fb.info;

import android.content.Context;
import android.os.Build;

import com.ralbetro.common.DeviceHelper;
import com.ralbetro.fb.model.Constants;

import org.json.JSONObject;

public class DeviceInfo {
    private static final String TAG = DeviceInfo.class.getName();
    
    /**
     * The result has the form FB[appkey_idmd5] followed by the millisecond time and the random
     * number. For example, time 1371700000000 with random 4821 gives a tail of 13717000000004821.
     */
    public static String createUserId(Context context) {
        String timeAt = "" + System.currentTimeMillis();
        // Math.random() is in [0,1), so the value runs from 1000 up to just under 10000, and the
        // int cast truncates it to 1000..9999; the suffix is therefore four digits.
        int randomInt = (int) (1000 + Math.random() * 9000);
        return "FB[" + DeviceHelper.getAppkey(context) + "_" + DeviceHelper.getDeviceIdMd5(context) + "]" + timeAt + randomInt;
    }
    
    /**
     * Uses the same time-plus-random scheme as createUserId but with an RP prefix and no device
     * part, so IDs from two calls in the same millisecond collide only if their random numbers
     * match.
     */
    public static String createReplyId() {
        String timeAt = "" + System.currentTimeMillis();
        int randomInt = (int) (1000 + Math.random() * 9000);
        return "RP" + timeAt + randomInt;
    }
    
    /**
     * If any helper or put throws, filling stops there and the object is returned holding only the
     * fields added before the failure, so callers can get partial data but never null.
     */
    public static JSONObject buildDeviceJson(Context context) {
        JSONObject deviceJson = new JSONObject();
        try {
            deviceJson.put("device_id", DeviceHelper.getDeviceId(context));
            deviceJson.put("idmd5", DeviceHelper.getDeviceIdMd5(context));
            deviceJson.put("device_model", Build.MODEL);
            deviceJson.put("appkey", DeviceHelper.getAppkey(context));
            deviceJson.put("channel", DeviceHelper.getChannel(context));
            deviceJson.put("app_version", DeviceHelper.getAppVersion(context));
            deviceJson.put("version_code", DeviceHelper.getAppVersionCode(context));
            deviceJson.put("sdk_type", Constants.SDK_TYPE);
            deviceJson.put("sdk_version", Constants.SDK_VERSION);
            deviceJson.put("os", Constants.OS);
            deviceJson.put("os_version", Build.VERSION.RELEASE);
            // Country is read from index 0 and language from index 1 of the locale info array;
            // network access type and subtype use the same two-index pattern below.
            deviceJson.put("country", DeviceHelper.getLocaleInfo(context)[0]);
            deviceJson.put("language", DeviceHelper.getLocaleInfo(context)[1]);
            deviceJson.put("timezone", DeviceHelper.getTimeZone(context));
            deviceJson.put("resolution", DeviceHelper.getResolution(context));
            deviceJson.put("access", DeviceHelper.getNetworkAccessMode(context)[0]);
            deviceJson.put("access_subtype", DeviceHelper.getNetworkAccessMode(context)[1]);
            deviceJson.put("carrier", DeviceHelper.getOperator(context));
            deviceJson.put("cpu", DeviceHelper.getCpu());
            deviceJson.put("package", DeviceHelper.getPackageName(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceJson;
    }

}
