/*
 * Named date patterns, from year-month to a full date-time with a literal T separator, each
 * exposed through pattern.
 */
package app.paging;

import factories.ComponentFactory;

public enum DateFormat2 {
    YM("yyyy-MM"),
    YMD("yyyy-MM-dd"),
    MD("MM-dd"),
    YMDHMS("yyyy-MM-dd'T'HH:mm:ss");

    private DateFormat2(String pattern) {
        this.pattern = pattern;
    }

    public final String pattern;

    public static final ComponentFactory cache = new ComponentFactory(11);
}
