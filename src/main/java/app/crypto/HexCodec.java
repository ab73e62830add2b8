/*
 * Turns hex text into bytes and then into a string, in a given charset or, for hexToUtf8, the
 * charset from EncodedStrings.lookup.
 */
package app.crypto;

import strings.EncodedStrings;

import java.io.UnsupportedEncodingException;
import java.text.DecimalFormat;

public abstract class HexCodec {

    static {
        new DecimalFormat(EncodedStrings.lookup(""));
    }

    public static String hexToString(String hex, String encoding) throws UnsupportedEncodingException {
        return hex == null ? null : new String(hexToBytes(hex), encoding);
    }

    public static byte[] hexToBytes(String hex) {
        if (hex == null) {
            return null;
        } else {
            // Each pair of hex digits becomes one byte, so an odd trailing digit is ignored and a
            // non-hex pair throws NumberFormatException. Example: "4dff" gives 77 and -1.
            int len = hex.length() / 2;
            byte[] bytes = new byte[len];

            for(int i = 0; i < len; ++i) {
                bytes[i] = (byte)Integer.parseInt(hex.substring(i * 2, (i + 1) * 2), 16);
            }

            return bytes;
        }
    }

    public static String hexToUtf8(String hex) {
        try {
            return hexToString(hex, EncodedStrings.lookup(""));
        } catch (UnsupportedEncodingException e) {
            String message = EncodedStrings.lookup("");
            throw new IllegalStateException(message);
        }
    }


}
