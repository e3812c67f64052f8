/*
 * Routes OptionDialog callbacks by kind. Kind 0 takes a clicked View and emits Unit on the
 * ReminderFieldsViewModel events held as the dialog's source. Kind 1 dismisses on a Unit signal.
 * Every other kind forwards the picked GroupModeItem to the dialog's SettingsActionHandler
 * argument and then dismisses.
 */
package app.datepicker;

import android.view.View;

import app.settings.SettingsActionHandler;
import app.viewmodel.GroupModeItem;
import app.viewmodel.ReminderFieldsViewModel;
import i5.ChangeEvent;
import t9.Unit;
import ga.Function1;

public final class CloseAction implements Function1 {

   public final int kind ;

   public final OptionDialog owner ;

   public CloseAction (final OptionDialog owner , final int i) {
       
       this.kind = i ;
   this.owner = owner;
  }

   @Override
   public final Object invoke(final Object obj) {
      switch(this.kind){
  case 0:
   View view = (View)obj ;
   ChangeEvent changeEvent = ((ReminderFieldsViewModel)this.owner.source).events ;
   Unit unit = Unit.INSTANCE ;
   changeEvent.accept(unit);
    return unit ;
  case 1:
   Unit unit2 = (Unit)obj ;
   this.owner.dismiss();
    return Unit.INSTANCE ;
  default:
   GroupModeItem groupModeItem = (GroupModeItem)obj ;
   OptionDialog optionDialog = this.owner ;
    ((SettingsActionHandler)optionDialog.argument).invoke(groupModeItem);
   optionDialog.dismiss();
    return Unit.INSTANCE ;
}
  }
}
