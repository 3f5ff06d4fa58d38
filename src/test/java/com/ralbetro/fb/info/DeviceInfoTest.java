/*
 * Checks DeviceInfo against a fixed host app: setUp supplies version, meta-data and Android ID,
 * the class qualifier pins the locale to French (Canada) and the time zone is forced to Tokyo. The
 * tests then match the id patterns and the device JSON key by key, and the last one swaps the
 * active network to cover the Wi-Fi and no-network branches of DeviceHelper.
 */
package com.ralbetro.fb.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.provider.Settings;

import com.ralbetro.common.DeviceHelper;

import java.util.TimeZone;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr-rCA")
public class DeviceInfoTest {
    /**
     * Expected lower-case hex MD5 of the Android ID set in setUp; change the two together.
     */
    private static final String MD5 = "cf95dc53f383f9a836fd749f3ef439cd";
    /**
     * Read when the test instance is built, before setUp changes the JVM-wide default, so tearDown
     * can put it back for later tests.
     */
    private final TimeZone timeZone = TimeZone.getDefault();
    private final Application app = RuntimeEnvironment.getApplication();

    /** Plays the host app, with its version, app key and channel, and the device's id. */
    @Before
    public void setUp() {
        Bundle metaData = new Bundle();
        metaData.putString("RALBETRO_APPKEY", "51a2b3c4");
        metaData.putString("RALBETRO_CHANNEL", "play");
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.applicationInfo.metaData = metaData;
        info.versionName = "1.2";
        info.versionCode = 12;
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        // Tokyo's raw offset is 32400000 ms, so getTimeZone gives 32400000 / 3600000 = 9 wherever
        // the tests run.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tokyo"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(timeZone);
    }

    @Test
    public void createsUserId() {
        String id = DeviceInfo.createUserId(app);
        // Expects FB[, the app key, an underscore, the digest and ], then a 1 with twelve more
        // digits, then four digits not starting with 0.
        assertTrue(id, id.matches("FB\\[51a2b3c4_" + MD5 + "\\]1\\d{12}[1-9]\\d{3}"));
    }

    @Test
    public void createsReplyId() {
        String id = DeviceInfo.createReplyId();
        // Same numeric tail as the user id, after the RP prefix.
        assertTrue(id, id.matches("RP1\\d{12}[1-9]\\d{3}"));
    }

    @Test
    public void deviceJsonFillsAllKeysFromTheDevice() throws Exception {
        JSONObject json = DeviceInfo.buildDeviceJson(app);
        // All 20 keys must be present though only 14 are checked by value, so adding or dropping a
        // key fails here.
        assertEquals(json.toString(), 20, json.length());
        assertEquals("9774d56d682e549c", json.getString("device_id"));
        assertEquals(MD5, json.getString("idmd5"));
        assertEquals("51a2b3c4", json.getString("appkey"));
        assertEquals("play", json.getString("channel"));
        assertEquals("1.2", json.getString("app_version"));
        assertEquals(12, json.getInt("version_code"));
        assertEquals("4.3.1.20130620", json.getString("sdk_version"));
        // Country and language both come from the fr-rCA qualifier on the class.
        assertEquals("CA", json.getString("country"));
        assertEquals("fr", json.getString("language"));
        assertEquals(9, json.getInt("timezone"));
        assertTrue(json.getString("resolution").matches("[1-9]\\d*\\*[1-9]\\d*"));
        // Robolectric's network is mobile EDGE (2) with no subtype name, so the number stands in.
        assertEquals("mobile", json.getString("access"));
        assertEquals("2", json.getString("access_subtype"));
        assertEquals("com.ralbetro.fb", json.getString("package"));
    }

    @Test
    public void networkAccessModeTellsWifiAndNone() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertEquals("Wi-Fi", DeviceHelper.getNetworkAccessMode(app)[0]);
        // A null active network takes the same "none" path as a disconnected one.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertEquals("none", DeviceHelper.getNetworkAccessMode(app)[0]);
    }
}
