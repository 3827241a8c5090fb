package com.dortario.db.datacenter;

import android.content.Context;
import android.util.Log;

import com.dortario.db.datacenter.greendao.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * Open helper of the app's greenDAO database. Unlike DaoMaster.DevOpenHelper it keeps the stored
 * rows on a schema upgrade: tables that are missing are created, existing ones stay.
 */
public class MOpenHelper extends DaoMaster.OpenHelper {

    public MOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion);
        DaoMaster.createAllTables(db, true);
    }
}
