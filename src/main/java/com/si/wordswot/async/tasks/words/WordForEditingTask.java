package com.si.wordswot.async.tasks.words;

import android.database.DatabaseUtils;

import com.b.a.d_2;
import com.si.lib.task.Result;
import com.si.wordswot.async.base.ModelTask;
import com.si.wordswot.model.DatabaseManager;
import com.si.wordswot.model.mappers.CategoryMapper;
import com.si.wordswot.model.mappers.WordMapper;
import com.si.wordswot.model.creatures.CategoryList;
import com.si.wordswot.model.creatures.CategoryView;
import com.si.wordswot.model.creatures.WordForEditingView;
import com.si.wordswot.model.creatures.WordForGameView;
import com.si.wordswot.model.entities.Category;
import com.si.wordswot.model.entities.DaoSession;
import com.si.wordswot.model.entities.Translation;
import com.si.wordswot.model.entities.TranslationDao;
import com.si.wordswot.model.entities.Word;
import com.si.wordswot.model.entities.WordCategoriesDao;
import com.si.wordswot.model.entities.WordCategory;
import com.si.wordswot.model.entities.WordDao;

import java.util.ArrayList;
import java.util.List;

import org.a.a.d.g;
import org.a.a.d.i;

/**
 * Builds the editing view of a word: its translations, its categories, and translations of other
 * words with the same trimmed text.
 */
public class WordForEditingTask extends ModelTask<WordForEditingView> {
  private Long wordId;

  public WordForEditingTask(DatabaseManager dbman) {
    super(dbman);
  }

  private CategoryList loadCategories(DaoSession session, WordForGameView wordView) {
    g<Category> q = session.getCategoryDao().g().a();
    q.a(WordCategory.class, WordCategoriesDao.Properties.categoryId)
        .a(WordCategoriesDao.Properties.wordId.a(wordView.getWordId()));
    List<Category> categories = q.d();
    List<CategoryView> categoryViews = d_2.a(categories).a(CategoryMapper::toCategoryView).e();
    return new CategoryList(categoryViews);
  }

  private List<WordForGameView> loadTranslations(DaoSession session, WordForGameView wordView) {
    // Language 0 is looked up on the English side of a translation, any other language on the
    // Russian side.
    org.a.a.g fk = wordView.getLanguageId() == 0 ? TranslationDao.Properties.enWordId : TranslationDao.Properties.ruWordId;
    List<Translation> translations = session.getTranslationDao()
        .g().a(fk.a(wordView.getWordId())).d();
    List<WordForGameView> ret = new ArrayList<>();
    for (Translation translation : translations) {
      // Picks the word on the opposite side from the one looked up.
      final long twid = wordView.getLanguageId() == 0 ? translation.getTargetWordId() : translation.getSourceWordId();
      Word translatedWord = session.getWordDao().d(twid);
      ret.add(WordMapper.toWordView(translatedWord));
    }
    return ret;
  }

  @Override
  protected Result<WordForEditingView> execute2(DaoSession session) throws Exception {
    WordForEditingView view = new WordForEditingView();
    List<WordForGameView> translations = new ArrayList<>();
    // wordId must name an existing word; a missing one would reach the mapper as null.
    Word openedWord = session.getWordDao().d(wordId);
    WordForGameView wordGameView = WordMapper.toWordView(openedWord);
    view.setWord(wordGameView);
    // load translations
    translations.addAll(loadTranslations(session, wordGameView));
    view.setTranslation(translations);
    // load categories
    view.setCategories(loadCategories(session, wordGameView));
    // word duplicates
    String w = wordGameView.getWordName().trim();
    // The text is escaped as a SQL literal; LIKE still treats % and _ in it as wildcards and
    // ignores ASCII case.
    String where = String.format("trim(%s) LIKE %s",
                                 WordDao.Properties.word.e, DatabaseUtils.sqlEscapeString(w));
    List<Word> words = session.getWordDao().g().a(new i.c_2(where)).b().b();
    for (Word word : words) {
      // Skips the opened word itself, so only other words' translations are added.
      if (Long.compare(word.getId(), wordGameView.getWordId()) == 0) {
        continue;
      }
      // add duplicate translations
      translations.addAll(loadTranslations(session, WordMapper.toWordView(word)));
    }
    return Result.success(view);
  }

  public WordForEditingTask setWordId(Long wordId) {
    this.wordId = wordId;
    return this;
  }
}
