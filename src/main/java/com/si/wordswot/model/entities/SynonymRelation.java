package com.si.wordswot.model.entities;

/**
 * Score counters for a pair of words that are synonyms. It has the same shape as HomonymRelation,
 * but its column names come from SynonymDao.
 */
public class SynonymRelation implements Relation {
  private Long id;
  private Long firstWordId;
  private Long secondWordId;
  private int correctCount;
  private int wrongCount;
  /**
   * Only the constructor sets total, so it keeps whatever value the row was loaded with.
   */
  private int total;

  public SynonymRelation() {
  }

  public SynonymRelation(Long id, Long firstWordId, Long secondWordId,
                         int correctCount, int wrongCount, int total) {
    this.id = id;
    this.firstWordId = firstWordId;
    this.secondWordId = secondWordId;
    this.correctCount = correctCount;
    this.wrongCount = wrongCount;
    this.total = total;
  }

  @Override
  public Long getFirstWordId() {
    return firstWordId;
  }

  @Override
  public void setCorrectCount(int score) {
    this.correctCount = score;
  }

  public void setId(Long id) {
    this.id = id;
  }

  @Override
  public Long getSecondWordId() {
    return secondWordId;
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

  public int getTotal() {
    return this.total;
  }

  @Override
  public RelationType getType() {
    return RelationType.SYNONYM;
  }

  public Long getId() {
    return this.id;
  }
}
