/*
 * Maps SynonymRelation entities to rows of the synonyms table for greenDAO's AbstractDao. greenDAO
 * calls the hooks here: bindValues fills insert and update statements, readEntity and readKey
 * rebuild objects from cursor rows, and updateKeyAfterInsert stores the new row id on the entity.
 * Columns are addressed by position, so the Properties ordinals, the CREATE TABLE column order,
 * the bind indexes (ordinal plus one) and the cursor offsets must stay in step. The key column is
 * nullable, so an entity without an id can be inserted and SQLite assigns one.
 */
package com.si.wordswot.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/** 
 * DAO for table "synonyms".
*/
public class SynonymDao extends org.greenrobot.greendao.AbstractDao<SynonymRelation, Long> {

    public static final String TABLENAME = "synonyms";

    /**
     * Properties of entity SynonymRelation.
*/
    public static class Properties {
        /**
         * Ordinal 0 is the primary key; its column is named rowid and is declared INTEGER PRIMARY
         * KEY, so it holds the SQLite row id.
         */
        public final static org.greenrobot.greendao.Property ID = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "rowid");
        public final static org.greenrobot.greendao.Property MAIN = new org.greenrobot.greendao.Property(1, Long.class, "main", false, "main");
        public final static org.greenrobot.greendao.Property DEPENDENT = new org.greenrobot.greendao.Property(2, Long.class, "dependent", false, "dependent");
        /**
         * The counters are primitive int, so their columns are NOT NULL and readEntity reads them
         * without a null check.
         */
        public final static org.greenrobot.greendao.Property CALLS_COUNT = new org.greenrobot.greendao.Property(3, int.class, "callsCount", false, "callsCount");
        public final static org.greenrobot.greendao.Property SUCCESS_COUNT = new org.greenrobot.greendao.Property(4, int.class, "successCount", false, "successCount");
        public final static org.greenrobot.greendao.Property WRONG_COUNT = new org.greenrobot.greendao.Property(5, int.class, "wrongCount", false, "wrongCount");
    }


    public SynonymDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        // With ifNotExists true the statement reads CREATE TABLE IF NOT EXISTS "synonyms" (...),
        // so a second call leaves an existing table in place instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"synonyms\" (" + //
                "\"rowid\" INTEGER PRIMARY KEY ," + // 0: id
                "\"main\" INTEGER," + // 1: main
                "\"dependent\" INTEGER," + // 2: dependent
                "\"callsCount\" INTEGER NOT NULL ," + // 3: callsCount
                "\"successCount\" INTEGER NOT NULL ," + // 4: successCount
                "\"wrongCount\" INTEGER NOT NULL );"); // 5: wrongCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"synonyms\"";
        db.execSQL(sql);
    }

    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor row; a SQL NULL key becomes a
        // null Long rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    public Long getKey(SynonymRelation entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Writes the row id SQLite assigned on insert into the entity, so later updates and deletes
     * find its row.
     */
    protected final Long updateKey(SynonymRelation entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(SynonymRelation entity, long rowId) {
        return updateKey((SynonymRelation) entity, rowId);
    }

    public boolean hasKey(SynonymRelation entity) {
        // Only a null id means the entity has no key; an id of 0 still counts as a key.
        return entity.getId() != null;
    }

    protected final void bindValues(SQLiteStatement stmt, SynonymRelation entity) {
        // Null fields are skipped rather than bound, so clearing first is what leaves their slots
        // NULL instead of holding a value from the previous entity bound to a reused statement.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            // A null id leaves slot 1 NULL, so SQLite assigns the key on insert.
            stmt.bindLong(1, id);
        }
 
        Long main = entity.getFirstWordId();
        if (main != null) {
            stmt.bindLong(2, main);
        }
 
        Long dependent = entity.getSecondWordId();
        if (dependent != null) {
            stmt.bindLong(3, dependent);
        }
        // The counters are bound unconditionally at indexes 4 to 6, in the order callsCount,
        // successCount, wrongCount.
        stmt.bindLong(4, entity.getCallsCount());
        stmt.bindLong(5, entity.getSuccessCount());
        stmt.bindLong(6, entity.getWrongCount());
    }

    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, SynonymRelation entity) {
        // Binds exactly as the SQLiteStatement overload, through greenDAO's statement type; the
        // two overloads must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long main = entity.getFirstWordId();
        if (main != null) {
            stmt.bindLong(2, main);
        }
 
        Long dependent = entity.getSecondWordId();
        if (dependent != null) {
            stmt.bindLong(3, dependent);
        }
        stmt.bindLong(4, entity.getCallsCount());
        stmt.bindLong(5, entity.getSuccessCount());
        stmt.bindLong(6, entity.getWrongCount());
    }

    public SynonymRelation readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order; for offset 6, main is read from column 7 and
        // wrongCount from column 11.
        SynonymRelation entity = new SynonymRelation( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // main
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // dependent
            cursor.getInt(offset + 3), // callsCount
            cursor.getInt(offset + 4), // successCount
            cursor.getInt(offset + 5) // wrongCount
        );
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, SynonymRelation entity, int offset) {
        // Only refresh() reads into an existing entity, and nothing here refreshes.
        throw new UnsupportedOperationException("Entities are read whole through readEntity(Cursor, int)");
    }

    /**
     * Returning true makes greenDAO call updateKeyAfterInsert after an insert, so the new row id
     * reaches the entity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
