/*
 * Deletes a custom word's translation rows, together with every word on either side of them and
 * those words' category links. All of this happens in one transaction.
 */
package com.si.wordswot.async.tasks.words;

import com.si.lib.task.Result;
import com.si.wordswot.async.base.ModelTask;
import com.si.wordswot.model.DatabaseManager;
import com.si.wordswot.model.entities.DaoSession;
import com.si.wordswot.model.entities.Translation;
import com.si.wordswot.model.entities.TranslationDao;
import com.si.wordswot.model.entities.Word;
import com.si.wordswot.model.entities.WordCategoriesDao;
import com.si.wordswot.model.entities.WordCategory;

import java.util.List;

import org.greenrobot.greendao.query.DeleteQuery;

/**
 * Runs in a transaction; wordId must be set before running, and a missing or non-custom word yields
 * an empty result with no changes.
 */
public class MergeTranslationsTask extends ModelTask<Boolean> {
  private Long wordId;

  public MergeTranslationsTask(DatabaseManager session) {
    super(session, true);
  }

  @Override
  protected Result<Boolean> executeInSession(DaoSession session) throws Exception {
    Word openedWord = session.getWordDao().load(wordId);
    if (openedWord == null) {
      return Result.empty();
    }
    if (!openedWord.isCustom()) {
      return Result.empty();
    }

    // The word may be on either the English side or the Russian side of a translation.
    List<Translation> translations = session.getTranslationDao()
        .queryBuilder().whereOr(
            TranslationDao.Properties.EN_WORD_ID.eq(openedWord.getId()),
            TranslationDao.Properties.RU_WORD_ID.eq(openedWord.getId())
        ).list();
    // eq(0) is a placeholder. The delete query is built once and given each word id before it
    // runs.
    final DeleteQuery<WordCategory> wc = session.getWordCategoriesDao().queryBuilder()
        .where(WordCategoriesDao.Properties.WORD_ID.eq(0)).buildDelete();

    // The translation rows are removed first, before the words they point to.
    com.annimon.stream.Stream.of(translations).forEach(TranslationDeleteConsumer.of(session.getTranslationDao()));
    // Both ids of every translation are collected and duplicates removed, so a shared word is
    // deleted once. This set includes the opened word itself. Example: translations (5,9) and
    // (5,12) delete words 5, 9 and 12 and their category links.
    com.annimon.stream.Stream.of(translations).flatMap((Translation translation) -> com.annimon.stream.Stream.of(
        new Long[]{translation.getSourceWordId(), translation.getTargetWordId()})).distinct().forEach((wordId) -> {
      session.getWordDao().deleteByKey(wordId);
      wc.setParameter(0, wordId);
      wc.executeDeleteWithoutDetachingEntities();
    });

    // This is also reached when no translation matched, in which case nothing was deleted.
    return Result.success(true);
  }

  public MergeTranslationsTask setWordId(Long wordId) {
    this.wordId = wordId;
    return this;
  }
}
