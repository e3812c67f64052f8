/*
 * Holds the views of a list section, with title, subtitle, header and footer texts around a
 * RecyclerView, plus an ItemViewModel field for a subclass to bind. Construction only stores the
 * given views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.viewmodel.ItemViewModel;

public abstract class BaseListHeaderBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final RecyclerView itemsList;
    public final AppCompatTextView footerText;
    public final AppCompatTextView headerText;
    public ItemViewModel mViewModel;

    public BaseListHeaderBinding(View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, RecyclerView recyclerView, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        // One observer slot is reserved, so a subclass can register a single observable through
        // this base.
        super(null, view, 1);
        this.titleText = appCompatTextView;
        this.subtitleText = appCompatTextView2;
        this.itemsList = recyclerView;
        this.footerText = appCompatTextView3;
        this.headerText = appCompatTextView4;
    }
}
