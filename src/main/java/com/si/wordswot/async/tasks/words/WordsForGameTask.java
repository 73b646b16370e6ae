/*
 * Loads the words of one language, optionally limited to one category, and returns their views.
 * Views with the same name appear once. The rest are sorted by first letter and then by name,
 * ignoring case.
 */
package com.si.wordswot.async.tasks.words;

import com.annimon.stream.Stream;
import com.si.lib.task.Result;
import com.si.wordswot.async.base.ModelTask;
import com.si.wordswot.model.DatabaseManager;
import com.si.wordswot.model.mappers.WordMapper;
import com.si.wordswot.model.creatures.WordForGameView;
import com.si.wordswot.model.entities.DaoSession;
import com.si.wordswot.model.entities.Word;
import com.si.wordswot.model.entities.WordCategoriesDao;
import com.si.wordswot.model.entities.WordCategory;
import com.si.wordswot.model.entities.WordDao;

import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class WordsForGameTask extends ModelTask<List<WordForGameView>> {
  private Long languageId;
  // 999999 means no category filter
  private long categoryId = 999999l;

  public WordsForGameTask(DatabaseManager session) {
    super(session);
  }

  @Override
  protected Result<List<WordForGameView>> executeInSession(DaoSession session) throws Exception {
    QueryBuilder<Word> query = session.getWordDao()
        .queryBuilder()
        .where(WordDao.Properties.LANGUAGE_ID.eq(languageId))
        .orderAsc(WordDao.Properties.WORD);
    // The inner join on word id keeps only words that are linked to the chosen category.
    if (categoryId != 999999l) {
      query.join(WordCategory.class, WordCategoriesDao.Properties.WORD_ID)
          .where(WordCategoriesDao.Properties.CATEGORY_ID.eq(categoryId));
    }

    return Result.success(toWordViews(query.list()));
  }

  /**
   * Wraps a view so that distinct compares by the exact word name. Two Word rows named "cat"
   * become one view, while "cat" and "Cat" stay separate.
   */
  private static class WordNameKey {
    private WordForGameView view;

    public WordNameKey(WordForGameView view) {
      this.view = view;
    }

    public WordForGameView getView() {
      return view;
    }

    @Override
    public boolean equals(Object o) {
      if (this == o) return true;
      if (o == null || getClass() != o.getClass()) return false;
      WordNameKey that = (WordNameKey) o;
      return view.getWordName().equals(that.view.getWordName());
    }

    @Override
    public int hashCode() {
      return view.getWordName().hashCode();
    }
  }

  /**
   * This comparator replaces the database order. Names that differ only in case become neighbours,
   * provided their first letters compare equal.
   */
  private List<WordForGameView> toWordViews(List<Word> words) {
    return Stream.of(words)
        .map(WordMapper::toWordView)
        .map(WordNameKey::new)
        .distinct()
        .map(WordNameKey::getView)
        .sorted(
            (view, otherView) -> {
              int letters = view.getFirstLetter().compareTo(otherView.getFirstLetter());
              if (letters != 0) {
                return letters;
              }
              return view.getWordName().toLowerCase().compareTo(otherView.getWordName().toLowerCase());
            })
        .toList();
  }

  /**
   * Call this before running. Passing 999999 as the category id turns off the category join.
   */
  public WordsForGameTask setFilter(Long languageId, long categoryId) {
    this.languageId = languageId;
    this.categoryId = categoryId;
    return this;
  }
}
