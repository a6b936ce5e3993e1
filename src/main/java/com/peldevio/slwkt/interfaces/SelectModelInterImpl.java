/*
 * Immutable SelectModelInter whose id and label are fixed at construction; being Serializable, it
 * can go into an Intent or Bundle extra.
 */
package com.peldevio.slwkt.interfaces;

import java.io.Serializable;

public class SelectModelInterImpl implements SelectModelInter, Serializable {

    private final String id;
    private final String label;

    public SelectModelInterImpl(String id, String label) {
        this.id = id;
        this.label = label;
    }

    @Override
    public String get_id() {
        return id;
    }

    @Override
    public String get_label() {
        return label;
    }
}
