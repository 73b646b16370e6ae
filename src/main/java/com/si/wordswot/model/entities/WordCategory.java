/*
 * Joins one word id to one category id under a row id of its own. The category can be changed
 * after construction, but the word id is set only by the constructor. setDaoSession looks up the
 * session's WordCategoriesDao.
 */
package com.si.wordswot.model.entities;

public class WordCategory {
  private Long id;
  private Long wordId;
  private Long categoryId;
  private transient DaoSession daoSession;
  private transient WordCategoriesDao myDao;

  public WordCategory(Long id, Long wordId, Long categoryId) {
    this.id = id;
    this.wordId = wordId;
    this.categoryId = categoryId;
  }

  public WordCategory() {
  }

  public Long getId() {
    return this.id;
  }

  public void setDaoSession(DaoSession daoSession) {
    this.daoSession = daoSession;
    // Passing a null session also clears myDao.
    myDao = daoSession != null ? daoSession.getWordCategoriesDao() : null;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public Long getWordId() {
    return this.wordId;
  }

  public void setCategoryId(Long categoryId) {
    this.categoryId = categoryId;
  }

  public Long getCategoryId() {
    return this.categoryId;
  }
}
