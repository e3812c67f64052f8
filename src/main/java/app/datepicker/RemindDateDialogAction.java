/*
 * A single Function1 serves every callback of RemindDateDialog, and kind, fixed at construction,
 * decides what invoke does with its argument. Picker callbacks store a RemindRepeat or RemindTime
 * on the dialog's view model. The save click passes both to the view model's remindDate and then
 * emits on its event channel, which the dialog answers by dismissing.
 */
package app.datepicker;

import android.view.View;

import app.model.RemindRepeat;
import app.model.RemindTime;
import com.jakewharton.rxrelay2.PublishRelay;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.viewmodel.RemindSettingViewModel;
import kotlin.Unit;

/**
 * Reminder option dialog actions, chosen by kind: dismiss, set repeat, set time, dismiss on click,
 * or apply and close.
 */
public final class RemindDateDialogAction implements Function1 {

   /**
    * Fixed per instance; any value other than 0 to 3 takes the save branch.
    */
   public final int kind ;

   public final RemindDateDialog owner ;

   public RemindDateDialogAction (final RemindDateDialog owner , final int i) {
       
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
   // The integer is a picker index that is turned into a RemindRepeat; the value is only stored,
   // not applied yet.
   int i= ((Integer)obj).intValue();
   RemindSettingViewModel remindSettingViewModel = (RemindSettingViewModel)this.owner.binding ;
   RemindRepeat.Companion.getClass();
    
   // The index must lie within RemindRepeat.values(), and picker entries must follow the order of
   // the enum constants, or the wrong value is stored.
   RemindRepeat remindRepeat = RemindRepeat.values()[i];
   remindSettingViewModel.getClass();
    
   Intrinsics.checkNotNullParameter(remindRepeat , "remindRepeat");
   remindSettingViewModel.repeatType=remindRepeat;
    return Unit.INSTANCE ;
  case 2:
   int i2= ((Integer)obj).intValue();
   RemindSettingViewModel remindSettingViewModel2 = (RemindSettingViewModel)this.owner.binding ;
   RemindTime.Companion.getClass();
    
   // The picker index is mapped to a RemindTime by enum order, as in case 1.
   RemindTime remindTime = RemindTime.values()[i2];
   remindSettingViewModel2.getClass();
    
   remindSettingViewModel2.timeType=remindTime;
    return Unit.INSTANCE ;
  case 3:
   View view = (View)obj ;
   this.owner.dismiss();
   return Unit.INSTANCE ;
  // Applies the repeat and time chosen so far, then emits on the event channel so that listeners
  // can close the dialog.
  default:
   View view2 = (View)obj ;
   RemindSettingViewModel remindSettingViewModel3 = (RemindSettingViewModel)this.owner.binding ;
   ((Function2)remindSettingViewModel3.remindDate).invoke((RemindRepeat)remindSettingViewModel3.repeatType,(RemindTime)remindSettingViewModel3.timeType);
   PublishRelay changeEvent = remindSettingViewModel3.eventChannel ;
   Unit unit2 = Unit.INSTANCE ;
   changeEvent.accept(unit2);
    return unit2 ;
}
  }
}
