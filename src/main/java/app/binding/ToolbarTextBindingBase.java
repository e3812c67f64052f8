/*
 * Holds a toolbar and two text views for a layout binding, plus a VersionViewModel field the
 * constructor leaves null; the views are stored once and the class has no binding logic of its
 * own.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import version.VersionViewModel;

public abstract class ToolbarTextBindingBase
        extends BindingBase {

    public final Toolbar toolbar;

    public final AppCompatTextView titleText;

    public final AppCompatTextView subtitleText;

    public VersionViewModel viewModel;

    public ToolbarTextBindingBase(View view, Toolbar toolbar, AppCompatTextView titleText, AppCompatTextView subtitleText) {
        super(0, view, null);
        this.toolbar = toolbar;

        this.titleText = titleText;

        this.subtitleText = subtitleText;
    }
}
