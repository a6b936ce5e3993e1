package com.peldevio.slwkt.model.entity;

import java.io.Serializable;

public class Business implements Serializable {
    private String varName;

    public String getVarName() { return varName; }
    public void setVarName(String varName) { this.varName = varName; }
}
