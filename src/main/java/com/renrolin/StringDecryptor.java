/*
 * Turns encoded strings back into plain text through one StringFogImpl instance that the whole
 * process shares.
 */
package com.renrolin;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public abstract class StringDecryptor {

    private static final StringFogImpl stringFog = new StringFogImpl();

    public static String decrypt(String encrypted) {
        return stringFog.decrypt(encrypted, "");
    }
}
