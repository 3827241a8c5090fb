// Stand-in for LitePal 3.x (not served here): FluentQuery, the chained query of LitePal.where(...),
// over android.database.sqlite.
package org.litepal;

import org.litepal.crud.LitePalSupport;
import org.litepal.crud.ModelStore;

import java.util.List;

public class FluentQuery {

    private String[] conditions;
    private String orderBy;
    private String limit;

    FluentQuery() {
    }

    /** conditions[0] is the where clause, the rest its arguments. */
    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    /** An SQL ordering such as "sort_time desc". */
    public FluentQuery order(String column) {
        this.orderBy = column;
        return this;
    }

    public FluentQuery limit(int value) {
        this.limit = String.valueOf(value);
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        return find(modelClass, limit);
    }

    /** The first matching row in this query's order, or null. */
    public <T> T findFirst(Class<T> modelClass) {
        List<T> list = find(modelClass, "1");
        return list.isEmpty() ? null : list.get(0);
    }

    private <T> List<T> find(Class<T> modelClass, String rowLimit) {
        String where = null;
        String[] args = null;
        if (conditions != null && conditions.length > 0) {
            where = conditions[0];
            args = new String[conditions.length - 1];
            System.arraycopy(conditions, 1, args, 0, args.length);
        }
        synchronized (LitePalSupport.class) {
            return ModelStore.query(ModelStore.database(), modelClass, where, args, orderBy, rowLimit);
        }
    }
}
