package com.si.wordswot.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * Maps Synonym entities onto the "antonyms" table; the entity type differs from the class and
 * table names, so every cast below expects a Synonym.
 */
public class AntonymDao extends org.a.a.a_2 {

    public static final String TABLENAME = "antonyms";

    public static class Properties {
        /**
         * Property ordinals 0 to 5 match the column order in createTable, the bind indexes minus
         * one and the cursor offsets in readEntity; reordering one requires changing all four.
         */
        public final static org.a.a.g Id = new org.a.a.g(0, Long.class, "id", true, "rowid");
        public final static org.a.a.g Main = new org.a.a.g(1, Long.class, "main", false, "main");
        public final static org.a.a.g Dependent = new org.a.a.g(2, Long.class, "dependent", false, "dependent");
        public final static org.a.a.g CallsCount = new org.a.a.g(3, int.class, "callsCount", false, "callsCount");
        public final static org.a.a.g SuccessCount = new org.a.a.g(4, int.class, "successCount", false, "successCount");
        public final static org.a.a.g WrongCount = new org.a.a.g(5, int.class, "wrongCount", false, "wrongCount");
    }


    public AntonymDao(org.a.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.a.a.a.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // rowid is declared as the INTEGER PRIMARY KEY, so an insert with a null id has SQLite
        // assign the next row id, which updateKey then writes back.
        db.a("CREATE TABLE " + constraint + "\"antonyms\" (" + //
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
    public static void dropTable(org.a.a.a.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"antonyms\"";
        db.a(sql);
    }

    protected final void bindValues(SQLiteStatement stmt, Synonym entity) {
        // Bindings are cleared first because a null field is skipped rather than bound; a reused
        // statement would otherwise keep the previous entity's value for that slot.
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
        // The three counters are primitive ints with NOT NULL columns, so they are always bound,
        // with zero as the lowest default.
        stmt.bindLong(4, entity.getCallsCount());
        stmt.bindLong(5, entity.getSuccessCount());
        stmt.bindLong(6, entity.getWrongCount());
    }

    @Override
    protected void a(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (Synonym) entity);
    }

    /**
     * Same binding as the SQLiteStatement overload, through the wrapper statement type; both must
     * keep the same index order.
     */
    protected final void bindValues(org.a.a.a.c_2 stmt, Synonym entity) {
        stmt.c();

        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }

        Long firstWordId = entity.getFirstWordId();
        if (firstWordId != null) {
            stmt.a(2, firstWordId);
        }

        Long secondWordId = entity.getSecondWordId();
        if (secondWordId != null) {
            stmt.a(3, secondWordId);
        }
        stmt.a(4, entity.getCallsCount());
        stmt.a(5, entity.getSuccessCount());
        stmt.a(6, entity.getWrongCount());
    }

    @Override
    protected void a(org.a.a.a.c_2 stmt, Object entity) {
        bindValues(stmt, (Synonym) entity);
    }

    public Long readKey(Cursor cursor, int offset) {
        // A null key column yields a null Long rather than 0, so rows without an id stay
        // distinguishable.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Object c(Cursor cursor, int offset) {
        return readKey(cursor, offset);
    }

    /**
     * Offset lets the row start at any column, so joined queries can read this entity after other
     * columns; column i is read at offset + i.
     */
    public Synonym readEntity(Cursor cursor, int offset) {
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

    @Override
    public Object d(Cursor cursor, int offset) {
        return readEntity(cursor, offset);
    }

    /**
     * Stores the row id from an insert back on the entity so later updates and deletes find the
     * row.
     */
    protected final Long updateKey(Synonym entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Object a(Object entity, long rowId) {
        return updateKey((Synonym) entity, rowId);
    }

    public Long getKey(Synonym entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public Object b(Object entity) {
        return getKey((Synonym) entity);
    }

    /**
     * Throws on a null entity, unlike getKey, which returns null for one.
     */
    public boolean hasKey(Synonym entity) {
        return entity.getId() != null;
    }

    @Override
    public boolean a(Object entity) {
        return hasKey((Synonym) entity);
    }

}
