package app.docx.adapters;

import java.util.function.Consumer;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTCustomXmlRunImpl;

/**
 * Consumer that removes the child at the given position from a {@link CTCustomXmlRunImpl};
 * {@code index} selects the kind of child.
 */
public final class CustomXmlRunRemover implements Consumer {
	public final CTCustomXmlRunImpl target;
	public final int index;

	public CustomXmlRunRemover(CTCustomXmlRunImpl target, int index) {
		this.index = index;
		this.target = target;
	}

	@Override
	public final void accept(Object boxed) {
		// Unboxing fails on null or a non-Integer value before anything is removed.
		int position = (Integer)boxed;
		// Indices outside 0 to 2 remove a MoveToRangeStart through the default case; position must
		// name an existing child of the chosen kind.
		switch (this.index) {
			case 0:
				target.removeSubDoc(position);
			break;
			case 1:
				target.removeMoveFromRangeEnd(position);
			break;
			case 2:
				target.removeOMathPara(position);
			break;
			default:
				target.removeMoveToRangeStart(position);
		}
	}
}
