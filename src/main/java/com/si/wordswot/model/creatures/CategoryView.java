package com.si.wordswot.model.creatures;

import org.parceler.Parcel;

/**
 * A category as the screens show it: its id and its name in the user's native language.
 */
@Parcel
public class CategoryView {
    /**
     * Not private, so Parceler's generated code can read and write the fields without reflection.
     */
    long id;
    String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
