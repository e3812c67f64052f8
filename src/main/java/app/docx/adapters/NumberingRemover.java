package app.docx.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTNumberingImpl;

/**
 * Consumer that removes the child at the given position from a {@link CTNumberingImpl};
 * {@code index} selects the kind of child.
 */
public final class NumberingRemover implements Consumer {
	public final CTNumberingImpl target;
	public final int index;

	public NumberingRemover(CTNumberingImpl target, int index) {
		this.index = index;
		this.target = target;
	}

	@Override
	public final void accept(Object boxed) {
		// Unboxing fails on null or a non-Integer value before anything is removed.
		int position = (Integer)boxed;
		// Indices other than 0 and 1 remove a Num through the default case, so a stray index
		// deletes numbering data.
		switch (this.index) {
			case 0:
				target.removeAbstractNum(position);
			break;
			case 1:
				target.removeNumPicBullet(position);
			break;
			default:
				target.removeNum(position);
		}
	}
}
