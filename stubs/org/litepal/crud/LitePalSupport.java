// Stand-in for LitePal 3.x (not served here): LitePalSupport, the base of stored models.
package org.litepal.crud;

/**
 * A model stored in the table named after its class, one column per field of a basic type.
 */
public class LitePalSupport {

    /** The row id once saved; 0 before. */
    long baseObjId;

    /** Columns that updateAll writes even at their default value (see setToDefault). */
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

    /**
     * Updates the rows matching conditions (conditions[0] the where clause, the rest its
     * arguments; none updates every row) with this model's fields that are not at their default
     * value (0, false, null), and the columns named with setToDefault. Returns how many rows changed.
     */
    public int updateAll(String... conditions) {
        synchronized (LitePalSupport.class) {
            try {
                return ModelStore.updateAll(ModelStore.database(), this, conditions);
            } catch (RuntimeException e) {
                e.printStackTrace();
                return 0;
            }
        }
    }

    /** Makes the next updateAll write this column at its default value. */
    public void setToDefault(String fieldName) {
        fieldsToSetToDefault.add(fieldName.toLowerCase(java.util.Locale.ROOT));
    }

    /** Deletes this model's row; returns how many rows went. */
    public int delete() {
        synchronized (LitePalSupport.class) {
            if (!isSaved()) {
                return 0;
            }
            int rows = ModelStore.deleteAll(ModelStore.database(), getClass(), "id = ?", String.valueOf(baseObjId));
            baseObjId = 0;
            return rows;
        }
    }
}
