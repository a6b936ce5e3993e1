// Stand-in for litesuits-orm, written for this app.
package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alibaba.fastjson.JSON;
import com.litesuits.orm.db.DataBase;
import com.litesuits.orm.db.annotation.Ignore;
import com.litesuits.orm.db.annotation.Mapping;
import com.litesuits.orm.db.annotation.PrimaryKey;
import com.litesuits.orm.db.annotation.Table;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.enums.AssignType;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * SQLite behind {@link DataBase}. A table per entity class (name from {@link Table}, else the class
 * name), a column per field: numbers, booleans and text as such, other values as JSON text, the
 * {@link Mapping} lists as rows of their own tables joined through the table _orm_link. An auto key
 * is SQLite's rowid, so an emptied table numbers its rows from 1 again.
 */
public class LiteOrm implements DataBase {
    private static final String LINK = "_orm_link";
    private static final Map<Class<?>, Entity> ENTITIES = new HashMap<>();
    private final SQLiteOpenHelper helper;
    private final Set<String> tables = new HashSet<>();

    private LiteOrm(Context context, String name) {
        helper = new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS " + LINK
                        + " (owner TEXT, owner_id TEXT, field TEXT, child TEXT, child_id TEXT, pos INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
    }

    public static LiteOrm newCascadeInstance(Context context, String name) {
        return new LiteOrm(context.getApplicationContext(), name);
    }

    @Override
    public synchronized long save(Object entity) {
        return inTransaction(() -> write(entity, SQLiteDatabase.CONFLICT_REPLACE));
    }

    @Override
    public synchronized long insert(Object entity) {
        return inTransaction(() -> write(entity, SQLiteDatabase.CONFLICT_IGNORE));
    }

    @Override
    public synchronized int update(Object entity) {
        return (int) inTransaction(() -> {
            long n = 0;
            for (Object o : items(entity)) {
                Entity e = entity(o.getClass());
                int rows = db().update(q(e.table), values(e, o, false), q(e.key.getName()) + "=?", new String[]{keyText(e, o)});
                if (rows > 0) saveMappings(e, o);
                n += rows;
            }
            return n;
        });
    }

    @Override
    public synchronized int delete(Object entity) {
        return (int) inTransaction(() -> {
            long n = 0;
            for (Object o : items(entity)) n += deleteRow(entity(o.getClass()), keyText(entity(o.getClass()), o));
            return n;
        });
    }

    @Override
    public synchronized int deleteAll(Class<?> claxx) {
        Entity e = entity(claxx);
        db().delete(LINK, "owner=? OR child=?", new String[]{e.table, e.table});
        return db().delete(q(e.table), "1", null);
    }

    @Override
    public synchronized <T> ArrayList<T> query(QueryBuilder<T> builder) {
        Entity e = entity(builder.getQueryClass());
        return read(e, builder.getWhere(), builder.getWhereArgs(), builder.getOrder());
    }

    @Override
    public <T> ArrayList<T> queryAll(Class<T> claxx) {
        return query(new QueryBuilder<>(claxx));
    }

    @Override
    public synchronized void close() {
        helper.close();
    }

    private SQLiteDatabase db() {
        return helper.getWritableDatabase();
    }

    private long inTransaction(Callable<Long> work) {
        SQLiteDatabase db = db();
        db.beginTransaction();
        try {
            long result = work.call();
            db.setTransactionSuccessful();
            return result;
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        } finally {
            db.endTransaction();
        }
    }

    private static Collection<?> items(Object entity) {
        if (entity instanceof Collection) return (Collection<?>) entity;
        List<Object> one = new ArrayList<>();
        if (entity != null) one.add(entity);
        return one;
    }

    /** Writes each object and its lists; returns the last key written (-1 if none). */
    private long write(Object entity, int conflict) throws IllegalAccessException {
        long last = -1;
        for (Object o : items(entity)) {
            Entity e = entity(o.getClass());
            boolean newKey = e.auto && isUnset(e.key.get(o));
            long row = db().insertWithOnConflict(q(e.table), null, values(e, o, !newKey), conflict);
            if (newKey && row != -1) setKey(e, o, row);
            if (row != -1 || conflict == SQLiteDatabase.CONFLICT_REPLACE) saveMappings(e, o);
            last = e.auto && !newKey ? ((Number) e.key.get(o)).longValue() : row;
        }
        return last;
    }

    /** Replaces the children of each list of o with the list's present elements, in order. */
    private void saveMappings(Entity e, Object o) throws IllegalAccessException {
        String id = keyText(e, o);
        for (Field f : e.mappings) {
            // The Relation given in @Mapping is never read, so each mapped field is taken as a
            // generic collection whose children are saved, reloaded and deleted along with the
            // owner. A single-object field, which the library allows for OneToOne and ManyToOne,
            // fails this cast.
            Entity child = entity(elementType(f));
            for (String childId : linked(e, id, f)) deleteRow(child, childId);
            db().delete(LINK, "owner=? AND owner_id=? AND field=?", new String[]{e.table, id, f.getName()});
            Collection<?> list = (Collection<?>) f.get(o);
            if (list == null) continue;
            int pos = 0;
            for (Object c : list) {
                write(c, SQLiteDatabase.CONFLICT_REPLACE);
                ContentValues link = new ContentValues();
                link.put("owner", e.table);
                link.put("owner_id", id);
                link.put("field", f.getName());
                link.put("child", child.table);
                link.put("child_id", keyText(child, c));
                link.put("pos", pos++);
                db().insert(LINK, null, link);
            }
        }
    }

    private long deleteRow(Entity e, String id) throws IllegalAccessException {
        for (Field f : e.mappings) {
            Entity child = entity(elementType(f));
            for (String childId : linked(e, id, f)) deleteRow(child, childId);
        }
        db().delete(LINK, "owner=? AND owner_id=?", new String[]{e.table, id});
        return db().delete(q(e.table), q(e.key.getName()) + "=?", new String[]{id});
    }

    private List<String> linked(Entity e, String id, Field f) {
        List<String> ids = new ArrayList<>();
        try (Cursor c = db().query(LINK, new String[]{"child_id"}, "owner=? AND owner_id=? AND field=?",
                new String[]{e.table, id, f.getName()}, null, null, "pos")) {
            while (c.moveToNext()) ids.add(c.getString(0));
        }
        return ids;
    }

    @SuppressWarnings("unchecked")
    private <T> ArrayList<T> read(Entity e, String where, String[] args, String order) {
        ArrayList<T> list = new ArrayList<>();
        try (Cursor c = db().query(q(e.table), null, where, args, null, null, order)) {
            while (c.moveToNext()) {
                Object o = e.create();
                for (Field f : e.columns) {
                    int i = c.getColumnIndex(f.getName());
                    if (i >= 0 && !c.isNull(i)) f.set(o, value(f, c, i));
                }
                String id = keyText(e, o);
                for (Field f : e.mappings) {
                    Entity child = entity(elementType(f));
                    ArrayList<Object> items = new ArrayList<>();
                    for (String childId : linked(e, id, f)) {
                        items.addAll(read(child, q(child.key.getName()) + "=?", new String[]{childId}, null));
                    }
                    f.set(o, items);
                }
                list.add((T) o);
            }
        } catch (IllegalAccessException ex) {
            throw new RuntimeException(ex);
        }
        return list;
    }

    private static Object value(Field f, Cursor c, int i) {
        Class<?> t = f.getType();
        if (t == int.class || t == Integer.class) return c.getInt(i);
        if (t == long.class || t == Long.class) return c.getLong(i);
        if (t == short.class || t == Short.class) return c.getShort(i);
        if (t == byte.class || t == Byte.class) return (byte) c.getInt(i);
        if (t == boolean.class || t == Boolean.class) return c.getInt(i) != 0;
        if (t == float.class || t == Float.class) return c.getFloat(i);
        if (t == double.class || t == Double.class) return c.getDouble(i);
        if (t == String.class) return c.getString(i);
        if (t == char.class || t == Character.class) return c.getString(i).charAt(0);
        // Any other field type is parsed back from JSON text with fastjson, while the library
        // stores Serializable values as blobs of Java serialization.
        return JSON.parseObject(c.getString(i), f.getGenericType());
    }

    private ContentValues values(Entity e, Object o, boolean withKey) throws IllegalAccessException {
        ContentValues cv = new ContentValues();
        for (Field f : e.columns) {
            if (f == e.key && !withKey) continue;
            Object v = f.get(o);
            String name = f.getName();
            if (v == null) cv.putNull(name);
            else if (v instanceof Float || v instanceof Double) cv.put(name, ((Number) v).doubleValue());
            else if (v instanceof Number) cv.put(name, ((Number) v).longValue());
            else if (v instanceof Boolean) cv.put(name, (Boolean) v ? 1 : 0);
            else if (v instanceof String || v instanceof Character) cv.put(name, v.toString());
            else cv.put(name, JSON.toJSONString(v));
        }
        return cv;
    }

    private static boolean isUnset(Object key) {
        return key == null || (key instanceof Number && ((Number) key).longValue() == 0);
    }

    private static void setKey(Entity e, Object o, long row) throws IllegalAccessException {
        Class<?> t = e.key.getType();
        if (t == int.class || t == Integer.class) e.key.set(o, (int) row);
        else if (t == long.class || t == Long.class) e.key.set(o, row);
        else e.key.set(o, String.valueOf(row));
    }

    private static String keyText(Entity e, Object o) {
        try {
            return String.valueOf(e.key.get(o));
        } catch (IllegalAccessException ex) {
            throw new RuntimeException(ex);
        }
    }

    private static Class<?> elementType(Field f) {
        return (Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
    }

    private static String q(String name) {
        return "\"" + name + "\"";
    }

    /** The entity's description; its table is created, or given missing columns, on first use. */
    private Entity entity(Class<?> claxx) {
        Entity e;
        synchronized (ENTITIES) {
            e = ENTITIES.get(claxx);
            if (e == null) ENTITIES.put(claxx, e = new Entity(claxx));
        }
        if (tables.add(e.table)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + q(e.table) + " (");
            for (Field f : e.columns) {
                // The auto key is a plain INTEGER PRIMARY KEY, so SQLite can hand out a freed
                // rowid again. The library declares it PRIMARY KEY AUTOINCREMENT, whose numbers
                // SQLite does not reuse.
                sql.append(q(f.getName())).append(' ').append(f == e.key && e.auto ? "INTEGER" : sqlType(f));
                sql.append(f == e.key ? " PRIMARY KEY, " : ", ");
            }
            db().execSQL(sql.substring(0, sql.length() - 2) + ")");
            Set<String> present = new HashSet<>();
            try (Cursor c = db().rawQuery("PRAGMA table_info(" + q(e.table) + ")", null)) {
                while (c.moveToNext()) present.add(c.getString(c.getColumnIndexOrThrow("name")));
            }
            for (Field f : e.columns) {
                if (!present.contains(f.getName())) {
                    db().execSQL("ALTER TABLE " + q(e.table) + " ADD COLUMN " + q(f.getName()) + " " + sqlType(f));
                }
            }
        }
        return e;
    }

    private static String sqlType(Field f) {
        Class<?> t = f.getType();
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) return "REAL";
        if (t.isPrimitive() && t != char.class || Number.class.isAssignableFrom(t) || t == Boolean.class) {
            return "INTEGER";
        }
        return "TEXT";
    }

    private static final class Entity {
        final String table;
        final List<Field> columns = new ArrayList<>();
        final List<Field> mappings = new ArrayList<>();
        final Constructor<?> constructor;
        Field key;
        boolean auto;

        Entity(Class<?> claxx) {
            Table table = claxx.getAnnotation(Table.class);
            this.table = table != null ? table.value() : claxx.getSimpleName();
            for (Class<?> c = claxx; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    int mod = f.getModifiers();
                    if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                            || f.isAnnotationPresent(Ignore.class)) {
                        continue;
                    }
                    f.setAccessible(true);
                    PrimaryKey pk = f.getAnnotation(PrimaryKey.class);
                    if (pk != null) {
                        key = f;
                        auto = pk.value() == AssignType.AUTO_INCREMENT;
                        columns.add(0, f);
                    } else if (f.isAnnotationPresent(Mapping.class)) {
                        mappings.add(f);
                    } else {
                        columns.add(f);
                    }
                }
            }
            if (key == null) throw new IllegalArgumentException(claxx + " has no @PrimaryKey");
            try {
                constructor = claxx.getDeclaredConstructor();
                constructor.setAccessible(true);
            } catch (NoSuchMethodException ex) {
                throw new IllegalArgumentException(claxx + " needs a no-argument constructor", ex);
            }
        }

        Object create() {
            try {
                return constructor.newInstance();
            } catch (ReflectiveOperationException ex) {
                throw new RuntimeException(ex);
            }
        }
    }
}
