/*
 * Represents a reply from the developer side: a Reply fixed to the DEV_REPLY type that adds a
 * user_name field to the JSON it reads and writes.
 */
package com.ralbetro.fb.model;

import org.json.JSONException;
import org.json.JSONObject;

public class DevReply extends Reply {
    protected String userName;

    private DevReply(String id, String content, String createTime,
            String sessionId, String userName) {
        super(id, content, createTime, sessionId, TYPE.DEV_REPLY);
        this.userName = userName;
    }

    /**
     * The superclass parses the shared fields first; JSON of any other type is rejected, and a
     * missing user_name becomes "".
     */
    public DevReply(JSONObject json) throws JSONException {
        super(json);
        if (this.type != TYPE.DEV_REPLY) {
            throw new JSONException(DevReply.class.getName()
                    + ".type must be " + TYPE.DEV_REPLY);
        }
        this.userName = json.optString("user_name", "");
    }

    /**
     * Returns null when the superclass gives null or adding user_name fails.
     */
    @Override
    public JSONObject toJson() {
        JSONObject json = super.toJson();
        if (json != null) {
            try {
                json.put("user_name", userName);
                return json;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
