/*
 * Mirrors ClickAction for the slider sheet. Kind 0 dismisses the SliderDialog on a Unit, and the
 * other kinds take a clicked View and emit Unit on the ProgressViewModel events. Kind 1 also
 * clears the model's options when present, and any kind other than 0, 1 or 2 then saves the
 * progress through the model's ProgressStyle. SliderDialog wires kinds 1, 2 and 3 to its clear,
 * close and save buttons.
 */
package app.datepicker;

import android.view.View;

import app.viewmodel.ProgressViewModel;
import i5.ChangeEvent;
import app.remind.CapacityValue;
import app.remind.ProgressStyle;
import t9.Unit;
import ga.Function1;

public final class SliderAction implements Function1 {

   public final int kind ;

   public final SliderDialog owner ;

   public SliderAction (final SliderDialog sliderDialog , final int i) {
       
       this.kind = i ;
   this.owner = sliderDialog;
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
   ProgressViewModel progressViewModel = this.owner.model ;
   ChangeEvent changeEvent = progressViewModel.events ;
   Unit unit2 = Unit.INSTANCE ;
   changeEvent.accept(unit2);
   CapacityValue capacityValue = progressViewModel.options ;
   // Clearing happens only for a non-null options value, and only after the emission.
   if(capacityValue!=null){
      capacityValue.clear();
     }
    return unit2 ;
  case 2:
   View view2 = (View)obj ;
   ChangeEvent changeEvent2 = this.owner.model.events ;
   Unit unit3 = Unit.INSTANCE ;
   changeEvent2.accept(unit3);
    return unit3 ;
  default:
   View view3 = (View)obj ;
   ProgressViewModel progressViewModel2 = this.owner.model ;
   ChangeEvent changeEvent3 = progressViewModel2.events ;
   Unit unit4 = Unit.INSTANCE ;
   changeEvent3.accept(unit4);
   ProgressStyle progressStyle = progressViewModel2.style ;
   Integer progress = progressViewModel2.progress ;
    // An unset progress is saved as 100
    progressStyle.save(progress!=null?progress.intValue():100);
    return unit4 ;
}
  }
}
