/*
 * Maps the refresh-list layout into ListBinding's views and shows a ReviewViewModel's emptyMessage
 * in emptyText. setVariable stores the model and calls invalidateAll, which sets dirty bit 0x2 and
 * requests a rebind. executeBindings then reads emptyMessage once and writes it to the text view.
 * emptyMessage is read as a plain field, so a later change to it only reaches the screen after
 * another setVariable or invalidateAll.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.belralio.box.R;
import com.belralio.box.databinding.LayoutLoadingBinding;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the review view model's emptyMessage to the empty-state text; the loading layout in slot 2
 * is wrapped by LayoutLoadingBinding only if it is present.
 */
public final class ListRefreshBinding extends ListBinding {
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.layout_loading, 2);
    VIEWS_WITH_IDS.put(R.id.app_bar, 3);
    VIEWS_WITH_IDS.put(R.id.tool_bar, 4);
    VIEWS_WITH_IDS.put(R.id.reset_button, 5);
    VIEWS_WITH_IDS.put(R.id.more_button, 6);
    VIEWS_WITH_IDS.put(R.id.swipe_refresh, 7);
    VIEWS_WITH_IDS.put(R.id.recycler_view, 8);
    VIEWS_WITH_IDS.put(R.id.null_data_layout, 9);
  }
  public long dirtyFlags = -1L;
  public final AppCompatTextView emptyText;

  public ListRefreshBinding(View view) {
    // Ten slots: slot 0 is a ConstraintLayout, slot 1 the empty-state text, and slots 2 to 9 the
    // ids mapped above.
    this(view, ViewDataBinding.mapBindings(view, 10, VIEWS_WITH_IDS));
  }
  private ListRefreshBinding(View view, Object[] os) {
    super(view, os[2] != null ? LayoutLoadingBinding.bind((View) os[2]) : null
        , (AppCompatImageButton) os[6], (ConstraintLayout) os[9], (RecyclerView) os[8]
        , (AppCompatImageButton) os[5], (SwipeRefreshLayout) os[7]);

    this.emptyText = (AppCompatTextView) os[1];
    this.emptyText.setTag(null);


    ((ConstraintLayout) os[0]).setTag(null);

    setRootTag(view);
    synchronized(this) {
      this.dirtyFlags = 0x2L;
    }
    this.requestRebind();
  }

  @Override
  public final void executeBindings() {
    // Copies and clears the flags under the lock, so a rebind requested while views are being
    // written leaves fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    app.admin.ui.ReviewViewModel viewModel = this.mViewModel;

    java.lang.String viewModelEmptyMessage = null;
    String viewModelEmptyMessage1 = null;

    // Mask 0x3 covers bit 0x2 from invalidateAll; with a null view model the text is set to null,
    // which clears it.
    if ((dirtyFlags & 0x3L) != 0) {
        if(viewModel != null) {
                viewModelEmptyMessage = viewModel.emptyMessage;
        }


                viewModelEmptyMessage1 = viewModelEmptyMessage;
    }
    if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.emptyText, viewModelEmptyMessage1);
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false without touching state; a variable of the wrong type
        // throws ClassCastException on the cast below.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.mViewModel = (app.admin.ui.ReviewViewModel) variable;
        invalidateAll();
        return true;
    }
}
