package strings;

/** String joining for bindings. */
public final class StringUtils {
    /** first followed by second, a null first giving "null" as Java concatenation does. */
    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }
}
