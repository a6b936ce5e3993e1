/*
 * Encrypts strings with AES into Base64 text and decrypts that text back, both with one fixed key
 * built from a constant. Each call builds its own key spec and Cipher. Both methods return null
 * for null or empty input and for any exception thrown along the way.
 */
package com.peldevio.peldevio_lib.utils

import android.util.Base64
import java.nio.charset.StandardCharsets
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object AESUtils {
    private const val AES_KEY = "YOUR_AES_KEY_16B"
    private const val AES_ALGORITHM = "AES"
    /**
     * Both methods share this transformation and key, so output from encrypt only round-trips
     * through decrypt while these stay the same.
     */
    private const val TRANSFORMATION = "AES/ECB/PKCS7Padding"

    /**
     * 加密
     */
    fun encrypt(valueToEncrypt: String?): String? {
        if (valueToEncrypt.isNullOrEmpty()) {
            return null
        }
        return try {
            val keyBytes = AES_KEY.toByteArray(StandardCharsets.UTF_8)
            val keySpec = SecretKeySpec(keyBytes, AES_ALGORITHM)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.ENCRYPT_MODE, keySpec)
            val encrypted = cipher.doFinal(valueToEncrypt.toByteArray(StandardCharsets.UTF_8))
            Base64.encodeToString(encrypted, Base64.NO_WRAP)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 解密
     */
    @Synchronized
    fun decrypt(encryptedValue: String?): String? {
        if (encryptedValue.isNullOrEmpty()) {
            return null
        }
        return try {
            val keyBytes = AES_KEY.toByteArray(StandardCharsets.UTF_8)
            val keySpec = SecretKeySpec(keyBytes, AES_ALGORITHM)
            val cipher = Cipher.getInstance(TRANSFORMATION)
            cipher.init(Cipher.DECRYPT_MODE, keySpec)
            val decoded = Base64.decode(encryptedValue, Base64.NO_WRAP)
            // Malformed Base64, or ciphertext whose padding does not check out, makes decode or
            // doFinal throw, and the catch turns that into null.
            val decrypted = cipher.doFinal(decoded)
            String(decrypted, StandardCharsets.UTF_8)
        } catch (e: Exception) {
            null
        }
    }
}
