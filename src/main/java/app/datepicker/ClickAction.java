/*
 * Handles button clicks and a dismiss signal for the edit-field sheet, choosing its behaviour from
 * kind. Kind 0 takes a Unit and dismisses the owning CategoryDialogFragment. Kinds 1 and 2 take a
 * View and emit on the EditFieldViewModel saveEvent, and kind 1 also clears the validator. Every
 * other kind emits and then persists the subtitle and description that FieldTextWatcher writes
 * into the model.
 */
package app.datepicker;

import android.view.View;

import app.remind.CapacityValue;
import app.viewmodel.EditFieldViewModel;
import i5.ChangeEvent;
import t9.Unit;
import ga.Function1;

public final class ClickAction implements Function1 {

   public final int kind ;

   public final CategoryDialogFragment owner ;

   public ClickAction (final CategoryDialogFragment categoryDialogFragment , final int i) {
       
       this.kind = i ;
   this.owner = categoryDialogFragment;
  }

   @Override
   public final Object invoke(final Object obj) {
      switch(this.kind){
  case 0:
   Unit unit = (Unit)obj ;
   this.owner.dismiss();
    return Unit.INSTANCE ;
  case 1:
   View view = (View)obj ;
   EditFieldViewModel editFieldViewModel = (EditFieldViewModel)this.owner.model ;
   ChangeEvent changeEvent = editFieldViewModel.saveEvent ;
   Unit unit2 = Unit.INSTANCE ;
   changeEvent.accept(unit2);
   CapacityValue capacityValue = editFieldViewModel.validator ;
   // The validator may be absent; only a non-null one is cleared, and only after the event has
   // been emitted.
   if(capacityValue!=null){
      capacityValue.clear();
     }
    return unit2 ;
  case 2:
   View view2 = (View)obj ;
   ChangeEvent changeEvent2 = ((EditFieldViewModel)this.owner.model).saveEvent ;
   Unit unit3 = Unit.INSTANCE ;
   changeEvent2.accept(unit3);
    return unit3 ;
  default:
   View view3 = (View)obj ;
   EditFieldViewModel editFieldViewModel2 = (EditFieldViewModel)this.owner.model ;
   ChangeEvent changeEvent3 = editFieldViewModel2.saveEvent ;
   Unit unit4 = Unit.INSTANCE ;
   changeEvent3.accept(unit4);
   // Called after the emission, passing subtitle first and then description.
   editFieldViewModel2.repository.saveFields(editFieldViewModel2.subtitle,editFieldViewModel2.description);
    return unit4 ;
}
  }
}
