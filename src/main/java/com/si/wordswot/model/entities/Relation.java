/*
 * Adds two word ids and a relation type to the Scored counters.
 */
package com.si.wordswot.model.entities;

public interface Relation extends Scored {
  RelationType getType();
  Long getFirstWordId();
  Long getSecondWordId();
}
