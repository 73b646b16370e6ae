/*
 * Maps Word entities to the 13-column words table for greenDAO's AbstractDao, which calls
 * bindValues to fill insert and update statements, readEntity and readKey to rebuild Words from
 * cursor rows, updateKeyAfterInsert to store the row id SQLite assigns, and attachEntity to hand
 * each loaded or inserted Word the DaoSession this DAO keeps. Every column is addressed by
 * position, so the Properties ordinals, the CREATE TABLE order, the one-based bind indexes and the
 * cursor offsets must move together when a column is added or reordered. Booleans are stored as
 * INTEGER 1 or 0, and null object fields become SQL NULL.
 */
package com.si.wordswot.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/** 
 * DAO for table "words".
*/
public class WordDao extends org.greenrobot.greendao.AbstractDao<Word, Long> {

    public static final String TABLENAME = "words";

    /**
     * Properties of entity Word.
*/
    public static class Properties {
        /**
         * Nullable Long key, so a Word without an id is inserted and SQLite assigns one.
         */
        public final static org.greenrobot.greendao.Property ID = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        /**
         * The entity's text is stored in the word column and its pronunciation in the
         * transcription column.
         */
        public final static org.greenrobot.greendao.Property WORD = new org.greenrobot.greendao.Property(1, String.class, "word", false, "word");
        public final static org.greenrobot.greendao.Property TRANSCRIPTION = new org.greenrobot.greendao.Property(2, String.class, "transcription", false, "transcription");
        /**
         * The property languageId maps to the column language; raw SQL must use the column name.
         */
        public final static org.greenrobot.greendao.Property LANGUAGE_ID = new org.greenrobot.greendao.Property(3, int.class, "languageId", false, "language");
        public final static org.greenrobot.greendao.Property SUCCESS_COUNT = new org.greenrobot.greendao.Property(4, int.class, "successCount", false, "successCount");
        public final static org.greenrobot.greendao.Property WRONG_COUNT = new org.greenrobot.greendao.Property(5, int.class, "wrongCount", false, "wrongCount");
        /**
         * boolean properties are stored as INTEGER 0 or 1; bindValues writes 1 for true and
         * readEntity reads any non-zero value as true.
         */
        public final static org.greenrobot.greendao.Property EXCLUDE = new org.greenrobot.greendao.Property(6, boolean.class, "exclude", false, "exclude");
        public final static org.greenrobot.greendao.Property CATEGORY_ID = new org.greenrobot.greendao.Property(7, Long.class, "categoryId", false, "categoryId");
        public final static org.greenrobot.greendao.Property DATE = new org.greenrobot.greendao.Property(8, String.class, "date", false, "date");
        public final static org.greenrobot.greendao.Property CALLS_COUNT = new org.greenrobot.greendao.Property(9, int.class, "callsCount", false, "callsCount");
        public final static org.greenrobot.greendao.Property DIFF_COUNT = new org.greenrobot.greendao.Property(10, int.class, "diffCount", false, "diffCount");
        /**
         * The property successSeries is stored in the underscored column success_series, and
         * isCustom in is_custom.
         */
        public final static org.greenrobot.greendao.Property SUCCESS_SERIES = new org.greenrobot.greendao.Property(11, String.class, "successSeries", false, "success_series");
        public final static org.greenrobot.greendao.Property IS_CUSTOM = new org.greenrobot.greendao.Property(12, boolean.class, "isCustom", false, "is_custom");
    }

    /**
     * The session typed as DaoSession, set once in the constructor and passed to each Word by
     * attachEntity.
     */
    private DaoSession daoSession;


    public WordDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Only the key, word, transcription, categoryId, date and success_series may be NULL;
        // every int and boolean field has a NOT NULL column.
        db.execSQL("CREATE TABLE " + constraint + "\"words\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"word\" TEXT," + // 1: word
                "\"transcription\" TEXT," + // 2: transcription
                "\"language\" INTEGER NOT NULL ," + // 3: languageId
                "\"successCount\" INTEGER NOT NULL ," + // 4: successCount
                "\"wrongCount\" INTEGER NOT NULL ," + // 5: wrongCount
                "\"exclude\" INTEGER NOT NULL ," + // 6: exclude
                "\"categoryId\" INTEGER," + // 7: categoryId
                "\"date\" TEXT," + // 8: date
                "\"callsCount\" INTEGER NOT NULL ," + // 9: callsCount
                "\"diffCount\" INTEGER NOT NULL ," + // 10: diffCount
                "\"success_series\" TEXT," + // 11: success_series
                "\"is_custom\" INTEGER NOT NULL );"); // 12: isCustom
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"words\"";
        db.execSQL(sql);
    }

    public Long readKey(Cursor cursor, int offset) {
        // A SQL NULL key becomes a null Long rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    public Long getKey(Word entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    protected final Long updateKey(Word entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /** @inheritdoc */
    @Override
    protected Long updateKeyAfterInsert(Word entity, long rowId) {
        return updateKey((Word) entity, rowId);
    }

    public boolean hasKey(Word entity) {
        // Only a null id means the Word has no key yet.
        return entity.getId() != null;
    }

    protected final void bindValues(SQLiteStatement stmt, Word entity) {
        // Null fields are skipped rather than bound, so clearing first is what leaves their slots
        // NULL instead of holding values from the previous Word.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        // getText fills slot 2 (word) and getPronunciation slot 3 (transcription).
        String word = entity.getText();
        if (word != null) {
            stmt.bindString(2, word);
        }
 
        String transcription = entity.getPronunciation();
        if (transcription != null) {
            stmt.bindString(3, transcription);
        }
        stmt.bindLong(4, entity.getLanguageId());
        stmt.bindLong(5, entity.getSuccessCount());
        stmt.bindLong(6, entity.getWrongCount());
        // exclude is written as 1 or 0 in slot 7.
        stmt.bindLong(7, entity.isExclude() ? 1L: 0L);
 
        Long categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindLong(8, categoryId);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(9, date);
        }
        // callsCount and diffCount sit at indexes 10 and 11, after date, apart from the other
        // counters at 5 and 6.
        stmt.bindLong(10, entity.getCallsCount());
        stmt.bindLong(11, entity.getDiffCount());
 
        String successSeries = entity.getSuccessSeries();
        if (successSeries != null) {
            stmt.bindString(12, successSeries);
        }
        // isCustom is the last slot, 13, written as 1 or 0.
        stmt.bindLong(13, entity.isCustom() ? 1L: 0L);
    }

    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, Word entity) {
        // Binds exactly as the SQLiteStatement overload; the two must change together.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String word = entity.getText();
        if (word != null) {
            stmt.bindString(2, word);
        }
 
        String transcription = entity.getPronunciation();
        if (transcription != null) {
            stmt.bindString(3, transcription);
        }
        stmt.bindLong(4, entity.getLanguageId());
        stmt.bindLong(5, entity.getSuccessCount());
        stmt.bindLong(6, entity.getWrongCount());
        stmt.bindLong(7, entity.isExclude() ? 1L: 0L);
 
        Long categoryId = entity.getCategoryId();
        if (categoryId != null) {
            stmt.bindLong(8, categoryId);
        }
 
        String date = entity.getDate();
        if (date != null) {
            stmt.bindString(9, date);
        }
        stmt.bindLong(10, entity.getCallsCount());
        stmt.bindLong(11, entity.getDiffCount());
 
        String successSeries = entity.getSuccessSeries();
        if (successSeries != null) {
            stmt.bindString(12, successSeries);
        }
        stmt.bindLong(13, entity.isCustom() ? 1L: 0L);
    }

    /** Attaches the entity to this DAO and hands it the session. */
    protected final void attachEntity(Word entity) {
        super.attachEntity(entity);
        // greenDAO calls attachEntity when it loads or inserts a Word, so each attached Word
        // receives this DAO's session.
        entity.setDaoSession(daoSession);
    }

    public Word readEntity(Cursor cursor, int offset) {
        // Arguments follow the column order; for offset 0 the key is column 0 and isCustom column
        // 12, while at offset 5 isCustom would be read from column 17.
        Word entity = new Word( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // word
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // transcription
            cursor.getInt(offset + 3), // languageId
            cursor.getInt(offset + 4), // successCount
            cursor.getInt(offset + 5), // wrongCount
            cursor.getShort(offset + 6) != 0, // exclude
            cursor.isNull(offset + 7) ? null : cursor.getLong(offset + 7), // categoryId
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // date
            cursor.getInt(offset + 9), // callsCount
            cursor.getInt(offset + 10), // diffCount
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // successSeries
            cursor.getShort(offset + 12) != 0 // isCustom
        );
        return entity;
    }

    @Override
    protected void readEntity(Cursor cursor, Word entity, int offset) {
        // Only refresh() reads into an existing entity, and nothing here refreshes.
        throw new UnsupportedOperationException("Entities are read whole through readEntity(Cursor, int)");
    }

    /**
     * Returning true makes greenDAO call updateKeyAfterInsert after an insert, so the new row id
     * reaches the Word.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
