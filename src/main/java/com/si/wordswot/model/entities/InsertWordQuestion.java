/*
 * Holds one fill-the-gap question with its answer word, four choices, a tense id and three
 * counters. Only id, successCount and callsCount have setters, so the text, tense, choices and
 * wrongCount keep their constructor values. The DAO session is not part of the constructor and is
 * attached later through setDaoSession.
 */
package com.si.wordswot.model.entities;

/**
 * A sentence with a gap: the word that fills it, four other words to choose from, the tense it is
 * in and its score counters.
 */
public class InsertWordQuestion {
  private long id;
  private String word;
  private String sentence;
  /**
   * Points to a tense by id only; no tense object is held here.
   */
  private long tenseId;
  private String variant1;
  private String variant2;
  private String variant3;
  private String variant4;
  /**
   * Plain int counters with no bounds or overflow checks here.
   */
  private int successCount;
  private int wrongCount;
  private int callsCount;
  /**
   * transient keeps the session out of Java serialization; it stays null until setDaoSession is
   * called and nothing here reads it.
   */
  private transient DaoSession daoSession;

  public InsertWordQuestion(long id, String word, String sentence, long tenseId, String variant1, String variant2,
                            String variant3, String variant4, int successCount, int wrongCount, int callsCount) {
    this.id = id;
    this.word = word;
    this.sentence = sentence;
    this.tenseId = tenseId;
    this.variant1 = variant1;
    this.variant2 = variant2;
    this.variant3 = variant3;
    this.variant4 = variant4;
    this.successCount = successCount;
    this.wrongCount = wrongCount;
    this.callsCount = callsCount;
  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  /**
   * The constructor leaves the session null, so this must run before anything relies on it.
   */
  public void setDaoSession(DaoSession daoSession) {
    this.daoSession = daoSession;
  }

  public String getWord() {
    return word;
  }

  public String getSentence() {
    return sentence;
  }

  public long getTenseId() {
    return tenseId;
  }

  public String getVariant1() {
    return variant1;
  }

  public String getVariant2() {
    return variant2;
  }

  public String getVariant3() {
    return variant3;
  }

  public String getVariant4() {
    return variant4;
  }

  public int getSuccessCount() {
    return successCount;
  }

  public void setSuccessCount(int successCount) {
    this.successCount = successCount;
  }

  public int getWrongCount() {
    return wrongCount;
  }

  public int getCallsCount() {
    return callsCount;
  }

  public void setCallsCount(int callsCount) {
    this.callsCount = callsCount;
  }
}
