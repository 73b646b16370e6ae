/*
 * Links a source word to a target word by their ids and can also hold the Word objects themselves.
 * setSourceWord and setTargetWord update the held Word, its id and its key together under the
 * object's lock, while the id setters change only the id. setDaoSession stores the session and
 * looks up its TranslationDao.
 */
package com.si.wordswot.model.entities;

public class Translation {
  private Long id;
  private Long sourceWordId;
  private Word sourceWord;
  private Long targetWordId;
  private Word targetWord;
  private transient DaoSession daoSession;
  private transient TranslationDao myDao;
  /**
   * These keys hold the id that was copied when a Word was last set. setSourceWordId and
   * setTargetWordId leave them, and the held Word, untouched.
   */
  private transient Long sourceWordKey;
  private transient Long targetWordKey;

  public Translation(Long id, Long sourceWordId, Long targetWordId) {
    this.id = id;
    this.sourceWordId = sourceWordId;
    this.targetWordId = targetWordId;
  }

  public Translation() {
  }

  public Long getId() {

    return id;
  }

  public void setSourceWord(Word sourceWord) {
    synchronized (this) {
      this.sourceWord = sourceWord;
      // A null Word also clears the id and the key, so the translation then has no source word.
      sourceWordId = sourceWord == null ? null : sourceWord.getId();
      sourceWordKey = sourceWordId;
    }
  }

  public void setId(Long id) {
    this.id = id;
  }

  public Long getSourceWordId() {
    return sourceWordId;
  }

  public void setTargetWord(Word targetWord) {
    synchronized (this) {
      this.targetWord = targetWord;
      targetWordId = targetWord == null ? null : targetWord.getId();
      targetWordKey = targetWordId;
    }
  }

  public void setSourceWordId(Long sourceWord) {
    this.sourceWordId = sourceWord;
  }

  public Long getTargetWordId() {
    return targetWordId;
  }

  public void setTargetWordId(Long targetWord) {
    this.targetWordId = targetWord;
  }

  public void setDaoSession(DaoSession daoSession) {
    this.daoSession = daoSession;
    myDao = daoSession != null ? daoSession.getTranslationDao() : null;
  }
}
