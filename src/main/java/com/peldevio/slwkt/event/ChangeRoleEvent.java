/*
 * Immutable event that carries the id of the project role to switch to.
 */
package com.peldevio.slwkt.event;

/**
 * 切换项目角色
 */
public class ChangeRoleEvent {

    private final String roleId;

    public ChangeRoleEvent(String roleId) {
        this.roleId = roleId;
    }

    public String getRoleId() {
        return roleId;
    }
}
