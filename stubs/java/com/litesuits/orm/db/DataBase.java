// Stand-in for litesuits-orm, written for this app.
package com.litesuits.orm.db;

import com.litesuits.orm.db.assit.QueryBuilder;

import java.util.ArrayList;

/**
 * The local database. save, insert, update and delete take an entity or a collection of entities,
 * and carry the entity's {@link com.litesuits.orm.db.annotation.Mapping} lists along.
 */
public interface DataBase {
    /** Inserts, or replaces the row with the same key; a new auto key is written back. */
    long save(Object entity);

    /** Inserts; a row with the same key is left as it is. A new auto key is written back. */
    long insert(Object entity);

    int update(Object entity);

    int delete(Object entity);

    int deleteAll(Class<?> claxx);

    <T> ArrayList<T> query(QueryBuilder<T> builder);

    <T> ArrayList<T> queryAll(Class<T> claxx);

    void close();
}
