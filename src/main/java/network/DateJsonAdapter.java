/*
 * Moshi adapter that converts java.util.Date to and from strings using an ordered list of
 * DateFormat2 patterns. Reading tries each pattern until one parses. It yields null for a JSON
 * null, empty text, a token it cannot read, or no match. Writing uses the first pattern
 * DateFormatter accepts.
 */
package network;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;

import app.paging.DateFormat2;

import formatters.DateFormatter;

import ha.h_2;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import u9.o;

public final class DateJsonAdapter extends JsonAdapter {
    /**
     * Shared factory that ApiClient registers with Moshi, so that Date values use this adapter.
     */
    public static final DateAdapterFactory FACTORY = new DateAdapterFactory();
    public final List patterns;

    public DateJsonAdapter() {
        // Pattern order matters when parsing. SimpleDateFormat.parse accepts a match at the start
        // of the text and ignores trailing characters. So the longer date-time pattern must come
        // before the date-only one, or a full timestamp would be read as a date with no time.
        this.patterns = o.E(new DateFormat2[]{DateFormat2.YMDHMS, DateFormat2.YMD, DateFormat2.YMDHMS});
    }

    // Tries each pattern in turn; returns null when the value is empty or matches none of them.
    @Override
    public final Object fromJson(JsonReader jsonReader) {
        h_2.f(jsonReader, "reader");
        Date date = null;
        String text;
        try {
            if (jsonReader.peek() == JsonReader.Token.NULL) {
                // nextNull consumes the null token and returns null.
                return jsonReader.nextNull();
            }
            text = jsonReader.nextString();
            h_2.e(text, "nextString(...)");
            if (text.length() == 0) {
                return null;
            }
        } catch (Exception e) {
            try {
                // If reading fails, for example on an object that nextString rejects, the value is
                // skipped so the reader moves on past it. A failure while skipping is ignored as
                // well.
                jsonReader.skipValue();
            } catch (Exception ignored) {
            }
            return date;
        }
        for (DateFormat2 dateFormat2 : (List<DateFormat2>) this.patterns) {
            h_2.f(dateFormat2, "pattern");
            String pattern = dateFormat2.pattern;
            DateFormat format = null;
            try {
                // A new SimpleDateFormat is made for each attempt. A pattern it rejects counts as
                // no match, not as an error.
                format = new SimpleDateFormat(pattern);
            } catch (IllegalArgumentException e) {
            }
            Date parsed;
            if (format != null) {
                try {
                    parsed = format.parse(text);
                } catch (ParseException e) {
                    parsed = null;
                }
            } else {
                parsed = null;
            }
            if (parsed != null) {
                date = parsed;
                break;
            }
        }
        return date;
    }

    @Override
    public final void toJson(JsonWriter jsonWriter, Object value) {
        Date date = (Date) value;
        h_2.f(jsonWriter, "writer");
        if (date != null) {
            Iterator it = this.patterns.iterator();
            while (it.hasNext()) {
                // Writes with the first pattern for which DateFormatter.format returns a non-null
                // string.
                String format = DateFormatter.format(date, (DateFormat2) it.next());
                if (format != null) {
                    jsonWriter.value(format);
                    return;
                }
            }
        }
        // A null date, or one no pattern formats, is written as a JSON null.
        jsonWriter.nullValue();
    }
}
