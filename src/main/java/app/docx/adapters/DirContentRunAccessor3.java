/*
 * Reads or inserts one child element of a directional content run, chosen by a fixed index given
 * at construction. Each even index 0, 2, 4 and 6 fetches the element at the given position, and
 * the odd index after it inserts a new element of the same kind at that position. apply() unboxes
 * its argument to an int and forwards it to the selected call.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTDirContentRunImpl;

public final class DirContentRunAccessor3 implements Function {
    public final CTDirContentRunImpl target;
    // selects which array accessor is called
    public final int index;

    public DirContentRunAccessor3(final CTDirContentRunImpl target, final int index) {
        this.index = index;
        this.target = target;
    }

    /**
     * The argument must be an Integer: null fails on unboxing and any other type fails the cast,
     * both before the run is touched.
     */
    @Override
    public final Object apply(final Object o) {
        switch (this.index) {
            case 0: {
                return (Object)this.target.getSmartTagArray((int)o);
            }
            case 1: {
                return (Object)this.target.insertNewSmartTag((int)o);
            }
            case 2: {
                return (Object)this.target.getOMathArray((int)o);
            }
            case 3: {
                return (Object)this.target.insertNewOMath((int)o);
            }
            case 4: {
                return (Object)this.target.getCustomXmlMoveFromRangeEndArray((int)o);
            }
            case 5: {
                return (Object)this.target.insertNewCustomXmlMoveFromRangeEnd((int)o);
            }
            case 6: {
                return (Object)this.target.getCommentRangeEndArray((int)o);
            }
            // Handles index 7 and every unmatched value, so any out-of-range index inserts a
            // CommentRangeEnd rather than failing.
            default: {
                return (Object)this.target.insertNewCommentRangeEnd((int)o);
            }
        }
    }
}
