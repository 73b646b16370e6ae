/*
 * Maps InsertWordQuestion objects onto the "InsertWordQuestions" table, which holds a word, a
 * sentence, a tense id, four variant strings and three counters. Unlike the other tables here, the
 * key is a primitive long that is bound on every insert, so a row takes the id the entity already
 * holds, and the DAO keeps its DaoSession so that attachEntity can hand it to each entity it
 * manages. The field order holds across Properties ordinals 0 to 10, statement parameters 1 to 11
 * and cursor columns offset to offset + 10. The counters run successCount, wrongCount, callsCount
 * here, not callsCount first as in the relation tables.
 */
package com.si.wordswot.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

public class InsertWordQuestionDao extends org.greenrobot.greendao.AbstractDao<InsertWordQuestion, Long> {

    public static final String TABLENAME = "InsertWordQuestions";

    public static class Properties {
        /**
         * Typed as primitive long, so the id is never null and there is no unsaved-null state to
         * test.
         */
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, long.class, "id", true, "_id");
        /**
         * The word and sentence columns are named WORD and SENTENCE in upper case; queries that go
         * through these properties pick up the exact names.
         */
        public final static org.greenrobot.greendao.Property Word = new org.greenrobot.greendao.Property(1, String.class, "word", false, "WORD");
        public final static org.greenrobot.greendao.Property Sentence = new org.greenrobot.greendao.Property(2, String.class, "sentence", false, "SENTENCE");
        /**
         * tenseId maps to column tense_id and, being a primitive, is always written.
         */
        public final static org.greenrobot.greendao.Property TenseId = new org.greenrobot.greendao.Property(3, long.class, "tenseId", false, "tense_id");
        public final static org.greenrobot.greendao.Property Variant1 = new org.greenrobot.greendao.Property(4, String.class, "variant1", false, "variant1");
        public final static org.greenrobot.greendao.Property Variant2 = new org.greenrobot.greendao.Property(5, String.class, "variant2", false, "variant2");
        public final static org.greenrobot.greendao.Property Variant3 = new org.greenrobot.greendao.Property(6, String.class, "variant3", false, "variant3");
        public final static org.greenrobot.greendao.Property Variant4 = new org.greenrobot.greendao.Property(7, String.class, "variant4", false, "variant4");
        public final static org.greenrobot.greendao.Property SuccessCount = new org.greenrobot.greendao.Property(8, int.class, "successCount", false, "successCount");
        public final static org.greenrobot.greendao.Property WrongCount = new org.greenrobot.greendao.Property(9, int.class, "wrongCount", false, "wrongCount");
        public final static org.greenrobot.greendao.Property CallsCount = new org.greenrobot.greendao.Property(10, int.class, "callsCount", false, "callsCount");
    }

    /**
     * Kept because attachEntity needs the session, and super is given it only through the
     * constructor.
     */
    private DaoSession daoSession;

    public InsertWordQuestionDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY NOT NULL and is always supplied by the entity, so an insert
        // with an id already in the table fails with a constraint error.
        db.execSQL("CREATE TABLE " + constraint + "\"InsertWordQuestions\" (" + //
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: id
                "\"WORD\" TEXT," + // 1: word
                "\"SENTENCE\" TEXT," + // 2: sentence
                "\"tense_id\" INTEGER NOT NULL ," + // 3: tenseId
                "\"variant1\" TEXT," + // 4: variant1
                "\"variant2\" TEXT," + // 5: variant2
                "\"variant3\" TEXT," + // 6: variant3
                "\"variant4\" TEXT," + // 7: variant4
                "\"successCount\" INTEGER NOT NULL ," + // 8: successCount
                "\"wrongCount\" INTEGER NOT NULL ," + // 9: wrongCount
                "\"callsCount\" INTEGER NOT NULL );"); // 10: callsCount
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"InsertWordQuestions\"";
        db.execSQL(sql);
    }

    protected final void bindValues(SQLiteStatement stmt, InsertWordQuestion entity) {
        stmt.clearBindings();

        // The id is bound with no null branch because getId returns a primitive; SQLite stores
        // that value as the row id instead of choosing one.
        stmt.bindLong(1, entity.getId());

        String word = entity.getWord();
        if (word != null) {
            stmt.bindString(2, word);
        }

        String sentence = entity.getSentence();
        if (sentence != null) {
            stmt.bindString(3, sentence);
        }
        // tenseId is always bound, which satisfies the NOT NULL on tense_id.
        stmt.bindLong(4, entity.getTenseId());

        String variant1 = entity.getVariant1();
        if (variant1 != null) {
            stmt.bindString(5, variant1);
        }

        String variant2 = entity.getVariant2();
        if (variant2 != null) {
            stmt.bindString(6, variant2);
        }

        String variant3 = entity.getVariant3();
        if (variant3 != null) {
            stmt.bindString(7, variant3);
        }

        String variant4 = entity.getVariant4();
        if (variant4 != null) {
            stmt.bindString(8, variant4);
        }
        // Parameters 9 to 11 follow the table's counter order, successCount, wrongCount,
        // callsCount; binding them in the relation tables' order would put each count in the wrong
        // column.
        stmt.bindLong(9, entity.getSuccessCount());
        stmt.bindLong(10, entity.getWrongCount());
        stmt.bindLong(11, entity.getCallsCount());
    }

    protected final void attachEntity(InsertWordQuestion entity) {
        // Runs the base attach first, then gives the entity the same session this DAO was built
        // with, so entity code that uses the session has it.
        super.attachEntity(entity);
        entity.setDaoSession(daoSession);
    }

    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, InsertWordQuestion entity) {
        stmt.clearBindings();

        // Same rule as the other overload: the primitive id is always bound.
        stmt.bindLong(1, entity.getId());

        String word = entity.getWord();
        if (word != null) {
            stmt.bindString(2, word);
        }

        String sentence = entity.getSentence();
        if (sentence != null) {
            stmt.bindString(3, sentence);
        }
        stmt.bindLong(4, entity.getTenseId());

        String variant1 = entity.getVariant1();
        if (variant1 != null) {
            stmt.bindString(5, variant1);
        }

        String variant2 = entity.getVariant2();
        if (variant2 != null) {
            stmt.bindString(6, variant2);
        }

        String variant3 = entity.getVariant3();
        if (variant3 != null) {
            stmt.bindString(7, variant3);
        }

        String variant4 = entity.getVariant4();
        if (variant4 != null) {
            stmt.bindString(8, variant4);
        }
        stmt.bindLong(9, entity.getSuccessCount());
        stmt.bindLong(10, entity.getWrongCount());
        stmt.bindLong(11, entity.getCallsCount());
    }

    public Long readKey(Cursor cursor, int offset) {
        // No isNull check is needed because _id is NOT NULL.
        return cursor.getLong(offset + 0);
    }

    public InsertWordQuestion readEntity(Cursor cursor, int offset) {
        // With offset 0, id is column 0, word 1, sentence 2, tenseId 3, variants 4 to 7 and the
        // counters 8 to 10; only the text columns are checked for NULL.
        InsertWordQuestion entity = new InsertWordQuestion( //
                cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // word
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // sentence
                cursor.getLong(offset + 3), // tenseId
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // variant1
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // variant2
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // variant3
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // variant4
                cursor.getInt(offset + 8), // successCount
                cursor.getInt(offset + 9), // wrongCount
                cursor.getInt(offset + 10) // callsCount
        );
        return entity;
    }

    protected final Long updateKey(InsertWordQuestion entity, long rowId) {
        // Because the id was bound on insert and _id is the row id, rowId here equals the id the
        // entity already had.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long updateKeyAfterInsert(InsertWordQuestion entity, long rowId) {
        return updateKey((InsertWordQuestion) entity, rowId);
    }

    public Long getKey(InsertWordQuestion entity) {
        // A null question yields a null key rather than an exception.
        if (entity != null) {
            return entity.getId();
        }
        else {
            return null;
        }
    }

    public boolean hasKey(InsertWordQuestion entity) {
        // The primitive key has no null to test, so every call throws; code working with this DAO
        // must not rely on hasKey.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    protected void readEntity(Cursor cursor, InsertWordQuestion entity, int offset) {
        // Only refresh() reads into an existing entity, and nothing here refreshes.
        throw new UnsupportedOperationException("Entities are read whole through readEntity(Cursor, int)");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
