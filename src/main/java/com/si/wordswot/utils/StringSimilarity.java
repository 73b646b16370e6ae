/*
 * Scores how alike two strings are, from 0 to 1, after trimming them and treating null as empty.
 * The score is the longer length minus a case-insensitive Levenshtein edit distance, divided by
 * the longer length; two empty strings score 1.
 */
package com.si.wordswot.utils;

/**
 * Handles calculating a measure of similarity between two strings.
 */
public class StringSimilarity {

  public static double similarity(String s1, String s2) {
    String longer = s1 == null ? "" : s1;
    String shorter = s2 == null ? "" : s2;
    longer = longer.trim();
    shorter = shorter.trim();
    if (longer.length() < shorter.length()) { // longer should always have greater length
      String temp = longer;
      longer = shorter;
      shorter = temp;
    }
    int longerLength = longer.length();
    if (longerLength == 0) { return 1.0; /* both strings are zero length */ }
    // Example: "cat" and "cart" are one edit apart, so the result is (4 - 1) / 4 = 0.75.
    return (longerLength - levenshteinDistance(longer, shorter)) / (double) longerLength;
  }

  private static int levenshteinDistance(String s1, String s2) {
    s1 = s1.toLowerCase();
    s2 = s2.toLowerCase();
    // Only one row of the edit-distance table is kept: costs[j] still holds the previous row while
    // lastValue carries the cell just computed to the left, and costs[j - 1] is overwritten once
    // it has served as the diagonal.
    int[] costs = new int[s2.length() + 1];
    for (int i = 0; i <= s1.length(); i++) {
      int lastValue = i;
      for (int j = 0; j <= s2.length(); j++) {
        if (i == 0) costs[j] = j;
        else {
          if (j > 0) {
            int newValue = costs[j - 1];
            if (s1.charAt(i - 1) != s2.charAt(j - 1))
              newValue = Math.min(Math.min(newValue, lastValue), costs[j]) + 1;
            costs[j - 1] = lastValue;
            lastValue = newValue;
          }
        }
      }
      if (i > 0) costs[s2.length()] = lastValue;
    }
    return costs[s2.length()];
  }

}
