/*
 * Maps HomonymRelation objects onto the "homonyms" table, whose rows hold two word ids, main and
 * dependent, and three counters. The layout matches the antonyms table column for column.
 * bindValues copies the six fields into statement parameters 1 to 6, readEntity reads them back
 * from cursor columns offset to offset + 5, and updateKeyAfterInsert puts the id SQLite assigns
 * into the entity. The mapping is positional, so Properties ordinals, parameter indices and cursor
 * offsets must change together.
 */
package com.si.wordswot.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

public class HomonymDao extends org.greenrobot.greendao.AbstractDao<HomonymRelation, Long> {

    public static final String TABLENAME = "homonyms";

    public static class Properties {
        /**
         * The key column rowid, declared INTEGER PRIMARY KEY, is SQLite's row id, so inserting
         * with a null id lets the database pick one.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "rowid");
        /**
         * main and dependent hold the entity's firstWordId and secondWordId, in that order;
         * swapping the binds would swap the two words of every stored pair.
         */
        public final static org.greenrobot.greendao.Property Main = new org.greenrobot.greendao.Property(1, Long.class, "main", false, "main");
        public final static org.greenrobot.greendao.Property Dependent = new org.greenrobot.greendao.Property(2, Long.class, "dependent", false, "dependent");
        public final static org.greenrobot.greendao.Property CallsCount = new org.greenrobot.greendao.Property(3, int.class, "callsCount", false, "callsCount");
        public final static org.greenrobot.greendao.Property SuccessCount = new org.greenrobot.greendao.Property(4, int.class, "successCount", false, "successCount");
        public final static org.greenrobot.greendao.Property WrongCount = new org.greenrobot.greendao.Property(5, int.class, "wrongCount", false, "wrongCount");
    }

    public HomonymDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // main and dependent may be NULL, while the three counters are NOT NULL and so must always
        // be bound.
        db.execSQL("CREATE TABLE " + constraint + "\"homonyms\" (" + //
                "\"rowid\" INTEGER PRIMARY KEY ," + // 0: id
                "\"main\" INTEGER," + // 1: main
                "\"dependent\" INTEGER," + // 2: dependent
                "\"callsCount\" INTEGER NOT NULL ," + // 3: callsCount
                "\"successCount\" INTEGER NOT NULL ," + // 4: successCount
                "\"wrongCount\" INTEGER NOT NULL );"); // 5: wrongCount
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"homonyms\"";
        db.execSQL(sql);
    }

    protected final void bindValues(SQLiteStatement stmt, HomonymRelation entity) {
        // Clearing makes each parameter skipped for a null id or word id NULL, not a value left
        // from the previous relation.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long firstWordId = entity.getFirstWordId();
        if (firstWordId != null) {
            stmt.bindLong(2, firstWordId);
        }

        Long secondWordId = entity.getSecondWordId();
        if (secondWordId != null) {
            stmt.bindLong(3, secondWordId);
        }
        // The counters are always bound because the getters return primitives and the columns
        // reject NULL.
        stmt.bindLong(4, entity.getCallsCount());
        stmt.bindLong(5, entity.getSuccessCount());
        stmt.bindLong(6, entity.getWrongCount());
    }

    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, HomonymRelation entity) {
        // This overload must bind exactly what the SQLiteStatement one does, since either may be
        // used for the same rows.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        Long firstWordId = entity.getFirstWordId();
        if (firstWordId != null) {
            stmt.bindLong(2, firstWordId);
        }

        Long secondWordId = entity.getSecondWordId();
        if (secondWordId != null) {
            stmt.bindLong(3, secondWordId);
        }
        stmt.bindLong(4, entity.getCallsCount());
        stmt.bindLong(5, entity.getSuccessCount());
        stmt.bindLong(6, entity.getWrongCount());
    }

    public Long readKey(Cursor cursor, int offset) {
        // A NULL key column gives null, which keeps a missing key apart from an id of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    public HomonymRelation readEntity(Cursor cursor, int offset) {
        // With offset 2, id is read from column 2, main from 3, dependent from 4 and the counters
        // from 5 to 7; only the nullable columns are checked with isNull.
        HomonymRelation entity = new HomonymRelation( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // firstWordId
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // secondWordId
                cursor.getInt(offset + 3), // callsCount
                cursor.getInt(offset + 4), // successCount
                cursor.getInt(offset + 5) // wrongCount
        );
        return entity;
    }

    protected final Long updateKey(HomonymRelation entity, long rowId) {
        // Copies the inserted row id into the relation so it can later be updated or deleted by
        // key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long updateKeyAfterInsert(HomonymRelation entity, long rowId) {
        return updateKey((HomonymRelation) entity, rowId);
    }

    public Long getKey(HomonymRelation entity) {
        // A null relation yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        }
        else {
            return null;
        }
    }

    public boolean hasKey(HomonymRelation entity) {
        // Needs a non-null relation; a null id means it has no row key yet.
        return entity.getId() != null;
    }

    @Override
    protected void readEntity(Cursor cursor, HomonymRelation entity, int offset) {
        // Only refresh() reads into an existing entity, and nothing here refreshes.
        throw new UnsupportedOperationException("Entities are read whole through readEntity(Cursor, int)");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
