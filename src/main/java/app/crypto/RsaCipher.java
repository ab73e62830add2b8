/*
 * Handles RSA keys in Base64 text form. decryptRsa and parsePrivateKey read a PKCS#8 private key
 * through the lenient Base64Codec.decodeRaw. generateKeyPair makes a new pair and returns its
 * encodings, and verifyRsaSignature checks a signature against an X.509-encoded public key read
 * with the strict decodeBase64String. Algorithm and charset names all come from
 * EncodedStrings.lookup.
 */
package app.crypto;

import app.device.KvStore;
import strings.EncodedStrings;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

public abstract class RsaCipher {

    /**
     * Logger.error has an empty body, so calls through this field produce no output.
     */
    public static final Logger log = Logger.getLogger(RsaCipher.class);

    /**
     * Modulus size in bits for generateKeyPair. It is public, static and mutable, so a change
     * affects every later call.
     */
    public static int keySize = 2048;



    public static String decryptRsa(String ciphertext, String plaintextRsaKey) throws InvalidKeyException, NoSuchAlgorithmException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        PrivateKey prikey = parsePrivateKey(plaintextRsaKey);
        Cipher cipher = Cipher.getInstance(EncodedStrings.lookup(""));
        // Mode 2 is Cipher.DECRYPT_MODE. The ciphertext bytes and the result string both use the
        // platform default charset, because getBytes and new String are given none.
        cipher.init(2, prikey);
        byte[] resultBytes = Base64Codec.decodeRaw(ciphertext.getBytes());
        return new String(cipher.doFinal(resultBytes));
    }

    public static PrivateKey parsePrivateKey(String plaintextRsaKey) throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Stray non-alphabet bytes in the key text are dropped before the bytes are read as
        // PKCS#8.
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(Base64Codec.decodeRaw(plaintextRsaKey.getBytes()));
        KeyFactory keyFactory = KeyFactory.getInstance(EncodedStrings.lookup(""));
        PrivateKey key = keyFactory.generatePrivate(keySpec);
        return key;
    }

    /**
     * 生成新的 RSA 密钥对。
     *
     * @return 以 Base64 编码字符串表示的公钥、私钥和模数
     */
    public static Map<String, String> generateKeyPair() throws UnsupportedEncodingException, NoSuchAlgorithmException {
        // Both encodings are Base64 without line breaks. The public and private strings go into
        // the returned map and into KvStore, and a third map entry holds the Base64 of the public
        // modulus.
        SecureRandom random = new SecureRandom();
        KeyPairGenerator pairgen = KeyPairGenerator.getInstance(EncodedStrings.lookup(""));
        pairgen.initialize(keySize, random);
        KeyPair keyPair = pairgen.generateKeyPair();
        byte[] publicEncoded = keyPair.getPublic().getEncoded();
        String plaintextRsaPublicKey = new String(Base64Codec.encodeUnchunked(publicEncoded), EncodedStrings.lookup(""));
        byte[] privateEncoded = keyPair.getPrivate().getEncoded();
        String plaintextRsaKey = new String(Base64Codec.encodeUnchunked(privateEncoded), EncodedStrings.lookup(""));
        Map<String, String> keyMap = new HashMap<String, String>();
        keyMap.put(EncodedStrings.lookup(""), plaintextRsaPublicKey);
        keyMap.put(EncodedStrings.lookup(""), plaintextRsaKey);

            KvStore.putString(EncodedStrings.lookup(""), plaintextRsaPublicKey);
            KvStore.putString(EncodedStrings.lookup(""), plaintextRsaKey);

        // BigInteger.toByteArray is two's complement, so the modulus bytes can start with an extra
        // zero sign byte. The text is built with the default charset.
        byte[] modulusEncoded = Base64Codec.encodeUnchunked(((RSAPublicKey) keyPair.getPublic()).getModulus().toByteArray());
        String cipheredKey = new String(modulusEncoded);
        keyMap.put(EncodedStrings.lookup(""), cipheredKey);
        return keyMap;
    }

    /**
     * 校验数字签名
     *
     * @return 校验成功返回true
     */
    public static boolean verifyRsaSignature(String src, String sign, String plaintextRsaPublicKey) {
        // Any exception from key parsing, decoding or verification goes to the logger and becomes
        // false, so a bad signature and bad input look the same to callers.
        try {
            KeyFactory keyFactory = KeyFactory.getInstance(EncodedStrings.lookup(""));
            // The strict decoder drops whitespace but returns null on any other non-alphabet
            // character or on a length that is not a multiple of 4.
            byte[] encodedKey = Base64Codec.decodeBase64String(plaintextRsaPublicKey);
            PublicKey pubKey = keyFactory.generatePublic(new X509EncodedKeySpec(encodedKey));
            Signature signature = Signature.getInstance(EncodedStrings.lookup(""));
            signature.initVerify(pubKey);
            signature.update(src.getBytes(EncodedStrings.lookup("")));
            boolean bverify = signature.verify(Base64Codec.decodeBase64String(sign));
            return bverify;
        } catch (Exception e) {
            log.error(e.getMessage(), e);
            return false;
        }
    }


}
