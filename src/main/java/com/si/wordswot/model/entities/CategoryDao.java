/*
 * Maps Category objects onto the "categories" table, whose four columns are all nullable except
 * the key. The field order id, imageName, name, nameEng holds across Properties ordinals 0 to 3,
 * statement parameters 1 to 4 and cursor columns offset to offset + 3; here imageName comes before
 * name, unlike in the badges table. bindValues writes an entity out, readEntity builds a new one
 * from a row, and updateKeyAfterInsert records the id SQLite assigns on insert.
 */
package com.si.wordswot.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

public class CategoryDao extends org.greenrobot.greendao.AbstractDao<Category, Long> {

    public static final String TABLENAME = "categories";

    public static class Properties {
        public final static org.greenrobot.greendao.Property Id = new org.greenrobot.greendao.Property(0, Long.class, "id", true, "_id");
        public final static org.greenrobot.greendao.Property ImageName = new org.greenrobot.greendao.Property(1, String.class, "imageName", false, "imageName");
        public final static org.greenrobot.greendao.Property Name = new org.greenrobot.greendao.Property(2, String.class, "name", false, "name");
        public final static org.greenrobot.greendao.Property NameEng = new org.greenrobot.greendao.Property(3, String.class, "nameEng", false, "nameEng");
    }

    public CategoryDao(org.greenrobot.greendao.internal.DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(org.greenrobot.greendao.database.Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id as INTEGER PRIMARY KEY is the SQLite row id, so a category inserted with a null id
        // receives the next free number.
        db.execSQL("CREATE TABLE " + constraint + "\"categories\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"imageName\" TEXT," + // 1: imageName
                "\"name\" TEXT," + // 2: name
                "\"nameEng\" TEXT);"); // 3: nameEng
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(org.greenrobot.greendao.database.Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"categories\"";
        db.execSQL(sql);
    }

    protected final void bindValues(SQLiteStatement stmt, Category entity) {
        // After clearing, every null field is simply skipped and ends up NULL in the row.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(2, imageName);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String nameEng = entity.getNameEng();
        if (nameEng != null) {
            stmt.bindString(4, nameEng);
        }
    }

    /**
     * This overload and the SQLiteStatement one may both be used for the same table, so they must
     * bind the same values at the same positions; a change to one needs the same change in the
     * other.
     */
    protected final void bindValues(org.greenrobot.greendao.database.DatabaseStatement stmt, Category entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(2, imageName);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
 
        String nameEng = entity.getNameEng();
        if (nameEng != null) {
            stmt.bindString(4, nameEng);
        }
    }

    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    public Category readEntity(Cursor cursor, int offset) {
        // With offset 0, id comes from column 0, imageName from 1, name from 2 and nameEng from 3;
        // each column is checked for NULL because none is declared NOT NULL.
        Category entity = new Category( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // imageName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // nameEng
        );
        return entity;
    }

    protected final Long updateKey(Category entity, long rowId) {
        // Stores the new row id in the category so later updates and deletes address its row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Long updateKeyAfterInsert(Category entity, long rowId) {
        return updateKey((Category) entity, rowId);
    }

    public Long getKey(Category entity) {
        // Returns null for a null category instead of failing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    public boolean hasKey(Category entity) {
        // The category must not be null; a null id means it has no row key yet.
        return entity.getId() != null;
    }

    @Override
    protected void readEntity(Cursor cursor, Category entity, int offset) {
        // Only refresh() reads into an existing entity, and nothing here refreshes.
        throw new UnsupportedOperationException("Entities are read whole through readEntity(Cursor, int)");
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
