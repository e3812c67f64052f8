/*
 * Turns an integer position into an endnote of the wrapped CTEndnotesImpl element: selector 0
 * reads the endnote already at that position, and any other selector inserts a new empty endnote
 * there and returns it.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTEndnotesImpl;

public final class EndnotesElementFunction implements Function {
	public final int selector;
	public final CTEndnotesImpl target;
	public EndnotesElementFunction(CTEndnotesImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	@Override
	public final Object apply(Object obj) {
		int index = (Integer) obj;
		switch(selector){
			case 0: return target.getEndnoteArray(index);
			default: return target.insertNewEndnote(index);
		}
	}
}
