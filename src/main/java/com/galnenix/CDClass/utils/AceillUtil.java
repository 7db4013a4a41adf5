package com.galnenix.CDClass.utils;

/**
 * ASCII code to character: 65 gives 'A'. Callers pass an option index plus 65.
 */
public class AceillUtil {
    public static char convertIntToAscii(int ascii) {
        return ascii >= 0 && ascii <= 255 ? (char) ascii : 0;
    }
}
