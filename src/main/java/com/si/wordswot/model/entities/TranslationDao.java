package com.si.wordswot.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/** 
 * DAO for table "translations".
*/
public class TranslationDao extends org.a.a.a_2 {

    /**
     * Table name used in every statement this DAO builds; it must match the name quoted in
     * createTable and dropTable.
     */
    public static final String TABLENAME = "translations";

    /**
     * Properties of entity Translation.
*/
    public static class Properties {
        /**
         * Ordinals 0 to 2 are the cursor offsets in readEntity and, plus one, the bind indexes in
         * bindValues.
         */
        public final static org.a.a.g ID = new org.a.a.g(0, Long.class, "id", true, "_id");
        public final static org.a.a.g EN_WORD_ID = new org.a.a.g(1, Long.class, "enWordId", false, "enWordId");
        public final static org.a.a.g RU_WORD_ID = new org.a.a.g(2, Long.class, "ruWordId", false, "ruWordId");
    }

    /**
     * Kept so that attachEntity can hand the session to each entity loaded or stored through this
     * DAO.
     */
    private DaoSession daoSession;


    public TranslationDao(org.a.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(org.a.a.a.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // All three columns are nullable; with no id bound on insert, SQLite assigns one.
        db.a("CREATE TABLE " + constraint + "\"translations\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"enWordId\" INTEGER," + // 1: enWordId
                "\"ruWordId\" INTEGER);"); // 2: ruWordId
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.a.a.a.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"translations\"";
        db.a(sql);
    }

    public Long readKey(Cursor cursor, int offset) {
        // Returns null for a row with no key rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    public Long getKey(Translation entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Called after an insert to write the generated row id back onto the entity.
     */
    protected final Long updateKey(Translation entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    protected Object a(Object entity, long rowId) {
        return updateKey((Translation) entity, rowId);
    }

    /**
     * A null id marks an entity that has not been stored yet.
     */
    public boolean hasKey(Translation entity) {
        return entity.getId() != null;
    }

    protected final void bindValues(SQLiteStatement stmt, Translation entity) {
        // Clearing first matters because every column here is bound only when non-null; otherwise
        // a reused statement would keep the last entity's values.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // The source word id goes to "enWordId" and the target word id to "ruWordId"; swapping
        // these reverses every stored translation.
        Long enWordId = entity.getSourceWordId();
        if (enWordId != null) {
            stmt.bindLong(2, enWordId);
        }
 
        Long ruWordId = entity.getTargetWordId();
        if (ruWordId != null) {
            stmt.bindLong(3, ruWordId);
        }
    }

    /** @inheritdoc */
    @Override
    protected void a(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (Translation) entity);
    }

    protected final void bindValues(org.a.a.a.c_2 stmt, Translation entity) {
        stmt.c();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }
 
        Long enWordId = entity.getSourceWordId();
        if (enWordId != null) {
            stmt.a(2, enWordId);
        }
 
        Long ruWordId = entity.getTargetWordId();
        if (ruWordId != null) {
            stmt.a(3, ruWordId);
        }
    }

    /** @inheritdoc */
    @Override
    protected void a(org.a.a.a.c_2 stmt, Object entity) {
        bindValues(stmt, (Translation) entity);
    }

    /** Attaches the entity to this DAO and hands it the session. */
    protected final void attachEntity(Translation entity) {
        // The base class attaches the entity first, then the entity gets the session so it can
        // reach other DAOs.
        super.c(entity);
        entity.setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    protected void c(Object entity) {
        attachEntity((Translation) entity);
    }

    /** @inheritdoc */
    @Override
    public boolean a(Object entity) {
        return hasKey((Translation) entity);
    }

    /**
     * Each column may be NULL and is read back as a null Long rather than 0.
     */
    public Translation readEntity(Cursor cursor, int offset) {
        Translation entity = new Translation( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // enWordId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // ruWordId
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    public Object b(Object entity) {
        return getKey((Translation) entity);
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
