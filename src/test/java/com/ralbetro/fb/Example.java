/*
 * Drives the library end to end the way a host app would: it fills in the app's version, manifest
 * meta-data and Android ID through Robolectric, then prints the ids, the device JSON, user info,
 * both reply kinds and two resource lookups. It asserts nothing, so it fails only when a call
 * throws.
 */
package com.ralbetro.fb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.provider.Settings;

import com.ralbetro.fb.info.DeviceInfo;
import com.ralbetro.fb.model.DevReply;
import com.ralbetro.fb.model.UserInfo;
import com.ralbetro.fb.model.UserReply;
import com.ralbetro.fb.res.LayoutRes;
import com.ralbetro.fb.res.StringRes;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** How an app uses the library, hosted by Robolectric: mvn -q test -Dtest=Example */
@RunWith(RobolectricTestRunner.class)
public class Example {

    @Test
    public void run() throws Exception {
        // The host app's part: its version and meta-data, and the device's id.
        Application app = RuntimeEnvironment.getApplication();
        // The shadow package manager hands back the record it serves, so changes made to it show
        // up in later package and meta-data lookups.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.versionName = "1.2";
        // Replaces the meta-data bundle so the app key and channel reads find exactly these two
        // keys.
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putString("RALBETRO_APPKEY", "51a2b3c4");
        info.applicationInfo.metaData.putString("RALBETRO_CHANNEL", "play");
        // Set before the first DeviceInfo call, since both the user id and the device JSON read
        // it.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");

        System.out.println("user id: " + DeviceInfo.createUserId(app));
        System.out.println("reply id: " + DeviceInfo.createReplyId());
        System.out.println("device: " + DeviceInfo.buildDeviceJson(app));
        UserInfo user = new UserInfo();
        user.setAgeGroup(3);
        user.getContact().put("email", "user@example.com");
        System.out.println("user info: " + user.toJson());
        System.out.println("user reply: " + new UserReply(DeviceInfo.createReplyId(), "It crashes",
                "2013-06-20 10:00", "S1").toJson());
        System.out.println("dev reply: " + new DevReply(new JSONObject("{\"id\":\"RP1\",\"content\":\"Fixed\","
                + "\"session_id\":\"S1\",\"type\":\"DEV_REPLY\",\"user_name\":\"Dev\"}")).toJson());
        System.out.println("layout: " + app.getResources().getResourceName(LayoutRes.getListItem(app)));
        System.out.println("string: " + app.getString(StringRes.getNotificationTickerText(app)));
    }
}
