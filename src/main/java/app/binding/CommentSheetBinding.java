/*
 * Binds the comment-sheet layout's views into the fields of MainBinding, with no data expressions
 * at all. The constructor looks up fifteen view slots through VIEWS_WITH_IDS, passes twelve of
 * them to the superclass, tags the root and queues a first rebind. executeBindings then only
 * clears dirtyFlags, so hasPendingBindings turns false after that first pass. setVariable and
 * onFieldChange accept nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;
import androidx.databinding.ViewDataBinding;

public final class CommentSheetBinding extends MainBinding {
  /**
   * Maps each layout view id to its slot in the array that mapBindings returns; slot 0 holds a
   * ConstraintLayout whose tag the constructor clears.
   */
  public static final SparseIntArray VIEWS_WITH_IDS;
  static {
    VIEWS_WITH_IDS = new SparseIntArray();
    VIEWS_WITH_IDS.put(R.id.app_bar, 1);
    VIEWS_WITH_IDS.put(R.id.tool_bar, 2);
    VIEWS_WITH_IDS.put(R.id.recycler_view, 3);
    VIEWS_WITH_IDS.put(R.id.bottom_bar, 4);
    VIEWS_WITH_IDS.put(R.id.comment_edit_holder_layout, 5);
    VIEWS_WITH_IDS.put(R.id.comment_edit_holder, 6);
    VIEWS_WITH_IDS.put(R.id.comment_button, 7);
    VIEWS_WITH_IDS.put(R.id.input_layout, 8);
    VIEWS_WITH_IDS.put(R.id.tap_dismiss_view, 9);
    VIEWS_WITH_IDS.put(R.id.input_view, 10);
    VIEWS_WITH_IDS.put(R.id.send_button, 11);
    VIEWS_WITH_IDS.put(R.id.send, 12);
    VIEWS_WITH_IDS.put(R.id.input_bg, 13);
    VIEWS_WITH_IDS.put(R.id.comment_edit, 14);
  }
  /**
   * Starts as -1 so every bit reads dirty until the constructor narrows it to 0x2, the only bit
   * this class ever sets.
   */
  public long dirtyFlags = -1L;
  public CommentSheetBinding(View view) {
    this(view, ViewDataBinding.mapBindings(null, view, 15, null, VIEWS_WITH_IDS));
  }

  private CommentSheetBinding(View view, Object[] os) {
    // Each cast relies on the layout having that view type at that slot; a mismatch throws
    // ClassCastException here.
    super(view, (AppBarLayout)os[1], (ConstraintLayout)os[4], (View)os[7], (AppCompatEditText)os[14], (AppCompatEditText)os[6], (ConstraintLayout)os[8], (ConstraintLayout)os[10], (RecyclerView)os[3], (TextView)os[12], (LinearLayoutCompat)os[11], (View)os[9], (Toolbar)os[2]);
    ((ConstraintLayout)os[0]).setTag(null);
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
        return false;
    }
}
