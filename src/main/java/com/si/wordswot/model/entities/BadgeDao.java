package com.si.wordswot.model.entities;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

/**
 * Maps Badge entities onto the "badges" table with an autoassigned _id key.
 */
public class BadgeDao extends org.a.a.a_2 {

    public static final String TABLENAME = "badges";

    /**
     * Properties of entity Badge.<br/>
     * Can be used for referencing column names.
     */
    public static class Properties {
        public final static org.a.a.g Id = new org.a.a.g(0, Long.class, "id", true, "_id");
        public final static org.a.a.g Name = new org.a.a.g(1, String.class, "name", false, "name");
        public final static org.a.a.g NameEng = new org.a.a.g(2, String.class, "nameEng", false, "nameEng");
        /**
         * The Java field isShown is stored in the column "is_shown", so raw queries must use the
         * column name.
         */
        public final static org.a.a.g IsShown = new org.a.a.g(3, boolean.class, "isShown", false, "is_shown");
        public final static org.a.a.g ImageName = new org.a.a.g(4, String.class, "imageName", false, "imageName");
    }

    public BadgeDao(org.a.a.c.a_2 config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(org.a.a.a.a_2 db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.a("CREATE TABLE " + constraint + "\"badges\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"name\" TEXT," + // 1: name
                "\"nameEng\" TEXT," + // 2: nameEng
                "\"is_shown\" INTEGER NOT NULL ," + // 3: isShown
                "\"imageName\" TEXT);"); // 4: imageName
    }

    /** Drops the underlying database table. */
    public static void dropTable(org.a.a.a.a_2 db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"badges\"";
        db.a(sql);
    }

    protected final void bindValues(SQLiteStatement stmt, Badge entity) {
        // Cleared first because null strings are left unbound, which makes the column NULL only if
        // nothing from an earlier bind remains.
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
        // Booleans are stored as 1 or 0 in a NOT NULL integer column; readEntity treats any
        // nonzero value as true.
        stmt.bindLong(4, entity.getIsShown() ? 1L : 0L);

        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.bindString(5, imageName);
        }
    }

    @Override
    protected void a(SQLiteStatement stmt, Object entity) {
        bindValues(stmt, (Badge) entity);
    }

    /**
     * Must bind the same indexes in the same order as the SQLiteStatement overload.
     */
    protected final void bindValues(org.a.a.a.c_2 stmt, Badge entity) {
        stmt.c();

        Long id = entity.getId();
        if (id != null) {
            stmt.a(1, id);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.a(2, name);
        }

        String nameEng = entity.getNameEng();
        if (nameEng != null) {
            stmt.a(3, nameEng);
        }
        stmt.a(4, entity.getIsShown() ? 1L : 0L);

        String imageName = entity.getImageName();
        if (imageName != null) {
            stmt.a(5, imageName);
        }
    }

    @Override
    protected void a(org.a.a.a.c_2 stmt, Object entity) {
        bindValues(stmt, (Badge) entity);
    }

    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Object c(Cursor cursor, int offset) {
        return readKey(cursor, offset);
    }

    /**
     * Column i is read at offset + i; a NULL in is_shown reads as 0, giving false.
     */
    public Badge readEntity(Cursor cursor, int offset) {
        Badge entity = new Badge( //
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // name
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nameEng
                cursor.getShort(offset + 3) != 0, // isShown
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // imageName
        );
        return entity;
    }

    @Override
    public Object d(Cursor cursor, int offset) {
        return readEntity(cursor, offset);
    }

    /**
     * Writes the assigned row id back onto the entity after insert.
     */
    protected final Long updateKey(Badge entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    @Override
    protected Object a(Object entity, long rowId) {
        return updateKey((Badge) entity, rowId);
    }

    public Long getKey(Badge entity) {
        if (entity != null) {
            return entity.getId();
        }
        else {
            return null;
        }
    }

    @Override
    public Object b(Object entity) {
        return getKey((Badge) entity);
    }

    public boolean hasKey(Badge entity) {
        // Throws on a null entity; getKey returns null for one instead.
        return entity.getId() != null;
    }

    @Override
    public boolean a(Object entity) {
        return hasKey((Badge) entity);
    }

}
