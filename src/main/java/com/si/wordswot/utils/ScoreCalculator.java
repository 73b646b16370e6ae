/*
 * Computes integer percentage scores and a SQL score expression over word columns.
 */
package com.si.wordswot.utils;

import com.si.wordswot.model.entities.WordDao;

public class ScoreCalculator {

  public static int percentage(int total, int correct) {
    if (total == 0) return 0;
    return (correct * 100) / total;
  }

  public static int scaledScore(int totalWords, int correctWords) {
    // Percentages are capped at 75 and stretched to 0–100: 60% gives 60 * 100 / 75 = 80, and
    // anything from 75% up gives 100.
    return (Math.min(percentage(totalWords, correctWords), 75) * 100) / 75;
  }

  public static String buildScoreExpression() {
    String denominatorExpression = WordDao.Properties.CALLS_COUNT.columnName;
    return WordDao.Properties.SUCCESS_COUNT.columnName + " * 100 / " + denominatorExpression;
  }
}
