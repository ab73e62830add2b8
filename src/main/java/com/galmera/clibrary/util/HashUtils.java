package com.galmera.clibrary.util;

import com.galmera.clibrary.StringDecoder;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public abstract class HashUtils {

    public static String hashHex(String input) {
        try {
            MessageDigest algorithm = MessageDigest.getInstance(StringDecoder.decode("fXRa"));
            algorithm.update(input.getBytes(StandardCharsets.UTF_8));
            // calculate message
            // HASH
            byte[] messageDigest = algorithm
                    .digest();
            BigInteger number = new BigInteger(1,
                    messageDigest);
            StringBuilder hashStr = new StringBuilder(number.toString(16));

            // check the size
            while (hashStr.length() < 32) {
                hashStr.insert(0, StringDecoder.decode("AA=="));
            }
            return hashStr.toString();
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }
}
