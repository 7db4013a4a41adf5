/*
 * Hashes strings with MD5 or SHA-1 through MessageDigest and renders the digest as two lower-case
 * hex digits per byte. Any failure, such as an unknown charset name, is printed and returned as
 * null.
 */
package com.galnenix.CDClass.utils;

import java.security.MessageDigest;

/**
 * Message digests as lower-case hex strings.
 */
public class MD5Util {

    private static String digest(String algorithm, byte[] bytes) {
        try {
            byte[] d = MessageDigest.getInstance(algorithm).digest(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : d) {
                // b & 0xff turns the signed byte into 0..255, so -1 prints as ff and every byte
                // gives exactly two digits.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** MD5 of origin's bytes in charsetname. */
    public static String MD5Encode(String origin, String charsetname) {
        try {
            return digest("MD5", origin.getBytes(charsetname));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** SHA-1 of the UTF-8 text. */
    public static String shaEncrypt(String strSrc) {
        try {
            return digest("SHA-1", strSrc.getBytes("UTF-8"));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
