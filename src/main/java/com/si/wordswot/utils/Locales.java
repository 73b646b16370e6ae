/*
 * Holds Locale constants for English and for the language code ru.
 */
package com.si.wordswot.utils;

import java.util.Locale;

public class Locales {

    public interface LocaleConstants {
        public static final Locale ENGLISH = Locale.ENGLISH;
        public static final Locale RUSSIAN = new Locale("ru");
    }
}
