/*
 * Holds the outcome of a registration call: an int type code and the id, name and account of an
 * existing user, all bound from JSON. Its fields are primitives or Strings, so Serializable covers
 * the whole object.
 */
package com.peldevio.slwkt.model.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class RegisterResult implements Serializable {

    private int type;
    @JSONField(name = "old_user_id")            private String oldUserId;
    @JSONField(name = "old_user_name")          private String oldUserName;
    /**
     * The annotation key is old_user_acount, spelled with a single c, so the server's key must be
     * spelled that way to fill this field.
     */
    @JSONField(name = "old_user_acount")        private String oldUserAccount;

    public String getOldUserId() {
        return oldUserId;
    }

    public void setOldUserId(String oldUserId) {
        this.oldUserId = oldUserId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOldUserName() {
        return oldUserName;
    }

    public void setOldUserName(String oldUserName) {
        this.oldUserName = oldUserName;
    }

    public String getOldUserAccount() {
        return oldUserAccount;
    }

    public void setOldUserAccount(String oldUserAccount) {
        this.oldUserAccount = oldUserAccount;
    }

}
