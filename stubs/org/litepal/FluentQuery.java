// Stand-in for LitePal 3.x (not served here): FluentQuery, the chained query of LitePal.where(),
// as the project calls it.
package org.litepal;

import org.litepal.crud.LitePalSupport;
import org.litepal.crud.ModelStore;

import java.util.List;

public class FluentQuery {

    String[] conditions;
    String orderBy;
    String limit;

    FluentQuery() {
    }

    /** Sort order, e.g. "sort_time desc". */
    public FluentQuery order(String column) {
        orderBy = column;
        return this;
    }

    public FluentQuery limit(int value) {
        limit = String.valueOf(value);
        return this;
    }

    /** The rows of modelClass matching the conditions, as new models. */
    public <T> List<T> find(Class<T> modelClass) {
        synchronized (LitePalSupport.class) {
            return ModelStore.find(ModelStore.database(), modelClass, conditions, orderBy, limit);
        }
    }

    /** The first matching row, or null. */
    public <T> T findFirst(Class<T> modelClass) {
        synchronized (LitePalSupport.class) {
            List<T> list = ModelStore.find(ModelStore.database(), modelClass, conditions, orderBy, "1");
            return list.isEmpty() ? null : list.get(0);
        }
    }
}
