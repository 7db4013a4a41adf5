package com.galnenix.CDClass.utils;

/**
 * Option index to its letter: 0 gives "A", 1 gives "B".
 */
public class OptionUtils {
    public static String numChangeLetter(int num) {
        return String.valueOf((char) ('A' + num));
    }
}
