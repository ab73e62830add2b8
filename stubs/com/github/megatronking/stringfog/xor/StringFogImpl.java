// Stand-in for StringFog's decoder (not served): the project hides its strings, and none is decoded here, so each
// argument passes through unchanged.
package com.github.megatronking.stringfog.xor;

public final class StringFogImpl {
    public String decrypt(String data, String key) {
        return data;
    }
}
