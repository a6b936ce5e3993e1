/*
 * Hashes a string's UTF-8 bytes to hex; MD5Util uses the same routine.
 */
package com.peldevio.slwkt.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Sha1Util {

    /**
     * 字符串（UTF-8）的SHA-1，小写十六进制
     */
    public static String encryptToSHA(String str) {
        return digest("SHA-1", str).toLowerCase();
    }

    static String digest(String algorithm, String str) {
        try {
            byte[] bytes = MessageDigest.getInstance(algorithm).digest((str == null ? "" : str).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Each byte becomes two uppercase digits, with negative bytes shown unsigned: -1
                // is "FF", 10 is "0A".
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Only MD5 and SHA-1 are requested here, both required on every Java platform.
            throw new IllegalStateException(e);
        }
    }
}
