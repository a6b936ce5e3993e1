/*
 * Wraps the role list alone; unlike the paged wrappers, it carries no total.
 */
package com.peldevio.slwkt.model.result;

import com.peldevio.slwkt.model.entity.Role;
import java.util.ArrayList;

public class GetRoleListResult {
    private ArrayList<Role> roles;

    public ArrayList<Role> getRoles() { return roles; }
    public void setRoles(ArrayList<Role> roles) { this.roles = roles; }
}
