/*
 * Reads and writes a feedback reply as a JSON object keyed id, content, create_time, session_id
 * and type, which the concrete reply classes build on.
 */
package com.ralbetro.fb.model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fields that user and developer replies share. The type is stored by its enum name; a
 * missing or unknown type throws JSONException.
 */
public abstract class Reply {
    /**
     * These names are the values written to and read from "type", so renaming one breaks reading
     * stored JSON.
     */
    public enum TYPE {
        USER_REPLY, DEV_REPLY
    }

    protected String id;
    protected String content;
    protected String createTime;
    protected String sessionId;
    protected TYPE type;

    protected Reply(String id, String content, String createTime,
            String sessionId, TYPE type) {
        this.id = id;
        this.content = content;
        this.createTime = createTime;
        this.sessionId = sessionId;
        this.type = type;
    }

    protected Reply(JSONObject json) throws JSONException {
        // An absent key leaves the field null rather than empty.
        this.id = json.optString("id", null);
        this.content = json.optString("content", null);
        this.createTime = json.optString("create_time", null);
        this.sessionId = json.optString("session_id", null);
        // getString throws JSONException when "type" is absent, which is how a missing type is
        // refused.
        String type = json.getString("type");
        try {
            this.type = TYPE.valueOf(type);
        } catch (IllegalArgumentException e) {
            throw new JSONException("Unknown reply type " + type);
        }
    }

    /**
     * This returns null when building the JSON fails.
     */
    public JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // Android's put removes the key when the value is null, so unset fields are left out.
            json.put("id", id);
            json.put("content", content);
            json.put("create_time", createTime);
            json.put("session_id", sessionId);
            // type must be set here; a null type throws NullPointerException, which this catch
            // does not take.
            json.put("type", type.name());
            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }
}
