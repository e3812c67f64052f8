/*
 * Binds the search-tab layout's recycler view, search field, tab layout and toolbar into
 * TabBinding, with no data expressions. After construction it holds dirty bit 0x2 until the first
 * executeBindings, which only clears it. setVariable and onFieldChange accept nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.belralio.box.R;
import androidx.databinding.ViewDataBinding;

public final class SearchTabsBinding extends TabBinding {
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.app_bar, 1);
    VIEWS_WITH_IDS.put(R.id.tool_bar, 2);
    VIEWS_WITH_IDS.put(R.id.search_bar, 3);
    VIEWS_WITH_IDS.put(R.id.tab_layout, 4);
    VIEWS_WITH_IDS.put(R.id.recycler_view, 5);
  }
  public long dirtyFlags = -1L;
  public SearchTabsBinding(View view) {
    // Six slots: a LinearLayoutCompat at 0 and the five mapped ids at 1 to 5.
    this(view, ViewDataBinding.mapBindings(null, view, 6, null, VIEWS_WITH_IDS));
  }

  private SearchTabsBinding(View view, Object[] os) {
    super(view, (RecyclerView)os[5], (AppCompatEditText)os[3], (TabLayout)os[4], (Toolbar)os[2]);
    ((LinearLayoutCompat)os[0]).setTag(null);
    setRootTag(view);
    synchronized(this) {
      this.dirtyFlags = 0x2L;
    }
    this.requestRebind();
  }
  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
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
    // Returns false, so no observed change ever schedules a rebind.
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
        // Returns false for every id, so binding a variable to this layout has no effect.
        return false;
    }
}
