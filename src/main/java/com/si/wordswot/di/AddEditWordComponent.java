/*
 * Declares the injection entry points for the vocabulary screen, the add/edit word fragment and
 * the word detail fragment.
 */
package com.si.wordswot.di;

import com.si.wordswot.fragments.AddEditWordFragment;
import com.si.wordswot.fragments.WordDetailFragment;
import com.si.wordswot.exercises.vocabulary.VocabularyScreen;

public interface AddEditWordComponent {

  void inject(VocabularyScreen fragment);

  void inject(AddEditWordFragment fragment);

  void inject(WordDetailFragment fragment);
}
