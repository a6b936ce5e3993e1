/*
 * Category tree node with an id, a name, a count and nested child categories of the same type.
 */
package com.peldevio.slwkt.model.entity;

import java.util.ArrayList;

public class Category {
    private String id;
    private String name;
    private int count;
    /**
     * children stays null until set, so recursive walks must check it; unlike Area, this class is
     * not Serializable.
     */
    private ArrayList<Category> children;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
    public ArrayList<Category> getChildren() { return children; }
    public void setChildren(ArrayList<Category> children) { this.children = children; }
}
