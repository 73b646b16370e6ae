/*
 * Maps Badge objects onto the "badges" table. The bindValues overloads write id, the two names,
 * the shown flag and the image name into statement parameters 1 to 5, and readEntity rebuilds a
 * Badge from cursor columns offset to offset + 4 in the same order. Properties ties each Java
 * field to its column; for isShown the column name differs and is is_shown. After an insert,
 * updateKeyAfterInsert copies SQLite's new _id into the entity, so the same object can then be
 * updated or deleted.
 */
package com.si.wordswot.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

public class BadgeDao extends org.greenrobot.greendao.AbstractDao<Badge, Long> {

    public static final String TABLENAME = "badges";

    /**
     * Properties of entity Badge.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property Name = new org.greenrobot.greendao.Property(1, String.class, "name", false, "name");
        public final static org.greenrobot.greendao.Property NameEng = new org.greenrobot.greendao.Property(2, String.class, "nameEng", false, "nameEng");
        /**
         * Queries must use the column name is_shown, not the field name; going through IsShown
         * keeps the two in step.
         */
        public final static org.greenrobot.greendao.Property IsShown = new org.greenrobot.greendao.Property(3, boolean.class, "isShown", false, "is_shown");
        public final static org.greenrobot.greendao.Property ImageName = new org.greenrobot.greendao.Property(4, String.class, "imageName", false, "imageName");
    }

    public BadgeDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id as INTEGER PRIMARY KEY becomes the row id, so SQLite numbers rows inserted with a
        // null id; is_shown is NOT NULL because a primitive boolean has no null to store.
        db.execSQL("CREATE TABLE " + constraint + "\"badges\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"name\" TEXT," + // 1: name
                "\"nameEng\" TEXT," + // 2: nameEng
                "\"is_shown\" INTEGER NOT NULL ," + // 3: isShown
                "\"imageName\" TEXT);"); // 4: imageName
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"badges\"";
        db.execSQL(sql);
    }

    protected final void bindValues(SQLiteStatement stmt, Badge entity) {
        // Clearing first makes each skipped null string parameter NULL instead of a value left
        // over from the previous badge.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String nameEng = entity.getNameEng();
        if (nameEng != null) {
            stmt.bindString(3, nameEng);
        }
        // The flag is stored as 1 or 0 and is always bound, since the getter returns a primitive.
        stmt.bindLong(4, entity.getIsShown() ? 1L : 0L);

        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(5, imageName);
        }
    }

    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, Badge entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }

        String nameEng = entity.getNameEng();
        if (nameEng != null) {
            stmt.bindString(3, nameEng);
        }
        stmt.bindLong(4, entity.getIsShown() ? 1L : 0L);

        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(5, imageName);
        }
    }

    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    public Badge readEntity(Cursor cursor, int offset) {
        // isShown is read back as getShort != 0, so 1 gives true, 0 gives false and any other
        // non-zero number also gives true; the three text columns stay null when the row holds
        // NULL.
        Badge entity = new Badge( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nameEng
                cursor.getShort(offset + 3) != 0, // isShown
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // imageName
        );
        return entity;
    }

    protected final Long updateKey(Badge entity, long rowId) {
        // Writes the inserted row's id into the badge and returns it; updateKeyAfterInsert only
        // forwards to this.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long updateKeyAfterInsert(Badge entity, long rowId) {
        return updateKey((Badge) entity, rowId);
    }

    public Long getKey(Badge entity) {
        // A null entity yields a null key here instead of an exception.
        if (entity != null) {
            return entity.getId();
        }
        else {
            return null;
        }
    }

    public boolean hasKey(Badge entity) {
        // Needs a non-null badge; a null id means it has no row key yet.
        return entity.getId() != null;
    }

    @Override
    protected void readEntity(Cursor cursor, Badge entity, int offset) {
        // Only refresh() reads into an existing entity, and nothing here refreshes.
        throw new UnsupportedOperationException("Entities are read whole through readEntity(Cursor, int)");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
