/*
 * Holds one synonym pairing between two word ids, plus counts of how often it was asked and
 * answered right or wrong, and reports SYNONYM as its type. The word ids are set only by the
 * constructor, while the id and the Scored counters also have setters.
 */
package com.si.wordswot.model.entities;

public class SynonymRelation implements Relation {
  /**
   * The id is a Long, so a relation that has not been saved yet can have a null key.
   */
  private Long id;
  private Long firstWordId;
  private Long secondWordId;
  /**
   * Nothing here checks that successCount stays within callsCount or that either count is
   * non-negative.
   */
  private int callsCount;
  private int successCount;
  /**
   * Only the constructor sets wrongCount, so it keeps whatever value the row was loaded with.
   */
  private int wrongCount;

  public SynonymRelation() {
  }

  public SynonymRelation(Long id, Long firstWordId, Long secondWordId,
                         int callsCount, int successCount, int wrongCount) {
    this.id = id;
    this.firstWordId = firstWordId;
    this.secondWordId = secondWordId;
    this.callsCount = callsCount;
    this.successCount = successCount;
    this.wrongCount = wrongCount;
  }

  @Override
  public Long getFirstWordId() {
    return firstWordId;
  }

  @Override
  public void setCallsCount(int callsCount) {
    this.callsCount = callsCount;
  }

  public void setId(Long id) {
    this.id = id;
  }

  @Override
  public Long getSecondWordId() {
    return secondWordId;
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

  public int getWrongCount() {
    return this.wrongCount;
  }

  @Override
  public RelationType getType() {
    // This fixed constant lets code that holds only a Relation choose the synonym columns and DAO
    // through RelationType.
    return RelationType.SYNONYM;
  }

  public Long getId() {
    return this.id;
  }
}
