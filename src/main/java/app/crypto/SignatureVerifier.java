/*
 * Recovers a signed key-value map and checks it. RSA-decrypting keyText gives an AES key string,
 * AES-decrypting jsonText with it gives hex text, and hex decoding gives JSON that is parsed into
 * a string map. One map value, passed through a_2.b, is the signature, and the remaining values
 * are joined and verified with the RSA public key.
 */
package app.crypto;

import com.alibaba.fastjson.JSON;

import j.a.a.a.a_2;
import strings.EncodedStrings;

import java.util.Iterator;
import java.util.Map;

/**
 * 解密数据并校验 RSA 签名
 */
public abstract class SignatureVerifier {

    public static final Logger log = Logger.getLogger(SignatureVerifier.class);


    /**
     * 解密数据并验证签名
     *
     * @param jsonText        数据秘文
     * @param keyText         密钥秘文
     * @param publicKeyText   RSA公钥
     * @param plaintextRsaKey RSA私钥
     * @return 验证通过返回 true
     */
    public static boolean verifySignature(String jsonText, String keyText, String publicKeyText, String plaintextRsaKey) {
        String plaintextAesKey = null;

        try {
            // Only this step is caught. Failures in the AES, hex or JSON steps below propagate as
            // runtime exceptions.
            plaintextAesKey = RsaCipher.decryptRsa(keyText, plaintextRsaKey);
        } catch (Exception e) {
            e.printStackTrace();
            log.error(e.getMessage(), e);
            return false;
        }

        String json = AesCipher.decryptString(jsonText, plaintextAesKey);
        json = HexCodec.hexToUtf8(json);
        Map<String, String> sign = JSON.parseObject(json, new MapTypeReference());

        String signValue = a_2.b(sign.get(EncodedStrings.lookup("")));
        StringBuffer preString = new StringBuffer();
        Iterator<Map.Entry<String, String>> iterator = sign.entrySet().iterator();

        Map.Entry entry;
        // Values are joined in the map's iteration order with no separator and null taken as
        // empty, so the checked string depends on that order. Entries whose key makes a_2.a return
        // true are skipped.
        while (iterator.hasNext()) {
            entry = iterator.next();
            if (!a_2.a((String) entry.getKey(), EncodedStrings.lookup(""))) {
                preString.append(entry.getValue() == null ? "" : (String) entry.getValue());
            }
        }

        return RsaCipher.verifyRsaSignature(preString.toString(), signValue, publicKeyText);
    }


}
