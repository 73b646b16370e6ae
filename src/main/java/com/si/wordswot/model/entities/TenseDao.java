package com.si.wordswot.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/** 
 * DAO for table "Tenses".
*/
public class TenseDao extends org.a.a.a_2 {

    /**
     * Table name used in every statement this DAO builds; it must match the name quoted in
     * createTable and dropTable.
     */
    public static final String TABLENAME = "Tenses";

    /**
     * Properties of entity WordItem.
*/
    public static class Properties {
        /**
         * The key is a primitive long, so every entity always carries an id and none can be left
         * for SQLite to assign.
         */
        public final static org.a.a.g ID = new org.a.a.g(0, long.class, "id", true, "_id");
        public final static org.a.a.g DEFAULT_NAME = new org.a.a.g(1, String.class, "defaultName", false, "defaultName");
        public final static org.a.a.g SUCCESS_COUNT = new org.a.a.g(2, int.class, "successCount", false, "successCount");
        public final static org.a.a.g WRONG_COUNT = new org.a.a.g(3, int.class, "wrongCount", false, "wrongCount");
        public final static org.a.a.g CALLS_COUNT = new org.a.a.g(4, int.class, "callsCount", false, "callsCount");
    }


    /**
     * The session goes only to the base class; WordItem entities are not given a session.
     */
    public TenseDao(org.a.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.a.a.a.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Unlike the other tables, "_id" is declared NOT NULL, matching the primitive key; an
        // insert must always bind it.
        db.a("CREATE TABLE " + constraint + "\"Tenses\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"defaultName\" TEXT," + // 1: text
                "\"successCount\" INTEGER NOT NULL ," + // 2: wrongCount
                "\"wrongCount\" INTEGER NOT NULL ," + // 3: total
                "\"callsCount\" INTEGER NOT NULL );"); // 4: correctCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.a.a.a.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"Tenses\"";
        db.a(sql);
    }

    public Long readKey(Cursor cursor, int offset) {
        // No null check is needed, since the column can never hold NULL; a NULL would read as 0.
        return cursor.getLong(offset + 0);
    }    

    public Long getKey(WordItem entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * The generated row id replaces whatever id the entity held before the insert.
     */
    protected final Long updateKey(WordItem entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    protected Object a(Object entity, long rowId) {
        return updateKey((WordItem) entity, rowId);
    }

    /**
     * With a key that is never null, "has a key" has no meaning, so any call through the base
     * class fails with this exception.
     */
    public boolean hasKey(WordItem entity) {
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    protected final void bindValues(SQLiteStatement stmt, WordItem entity) {
        // Clearing first keeps a reused statement from carrying over the text of a previous entity
        // when this one has none.
        stmt.clearBindings();
        // Index 1 is always bound, because the id is never null.
        stmt.bindLong(1, entity.getId());
 
        String text = entity.getText();
        if (text != null) {
            stmt.bindString(2, text);
        }
        // Bind indexes 3 to 5 follow the column order successCount, wrongCount, callsCount.
        stmt.bindLong(3, entity.getWrongCount());
        stmt.bindLong(4, entity.getTotal());
        stmt.bindLong(5, entity.getCorrectCount());
    }

    /** @inheritdoc */
    @Override
    protected void a(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (WordItem) entity);
    }

    protected final void bindValues(org.a.a.a.c_2 stmt, WordItem entity) {
        stmt.c();
        stmt.a(1, entity.getId());
 
        String text = entity.getText();
        if (text != null) {
            stmt.a(2, text);
        }
        stmt.a(3, entity.getWrongCount());
        stmt.a(4, entity.getTotal());
        stmt.a(5, entity.getCorrectCount());
    }

    /** @inheritdoc */
    @Override
    protected void a(org.a.a.a.c_2 stmt, Object entity) {
        bindValues(stmt, (WordItem) entity);
    }

    /** @inheritdoc */
    @Override
    public boolean a(Object entity) {
        return hasKey((WordItem) entity);
    }

    /**
     * Read order must follow createTable: id, defaultName, then the three counts.
     */
    public WordItem readEntity(Cursor cursor, int offset) {
        WordItem entity = new WordItem( //
            cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // text
            cursor.getInt(offset + 2), // wrongCount
            cursor.getInt(offset + 3), // total
            cursor.getInt(offset + 4) // correctCount
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    public Object b(Object entity) {
        return getKey((WordItem) entity);
    }
    
    /** @inheritdoc */
    @Override
    public Object c(Cursor cursor, int offset) {
        return readKey(cursor, offset);
    }
    
    /** @inheritdoc */
    @Override
    public Object d(Cursor cursor, int offset) {
        return readEntity(cursor, offset);
    }
    
}
