/*
 * Converts between bytes and Base64 text using two alphabet tables built once in the static block.
 * Decoding comes in two forms. decodeBase64String is strict: it drops whitespace and returns null
 * on a bad length, character or padding. decodeRaw, and decodeBytes which forwards to it, first
 * strip the bytes isValidByte rejects and then decode what remains. encodeBase64 writes 4
 * characters per 3 input bytes with '=' padding and, when chunked, a CRLF after every 76
 * characters.
 */
package app.crypto;

public abstract class Base64Codec {
    /**
     * Its length also enters the output-size and separator-position arithmetic in encodeBase64.
     */
    public static final byte[] lineSeparator;
    public static byte[] decodeTable;
    public static byte[] encodeTable;

    static {
        lineSeparator = "\r\n".getBytes();
        decodeTable = new byte[255];
        encodeTable = new byte[64];

        // Every slot starts at -1, the value isValidChar and isValidByte treat as outside the
        // alphabet. The loops below then map 'A'-'Z' to 0-25, 'a'-'z' to 26-51, '0'-'9' to 52-61,
        // and '+' and '/' to 62 and 63.
        int i;
        for(i = 0; i < 255; ++i) {
            decodeTable[i] = -1;
        }

        for(i = 90; i >= 65; --i) {
            decodeTable[i] = (byte)(i - 65);
        }

        for(i = 122; i >= 97; --i) {
            decodeTable[i] = (byte)(i - 97 + 26);
        }

        for(i = 57; i >= 48; --i) {
            decodeTable[i] = (byte)(i - 48 + 52);
        }

        decodeTable[43] = 62;
        decodeTable[47] = 63;

        // encodeTable is the inverse, turning a 6-bit value 0-63 into its character code, so
        // decodeTable[encodeTable[v]] == v for every v.
        for(i = 0; i <= 25; ++i) {
            encodeTable[i] = (byte)('A' + i);
        }

        byte letterOffset = 0;

        for(i = 26; i <= 51; ++letterOffset) {
            encodeTable[i] = (byte)('a' + letterOffset);
            ++i;
        }

        int digitIndex = 52;

        for(i = 0; digitIndex <= 61; ++digitIndex) {
            encodeTable[digitIndex] = (byte)('0' + i);
            ++i;
        }

        encodeTable[62] = 43;
        encodeTable[63] = 47;
    }

    /**
     * Compacts the array in place by shifting non-whitespace characters left and returns how many
     * were kept. Slots past that count keep stale characters, and null gives 0.
     */
    public static int removeWhitespace(char[] data) {
        if (data == null) {
            return 0;
        } else {
            int newSize = 0;
            int i = 0;

            for(int len = data.length; i < len; ++i) {
                if (!isWhitespace(data[i])) {
                    data[newSize++] = data[i];
                }
            }

            return newSize;
        }
    }

    /**
     * Accepts 61, the code of '=', as well as any byte that decodeTable maps; decodeRaw uses it to
     * filter its input.
     */
    public static boolean isValidByte(byte octect) {
        if (octect == 61) {
            return true;
        } else {
            return decodeTable[octect] != -1;
        }
    }

    public static boolean isValidChar(char c) {
        // The c < 255 test keeps the lookup inside the 255-entry table.
        return c < 255 && decodeTable[c] != -1;
    }

    public static boolean isPadding(char c) {
        return c == '=';
    }

    public static boolean isWhitespace(char c) {
        return c == ' ' || c == '\r' || c == '\n' || c == '\t';
    }

    /**
     * Strict decoder. Example "TWE=": there is one quadruple, so the main loop is skipped. 'T' and
     * 'W' give d1 19 and d2 22, 'E' gives d3 4 and '=' pads, so the two-byte branch yields
     * 19<<2|22>>4 = 77 and (22&15)<<4|4>>2 = 97.
     */
    public static byte[] decodeBase64String(String base64String) {
        if (base64String == null) {
            return null;
        } else {
            char[] base64Data = base64String.toCharArray();
            int len = removeWhitespace(base64Data);
            // After whitespace removal the length must be a multiple of 4, or the result is null.
            // An empty or all-whitespace string yields an empty array.
            if (len % 4 != 0) {
                return null;
            } else {
                int numberQuadruple = len / 4;
                if (numberQuadruple == 0) {
                    return new byte[0];
                } else {
                    // Sized for full groups, (n-1)*3+3 = 3n bytes; a padded last group is copied
                    // into a shorter array instead.
                    byte[] decodedData = new byte[(numberQuadruple - 1) * 3 + 3];
                    int y = 0;
                    int encodedIndex = 0;

                    int dataIndex;
                    // Every group but the last must be four alphabet characters giving three
                    // bytes. These are d1's 6 bits with d2's top 2, then d2's low 4 with d3's top
                    // 4, then d3's low 2 with d4.
                    for(dataIndex = 0; encodedIndex < numberQuadruple - 1; ++encodedIndex) {
                        char c;
                        if (!isValidChar(c = base64Data[y++])) {
                            return null;
                        }

                        byte d1 = decodeTable[c];
                        if (!isValidChar(c = base64Data[y++])) {
                            return null;
                        }

                        byte d2 = decodeTable[c];
                        if (!isValidChar(c = base64Data[y++])) {
                            return null;
                        }

                        byte d3 = decodeTable[c];
                        if (!isValidChar(c = base64Data[y++])) {
                            return null;
                        }

                        byte d4 = decodeTable[c];
                        decodedData[dataIndex++] = (byte)(d1 << 2 | d2 >> 4);
                        decodedData[dataIndex++] = (byte)((d2 & 15) << 4 | d3 >> 2 & 15);
                        decodedData[dataIndex++] = (byte)(d3 << 6 | d4);
                    }

                    // The last group's first two characters must be alphabet characters, never
                    // padding.
                    if (!isValidChar(base64Data[y++])) {
                        return null;
                    } else if (!isValidChar(base64Data[y++])) {
                        return null;
                    } else {
                        byte d1 = decodeTable[base64Data[y - 2]];
                        byte d2 = decodeTable[base64Data[y - 1]];
                        char c = base64Data[y++];
                        char c2 = base64Data[y++];
                        if (isValidChar(c) && isValidChar(c2)) {
                            byte d3 = decodeTable[c];
                            byte d4 = decodeTable[c2];
                            decodedData[dataIndex++] = (byte)(d1 << 2 | d2 >> 4);
                            decodedData[dataIndex++] = (byte)((d2 & 15) << 4 | d3 >> 2 & 15);
                            decodedData[dataIndex++] = (byte)(d3 << 6 | d4);
                        } else if (isPadding(c) && isPadding(c2)) {
                            // Two '=' mean one byte remains, built from d1 and d2's top 2 bits.
                            // d2's low 4 bits must then be zero, or the input is rejected.
                            if ((d2 & 15) != 0) {
                                return null;
                            }

                            // The result is 3n-2 bytes: every earlier group plus this one byte.
                            byte[] tmp = new byte[numberQuadruple * 3 - 2];
                            System.arraycopy(decodedData, 0, tmp, 0, numberQuadruple * 3 - 3);
                            tmp[dataIndex++] = (byte)(d1 << 2 | d2 >> 4);
                            return tmp;
                        } else {
                            // Only a character followed by a single '=' continues past here. d3
                            // must then have its low 2 bits clear, and two bytes remain, giving
                            // 3n-1 bytes.
                            if (isPadding(c) || !isPadding(c2)) {
                                return null;
                            }

                            byte d3 = decodeTable[c];
                            if ((d3 & 3) != 0) {
                                return null;
                            }

                            byte[] tmp = new byte[numberQuadruple * 3 - 1];
                            System.arraycopy(decodedData, 0, tmp, 0, numberQuadruple * 3 - 2);
                            tmp[dataIndex++] = (byte)(d1 << 2 | d2 >> 4);
                            tmp[dataIndex++] = (byte)((d2 & 15) << 4 | d3 >> 2 & 15);
                            return tmp;
                        }

                        // Reached only when the last group had no padding.
                        return decodedData;
                    }
                }
            }
        }
    }

    /**
     * Copies the bytes isValidByte accepts, in order, into an array of exactly that count.
     */
    public static byte[] stripInvalid(byte[] base64) {
        byte[] data = new byte[base64.length];
        int actualLen = 0;

        int i;
        for(i = 0; i < base64.length; ++i) {
            if (isValidByte(base64[i])) {
                data[actualLen++] = base64[i];
            }
        }

        byte[] stripped = new byte[actualLen];
        System.arraycopy(data, 0, stripped, 0, actualLen);
        return stripped;
    }

    /**
     * Lenient decoder: unaccepted bytes are dropped rather than rejected, and no path returns
     * null.
     */
    public static byte[] decodeRaw(byte[] base64) {
        byte[] base64Data = stripInvalid(base64);
        int length = base64Data.length;
        if (length == 0) {
            return new byte[0];
        } else {
            // Trailing '=' bytes are counted off into tmp. Each group yields one byte fewer than
            // its non-padding characters, so the output size is tmp minus the group count. Example
            // "TWE=": tmp is 3 and there is one group, giving 2 bytes. Input of only '=' returns
            // an empty array.
            int numberQuadruple = base64Data.length / 4;
            int tmp = base64Data.length;

            byte[] decodedData;
            while(base64Data[tmp - 1] == 61) {
                --tmp;
                if (tmp == 0) {
                    return new byte[0];
                }
            }

            decodedData = new byte[tmp - numberQuadruple];
            int dataIndex = 0;

            for(int i = 0; i < numberQuadruple; ++i) {
                int index = i * 4;
                char c3 = (char)base64Data[index + 2];
                char c4 = (char)base64Data[index + 3];
                byte d1 = decodeTable[base64Data[index]];
                byte d2 = decodeTable[base64Data[index + 1]];
                // Padding in the third slot leaves one byte and padding in the fourth leaves two;
                // dataIndex still advances by 3 in every case.
                if ((char)((byte)c3) != 61 && (char)((byte)c4) != 61) {
                    byte d3 = decodeTable[(byte)c3];
                    byte d4 = decodeTable[(byte)c4];
                    decodedData[dataIndex] = (byte)(d1 << 2 | d2 >> 4);
                    decodedData[dataIndex + 1] = (byte)((d2 & 15) << 4 | d3 >> 2 & 15);
                    decodedData[dataIndex + 2] = (byte)(d3 << 6 | d4);
                } else if ((char)((byte)c3) == 61) {
                    decodedData[dataIndex] = (byte)(d1 << 2 | d2 >> 4);
                } else if ((char)((byte)c4) == 61) {
                    byte d3 = decodeTable[(byte)c3];
                    decodedData[dataIndex] = (byte)(d1 << 2 | d2 >> 4);
                    decodedData[dataIndex + 1] = (byte)((d2 & 15) << 4 | d3 >> 2 & 15);
                }

                dataIndex += 3;
            }

            return decodedData;
        }
    }

    /**
     * Forwards to the lenient decodeRaw.
     */
    public static byte[] decodeBytes(byte[] base64Data) {
        return decodeRaw(base64Data);
    }

    /**
     * Every 3 bytes become 4 characters, and a remainder of 1 or 2 bytes adds one padded group of
     * 4. Chunking adds one separator per started 76-character line. Example: 57 bytes give 76
     * characters on one line, so 78 bytes in all.
     */
    public static byte[] encodeBase64(byte[] binaryData, boolean isChunked) {
        int lengthDataBits = binaryData.length * 8;
        int fewerThan24bits = lengthDataBits % 24;
        int numberTriplets = lengthDataBits / 24;
        int lengthEncoded = fewerThan24bits != 0 ? (numberTriplets + 1) * 4 : numberTriplets * 4;
        int nbrLines = 0;
        if (isChunked) {
            if (lineSeparator.length == 0) {
                nbrLines = 0;
            } else {
                nbrLines = (int)Math.ceil((double)((float)lengthEncoded / 76.0F));
            }

            lengthEncoded += lineSeparator.length * nbrLines;
        }

        byte[] encodedData = new byte[lengthEncoded];
        byte k = 0;
        byte l = 0;
        byte b1 = 0;
        byte b2 = 0;
        byte b3 = 0;
        int encodedIndex = 0;
        int dataIndex = 0;
        int lineCount = 0;
        int nextSeparatorIndex = 76;

        for(int i = 0; i < numberTriplets; dataIndex += 3) {
            b1 = binaryData[dataIndex + 0];
            b2 = binaryData[dataIndex + 1];
            b3 = binaryData[dataIndex + 2];
            l = (byte)(b2 & 15);
            k = (byte)(b1 & 3);
            // Shifting a negative byte copies its sign bit in, and XOR with 192 clears those
            // copied bits so val1 is the top 6 bits, 0-63. Example: b1 = -1 gives (-1>>2)^192 =
            // 63. val2 and val3 do the same for the top 4 and top 2 bits.
            byte val1 = (b1 & -128) == 0 ? (byte)(b1 >> 2) : (byte)((b1 >> 2) ^ 192);
            byte val2 = (b2 & -128) == 0 ? (byte)(b2 >> 4) : (byte)((b2 >> 4) ^ 240);
            byte val3 = (b3 & -128) == 0 ? (byte)(b3 >> 6) : (byte)((b3 >> 6) ^ 252);
            encodedData[encodedIndex + 0] = encodeTable[val1];
            // The second character joins b1's low 2 bits (k) above b2's top 4; the third joins
            // b2's low 4 bits (l) above b3's top 2; the fourth is b3's low 6 bits.
            encodedData[encodedIndex + 1] = encodeTable[val2 | k << 4];
            encodedData[encodedIndex + 2] = encodeTable[l << 2 | val3];
            encodedData[encodedIndex + 3] = encodeTable[b3 & 63];
            encodedIndex += 4;
            // When a line reaches 76 characters a CRLF is inserted. The next break falls 76
            // characters later, counted past the separators already written, for example 76*2+2 =
            // 154 after the first.
            if (isChunked && encodedIndex == nextSeparatorIndex) {
                System.arraycopy(lineSeparator, 0, encodedData, encodedIndex, lineSeparator.length);
                ++lineCount;
                nextSeparatorIndex = 76 * (lineCount + 1) + lineSeparator.length * lineCount;
                encodedIndex += lineSeparator.length;
            }

            ++i;
        }

        // One leftover byte gives two characters and two '='; two leftover bytes give three
        // characters and one '='. The increment moves the second write to the fourth slot.
        if (fewerThan24bits == 8) {
            b1 = binaryData[dataIndex];
            k = (byte)(b1 & 3);
            byte val1 = (b1 & -128) == 0 ? (byte)(b1 >> 2) : (byte)((b1 >> 2) ^ 192);
            encodedData[encodedIndex] = encodeTable[val1];
            encodedData[encodedIndex + 1] = encodeTable[k << 4];
            encodedData[encodedIndex + 2] = 61;
            ++encodedIndex;
            encodedData[encodedIndex + 2] = 61;
        } else if (fewerThan24bits == 16) {
            b1 = binaryData[dataIndex];
            b2 = binaryData[dataIndex + 1];
            l = (byte)(b2 & 15);
            k = (byte)(b1 & 3);
            byte val1 = (b1 & -128) == 0 ? (byte)(b1 >> 2) : (byte)((b1 >> 2) ^ 192);
            byte val2 = (b2 & -128) == 0 ? (byte)(b2 >> 4) : (byte)((b2 >> 4) ^ 240);
            encodedData[encodedIndex] = encodeTable[val1];
            encodedData[encodedIndex + 1] = encodeTable[val2 | k << 4];
            encodedData[encodedIndex + 2] = encodeTable[l << 2];
            ++encodedIndex;
            encodedData[encodedIndex + 2] = 61;
        }

        // A final partial line, whose separator the loop never wrote, gets one at the very end of
        // the buffer. Example: 3 bytes encode to 4 characters plus CRLF.
        if (isChunked && lineCount < nbrLines) {
            System.arraycopy(lineSeparator, 0, encodedData, lengthEncoded - lineSeparator.length, lineSeparator.length);
        }

        return encodedData;
    }

    /**
     * The same encoding with no line separators.
     */
    public static byte[] encodeUnchunked(byte[] binaryData) {
        return encodeBase64(binaryData, false);
    }
}
