/*
 * Maps Translation entities to the translations table for greenDAO's AbstractDao; each row links
 * two word ids, the entity's source word id in enWordId and its target word id in ruWordId.
 * Besides binding and reading rows by column position, the DAO keeps the session it was built with
 * and hands it to each entity greenDAO attaches on load or insert. The key column is nullable, so
 * SQLite can assign ids on insert, and updateKeyAfterInsert then stores them on the entity.
 */
package com.si.wordswot.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/** 
 * DAO for table "translations".
*/
public class TranslationDao extends org.greenrobot.greendao.AbstractDao<Translation, Long> {

    public static final String TABLENAME = "translations";

    /**
     * Properties of entity Translation.
*/
    public static class Properties {
        public final static org.greenrobot.greendao.Property ID = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property EN_WORD_ID = new org.greenrobot.greendao.Property(1, Long.class, "enWordId", false, "enWordId");
        public final static org.greenrobot.greendao.Property RU_WORD_ID = new org.greenrobot.greendao.Property(2, Long.class, "ruWordId", false, "ruWordId");
    }

    /**
     * The session typed as DaoSession, set once in the constructor and passed to each entity by
     * attachEntity.
     */
    private DaoSession daoSession;


    public TranslationDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Neither word id column is NOT NULL, so a translation can be stored with either side
        // missing.
        db.execSQL("CREATE TABLE " + constraint + "\"translations\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"enWordId\" INTEGER," + // 1: enWordId
                "\"ruWordId\" INTEGER);"); // 2: ruWordId
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"translations\"";
        db.execSQL(sql);
    }

    public Long readKey(Cursor cursor, int offset) {
        // A SQL NULL key becomes a null Long rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    public Long getKey(Translation entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    protected final Long updateKey(Translation entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Translation entity, long rowId) {
        return updateKey((Translation) entity, rowId);
    }

    public boolean hasKey(Translation entity) {
        // Only a null id means the entity has no key yet.
        return entity.getId() != null;
    }

    protected final void bindValues(SQLiteStatement stmt, Translation entity) {
        // Null ids are skipped rather than bound, so clearing first is what leaves their slots
        // NULL instead of holding values from the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // The source id fills slot 2 (enWordId) and the target id fills slot 3 (ruWordId); a null
        // side stays NULL.
        Long enWordId = entity.getSourceWordId();
        if (enWordId != null) {
            stmt.bindLong(2, enWordId);
        }
 
        Long ruWordId = entity.getTargetWordId();
        if (ruWordId != null) {
            stmt.bindLong(3, ruWordId);
        }
    }

    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, Translation entity) {
        // Binds exactly as the SQLiteStatement overload; the two must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long enWordId = entity.getSourceWordId();
        if (enWordId != null) {
            stmt.bindLong(2, enWordId);
        }
 
        Long ruWordId = entity.getTargetWordId();
        if (ruWordId != null) {
            stmt.bindLong(3, ruWordId);
        }
    }

    /** Attaches the entity to this DAO and hands it the session. */
    protected final void attachEntity(Translation entity) {
        super.attachEntity(entity);
        // greenDAO calls attachEntity when it loads or inserts an entity, so each attached
        // Translation receives this DAO's session.
        entity.setDaoSession(daoSession);
    }

    public Translation readEntity(Cursor cursor, int offset) {
        // A NULL in any column, the key included, becomes a null Long; for offset 3, the target id
        // is read from column 5.
        Translation entity = new Translation( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // enWordId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // ruWordId
        );
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, Translation entity, int offset) {
        // Only refresh() reads into an existing entity, and nothing here refreshes.
        throw new UnsupportedOperationException("Entities are read whole through readEntity(Cursor, int)");
    }

    /**
     * Returning true makes greenDAO call updateKeyAfterInsert after an insert, so the new id
     * reaches the entity.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
