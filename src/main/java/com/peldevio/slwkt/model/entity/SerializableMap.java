/*
 * Wraps a Vector of Integers in a Serializable object; the constructor stores the given vector by
 * reference rather than copying it.
 */
package com.peldevio.slwkt.model.entity;

import java.io.Serializable;
import java.util.Vector;

public class SerializableMap implements Serializable {
    private Vector<Integer> maps;

    public Vector<Integer> getMaps() { return maps; }
    public void setMaps(Vector<Integer> maps) { this.maps = maps; }

    public SerializableMap(Vector<Integer> maps) {
        this.maps = maps;
    }
}
