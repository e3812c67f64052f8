/*
 * Feeds edits from two text fields of a CategoryDialogFragment into its ItemDetailViewModel. Kind
 * 0 stores the raw text, and any other kind stores the number parsed from it; each store is
 * followed by a refresh. Each field has its own skip flag in the model, and when the flag is set,
 * one callback only clears it. Only afterTextChanged does any work.
 */
package app.datepicker;

import android.text.Editable;
import android.text.TextWatcher;

import app.viewmodel.ItemDetailViewModel;
import wc.NumberUtils;

public final class EditTextWatcher implements TextWatcher {

   public final int kind ;

   public final CategoryDialogFragment owner ;

   private void ignoreFirst(final CharSequence charSequence , final int i11 , final int i12 , final int i13) {
    }

   private void ignoreSecond(final CharSequence charSequence , final int i11 , final int i12 , final int i13) {
    }

   private void ignoreThird(final CharSequence charSequence , final int i11 , final int i12 , final int i13) {
    }

   private void ignoreFourth(final CharSequence charSequence , final int i11 , final int i12 , final int i13) {
    }

   public EditTextWatcher (final CategoryDialogFragment owner , final int i) {
       
       this.kind = i ;
   this.owner = owner;
  }

   @Override
   public final void afterTextChanged(final Editable editable) {
      switch(this.kind){
  case 0:
   ItemDetailViewModel itemDetailViewModel = (ItemDetailViewModel)this.owner.model ;
   // String.valueOf turns a null Editable into the text "null" rather than throwing.
   String string= String.valueOf(editable);
   // getClass() acts as a null check here, throwing NullPointerException on a null model before
   // any field is touched.
   itemDetailViewModel.getClass();
    
   // A programmatic text change sets the flag so that it is skipped once
   if(itemDetailViewModel.ignoreNext){
      itemDetailViewModel.ignoreNext=false;
     } else{
      itemDetailViewModel.text=string;
      itemDetailViewModel.refresh();
     }
    return ;
  default:
   ItemDetailViewModel itemDetailViewModel2 = (ItemDetailViewModel)this.owner.model ;
   String string2= String.valueOf(editable);
   itemDetailViewModel2.getClass();
    
   // This is the same one-shot skip as for the text field but with its own flag, so suppressing
   // one field never affects the other.
   if(itemDetailViewModel2.ignoreNextAmount){
      itemDetailViewModel2.ignoreNextAmount=false;
     } else{
      itemDetailViewModel2.amount=NumberUtils.parseNumber(string2);
      itemDetailViewModel2.refresh();
     }
    return ;
}
  }

   @Override
   public final void beforeTextChanged(final CharSequence charSequence , final int i , final int i11 , final int i12) {
      switch(this.kind){
}
  }

   @Override
   public final void onTextChanged(final CharSequence charSequence , final int i , final int i11 , final int i12) {
      switch(this.kind){
}
  }
}
