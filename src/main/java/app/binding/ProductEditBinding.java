/*
 * Binds an item-editing form's views to a view model and keeps them current. The constructor finds
 * each view by its slot in a 116-entry array, passes most of them to the superclass, keeps
 * fourteen layout and label views as its own fields, and marks everything for a first full pass.
 * executeBindings takes and clears the dirty bits, then reads plain view-model fields for
 * visibility, text and slider positions, and reads 22 LiveData holders for further text. It writes
 * each value to its view only under a mask that says the value may have changed. onFieldChange
 * sets the bit for a LiveData whose value changed, and setVariable and invalidateAll set the bit
 * that forces every view to refresh.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.slider.Slider;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.belralio.box.R;

import com.belralio.box.databinding.LayoutLoadingBinding;
import viewmodel.ProductItemEditVM;

public final class ProductEditBinding extends FragmentAddItemBinding {
   /**
    * Maps view resource ids to fixed slots 80 to 115 of the array that mapBindings fills; the
    * constructor reads those slots by number, so a new id entry needs both a free slot here and a
    * matching cast in the constructor.
    */
   public static final SparseIntArray sViewIndexes;

   // bits 0-21 mark the LiveData fields registered in executeBindings
   public long dirtyFlags = -1L;

   /**
    * Second flag word, cleared together with dirtyFlags and counted by hasPendingBindings;
    * executeBindings takes its snapshot only from dirtyFlags.
    */
   public long dirtyFlags2 = -1L;

   /**
    * Views kept in this class rather than passed to the superclass; executeBindings sets only
    * their visibility, or for textView38 its text, so each is written only during a pass that
    * touches bits 22 or 23 or, for textView38, bit 7.
    */
   public final ConstraintLayout layout1;

   public final ConstraintLayout layout15;

   public final ConstraintLayout layout23;

   public final ConstraintLayout layout26;

   public final ConstraintLayout layout28;

   public final ConstraintLayout layout30;

   /**
    * Shown or hidden from vm.inputLayout32Visible; unlike the other TextInputLayout views, this
    * one is not passed to the superclass.
    */
   public final TextInputLayout inputLayout32;

   public final ConstraintLayout layout34;

   /**
    * Visibility comes from vm.relativeLayout36Visible, which is re-read only on a full view-model
    * pass.
    */
   public final RelativeLayout relativeLayout36;

   /**
    * Its text comes from the LiveData registered under local id 7, so onFieldChange with that id
    * sets 0x80 and mask 0xc00080 refreshes only this view.
    */
   public final AppCompatTextView textView38;

   public final ConstraintLayout layout57;

   public final ConstraintLayout layout59;

   /**
    * Its visibility follows vm.linearLayout62Visible; when the view model is null it becomes GONE
    * on the next full pass.
    */
   public final LinearLayoutCompat linearLayout62;

   public final ConstraintLayout layout78;

   static {
      // Filled once when the class loads and read only, so every instance shares the same
      // id-to-slot table.
      sViewIndexes = new SparseIntArray();
      // Slot 80 is the included loading layout; the constructor wraps it with
      // LayoutLoadingBinding.bind only when mapBindings found a view for it.
      sViewIndexes.put(R.id.layout_loading, 80);
      sViewIndexes.put(R.id.app_bar, 81);
      sViewIndexes.put(R.id.tool_bar, 82);
      sViewIndexes.put(R.id.bottom_layout, 83);
      sViewIndexes.put(R.id.save_button, 84);
      sViewIndexes.put(R.id.scroll_view, 85);
      sViewIndexes.put(R.id.recycler_view, 86);
      sViewIndexes.put(R.id.title_input_layout, 87);
      sViewIndexes.put(R.id.new_level_input_layout, 88);
      sViewIndexes.put(R.id.new_layout, 89);
      sViewIndexes.put(R.id.box_input_layout, 90);
      sViewIndexes.put(R.id.rate_input_layout, 91);
      sViewIndexes.put(R.id.rate_layout, 92);
      sViewIndexes.put(R.id.deposit_price_input_layout, 93);
      sViewIndexes.put(R.id.is_deposit_price_pay_switch, 94);
      sViewIndexes.put(R.id.left_price_input_layout, 95);
      sViewIndexes.put(R.id.is_left_price_pay_switch, 96);
      sViewIndexes.put(R.id.postage_price_input_layout, 97);
      sViewIndexes.put(R.id.is_postage_price_pay_switch, 98);
      sViewIndexes.put(R.id.quantity_input_layout, 99);
      sViewIndexes.put(R.id.quantity_plus_layout, 100);
      sViewIndexes.put(R.id.quantity_plus_button, 101);
      sViewIndexes.put(R.id.quantity_reduce_button, 102);
      sViewIndexes.put(R.id.buy_price_input_layout, 103);
      sViewIndexes.put(R.id.used_count_input_layout, 104);
      sViewIndexes.put(R.id.used_count_plus_layout, 105);
      sViewIndexes.put(R.id.used_count_plus_button, 106);
      sViewIndexes.put(R.id.used_count_reduce_button, 107);
      sViewIndexes.put(R.id.residual_quantity_input_layout, 108);
      sViewIndexes.put(R.id.residual_quantity_layout, 109);
      sViewIndexes.put(R.id.used_capacity_input_layout, 110);
      sViewIndexes.put(R.id.total_capacity_input_layout, 111);
      sViewIndexes.put(R.id.capacity_unit_input_layout, 112);
      sViewIndexes.put(R.id.other_image_recycler_view, 113);
      sViewIndexes.put(R.id.not_public, 114);
      sViewIndexes.put(R.id.not_public_switch, 115);
   }

   /**
    * Builds the slot array with room for indices 0 to 115; slots 80 and up come from the id table,
    * the rest are taken from positions the constructor reads directly.
    */
   public ProductEditBinding(View view) {
      this(view, BindingBase.mapBindings(view, 116, sViewIndexes));
   }

   /**
    * Each cast must match the actual view class at that slot, or construction fails with a
    * ClassCastException; the order of arguments is fixed by the superclass constructor.
    */
   private ProductEditBinding(View view, Object[] bindings) {
      // Slot 80 may be absent from the inflated layout, so the LayoutLoadingBinding is only bound when
      // that view exists; otherwise null is passed.
      super(view, (AppBarLayout) bindings[81],
            (TextInputEditText) bindings[12], (TextInputLayout) bindings[11],
            (TextInputEditText) bindings[67], (TextInputLayout) bindings[66],
            (TextInputEditText) bindings[69], (TextInputLayout) bindings[68],
            (TextInputEditText) bindings[71], (TextInputLayout) bindings[70],
            (TextInputEditText) bindings[73], (TextInputLayout) bindings[72],
            (TextInputEditText) bindings[75], (TextInputLayout) bindings[74],
            (FrameLayout) bindings[83],
            (TextInputEditText) bindings[18], (TextInputLayout) bindings[90],
            (TextInputEditText) bindings[6], (TextInputLayout) bindings[5],
            (TextInputEditText) bindings[42], (TextInputLayout) bindings[41],
            (TextInputEditText) bindings[44], (TextInputLayout) bindings[43],
            (TextInputEditText) bindings[46], (TextInputLayout) bindings[45],
            (TextInputEditText) bindings[37], (TextInputLayout) bindings[103],
            (TextInputEditText) bindings[65], (TextInputLayout) bindings[112],
            (TextInputEditText) bindings[8], (TextInputLayout) bindings[7],
            (TextInputEditText) bindings[27],
            (TextInputEditText) bindings[4], (TextInputLayout) bindings[3],
            (TextInputEditText) bindings[52], (TextInputLayout) bindings[51],
            (SwitchCompat) bindings[94], (SwitchCompat) bindings[96], (SwitchCompat) bindings[98],
            bindings[80] != null ? LayoutLoadingBinding.bind((View) bindings[80]) : null,
            (TextInputEditText) bindings[29],
            (TextInputEditText) bindings[48], (TextInputLayout) bindings[47],
            (TextInputEditText) bindings[50], (TextInputLayout) bindings[49],
            (TextInputEditText) bindings[14], (TextInputLayout) bindings[13],
            (AppCompatTextView) bindings[17], (TextInputLayout) bindings[88], (Slider) bindings[16],
            (TextInputEditText) bindings[22], (TextInputLayout) bindings[21],
            (Switch) bindings[115],
            (TextInputEditText) bindings[77], (TextInputLayout) bindings[76],
            (TextInputEditText) bindings[54], (TextInputLayout) bindings[53],
            (TextInputEditText) bindings[33], (RecyclerView) bindings[113],
            (TextInputEditText) bindings[31],
            (TextInputEditText) bindings[35],
            (AppCompatButton) bindings[101], (AppCompatButton) bindings[102],
            (AppCompatTextView) bindings[25], (TextInputLayout) bindings[91], (Slider) bindings[24],
            (ConstraintLayout) bindings[79], (RecyclerView) bindings[86],
            (TextInputEditText) bindings[56], (TextInputLayout) bindings[55],
            (AppCompatTextView) bindings[60], (TextInputLayout) bindings[108], (Slider) bindings[61],
            (AppCompatButton) bindings[84], (NestedScrollView) bindings[85],
            (TextInputEditText) bindings[40], (TextInputLayout) bindings[39],
            (TextInputEditText) bindings[10], (TextInputLayout) bindings[9],
            (TextInputEditText) bindings[20], (TextInputLayout) bindings[19],
            (TextInputEditText) bindings[2], (TextInputLayout) bindings[87],
            (Toolbar) bindings[82],
            (TextInputEditText) bindings[64], (TextInputEditText) bindings[63], (TextInputEditText) bindings[58],
            (AppCompatButton) bindings[106], (AppCompatButton) bindings[107]);
      // Views taken from slots below 80 have their tags cleared once they are held, and the root
      // at slot 0 is cleared too; the id-table views in slots 80 and above keep their tags.
      editText12.setTag(null);
      inputLayout11.setTag(null);
      editText67.setTag(null);
      inputLayout66.setTag(null);
      editText69.setTag(null);
      inputLayout68.setTag(null);
      editText71.setTag(null);
      inputLayout70.setTag(null);
      editText73.setTag(null);
      inputLayout72.setTag(null);
      editText75.setTag(null);
      inputLayout74.setTag(null);
      editText18.setTag(null);
      editText6.setTag(null);
      inputLayout5.setTag(null);
      editText42.setTag(null);
      inputLayout41.setTag(null);
      editText44.setTag(null);
      inputLayout43.setTag(null);
      editText46.setTag(null);
      inputLayout45.setTag(null);
      editText37.setTag(null);
      editText65.setTag(null);
      editText8.setTag(null);
      inputLayout7.setTag(null);
      editText27.setTag(null);
      editText4.setTag(null);
      inputLayout3.setTag(null);
      editText52.setTag(null);
      inputLayout51.setTag(null);
      editText29.setTag(null);
      editText48.setTag(null);
      inputLayout47.setTag(null);
      editText50.setTag(null);
      inputLayout49.setTag(null);
      editText14.setTag(null);
      inputLayout13.setTag(null);
      ((ConstraintLayout) bindings[0]).setTag(null);
      // Each own field is assigned before its tag is cleared, since setTag is called through the
      // field itself.
      this.layout1 = (ConstraintLayout) bindings[1];
      this.layout1.setTag(null);
      this.layout15 = (ConstraintLayout) bindings[15];
      this.layout15.setTag(null);
      this.layout23 = (ConstraintLayout) bindings[23];
      this.layout23.setTag(null);
      this.layout26 = (ConstraintLayout) bindings[26];
      this.layout26.setTag(null);
      this.layout28 = (ConstraintLayout) bindings[28];
      this.layout28.setTag(null);
      this.layout30 = (ConstraintLayout) bindings[30];
      this.layout30.setTag(null);
      this.inputLayout32 = (TextInputLayout) bindings[32];
      this.inputLayout32.setTag(null);
      this.layout34 = (ConstraintLayout) bindings[34];
      this.layout34.setTag(null);
      this.relativeLayout36 = (RelativeLayout) bindings[36];
      this.relativeLayout36.setTag(null);
      this.textView38 = (AppCompatTextView) bindings[38];
      this.textView38.setTag(null);
      this.layout57 = (ConstraintLayout) bindings[57];
      this.layout57.setTag(null);
      this.layout59 = (ConstraintLayout) bindings[59];
      this.layout59.setTag(null);
      this.linearLayout62 = (LinearLayoutCompat) bindings[62];
      this.linearLayout62.setTag(null);
      this.layout78 = (ConstraintLayout) bindings[78];
      this.layout78.setTag(null);
      textView17.setTag(null);
      slider16.setTag(null);
      editText22.setTag(null);
      inputLayout21.setTag(null);
      editText77.setTag(null);
      inputLayout76.setTag(null);
      editText54.setTag(null);
      inputLayout53.setTag(null);
      editText33.setTag(null);
      editText31.setTag(null);
      editText35.setTag(null);
      textView25.setTag(null);
      slider24.setTag(null);
      layout79.setTag(null);
      editText56.setTag(null);
      inputLayout55.setTag(null);
      textView60.setTag(null);
      slider61.setTag(null);
      editText40.setTag(null);
      inputLayout39.setTag(null);
      editText10.setTag(null);
      inputLayout9.setTag(null);
      editText20.setTag(null);
      inputLayout19.setTag(null);
      editText2.setTag(null);
      editText64.setTag(null);
      editText63.setTag(null);
      editText58.setTag(null);
      // Associates the root view with this binding before any flags are set or a rebind is
      // requested.
      setRootTag(view);
      // The field initialisers of -1 are replaced here by only bit 23 (0x800000), which every
      // guard mask in executeBindings includes, so the first pass refreshes all views; the lock
      // matches the one taken wherever the flags are read or changed.
      synchronized (this) {
         this.dirtyFlags = 8388608L;
         this.dirtyFlags2 = 0L;
      }
      // Sets the same full-pass bit again and asks for a rebind, so the views get their values
      // without the caller setting a variable first.
      invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // The flags are copied and zeroed in one locked step; a change reported by onFieldChange
      // while the views are being written sets a fresh bit and so leads to another pass instead of
      // being lost.
      long dirty;
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
         this.dirtyFlags2 = 0L;
      }
      // The view model is read once into a local so every view in this pass gets values from the
      // same instance, even if setVariable replaces it meanwhile.
      ProductItemEditVM vm = this.viewModel;
      String editText63Text = null;
      String editText2Text = null;
      String editText40Text = null;
      String editText50Text = null;
      String editText56Text = null;
      String editText52Text = null;
      String editText77Text = null;
      String editText42Text = null;
      String editText29Text = null;
      String editText33Text = null;
      String editText54Text = null;
      String editText64Text = null;
      String editText31Text = null;
      String editText27Text = null;
      String editText46Text = null;
      String editText4Text = null;
      String editText22Text = null;
      // Sliders default to 0 and visibility codes to 0 (visible), but these defaults are only
      // written to views when bits 22 or 23 are set, and in that case they are recomputed below.
      int slider16Value = 0;
      int slider24Value = 0;
      int slider61Value = 0;
      int inputLayout11Visibility = 0;
      int inputLayout72Visibility = 0;
      int inputLayout39Visibility = 0;
      int inputLayout74Visibility = 0;
      int layout28Visibility = 0;
      int layout78Visibility = 0;
      int inputLayout47Visibility = 0;
      int inputLayout43Visibility = 0;
      int layout15Visibility = 0;
      int inputLayout3Visibility = 0;
      int relativeLayout36Visibility = 0;
      int layout26Visibility = 0;
      int inputLayout49Visibility = 0;
      int inputLayout21Visibility = 0;
      int linearLayout62Visibility = 0;
      int inputLayout32Visibility = 0;
      int layout30Visibility = 0;
      int inputLayout53Visibility = 0;
      int layout59Visibility = 0;
      int inputLayout51Visibility = 0;
      int inputLayout66Visibility = 0;
      int inputLayout45Visibility = 0;
      int inputLayout7Visibility = 0;
      int inputLayout19Visibility = 0;
      int inputLayout13Visibility = 0;
      int layout1Visibility = 0;
      int inputLayout70Visibility = 0;
      int inputLayout41Visibility = 0;
      int layout57Visibility = 0;
      int layout79Visibility = 0;
      int layout23Visibility = 0;
      int inputLayout5Visibility = 0;
      int inputLayout68Visibility = 0;
      int inputLayout76Visibility = 0;
      int layout34Visibility = 0;
      int inputLayout55Visibility = 0;
      int inputLayout9Visibility = 0;
      // Values taken from LiveData stay null when the holder or the view model is null, and null
      // is then passed to setText.
      String textView17Value = null;
      String editText14Value = null;
      String editText75Value = null;
      String editText44Value = null;
      String editText48Value = null;
      String editText71Value = null;
      String textView60Value = null;
      String textView38Value = null;
      String editText18Value = null;
      String editText6Value = null;
      String editText67Value = null;
      String editText73Value = null;
      String editText20Value = null;
      String editText10Value = null;
      String editText37Value = null;
      String editText35Value = null;
      String editText12Value = null;
      String editText8Value = null;
      String editText65Value = null;
      String textView25Value = null;
      String editText69Value = null;
      String editText58Value = null;
      // Every guard mask in this method lies within bits 0 to 23 (0xffffff), so when none of them
      // is set no value is read and no view is written.
      if ((dirty & 0xffffffL) != 0L) {
         // Bits 22 and 23 (0xc00000) mean the view model as a whole must be re-read; the plain
         // fields below have no change notification of their own, so they are refreshed only when
         // one of these bits is set.
         long viewModelDirty = dirty & 0xc00000L;
         if (viewModelDirty != 0L) {
            boolean inputLayout11Visible = false;
            boolean inputLayout72Visible = false;
            boolean inputLayout39Visible = false;
            boolean inputLayout74Visible = false;
            boolean layout28Visible = false;
            boolean layout78Visible = false;
            boolean inputLayout47Visible = false;
            boolean inputLayout43Visible = false;
            boolean layout15Visible = false;
            boolean inputLayout3Visible = false;
            boolean relativeLayout36Visible = false;
            boolean layout26Visible = false;
            boolean inputLayout49Visible = false;
            boolean inputLayout21Visible = false;
            boolean linearLayout62Visible = false;
            boolean inputLayout32Visible = false;
            boolean layout30Visible = false;
            boolean inputLayout53Visible = false;
            boolean layout59Visible = false;
            boolean inputLayout51Visible = false;
            boolean inputLayout66Visible = false;
            boolean inputLayout45Visible = false;
            boolean inputLayout7Visible = false;
            boolean inputLayout19Visible = false;
            boolean inputLayout13Visible = false;
            boolean layout1Visible = false;
            boolean inputLayout70Visible = false;
            boolean inputLayout41Visible = false;
            boolean layout57Visible = false;
            boolean layout79Visible = false;
            boolean layout23Visible = false;
            boolean inputLayout5Visible = false;
            boolean inputLayout68Visible = false;
            boolean inputLayout76Visible = false;
            boolean layout34Visible = false;
            boolean inputLayout55Visible = false;
            boolean inputLayout9Visible = false;
            // With a null view model every flag stays false, so every view driven by these flags
            // becomes GONE, the texts are set to null and the three sliders go to 0.
            if (vm != null) {
               inputLayout11Visible = vm.inputLayout11Visible;
               inputLayout72Visible = vm.inputLayout72Visible;
               editText63Text = vm.editText63Text;
               editText2Text = vm.editText2Text;
               editText40Text = vm.editText40Text;
               inputLayout39Visible = vm.inputLayout39Visible;
               inputLayout74Visible = vm.inputLayout74Visible;
               layout28Visible = vm.layout28Visible;
               layout78Visible = vm.layout78Visible;
               editText50Text = vm.editText50Text;
               inputLayout47Visible = vm.inputLayout47Visible;
               editText56Text = vm.editText56Text;
               inputLayout43Visible = vm.inputLayout43Visible;
               editText52Text = vm.editText52Text;
               layout15Visible = vm.layout15Visible;
               inputLayout3Visible = vm.inputLayout3Visible;
               relativeLayout36Visible = vm.relativeLayout36Visible;
               editText77Text = vm.editText77Text;
               editText42Text = vm.editText42Text;
               layout26Visible = vm.layout26Visible;
               inputLayout49Visible = vm.inputLayout49Visible;
               inputLayout21Visible = vm.inputLayout21Visible;
               linearLayout62Visible = vm.linearLayout62Visible;
               inputLayout32Visible = vm.inputLayout32Visible;
               editText29Text = vm.editText29Text;
               layout30Visible = vm.layout30Visible;
               editText33Text = vm.editText33Text;
               inputLayout53Visible = vm.inputLayout53Visible;
               layout59Visible = vm.layout59Visible;
               inputLayout51Visible = vm.inputLayout51Visible;
               inputLayout66Visible = vm.inputLayout66Visible;
               // An int in the view model; it is widened to float when passed to Slider.setValue.
               slider16Value = vm.slider16Value;
               inputLayout45Visible = vm.inputLayout45Visible;
               inputLayout7Visible = vm.inputLayout7Visible;
               inputLayout19Visible = vm.inputLayout19Visible;
               inputLayout13Visible = vm.inputLayout13Visible;
               editText54Text = vm.editText54Text;
               editText64Text = vm.editText64Text;
               layout1Visible = vm.layout1Visible;
               inputLayout70Visible = vm.inputLayout70Visible;
               editText31Text = vm.editText31Text;
               slider24Value = vm.slider24Value;
               slider61Value = vm.slider61Value;
               editText27Text = vm.editText27Text;
               inputLayout41Visible = vm.inputLayout41Visible;
               editText46Text = vm.editText46Text;
               layout57Visible = vm.layout57Visible;
               editText4Text = vm.editText4Text;
               layout79Visible = vm.layout79Visible;
               layout23Visible = vm.layout23Visible;
               inputLayout5Visible = vm.inputLayout5Visible;
               inputLayout68Visible = vm.inputLayout68Visible;
               inputLayout76Visible = vm.inputLayout76Visible;
               layout34Visible = vm.layout34Visible;
               editText22Text = vm.editText22Text;
               inputLayout55Visible = vm.inputLayout55Visible;
               inputLayout9Visible = vm.inputLayout9Visible;
            }
            // Each branch ORs in only a bit at position 24 or higher, so bits 22 and 23 are
            // unchanged and every later 0xc00000 test gives the same result as viewModelDirty; for
            // example a true inputLayout11Visible adds bit 33 (8589934592), a false one bit 32.
            if (viewModelDirty != 0L) {
               dirty |= inputLayout11Visible ? 8589934592L : 4294967296L;
            }
            if ((dirty & 0xc00000L) != 0L) {
               dirty |= inputLayout72Visible ? 2147483648L : 1073741824L;
            }
            if ((dirty & 0xc00000L) != 0L) {
               dirty |= layout28Visible ? 36028797018963968L : 18014398509481984L;
            }
            if ((dirty & 0xc00000L) != 0L) {
               dirty |= layout78Visible ? 2305843009213693952L : 1152921504606846976L;
            }
            if ((dirty & 0xc00000L) != 0L) {
               dirty |= inputLayout47Visible ? 562949953421312L : 281474976710656L;
            }
            if ((dirty & 0xc00000L) != 0L) {
               dirty |= inputLayout43Visible ? 33554432L : 16777216L;
            }
            if ((dirty & 0xc00000L) != 0L) {
               dirty |= inputLayout3Visible ? 2199023255552L : 1099511627776L;
            }
            if ((dirty & 0xc00000L) != 0L) {
               // Long.MIN_VALUE is bit 63, the top bit; 4611686018427387904 is bit 62.
               dirty |= inputLayout21Visible ? Long.MIN_VALUE : 4611686018427387904L;
            }
            if ((dirty & 0xc00000L) != 0L) {
               dirty |= linearLayout62Visible ? 144115188075855872L : 72057594037927936L;
            }
            if ((dirty & 0xc00000L) != 0L) {
               dirty |= inputLayout53Visible ? 34359738368L : 17179869184L;
            }
            if ((dirty & 0xc00000L) != 0L) {
               dirty |= inputLayout51Visible ? 2251799813685248L : 1125899906842624L;
            }
            if ((dirty & 0xc00000L) != 0L) {
               dirty |= inputLayout45Visible ? 137438953472L : 68719476736L;
            }
            if ((dirty & 0xc00000L) != 0L) {
               dirty |= inputLayout19Visible ? 9007199254740992L : 4503599627370496L;
            }
            if ((dirty & 0xc00000L) != 0L) {
               dirty |= layout1Visible ? 134217728L : 67108864L;
            }
            if ((dirty & 0xc00000L) != 0L) {
               dirty |= inputLayout70Visible ? 576460752303423488L : 288230376151711744L;
            }
            if ((dirty & 0xc00000L) != 0L) {
               dirty |= inputLayout41Visible ? 140737488355328L : 70368744177664L;
            }
            if ((dirty & 0xc00000L) != 0L) {
               dirty |= layout57Visible ? 536870912L : 268435456L;
            }
            if ((dirty & 0xc00000L) != 0L) {
               dirty |= layout34Visible ? 8796093022208L : 4398046511104L;
            }
            if ((dirty & 0xc00000L) != 0L) {
               dirty |= inputLayout55Visible ? 549755813888L : 274877906944L;
            }
            // Same pattern as the branches above, written as one conditional expression; a true
            // inputLayout9Visible adds bit 45 (35184372088832), a false one bit 44.
            dirty = (dirty & 0xc00000L) != 0L ? dirty | (inputLayout9Visible ? 35184372088832L : 17592186044416L) : dirty;
            // 0 is View.VISIBLE, 8 is View.GONE
            inputLayout11Visibility = inputLayout11Visible ? 0 : 8;
            inputLayout72Visibility = inputLayout72Visible ? 0 : 8;
            inputLayout39Visibility = inputLayout39Visible ? 0 : 8;
            inputLayout74Visibility = inputLayout74Visible ? 0 : 8;
            layout28Visibility = layout28Visible ? 0 : 8;
            layout78Visibility = layout78Visible ? 0 : 8;
            inputLayout47Visibility = inputLayout47Visible ? 0 : 8;
            inputLayout43Visibility = inputLayout43Visible ? 0 : 8;
            layout15Visibility = layout15Visible ? 0 : 8;
            inputLayout3Visibility = inputLayout3Visible ? 0 : 8;
            relativeLayout36Visibility = relativeLayout36Visible ? 0 : 8;
            layout26Visibility = layout26Visible ? 0 : 8;
            inputLayout49Visibility = inputLayout49Visible ? 0 : 8;
            inputLayout21Visibility = inputLayout21Visible ? 0 : 8;
            linearLayout62Visibility = linearLayout62Visible ? 0 : 8;
            inputLayout32Visibility = inputLayout32Visible ? 0 : 8;
            layout30Visibility = layout30Visible ? 0 : 8;
            inputLayout53Visibility = inputLayout53Visible ? 0 : 8;
            layout59Visibility = layout59Visible ? 0 : 8;
            inputLayout51Visibility = inputLayout51Visible ? 0 : 8;
            inputLayout66Visibility = inputLayout66Visible ? 0 : 8;
            inputLayout45Visibility = inputLayout45Visible ? 0 : 8;
            inputLayout7Visibility = inputLayout7Visible ? 0 : 8;
            inputLayout19Visibility = inputLayout19Visible ? 0 : 8;
            inputLayout13Visibility = inputLayout13Visible ? 0 : 8;
            layout1Visibility = layout1Visible ? 0 : 8;
            inputLayout70Visibility = inputLayout70Visible ? 0 : 8;
            inputLayout41Visibility = inputLayout41Visible ? 0 : 8;
            layout57Visibility = layout57Visible ? 0 : 8;
            layout79Visibility = layout79Visible ? 0 : 8;
            layout23Visibility = layout23Visible ? 0 : 8;
            inputLayout5Visibility = inputLayout5Visible ? 0 : 8;
            inputLayout68Visibility = inputLayout68Visible ? 0 : 8;
            inputLayout76Visibility = inputLayout76Visible ? 0 : 8;
            layout34Visibility = layout34Visible ? 0 : 8;
            inputLayout55Visibility = inputLayout55Visible ? 0 : 8;
            inputLayout9Visibility = inputLayout9Visible ? 0 : 8;
         }
         // Each holder block follows one pattern: mask 0xc00000 plus the holder's own bit. For
         // example 0xc00001 runs when holder 0 changed or the view model was replaced, and after
         // setVariable dirty is 0x800000, so every block below runs and registers the current
         // holder again.
         if ((dirty & 0xc00001L) != 0L) {
            androidx.lifecycle.MutableLiveData data = vm != null ? vm.textView17Data : null;
            // The holder is registered under local id 0, the number onFieldChange switches on;
            // passing null when the view model or its holder is null keeps the ids matched to the
            // current view model.
            updateLiveDataRegistration(0, data);
            if (data != null) {
               // The stored value must be a String, or this cast throws a ClassCastException.
               textView17Value = (String) data.getValue();
            }
         }
         if ((dirty & 0xc00002L) != 0L) {
            androidx.lifecycle.MutableLiveData data = vm != null ? vm.editText14Data : null;
            updateLiveDataRegistration(1, data);
            if (data != null) {
               editText14Value = (String) data.getValue();
            }
         }
         if ((dirty & 0xc00004L) != 0L) {
            androidx.lifecycle.MutableLiveData data = vm != null ? vm.editText75Data : null;
            updateLiveDataRegistration(2, data);
            if (data != null) {
               editText75Value = (String) data.getValue();
            }
         }
         if ((dirty & 0xc00008L) != 0L) {
            androidx.lifecycle.MutableLiveData data = vm != null ? vm.editText44Data : null;
            updateLiveDataRegistration(3, data);
            if (data != null) {
               editText44Value = (String) data.getValue();
            }
         }
         if ((dirty & 0xc00010L) != 0L) {
            androidx.lifecycle.MutableLiveData data = vm != null ? vm.editText48Data : null;
            updateLiveDataRegistration(4, data);
            if (data != null) {
               editText48Value = (String) data.getValue();
            }
         }
         if ((dirty & 0xc00020L) != 0L) {
            androidx.lifecycle.MutableLiveData data = vm != null ? vm.editText71Data : null;
            updateLiveDataRegistration(5, data);
            if (data != null) {
               editText71Value = (String) data.getValue();
            }
         }
         if ((dirty & 0xc00040L) != 0L) {
            androidx.lifecycle.MutableLiveData data = vm != null ? vm.textView60Data : null;
            updateLiveDataRegistration(6, data);
            if (data != null) {
               textView60Value = (String) data.getValue();
            }
         }
         if ((dirty & 0xc00080L) != 0L) {
            androidx.lifecycle.MutableLiveData data = vm != null ? vm.textView38Data : null;
            updateLiveDataRegistration(7, data);
            if (data != null) {
               textView38Value = (String) data.getValue();
            }
         }
         if ((dirty & 0xc00100L) != 0L) {
            androidx.lifecycle.MutableLiveData data = vm != null ? vm.editText18Data : null;
            updateLiveDataRegistration(8, data);
            if (data != null) {
               editText18Value = (String) data.getValue();
            }
         }
         if ((dirty & 0xc00200L) != 0L) {
            androidx.lifecycle.MutableLiveData data = vm != null ? vm.editText6Data : null;
            updateLiveDataRegistration(9, data);
            if (data != null) {
               editText6Value = (String) data.getValue();
            }
         }
         if ((dirty & 0xc00400L) != 0L) {
            androidx.lifecycle.MutableLiveData data = vm != null ? vm.editText67Data : null;
            updateLiveDataRegistration(10, data);
            if (data != null) {
               editText67Value = (String) data.getValue();
            }
         }
         if ((dirty & 0xc00800L) != 0L) {
            androidx.lifecycle.MutableLiveData data = vm != null ? vm.editText73Data : null;
            updateLiveDataRegistration(11, data);
            if (data != null) {
               editText73Value = (String) data.getValue();
            }
         }
         if ((dirty & 0xc01000L) != 0L) {
            androidx.lifecycle.MutableLiveData data = vm != null ? vm.editText20Data : null;
            updateLiveDataRegistration(12, data);
            if (data != null) {
               editText20Value = (String) data.getValue();
            }
         }
         if ((dirty & 0xc02000L) != 0L) {
            androidx.lifecycle.MutableLiveData data = vm != null ? vm.editText10Data : null;
            updateLiveDataRegistration(13, data);
            if (data != null) {
               editText10Value = (String) data.getValue();
            }
         }
         if ((dirty & 0xc04000L) != 0L) {
            androidx.lifecycle.MutableLiveData data = vm != null ? vm.editText37Data : null;
            updateLiveDataRegistration(14, data);
            if (data != null) {
               editText37Value = (String) data.getValue();
            }
         }
         if ((dirty & 0xc08000L) != 0L) {
            androidx.lifecycle.MutableLiveData data = vm != null ? vm.editText35Data : null;
            updateLiveDataRegistration(15, data);
            if (data != null) {
               editText35Value = (String) data.getValue();
            }
         }
         if ((dirty & 0xc10000L) != 0L) {
            androidx.lifecycle.MutableLiveData data = vm != null ? vm.editText12Data : null;
            updateLiveDataRegistration(16, data);
            if (data != null) {
               editText12Value = (String) data.getValue();
            }
         }
         if ((dirty & 0xc20000L) != 0L) {
            androidx.lifecycle.MutableLiveData data = vm != null ? vm.editText8Data : null;
            updateLiveDataRegistration(17, data);
            if (data != null) {
               editText8Value = (String) data.getValue();
            }
         }
         if ((dirty & 0xc40000L) != 0L) {
            androidx.lifecycle.MutableLiveData data = vm != null ? vm.editText65Data : null;
            updateLiveDataRegistration(18, data);
            if (data != null) {
               editText65Value = (String) data.getValue();
            }
         }
         if ((dirty & 0xc80000L) != 0L) {
            androidx.lifecycle.MutableLiveData data = vm != null ? vm.textView25Data : null;
            updateLiveDataRegistration(19, data);
            if (data != null) {
               textView25Value = (String) data.getValue();
            }
         }
         // Holder 20 uses bit 0x100000, so its mask is 0xd00000 (0x100000 | 0xc00000).
         if ((dirty & 0xd00000L) != 0L) {
            androidx.lifecycle.MutableLiveData data = vm != null ? vm.editText69Data : null;
            updateLiveDataRegistration(20, data);
            if (data != null) {
               editText69Value = (String) data.getValue();
            }
         }
         // Holder 21 uses bit 0x200000, giving 0xe00000; this is the highest per-holder bit, just
         // below the view-model bits 22 and 23.
         if ((dirty & 0xe00000L) != 0L) {
            androidx.lifecycle.MutableLiveData data = vm != null ? vm.editText58Data : null;
            updateLiveDataRegistration(21, data);
            if (data != null) {
               editText58Value = (String) data.getValue();
            }
         }
      }
      // Holder 16 (bit 0x10000) feeds editText12, so 0xc10000 is the same mask that guarded
      // reading the value above, and the written value is always the one read in this pass.
      if ((dirty & 0xc10000L) != 0L) {
         TextViewBindingAdapter.setText(this.editText12, editText12Value);
      }
      // All values taken from plain view-model fields are written together under the same mask
      // that read them, so views driven by visibility flags or plain text are left untouched when
      // only a LiveData holder changed.
      if ((dirty & 0xc00000L) != 0L) {
         this.inputLayout11.setVisibility(inputLayout11Visibility);
         inputLayout66.setVisibility(inputLayout66Visibility);
         inputLayout68.setVisibility(inputLayout68Visibility);
         inputLayout70.setVisibility(inputLayout70Visibility);
         inputLayout72.setVisibility(inputLayout72Visibility);
         inputLayout74.setVisibility(inputLayout74Visibility);
         inputLayout5.setVisibility(inputLayout5Visibility);
         TextViewBindingAdapter.setText(editText42, editText42Text);
         inputLayout41.setVisibility(inputLayout41Visibility);
         inputLayout43.setVisibility(inputLayout43Visibility);
         TextViewBindingAdapter.setText(editText46, editText46Text);
         inputLayout45.setVisibility(inputLayout45Visibility);
         inputLayout7.setVisibility(inputLayout7Visibility);
         TextViewBindingAdapter.setText(editText27, editText27Text);
         TextViewBindingAdapter.setText(editText4, editText4Text);
         inputLayout3.setVisibility(inputLayout3Visibility);
         TextViewBindingAdapter.setText(editText52, editText52Text);
         inputLayout51.setVisibility(inputLayout51Visibility);
         TextViewBindingAdapter.setText(editText29, editText29Text);
         inputLayout47.setVisibility(inputLayout47Visibility);
         TextViewBindingAdapter.setText(editText50, editText50Text);
         inputLayout49.setVisibility(inputLayout49Visibility);
         inputLayout13.setVisibility(inputLayout13Visibility);
         layout1.setVisibility(layout1Visibility);
         layout15.setVisibility(layout15Visibility);
         layout23.setVisibility(layout23Visibility);
         layout26.setVisibility(layout26Visibility);
         layout28.setVisibility(layout28Visibility);
         layout30.setVisibility(layout30Visibility);
         inputLayout32.setVisibility(inputLayout32Visibility);
         this.layout34.setVisibility(layout34Visibility);
         relativeLayout36.setVisibility(relativeLayout36Visibility);
         this.layout57.setVisibility(layout57Visibility);
         layout59.setVisibility(layout59Visibility);
         this.linearLayout62.setVisibility(linearLayout62Visibility);
         layout78.setVisibility(layout78Visibility);
         // Called only on a full pass, so user moves of the slider are overwritten with the view
         // model's value whenever the view model is invalidated.
         slider16.setValue(slider16Value);
         TextViewBindingAdapter.setText(editText22, editText22Text);
         inputLayout21.setVisibility(inputLayout21Visibility);
         TextViewBindingAdapter.setText(this.editText77, editText77Text);
         inputLayout76.setVisibility(inputLayout76Visibility);
         TextViewBindingAdapter.setText(this.editText54, editText54Text);
         this.inputLayout53.setVisibility(inputLayout53Visibility);
         TextViewBindingAdapter.setText(this.editText33, editText33Text);
         TextViewBindingAdapter.setText(this.editText31, editText31Text);
         slider24.setValue(slider24Value);
         layout79.setVisibility(layout79Visibility);
         TextViewBindingAdapter.setText(editText56, editText56Text);
         inputLayout55.setVisibility(inputLayout55Visibility);
         slider61.setValue(slider61Value);
         TextViewBindingAdapter.setText(editText40, editText40Text);
         inputLayout39.setVisibility(inputLayout39Visibility);
         inputLayout9.setVisibility(inputLayout9Visibility);
         inputLayout19.setVisibility(inputLayout19Visibility);
         TextViewBindingAdapter.setText(editText2, editText2Text);
         TextViewBindingAdapter.setText(editText64, editText64Text);
         TextViewBindingAdapter.setText(editText63, editText63Text);
      }
      // From here each LiveData-driven view is written under its holder's mask; for example holder
      // 10 sets 0x400, so only a change to that holder or a full pass rewrites editText67.
      if ((dirty & 0xc00400L) != 0L) {
         TextViewBindingAdapter.setText(this.editText67, editText67Value);
      }
      // Holder 20 is the one whose mask was 0xd00000 above, so editText69 is refreshed on its
      // change or a full pass.
      if ((dirty & 0xd00000L) != 0L) {
         TextViewBindingAdapter.setText(this.editText69, editText69Value);
      }
      if ((dirty & 0xc00020L) != 0L) {
         TextViewBindingAdapter.setText(this.editText71, editText71Value);
      }
      if ((dirty & 0xc00800L) != 0L) {
         TextViewBindingAdapter.setText(this.editText73, editText73Value);
      }
      if ((dirty & 0xc00004L) != 0L) {
         TextViewBindingAdapter.setText(editText75, editText75Value);
      }
      if ((dirty & 0xc00100L) != 0L) {
         TextViewBindingAdapter.setText(editText18, editText18Value);
      }
      if ((dirty & 0xc00200L) != 0L) {
         TextViewBindingAdapter.setText(editText6, editText6Value);
      }
      if ((dirty & 0xc00008L) != 0L) {
         TextViewBindingAdapter.setText(editText44, editText44Value);
      }
      if ((dirty & 0xc04000L) != 0L) {
         TextViewBindingAdapter.setText(editText37, editText37Value);
      }
      if ((dirty & 0xc40000L) != 0L) {
         TextViewBindingAdapter.setText(editText65, editText65Value);
      }
      if ((dirty & 0xc20000L) != 0L) {
         TextViewBindingAdapter.setText(editText8, editText8Value);
      }
      if ((dirty & 0xc00010L) != 0L) {
         TextViewBindingAdapter.setText(editText48, editText48Value);
      }
      if ((dirty & 0xc00002L) != 0L) {
         TextViewBindingAdapter.setText(editText14, editText14Value);
      }
      if ((dirty & 0xc00080L) != 0L) {
         TextViewBindingAdapter.setText(this.textView38, textView38Value);
      }
      // textView17 is driven by holder 0, the lowest bit; its mask is 0xc00001.
      if ((dirty & 0xc00001L) != 0L) {
         TextViewBindingAdapter.setText(textView17, textView17Value);
      }
      if ((dirty & 0xc08000L) != 0L) {
         TextViewBindingAdapter.setText(this.editText35, editText35Value);
      }
      if ((dirty & 0xc80000L) != 0L) {
         TextViewBindingAdapter.setText(textView25, textView25Value);
      }
      if ((dirty & 0xc00040L) != 0L) {
         TextViewBindingAdapter.setText(textView60, textView60Value);
      }
      if ((dirty & 0xc02000L) != 0L) {
         TextViewBindingAdapter.setText(editText10, editText10Value);
      }
      if ((dirty & 0xc01000L) != 0L) {
         TextViewBindingAdapter.setText(editText20, editText20Value);
      }
      // editText58 follows holder 21, mask 0xe00000, the last of the 22 holders.
      if ((dirty & 0xe00000L) != 0L) {
         TextViewBindingAdapter.setText(editText58, editText58Value);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      // Both flag words are checked under the lock; right after construction dirtyFlags is
      // 0x800000, so this returns true until the first executeBindings clears it.
      synchronized (this) {
         if (this.dirtyFlags != 0L || this.dirtyFlags2 != 0L)
            return true;
      }
      return false;
   }

   // fieldId 0 means the whole LiveData value changed
   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // The local id is the number passed to updateLiveDataRegistration, and each case N sets bit
      // 1 << N so the matching 0xc00000-plus-bit mask in executeBindings fires; for example id 13
      // sets 0x2000, picked up by 0xc02000 for editText10. It returns true only when fieldId is 0,
      // and false for any other fieldId or for ids outside 0 to 21.
      switch (localFieldId) {
         case 0: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 1L;
                  return true;
               }
            }
            break;
         }
         case 1: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 2L;
                  return true;
               }
            }
            break;
         }
         case 2: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 4L;
                  return true;
               }
            }
            break;
         }
         case 3: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 8L;
                  return true;
               }
            }
            break;
         }
         case 4: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x10L;
                  return true;
               }
            }
            break;
         }
         case 5: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x20L;
                  return true;
               }
            }
            break;
         }
         case 6: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x40L;
                  return true;
               }
            }
            break;
         }
         case 7: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x80L;
                  return true;
               }
            }
            break;
         }
         case 8: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x100L;
                  return true;
               }
            }
            break;
         }
         case 9: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x200L;
                  return true;
               }
            }
            break;
         }
         case 10: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x400L;
                  return true;
               }
            }
            break;
         }
         case 11: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x800L;
                  return true;
               }
            }
            break;
         }
         case 12: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x1000L;
                  return true;
               }
            }
            break;
         }
         case 13: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x2000L;
                  return true;
               }
            }
            break;
         }
         case 14: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x4000L;
                  return true;
               }
            }
            break;
         }
         case 15: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x8000L;
                  return true;
               }
            }
            break;
         }
         case 16: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x10000L;
                  return true;
               }
            }
            break;
         }
         case 17: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x20000L;
                  return true;
               }
            }
            break;
         }
         case 18: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x40000L;
                  return true;
               }
            }
            break;
         }
         case 19: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x80000L;
                  return true;
               }
            }
            break;
         }
         case 20: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x100000L;
                  return true;
               }
            }
            break;
         }
         // Id 21 sets 0x200000, the highest per-holder bit; an id of 22 or more falls to the
         // default branch and marks nothing.
         case 21: {
            androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
            if (fieldId == 0) {
               synchronized (this) {
                  this.dirtyFlags |= 0x200000L;
                  return true;
               }
            }
            break;
         }
         default:
            break;
      }
      // Returning false reports that nothing was marked dirty, so no rebind is caused by this
      // call.
      return false;
   }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are replaced rather than ORed; any pending holder bits are dropped, but
            // bit 23 alone makes every guard in executeBindings pass, so nothing goes stale.
            // dirtyFlags2 is left as it is.
            this.dirtyFlags = 8388608L;
        }
        // The rebind is requested after the lock is released, so the flag change is already
        // visible when the pass takes its snapshot.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than BR.viewModel is rejected with false and leaves the current view model
        // and the flags unchanged.
        if (com.belralio.box.BR.viewModel != variableId) {
            return false;
        }
        // A variable of another type throws a ClassCastException here before any state changes;
        // null is accepted, and the next pass then hides the flag-driven views and clears their
        // text.
        this.viewModel = (app.detail.BoxItemEditViewModel) variable;
        // Replacing the view model invalidates everything, because the plain fields of the new
        // instance are read only on a full pass and each LiveData holder must be registered again.
        invalidateAll();
        return true;
    }
}
