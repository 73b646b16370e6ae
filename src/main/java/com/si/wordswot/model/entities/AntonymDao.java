/*
 * Maps Synonym objects onto rows of the "antonyms" table through greenDAO. createTable and
 * dropTable manage the schema, the two bindValues overloads copy an entity's six fields into
 * statement parameters, and readKey and readEntity turn a cursor row back into a key or a new
 * Synonym. Column position is the contract the members share: Properties ordinal n, statement
 * parameter n + 1 and cursor column offset + n all mean the same field, so adding or reordering a
 * column means changing every one of them together. After an insert, updateKeyAfterInsert stores
 * the row id that SQLite chose back into the entity.
 */
package com.si.wordswot.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

public class AntonymDao extends org.greenrobot.greendao.AbstractDao<Synonym, Long> {

    public static final String TABLENAME = "antonyms";

    public static class Properties {
        /**
         * The key column is named rowid and declared INTEGER PRIMARY KEY, which makes it SQLite's
         * own row id, so a row inserted with a null id gets a fresh number.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "rowid");
        public final static org.greenrobot.greendao.Property Main = new org.greenrobot.greendao.Property(1, Long.class, "main", false, "main");
        public final static org.greenrobot.greendao.Property Dependent = new org.greenrobot.greendao.Property(2, Long.class, "dependent", false, "dependent");
        /**
         * The three counters are primitive int, matching their NOT NULL columns, so they are never
         * null in Java or in the table.
         */
        public final static org.greenrobot.greendao.Property CallsCount = new org.greenrobot.greendao.Property(3, int.class, "callsCount", false, "callsCount");
        public final static org.greenrobot.greendao.Property SuccessCount = new org.greenrobot.greendao.Property(4, int.class, "successCount", false, "successCount");
        public final static org.greenrobot.greendao.Property WrongCount = new org.greenrobot.greendao.Property(5, int.class, "wrongCount", false, "wrongCount");
    }


    public AntonymDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"antonyms\" (" + //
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
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"antonyms\"";
        db.execSQL(sql);
    }

    protected final void bindValues(SQLiteStatement stmt, Synonym entity) {
        // Clearing first turns every parameter left unbound below into NULL, so a reused statement
        // never keeps the previous entity's values; this is how a null id or word id reaches the
        // table as NULL.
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
        // The counters are bound without a null check because the getters return primitives and
        // the columns reject NULL.
        stmt.bindLong(4, entity.getCallsCount());
        stmt.bindLong(5, entity.getSuccessCount());
        stmt.bindLong(6, entity.getWrongCount());
    }

    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, Synonym entity) {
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
        // A null key column gives null rather than 0, which keeps a missing key apart from a real
        // id of 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    public Synonym readEntity(Cursor cursor, int offset) {
        // With offset 6, as when six other columns come first in the row, id is read from column
        // 6, main from 7 and wrongCount from 11; the counters skip the isNull test because their
        // columns are NOT NULL.
        Synonym entity = new Synonym( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // firstWordId
                cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2), // secondWordId
                cursor.getInt(offset + 3), // callsCount
                cursor.getInt(offset + 4), // successCount
                cursor.getInt(offset + 5) // wrongCount
        );
        return entity;
    }

    protected final Long updateKey(Synonym entity, long rowId) {
        // Writing the new row id into the entity lets later updates and deletes of this same
        // object find its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long updateKeyAfterInsert(Synonym entity, long rowId) {
        return updateKey((Synonym) entity, rowId);
    }

    public Long getKey(Synonym entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    public boolean hasKey(Synonym entity) {
        // Unlike getKey, this reads the entity with no null check, so it needs a non-null entity;
        // a null id means the object has no key yet.
        return entity.getId() != null;
    }

    @Override
    protected void readEntity(Cursor cursor, Synonym entity, int offset) {
        // Only refresh() reads into an existing entity, and nothing here refreshes.
        throw new UnsupportedOperationException("Entities are read whole through readEntity(Cursor, int)");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
