/*
 * Removes the child at a given position from one of three lists of a wrapped CTRImpl element:
 * selector 0 edits the DelText list, 1 the CommentReference list, and any other value the
 * LastRenderedPageBreak list.
 */
package app.docx.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRImpl;

public final class RRemover implements Consumer {
	public final int selector;
	public final CTRImpl target;
	public RRemover(CTRImpl target, int selector) {
		this.selector = selector;
		this.target = target;
	}
	@Override
	public final void accept(Object obj) {
		int index = (Integer) obj;
		switch(selector){
			case 0: target.removeDelText(index);return;
			case 1: target.removeCommentReference(index); return;
			default: target.removeLastRenderedPageBreak(index); return;
		}
	}
}
