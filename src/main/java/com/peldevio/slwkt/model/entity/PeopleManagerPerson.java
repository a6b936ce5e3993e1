/*
 * Describes one selectable person by user id, name and account. It is Serializable and maps
 * SelectModelInter's id and label to userId and userName.
 */
package com.peldevio.slwkt.model.entity;

import com.peldevio.slwkt.interfaces.SelectModelInter;
import java.io.Serializable;

public class PeopleManagerPerson implements SelectModelInter, Serializable {
    private String userId;
    private String userName;
    private String userAccount;

    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getUserAccount() { return userAccount; }
    public void setUserAccount(String userAccount) { this.userAccount = userAccount; }

    @Override
    public String get_id() { return userId; }

    /**
     * The account takes no part in the label, so two people with the same userName get identical
     * labels.
     */
    @Override
    public String get_label() { return userName; }
}
