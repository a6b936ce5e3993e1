/*
 * Takes its name and id only through the constructor, since neither has a setter; the selected
 * flag starts false and callers toggle it.
 */
package com.peldevio.slwkt.model.entity;

public class ErrorType {
    private String name;
    private String id;
    private boolean selected;

    public String getName() { return name; }
    public String getId() { return id; }
    public boolean isSelected() { return selected; }
    public void setSelected(boolean selected) { this.selected = selected; }

    public ErrorType(String name, String id) {
        this.name = name;
        this.id = id;
    }
}
