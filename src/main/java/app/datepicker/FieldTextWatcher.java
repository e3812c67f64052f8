/*
 * Copies the text of two fields in a CategoryDialogFragment into its EditFieldViewModel after each
 * edit. Kind 0 writes description, and any other kind writes subtitle. No refresh or event
 * follows; the values wait until ClickAction's default case passes them to saveFields. The
 * before-change and on-change callbacks do nothing.
 */
package app.datepicker;

import android.text.Editable;
import android.text.TextWatcher;

import app.viewmodel.EditFieldViewModel;

public final class FieldTextWatcher implements TextWatcher {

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

   public FieldTextWatcher (final CategoryDialogFragment categoryDialogFragment , final int i) {
       
       this.kind = i ;
   this.owner = categoryDialogFragment;
  }

   @Override
   public final void afterTextChanged(final Editable editable) {
      switch(this.kind){
  case 0:
   EditFieldViewModel editFieldViewModel = (EditFieldViewModel)this.owner.model ;
   // A null Editable is stored as the text "null".
   String string= String.valueOf(editable);
   // Throws NullPointerException if the model is null, before the field is written.
   editFieldViewModel.getClass();
    
   editFieldViewModel.description=string;
    return ;
}
   // Every kind other than 0 falls out of the switch to here.
   EditFieldViewModel editFieldViewModel2 = (EditFieldViewModel)this.owner.model ;
   String string2= String.valueOf(editable);
   editFieldViewModel2.getClass();
    
   editFieldViewModel2.subtitle=string2;
    return ;
  }

   @Override
   public final void beforeTextChanged(final CharSequence charSequence , final int i , final int i11 , final int i12) {
      switch(this.kind){
  case 0:
    return ;
}
   return  ;
  }

   @Override
   public final void onTextChanged(final CharSequence charSequence , final int i , final int i11 , final int i12) {
      switch(this.kind){
  case 0:
   return  ;
}
  }
}
