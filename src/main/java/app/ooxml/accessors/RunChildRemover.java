package app.ooxml.accessors;

import java.util.function.Consumer;

import org.openxmlformats.schemas.officeDocument.x2006.math.impl.CTRImpl;

// Removes a child element of a math run at a position; the index picks which kind.
public final class RunChildRemover implements Consumer {
	/**
	 * Index 0 to 2 pick a kind; every other value removes an Object child.
	 */
	public final int index;
	public final CTRImpl target;
	
	public RunChildRemover(CTRImpl target, int index) {
		this.index = index;
		this.target = target;
	}
	
	@Override
	public final void accept(Object position) {
		// The removal shifts later children of the same kind down by one position.
		switch (index) {
			case 0: target.removePgNum((Integer)position); break;
			case 1: target.removeDelInstrText((Integer)position); break;
			case 2: target.removeLastRenderedPageBreak((Integer)position); break;
			default: target.removeObject((Integer)position); break;
		}
	}
}
