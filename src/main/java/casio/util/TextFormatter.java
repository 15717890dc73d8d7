/*
 * Static helpers for display text: toSubscriptText styles a formula string for Android views,
 * parseJsonArray and parseJsonMap flatten JSON values into strings, and normalize and format tidy
 * plain text. The static helpers share no state, so they can be called in any order.
 */
package casio.util;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;

import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TextFormatter {
    public static SpannableStringBuilder toSubscriptText(String str) {
        SpannableStringBuilder sb = new SpannableStringBuilder();
        char[] charArr = str.toCharArray();
        int len = charArr.length;

        for (int i = 0; i < len; i++) {
            char c = charArr[i];
            // Each '=' is shown as a right arrow and falls through to the plain append.
            if (c == '=')
                c = '\u2192';

            // A digit right after a letter, ')' or ']' is lowered and shrunk to 0.75 size: in
            // "Fe2(SO4)3" the 2, 4 and 3 all become subscripts, while a digit at index 0 stays
            // plain.
            if ((i > 0 &&
                    (Character.isLetter(charArr[i-1])
                            || charArr[i-1]==')'
                            || charArr[i-1]==']')
                    &&
                    Character.isDigit(c))) {
                SpannableString subText = new SpannableString(String.valueOf(c));
                subText.setSpan(new SubscriptSpan(), 0, subText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                subText.setSpan(new RelativeSizeSpan(.75f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.append(subText);
            } else if (c=='-') {
                SpannableString subText = new SpannableString(String.valueOf(c));
                subText.setSpan(new SuperscriptSpan(), 0, subText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                subText.setSpan(new RelativeSizeSpan(.75f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.append(subText);
            } else if (c=='+' && ((i<charArr.length-1 && charArr[i+1]=='+') || (i==charArr.length-1))) {
                SpannableString subText = new SpannableString(String.valueOf(c));
                subText.setSpan(new SuperscriptSpan(), 0, subText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                subText.setSpan(new RelativeSizeSpan(.75f), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                sb.append(subText);
            } else {
                sb.append(c);
            }
        }
        return sb;
    }

    public static ArrayList<String> parseJsonArray(Object data) throws JSONException {
        ArrayList<String> arrayList = new ArrayList<>();
        // A JSONArray gives each element's toString in order, a String gives a one-item list, and
        // anything else, null included, throws JSONException.
        if (data instanceof JSONArray) {
            JSONArray arr = (JSONArray) data;
            for (int i=0; i<arr.length(); i++) {
                arrayList.add(arr.get(i).toString());
            }
        } else if (data instanceof String) {
            arrayList.add(data.toString());
        } else {
            throw new JSONException("Not an array");
        }
        return arrayList;
    }

    public static HashMap<String, String> parseJsonMap(Object data) throws JSONException {
        HashMap<String, String> map = new HashMap<>();
        // Only a JSONObject is read; any other input, null included, returns an empty map instead
        // of throwing.
        if (data instanceof JSONObject) {
            JSONObject obj = (JSONObject)data;
            Iterator<String> i = obj.keys();
            while (i.hasNext()) {
                String key = i.next();
                String value = obj.getString(key);
                map.put(key, value);
            }
        }
        return map;
    }

    protected Byte fetchByte() {
        return null;
    }

    protected UnsupportedOperationException fetchError() {
        return null;
    }

    private CloneNotSupportedException error2;

    private TypeNotPresentException error;

    private ObjectInputStream buffer;

    /**
     * Trims the text and collapses each run of white space to one space.
     */
    public static String normalize(String text) {
        // A null text throws NullPointerException at trim; an all-blank text becomes empty.
        return text.trim().replaceAll("\\s+", " ");
    }

    /**
     * Starts the text with a capital letter: "sin cos" gives "Sin cos".
     */
    public static String format(String text) {
        // Empty text is returned before charAt(0) could throw; only the first char changes, so
        // "SIN" stays "SIN".
        if (text.isEmpty()) return text;
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }
}
