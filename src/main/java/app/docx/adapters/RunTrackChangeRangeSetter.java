/*
 * Wraps one run track-change element as a BiConsumer that replaces, at a given index, an element
 * in one of five range arrays chosen by a fixed selector. The value is cast to the type that array
 * expects before the write.
 */
package app.docx.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRunTrackChangeImpl;

public final class RunTrackChangeRangeSetter implements BiConsumer {
    // chooses which range array the call writes to
    public final int selector;
    public final CTRunTrackChangeImpl target;

    public RunTrackChangeRangeSetter(final CTRunTrackChangeImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void accept(final Object i, final Object v) {
        final int idx = (int) i;
        // Selectors 0 to 2 take markup ranges and 3 takes a track change. Any other value, such as
        // 5 or -1, writes the customXmlMoveToRangeStart array.
        switch (selector) {
            case 0: target.setCommentRangeEndArray(idx, (CTMarkupRange) v); return;
            case 1: target.setCommentRangeStartArray(idx, (CTMarkupRange) v); return;
            case 2: target.setBookmarkEndArray(idx, (CTMarkupRange) v); return;
            case 3: target.setCustomXmlInsRangeStartArray(idx, (CTTrackChange) v); return;
            default: target.setCustomXmlMoveToRangeStartArray(idx, (CTTrackChange) v); return;
        }
    }
}
