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

import org.a.a.d.d_2;
import org.a.a.d.i;

/**
 * Runs in a transaction; wordId must be set before running, and a missing or visible word yields
 * an empty result with no changes.
 */
public class MergeTranslationsTask extends ModelTask<Boolean> {
  private Long wordId;

  public MergeTranslationsTask(DatabaseManager session) {
    super(session, true);
  }

  @Override
  protected Result<Boolean> execute2(DaoSession session) throws Exception {
    Word openedWord = session.getWordDao().d(wordId);
    if (openedWord == null) {
      return Result.empty();
    }
    if (!openedWord.isHidden()) {
      return Result.empty();
    }

    // Loads translations in which the opened word appears on either side, English or Russian.
    List<Translation> translations = session.getTranslationDao()
        .g().a(
            TranslationDao.Properties.enWordId.a(openedWord.getId()),
            TranslationDao.Properties.ruWordId.a(openedWord.getId()),
            new i[0]
        ).d();
    // Prepared once with a placeholder bound to 0; each pass rebinds parameter 0 to the current
    // word id before running.
    final d_2<WordCategory> wc = session.getWordCategoriesDao().g()
        .a(WordCategoriesDao.Properties.wordId.a(0)).c();

    // The translations are deleted first, and their word ids are then visited once each,
    // deduplicated, in the loop below.
    com.b.a.d_2.a(translations).b(TranslationDeleteConsumer.of(session.getTranslationDao()));
    com.b.a.d_2.a(translations).b((Translation translation) -> com.b.a.d_2.a(
        new Long[]{translation.getSourceWordId(), translation.getTargetWordId()})).d().b((wordId) -> {
      session.getWordDao().i(wordId);
      wc.b(0, wordId);
      wc.b();
    });

    return Result.success(true);
  }

  public MergeTranslationsTask setWordId(Long wordId) {
    this.wordId = wordId;
    return this;
  }
}
