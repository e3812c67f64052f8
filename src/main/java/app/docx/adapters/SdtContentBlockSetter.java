/*
 * Replaces one child element of a CTSdtContentBlockImpl at a given position, with the element kind
 * fixed by index at construction. accept takes a boxed position and the replacement value, casts
 * the value to the schema type the chosen setter expects, and writes it into the target in place.
 * Several kinds share a value type, e.g. CTRunTrackChange serves del, moveFrom, ins and moveTo. So
 * the index alone, not the value's class, decides which list is written.
 */
package app.docx.adapters;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMath;
import org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkupRange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMoveBookmark;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTP;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPerm;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTPermStart;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTProofErr;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSdtBlock;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTbl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTTrackChange;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSdtContentBlockImpl;

/**
 * BiConsumer that sets the child at the given position of a {@link CTSdtContentBlockImpl};
 * {@code index} selects the kind of child.
 */
public final class SdtContentBlockSetter implements BiConsumer {
	public final CTSdtContentBlockImpl target;
	/**
	 * 0 to 26 pick one setter each; any other value writes into the oMathPara list.
	 */
	public final int index;

	/**
	 * Arguments are stored as given; nothing is checked until accept runs.
	 */
	public SdtContentBlockSetter(CTSdtContentBlockImpl target, int index) {
		this.index = index;
		this.target = target;
	}

	@Override
	public final void accept(Object boxed, Object value) {
		// A null or non-Integer position fails here, before any cast of value or change to the
		// target.
		int i = (Integer)boxed;
		// In each branch the value is cast before the setter runs. A value of the wrong type for
		// the chosen index therefore throws ClassCastException and the target is not written.
		switch (this.index) {
			case 0:
				CTRunTrackChange delArg1 = (CTRunTrackChange)value;
				target.setDelArray(i, delArg1);
			break;
			case 1:
				CTTbl tblArg1 = (CTTbl)value;
				target.setTblArray(i, tblArg1);
			break;
			case 2:
				CTPermStart permStartArg1 = (CTPermStart)value;
				target.setPermStartArray(i, permStartArg1);
			break;
			case 3:
				// CTMarkup is also the value type for indexes 7, 13 and 24. Passing one of these
				// indexes in place of another still passes the cast but writes a different
				// customXml range-end list.
				CTMarkup customXmlMoveToRangeEndArg1 = (CTMarkup)value;
				target.setCustomXmlMoveToRangeEndArray(i, customXmlMoveToRangeEndArg1);
			break;
			case 4:
				// Indexes 4 and 11 both take CTMoveBookmark; they differ only in whether the
				// moveToRangeStart or moveFromRangeStart list is written.
				CTMoveBookmark moveToRangeStartArg1 = (CTMoveBookmark)value;
				target.setMoveToRangeStartArray(i, moveToRangeStartArg1);
			break;
			case 5:
				CTProofErr proofErrArg1 = (CTProofErr)value;
				target.setProofErrArray(i, proofErrArg1);
			break;
			case 6:
				// CTMarkupRange is shared by indexes 6, 15, 18, 19 and 20, so the cast cannot tell
				// these lists apart.
				CTMarkupRange moveToRangeEndArg1 = (CTMarkupRange)value;
				target.setMoveToRangeEndArray(i, moveToRangeEndArg1);
			break;
			case 7:
				CTMarkup customXmlDelRangeEndArg1 = (CTMarkup)value;
				target.setCustomXmlDelRangeEndArray(i, customXmlDelRangeEndArg1);
			break;
			case 8:
				CTOMath oMathArg1 = (CTOMath)value;
				target.setOMathArray(i, oMathArg1);
			break;
			case 9:
				CTBookmark bookmarkStartArg1 = (CTBookmark)value;
				target.setBookmarkStartArray(i, bookmarkStartArg1);
			break;
			case 10:
				CTP pArg1 = (CTP)value;
				target.setPArray(i, pArg1);
			break;
			case 11:
				CTMoveBookmark moveFromRangeStartArg1 = (CTMoveBookmark)value;
				target.setMoveFromRangeStartArray(i, moveFromRangeStartArg1);
			break;
			case 12:
				// CTTrackChange is shared with indexes 16, 17 and 25, each setting a different
				// customXml range-start list.
				CTTrackChange customXmlInsRangeStartArg1 = (CTTrackChange)value;
				target.setCustomXmlInsRangeStartArray(i, customXmlInsRangeStartArg1);
			break;
			case 13:
				CTMarkup customXmlInsRangeEndArg1 = (CTMarkup)value;
				target.setCustomXmlInsRangeEndArray(i, customXmlInsRangeEndArg1);
			break;
			case 14:
				CTRunTrackChange moveFromArg1 = (CTRunTrackChange)value;
				target.setMoveFromArray(i, moveFromArg1);
			break;
			case 15:
				CTMarkupRange commentRangeEndArg1 = (CTMarkupRange)value;
				target.setCommentRangeEndArray(i, commentRangeEndArg1);
			break;
			case 16:
				CTTrackChange customXmlDelRangeStartArg1 = (CTTrackChange)value;
				target.setCustomXmlDelRangeStartArray(i, customXmlDelRangeStartArg1);
			break;
			case 17:
				CTTrackChange customXmlMoveToRangeStartArg1 = (CTTrackChange)value;
				target.setCustomXmlMoveToRangeStartArray(i, customXmlMoveToRangeStartArg1);
			break;
			case 18:
				CTMarkupRange moveFromRangeEndArg1 = (CTMarkupRange)value;
				target.setMoveFromRangeEndArray(i, moveFromRangeEndArg1);
			break;
			case 19:
				CTMarkupRange bookmarkEndArg1 = (CTMarkupRange)value;
				target.setBookmarkEndArray(i, bookmarkEndArg1);
			break;
			case 20:
				CTMarkupRange commentRangeStartArg1 = (CTMarkupRange)value;
				target.setCommentRangeStartArray(i, commentRangeStartArg1);
			break;
			case 21:
				CTPerm permEndArg1 = (CTPerm)value;
				target.setPermEndArray(i, permEndArg1);
			break;
			case 22:
				CTRunTrackChange insArg1 = (CTRunTrackChange)value;
				target.setInsArray(i, insArg1);
			break;
			case 23:
				CTRunTrackChange moveToArg1 = (CTRunTrackChange)value;
				target.setMoveToArray(i, moveToArg1);
			break;
			case 24:
				CTMarkup customXmlMoveFromRangeEndArg1 = (CTMarkup)value;
				target.setCustomXmlMoveFromRangeEndArray(i, customXmlMoveFromRangeEndArg1);
			break;
			case 25:
				CTTrackChange customXmlMoveFromRangeStartArg1 = (CTTrackChange)value;
				target.setCustomXmlMoveFromRangeStartArray(i, customXmlMoveFromRangeStartArg1);
			break;
			case 26:
				CTSdtBlock sdtArg1 = (CTSdtBlock)value;
				target.setSdtArray(i, sdtArg1);
			break;
			// Reached for 27 and any other value outside 0 to 26, e.g. -1. Here i counts only
			// oMathPara entries, so i = 1 replaces the second one whatever other children precede
			// it.
			default:
				CTOMathPara oMathParaArg1 = (CTOMathPara)value;
				target.setOMathParaArray(i, oMathParaArg1);
		}
	}
}
