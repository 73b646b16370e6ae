package com.si.wordswot.model.entities;

import com.si.wordswot.utils.ScoreCalculator;

/**
 * Maps each relation kind to the DAO columns for its counters and its two word ends.
 */
public enum RelationType {
  /**
   * The third argument fills totalProperty from the calls-count column.
   */
  ANTONYM(AntonymDao.Properties.CallsCount, AntonymDao.Properties.SuccessCount,
      AntonymDao.Properties.WrongCount, AntonymDao.Properties.Main, AntonymDao.Properties.Dependent),
  SYNONYM(SynonymDao.Properties.callsCount, SynonymDao.Properties.successCount,
      SynonymDao.Properties.wrongCount, SynonymDao.Properties.main, SynonymDao.Properties.dependent),

  HOMONYM(HomonymDao.Properties.CallsCount, HomonymDao.Properties.SuccessCount,
      HomonymDao.Properties.WrongCount, HomonymDao.Properties.Main, HomonymDao.Properties.Dependent);

  org.a.a.g correctProperty, wrongProperty, totalProperty,
      firstWordProperty, secondWordProperty;

  RelationType(org.a.a.g correctProperty, org.a.a.g wrongProperty, org.a.a.g totalProperty,
      org.a.a.g firstWordProperty, org.a.a.g secondWordProperty) {
    this.correctProperty = correctProperty;
    this.wrongProperty = wrongProperty;
    this.totalProperty = totalProperty;
    this.firstWordProperty = firstWordProperty;
    this.secondWordProperty = secondWordProperty;
  }

  /**
   * A null type means plain words, so the WordDao is returned. The unchecked cast is valid only if
   * T matches the entity the chosen DAO handles.
   */
  public static <T> org.a.a.a_2<T, Long> daoFor(RelationType type, DaoSession session) {
    if (type == null) return (org.a.a.a_2<T, Long>) session.getWordDao();
    switch (type) {

      case ANTONYM:
        return (org.a.a.a_2<T, Long>) session.getAntonymDao();
      case SYNONYM:
        return (org.a.a.a_2<T, Long>) session.getSynonymDao();
      case HOMONYM:
        return (org.a.a.a_2<T, Long>) session.getHomonymDao();
    }
    throw new RuntimeException("Impossible!");
  }

  public static org.a.a.g orderProperty(RelationType type) {
    // Words are ordered by call count; relations are ordered by their correct-count column.
    if (type == null) return WordDao.Properties.callsCount;
    return type.getCorrectProperty();
  }

  public static String scoreFormula(RelationType type) {
    if (type == null) return ScoreCalculator.buildScoreExpression();
    // Builds SQL text from the column properties. For wrong 3 and correct 4 this gives 3 * 100 / 4
    // = 75 under integer math. A correct count of 0 divides by zero, and SQLite returns NULL for
    // that.
    return type.getWrongProperty() + " * 100 / " + type.getCorrectProperty();
  }

  public org.a.a.g getCorrectProperty() {
    return correctProperty;
  }

  public org.a.a.g getWrongProperty() {
    return wrongProperty;
  }

  public org.a.a.g getFirstWordProperty() {
    return firstWordProperty;
  }

  public org.a.a.g getSecondWordProperty() {
    return secondWordProperty;
  }
}
