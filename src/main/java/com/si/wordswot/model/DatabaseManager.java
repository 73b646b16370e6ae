/*
 * Reference-counts access to one greenDAO SQLite database. The first openSession call copies a
 * bundled asset database into place when the on-disk copy is missing or older. It then opens the
 * database through UpgradeHelper and builds a DaoSession, which later calls share. Each call hands
 * out a SessionHandle, and closing a handle routes back through releaseSession and closeDatabase;
 * the last close tears down the helper, database and session. All counting and opening runs under
 * the static lock, which every handle also receives, so it is shared by every DatabaseManager
 * instance in the process.
 */
package com.si.wordswot.model;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.si.lib.log.Log2;
import com.si.wordswot.model.entities.DaoMaster;
import com.si.wordswot.model.entities.DaoSession;

import org.greenrobot.greendao.database.Database;

import lib.io.stream.util.StreamUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class DatabaseManager {

    public static final String TAG = DatabaseManager.class.getSimpleName();

    /**
     * Static, so one monitor guards the count and session state of every manager instance;
     * SessionHandle.close synchronizes on this same object before calling releaseSession.
     */
    static final Object lock = new Object();

    private Context context;
    private String databaseName;
    private SQLiteOpenHelper helper;
    private SQLiteDatabase database;
    private DaoMaster sessionFactory;
    private DaoSession session;
    /**
     * Handles currently issued; entries are added in openSession and removed when a handle is
     * released.
     */
    private List<SessionReleaser> sessions = new ArrayList<>();
    /**
     * Number of handles not yet released; the shared session is only initialized while this is
     * above zero.
     */
    private int openCount;

    public DatabaseManager(Context context)
    {
        // Defaults to the database name that is also looked up in the app's assets for the initial
        // copy.
        this(context, "randomword.db");
    }

    public DatabaseManager(Context context, String databaseName)
    {
        this.context = context;
        this.databaseName = databaseName;
    }

    /**
     * Failures while closing are printed and swallowed so cleanup in a finally block cannot
     * replace the result already computed.
     */
    private void closeQuietly(Closeable c) {
        if (c == null) {
            return;
        }
        try {
            c.close();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // True when the database file is missing or its user_version is below 9
    private boolean needsUpgrade(File dbPath) {
        boolean oldDb = true;
        SQLiteDatabase db = null;
        Cursor c = null;
        if (dbPath.exists()) {
            try {
                db = SQLiteDatabase.openDatabase(dbPath.getAbsolutePath(), null, SQLiteDatabase.OPEN_READWRITE);
                c = db.rawQuery("PRAGMA user_version", null);
                c.moveToFirst();
                long version = c.getLong(0);
                oldDb = version < 9L;
            } catch (Exception e) {
                e.printStackTrace();
                // An unreadable file counts as current, so it is not overwritten by the asset
                // copy.
                oldDb = false;
            } finally {
                closeQuietly(c);
                closeQuietly(db);
            }
        }
        return oldDb;
    }

    private DaoSession initializeDatabase() throws Exception {
        File dbPath = context.getDatabasePath(databaseName);
        boolean needImport = needsUpgrade(dbPath);

        try {
            if (needImport) {
                Log.e(TAG, "Initail import!!!");
                // Copy the bundled database from the assets
                InputStream is = context.getAssets().open(databaseName);
                // Parent directories may not exist on first launch; the copy then overwrites
                // whatever file is already at the path.
                dbPath.getParentFile().mkdirs();
                dbPath.createNewFile();
                FileOutputStream os = new FileOutputStream(dbPath);
                StreamUtils.copy(is, os);
            }

            // Opened after the copy so the helper sees the copied file and its stored schema
            // version.
            helper = new UpgradeHelper(context, databaseName);
            database = helper.getWritableDatabase();
            sessionFactory = new DaoMaster(database);
            return sessionFactory.newSession();
        } catch (Exception ex) {
            // Undo partial setup so a later openSession starts again with no helper or database
            // held.
            if (helper != null) {
                helper.close();
                helper = null;
                database = null;
                sessionFactory = null;
            }
            throw ex;
        }
    }

    public SessionHandle openSession() throws Exception {
        synchronized (lock) {
            openCount++;

            // Only the first holder opens the database; with two handles already open, a third
            // call raises the count to 3 and reuses the existing session.
            if (openCount == 1) {
                try {
                    session = initializeDatabase();
                } catch(Exception ex) {
                    // Reset so the next openSession tries initialization again instead of handing
                    // out a null session.
                    openCount = 0;
                    throw ex;
                }
            }

            SessionHandle result = new SessionHandle(lock, this, session);
            sessions.add(result);

            return result;
        }
    }

    /**
     * Called from SessionHandle.close while the shared lock is held, which guards the list update
     * here; it then drops one count through closeDatabase.
     */
    void releaseSession(SessionReleaser sessionReleaser) {
        if (sessions.contains(sessionReleaser)) {
            sessions.remove(sessionReleaser);
        }
        closeDatabase();
    }

    void closeDatabase() {
        synchronized (lock) {
            // Tear down only for the last handle: with two handles, the first close takes the
            // count from 2 to 1 and keeps the database open, and the second sees 1, closes
            // everything and leaves 0.
            if (openCount == 1) {
                helper.close();
                database.close();
                helper = null;
                database = null;
                session = null;
                sessionFactory = null;
            }
            openCount--;
            // Clamp at zero if closes outnumber opens.
            if (openCount < 0) {
                Log2.error(TAG, "Impossible!");
                openCount = 0;
            }
        }
    }

    /**
     * Marker type used to identify issued handles in the sessions list.
     */
    public interface SessionReleaser {
    }

    /**
     * Plugs into greenDAO's open helper; onUpgrade only logs the versions and leaves the schema
     * and data untouched.
     */
    static class UpgradeHelper extends DaoMaster.UpgradeOpenHelper {
        private Context context;

        public UpgradeHelper(Context context, String databaseName) {
            super(context, databaseName);
            this.context = context;
        }

        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {
            Log.e(TAG, String.format("onUpgrade, old:%d_new:%d", oldVersion, newVersion));
        }

    }
}
