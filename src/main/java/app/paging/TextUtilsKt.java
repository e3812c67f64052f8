/*
 * String helpers for text that may carry a "<title>" marker, plus two patterns for trailing
 * digits.
 */
package app.paging;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class TextUtilsKt {

    public static final boolean containsTitleTag(String $this$containsTitleTag) {
        Intrinsics.checkNotNullParameter($this$containsTitleTag, "<this>");
        // The match is case-sensitive, so "<TITLE>" is not found.
        return StringsKt.contains($this$containsTitleTag, "<title>", false);
    }

    public static final String removeBlankLines(String $this$removeBlankLines) {
        Intrinsics.checkNotNullParameter($this$removeBlankLines, "<this>");
        // Splits on "\n" only and keeps each line whose trimmed text is non-empty, unchanged. For
        // example, "a\n  \nb\n" splits into a, two spaces, b and an empty line, and rejoins as
        // "a\nb"; limit -1 means nothing is truncated.
        Object elements = StringsKt.split($this$removeBlankLines, new String[]{"\n"}, false, 0);
        ArrayList result = new ArrayList();
        for (Object item : (Iterable) elements) {
            String it = (String) item;
            if (StringsKt.trim((CharSequence) it).toString().length() > 0) {
                result.add(item);
            }
        }
        return CollectionsKt.joinToString(result, "\n", "", "", -1, "...", null);
    }

    public static final String extractTitle(String $this$extractTitle) {
        Intrinsics.checkNotNullParameter($this$extractTitle, "<this>");
        // Returns the text after the first "<title>", or the whole input when the marker is
        // missing: "x<title>Hi" gives "Hi".
        return StringsKt.substringAfter($this$extractTitle, "<title>", $this$extractTitle);
    }

    /**
     * Matches a run of 10 or 13 digits at the end of the input.
     */
    public static final Regex TIMESTAMP_PATTERN = new Regex("(\\d{10}$)|(\\d{13}$)");
    /**
     * Allows zero digits, so it matches every string, with an empty match when no digit ends it.
     */
    public static final Regex TRAILING_DIGITS_PATTERN = new Regex("\\d*$");
}
