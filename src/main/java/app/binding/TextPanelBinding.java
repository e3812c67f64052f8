/*
 * Holds typed references to date, title and subtitle text views plus a public ItemStatusViewModel
 * field, and leaves the binding logic to subclasses.
 */
package app.binding;

import androidx.databinding.ViewDataBinding;

public abstract class TextPanelBinding extends ViewDataBinding {

    public app.viewmodel.ItemStatusViewModel mViewModel;

    public TextPanelBinding(android.view.View _root
        , androidx.appcompat.widget.AppCompatTextView dateView, androidx.appcompat.widget.AppCompatTextView titleView, androidx.appcompat.widget.AppCompatTextView subtitleView
    ) {
        // Stores the given views without null checks.
        super(null, _root, 5);
        this.dateView = dateView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    public final androidx.appcompat.widget.AppCompatTextView titleView;
    public final androidx.appcompat.widget.AppCompatTextView subtitleView;
    public final androidx.appcompat.widget.AppCompatTextView dateView;
}
