/*
 * Adapts four indexed array setters of a CTHyperlinkImpl to a BiConsumer taking (index, value),
 * with the setter chosen by the final kind. Each call replaces the element at a position in one of
 * the target's arrays instead of adding a new one. Each branch first casts value to the element
 * type its setter requires.
 */
package app.docx.adapters;

public final class HyperlinkSetter implements java.util.function.BiConsumer {
	// selects which array setter accept() calls on target
	public final int kind;
	public final org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl target;
	public HyperlinkSetter(org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTHyperlinkImpl target, int kind) {
		this.kind = kind;
		this.target = target;
	}
	@Override
	public final void accept(java.lang.Object index, java.lang.Object value) {
		switch (kind) {
			case 0:
				org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup customXmlInsRangeEnd = (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTMarkup) value;
				target.setCustomXmlInsRangeEndArray((int) index, customXmlInsRangeEnd);
				break;
			case 1:
				org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField simpleField = (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTSimpleField) value;
				target.setFldSimpleArray((int) index, simpleField);
				break;
			case 2:
				org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange moveTo = (org.openxmlformats.schemas.wordprocessingml.x2006.main.CTRunTrackChange) value;
				target.setMoveToArray((int) index, moveTo);
				break;
			// Any kind other than 0, 1 or 2 sets an oMathPara element.
			default:
				org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara mathPara = (org.openxmlformats.schemas.officeDocument.x2006.math.CTOMathPara) value;
				target.setOMathParaArray((int) index, mathPara);
		}
	}
}
