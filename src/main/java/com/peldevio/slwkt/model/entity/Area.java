/*
 * Serializable region tree node: each Area has an id, name and type and may hold child Areas,
 * forming nested levels.
 */
package com.peldevio.slwkt.model.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class Area implements Serializable {
    private String id;
    private String name;
    private String type;
    /**
     * children stays null until set, so code that walks the tree must check it before looping.
     */
    private ArrayList<Area> children;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public ArrayList<Area> getChildren() { return children; }
    public void setChildren(ArrayList<Area> children) { this.children = children; }
}
