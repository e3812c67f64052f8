/*
 * Binds an edit screen layout to a TagListViewModel. The constructor maps the layout's views into
 * an array, hands the close button, edit text, recycler view, save button and toolbar to the
 * superclass, and schedules a first pass. executeBindings then titles the toolbar from the model's
 * tag type, while setVariable and invalidateAll mark the binding dirty and request another pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;
import com.belralio.box.datasources.local.BoxSettings;
import com.belralio.box.extensions.Context_ExtensionKt;
import app.viewmodel.TagListViewModel;

public final class EditScreenBinding extends InputScreenBinding {
  /**
   * Slots in the array that mapBindings fills, keyed by view id; slots 0 and 1 are absent here,
   * yet the constructor reads them as the root layout and the toolbar.
   */
  public static final SparseIntArray viewIdIndex;

  public long dirtyBits = -1L;

  static {
    viewIdIndex=new SparseIntArray();
    viewIdIndex.put(R.id.app_bar, 2);
    viewIdIndex.put(R.id.close_button, 3);
    viewIdIndex.put(R.id.edit_text, 4);
    viewIdIndex.put(R.id.save_button, 5);
    viewIdIndex.put(R.id.recycler_view, 6);
  }

  public EditScreenBinding(View parent) {
    // 7 is the array length: one past the highest slot, 6.
    this(parent, mapBindings(null, parent, 7, null, viewIdIndex));
  }

  // views are mapped once and handed to the constructor that initializes the fields
  private EditScreenBinding(View parent, Object[] bindings) {
    super(parent, (AppCompatImageButton)bindings[3], (AppCompatEditText)bindings[4], (RecyclerView)bindings[6], (AppCompatButton)bindings[5], (Toolbar)bindings[1]);
    // checks the view type of the layout's app bar
    AppBarLayout appBar=(AppBarLayout)bindings[2];
    ((LinearLayoutCompat)bindings[0]).setTag(null);
    // Clearing the lookup tags and then tagging the root links the root view back to this binding.
    this.toolbar.setTag(null);
    setRootTag(parent);
    synchronized(this) {
      // Bit 0x2 forces the first pass; mask 0x3 in executeBindings also accepts bit 0x1 for a model change.
      dirtyBits=2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(dirtyBits != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags=0L;
    synchronized(this) {
      // Copying and zeroing under the lock means a change that arrives mid-pass sets fresh bits
      // for a later pass instead of being lost.
      dirtyFlags=dirtyBits;
      dirtyBits=0L;
    }
    TagListViewModel tagListViewmodel=this.viewModel;
    String toolbarTitle = null;
    if((dirtyFlags & 0x3L) != 0L) {
      // With no model the title stays null, so the toolbar title is cleared.
      if(tagListViewmodel != null) {
        toolbarTitle=Context_ExtensionKt.getString(R.string.edit_with, BoxSettings.INSTANCE.getItemParamRename(tagListViewmodel.tagType, true));
      }
    }
    if((dirtyFlags & 0x3L) != 0L) {
      this.toolbar.setTitle(toolbarTitle);
    }
  }

  @Override
  public final boolean onFieldChange(int index, Object observer, int fieldId) {
    return false;
  }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyBits = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        this.viewModel = (app.viewmodel.TagListViewModel) variable;
        invalidateAll();
        return true;
    }
}
