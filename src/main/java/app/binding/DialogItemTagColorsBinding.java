/*
 * Concrete binding for a layout with an app bar, a toolbar, a close button and a list. It finds
 * these views once by id and hands them to its base class. It binds no variables, so dirtyFlags is
 * its only state: construction and invalidateAll set it to 1 and request a rebind, executeBindings
 * resets it to 0, and hasPendingBindings reports whether it is nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.belralio.box.R;

import androidx.databinding.ViewDataBinding;

/**
 * Layout with an app bar, toolbar, close button and list but no bound variables, so nothing is
 * ever observed.
 */
public final class DialogItemTagColorsBinding extends ToolbarRecyclerBaseBinding {
   /**
    * Maps each view id to its slot in the array that mapBindings returns. These slot numbers are
    * the indexes the private constructor casts, so the two must change together.
    */
   public static final SparseIntArray viewIdIndices = new SparseIntArray();
   /**
    * The initial -1 has every bit set; the constructor overwrites it with 1 inside its
    * synchronized block.
    */
   public long dirtyFlags = -1L;

   static {
      viewIdIndices.put(R.id.app_bar, 1);
      viewIdIndices.put(R.id.tool_bar, 2);
      viewIdIndices.put(R.id.close_button, 3);
      viewIdIndices.put(R.id.recycler_view, 4);
   }

   public DialogItemTagColorsBinding(View view) {
      // Five slots: the root frame at 0 plus the four ids registered above.
      this(view, ViewDataBinding.mapBindings(null, view, 5, null, viewIdIndices));
   }

   // Receives the mapped views so they are looked up only once.
   private DialogItemTagColorsBinding(View view, Object[] bindings) {
      super(view, (AppCompatImageButton) bindings[3], (RecyclerView) bindings[4], (Toolbar) bindings[2]);
      AppBarLayout appBar = (AppBarLayout) bindings[1];
      ((FrameLayout) bindings[0]).setTag(null);
      this.setRootTag(view);
      synchronized (this) {
         // Bit 1 only marks the first pass as pending; executeBindings just clears it.
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   /**
    * The flag is read under the same lock that writes it, so a concurrent invalidateAll is seen
    * either fully or not at all.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // No observable fields are registered, so no change can make this binding dirty.
      return false;
   }

    /**
     * Sets the same bit as construction, so a forced refresh looks exactly like the first pass,
     * and again the pass only clears the flag.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * The layout declares no variables, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
