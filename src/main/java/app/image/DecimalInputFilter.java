/*
 * Limits typed text to non-negative decimals with a set number of fractional digits and an upper
 * bound. Each edit is applied to a copy of the current text. The edit is kept only if the whole
 * result matches decimalPattern and parses to at most maxValue; otherwise the inserted text is
 * dropped.
 */
package app.image;

import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;

import runtime.Intrinsics;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class DecimalInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        Intrinsics.checkNotNullParameter(source, "source");
        Intrinsics.checkNotNullParameter(dest, "dest");
        // An empty source, as in a deletion, returns "", which removes the selection without any
        // check. A source containing anything other than digits or '.' is rejected outright.
        if (!TextUtils.isEmpty(source) && !DecimalInputFilter.NON_DIGIT_PATTERN.matcher(source).find()) {
            SpannableStringBuilder builder = new SpannableStringBuilder(dest);
            // Builds the text as it would read after the edit, because the pattern is anchored and
            // has to see the whole value.
            builder.replace(dstart, dend, source, start, end);
            Matcher matcher = decimalPattern.matcher(builder);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            if (!matcher.find()) {
                int level = Defaults.NONE;
                builder.toString();
                return "";
            }
            String matchedString = matcher.group();
            Intrinsics.checkNotNullExpressionValue(matchedString, "group(...)");
            // Example: with two places, typing "5" after "3.1" gives "3.15", which matches and is
            // then checked against maxValue.
            if (Double.parseDouble(matchedString) <= maxValue) {
                return source;
            }

            return "";
        }
        return "";
    }

    public final void setDecimalPlaces(int i) {
        // Example: i = 2 accepts "0", "12." and "3.14", but not "03" or "3.145".
        Pattern compile = Pattern.compile(String.format("^(0|[1-9]\\d*)(\\.\\d{0,%s})?$", Arrays.copyOf(new Object[]{Integer.valueOf(i)}, 1)));
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        decimalPattern = compile;
    }

    /**
     * By default no fractional digits are allowed, only a trailing point such as "12.".
     */
    public Pattern decimalPattern = Pattern.compile(String.format("^(0|[1-9]\\d*)(\\.\\d{0,%s})?$", Arrays.copyOf(new Object[]{"0"}, 1)));
    /**
     * Equal to Integer.MAX_VALUE.
     */
    public double maxValue = 2147483647.0d;


    public static final Pattern NON_DIGIT_PATTERN;
    static {
        
        Pattern compile = Pattern.compile("[^0-9.]");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        NON_DIGIT_PATTERN = compile;
    }
}
