/*
 * Saves an edited word and its first translation as an English–Russian pair in one transaction,
 * then records the translation and the category links. Both words are inserted or replaced. A
 * translation row is created only when the pair is new. The category links are then either added
 * for the editable category or moved from the word's first listed category to it. setEditedWord
 * must be called before the task runs.
 */
package com.si.wordswot.async.tasks.words;

import com.si.lib.task.Result;
import com.si.wordswot.async.base.ModelTask;
import com.si.wordswot.model.DatabaseManager;
import com.si.wordswot.model.mappers.WordMapper;
import com.si.wordswot.model.creatures.WordForEditingView;
import com.si.wordswot.model.creatures.WordForGameView;
import com.si.wordswot.model.entities.DaoSession;
import com.si.wordswot.model.entities.Translation;
import com.si.wordswot.model.entities.TranslationDao;
import com.si.wordswot.model.entities.Word;
import com.si.wordswot.model.entities.WordCategoriesDao;
import com.si.wordswot.model.entities.WordCategory;
import com.si.wordswot.model.entities.WordDao;

import org.greenrobot.greendao.query.Query;
import org.greenrobot.greendao.query.QueryBuilder;

public class SaveWordTask extends ModelTask<Boolean> {
  private WordForEditingView editedWord;
  /**
   * Built once by getWordCategory and reused for each lookup with new parameters.
   */
  private Query<WordCategory> query;

  public SaveWordTask(DatabaseManager session) {
    super(session, true);
  }

  /**
   * Returns the link row for this word and category, or null if there is none. Parameter 0 is the
   * word id and parameter 1 is the category id, matching the order of the where conditions.
   */
  private WordCategory getWordCategory(DaoSession session, long categoryId, long wordId) {
    if (query == null) {
      query = session.getWordCategoriesDao().queryBuilder()
          .where(WordCategoriesDao.Properties.WORD_ID.eq(0), WordCategoriesDao.Properties.CATEGORY_ID.eq(0))
          .build();
    }
    query.setParameter(0, wordId);
    query.setParameter(1, categoryId);
    return query.unique();
  }

  /**
   * True when no translation row has exactly this pair of English and Russian word ids.
   */
  private boolean isNewTranslation(TranslationDao dao, Long enId, Long ruId) {
    QueryBuilder translation = dao.queryBuilder()
        .where(TranslationDao.Properties.RU_WORD_ID.eq(ruId), TranslationDao.Properties.EN_WORD_ID.eq(enId));
    return translation.build().list().size() == 0;
  }

  @Override
  protected Result<Boolean> executeInSession(DaoSession session) throws Exception {
    WordDao dao = session.getWordDao();
    Word enWord, ruWord;
    boolean newTranslation = false;
    // When the language id is 0, the edited word fills the English slot and its first translation
    // fills the Russian slot; otherwise the two swap. An empty translation list makes get(0)
    // throw, and the exception becomes a failed Result.
    if (editedWord.getWord().getLanguageId() == 0l) {
      enWord = WordMapper.toWordEntity(editedWord.getWord());
      ruWord = WordMapper.toWordEntity((WordForGameView) editedWord.getTranslation().get(0));
    } else {
      ruWord = WordMapper.toWordEntity(editedWord.getWord());
      enWord = WordMapper.toWordEntity((WordForGameView) editedWord.getTranslation().get(0));
    }
    // Words saved without an id are custom; MergeTranslationsTask acts only on custom words.
    if (enWord.getId() == null) {
      enWord.setCustom(true);
    }
    if (ruWord.getId() == null) {
      ruWord.setCustom(true);
    }
    // The returned row id is also the new id for a word that had none.
    final Long enId = dao.insertOrReplace(enWord);
    final Long ruId = dao.insertOrReplace(ruWord);

    final TranslationDao tDao = session.getTranslationDao();
    if (isNewTranslation(tDao, enId, ruId)) {
      Translation translation = new Translation();
      translation.setSourceWordId(enId);
      translation.setTargetWordId(ruId);
      translation.setSourceWord(enWord);
      translation.setTargetWord(ruWord);
      tDao.insert(translation);
      newTranslation = true;
    } else if (editedWord.isCategoryChanged()) {
      if (!editedWord.getCategories().categoryViews.isEmpty()) {
        long cid = editedWord.getCategories().categoryViews.get(0).getId();
        WordCategory wcEn = getWordCategory(session, cid, enId);
        WordCategory wcRu = getWordCategory(session, cid, ruId);
        // A word without a link to the old category gets a new link to the edited one.
        if (wcEn == null) {
          wcEn = new WordCategory(null, enId, cid);
        }
        if (wcRu == null) {
          wcRu = new WordCategory(null, ruId, cid);
        }
        // Example: with first listed category 3 and editable category 5, the rows (en,3) and
        // (ru,3) become (en,5) and (ru,5) in place. A word with no row for 3 gets a fresh (word,5)
        // row.
        wcEn.setCategoryId(editedWord.getEditableCategoryId());
        wcRu.setCategoryId(editedWord.getEditableCategoryId());
        session.getWordCategoriesDao().insertOrReplace(wcEn);
        session.getWordCategoriesDao().insertOrReplace(wcRu);
      } else {
        // With no listed categories, the pair is linked to the editable category just as a new
        // pair would be.
        newTranslation = true;
      }
    }

    // Reached for a new pair, or for an existing pair whose category changed while it had no
    // listed categories.
    if (newTranslation) {
      long cid = editedWord.getEditableCategoryId();
      session.getWordCategoriesDao().insert(new WordCategory(null, ruId, cid));
      session.getWordCategoriesDao().insert(new WordCategory(null, enId, cid));
    }

    return Result.success(true);
  }

  public SaveWordTask setEditedWord(WordForEditingView editedWord) {
    this.editedWord = editedWord;
    return this;
  }
}
