package com.si.wordswot.model.entities;

/**
 * A scored word with a primitive id, so an unsaved item has id 0 rather than null.
 */
public class WordItem implements Scored {
  long id;

  String text;

  private int wrongCount;

  /**
   * Only the constructor sets total, so no setter can change it afterwards.
   */
  private int total;

  private int correctCount;

  public WordItem() {
  }

  public WordItem(long id, String text, int wrongCount, int total, int correctCount) {
    this.id = id;
    this.text = text;
    this.wrongCount = wrongCount;
    this.total = total;
    this.correctCount = correctCount;
  }

  public int getTotal() {
    return total;
  }

  @Override
  public void setCorrectCount(int score) {
    this.correctCount = score;
  }

  public void setId(long id) {
    this.id = id;
  }

  public long getId() {
    return id;
  }

  @Override
  public void setWrongCount(int wrongCount) {
    this.wrongCount = wrongCount;
  }

  @Override
  public int getCorrectCount() {
    return correctCount;
  }

  @Override
  public int getWrongCount() {
    return wrongCount;
  }

  public String getText() {
    return text;
  }
}
