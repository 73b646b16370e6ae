/*
 * Carries a word's id, text and quiz counters without any session or DAO link. It implements
 * Scored, so its calls and success counters can be read and updated like those of Word.
 */
package com.si.wordswot.model.entities;

public class WordItem implements Scored {
  /**
   * With the no-argument constructor, id defaults to 0 and text to null. Because id is a primitive
   * long, it can never be null, unlike Word's id.
   */
  long id;

  String text;

  private int successCount;

  /**
   * Only the constructor sets wrongCount, so no setter can change it afterwards.
   */
  private int wrongCount;

  private int callsCount;

  public WordItem() {
  }

  public WordItem(long id, String text, int successCount, int wrongCount, int callsCount) {
    this.id = id;
    this.text = text;
    this.successCount = successCount;
    this.wrongCount = wrongCount;
    this.callsCount = callsCount;
  }

  public int getWrongCount() {
    return wrongCount;
  }

  @Override
  public void setCallsCount(int callsCount) {
    this.callsCount = callsCount;
  }

  public void setId(long id) {
    this.id = id;
  }

  public long getId() {
    return id;
  }

  @Override
  public void setSuccessCount(int successCount) {
    this.successCount = successCount;
  }

  @Override
  public int getCallsCount() {
    return callsCount;
  }

  @Override
  public int getSuccessCount() {
    return successCount;
  }

  public String getText() {
    return text;
  }
}
