/*
 * Turns one form-field data element into a Function of position over one of its child lists,
 * chosen by the selector fixed at construction. Each call of apply either fetches the existing
 * child at pos or inserts a new child there and returns it, so the selector also decides whether a
 * call changes the target.
 */
package app.docx.adapters;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTFFDataImpl;

public final class FfDataElementFunction
implements
    Function<Integer,Object>
{
    // Picks which accessor of the target is invoked.
    public final int selector;
    public final CTFFDataImpl target;

    public FfDataElementFunction(
        final CTFFDataImpl ctffData,
        final int index
    ) {
        super();
        selector = index;
        target = ctffData;
    }

    @Override
    public final Object apply(
        final Integer pos
    ) {
        // The pos argument is unboxed on each call, so a null pos throws NullPointerException
        // before any accessor runs; index range checks are left to the target.
        return switch ( selector ) {
            // Reading and inserting for the same child are not always adjacent: names are read
            // with 0 but inserted with 9.
            case 0 -> target.getNameArray( pos );
            case 1 -> target.getTabIndexArray( pos );
            case 2 -> target.insertNewTabIndex( pos );
            case 3 -> target.getLabelArray( pos );
            case 4 -> target.insertNewLabel( pos );
            case 5 -> target.getEnabledArray( pos );
            case 6 -> target.insertNewEnabled( pos );
            case 7 -> target.getCheckBoxArray( pos );
            case 8 -> target.insertNewCheckBox( pos );
            case 9 -> target.insertNewName( pos );
            case 10 -> target.getDdListArray( pos );
            case 11 -> target.insertNewDdList( pos );
            case 12 -> target.getStatusTextArray( pos );
            case 13 -> target.insertNewStatusText( pos );
            case 14 -> target.getExitMacroArray( pos );
            case 15 -> target.insertNewExitMacro( pos );
            case 16 -> target.getTextInputArray( pos );
            case 17 -> target.insertNewTextInput( pos );
            case 18 -> target.getEntryMacroArray( pos );
            case 19 -> target.insertNewEntryMacro( pos );
            case 20 -> target.getHelpTextArray( pos );
            case 21 -> target.insertNewHelpText( pos );
            case 22 -> target.getCalcOnExitArray( pos );
            // Selector 24 and any value outside 0 to 23, negatives included, insert a calc-on-exit
            // child.
            default -> target.insertNewCalcOnExit( pos );
        };
    }
}
