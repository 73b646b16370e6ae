package com.si.wordswot.fragments.games;

/**
 * The host of the word screens; it hears when the user's words change.
 */
public interface GamesView {
    /**
     * Called when the user's set of words changes; the host decides what to reload.
     */
    void onWordsChanged();
}
