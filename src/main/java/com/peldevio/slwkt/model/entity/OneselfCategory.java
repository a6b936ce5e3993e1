/*
 * Builds a category tree: each node has an id, a name, a type code, a position index and a list of
 * child nodes of the same class.
 */
package com.peldevio.slwkt.model.entity;

import java.util.List;

public class OneselfCategory {
    private String id;
    private String name;
    private int type; // 0 group title, 1 item
    /**
     * Only stored; nothing here keeps it unique or in step with the node's index among its
     * parent's children.
     */
    private int position;
    private List<OneselfCategory> children;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
    public int getPosition() { return position; }
    public void setPosition(int position) { this.position = position; }
    public List<OneselfCategory> getChildren() { return children; }
    public void setChildren(List<OneselfCategory> children) { this.children = children; }
}
