// Stand-in for LitePal 3.x (not served here): LitePalSupport, the base of stored models.
package org.litepal.crud;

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
}
