/*
 * Turns a billing response code into "code:text" by indexing a fixed table.
 */
package billing;

/**
 * 响应码描述
 */
public class ResponseCodes {
    private static final String[] DESCRIPTIONS = {
            "OK", "User Canceled", "Service Unavailable", "Billing Unavailable", "Item unavailable",
            "Developer Error", "Error", "Item Already Owned", "Item not owned"};

    public static String getResponseDescription(int code) {
        // Only 0 to 8 are in the table: 3 gives "3:Billing Unavailable", 9 gives "9:Unknown".
        if (code >= 0 && code < DESCRIPTIONS.length) {
            return code + ":" + DESCRIPTIONS[code];
        }
        return code + ":Unknown";
    }
}
