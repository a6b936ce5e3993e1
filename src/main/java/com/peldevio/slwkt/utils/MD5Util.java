/*
 * MD5 of a string as uppercase hex via Sha1Util.digest; null hashes as empty.
 */
package com.peldevio.slwkt.utils;

public class MD5Util {

    /**
     * 字符串（UTF-8）的MD5，大写十六进制
     */
    public static String getMD5(String str) {
        return Sha1Util.digest("MD5", str);
    }
}
