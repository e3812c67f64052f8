package history;

import androidx.fragment.app.c0_2;

import ha.h_2;

import items.ItemData;

/**
 * Maps an item to a value for grouping by the date the history list is sorted on.
 */
public final class ItemDateSelector implements ga.b_2 {
    // 0: whether the item has the date the list is sorted by; otherwise: that date's day.
    public final int kind;
    public final CategoryGridViewModel viewModel;

    public ItemDateSelector(CategoryGridViewModel categoryGridViewModel, int kind) {
        this.kind = kind;
        this.viewModel = categoryGridViewModel;
    }

    @Override
    public final Object m(Object value) {
        ItemData itemData = (ItemData) value;
        switch (this.kind) {
            case 0:
                // Sort mode ordinals come in pairs that read the same date field (0 and 1 read the
                // create time, 2 and 3 the buy date, and so on up to 13); 14 alone reads the
                // update time.
                switch (this.viewModel.sortMode.ordinal()) {
                    case 0:
                    case 1:
                        String createDateTime = itemData.getCreateDateTime();
                        // A null or empty string both count as no date.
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
                        // Any ordinal above 14 throws, so a new sort mode needs a case in both
                        // switches.
                        throw new c0_2(16, false);
                }
            default:
                // Meant only for items for which kind 0 returns true. A null date fails here, and
                // so does a create or update time shorter than 10 characters, which makes
                // substring(0, 10) throw.
                switch (this.viewModel.sortMode.ordinal()) {
                    case 0:
                    case 1:
                        String createDateTime = itemData.getCreateDateTime();
                        h_2.c(createDateTime);
                        // Only the first 10 characters of the create time form the key; the other
                        // date fields are used whole.
                        String createDay = createDateTime.substring(0, 10);
                        h_2.e(createDay, "substring(...)");
                        return createDay;
                    case 2:
                    case 3:
                        String buyDate = itemData.getBuyDate();
                        h_2.c(buyDate);
                        return buyDate;
                    case 4:
                    case 5:
                        String sellDate = itemData.getSellDate();
                        h_2.c(sellDate);
                        return sellDate;
                    case 6:
                    case 7:
                        String madeDate = itemData.getMadeDate();
                        h_2.c(madeDate);
                        return madeDate;
                    case 8:
                    case 9:
                        String expireDate = itemData.getExpireDate();
                        h_2.c(expireDate);
                        return expireDate;
                    case 10:
                    case 11:
                        String openDate = itemData.getOpenDate();
                        h_2.c(openDate);
                        return openDate;
                    case 12:
                    case 13:
                        String remindDate = itemData.getRemindDate();
                        h_2.c(remindDate);
                        return remindDate;
                    case 14:
                        String updateDateTime = itemData.getUpdateDateTime();
                        h_2.c(updateDateTime);
                        String updateDay = updateDateTime.substring(0, 10);
                        h_2.e(updateDay, "substring(...)");
                        return updateDay;
                    default:
                        throw new c0_2(16, false);
                }
        }
    }
}
