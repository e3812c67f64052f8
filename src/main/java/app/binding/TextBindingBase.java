/*
 * Base binding that holds five text views of an item row and the ItemViewModel they show. It only
 * stores the views passed in and leaves setItem() to subclasses, which decide how an item is
 * bound.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.viewmodel.ItemViewModel;

public abstract class TextBindingBase extends ViewDataBinding {

    public final TextView nameText;

    public final AppCompatTextView timeText;

    public final TextView contentText;

    public final TextView countText;

    public final AppCompatTextView actionText;

    /**
     * The current item; it is null until a subclass sets it.
     */
    public ItemViewModel item;

    public TextBindingBase(View view, TextView nameText, AppCompatTextView timeText, TextView contentText,
            TextView countText, AppCompatTextView actionText) {
        // The 13 is passed through to ViewDataBinding unchanged.
        super(null, view, 13);
        this.nameText = nameText;
        this.timeText = timeText;
        this.contentText = contentText;
        this.countText = countText;
        this.actionText = actionText;
    }

    /**
     * Subclasses implement how a new item is stored and when a rebind is requested.
     */
    public abstract void setItem(ItemViewModel itemViewModel);
}
