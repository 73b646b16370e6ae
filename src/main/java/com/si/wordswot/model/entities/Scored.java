package com.si.wordswot.model.entities;

/**
 * Correct and wrong answer counters for something a user is quizzed on.
 */
public interface Scored {
  void setCorrectCount(int score);
  void setWrongCount(int wrongCount);
  int getCorrectCount();
  int getWrongCount();
}
