package ui.widgets;

import v4.i;

public final class LabeledPoint extends i {

    public final String label;

    /**
     * Only the label is kept here; x and y go to the superclass unchanged.
     */
    public LabeledPoint(String label, float x, float y) {
        super(x, y);
        this.label = label;
    }

}
