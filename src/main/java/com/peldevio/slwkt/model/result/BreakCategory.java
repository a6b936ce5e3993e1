/*
 * Forms a tree of categories in which each node has an id, a name and a list of child
 * BreakCategory nodes.
 */
package com.peldevio.slwkt.model.result;

import java.util.ArrayList;

public class BreakCategory {
    private String id;
    private String name;
    /**
     * A node never given children has a null list, so walking the tree must handle both null and
     * empty lists.
     */
    private ArrayList<BreakCategory> children;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public ArrayList<BreakCategory> getChildren() { return children; }
    public void setChildren(ArrayList<BreakCategory> children) { this.children = children; }
}
