/*
 * Holds one vocabulary word as stored in the database: its text, pronunciation, language id, an
 * optional category id, a date string, quiz counters and flags. It implements Scored, so its calls
 * and success counters can be read and updated in the same way as those of the relation classes.
 * Most fields are set only by the full constructor. Setters exist for the id, text, pronunciation,
 * language id, custom flag and the two Scored counters, and setDaoSession binds the word to a
 * session's WordDao.
 */
package com.si.wordswot.model.entities;

public class Word implements Scored {
  /**
   * The id is a Long rather than a long, so a word that has not been saved yet can carry a null
   * key.
   */
  private Long id;
  private String text;
  private String pronunciation;
  private int languageId;
  private int successCount;
  private int wrongCount;
  private boolean exclude;
  /**
   * This field is nullable, so a word may have no category.
   */
  private Long categoryId;
  /**
   * The date is kept as a String, and nothing here parses it or checks its format.
   */
  private String date;
  private int callsCount;
  private int diffCount;
  private String successSeries;
  private boolean custom;
  private transient DaoSession daoSession;
  private transient WordDao myDao;

  public Word(Long id, String text, String pronunciation, int languageId, int successCount, int wrongCount, boolean exclude, Long categoryId, String date, int callsCount, int diffCount, String successSeries, boolean custom) {
    this.id = id;
    this.text = text;
    this.pronunciation = pronunciation;
    this.languageId = languageId;
    this.successCount = successCount;
    this.wrongCount = wrongCount;
    this.exclude = exclude;
    this.categoryId = categoryId;
    this.date = date;
    this.callsCount = callsCount;
    this.diffCount = diffCount;
    this.successSeries = successSeries;
    this.custom = custom;
  }

  public Word() {
  }

  public Long getId() {
    return this.id;
  }

  public void setId(Long id) {
    this.id = id;
  }

  public void setText(String text) {
    this.text = text;
  }

  public void setCustom(boolean custom) {
    this.custom = custom;
  }

  public void setDaoSession(DaoSession daoSession) {
    this.daoSession = daoSession;
    // Passing a null session also clears myDao.
    myDao = daoSession != null ? daoSession.getWordDao() : null;
  }

  @Override
  public void setCallsCount(int callsCount) {
    this.callsCount = callsCount;
  }

  public String getText() {
    return this.text;
  }

  public void setPronunciation(String pronunciation) {
    this.pronunciation = pronunciation;
  }

  @Override
  public void setSuccessCount(int successCount) {
    this.successCount = successCount;
  }

  @Override
  public int getCallsCount() {
    return callsCount;
  }

  public void setLanguageId(int languageId) {
    this.languageId = languageId;
  }

  @Override
  public int getSuccessCount() {
    return this.successCount;
  }

  public String getPronunciation() {
    return this.pronunciation;
  }

  public int getLanguageId() {
    return this.languageId;
  }

  public int getWrongCount() {
    return this.wrongCount;
  }

  public boolean isExclude() {
    return this.exclude;
  }

  public Long getCategoryId() {
    return this.categoryId;
  }

  public String getDate() {
    return this.date;
  }

  public int getDiffCount() {
    return this.diffCount;
  }

  public String getSuccessSeries() {
    return this.successSeries;
  }

  public boolean isCustom() {
    return this.custom;
  }
}
