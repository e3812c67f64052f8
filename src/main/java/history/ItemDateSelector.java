/*
 * Function over history items whose result depends on the view model's current sort mode. Kind 0
 * tells whether the item has the date that mode sorts by. Any other kind returns that date, cut to
 * its first 10 characters for the creation and update timestamps. Sort mode ordinals come in pairs
 * that map to the same date field: 0-1 creation, 2-3 buy, 4-5 sell, 6-7 made, 8-9 expire, 10-11
 * open, 12-13 remind, and 14 alone for update. Any other ordinal throws
 * NoWhenBranchMatchedException. The mode is read on every call, so results follow changes to it.
 */
package history;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.model2.Item;

public final class ItemDateSelector implements Function1<Object, Object> {
    // 0: whether the item has the date the list is sorted by; otherwise: that date's day.
    public final int kind;
    public final CategoryGridViewModel viewModel;

    public ItemDateSelector(CategoryGridViewModel categoryGridViewModel, int kind) {
        this.kind = kind;
        this.viewModel = categoryGridViewModel;
    }

    @Override
    public final Object invoke(Object value) {
        // value must be an Item; anything else throws ClassCastException.
        Item itemData = (Item) value;
        switch (this.kind) {
            case 0:
                // A date counts as present only if it is neither null nor empty, so an empty
                // string gives false just like a missing date.
                switch (this.viewModel.sortMode.ordinal()) {
                    case 0:
                    case 1:
                        String createDateTime = itemData.getCreateDateTime();
                        return Boolean.valueOf(!(createDateTime == null || createDateTime.length() == 0));
                    case 2:
                    case 3:
                        String buyDate = itemData.getBuyDate();
                        return Boolean.valueOf(!(buyDate == null || buyDate.length() == 0));
                    case 4:
                    case 5:
                        String sellDate = itemData.getSellDate();
                        return Boolean.valueOf(!(sellDate == null || sellDate.length() == 0));
                    case 6:
                    case 7:
                        String madeDate = itemData.getMadeDate();
                        return Boolean.valueOf(!(madeDate == null || madeDate.length() == 0));
                    case 8:
                    case 9:
                        String expireDate = itemData.getExpireDate();
                        return Boolean.valueOf(!(expireDate == null || expireDate.length() == 0));
                    case 10:
                    case 11:
                        String openDate = itemData.getOpenDate();
                        return Boolean.valueOf(!(openDate == null || openDate.length() == 0));
                    case 12:
                    case 13:
                        String remindDate = itemData.getRemindDate();
                        return Boolean.valueOf(!(remindDate == null || remindDate.length() == 0));
                    case 14:
                        String updateDateTime = itemData.getUpdateDateTime();
                        return Boolean.valueOf(!(updateDateTime == null || updateDateTime.length() == 0));
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            default:
                // This branch expects the date to be present. A null date makes checkNotNull throw
                // NullPointerException, and kind 0 is the check that rejects both null and empty
                // values.
                switch (this.viewModel.sortMode.ordinal()) {
                    case 0:
                    case 1:
                        String createDateTime = itemData.getCreateDateTime();
                        Intrinsics.checkNotNull(createDateTime);
                        // Keeps characters 0 to 9, so a 19-character date-time string becomes its
                        // first 10 characters. A string shorter than 10 characters, empty
                        // included, throws StringIndexOutOfBoundsException.
                        String createDay = createDateTime.substring(0, 10);
                        Intrinsics.checkNotNullExpressionValue(createDay, "substring(...)");
                        return createDay;
                    case 2:
                    case 3:
                        String buyDate = itemData.getBuyDate();
                        Intrinsics.checkNotNull(buyDate);
                        // Buy, sell, made, expire, open and remind dates are returned whole,
                        // without cutting.
                        return buyDate;
                    case 4:
                    case 5:
                        String sellDate = itemData.getSellDate();
                        Intrinsics.checkNotNull(sellDate);
                        return sellDate;
                    case 6:
                    case 7:
                        String madeDate = itemData.getMadeDate();
                        Intrinsics.checkNotNull(madeDate);
                        return madeDate;
                    case 8:
                    case 9:
                        String expireDate = itemData.getExpireDate();
                        Intrinsics.checkNotNull(expireDate);
                        return expireDate;
                    case 10:
                    case 11:
                        String openDate = itemData.getOpenDate();
                        Intrinsics.checkNotNull(openDate);
                        return openDate;
                    case 12:
                    case 13:
                        String remindDate = itemData.getRemindDate();
                        Intrinsics.checkNotNull(remindDate);
                        return remindDate;
                    case 14:
                        String updateDateTime = itemData.getUpdateDateTime();
                        Intrinsics.checkNotNull(updateDateTime);
                        // The update timestamp is cut the same way as the creation one, keeping
                        // its first 10 characters.
                        String updateDay = updateDateTime.substring(0, 10);
                        Intrinsics.checkNotNullExpressionValue(updateDay, "substring(...)");
                        return updateDay;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
        }
    }
}
