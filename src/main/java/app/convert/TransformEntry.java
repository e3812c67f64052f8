/*
 * Pairs a transformer with the input and output classes it converts between, all fixed at
 * construction.
 */
package app.convert;

public final class TransformEntry {

	public final Class inputType;
	public final Class outputType;
	public final Transformer transformer;

	public TransformEntry(Class inputType, Class outputType, Transformer transformer) {
		this.inputType = inputType;
		this.outputType = outputType;
		this.transformer = transformer;
	}

}
