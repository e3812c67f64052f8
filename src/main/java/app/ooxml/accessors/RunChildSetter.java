/*
 * Replaces the child at a given position of a math run (CTRImpl) through the
 * java.util.function.BiConsumer interface. A final selector picks the list, and the element is
 * cast to the schema type that list holds.
 */
package app.ooxml.accessors;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTEmpty;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTFtnEdnRef;
import org.openxmlformats.schemas.wordprocessingml.x2006.main.CTObject;

// Replaces a child element of a math run at a position; the index picks which kind.
public final class RunChildSetter implements BiConsumer {
	/**
	 * 0 footnote reference, 1 page number, 2 last rendered page break; any other value sets an
	 * object.
	 */
	public final int index;
	public final CTRImpl target;
	
	public RunChildSetter(CTRImpl target, int index) {
		this.index = index;
		this.target = target;
	}
	
	/**
	 * A wrong element type fails its cast with ClassCastException before the setter runs, so the
	 * run is left unchanged.
	 */
	@Override
	public final void accept(Object position, Object element) {
		switch (index) {
			case 0: target.setFootnoteReferenceArray((Integer)position, (CTFtnEdnRef) element); break;
			case 1: target.setPgNumArray((Integer)position, (CTEmpty) element); break;
			case 2: target.setLastRenderedPageBreakArray((Integer)position, (CTEmpty) element); break;
			default: target.setObjectArray((Integer)position, (CTObject) element); break;
		}
	}
}
