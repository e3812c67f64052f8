/*
 * Turns one target and a kind, both fixed at construction, into a Comparator, so one class serves
 * many sort orders. Kind 0 forwards to a DispatchBiFunction and converts its result to an int, and
 * kind 1 forwards to MaterialButtonGroup with both values cast to buttons. Every other kind passes
 * an ItemSaveTask target and both values to a static comparison named for a sort field. The target
 * must have the type its kind expects, or compare throws ClassCastException.
 */
package app.ui.adapters;

import app.comment.DispatchBiFunction;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonGroup;
import com.belralio.box.datasources.local.BoxCategoryCache;
import com.belralio.box.datasources.local.ItemLocalDataSource;

import java.util.Comparator;

import tasks.ItemSaveTask;

public final class SortComparator implements Comparator {
    public final int kind;
    /**
     * Untyped; each compare call casts it for the current kind.
     */
    public final Object target;

    public SortComparator(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                // The result is cast to Number and truncated by intValue. A result of 2.9 compares
                // as 2, -0.5 becomes 0 and reads as equal, and a long outside the int range wraps.
                return ((Number) ((DispatchBiFunction) target).h(obj, obj2)).intValue();
            case 1:
                return MaterialButtonGroup.a((MaterialButtonGroup) target, (MaterialButton) obj, (MaterialButton) obj2);
            case 2:
                // Only kind 2 uses BoxCategoryCache; kinds 3 through 20 and the default go to
                // ItemLocalDataSource.
                return BoxCategoryCache.compareByPosition((ItemSaveTask) target, obj, obj2);
            case 3:
                return ItemLocalDataSource.compareByImages((ItemSaveTask) target, obj, obj2);
            case 4:
                return ItemLocalDataSource.compareByShop((ItemSaveTask) target, obj, obj2);
            case 5:
                return ItemLocalDataSource.compareByColor((ItemSaveTask) target, obj, obj2);
            case 6:
                return ItemLocalDataSource.compareBySize((ItemSaveTask) target, obj, obj2);
            case 7:
                return ItemLocalDataSource.compareByStatus((ItemSaveTask) target, obj, obj2);
            case 8:
                return ItemLocalDataSource.compareByCostPrice((ItemSaveTask) target, obj, obj2);
            case 9:
                return ItemLocalDataSource.compareByStyle((ItemSaveTask) target, obj, obj2);
            case 10:
                return ItemLocalDataSource.compareByCategory((ItemSaveTask) target, obj, obj2);
            case 11:
                return ItemLocalDataSource.compareByRating((ItemSaveTask) target, obj, obj2);
            case 12:
                return ItemLocalDataSource.compareByPricingMethod((ItemSaveTask) target, obj, obj2);
            case 13:
                return ItemLocalDataSource.compareByBoxName((ItemSaveTask) target, obj, obj2);
            case 14:
                return ItemLocalDataSource.compareByTradeTime((ItemSaveTask) target, obj, obj2);
            case 15:
                return ItemLocalDataSource.compareByPrice((ItemSaveTask) target, obj, obj2);
            case 16:
                return ItemLocalDataSource.compareByHeight((ItemSaveTask) target, obj, obj2);
            case 17:
                return ItemLocalDataSource.compareByCopyCount((ItemSaveTask) target, obj, obj2);
            case 18:
                return ItemLocalDataSource.compareByAddTime((ItemSaveTask) target, obj, obj2);
            case 19:
                return ItemLocalDataSource.compareByContentCategory((ItemSaveTask) target, obj, obj2);
            case 20:
                return ItemLocalDataSource.compareByCount((ItemSaveTask) target, obj, obj2);
            // Every kind from 21 upward, and any negative kind, sorts by trade price.
            default:
                return ItemLocalDataSource.compareByTradePrice((ItemSaveTask) target, obj, obj2);
        }
    }
}
