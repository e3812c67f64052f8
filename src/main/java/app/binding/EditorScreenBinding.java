/*
 * Holds the views of an editor screen as public final fields, along with a settable viewModel, for
 * a layout-specific subclass to fill in. The screen has a list, a toolbar and text inputs. The
 * constructor only stores each argument in its field. It reads no data and binds nothing; that
 * work belongs to the subclass's executeBindings.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import app.detail.CommentListViewModel;
import com.belralio.box.databinding.LayoutLoadingBinding;
import androidx.databinding.ViewDataBinding;

public abstract class EditorScreenBinding extends ViewDataBinding {
    public final AppCompatButton actionButton;
    public final AppBarLayout appBar;
    public final AppCompatImageView avatarImage;
    public final AppCompatImageButton backButton;
    public final AppCompatEditText bodyEdit;
    public final LinearLayoutCompat bottomLayout;
    public final FrameLayout contentFrame;
    public final ConstraintLayout contentLayout;
    public final TextView counterText;
    public final AppCompatButton saveButton;
    public final ConstraintLayout rootLayout;
    public final TextView headerText;
    public final AppCompatImageView closeIcon;
    public final View dividerView;
    public final AppCompatEditText titleEdit;
    public final ConstraintLayout footerLayout;
    /**
     * A binding object for an included layout rather than a View. Its own views are reached
     * through it.
     */
    public final LayoutLoadingBinding includedToolbar;
    public final AppCompatImageView infoIcon;
    public final LinearLayoutCompat infoLayout;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final TextView emptyText;
    public final LinearLayoutCompat filterLayout;
    public final SwipeRefreshLayout refreshLayout;
    public final View separatorView;
    public final Toolbar toolBar;
    /**
     * Not final and not set in this class. It is null until a subclass or caller assigns it, so
     * readers must allow for null.
     */
    public CommentListViewModel viewModel;
    public final LinearLayoutCompat statusLayout;
    public final AppCompatTextView statusText;

    /**
     * Arguments come in a different order from the field declarations, and many share a type.
     * There are three ConstraintLayouts, three AppCompatImageViews, three TextViews, four
     * LinearLayoutCompats, two AppCompatEditTexts, two AppCompatButtons and two plain Views. A
     * swapped argument therefore compiles and silently points a field at the wrong view.
     */
    public EditorScreenBinding(View view, ConstraintLayout rootLayout, TextView headerText,
            AppCompatImageView closeIcon, LinearLayoutCompat bottomLayout,
            View dividerView, AppCompatEditText titleEdit, AppCompatEditText bodyEdit,
            AppCompatButton saveButton, FrameLayout contentFrame, AppBarLayout appBar,
            ConstraintLayout contentLayout, ConstraintLayout footerLayout,
            LayoutLoadingBinding includedToolbar, TextView counterText, AppCompatImageView infoIcon,
            LinearLayoutCompat infoLayout, ProgressBar progressBar,
            AppCompatImageButton backButton, RecyclerView recyclerView, TextView emptyText,
            LinearLayoutCompat filterLayout, SwipeRefreshLayout refreshLayout,
            View separatorView, Toolbar toolBar, AppCompatButton actionButton,
            AppCompatImageView avatarImage, LinearLayoutCompat statusLayout,
            AppCompatTextView statusText) {
        // The 2 passed up matches the count of local observed fields that ViewDataBinding tracks for this
        // layout.
        super(null, view, 2);
        // Each field is assigned once with no null check. A null argument leaves that field null
        // for the life of the binding.
        this.rootLayout = rootLayout;
        this.headerText = headerText;
        this.closeIcon = closeIcon;
        this.bottomLayout = bottomLayout;
        this.dividerView = dividerView;
        this.titleEdit = titleEdit;
        this.bodyEdit = bodyEdit;
        this.saveButton = saveButton;
        this.contentFrame = contentFrame;
        this.appBar = appBar;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.includedToolbar = includedToolbar;
        this.counterText = counterText;
        this.infoIcon = infoIcon;
        this.infoLayout = infoLayout;
        this.progressBar = progressBar;
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.filterLayout = filterLayout;
        this.refreshLayout = refreshLayout;
        this.separatorView = separatorView;
        this.toolBar = toolBar;
        this.actionButton = actionButton;
        this.avatarImage = avatarImage;
        this.statusLayout = statusLayout;
        this.statusText = statusText;
    }
}
