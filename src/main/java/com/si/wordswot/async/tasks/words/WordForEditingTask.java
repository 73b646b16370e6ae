/*
 * Builds the editing view for one word. It loads the word by id, gathers the words it translates
 * to, and lists its categories. It then adds the translations of other words whose trimmed text
 * matches its own. The translation direction follows the word's language id, and the categories
 * come from a join over the word–category link rows.
 */
package com.si.wordswot.async.tasks.words;

import android.database.DatabaseUtils;

import com.annimon.stream.Stream;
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

import org.greenrobot.greendao.query.QueryBuilder;
import org.greenrobot.greendao.query.WhereCondition;

public class WordForEditingTask extends ModelTask<WordForEditingView> {
  /**
   * Set this with setWordId before the task runs.
   */
  private Long wordId;

  public WordForEditingTask(DatabaseManager dbman) {
    super(dbman);
  }

  /**
   * Joins categories to link rows on the category id and keeps those linked to this word. distinct
   * removes repeats when the same category is linked more than once.
   */
  private CategoryList loadCategories(DaoSession session, WordForGameView wordView) {
    QueryBuilder<Category> q = session.getCategoryDao().queryBuilder().distinct();
    q.join(WordCategory.class, WordCategoriesDao.Properties.CATEGORY_ID)
        .where(WordCategoriesDao.Properties.WORD_ID.eq(wordView.getWordId()));
    List<Category> categories = q.list();
    List<CategoryView> categoryViews = Stream.of(categories).map(CategoryMapper::toCategoryView).toList();
    return new CategoryList(categoryViews);
  }

  private List<WordForGameView> loadTranslations(DaoSession session, WordForGameView wordView) {
    // For language id 0, the word is matched on the English column and its counterpart is the
    // target word. Otherwise it is matched on the Russian column and its counterpart is the source
    // word.
    org.greenrobot.greendao.Property fk = wordView.getLanguageId() == 0 ? TranslationDao.Properties.EN_WORD_ID : TranslationDao.Properties.RU_WORD_ID;
    List<Translation> translations = session.getTranslationDao()
        .queryBuilder().where(fk.eq(wordView.getWordId())).list();
    List<WordForGameView> ret = new ArrayList<>();
    for (Translation translation : translations) {
      final long twid = wordView.getLanguageId() == 0 ? translation.getTargetWordId() : translation.getSourceWordId();
      // One load runs per translation, and each loaded word is mapped to a view.
      Word translatedWord = session.getWordDao().load(twid);
      ret.add(WordMapper.toWordView(translatedWord));
    }
    return ret;
  }

  @Override
  protected Result<WordForEditingView> executeInSession(DaoSession session) throws Exception {
    WordForEditingView view = new WordForEditingView();
    List<WordForGameView> translations = new ArrayList<>();
    Word openedWord = session.getWordDao().load(wordId);
    WordForGameView wordGameView = WordMapper.toWordView(openedWord);
    view.setWord(wordGameView);
    // load translations
    translations.addAll(loadTranslations(session, wordGameView));
    view.setTranslation(translations);
    // load categories
    view.setCategories(loadCategories(session, wordGameView));
    // word duplicates
    String w = wordGameView.getWordName().trim();
    String where = String.format("trim(%s) LIKE %s",
                                 WordDao.Properties.WORD.columnName, DatabaseUtils.sqlEscapeString(w));
    List<Word> words = session.getWordDao().queryBuilder().where(new WhereCondition.StringCondition(where)).build().list();
    for (Word word : words) {
      // The opened word is skipped because its own translations were already added above.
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
