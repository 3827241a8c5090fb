package com.dortario.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dortario.common.CityInfoMode;

import java.util.ArrayList;
import java.util.List;

/**
 * The local copy of the country's administrative areas (provinces, cities, districts), kept in a
 * table of its own: each area's code, name, parent code, level and position. The city pickers read
 * it level by level; the location code lookups map a place name to its code; the periodic
 * download replaces the whole table.
 */
public class BaseInfoService extends SQLiteOpenHelper {

    private static final String DB_NAME = "base_info.db";
    private static final int DB_VERSION = 1;
    /**
     * The table the area data lives in; the callers name it.
     */
    public static final String CITY_TABLE = "jlg_city_data";

    private static volatile BaseInfoService instance;

    public static BaseInfoService getInstance(Context context) {
        if (instance == null) {
            synchronized (BaseInfoService.class) {
                if (instance == null) {
                    instance = new BaseInfoService(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    private BaseInfoService(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createCityTable(db, CITY_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        createCityTable(db, CITY_TABLE);
    }

    private static void createCityTable(SQLiteDatabase db, String table) {
        db.execSQL("CREATE TABLE IF NOT EXISTS \"" + table + "\" (city_code TEXT PRIMARY KEY, city_name TEXT, "
                + "parent_id TEXT, city_level INTEGER, latitude REAL, longitude REAL)");
    }

    /**
     * Replaces the table's rows with the given areas in one transaction; false when it fails.
     */
    public boolean insertAllCityInfo(String table, List<CityInfoMode> list) {
        if (list == null) {
            return false;
        }
        SQLiteDatabase db = getWritableDatabase();
        db.beginTransaction();
        try {
            createCityTable(db, table);
            db.delete("\"" + table + "\"", null, null);
            for (CityInfoMode mode : list) {
                ContentValues values = new ContentValues();
                values.put("city_code", mode.getCity_code());
                values.put("city_name", mode.getCity_name());
                values.put("parent_id", mode.getParent_id());
                values.put("city_level", mode.getCity_level());
                values.put("latitude", mode.getLatitude());
                values.put("longitude", mode.getLongitude());
                db.insertWithOnConflict("\"" + table + "\"", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
            db.setTransactionSuccessful();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            db.endTransaction();
        }
    }

    /**
     * The code of the area with this name, or null when there is none.
     */
    public String selectCityCode(String table, String cityName) {
        if (cityName == null) {
            return null;
        }
        SQLiteDatabase db = getReadableDatabase();
        createCityTable(db, table);
        try (Cursor cursor = db.rawQuery("SELECT city_code FROM \"" + table + "\" WHERE city_name = ? LIMIT 1",
                new String[]{cityName})) {
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        }
    }

    /**
     * The areas directly under the given code ("0" gives the provinces), in code order.
     */
    public List<CityInfoMode> SelectCity(String parentId) {
        List<CityInfoMode> list = new ArrayList<>();
        SQLiteDatabase db = getReadableDatabase();
        createCityTable(db, CITY_TABLE);
        try (Cursor cursor = db.rawQuery("SELECT city_code, city_name, parent_id, city_level, latitude, longitude FROM \""
                + CITY_TABLE + "\" WHERE parent_id = ? ORDER BY city_code", new String[]{parentId})) {
            while (cursor.moveToNext()) {
                list.add(readCity(cursor));
            }
        }
        return list;
    }

    /**
     * The area with this code, or null when there is none.
     */
    public CityInfoMode selectProvince(String cityCode) {
        SQLiteDatabase db = getReadableDatabase();
        createCityTable(db, CITY_TABLE);
        try (Cursor cursor = db.rawQuery("SELECT city_code, city_name, parent_id, city_level, latitude, longitude FROM \""
                + CITY_TABLE + "\" WHERE city_code = ? LIMIT 1", new String[]{cityCode})) {
            return cursor.moveToFirst() ? readCity(cursor) : null;
        }
    }

    private static CityInfoMode readCity(Cursor cursor) {
        CityInfoMode mode = new CityInfoMode();
        mode.setCity_code(cursor.getString(0));
        mode.setCity_name(cursor.getString(1));
        mode.setParent_id(cursor.getString(2));
        mode.setCity_level(cursor.getInt(3));
        mode.setLatitude(cursor.getDouble(4));
        mode.setLongitude(cursor.getDouble(5));
        return mode;
    }
}
