/*
 * Describes one course category by its own id, its parent's id and its name, plus the two counts.
 */
package com.peldevio.slwkt.model.entity;

public class CourseCategory {
    private String typeId;
    /**
     * Links a category to its parent's typeId, but nothing here checks that such a parent exists.
     */
    private String typePId;
    private String typeName;
    private int typeCount; // number of child categories
    private int count; // number of courses

    public String getTypeId() { return typeId; }
    public void setTypeId(String typeId) { this.typeId = typeId; }
    public String getTypePId() { return typePId; }
    public void setTypePId(String typePId) { this.typePId = typePId; }
    public String getTypeName() { return typeName; }
    public void setTypeName(String typeName) { this.typeName = typeName; }
    public int getTypeCount() { return typeCount; }
    public void setTypeCount(int typeCount) { this.typeCount = typeCount; }
    public int getCount() { return count; }
    public void setCount(int count) { this.count = count; }
}
