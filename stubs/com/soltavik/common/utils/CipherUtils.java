// Stand-in for the string cipher of the maker's common library (com.soltavik.common), which is not
// published. The cipher hid the app's own strings; this stand-in passes text through unchanged, so
// what it stores reads back as written.
package com.soltavik.common.utils;

public class CipherUtils {

    public static String crypt(String text, String key) {
        return text;
    }

    public static String encrypt(String text, String key) {
        return text;
    }

    public static String decrypt(String text, String key) {
        return text;
    }

    public static String encode(String text, String key) {
        return text;
    }

    public static String decode(String text, String key) {
        return text;
    }
}
