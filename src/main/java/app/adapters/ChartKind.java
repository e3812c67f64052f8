/*
 * Enumerates eight constants, from Item to PriceLineChart, with a static MathFunction(17) FACTORY.
 */
package app.adapters;

import app.core.MathFunction;

public enum ChartKind {
    Item,
    Section,
    LineChart,
    PricePie,
    CountPie,
    HorizontalBar,
    PriceTypeSelect,
    PriceLineChart;

    public static final MathFunction FACTORY = new MathFunction(17);
}
