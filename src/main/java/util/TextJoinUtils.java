package util;

/**
 * Joins strings in the order given.
 */
public final class TextJoinUtils {

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
