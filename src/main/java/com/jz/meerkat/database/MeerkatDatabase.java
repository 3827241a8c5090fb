/*
 * Opens the tracker's Room database file, with its event and extra tables, and hands out its three
 * DAOs. getInstance builds the database lazily on the first call and always uses the application
 * context, so the singleton holds no caller's activity. Because of the destructive fallback, a
 * change of schema version drops the stored events instead of migrating them.
 */
package com.jz.meerkat.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.jz.meerkat.database.dao.EventDao;
import com.jz.meerkat.database.dao.EventFullDao;
import com.jz.meerkat.database.dao.ExtraDao;
import com.jz.meerkat.model.po.EventPo;
import com.jz.meerkat.model.po.ExtraPo;

/**
 * Local store of tracked events waiting for upload.
 */
@Database(entities = {EventPo.class, ExtraPo.class}, version = 1, exportSchema = false)
public abstract class MeerkatDatabase extends RoomDatabase {

    private static final String DB_NAME = "meerkat.db";

    // Volatile so that the double-checked build in getInstance publishes a fully built database.
    private static volatile MeerkatDatabase sInstance;

    public static MeerkatDatabase getInstance(Context context) {
        if (sInstance == null) {
            synchronized (MeerkatDatabase.class) {
                if (sInstance == null) {
                    sInstance = Room.databaseBuilder(context.getApplicationContext(), MeerkatDatabase.class, DB_NAME)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return sInstance;
    }

    public abstract EventDao eventDao();

    public abstract EventFullDao eventFullDao();

    public abstract ExtraDao extraDao();
}
