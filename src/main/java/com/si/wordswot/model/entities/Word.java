package com.si.wordswot.model.entities;

/**
 * Vocabulary entry with quiz counters. The id is null until the row is saved.
 */
public class Word implements Scored {
  private Long id;
  private String text;
  private String pronunciation;
  private int level;
  private int wrongCount;
  private int rank;
  private boolean flagged;
  private Long linkedId;
  private String note;
  private int correctCount;
  private int count;
  private String extra;
  private boolean hidden;
  /**
   * Transient fields are left out of serialization and must be set again with setDaoSession after
   * reading an object back.
   */
  private transient DaoSession daoSession;
  private transient WordDao myDao;

  /**
   * The argument order follows the table column order, so a reordered call assigns values to the
   * wrong fields without any error.
   */
  public Word(Long id, String text, String pronunciation, int level, int wrongCount, int rank, boolean flagged, Long linkedId, String note, int correctCount, int count, String extra, boolean hidden) {
    this.id = id;
    this.text = text;
    this.pronunciation = pronunciation;
    this.level = level;
    this.wrongCount = wrongCount;
    this.rank = rank;
    this.flagged = flagged;
    this.linkedId = linkedId;
    this.note = note;
    this.correctCount = correctCount;
    this.count = count;
    this.extra = extra;
    this.hidden = hidden;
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

  public void setHidden(boolean hidden) {
    this.hidden = hidden;
  }

  /**
   * A null session detaches the word from its DAO.
   */
  public void setDaoSession(DaoSession daoSession) {
    this.daoSession = daoSession;
    myDao = daoSession != null ? daoSession.getWordDao() : null;
  }

  @Override
  public void setCorrectCount(int score) {
    this.correctCount = score;
  }

  public String getText() {
    return this.text;
  }

  public void setPronunciation(String pronunciation) {
    this.pronunciation = pronunciation;
  }

  @Override
  public void setWrongCount(int wrongCount) {
    this.wrongCount = wrongCount;
  }

  @Override
  public int getCorrectCount() {
    return correctCount;
  }

  public void setLevel(int level) {
    this.level = level;
  }

  @Override
  public int getWrongCount() {
    return this.wrongCount;
  }

  public String getPronunciation() {
    return this.pronunciation;
  }

  public int getLevel() {
    return this.level;
  }

  public int getRank() {
    return this.rank;
  }

  public boolean isFlagged() {
    return this.flagged;
  }

  public Long getLinkedId() {
    return this.linkedId;
  }

  public String getNote() {
    return this.note;
  }

  public int getCount() {
    return this.count;
  }

  public String getExtra() {
    return this.extra;
  }

  public boolean isHidden() {
    return this.hidden;
  }
}
