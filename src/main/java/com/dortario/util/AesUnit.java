/*
 * Encrypts and decrypts UTF-8 strings with AES in ECB mode with PKCS5 padding, and carries the
 * ciphertext as Base64 text. encrypt and decrypt each build a new Cipher and key from
 * getSecretKey, which uses the key string's UTF-8 bytes directly as the AES key. Both return null
 * instead of throwing on any failure. The Base64 helpers call android.util.Base64 with DEFAULT
 * flags, so encoded output is wrapped into 76-character lines and ends with a newline.
 */
package com.dortario.util;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES算法工具类，使用ECB模式
 */
public class AesUnit {

    private static final String CIPHER_ALGORITHM = "AES/ECB/PKCS5Padding";
    private static final String KEY_ALGORITHM = "AES";
    private static final Charset CHARSET_UTF8 = StandardCharsets.UTF_8;

    /**
     * 加密
     *
     * @param encryptStr 待加密的字符串
     * @param secretKey  密钥
     * @return Base64编码后的密文，失败返回null
     */
    public static String encrypt(String encryptStr, String secretKey) {
        String strBase64;
        try {
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(secretKey));
            // A null encryptStr or secretKey, or a key of the wrong length, throws here or in
            // init, and the catch below turns it into null.
            byte[] encryptBytes = cipher.doFinal(encryptStr.getBytes(CHARSET_UTF8));
            strBase64 = base64Encode(encryptBytes);
        } catch (Exception e) {
            return null;
        }
        return strBase64;
    }

    /**
     * 解密
     *
     * @param encryptStrBase64 待解密的字符串,base64后的 密文
     * @param secretKey        密钥
     * @return 解密后的明文，失败返回null
     */
    public static String decrypt(String encryptStrBase64, String secretKey) {

        try {
            // DEFAULT decoding skips the line breaks that encrypt's output contains; malformed
            // Base64 throws IllegalArgumentException, which becomes null.
            byte[] encryptBytes = base64Decode(encryptStrBase64);
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, getSecretKey(secretKey));
            // A wrong key or corrupted ciphertext usually fails the padding check here, so decrypt
            // returns null rather than garbage.
            byte[] decryptBytes = cipher.doFinal(encryptBytes);
            return new String(decryptBytes, CHARSET_UTF8);
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * 通过key获取对应的SecretKeySpec
     *
     * @param secretKey 密钥
     */
    public static SecretKeySpec getSecretKey(String secretKey) {
        // AES accepts only 16, 24 or 32 key bytes, counted after UTF-8 encoding, so a 16-character
        // ASCII key works but a key containing "中" adds 3 bytes per such character; any other
        // length makes cipher.init throw.
        byte[] raw = secretKey.getBytes(CHARSET_UTF8);
        SecretKeySpec secretKeySpec = new SecretKeySpec(raw, KEY_ALGORITHM);
        return secretKeySpec;
    }

    /**
     * 对应Base64解码
     *
     * @param base64Str base64编码串
     * @return 返回值：解码后的byte[]
     */
    public static byte[] base64Decode(String base64Str) {
        return Base64.decode(base64Str, Base64.DEFAULT);
    }

    /**
     * 对应Base64编码
     *
     * @param bytes 待Base64编码的byte[]数组
     * @return 返回值：Base64编码后的字符串
     */
    public static String base64Encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }
}
