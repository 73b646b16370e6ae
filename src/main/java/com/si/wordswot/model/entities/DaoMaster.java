/*
 * Sets up the database schema for the word entities through greenDAO and hands out sessions over
 * it. createAllTables and dropAllTables call the same ten DAO classes in the same order.
 * OpenHelper runs the create step for a new database, and UpgradeOpenHelper runs drop then create
 * when the stored version is older. The constructor registers those ten DAO classes, and each
 * newSession call builds a DaoSession from the config map that these registrations fill.
 */
package com.si.wordswot.model.entities;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

/**
 * Master of DAO (schema version 9): knows all DAOs.
*/
public class DaoMaster extends org.greenrobot.greendao.AbstractDaoMaster {
    /**
     * This value is passed to the open helper as the database version. Raising it makes Android
     * call onUpgrade on an existing database, and under UpgradeOpenHelper that drops every table
     * along with its rows.
     */
    public static final int SCHEMA_VERSION = 9;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true, each table is created with IF NOT EXISTS, so the call also works
        // on a database that already has some of the tables.
        AntonymDao.createTable(db, ifNotExists);
        BadgeDao.createTable(db, ifNotExists);
        CategoryDao.createTable(db, ifNotExists);
        HomonymDao.createTable(db, ifNotExists);
        InsertWordQuestionDao.createTable(db, ifNotExists);
        SynonymDao.createTable(db, ifNotExists);
        TenseDao.createTable(db, ifNotExists);
        TranslationDao.createTable(db, ifNotExists);
        WordDao.createTable(db, ifNotExists);
        WordCategoriesDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        // With ifExists true, dropping a table that is missing is not an error, which lets
        // onUpgrade wipe a partly built schema.
        AntonymDao.dropTable(db, ifExists);
        BadgeDao.dropTable(db, ifExists);
        CategoryDao.dropTable(db, ifExists);
        HomonymDao.dropTable(db, ifExists);
        InsertWordQuestionDao.dropTable(db, ifExists);
        SynonymDao.dropTable(db, ifExists);
        TenseDao.dropTable(db, ifExists);
        TranslationDao.dropTable(db, ifExists);
        WordDao.dropTable(db, ifExists);
        WordCategoriesDao.dropTable(db, ifExists);
    }
    
    public static abstract class OpenHelper extends org.greenrobot.greendao.database.DatabaseOpenHelper {

        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(org.greenrobot.greendao.database.Database db) {
            Log.i("greenDAO", "Creating tables for schema version " + SCHEMA_VERSION);
            // false is passed here because onCreate runs only for a new, empty database.
            createAllTables(db, false);
        }
    }
    
    /** Drops all tables on upgrade and creates them again. */
    public static class UpgradeOpenHelper extends OpenHelper {
        public UpgradeOpenHelper(Context context, String name) {
            super(context, name);
        }
        
        @Override
        public void onUpgrade(org.greenrobot.greendao.database.Database db, int oldVersion, int newVersion) {
            Log.i("greenDAO", "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables");
            // Every stored row is lost at this point, and onCreate then rebuilds the empty tables
            // for SCHEMA_VERSION.
            dropAllTables(db, true);
            onCreate(db);
        }
    }

    public DaoMaster(SQLiteDatabase db) {
        this(new org.greenrobot.greendao.database.StandardDatabase(db));
    }

    public DaoMaster(org.greenrobot.greendao.database.Database db) {
        // Each registerDaoClass call puts a DaoConfig for that DAO into daoConfigMap. DaoSession
        // reads all ten configs from this map, so if a class is left unregistered here, the
        // DaoSession constructor fails.
        super(db, SCHEMA_VERSION);
        registerDaoClass(AntonymDao.class);
        registerDaoClass(BadgeDao.class);
        registerDaoClass(CategoryDao.class);
        registerDaoClass(HomonymDao.class);
        registerDaoClass(InsertWordQuestionDao.class);
        registerDaoClass(SynonymDao.class);
        registerDaoClass(TenseDao.class);
        registerDaoClass(TranslationDao.class);
        registerDaoClass(WordDao.class);
        registerDaoClass(WordCategoriesDao.class);
    }
    
    public DaoSession newSession() {
        // The Session scope caches one object per key for the lifetime of the returned session.
        return new DaoSession(db, org.greenrobot.greendao.identityscope.IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(org.greenrobot.greendao.identityscope.IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
