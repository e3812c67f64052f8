/*
 * Adds no code of its own: every view lookup and binding step comes from
 * ItemRemindResidualQuantityBindingImpl.
 */
package com.belralio.box.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

/**
 * Data binding for the item_remind_expired_date layout: the row
 * holds the views of the residual-quantity row and binds them from the same RemindItemViewModel (cover, item title, its
 * expiry date, the days left or over, in their colour).
 */
public class ItemRemindExpiredDateBinding extends ItemRemindResidualQuantityBindingImpl {
    public ItemRemindExpiredDateBinding(@NonNull View root) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which is null unless the
        // app has set one.
        super(DataBindingUtil.getDefaultComponent(), root);
    }
}
