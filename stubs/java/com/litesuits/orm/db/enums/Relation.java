// Stand-in for litesuits-orm, written for this app.
package com.litesuits.orm.db.enums;

public enum Relation {
    OneToMany
}
