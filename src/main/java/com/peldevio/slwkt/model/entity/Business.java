/*
 * Serializable pair of an id and a varName String, with plain accessors.
 */
package com.peldevio.slwkt.model.entity;

import java.io.Serializable;

/**
 * Being Serializable lets it go into an Intent or Bundle extra.
 */
public class Business implements Serializable {
    private String id;
    private String varName;

    public String getId() { return id; }
    public void setId(String id) { this.id = id; }
    public String getVarName() { return varName; }
    public void setVarName(String varName) { this.varName = varName; }
}
