/*
 * Checks that the feedback models survive a trip through JSON: UserInfo keeps every field it was
 * given, leaves unset ones out and reads wrong-shaped input as unset, while each reply class reads
 * its own type and refuses the other, unknown or missing types.
 */
package com.ralbetro.fb.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ModelTest {

    @Test
    public void userInfoRoundTrips() throws Exception {
        UserInfo info = new UserInfo();
        info.setAgeGroup(3);
        info.setGender("female");
        info.getContact().put("email", "a@b.c");
        info.getRemark().put("plan", "free");
        JSONObject json = info.toJson();
        assertEquals("a@b.c", json.getJSONObject("contact").getString("email"));
        UserInfo back = new UserInfo(json);
        assertEquals(3, back.getAgeGroup());
        assertEquals("female", back.getGender());
        // Contact and remark must come back equal to what was put in, not just the email looked up
        // above.
        assertEquals(info.getContact(), back.getContact());
        assertEquals(info.getRemark(), back.getRemark());
    }

    @Test
    public void unsetUserInfoFieldsAreLeftOutAndReadBackUnset() throws Exception {
        UserInfo info = new UserInfo();
        // With contact cleared and nothing else set, toJson writes no keys at all.
        info.setContact(null);
        assertEquals(0, info.toJson().length());
        // A string contact and an array remark are the wrong shapes and read back as empty; the
        // absent age group and gender read back as -1 and "".
        UserInfo back = new UserInfo(new JSONObject("{\"contact\":\"a@b.c\",\"remark\":[1]}"));
        assertEquals(-1, back.getAgeGroup());
        assertEquals("", back.getGender());
        assertTrue(back.getContact().isEmpty() && back.getRemark().isEmpty());
    }

    @Test
    public void userReplyRoundTripsAndRefusesOtherTypes() throws Exception {
        JSONObject json = new UserReply("RP1", "Hello", "2013-06-20", "S1").toJson();
        assertEquals("USER_REPLY", json.getString("type"));
        assertEquals("2013-06-20", json.getString("create_time"));
        // Both strings come from toJson with its puts in the same order, so an exact match shows
        // no field was lost.
        assertEquals(json.toString(), new UserReply(json).toJson().toString());
        // put returns the same object, so json itself is changed and passed on; Reply's
        // constructor accepts DEV_REPLY, so this expects UserReply itself to refuse it.
        assertRefused(json.put("type", "DEV_REPLY"), true);
        assertRefused(json.put("type", "BOT_REPLY"), true);
        json.remove("type");
        assertRefused(json, true);
    }

    @Test
    public void devReplyReadsUserNameAndRefusesOtherTypes() throws Exception {
        JSONObject json = new JSONObject(
                "{\"id\":\"RP2\",\"content\":\"Thanks\",\"session_id\":\"S1\",\"type\":\"DEV_REPLY\"}");
        assertEquals("", new DevReply(json).toJson().getString("user_name"));
        json.put("user_name", "Dev");
        JSONObject back = new DevReply(json).toJson();
        assertEquals("Dev", back.getString("user_name"));
        assertEquals("Thanks", back.getString("content"));
        assertRefused(json.put("type", "USER_REPLY"), false);
    }

    /**
     * Only JSONException counts as a refusal; any other exception escapes and errors the test.
     */
    private static void assertRefused(JSONObject json, boolean asUserReply) {
        try {
            Reply reply = asUserReply ? new UserReply(json) : new DevReply(json);
            fail("accepted " + reply.toJson());
        } catch (JSONException expected) {
        }
    }
}
