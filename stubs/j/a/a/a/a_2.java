// Stand-in for the shrunk string-utility class j.a.a.a.a (a commons-lang style StringUtils) that app.crypto calls:
// a = null-safe equals, b = null-safe trim.
package j.a.a.a;

public final class a_2 {
    private a_2() {}

    public static boolean a(String first, String second) {
        return first == null ? second == null : first.equals(second);
    }

    public static String b(String value) {
        return value == null ? null : value.trim();
    }
}
