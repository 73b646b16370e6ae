/*
 * Entry in a grouped word list: either a word row (type 1) or a category header (type 2), with
 * only the field matching its type set.
 */
package com.si.wordswot.presenters.wordlist;

import com.si.wordswot.model.creatures.WordForGameView;

public class ListItem {

    private int type;
    private WordForGameView word;
    private String category;

    public ListItem(WordForGameView word) {
        this.word = word;

        this.type = 1;
    }

    public ListItem(String category) {
        this.category = category;

        this.type = 2;
    }

    public int getType() {
        return type;
    }

    public WordForGameView getWord() {
        return word;
    }

    public String getCategory() {
        return category;
    }

    /**
     * Headers print as "CATEGORY: " followed by their text; word rows print their id and name, for
     * example {7, cat}.
     */
    @Override
    public String toString() {
        if(type == 2) {
            return "CATEGORY: " + category;
        } else {
            return String.format("{%d, %s}", word.getWordId(), word.getWordName());
        }
    }
}
