/*
 * Produces a fresh RegulatorySignParam on every call, a read-only holder of the three strings that
 * callers send together.
 */
package com.galnenix.CDClass.utils.face;

import java.security.MessageDigest;
import java.util.UUID;

/**
 * Signs the parameters of the regulatory pre-training check: a millisecond timestamp, a random
 * nonce, and as sign the SHA-256 hex of timestamp + nonce.
 */
public class RegulatorySignUtil {

    public static RegulatorySignParam sign() throws Exception {
        String timestamp = String.valueOf(System.currentTimeMillis());
        // A random UUID with its dashes removed leaves 32 hex characters.
        String nonce = UUID.randomUUID().toString().replace("-", "");
        StringBuilder sign = new StringBuilder();
        // The digest covers the timestamp directly followed by the nonce, encoded as UTF-8. %02x
        // on a byte gives two lower-case hex digits, so the sign is 64 characters long.
        for (byte b : MessageDigest.getInstance("SHA-256").digest((timestamp + nonce).getBytes("UTF-8"))) {
            sign.append(String.format("%02x", b));
        }
        return new RegulatorySignParam(timestamp, nonce, sign.toString());
    }

    public static class RegulatorySignParam {
        private final String timestamp;
        private final String nonce;
        private final String sign;

        public RegulatorySignParam(String timestamp, String nonce, String sign) {
            this.timestamp = timestamp;
            this.nonce = nonce;
            this.sign = sign;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getNonce() {
            return nonce;
        }

        public String getSign() {
            return sign;
        }
    }
}
