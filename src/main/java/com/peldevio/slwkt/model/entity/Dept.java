/*
 * Represents a department as a tree node with an id, a name, a numeric type, a valid code, child
 * departments and an open flag.
 */
package com.peldevio.slwkt.model.entity;

import java.util.ArrayList;

public class Dept {
    private String id;
    private String name;
    private int type; // 3 department
    private String validCode;
    /**
     * Forms the recursive tree; the list is held by reference and stays null until setChildren is
     * called.
     */
    private ArrayList<Dept> children;
    private boolean open; // expanded in the tree

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public String getValidCode() { return validCode; }
    public void setValidCode(String validCode) { this.validCode = validCode; }
    public ArrayList<Dept> getChildren() { return children; }
    public void setChildren(ArrayList<Dept> children) { this.children = children; }
    public boolean isOpen() { return open; }
    public void setOpen(boolean open) { this.open = open; }
}
