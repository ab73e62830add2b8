/*
 * Decrypts Base64 text with AES. decryptString Base64-decodes its input leniently through
 * Base64Codec.decodeBytes, turns the key string into bytes, runs decryptAes and rebuilds a string,
 * using the charset from EncodedStrings.lookup for both key and result; decryptAes does the cipher
 * work itself.
 */
package app.crypto;

import java.io.UnsupportedEncodingException;
import java.security.Key;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import strings.EncodedStrings;

public abstract class AesCipher {

    public static String decryptString(String encryptedBase64, String key) {
        try {
            // The key string must come out as exactly 16 bytes in that charset, or decryptAes
            // throws.
            byte[] decrypted = decryptAes(Base64Codec.decodeBytes(encryptedBase64.getBytes()), key.getBytes(EncodedStrings.lookup("")));
            return new String(decrypted, EncodedStrings.lookup(""));
        } catch (UnsupportedEncodingException e) {
            String message = EncodedStrings.lookup("");
            throw new RuntimeException(message, e);
        }
    }


    public static byte[] decryptAes(byte[] data, byte[] keyBytes) {
        Checks.notNull(data, EncodedStrings.lookup(""));
        Checks.notNull(keyBytes, EncodedStrings.lookup(""));
        // Any key length other than 16 bytes throws a RuntimeException before a cipher is built.
        if (keyBytes.length != 16) {
            String message = EncodedStrings.lookup("");
            throw new RuntimeException(message);
        } else {
            try {
                Key key = new SecretKeySpec(keyBytes, EncodedStrings.lookup(""));
                byte[] enCodeFormat = key.getEncoded();
                SecretKeySpec seckey = new SecretKeySpec(enCodeFormat, EncodedStrings.lookup(""));
                Cipher cipher = Cipher.getInstance(EncodedStrings.lookup(""));
                // 密钥同时用作 IV
                IvParameterSpec iv = new IvParameterSpec(keyBytes);
                // Mode 2 is Cipher.DECRYPT_MODE.
                cipher.init(2, seckey, iv);
                return cipher.doFinal(data);
            } catch (Exception e) {
                // Any cipher failure, such as a bad key spec or a padding error, is printed and
                // rethrown unchecked, so callers only ever see RuntimeException.
                e.printStackTrace();
                String message = EncodedStrings.lookup("");
                throw new RuntimeException(message, e);
            }
        }
    }

}
