package com.si.wordswot.model.entities;

import com.si.wordswot.utils.ScoreCalculator;

/**
 * Maps each relation kind to the DAO columns for its counters and its two word ends.
 */
public enum RelationType {
  /**
   * The arguments are the calls, success and wrong count columns, then the two word columns.
   */
  ANTONYM(AntonymDao.Properties.CallsCount, AntonymDao.Properties.SuccessCount,
      AntonymDao.Properties.WrongCount, AntonymDao.Properties.Main, AntonymDao.Properties.Dependent),
  SYNONYM(SynonymDao.Properties.CALLS_COUNT, SynonymDao.Properties.SUCCESS_COUNT,
      SynonymDao.Properties.WRONG_COUNT, SynonymDao.Properties.MAIN, SynonymDao.Properties.DEPENDENT),

  HOMONYM(HomonymDao.Properties.CallsCount, HomonymDao.Properties.SuccessCount,
      HomonymDao.Properties.WrongCount, HomonymDao.Properties.Main, HomonymDao.Properties.Dependent);

  org.greenrobot.greendao.Property callsProperty, successProperty, wrongProperty,
      firstWordProperty, secondWordProperty;

  RelationType(org.greenrobot.greendao.Property callsProperty, org.greenrobot.greendao.Property successProperty, org.greenrobot.greendao.Property wrongProperty,
      org.greenrobot.greendao.Property firstWordProperty, org.greenrobot.greendao.Property secondWordProperty) {
    this.callsProperty = callsProperty;
    this.successProperty = successProperty;
    this.wrongProperty = wrongProperty;
    this.firstWordProperty = firstWordProperty;
    this.secondWordProperty = secondWordProperty;
  }

  /**
   * A null type means plain words, so the WordDao is returned. The unchecked cast is valid only if
   * T matches the entity the chosen DAO handles.
   */
  public static <T> org.greenrobot.greendao.AbstractDao<T, Long> daoFor(RelationType type, DaoSession session) {
    if (type == null) return (org.greenrobot.greendao.AbstractDao<T, Long>) session.getWordDao();
    switch (type) {

      case ANTONYM:
        return (org.greenrobot.greendao.AbstractDao<T, Long>) session.getAntonymDao();
      case SYNONYM:
        return (org.greenrobot.greendao.AbstractDao<T, Long>) session.getSynonymDao();
      case HOMONYM:
        return (org.greenrobot.greendao.AbstractDao<T, Long>) session.getHomonymDao();
    }
    throw new RuntimeException("Impossible!");
  }

  public static org.greenrobot.greendao.Property orderProperty(RelationType type) {
    // Words are ordered by call count; relations are ordered by their calls-count column.
    if (type == null) return WordDao.Properties.CALLS_COUNT;
    return type.getCallsProperty();
  }

  public static String scoreFormula(RelationType type) {
    if (type == null) return ScoreCalculator.buildScoreExpression();
    // Builds SQL text from the column properties. For success 3 and calls 4 this gives 3 * 100 / 4
    // = 75 under integer math. A calls count of 0 divides by zero, and SQLite returns NULL for
    // that.
    return type.getSuccessProperty().columnName + " * 100 / " + type.getCallsProperty().columnName;
  }

  public org.greenrobot.greendao.Property getCallsProperty() {
    return callsProperty;
  }

  public org.greenrobot.greendao.Property getSuccessProperty() {
    return successProperty;
  }

  public org.greenrobot.greendao.Property getFirstWordProperty() {
    return firstWordProperty;
  }

  public org.greenrobot.greendao.Property getSecondWordProperty() {
    return secondWordProperty;
  }
}
