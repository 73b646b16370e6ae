package com.si.wordswot.model.entities;

/**
 * Calls and success counters for something a user is quizzed on.
 */
public interface Scored {
  void setCallsCount(int callsCount);
  void setSuccessCount(int successCount);
  int getCallsCount();
  int getSuccessCount();
}
