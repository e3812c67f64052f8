/*
 * Reacts to OptionDialog events by kind. Kind 0 dismisses on a Unit signal. Kind 1 hands the
 * chosen SelectableTypeViewModel to the dialog's SettingsActionHandler argument and then
 * dismisses. Every other kind takes a clicked View and emits Unit on the PriceShowViewModel events
 * stored as the dialog's source.
 */
package app.datepicker;

import android.view.View;

import app.viewmodel.PriceShowViewModel;
import app.viewmodel.SelectableTypeViewModel;
import app.settings.SettingsActionHandler;
import i5.ChangeEvent;
import t9.Unit;
import ga.Function1;

public final class DismissAction implements Function1 {

   public final int kind ;

   public final OptionDialog owner ;

   public DismissAction (final OptionDialog owner , final int i) {
       
       this.kind = i ;
   this.owner = owner;
  }

   @Override
   public final Object invoke(final Object obj) {
      switch(this.kind){
  case 0:
   Unit unit = (Unit)obj ;
   this.owner.dismiss();
    return Unit.INSTANCE ;
  case 1:
   SelectableTypeViewModel selectableTypeViewModel = (SelectableTypeViewModel)obj ;
   OptionDialog optionDialog = this.owner ;
    ((SettingsActionHandler)optionDialog.argument).invoke(selectableTypeViewModel);
   optionDialog.dismiss();
    return Unit.INSTANCE ;
  default:
   View view = (View)obj ;
   // This case does not dismiss the dialog itself; it only emits.
   ChangeEvent changeEvent = ((PriceShowViewModel)this.owner.source).events ;
   Unit unit2 = Unit.INSTANCE ;
   changeEvent.accept(unit2);
    return unit2 ;
}
  }
}
