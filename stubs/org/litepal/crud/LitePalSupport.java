// Stand-in for LitePal 3.x (not served here): LitePalSupport, the base of stored models.
package org.litepal.crud;

/**
 * A model stored in the table named after its class, one column per field of a basic type.
 */
public class LitePalSupport {

    /** The row id once saved; 0 before. */
    long baseObjId;

    /** Lower-cased names of the fields that the next updateAll writes with their default value. */
    final java.util.Set<String> fieldsToSetToDefault = new java.util.HashSet<>();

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

    /** Makes the next updateAll write this field's default value too. */
    public void setToDefault(String fieldName) {
        fieldsToSetToDefault.add(fieldName.toLowerCase(java.util.Locale.ROOT));
    }

    /**
     * Writes the fields that differ from a new instance's values into every row matching
     * conditions[0] (its arguments after it); returns how many rows changed.
     */
    public int updateAll(String... conditions) {
        synchronized (LitePalSupport.class) {
            return ModelStore.updateAll(ModelStore.database(), this, conditions);
        }
    }
}
