package com.si.wordswot.utils;

import java.util.Hashtable;

/**
 * This class provides the capability to 'transliterate' or convert strings
 * from the Cyrillic alphabet to Latin characters. Capitalization in the source
 * is preserved where possible.
 */

public class Transliterator {

  /**
   * Returns 2 for lowercase, 1 for uppercase and 0 for anything else, such as digits, spaces and
   * punctuation.
   */
  private static int classifyCase(char c) {
    if (Character.isLowerCase(c)) {
      return 2;
    } else if (Character.isUpperCase(c)) {
      return 1;
    } else {
      return 0;
    }
  }

  /**
   * Transliterate takes a String in the Cyrillic alphabet and returns
   * a String using the Latin (English) alphabet phonically equivalent.
   *
   * @param source the String to perform the transliteration upon.
   * @return a phonically transliterated String.
   */

  public static String transliterate(String source) {
    // A null source throws here.
    int l = source.length();
    if (l == 0) {
      return source;
    }

    int languageCase = 0, prevCase = 0, nextCase;
    char current, next;
    StringBuffer buffer = new StringBuffer();

    current = source.charAt(0);
    languageCase = classifyCase(current);
    // Looks one character ahead; past the end a space is used, so the last character counts as
    // followed by a caseless character.
    for (int i = 1; i <= l; ++i) {
      if (i < l) {
        next = source.charAt(i);
      } else {
        next = ' ';
      }
      nextCase = classifyCase(next);

      Character character = new Character(Character.toLowerCase(current));
      String latin = CYRILLIC_TO_LATIN.get(character);

      // Characters not in the map, including Latin letters, are copied unchanged.
      if (latin == null) {
        // This is the case mostly for spaces and punctuation.
        buffer.append(current);
      } else {
        switch (languageCase) {
          case 0:
          case 2:
            // This is a mix of the lowercasing and lowercase-like cases.
            buffer.append(latin);
            break;
          case 1:
            // This is the uppercase case.
            if (nextCase == 2 || (nextCase == 0 && prevCase != 1)) {
              // This is a mix of the Initial Uppercase case and the Mixed Case
              // case.
              buffer.append(Character.toUpperCase(latin.charAt(0)));
              // Map values are never empty, so charAt(0) above is safe to read.
              if (latin.length() > 0) {
                buffer.append(latin.substring(1));
              }
            } else {
              // This is the full uppercase case.
              buffer.append(latin.toUpperCase());
            }
            break;
        }
      }
      // prevCase tracks the case of the source character just handled, not of the text written
      // out.
      prevCase = languageCase;
      current = next;
      languageCase = nextCase;
    }

    return buffer.toString();
  }

  /**
   * Keys are lowercase letters only; uppercase input is lowercased before lookup. Some entries are
   * punctuation and symbols.
   */
  static final Hashtable<Character, String> CYRILLIC_TO_LATIN = buildMap();

  private static Hashtable<Character, String> buildMap() {
    Hashtable<Character, String> map = new Hashtable<Character, String>();

    map.put(new Character('\u0430'), "a");
    map.put(new Character('\u0431'), "b");
    map.put(new Character('\u0432'), "v");
    map.put(new Character('\u0433'), "g");
    map.put(new Character('\u0434'), "d");
    map.put(new Character('\u0435'), "e");
    map.put(new Character('\u0451'), "yo");
    map.put(new Character('\u0436'), "zh");
    map.put(new Character('\u0437'), "z");
    map.put(new Character('\u0438'), "i");
    map.put(new Character('\u0439'), "j");
    map.put(new Character('\u043a'), "k");
    map.put(new Character('\u043b'), "l");
    map.put(new Character('\u043c'), "m");
    map.put(new Character('\u043d'), "n");
    map.put(new Character('\u043e'), "o");
    map.put(new Character('\u043f'), "p");
    map.put(new Character('\u0440'), "r");
    map.put(new Character('\u0441'), "s");
    map.put(new Character('\u0442'), "t");
    map.put(new Character('\u0443'), "u");
    map.put(new Character('\u0444'), "f");
    map.put(new Character('\u0445'), "h");
    map.put(new Character('\u0446'), "ts");
    map.put(new Character('\u0447'), "ch");
    map.put(new Character('\u0448'), "sh");
    map.put(new Character('\u0449'), "sh'");
    map.put(new Character('\u044a'), "`");
    map.put(new Character('\u044b'), "y");
    map.put(new Character('\u044c'), "'");
    map.put(new Character('\u044d'), "e");
    map.put(new Character('\u044e'), "yu");
    map.put(new Character('\u044f'), "ya");
    map.put(new Character('\u00ab'), "\"");
    map.put(new Character('\u00bb'), "\"");
    map.put(new Character('\u2116'), "No");

    return map;
  }
}
