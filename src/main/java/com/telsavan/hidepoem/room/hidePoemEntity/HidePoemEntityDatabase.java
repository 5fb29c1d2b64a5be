/*
 * Provides the Room database that stores HidePoemEntity rows, created lazily through
 * double-checked locking so that each process builds at most one instance. getHidePoemEntityDao,
 * whose body Room generates, gives access to the rows.
 */
package com.telsavan.hidepoem.room.hidePoemEntity;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.telsavan.hidepoem.model.HidePoemEntity;

/**
 * The app's one database, holding the collected poems; a single instance per process.
 */
@Database(entities = {HidePoemEntity.class}, version = 1, exportSchema = false)
public abstract class HidePoemEntityDatabase extends RoomDatabase {
    // volatile makes an instance published inside the synchronized block visible to the
    // unsynchronized first check in other threads.
    private static volatile HidePoemEntityDatabase INSTANCE;

    public static HidePoemEntityDatabase getDatabase(Context context) {
        // The first check skips locking once the database exists. The second check inside the lock
        // stops two racing threads from each building one.
        if (INSTANCE == null) {
            synchronized (HidePoemEntityDatabase.class) {
                if (INSTANCE == null) {
                    // Using the application context keeps the database from holding on to the
                    // activity that happened to call first.
                    INSTANCE = Room.databaseBuilder(context.getApplicationContext(),
                            HidePoemEntityDatabase.class, "hidepoem_database").build();
                }
            }
        }
        return INSTANCE;
    }

    // Room generates the body, so callers reach the rows only through this DAO.
    public abstract HidePoemEntityDao getHidePoemEntityDao();
}
