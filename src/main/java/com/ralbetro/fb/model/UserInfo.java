/*
 * Holds an optional user profile and converts it to and from JSON. The profile is an age group, a
 * gender and two string-to-string maps for contact details and remarks. The JSON constructor reads
 * whichever keys exist and keeps defaults for the rest. toJson writes only the fields that hold a
 * value, so a default profile serializes to {} and reading that back gives the same defaults.
 */
package com.ralbetro.fb.model;

import com.ralbetro.common.Log;
import com.ralbetro.common.util.StringUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfo {
    private static final String TAG = UserInfo.class.getName();
    /**
     * -1 means not set; toJson writes age_group only when the value is 0 or more.
     */
    int ageGroup = -1;
    String gender = "";
    Map<String, String> contact;
    Map<String, String> remark;
    
    public UserInfo() {
        contact = new HashMap<String, String>();
        remark = new HashMap<String, String>();
    }

    /**
     * A missing age_group or gender falls back to -1 or "". A contact or remark member that is
     * absent or not a JSON object leaves its map empty. Nested values are read with getString, so
     * a JSONException there propagates out of the constructor.
     */
    UserInfo(JSONObject json) throws JSONException {
        ageGroup = json.optInt("age_group", -1);
        gender = json.optString("gender", "");
        
        contact = new HashMap<String, String>();
        remark = new HashMap<String, String>();
        
        JSONObject c = json.optJSONObject("contact");
        if (c != null) {
            Iterator<String> keys = c.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                contact.put(key, c.getString(key));
            }
        }
        
        JSONObject r = json.optJSONObject("remark");
        // Logs the raw remark object, or the text "null" when it is absent.
        Log.debug(TAG, r + "");
        if (r != null) {
            Iterator<String> keys = r.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                remark.put(key, r.getString(key));
            }
        }
    }

    /**
     * Fields are skipped when empty, including null maps that the setters allow. A JSONException
     * stops filling but still returns the object built so far.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // For example, an age group of 0 is written, while the default -1 is left out.
            if (ageGroup > -1) {
                json.put("age_group", ageGroup);
            }
            
            if (!StringUtils.isEmpty(gender)) {
                json.put("gender", gender);
            }
            
            if (contact != null && contact.size() > 0) {
                JSONObject c = new JSONObject();
                for (Map.Entry<String, String> e : contact.entrySet()) {
                    c.put(e.getKey(), e.getValue());
                }
                json.put("contact", c);
            }

            if (remark != null && remark.size() > 0) {
                JSONObject r = new JSONObject();
                for (Map.Entry<String, String> e : remark.entrySet()) {
                    r.put(e.getKey(), e.getValue());
                }
                json.put("remark", r);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public int getAgeGroup() {
        return ageGroup;
    }

    public void setAgeGroup(int ageGroup) {
        this.ageGroup = ageGroup;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    /**
     * Returns the live map, so changes made through it appear in the next toJson.
     */
    public Map<String, String> getContact() {
        return contact;
    }

    public void setContact(Map<String, String> contact) {
        this.contact = contact;
    }

    public Map<String, String> getRemark() {
        return remark;
    }

    public void setRemark(Map<String, String> remark) {
        this.remark = remark;
    }
}
