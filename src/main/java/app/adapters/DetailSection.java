/*
 * Names the eight section kinds of a detail page and holds one shared SectionFactory, created once
 * when the enum class initializes.
 */
package app.adapters;

import app.sections.SectionFactory;

public enum DetailSection {
    Images,
    Title,
    Description,
    Section,
    Cell,
    OtherImages,
    Holder,
    CellLink;

    public static final SectionFactory factory = new SectionFactory(16);

    DetailSection() {
    }
}
