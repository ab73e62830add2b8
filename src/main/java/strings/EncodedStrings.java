package strings;

/** The hidden-string table of app.crypto: no string is decoded here, each argument passes through unchanged. */
public final class EncodedStrings {
    private EncodedStrings() {}

    public static String lookup(String encoded) {
        return encoded;
    }
}
