/*
 * Adapts a stored Function1 to the Consumer2 interface so that a subscription can feed each
 * emitted value to one of the dialog action classes. The kind chosen at construction picks the
 * cast, and callers pair it with the owner they pass: TagChooserDialog uses kinds 0 to 3 with
 * SheetAction and kinds 18 to 21 with PickerActionListener. The emitted value is passed through
 * unchanged, and the callback's return value is dropped.
 */
package app.datepicker;

import c9.Consumer2;
import ga.Function1;

public final class ConsumerDispatch implements Consumer2 {

   // Selects the concrete callback type that owner is cast to
   public final int kind ;

   /**
    * Must be an instance of the class that kind selects; otherwise accept throws
    * ClassCastException on the first emission.
    */
   public final Function1 owner ;

   public ConsumerDispatch (final Function1 owner , final int i) {
       
       this.kind = i ;
   this.owner = owner;
  }

   @Override
   public final void accept(final Object obj) {
      // Kinds that share a target class behave identically here. What differs is the owner
      // instance, whose own kind decides the action.
      switch(this.kind){
  case 0:
  ((SheetAction)this.owner).invoke(obj);
  return;
  case 1:
  ((SheetAction)this.owner).invoke(obj);
  return;
  case 2:
  ((SheetAction)this.owner).invoke(obj);
  return;
  case 3:
  ((SheetAction)this.owner).invoke(obj);
  return;
  case 4:
  ((DismissAction)this.owner).invoke(obj);
  return;
  case 5:
  ((DismissAction)this.owner).invoke(obj);
  return;
  case 6:
  ((CloseAction)this.owner).invoke(obj);
  return;
  case 7:
  ((CloseAction)this.owner).invoke(obj);
  return;
  case 8:
  ((ConfirmClickListener)this.owner).invoke(obj);
  return;
  case 9:
  ((ConfirmClickListener)this.owner).invoke(obj);
  return;
  case 10:
  ((SelectionClickListener)this.owner).invoke(obj);
  return;
  case 11:
  ((SelectionClickListener)this.owner).invoke(obj);
  return;
  case 12:
  ((SelectionClickListener2)this.owner).invoke(obj);
  return;
  case 13:
  ((SelectionClickListener2)this.owner).invoke(obj);
  return;
  case 14:
  ((ResultClickListener)this.owner).invoke(obj);
  return;
  case 15:
  ((ResultClickListener)this.owner).invoke(obj);
  return;
  case 16:
  ((TagAsDisplayTypeDialogAction)this.owner).invoke(obj);
  return;
  case 17:
  ((TagAsDisplayTypeDialogAction)this.owner).invoke(obj);
  return;
  case 18:
  ((PickerActionListener)this.owner).invoke(obj);
  return;
  case 19:
  ((PickerActionListener)this.owner).invoke(obj);
  return;
  case 20:
  ((PickerActionListener)this.owner).invoke(obj);
  return;
  case 21:
  ((PickerActionListener)this.owner).invoke(obj);
  return;
  case 22:
  ((ResultClickListener3)this.owner).invoke(obj);
  return;
  case 23:
  ((ResultClickListener3)this.owner).invoke(obj);
  return;
  case 24:
  ((DatePickerActionListener)this.owner).invoke(obj);
  return;
  case 25:
  ((DatePickerStateListener)this.owner).invoke(obj);
  return;
  case 26:
  ((DatePickerActionListener2)this.owner).invoke(obj);
  return;
  case 27:
  ((TextActionListener)this.owner).invoke(obj);
  return;
  case 28:
  ((DialogAction)this.owner).invoke(obj);
  return;
  // Reached by kind 29 and above and by any negative kind, all of which cast to ConfirmAction.
  default:
  ((ConfirmAction)this.owner).invoke(obj);
  return;
}
  }
}
