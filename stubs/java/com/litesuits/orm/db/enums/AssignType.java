// Stand-in for litesuits-orm, written for this app.
package com.litesuits.orm.db.enums;

public enum AssignType {
    /** The key is set by the app before saving. */
    BY_MYSELF,
    /** A numeric key that the database assigns when the object is saved with key 0. */
    AUTO_INCREMENT
}
