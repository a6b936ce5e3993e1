// Stand-in for litesuits-orm, written for this app.
package com.litesuits.orm.db.assit;

import java.util.ArrayList;
import java.util.List;

/** Rows of one entity class, filtered by a where clause whose ? are bound to the arguments. */
public class QueryBuilder<T> {
    private final Class<T> queryClass;
    private String where;
    private String[] whereArgs;
    private String order;

    public QueryBuilder(Class<T> queryClass) {
        this.queryClass = queryClass;
    }

    /** An array passed as the only argument (as Kotlin passes arrayOf(..)) counts as the arguments. */
    public QueryBuilder<T> where(String where, Object... args) {
        List<String> list = new ArrayList<>();
        if (args != null) {
            for (Object arg : args) {
                if (arg instanceof Object[]) {
                    for (Object o : (Object[]) arg) list.add(text(o));
                } else {
                    list.add(text(arg));
                }
            }
        }
        this.where = where;
        this.whereArgs = list.toArray(new String[0]);
        return this;
    }

    public QueryBuilder<T> appendOrderDescBy(String column) {
        order = (order == null ? "" : order + ", ") + column + " DESC";
        return this;
    }

    private static String text(Object o) {
        return o instanceof Boolean ? ((Boolean) o ? "1" : "0") : String.valueOf(o);
    }

    public Class<T> getQueryClass() { return queryClass; }
    public String getWhere() { return where; }
    public String[] getWhereArgs() { return whereArgs; }
    public String getOrder() { return order; }
}
