package com.galmera.clibrary.util;

import android.util.Base64;

import com.galmera.clibrary.StringDecoder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Compression and encryption helpers.
 */
public abstract class CryptoUtils {
    /**
     * Deflates the payload and encrypts it with a key derived from the given key.
     *
     * @param key: The key used to derive the crypto key.
     * @param payload: The message to be deflated and encrypted.
     * @return The Base64 form of the encrypted data, or null on failure.
     */
    public static String encryptAndDeflate(String key, String payload) {
        ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
        DeflaterOutputStream deflater = new DeflaterOutputStream(arrayOutputStream, new Deflater(Deflater.BEST_COMPRESSION, true));

        try {
            SecretKeySpec skeySpec = new SecretKeySpec(deriveKey(key), StringDecoder.decode(""));
            Cipher cipher = Cipher.getInstance(StringDecoder.decode(""));
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec);
            deflater.write(payload.getBytes(StringDecoder.decode("")));
            deflater.finish();

            byte[] encrypted = cipher.doFinal(arrayOutputStream.toByteArray());
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            e.printStackTrace();
        }
        finally {
            try {
                deflater.close();
                arrayOutputStream.close();
            } catch (IOException ignore) {} /* Ignore */
        }

        return null;
    }

    /** Helper method to derive a crypto byte[] to be used as a key */
    public static byte[] deriveKey(String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(""));
            byte[] digestKey = digest.digest(key.getBytes());
            BigInteger bi = new BigInteger(1, digestKey);
            StringBuilder keyWithLeadingZeros = new StringBuilder(bi.toString(16));

            for (int i = 0; i < (32 - keyWithLeadingZeros.length()); i++) {
                keyWithLeadingZeros.insert(0, StringDecoder.decode(""));
            }

            byte[] keyBytes = keyWithLeadingZeros.toString().getBytes();
            byte[] pwBytes = new byte[24];

            System.arraycopy(keyBytes, 0, pwBytes, 0, pwBytes.length);

            return pwBytes;
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return null;
    }
}
