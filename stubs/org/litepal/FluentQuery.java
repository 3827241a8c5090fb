// Stand-in for LitePal 3.x (not served here): FluentQuery, a query built by LitePal.where(...).
package org.litepal;

import org.litepal.crud.LitePalSupport;
import org.litepal.crud.ModelStore;

import java.util.List;

public class FluentQuery {

    private String[] conditions;
    private String order;

    /** conditions[0] is the where clause, the rest its arguments. */
    public FluentQuery where(String... conditions) {
        this.conditions = conditions;
        return this;
    }

    public FluentQuery order(String column) {
        this.order = column;
        return this;
    }

    public <T> List<T> find(Class<T> modelClass) {
        synchronized (LitePalSupport.class) {
            return ModelStore.find(ModelStore.database(), modelClass, conditions, order);
        }
    }
}
