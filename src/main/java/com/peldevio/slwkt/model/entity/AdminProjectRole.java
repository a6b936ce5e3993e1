/*
 * Serializable role option with an id and a display name, so it can be put into an Intent or
 * Bundle extra.
 */
package com.peldevio.slwkt.model.entity;

import java.io.Serializable;

public class AdminProjectRole implements Serializable {
    private String roleId;
    private String roleName;

    public String getRoleId() { return roleId; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
}
