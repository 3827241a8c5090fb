// Stand-in for LitePal 3.x (not served here): LitePalSupport, the base of stored models.
package org.litepal.crud;

import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

/**
 * A model stored in the table named after its class, one column per field of a basic type.
 */
public class LitePalSupport {

    /** The row id once saved; 0 before. */
    long baseObjId;

    protected long getBaseObjId() {
        return baseObjId;
    }

    public boolean isSaved() {
        return baseObjId > 0;
    }

    /** Inserts the model, or updates its row when it was saved before. */
    public boolean save() {
        synchronized (LitePalSupport.class) {
            try {
                ModelStore.save(ModelStore.database(), this);
                return true;
            } catch (RuntimeException e) {
                e.printStackTrace();
                return false;
            }
        }
    }

    /** Columns the next updateAll sets to their default value (a field at its default is left out otherwise). */
    private transient Set<String> fieldsToSetToDefault;

    public void setToDefault(String fieldName) {
        if (fieldsToSetToDefault == null) {
            fieldsToSetToDefault = new HashSet<>();
        }
        fieldsToSetToDefault.add(fieldName.toLowerCase(Locale.ROOT));
    }

    /**
     * Updates every row matching conditions (conditions[0] the where clause, the rest its
     * arguments) with this model's non-default fields and those named by setToDefault.
     */
    public int updateAll(String... conditions) {
        synchronized (LitePalSupport.class) {
            Set<String> defaults = fieldsToSetToDefault == null ? new HashSet<>() : fieldsToSetToDefault;
            int rows = ModelStore.updateAll(ModelStore.database(), this, defaults, conditions);
            fieldsToSetToDefault = null;
            return rows;
        }
    }
}
