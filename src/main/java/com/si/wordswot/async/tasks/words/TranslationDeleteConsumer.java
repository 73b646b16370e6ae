/*
 * A stream consumer that deletes each Translation it receives through the DAO it was built with.
 * MergeTranslationsTask uses it.
 */
package com.si.wordswot.async.tasks.words;

import com.si.wordswot.model.entities.Translation;
import com.si.wordswot.model.entities.TranslationDao;

final class TranslationDeleteConsumer implements com.annimon.stream.function.Consumer {
  private final TranslationDao dao;

  private TranslationDeleteConsumer(TranslationDao dao) {
    this.dao = dao;
  }

  static com.annimon.stream.function.Consumer of(TranslationDao dao) {
    return new TranslationDeleteConsumer(dao);
  }

  @Override
  public void accept(Object o) {
    // The consumer is raw, so the cast throws on any element that is not a Translation.
    dao.delete((Translation) o);
  }
}
