// Stand-in for LitePal 3.x (not served here): LitePal as the project calls it, over
// android.database.sqlite.
package org.litepal;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;
import org.litepal.crud.ModelStore;

import java.util.Collection;

public class LitePal {

    private LitePal() {
    }

    public static void initialize(Context context) {
        LitePalApplication.sContext = context;
    }

    /** Saves every model in one transaction; false and nothing saved when one fails. */
    public static <T extends LitePalSupport> boolean saveAll(Collection<T> collection) {
        synchronized (LitePalSupport.class) {
            SQLiteDatabase db = ModelStore.database();
            db.beginTransaction();
            try {
                for (T model : collection) {
                    ModelStore.save(db, model);
                }
                db.setTransactionSuccessful();
                return true;
            } catch (RuntimeException e) {
                e.printStackTrace();
                return false;
            } finally {
                db.endTransaction();
            }
        }
    }

    /**
     * Deletes the rows of a model class that match conditions[0], with conditions[1..] as its
     * arguments; with no conditions every row. Returns how many rows went.
     */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        synchronized (LitePalSupport.class) {
            return ModelStore.deleteAll(ModelStore.database(), modelClass, conditions);
        }
    }

    /** Starts a query: conditions[0] is the where clause, the rest its arguments. */
    public static FluentQuery where(String... conditions) {
        return new FluentQuery().where(conditions);
    }
}
