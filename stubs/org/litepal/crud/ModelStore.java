// Stand-in for LitePal 3.x (not served here): the stand-in's table mapping and SQL over
// android.database.sqlite (not a class of the real library).
package org.litepal.crud;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.litepal.LitePalApplication;
import org.litepal.parser.LitePalConfig;
import org.litepal.parser.LitePalParser;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Maps a model class to the table of its lower-cased simple name with an "id integer primary key"
 * column and one column per non-static, non-transient field of a basic type (numbers, boolean,
 * char, String, Date, byte[]). A field named id of an integral type holds the row id. Tables are
 * made for the classes of litepal.xml when the database is created or upgraded, and for any other
 * model class on first use; columns missing from an older table are added.
 */
public final class ModelStore {

    private static SQLiteOpenHelper helper;
    private static final Set<Class<?>> checkedTables = new HashSet<>();

    private ModelStore() {
    }

    /** Opens the database named by litepal.xml. Callers hold the LitePalSupport class lock. */
    public static SQLiteDatabase database() {
        if (helper == null) {
            LitePalConfig config = LitePalParser.parseLitePalConfiguration();
            String name = config.getDbName();
            if (name == null || name.isEmpty()) {
                throw new IllegalStateException("dbname is empty or not defined in litepal.xml file");
            }
            if (!name.endsWith(".db")) {
                name = name + ".db";
            }
            final List<String> classNames = config.getClassNames();
            Context context = LitePalApplication.getContext();
            helper = new SQLiteOpenHelper(context, name, null, Math.max(1, config.getVersion())) {
                @Override
                public void onCreate(SQLiteDatabase db) {
                    createMappedTables(db, classNames);
                }

                @Override
                public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                    // On upgrade this stub only creates tables and adds missing columns; LitePal
                    // also drops the columns of fields that were removed from a model.
                    createMappedTables(db, classNames);
                }
            };
        }
        return helper.getWritableDatabase();
    }

    private static void createMappedTables(SQLiteDatabase db, List<String> classNames) {
        for (String className : classNames) {
            try {
                ensureTable(db, Class.forName(className));
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("mapping class not found: " + className, e);
            }
        }
    }

    public static String tableName(Class<?> modelClass) {
        return modelClass.getSimpleName().toLowerCase(Locale.ROOT);
    }

    /** Creates the table of a model class, or adds the columns it lacks. */
    public static void ensureTable(SQLiteDatabase db, Class<?> modelClass) {
        if (checkedTables.contains(modelClass)) {
            return;
        }
        String table = tableName(modelClass);
        Set<String> existing = new HashSet<>();
        try (Cursor c = db.rawQuery("PRAGMA table_info(" + quote(table) + ")", null)) {
            int nameIndex = c.getColumnIndexOrThrow("name");
            while (c.moveToNext()) {
                existing.add(c.getString(nameIndex).toLowerCase(Locale.ROOT));
            }
        }
        List<Field> fields = columnFields(modelClass);
        if (existing.isEmpty()) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(quote(table))
                    .append(" (id integer primary key autoincrement");
            for (Field f : fields) {
                sql.append(", ").append(quote(columnName(f))).append(' ').append(columnType(f.getType()));
            }
            db.execSQL(sql.append(')').toString());
        } else {
            for (Field f : fields) {
                if (!existing.contains(columnName(f))) {
                    db.execSQL("ALTER TABLE " + quote(table) + " ADD COLUMN " + quote(columnName(f)) + " "
                            + columnType(f.getType()));
                }
            }
        }
        checkedTables.add(modelClass);
    }

    public static void save(SQLiteDatabase db, LitePalSupport model) {
        Class<?> modelClass = model.getClass();
        ensureTable(db, modelClass);
        ContentValues values = new ContentValues();
        try {
            for (Field f : columnFields(modelClass)) {
                put(values, columnName(f), f.get(model));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        String table = tableName(modelClass);
        if (model.isSaved()) {
            db.update(table, values, "id = ?", new String[]{String.valueOf(model.baseObjId)});
        } else {
            long id = db.insertOrThrow(table, null, values);
            model.baseObjId = id;
            setIdField(model, id);
        }
    }

    /** conditions[0] is the where clause, the rest its arguments; none deletes every row. */
    public static int deleteAll(SQLiteDatabase db, Class<?> modelClass, String... conditions) {
        ensureTable(db, modelClass);
        String where = null;
        String[] args = null;
        if (conditions != null && conditions.length > 0) {
            where = conditions[0];
            args = new String[conditions.length - 1];
            System.arraycopy(conditions, 1, args, 0, args.length);
        }
        return db.delete(tableName(modelClass), where, args);
    }

    /** Rows of modelClass matching conditions (as in deleteAll), as new models. */
    public static <T> List<T> find(SQLiteDatabase db, Class<T> modelClass, String[] conditions, String orderBy,
                                   String limit) {
        ensureTable(db, modelClass);
        String where = null;
        String[] args = null;
        if (conditions != null && conditions.length > 0) {
            where = conditions[0];
            args = new String[conditions.length - 1];
            System.arraycopy(conditions, 1, args, 0, args.length);
        }
        List<T> result = new ArrayList<>();
        List<Field> fields = columnFields(modelClass);
        try (Cursor c = db.query(tableName(modelClass), null, where, args, null, null, orderBy, limit)) {
            while (c.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                long id = c.getLong(c.getColumnIndexOrThrow("id"));
                if (model instanceof LitePalSupport) {
                    ((LitePalSupport) model).baseObjId = id;
                }
                setIdField(model, id);
                for (Field f : fields) {
                    int index = c.getColumnIndex(columnName(f));
                    if (index >= 0) {
                        f.set(model, read(c, index, f.getType()));
                    }
                }
                result.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }

    /**
     * Writes the model's non-default fields and its setToDefault columns into the rows matching
     * conditions (as in deleteAll).
     */
    public static int updateAll(SQLiteDatabase db, LitePalSupport model, String... conditions) {
        Class<?> modelClass = model.getClass();
        ensureTable(db, modelClass);
        ContentValues values = new ContentValues();
        try {
            for (Field f : columnFields(modelClass)) {
                Object v = f.get(model);
                String column = columnName(f);
                if (model.fieldsToSetToDefault.contains(column)) {
                    put(values, column, defaultValue(f.getType()));
                } else if (!isDefault(v)) {
                    put(values, column, v);
                }
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        model.fieldsToSetToDefault.clear();
        if (values.size() == 0) {
            return 0;
        }
        String where = null;
        String[] args = null;
        if (conditions != null && conditions.length > 0) {
            where = conditions[0];
            args = new String[conditions.length - 1];
            System.arraycopy(conditions, 1, args, 0, args.length);
        }
        return db.update(tableName(modelClass), values, where, args);
    }

    private static boolean isDefault(Object v) {
        if (v == null) {
            return true;
        }
        if (v instanceof Boolean) {
            return !(Boolean) v;
        }
        if (v instanceof Number) {
            return ((Number) v).doubleValue() == 0;
        }
        if (v instanceof Character) {
            return (Character) v == 0;
        }
        return false;
    }

    private static Object defaultValue(Class<?> t) {
        if (t == boolean.class) {
            return false;
        }
        if (t == char.class) {
            return (char) 0;
        }
        if (t.isPrimitive()) {
            return 0;
        }
        return null;
    }

    private static Object read(Cursor c, int index, Class<?> t) {
        if (c.isNull(index)) {
            return t.isPrimitive() ? (t == boolean.class ? Boolean.FALSE : t == char.class ? (char) 0 : primitiveZero(t)) : null;
        }
        if (t == int.class || t == Integer.class) {
            return c.getInt(index);
        } else if (t == long.class || t == Long.class) {
            return c.getLong(index);
        } else if (t == short.class || t == Short.class) {
            return c.getShort(index);
        } else if (t == boolean.class || t == Boolean.class) {
            return c.getInt(index) != 0;
        } else if (t == float.class || t == Float.class) {
            return c.getFloat(index);
        } else if (t == double.class || t == Double.class) {
            return c.getDouble(index);
        } else if (t == Date.class) {
            return new Date(c.getLong(index));
        } else if (t == char.class || t == Character.class) {
            String s = c.getString(index);
            return s.isEmpty() ? (char) 0 : s.charAt(0);
        } else if (t == byte[].class) {
            return c.getBlob(index);
        }
        return c.getString(index);
    }

    private static Object primitiveZero(Class<?> t) {
        if (t == long.class) {
            return 0L;
        } else if (t == short.class) {
            return (short) 0;
        } else if (t == float.class) {
            return 0f;
        } else if (t == double.class) {
            return 0d;
        }
        return 0;
    }

    private static List<Field> columnFields(Class<?> modelClass) {
        List<Field> result = new ArrayList<>();
        Set<String> names = new HashSet<>();
        for (Class<?> c = modelClass; c != null && c != LitePalSupport.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                // Fields of another model type or of a collection get no column and are skipped in
                // this stub, while LitePal maps such fields as associations through foreign keys
                // or join tables.
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isSynthetic()
                        || columnType(f.getType()) == null) {
                    continue;
                }
                String column = columnName(f);
                if (column.equals("id") || column.equals("_id") || !names.add(column)) {
                    continue;
                }
                f.setAccessible(true);
                result.add(f);
            }
        }
        return result;
    }

    private static void setIdField(Object model, long id) {
        for (Class<?> c = model.getClass(); c != null && c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                String name = f.getName().toLowerCase(Locale.ROOT);
                if (Modifier.isStatic(f.getModifiers()) || !(name.equals("id") || name.equals("_id"))) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    Class<?> t = f.getType();
                    if (t == long.class || t == Long.class) {
                        f.set(model, id);
                    } else if (t == int.class || t == Integer.class) {
                        f.set(model, (int) id);
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
                return;
            }
        }
    }

    private static String columnName(Field f) {
        return f.getName().toLowerCase(Locale.ROOT);
    }

    private static String columnType(Class<?> t) {
        if (t == int.class || t == Integer.class || t == long.class || t == Long.class || t == short.class
                || t == Short.class || t == boolean.class || t == Boolean.class || t == Date.class) {
            return "integer";
        }
        if (t == float.class || t == Float.class || t == double.class || t == Double.class) {
            return "real";
        }
        if (t == String.class || t == char.class || t == Character.class) {
            return "text";
        }
        if (t == byte[].class) {
            return "blob";
        }
        return null;
    }

    private static void put(ContentValues values, String column, Object v) {
        if (v == null) {
            values.putNull(column);
        } else if (v instanceof Boolean) {
            values.put(column, (Boolean) v ? 1 : 0);
        } else if (v instanceof Date) {
            values.put(column, ((Date) v).getTime());
        } else if (v instanceof Character) {
            values.put(column, v.toString());
        } else if (v instanceof Integer) {
            values.put(column, (Integer) v);
        } else if (v instanceof Long) {
            values.put(column, (Long) v);
        } else if (v instanceof Short) {
            values.put(column, (Short) v);
        } else if (v instanceof Float) {
            values.put(column, (Float) v);
        } else if (v instanceof Double) {
            values.put(column, (Double) v);
        } else if (v instanceof byte[]) {
            values.put(column, (byte[]) v);
        } else {
            values.put(column, v.toString());
        }
    }

    private static String quote(String identifier) {
        return '"' + identifier.replace("\"", "\"\"") + '"';
    }
}
