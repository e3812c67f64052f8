/*
 * Wraps a CTRPrImpl so that a plain Consumer call removes the element at a given position from one
 * of thirty run-property arrays, with the array fixed by kind at construction. Nothing is
 * returned, and the target is changed in place. Removing one element moves the later elements of
 * that array down one position. Example: calling accept(0) twice with kind 15 removes the first
 * two b elements.
 */
package app.docx.adapters;

public final class RPrRemover implements java.util.function.Consumer {
	// selects which remove call accept() performs on target
	public final int kind;
	/**
	 * The run properties every call removes from; a null target makes each accept() throw
	 * NullPointerException.
	 */
	public final org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl target;
	public RPrRemover(org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTRPrImpl target, int kind) {
		this.kind = kind;
		this.target = target;
	}
	@Override
	public final void accept(java.lang.Object index) {
		// Kind 29 and any value outside 0..28, negatives included, remove an imprint element.
		switch (kind) {
			case 0:target.removeKern((int) index);
				break;
			case 1:target.removeSzCs((int) index);
				break;
			case 2:target.removeICs((int) index);
				break;
			case 3:target.removeCaps((int) index);
				break;
			case 4:target.removeShadow((int) index);
				break;
			case 5:target.removeHighlight((int) index);
				break;
			case 6:target.removeVertAlign((int) index);
				break;
			case 7:target.removeShd((int) index);
				break;
			case 8:target.removeOutline((int) index);
				break;
			case 9:target.removeRtl((int) index);
				break;
			case 10:target.removeEmboss((int) index);
				break;
			case 11:target.removeStrike((int) index);
				break;
			case 12:target.removeRStyle((int) index);
				break;
			case 13:target.removeBCs((int) index);
				break;
			case 14:target.removeU((int) index);
				break;
			case 15:target.removeB((int) index);
				break;
			case 16:target.removeSmallCaps((int) index);
				break;
			case 17:target.removeSz((int) index);
				break;
			case 18:target.removeColor((int) index);
				break;
			case 19:target.removeEffect((int) index);
				break;
			case 20:target.removeCs((int) index);
				break;
			case 21:target.removeEastAsianLayout((int) index);
				break;
			case 22:target.removeWebHidden((int) index);
				break;
			case 23:target.removeSnapToGrid((int) index);
				break;
			case 24:target.removeW((int) index);
				break;
			case 25:target.removeFitText((int) index);
				break;
			case 26:target.removeOMath((int) index);
				break;
			case 27:target.removeEm((int) index);
				break;
			case 28:target.removeNoProof((int) index);
				break;
			default:target.removeImprint((int) index);
		}
	}
}
