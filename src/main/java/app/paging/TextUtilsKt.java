package app.paging;

import app.detail.ResultMapper2;

import collections.CollectionUtil;

import java.util.ArrayList;

import lang.Intrinsics;
import lang.Regex;

import text.NumberUtils;
import text.StringUtils;

public abstract class TextUtilsKt {

    public static final boolean containsTitleTag(String $this$containsTitleTag) {
        Intrinsics.checkNotNullParameter($this$containsTitleTag, "<this>");
        return NumberUtils.contains($this$containsTitleTag, "<title>");
    }

    /**
     * Splits on newline and keeps only lines with non-whitespace content, rejoined with newline;
     * for example "a\n \nb" becomes "a\nb".
     */
    public static final String removeBlankLines(String $this$removeBlankLines) {
        Intrinsics.checkNotNullParameter($this$removeBlankLines, "<this>");
        Object elements = StringUtils.split($this$removeBlankLines, new String[]{"\n"});
        ArrayList result = new ArrayList();
        for (Object item : (Iterable) elements) {
            String it = (String) item;
            if (StringUtils.trim(it).toString().length() > 0) {
                result.add(item);
            }
        }
        return CollectionUtil.joinToString(result, "\n", null, null, new ResultMapper2(19), 30);
    }

    public static final String extractTitle(String $this$extractTitle) {
        Intrinsics.checkNotNullParameter($this$extractTitle, "<this>");
        // Text after the first title tag, closing tag included if present.
        return StringUtils.substringAfter($this$extractTitle, "<title>");
    }

    /**
     * Matches a trailing 10-digit or 13-digit run at the end of the string.
     */
    public static final Regex TIMESTAMP_PATTERN = new Regex("(\\d{10}$)|(\\d{13}$)");
    /**
     * Matches possibly empty trailing digits, so it always finds a match.
     */
    public static final Regex TRAILING_DIGITS_PATTERN = new Regex("\\d*$");
}
