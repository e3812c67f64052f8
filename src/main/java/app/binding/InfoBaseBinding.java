/*
 * Abstract base holding the count, price, status, title and subtitle views plus an ItemViewModel
 * for subclasses to bind. The 13 passed to ViewDataBinding reserves that many observable slots,
 * with no binding component.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.viewmodel.ItemViewModel;

public abstract class InfoBaseBinding extends ViewDataBinding {

    public final TextView countText;
    public final AppCompatTextView priceText;
    public final TextView statusText;

    public ItemViewModel mViewModel;

    public final TextView titleText;
    public final AppCompatTextView subtitleText;

    public InfoBaseBinding(View root, TextView countText, AppCompatTextView priceText, TextView statusText,
            TextView titleText, AppCompatTextView subtitleText) {
        super(null, root, 13);
        this.countText = countText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
