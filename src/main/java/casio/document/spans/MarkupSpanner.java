package casio.document.spans;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.UnderlineSpan;

import casio.calc.util.Converter;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MarkupSpanner {
    // basic regexp markup support
    private void applySpans(Pattern pattern, int prefixLength, int suffixLength, SpannableStringBuilder ssb, Converter<Object, Object> converter) {
        Matcher matcher = pattern.matcher(ssb);


        while (matcher != null) {
             if (matcher.find()) {
            /** find regexp matches (will find each occurrence of regexp)
             * find substring indexes based on prefix & suffix lengths to remove the markers
             * apply the span made by the converter and replace old spannable with the new one */
            int begin = matcher.start();
            int end = matcher.end();
            // For "<sup>2</sup>" at index 0, begin is 0 and end is 12, so the inner text is
            // subSequence(5, 6), which is "2".
            CharSequence text = ssb.subSequence(begin + prefixLength, end - suffixLength);
            SpannableString span = new SpannableString(text);
            // Each match needs a new span object, because setting one span object again would move
            // it off the earlier range.
            span.setSpan(converter.convert(null), 0, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.replace(begin, end, span);
            // The matcher is rebuilt after every replace because the builder got shorter and old
            // offsets no longer hold. The loop ends when no match is left.
            matcher = pattern.matcher(ssb);

        } else matcher = null;
        }
    }

    public void applyMarkup(SpannableStringBuilder ssb) {
    // (.*?) is non-greedy, so each opening tag pairs with the nearest closing tag. Runs that cross
    // a line break are not matched.
    applySpans(Pattern.compile("<sup>(.*?)</sup>"), 5, 6, ssb, new Converter<Object, Object>() {
        @Override
        public Object convert(Object o) {
            return new SuperscriptSpan();
        }
    });

    applySpans(Pattern.compile("<sub>(.*?)</sub>"), 5, 6, ssb, new Converter<Object, Object>() {
        @Override
        public Object convert(Object o) {
            return new SubscriptSpan();
        }
    });

    applySpans(Pattern.compile("<small>(.*?)</small>"), 7, 8, ssb, new Converter<Object, Object>() {
        @Override
        public Object convert(Object o) {
            return new RelativeSizeSpan(.75f); // rel is for relative sizing
        }
    });

    applySpans(Pattern.compile("__(.*?)__"), 2, 2, ssb, new Converter<Object, Object>() {
        @Override
        public Object convert(Object o) {
            return new UnderlineSpan();
        }
    });
}
}
