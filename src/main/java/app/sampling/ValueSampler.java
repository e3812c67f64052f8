/*
 * Samples a value from an array at a start index and reports selection per index.
 */
package app.sampling;

public interface ValueSampler {
    double sampleAt(double[] valueList, int startIndex);

    boolean isSelected(int index);
}
