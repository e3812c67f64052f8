/*
 * Base binding for an info row with an icon and five text views, plus a public CommentViewModel
 * field; it declares no setter, so the field is written directly or by a subclass.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.viewmodel.CommentViewModel;

public abstract class ItemInfoBinding extends ViewDataBinding {
    public final AppCompatImageView iconView;

    public final TextView titleView;

    public final TextView subtitleView;

    public final TextView detailView;

    public final TextView valueView;

    public final TextView actionView;

    public CommentViewModel mViewModel;

    /**
     * The five text views share the TextView type, so the compiler cannot catch a swapped
     * argument; keep the order title, subtitle, detail, value, action.
     */
    public ItemInfoBinding(View _root,
            AppCompatImageView iconView, TextView titleView, TextView subtitleView,
            TextView detailView, TextView valueView, TextView actionView) {
        // The 4 is passed on to ViewDataBinding unchanged; its meaning is set by that class.
        super(null, _root, 4);
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.detailView = detailView;
        this.valueView = valueView;
        this.actionView = actionView;
    }
}
