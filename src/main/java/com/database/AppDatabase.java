/*
 * Opens one Room database per process that holds the work-type tables and the chat-user table.
 * getInstance builds it once, and AppDatabase_Impl implements the abstract DAO accessors.
 */
package com.database;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

import com.torlanex.messageimpl.bean.po.ChatUserInfoPo;
import com.torlanex.messageimpl.dao.ChatUserInfoDao;
import com.torlanex.workerimpl.bean.po.CompanyExclusivePo;
import com.torlanex.workerimpl.bean.po.WorkTypeCrossRef;
import com.torlanex.workerimpl.bean.po.WorkTypeOfCompanyExclusivePo;
import com.torlanex.workerimpl.bean.po.WorkTypePo;
import com.torlanex.workerimpl.database.converter.WorkTypeTagListConverter;
import com.torlanex.workerimpl.database.dao.WorkTypeDao;

/**
 * The app's Room database: the work types with their company groupings, and the chat users.
 * One instance per process, on the application context.
 */
@Database(entities = {WorkTypePo.class, WorkTypeCrossRef.class, CompanyExclusivePo.class,
        WorkTypeOfCompanyExclusivePo.class, ChatUserInfoPo.class}, version = 1, exportSchema = false)
@TypeConverters(WorkTypeTagListConverter.class)
public abstract class AppDatabase extends RoomDatabase {

    // File name under the app's database directory. Changing it makes Room open a new, empty
    // database file.
    private static final String DB_NAME = "app_database.db";

    // Volatile so the unlocked read in getInstance never sees a half-built database from another
    // thread.
    private static volatile AppDatabase instance;

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                // The second check inside the lock stops two first callers from each building an
                // instance. The context is used only on that first build, and later calls ignore
                // it.
                if (instance == null) {
                    // Destructive fallback: a version change with no registered Migration drops
                    // and recreates every table, so the stored rows are lost.
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DB_NAME)
                            .fallbackToDestructiveMigration()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract WorkTypeDao workTypeDao();

    public abstract ChatUserInfoDao chatUSerInfoDao();
}
