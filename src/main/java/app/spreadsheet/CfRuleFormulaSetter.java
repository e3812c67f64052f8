/*
 * Writes formula entries of a conditional-formatting rule bean by index: selector 0 replaces the
 * text, 1 inserts new text and shifts later entries up, and any other value replaces the entry
 * with an STFormula.
 */
package app.spreadsheet;

import java.util.function.BiConsumer;

import org.openxmlformats.schemas.spreadsheetml.x2006.main.STFormula;
import org.openxmlformats.schemas.spreadsheetml.x2006.main.impl.CTCfRuleImpl;

public final class CfRuleFormulaSetter implements BiConsumer<Integer, Object> {
    public final int _selector;
    public final CTCfRuleImpl _target;

    public CfRuleFormulaSetter(final CTCfRuleImpl _target, final int _selector) {
        this._selector = _selector;
        this._target = _target;
    }

    @Override
    public void accept(final Integer index, final Object value) {
        switch (this._selector) {
            case 0: {
                this._target.setFormulaArray((int) index, (String)value);
                break;
            }
            // For example, with formulas A and B, accept(1, "C") yields A, C, B.
            case 1: {
                final String formula = (String)value;
                this._target.insertFormula((int) index, formula);
                break;
            }
            default: {
                this._target.xsetFormulaArray((int) index, (STFormula)value);
                break;
            }
        }
    }
}
