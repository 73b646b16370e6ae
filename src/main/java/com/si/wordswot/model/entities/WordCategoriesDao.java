/*
 * Maps WordCategory rows, each linking one word id to one category id, to the word_categories
 * table for greenDAO's AbstractDao. greenDAO drives it through the hooks here: bindValues fills
 * insert and update statements, readEntity and readKey rebuild objects from cursor rows,
 * updateKeyAfterInsert stores the id SQLite assigns, and attachEntity hands each loaded or
 * inserted entity the DaoSession this DAO was built with. Every column is addressed by position,
 * so ordinals, bind indexes and cursor offsets must stay in step.
 */
package com.si.wordswot.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/** 
 * DAO for table "word_categories".
*/
public class WordCategoriesDao extends org.greenrobot.greendao.AbstractDao<WordCategory, Long> {

    public static final String TABLENAME = "word_categories";

    /**
     * Properties of entity WordCategory.
*/
    public static class Properties {
        public final static org.greenrobot.greendao.Property ID = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        /**
         * The property names are camelCase while the columns use underscores, so raw SQL must say
         * word_id and category_id.
         */
        public final static org.greenrobot.greendao.Property WORD_ID = new org.greenrobot.greendao.Property(1, Long.class, "wordId", false, "word_id");
        public final static org.greenrobot.greendao.Property CATEGORY_ID = new org.greenrobot.greendao.Property(2, Long.class, "categoryId", false, "category_id");
    }

    /**
     * The session typed as DaoSession, set once in the constructor and passed to each entity by
     * attachEntity.
     */
    private DaoSession daoSession;


    public WordCategoriesDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Both link columns are nullable, so a row can hold a word without a category or the
        // reverse.
        db.execSQL("CREATE TABLE " + constraint + "\"word_categories\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"word_id\" INTEGER," + // 1: wordId
                "\"category_id\" INTEGER);"); // 2: categoryId
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"word_categories\"";
        db.execSQL(sql);
    }

    public Long readKey(Cursor cursor, int offset) {
        // A SQL NULL key becomes a null Long rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    public Long getKey(WordCategory entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    protected final Long updateKey(WordCategory entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(WordCategory entity, long rowId) {
        return updateKey((WordCategory) entity, rowId);
    }

    public boolean hasKey(WordCategory entity) {
        // Only a null id means the entity has no key yet.
        return entity.getId() != null;
    }

    protected final void bindValues(SQLiteStatement stmt, WordCategory entity) {
        // Null fields are skipped rather than bound, so clearing first is what leaves their slots
        // NULL instead of holding values from the previous entity.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // The word id fills slot 2 (word_id) and the category id slot 3 (category_id); a null one
        // stays NULL.
        Long wordId = entity.getWordId();
        if (wordId != null) {
            stmt.bindLong(2, wordId);
        }
 
        Long categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindLong(3, categoryId);
        }
    }

    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, WordCategory entity) {
        // Binds exactly as the SQLiteStatement overload; the two must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        Long wordId = entity.getWordId();
        if (wordId != null) {
            stmt.bindLong(2, wordId);
        }
 
        Long categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindLong(3, categoryId);
        }
    }

    /** Attaches the entity to this DAO and hands it the session. */
    protected final void attachEntity(WordCategory entity) {
        super.attachEntity(entity);
        // greenDAO calls attachEntity when it loads or inserts an entity, so each attached
        // WordCategory receives this DAO's session.
        entity.setDaoSession(daoSession);
    }

    public WordCategory readEntity(Cursor cursor, int offset) {
        // For offset 4, the word id is read from column 5 and the category id from column 6; a
        // NULL becomes a null Long.
        WordCategory entity = new WordCategory( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1), // wordId
            cursor.isNull(offset + 2) ? null : cursor.getLong(offset + 2) // categoryId
        );
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, WordCategory entity, int offset) {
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
