package casio.util.bytes;

/**
 * The code's string cipher for the formula image names and the storage bucket and folder. Like
 * the other cipher helpers it passes text through unchanged (no decoder is rebuilt).
 */
public class ShiftBasedInt {

    public static String oomFirst(String text) {
        return text;
    }

    public static String encode(String text) {
        return text;
    }
}
