/*
 * Maps WordItem entities to rows of the Tenses table for greenDAO's AbstractDao, binding them into
 * statements and rebuilding them from cursor rows by column position. Unlike the other tables
 * here, the key is a primitive long in a NOT NULL column, so each entity carries its own id and
 * that id is always bound. The row id SQLite reports after an insert is still written back through
 * updateKeyAfterInsert, and the entity's text is stored in the defaultName column.
 */
package com.si.wordswot.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/** 
 * DAO for table "Tenses".
*/
public class TenseDao extends org.greenrobot.greendao.AbstractDao<WordItem, Long> {

    public static final String TABLENAME = "Tenses";

    /**
     * Properties of entity WordItem.
*/
    public static class Properties {
        /**
         * long.class rather than Long.class marks the key as never null, which is why readKey and
         * readEntity read column 0 without a null check.
         */
        public final static org.greenrobot.greendao.Property ID = new org.greenrobot.greendao.Property(0, long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property DEFAULT_NAME = new org.greenrobot.greendao.Property(1, String.class, "defaultName", false, "defaultName");
        public final static org.greenrobot.greendao.Property SUCCESS_COUNT = new org.greenrobot.greendao.Property(2, int.class, "successCount", false, "successCount");
        public final static org.greenrobot.greendao.Property WRONG_COUNT = new org.greenrobot.greendao.Property(3, int.class, "wrongCount", false, "wrongCount");
        public final static org.greenrobot.greendao.Property CALLS_COUNT = new org.greenrobot.greendao.Property(4, int.class, "callsCount", false, "callsCount");
    }


    public TenseDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The key column is INTEGER PRIMARY KEY NOT NULL and the id is always bound, so an entity
        // with id 0 is stored under key 0 rather than getting a key chosen by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"Tenses\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"defaultName\" TEXT," + // 1: text
                "\"successCount\" INTEGER NOT NULL ," + // 2: successCount
                "\"wrongCount\" INTEGER NOT NULL ," + // 3: wrongCount
                "\"callsCount\" INTEGER NOT NULL );"); // 4: callsCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Tenses\"";
        db.execSQL(sql);
    }

    public Long readKey(Cursor cursor, int offset) {
        // No null check, because the key column is declared NOT NULL.
        return cursor.getLong(offset + 0);
    }    

    public Long getKey(WordItem entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    protected final Long updateKey(WordItem entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(WordItem entity, long rowId) {
        return updateKey((WordItem) entity, rowId);
    }

    public boolean hasKey(WordItem entity) {
        // greenDAO's save decides between insert and update through hasKey, so with this DAO
        // callers must choose insert or update themselves.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    protected final void bindValues(SQLiteStatement stmt, WordItem entity) {
        stmt.clearBindings();
        // The primitive id leaves no NULL slot, so the row is stored under the entity's own id.
        stmt.bindLong(1, entity.getId());
 
        // The entity's text goes to the defaultName column; a null text leaves slot 2 NULL after
        // clearBindings.
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(2, text);
        }
        // The order is successCount, wrongCount, callsCount at indexes 3 to 5, unlike the synonyms
        // table, where callsCount comes first.
        stmt.bindLong(3, entity.getSuccessCount());
        stmt.bindLong(4, entity.getWrongCount());
        stmt.bindLong(5, entity.getCallsCount());
    }

    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, WordItem entity) {
        // Binds exactly as the SQLiteStatement overload; the two must change together.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getId());
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(2, text);
        }
        stmt.bindLong(3, entity.getSuccessCount());
        stmt.bindLong(4, entity.getWrongCount());
        stmt.bindLong(5, entity.getCallsCount());
    }

    public WordItem readEntity(Cursor cursor, int offset) {
        // Arguments mirror the column order; for offset 0, column 4 holds callsCount and is passed
        // last.
        WordItem entity = new WordItem( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // text
            cursor.getInt(offset + 2), // successCount
            cursor.getInt(offset + 3), // wrongCount
            cursor.getInt(offset + 4) // callsCount
        );
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, WordItem entity, int offset) {
        // Only refresh() reads into an existing entity, and nothing here refreshes.
        throw new UnsupportedOperationException("Entities are read whole through readEntity(Cursor, int)");
    }

    /**
     * Returning true makes greenDAO call updateKeyAfterInsert after an insert.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
