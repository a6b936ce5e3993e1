/*
 * Holds a role's id and name plus a selected flag that stays false until setSelected is called.
 */
package com.peldevio.slwkt.model.entity;

public class Role {
    private String id;
    private String roleName;
    private boolean selected; // 当前用户所在岗位

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }
}
