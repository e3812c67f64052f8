/*
 * Holds typed references to a card header's views (title, date and count text, card and divider)
 * plus a public ItemViewModel field, and leaves all binding behavior to subclasses, which pass the
 * views in.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

public abstract class CardHeaderBinding extends ViewDataBinding {

    public app.viewmodel.ItemViewModel mViewModel;

    public CardHeaderBinding(android.view.View _root
        , android.widget.TextView titleText, androidx.cardview.widget.CardView card, androidx.appcompat.widget.AppCompatTextView dateText
            , androidx.appcompat.widget.AppCompatTextView countText, android.view.View divider
    ) {
        // The constructor only stores the given views and performs no null checks.
        super(null, _root, 6);
        this.titleText = titleText;
        this.card = card;
        this.dateText = dateText;
        this.countText = countText;
        this.divider = divider;
    }
    public final android.widget.TextView titleText;
    public final androidx.cardview.widget.CardView card;
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final androidx.appcompat.widget.AppCompatTextView countText;
    public final android.view.View divider;
}
