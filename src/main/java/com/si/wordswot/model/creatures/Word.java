package com.si.wordswot.model.creatures;

/**
 * A named choice in a list, such as a study language; two words are equal when their ids are.
 */
public class Word {
    private Long id;
    private String name;

    public Word(Long id, String name) {
        this.id = id;
        this.name = name;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        // Only ids are compared, so words with different names but the same id are equal, and two
        // null ids are equal too.
        return o instanceof Word && (id == null ? ((Word) o).id == null : id.equals(((Word) o).id));
    }

    @Override
    public int hashCode() {
        // Hashes the id alone, to stay in step with equals.
        return id == null ? 0 : id.hashCode();
    }
}
