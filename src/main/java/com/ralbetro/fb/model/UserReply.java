/*
 * A Reply whose type is always USER_REPLY; it adds no fields, so its JSON is exactly the
 * superclass's JSON.
 */
package com.ralbetro.fb.model;

import org.json.JSONException;
import org.json.JSONObject;

public class UserReply extends Reply {

    public UserReply(String id, String content, String createTime,
            String sessionId) {
        super(id, content, createTime, sessionId, TYPE.USER_REPLY);
    }

    /**
     * Rejects parsed JSON whose type is not USER_REPLY.
     */
    UserReply(JSONObject json) throws JSONException {
        super(json);
        if (this.type != TYPE.USER_REPLY) {
            throw new JSONException(UserReply.class.getName()
                    + ".type must be " + TYPE.USER_REPLY);
        }
    }

    @Override
    public JSONObject toJson() {
        return super.toJson();
    }
}
