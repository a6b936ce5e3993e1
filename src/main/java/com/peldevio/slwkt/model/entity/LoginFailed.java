package com.peldevio.slwkt.model.entity;

/**
 * Puts the account and password back on the login screen.
 */
public class LoginFailed {
    private String phone;
    private String password;

    public String getPhone() { return phone; }
    public String getPassword() { return password; }

    public LoginFailed(String phone, String password) {
        this.phone = phone;
        this.password = password;
    }
}
