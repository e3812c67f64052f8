/*
 * Wraps a CTParaRPrImpl as a Function from an int position to an element of one of its property
 * arrays: either the existing element there or a newly inserted one. The final kind picks among
 * eighteen calls covering em, strike, rFonts, spacing, vanish, vertAlign, snapToGrid, specVanish
 * and shd. Each instance makes one fixed call, so a caller needing both a read and an insert on
 * the same array builds two instances on the same target.
 */
package app.docx.adapters;

public final class ParaRPrAccessor implements java.util.function.Function {
	// selects which call apply() performs on target
	public final int kind;
	public final org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl target;
	public ParaRPrAccessor(org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTParaRPrImpl target, int kind) {
		this.kind = kind;
		this.target = target;
	}
	@Override
	public final java.lang.Object apply(java.lang.Object index) {
		// Kind 17 and any value outside 0..16 insert a new shd. Example: kind 9 with index 0
		// inserts an em element at position 0 and returns it, while kind 0 with index 0 returns
		// the em element already there.
		switch (kind) {
			case 0:return target.getEmArray((int)index);
			case 1:return target.getStrikeArray((int)index);
			case 2:return target.insertNewStrike((int)index);
			case 3:return target.getRFontsArray((int)index);
			case 4:return target.insertNewRFonts((int)index);
			case 5:return target.getSpacingArray((int)index);
			case 6:return target.insertNewSpacing((int)index);
			case 7:return target.getVanishArray((int)index);
			case 8:return target.insertNewVanish((int)index);
			case 9:return target.insertNewEm((int)index);
			case 10:return target.getVertAlignArray((int)index);
			case 11:return target.insertNewVertAlign((int)index);
			case 12:return target.getSnapToGridArray((int)index);
			case 13:return target.insertNewSnapToGrid((int)index);
			case 14:return target.getSpecVanishArray((int)index);
			case 15:return target.insertNewSpecVanish((int)index);
			case 16:return target.getShdArray((int)index);
			default:return target.insertNewShd((int)index);
		}
	}
}
