/*
 * Presents a searchable list of tags in a bottom sheet, in one of two setups chosen by which
 * constructor ran. Both setups build a MultiTypeAdapter over the view model. onCreate inflates the
 * matching layout, binds the model, lays the list out in a single vertical column, and hooks up
 * the search field and the clear and close buttons. It then subscribes to the model's events and
 * the adapter's state on the main thread, routing each through ConsumerDispatch to a SheetAction
 * or PickerActionListener built on this dialog. All subscriptions go into one DisposableBag that
 * onStop disposes.
 */
package app.datepicker;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belralio.box.R;

import app.comment.BindingTextWatcher;
import a9.DisposableBag;
import app.binding.ResultsSearchBinding;
import app.binding.SearchBarBinding;
import app.binding.SearchBinding;
import app.binding.SearchScreenBinding;
import app.adapters.MultiTypeAdapter;
import app.ui.fragments.BaseFragment;
import com.belralio.box.ui.base.BaseViewModel;
import app.viewmodel.ChoiceViewModel;
import app.viewmodel.TagSelectViewModel;
import ga.Action;
import ga.Function1;
import g9.CallbackObserver2;
import i5.ChangeEvent;
import r0.DataBindingUtil;
import r0.ViewDataBinding;
import app.boxes.byfrom.BoxTagDoneCallback;
import app.boxes.byfrom.BoxTagSelectCallback;
import y8.Observable;
import z8.Schedulers;
import ha.Intrinsics;

public final class TagChooserDialog extends BottomSheetDialog {

   // 0 builds the box tag chooser, 1 the tag chooser
   public final int kind ;

   /**
    * Holds a SearchScreenBinding for kind 0 and a SearchBarBinding for kind 1; the casts in
    * onCreate rely on that pairing.
    */
   public ViewDataBinding binding ;

   /**
    * A MultiTypeAdapter in both setups; onCreate casts it back to reach its state stream.
    */
   public final androidx.recyclerview.widget.n0_2 adapter ;

   public final DisposableBag disposables ;

   /**
    * Provides the context and the view lifecycle owner; for kind 1 it is a BaseFragment, which
    * onCreate casts to.
    */
   public final Fragment fragment ;

   /**
    * Completion callback kept for the actions built on this dialog; onCreate itself never calls
    * it.
    */
   public final Action onDone ;

   /**
    * Selection callback, likewise stored but not invoked by onCreate.
    */
   public final Function1 onSelect ;

   /**
    * A ChoiceViewModel for kind 0 and a TagSelectViewModel for kind 1.
    */
   public final BaseViewModel model ;

   /**
    * Both constructors set this to true, so the search field is always shown.
    */
   public final boolean showClear ;

   /**
    * Box tag setup: the callbacks are the box tag select and done handlers, and the adapter is
    * built over the choice model.
    */
   public TagChooserDialog (final Fragment fragment , final ChoiceViewModel choiceViewModel , final BoxTagSelectCallback selectCallback , final BoxTagDoneCallback doneCallback) {
       super(fragment.requireContext() , R.style.BottomSheetDialogThemeNoFloating);
   this.kind = 0 ;

   this.fragment = fragment ;
   this.model = choiceViewModel ;
   this.onSelect = selectCallback ;
   this.onDone = doneCallback ;
   this.showClear=true ;
   this.disposables= new DisposableBag(0);
   this.adapter= new MultiTypeAdapter(choiceViewModel);
  }

   /**
    * Tag setup for a BaseFragment host, with a plain Function1 and Action as the callbacks.
    */
   public TagChooserDialog (final BaseFragment baseFragment , final TagSelectViewModel tagSelectViewModel , final Function1 function1 , final Action action) {
       super(baseFragment.requireContext() , R.style.BottomSheetDialogThemeNoFloating);
   this.kind = 1 ;

   this.fragment = baseFragment ;
   this.model = tagSelectViewModel ;
   this.onSelect = function1 ;
   this.onDone = action ;
   this.showClear=true ;
   this.disposables= new DisposableBag(0);
   this.adapter= new MultiTypeAdapter(tagSelectViewModel);
  }

   @Override
   public final void onCreate(final Bundle bundle) {
      // Kind 0 takes the box tag branch; kind 1 falls to the default branch, whose casts assume
      // the tag constructor's binding and model.
      switch(this.kind){
  case 0:
   super.onCreate(bundle);
   ViewDataBinding inflated = DataBindingUtil.inflate(null,LayoutInflater.from(this.getContext()),R.layout.dialog_choose_box_tag);
   Intrinsics.checkNotNullExpressionValue(inflated , "inflate(...)");
   this.binding = (SearchScreenBinding) inflated;
   // getViewLifecycleOwner throws IllegalStateException if the fragment has no view at this point.
   this.binding.setLifecycleOwner(this.fragment.getViewLifecycleOwner());
   ViewDataBinding viewBinding = this.binding ;
   if(viewBinding==null){
      Intrinsics.throwUninitializedPropertyAccessException("binding");
     }
   ChoiceViewModel choiceViewModel = (ChoiceViewModel)this.model ;
   ResultsSearchBinding resultsSearchBinding = (ResultsSearchBinding)viewBinding ;
   resultsSearchBinding.viewModel=choiceViewModel;
   // Sets the view-model dirty bit under the binding's lock and requests a rebind so the layout
   // reads the choice model.
   synchronized(resultsSearchBinding){
      resultsSearchBinding.dirtyFlags|=1L;
     }
   resultsSearchBinding.notifyChange();
   resultsSearchBinding.requestRebind();
   ViewDataBinding viewBinding2 = this.binding ;
   if(viewBinding2==null){
      Intrinsics.throwUninitializedPropertyAccessException("binding");
     }
   this.setContentView(viewBinding2.root);
   Object object= GridLayoutManager.l ;
   this.getContext();
    
   // A grid with span count 1 and vertical orientation, so items stack in one column.
   LinearLayoutManager gridLayoutManager= new GridLayoutManager(1);
   gridLayoutManager.setOrientation(1);
   SearchScreenBinding viewBinding3 = (SearchScreenBinding)this.binding ;
   if(viewBinding3==null){
      Intrinsics.throwUninitializedPropertyAccessException("binding");
     }
   viewBinding3.recyclerView.setLayoutManager(gridLayoutManager);
   SearchScreenBinding viewBinding4 = (SearchScreenBinding)this.binding ;
   if(viewBinding4==null){
      Intrinsics.throwUninitializedPropertyAccessException("binding");
     }
   viewBinding4.recyclerView.setAdapter((MultiTypeAdapter)this.adapter);
   SearchScreenBinding viewBinding5 = (SearchScreenBinding)this.binding ;
   if(viewBinding5==null){
      Intrinsics.throwUninitializedPropertyAccessException("binding");
     }
   // 0 is View.VISIBLE and 8 is View.GONE; with showClear true, the field is visible.
   viewBinding5.searchEdit.setVisibility(this.showClear ? 0 : 8);
    
   SearchScreenBinding viewBinding6 = (SearchScreenBinding)this.binding ;
   if(viewBinding6==null){
      Intrinsics.throwUninitializedPropertyAccessException("binding");
     }
   // BindingTextWatcher kind 10 handles typing for this setup; kind 11 is used by the tag setup.
   viewBinding6.searchEdit.addTextChangedListener(new BindingTextWatcher(this,10));
   SearchScreenBinding viewBinding7 = (SearchScreenBinding)this.binding ;
   if(viewBinding7==null){
      Intrinsics.throwUninitializedPropertyAccessException("binding");
     }
   AppCompatImageButton appCompatImageButton = viewBinding7.clearButton ;
   Intrinsics.checkNotNullExpressionValue(appCompatImageButton , "clearButton");
   // The clear and close buttons go to SheetAction kinds 4 and 5, which are called directly rather
   // than through ConsumerDispatch.
   com.bumptech.glide.d_2.u(appCompatImageButton,new SheetAction(this,4));
   SearchScreenBinding viewBinding8 = (SearchScreenBinding)this.binding ;
   if(viewBinding8==null){
      Intrinsics.throwUninitializedPropertyAccessException("binding");
     }
   AppCompatImageButton appCompatImageButton2 = viewBinding8.closeButton ;
   Intrinsics.checkNotNullExpressionValue(appCompatImageButton2 , "closeButton");
   com.bumptech.glide.d_2.u(appCompatImageButton2,new SheetAction(this,5));
   Observable observable = ((ChoiceViewModel)this.model).query.observeOn(Schedulers.mainThread());
   // ConsumerDispatch kinds 0 to 3 all cast the owner to SheetAction, so any dispatch kind outside
   // that range here throws ClassCastException on the first emission. The SheetAction kind alone
   // decides the reaction.
   ConsumerDispatch consumerDispatch = new ConsumerDispatch(new SheetAction(this,0) ,0);
   CallbackObserver2 observer = new CallbackObserver2(consumerDispatch);
   observable.subscribe(observer);
   // Kept in the bag, which onStop disposes when the sheet is dismissed.
   this.disposables.add(observer);
   // selectEvent and changeEvent are cast to ChangeEvent before subscribing, and a model whose
   // fields hold another type fails here.
   Observable observable2 = ((ChangeEvent)((ChoiceViewModel)this.model).selectEvent).observeOn(Schedulers.mainThread());
   ConsumerDispatch consumerDispatch2 = new ConsumerDispatch(new SheetAction(this,1) ,1);
   CallbackObserver2 observer2 = new CallbackObserver2(consumerDispatch2);
   observable2.subscribe(observer2);
   this.disposables.add(observer2);
   Observable observable3 = ((ChangeEvent)((ChoiceViewModel)this.model).changeEvent).observeOn(Schedulers.mainThread());
   ConsumerDispatch consumerDispatch3 = new ConsumerDispatch(new SheetAction(this,2) ,2);
   CallbackObserver2 observer3 = new CallbackObserver2(consumerDispatch3);
   observable3.subscribe(observer3);
   this.disposables.add(observer3);
   // The adapter's state stream is observed too, so the sheet also reacts to what the adapter
   // publishes, not only to the model.
   Observable observable4 = ((ChangeEvent)((MultiTypeAdapter)this.adapter).state).observeOn(Schedulers.mainThread());
   ConsumerDispatch consumerDispatch4 = new ConsumerDispatch(new SheetAction(this,3) ,3);
   CallbackObserver2 observer4 = new CallbackObserver2(consumerDispatch4);
   observable4.subscribe(observer4);
   this.disposables.add(observer4);
    return ;
  // Tag setup: the same sequence, using the tag layout, SearchBarBinding and TagSelectViewModel.
  default:
   super.onCreate(bundle);
   ViewDataBinding inflated2 = DataBindingUtil.inflate(null,LayoutInflater.from(this.getContext()),R.layout.dialog_choose_tag);
   Intrinsics.checkNotNullExpressionValue(inflated2 , "inflate(...)");
   this.binding = (SearchBarBinding) inflated2;
   // The cast to BaseFragment holds because the kind 1 constructor only accepts a BaseFragment.
   this.binding.setLifecycleOwner(((BaseFragment)this.fragment).getViewLifecycleOwner());
   ViewDataBinding viewBinding9 = this.binding ;
   if(viewBinding9==null){
      Intrinsics.throwUninitializedPropertyAccessException("binding");
     }
   TagSelectViewModel tagSelectViewModel = (TagSelectViewModel)this.model ;
   SearchBinding searchBinding = (SearchBinding)viewBinding9 ;
   searchBinding.viewModel=tagSelectViewModel;
   // This binding names its dirty field mDirtyFlags; the same view-model bit 1 is set before the
   // rebind.
   synchronized(searchBinding){
      searchBinding.mDirtyFlags|=1L;
     }
   searchBinding.notifyChange();
   searchBinding.requestRebind();
   ViewDataBinding viewBinding10 = this.binding ;
   if(viewBinding10==null){
      Intrinsics.throwUninitializedPropertyAccessException("binding");
     }
   this.setContentView(viewBinding10.root);
   Object object2= GridLayoutManager.l ;
   this.getContext();
    
   LinearLayoutManager gridLayoutManager2= new GridLayoutManager(1);
   gridLayoutManager2.setOrientation(1);
   SearchBarBinding viewBinding11 = (SearchBarBinding)this.binding ;
   if(viewBinding11==null){
      Intrinsics.throwUninitializedPropertyAccessException("binding");
     }
   viewBinding11.recyclerView.setLayoutManager(gridLayoutManager2);
   SearchBarBinding viewBinding12 = (SearchBarBinding)this.binding ;
   if(viewBinding12==null){
      Intrinsics.throwUninitializedPropertyAccessException("binding");
     }
   viewBinding12.recyclerView.setAdapter((MultiTypeAdapter)this.adapter);
   SearchBarBinding viewBinding13 = (SearchBarBinding)this.binding ;
   if(viewBinding13==null){
      Intrinsics.throwUninitializedPropertyAccessException("binding");
     }
   viewBinding13.searchEdit.setVisibility(this.showClear ? 0 : 8);
    
   SearchBarBinding viewBinding14 = (SearchBarBinding)this.binding ;
   if(viewBinding14==null){
      Intrinsics.throwUninitializedPropertyAccessException("binding");
     }
   viewBinding14.searchEdit.addTextChangedListener(new BindingTextWatcher(this,11));
   SearchBarBinding viewBinding15 = (SearchBarBinding)this.binding ;
   if(viewBinding15==null){
      Intrinsics.throwUninitializedPropertyAccessException("binding");
     }
   AppCompatImageButton appCompatImageButton3 = viewBinding15.clearButton ;
   Intrinsics.checkNotNullExpressionValue(appCompatImageButton3 , "clearButton");
   // The clear and close buttons use PickerActionListener kinds 0 and 1, invoked directly on
   // click.
   com.bumptech.glide.d_2.u(appCompatImageButton3,new PickerActionListener(this,0));
   SearchBarBinding viewBinding16 = (SearchBarBinding)this.binding ;
   if(viewBinding16==null){
      Intrinsics.throwUninitializedPropertyAccessException("binding");
     }
   AppCompatImageButton appCompatImageButton4 = viewBinding16.closeButton ;
   Intrinsics.checkNotNullExpressionValue(appCompatImageButton4 , "closeButton");
   com.bumptech.glide.d_2.u(appCompatImageButton4,new PickerActionListener(this,1));
   Observable observable5 = ((TagSelectViewModel)this.model).closeEvent.observeOn(Schedulers.mainThread());
   // Dispatch kinds 18 to 21 all cast to PickerActionListener, matching the listener kinds 2 to 5
   // used for close, save, error and adapter state. A dispatch kind outside 18 to 21 fails the
   // cast on the first emission.
   ConsumerDispatch consumerDispatch5 = new ConsumerDispatch(new PickerActionListener(this,2) ,18);
   CallbackObserver2 observer5 = new CallbackObserver2(consumerDispatch5);
   observable5.subscribe(observer5);
   this.disposables.add(observer5);
   Observable observable6 = ((TagSelectViewModel)this.model).saveEvent.observeOn(Schedulers.mainThread());
   ConsumerDispatch consumerDispatch6 = new ConsumerDispatch(new PickerActionListener(this,3) ,19);
   CallbackObserver2 observer6 = new CallbackObserver2(consumerDispatch6);
   observable6.subscribe(observer6);
   this.disposables.add(observer6);
   Observable observable7 = ((TagSelectViewModel)this.model).errorEvent.observeOn(Schedulers.mainThread());
   ConsumerDispatch consumerDispatch7 = new ConsumerDispatch(new PickerActionListener(this,4) ,20);
   CallbackObserver2 observer7 = new CallbackObserver2(consumerDispatch7);
   observable7.subscribe(observer7);
   this.disposables.add(observer7);
   // As in the box tag setup, the adapter's state is observed alongside the model's events.
   Observable observable8 = ((ChangeEvent)((MultiTypeAdapter)this.adapter).state).observeOn(Schedulers.mainThread());
   ConsumerDispatch consumerDispatch8 = new ConsumerDispatch(new PickerActionListener(this,5) ,21);
   CallbackObserver2 observer8 = new CallbackObserver2(consumerDispatch8);
   observable8.subscribe(observer8);
   this.disposables.add(observer8);
    return ;
}
  }

   @Override
   public void onStop() {
       super.onStop();
       this.disposables.dispose();
   }
}
