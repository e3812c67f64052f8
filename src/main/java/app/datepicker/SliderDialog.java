/*
 * Shows a bottom sheet with a slider bound to a ProgressViewModel. onCreate inflates and binds the
 * layout and wires the clear, close and save buttons to SliderAction kinds 1 to 3 and the slider
 * to a change listener. It then subscribes to the model's events on the main thread with
 * SliderAction kind 0, which dismisses. The subscription lives in a DisposableBag that dismiss
 * empties before closing the sheet.
 */
package app.datepicker;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belralio.box.R;

import a9.DisposableBag;
import app.binding.ResidualQuantityBinding;
import app.binding.SliderPanelBinding;
import app.detail.SliderChangeListener;
import app.viewmodel.ProgressViewModel;
import g9.CallbackObserver2;
import ha.Intrinsics;
import r0.DataBindingUtil;
import r0.ViewDataBinding;
import y8.Observable;
import z8.Schedulers;

public final class SliderDialog extends BottomSheetDialog {

   /**
    * Set in onCreate; reading it before then throws through the uninitialized-property checks.
    */
   public SliderPanelBinding binding ;

   public final DisposableBag disposables ;

   /**
    * Supplies the context and the view lifecycle owner for the binding, so the fragment must have
    * a view when the sheet is created.
    */
   public final Fragment fragment ;

   public final ProgressViewModel model ;

   public SliderDialog (final Fragment fragment , final ProgressViewModel progressViewModel) {
       super(fragment.requireContext() , R.style.BottomSheetDialogThemeNoFloating);

   this.fragment = fragment ;
   this.model = progressViewModel ;
   this.disposables= new DisposableBag(0);
  }

   @Override
   public final void onCreate(final Bundle bundle) {
      super.onCreate(bundle);
   // Inflates without a parent; the root view is attached later through setContentView.
   ViewDataBinding inflated = DataBindingUtil.inflate(null,LayoutInflater.from(this.getContext()),R.layout.dialog_slider);
   Intrinsics.checkNotNullExpressionValue(inflated , "inflate(...)");
   this.binding = (SliderPanelBinding) inflated;
   this.binding.setLifecycleOwner(this.fragment.getViewLifecycleOwner());
   ViewDataBinding viewBinding = this.binding ;
   if(viewBinding==null){
      Intrinsics.throwUninitializedPropertyAccessException("binding");
     }
   ProgressViewModel progressViewModel = this.model ;
   ResidualQuantityBinding residualQuantityBinding = (ResidualQuantityBinding)viewBinding ;
   residualQuantityBinding.viewModel=progressViewModel;
   // Marks the view-model bit dirty under the binding's own lock, then asks for a rebind so the
   // layout reads the new model.
   synchronized(residualQuantityBinding){
      residualQuantityBinding.dirtyFlags|=4L;
     }
   residualQuantityBinding.notifyChange();
   residualQuantityBinding.requestRebind();
   ViewDataBinding viewBinding2 = this.binding ;
   if(viewBinding2==null){
      Intrinsics.throwUninitializedPropertyAccessException("binding");
     }
   this.setContentView(viewBinding2.root);
   // When the model's visible flag is false, a back press or a touch outside the sheet does not
   // dismiss it.
   this.setCancelable(this.model.visible);
   SliderPanelBinding viewBinding3 = this.binding ;
   if(viewBinding3==null){
      Intrinsics.throwUninitializedPropertyAccessException("binding");
     }
   AppCompatImageButton appCompatImageButton = viewBinding3.clearButton ;
   Intrinsics.checkNotNullExpressionValue(appCompatImageButton , "clearButton");
   com.bumptech.glide.d_2.u(appCompatImageButton,new SliderAction(this,1));
   SliderPanelBinding viewBinding4 = this.binding ;
   if(viewBinding4==null){
      Intrinsics.throwUninitializedPropertyAccessException("binding");
     }
   AppCompatImageButton appCompatImageButton2 = viewBinding4.closeButton ;
   Intrinsics.checkNotNullExpressionValue(appCompatImageButton2 , "closeButton");
   com.bumptech.glide.d_2.u(appCompatImageButton2,new SliderAction(this,2));
   SliderPanelBinding viewBinding5 = this.binding ;
   if(viewBinding5==null){
      Intrinsics.throwUninitializedPropertyAccessException("binding");
     }
   AppCompatButton appCompatButton = viewBinding5.saveButton ;
   Intrinsics.checkNotNullExpressionValue(appCompatButton , "saveButton");
   com.bumptech.glide.d_2.u(appCompatButton,new SliderAction(this,3));
   SliderPanelBinding viewBinding6 = this.binding ;
   if(viewBinding6==null){
      Intrinsics.throwUninitializedPropertyAccessException("binding");
     }
   viewBinding6.slider.addOnChangeListener(new SliderChangeListener(this,3));
   // Delivered on the main thread because the action dismisses the dialog, which touches views.
   Observable observable = this.model.events.observeOn(Schedulers.mainThread());
   EventConsumer eventConsumer = new EventConsumer(new SliderAction(this,0) ,2);
   CallbackObserver2 observer = new CallbackObserver2(eventConsumer);
   observable.subscribe(observer);
   this.disposables.add(observer);
  }

   @Override
   public void dismiss() {
   // Subscriptions are released before the window closes.
   this.disposables.dispose();
      super.dismiss();
  }
}
