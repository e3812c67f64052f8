/*
 * Reads or inserts formula entries of a conditional-formatting rule bean by zero-based index;
 * selector 0 returns the text as a String, 1 the same entry as an STFormula.
 */
package app.spreadsheet;

import java.util.function.Function;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;

public final class CfRuleFormulaAdapter implements Function<Integer, Object> {
    public final int selector;
    public final CTCfRuleImpl target;

    public CfRuleFormulaAdapter(final CTCfRuleImpl target, final int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public Object apply(final Integer index) {
        switch (this.selector) {
            case 0:
                return this.target.getFormulaArray(index);
            case 1:
                return this.target.xgetFormulaArray(index);
            // Any other selector inserts a new empty formula at index and returns it.
            default:
                return this.target.insertNewFormula(index);
        }
    }
}
