/*
 * Wraps a string-to-object HashMap that starts empty when the object is built and that callers
 * fill directly through getParameters.
 */
package com.peldevio.slwkt.model.entity;

import java.util.HashMap;

public class RequestParameters {
    private HashMap<String,Object> parameters = new HashMap<>();

    public HashMap<String,Object> getParameters() { return parameters; }
    public void setParameters(HashMap<String,Object> parameters) { this.parameters = parameters; }
}
