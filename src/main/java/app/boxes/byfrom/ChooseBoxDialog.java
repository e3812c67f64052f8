/*
 * A bottom-sheet dialog that works in one of two modes, fixed by which constructor built it: mode
 * 0 picks a box for any BaseFragment through a ChooseBoxViewModel, and mode 1 picks a box category
 * for an EditBoxFragment through a BoxCategorySelectViewModel. In onCreate the dialog inflates the
 * layout for its mode and binds the view model. It shows the MultiTypeAdapter in a one-column
 * list, wires the clear and close buttons, and subscribes handler objects to view-model streams,
 * the adapter's state and model streams, and a process-wide change stream. Every subscription is
 * collected in disposables, which onStop disposes, so the subscriptions live from onCreate to
 * onStop.
 */
package app.boxes.byfrom;

import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.n0_2;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.belralio.box.R;
import com.belralio.box.datasources.local.BoxCategoryCache;
import com.belralio.box.datasources.local.ItemLocalDataSource;

import app.adapters.MultiTypeAdapter;
import app.binding.AbstractListBinding;
import app.binding.ToolbarListBinding;
import app.binding.DialogChooseBoxCategoryBinding;
import app.binding.ToolbarListBindingBase2;
import app.boxcategory.BoxCategorySelectViewModel;
import app.boxcategory.ChooseBoxAction;
import app.boxcategory.DialogActionHandler2;
import app.boxcategory.ForwardingConsumer;
import app.comment.BindingTextWatcher;
import app.ui.fragments.BaseFragment;
import com.belralio.box.ui.base.BaseViewModel;

public final class ChooseBoxDialog extends BottomSheetDialog {
    // 0: choose a box, 1: choose a box category
    public final int mode;

    /**
     * Third constructor argument of either mode, stored as given.
     */
    public final ga.b_2 callbacks;
    /**
     * Built in the constructor from the view model, so it exists before onCreate reads its state
     * and model streams.
     */
    public final n0_2 adapter;
    /**
     * Collects each subscription created in onCreate so that one dispose call in onStop ends all
     * of them.
     */
    public final a9.a_2 disposables;
    public final ga.a_2 onDismissed;
    public final ga.a_2 onSelected;
    /**
     * Host fragment; its view lifecycle owner is passed to the binding, and in mode 1 it is cast
     * to EditBoxFragment.
     */
    public final BaseFragment owner;
    /**
     * Null until onCreate assigns the inflated layout; it is then cast to the binding type of the
     * current mode.
     */
    public r0.h_2 binding;
    /**
     * Typed as the base class so that one field serves both modes; mode decides which subclass it
     * is cast to.
     */
    public final BaseViewModel viewModel;

    /**
     * Both branches call super.onCreate first and assign binding before any view is touched,
     * because every later step reads views through that binding.
     */
    @Override
    public void onCreate(final Bundle bundle) {
        // The constructors only ever set 0 or 1, so any value other than 0 reaches the category
        // branch.
        switch (this.mode) {
            case 0 : {
                super.onCreate(bundle);
                final r0.h_2 inflate = r0.c_2.a(null, LayoutInflater.from(this.getContext()), R.layout.dialog_choose_box);
                this.binding = (ToolbarListBindingBase2)inflate;
                ((ToolbarListBindingBase2)this.binding).O(this.owner.getViewLifecycleOwner());
                // bind the view model and schedule a rebind
                final ToolbarListBinding boundBinding = (ToolbarListBinding)this.binding;
                boundBinding.viewModel = (ChooseBoxViewModel)this.viewModel;
                // The flag is set while holding the binding's monitor, so it cannot interleave
                // with other code that synchronizes on the same binding object.
                synchronized (boundBinding) {
                    boundBinding.dirtyFlags |= 1L;
                }
                boundBinding.z();
                boundBinding.L();
                // The content view comes from the inflated binding rather than from a layout id,
                // so the views configured below are the ones actually shown.
                this.setContentView(((ToolbarListBindingBase2)this.binding).e);
                // A GridLayoutManager with one column and orientation 1 (RecyclerView's vertical
                // constant) lays the rows out as a plain vertical list.
                GridLayoutManager layoutManager;
                (layoutManager = new GridLayoutManager(this.getContext(), 1)).setOrientation(1);
                ((ToolbarListBindingBase2)this.binding).recyclerView.setLayoutManager(layoutManager);
                ((ToolbarListBindingBase2)this.binding).recyclerView.setAdapter((MultiTypeAdapter)this.adapter);
                // Each button and each stream below gets a handler built with this dialog and its
                // own integer code, so every handler can reach the dialog's fields.
                com.bumptech.glide.d_2.u(((ToolbarListBindingBase2)this.binding).clearButton, new ViewActionHandler(this, 0));
                com.bumptech.glide.d_2.u(((ToolbarListBindingBase2)this.binding).closeButton, new ViewActionHandler(this, 3));
                ((ToolbarListBindingBase2)this.binding).searchInput.addTextChangedListener(new BindingTextWatcher(this, 17));
                final String title = ((ChooseBoxViewModel)this.viewModel).title;
                // With a null title the toolbar keeps whatever title the layout gives it;
                // ChooseBoxViewModel sets title to null when bit 8 of its defaults is set.
                if (title != null) {
                    ((ToolbarListBindingBase2)this.binding).toolbar.setTitle((CharSequence)title);
                }
                final ChooseBoxViewModel chooseViewModel = (ChooseBoxViewModel)this.viewModel;
                // Every stream is observed on the same scheduler from AndroidSchedulers, so handlers that
                // touch views all run on one thread.
                final y8.d_2 boxesSource = chooseViewModel.boxes.x(z8.b_2.a());
                final ViewActionHandler boxesHandler = new ViewActionHandler(this, 4);
                // Each stream follows the same three steps: wrap the handler, subscribe the
                // wrapper, then register it in disposables so that onStop ends it.
                final g9.c_2 callbackObserver = new g9.c_2(new ActionWrapper(boxesHandler, 10));
                boxesSource.E(callbackObserver);
                this.disposables.a(callbackObserver);
                final y8.d_2 categoriesSource = chooseViewModel.categories.x(z8.b_2.a());
                final ViewActionHandler categoriesHandler = new ViewActionHandler(this, 6);
                final g9.c_2 callbackObserver2 = new g9.c_2(new ActionWrapper(categoriesHandler, 11));
                categoriesSource.E(callbackObserver2);
                this.disposables.a(callbackObserver2);
                // The adapter exposes its own state and model streams, which are observed in
                // addition to the view model's streams.
                final i5.d_2 state = (i5.d_2)((MultiTypeAdapter)this.adapter).state;
                final y8.d_2 stateSource = state.x(z8.b_2.a());
                final ViewActionHandler stateHandler = new ViewActionHandler(this, 7);
                final g9.c_2 callbackObserver3 = new g9.c_2(new ActionWrapper(stateHandler, 12));
                stateSource.E(callbackObserver3);
                this.disposables.a(callbackObserver3);
                final y8.d_2 modelSource = ((i5.d_2)((MultiTypeAdapter)this.adapter).model).x(z8.b_2.a());
                final ViewActionHandler modelHandler = new ViewActionHandler(this, 1);
                final g9.c_2 callbackObserver4 = new g9.c_2(new ActionWrapper(modelHandler, 7));
                modelSource.E(callbackObserver4);
                this.disposables.a(callbackObserver4);
                // ChooseBoxViewModel.rebuildItems(true) pushes onto this stream, so the handler
                // here runs after each rebuild of the item list.
                final y8.d_2 selectionSource = chooseViewModel.selectionEvents.x(z8.b_2.a());
                final ViewActionHandler selectionHandler = new ViewActionHandler(this, 2);
                final g9.c_2 callbackObserver5 = new g9.c_2(new ActionWrapper(selectionHandler, 8));
                selectionSource.E(callbackObserver5);
                this.disposables.a(callbackObserver5);
                // This source is a process-wide singleton that outlives the dialog, so the
                // disposal in onStop is what detaches the dialog from it.
                final y8.d_2 stuffChangedSource = ItemLocalDataSource.INSTANCE.getOnStuffChanged().x(z8.b_2.a());
                final ViewActionHandler stuffChangedHandler = new ViewActionHandler(this, 5);
                final g9.c_2 callbackObserver6 = new g9.c_2(new ActionWrapper(stuffChangedHandler, 9));
                stuffChangedSource.E(callbackObserver6);
                this.disposables.a(callbackObserver6);
                return;
            }
            // Category mode mirrors the box mode step by step, but uses DialogActionHandler2 and a
            // different layout and stream set.
            default: {
                super.onCreate(bundle);
                final r0.h_2 inflate2 = r0.c_2.a(null, LayoutInflater.from(this.getContext()), R.layout.dialog_choose_box_category);
                this.binding = (AbstractListBinding)inflate2;
                ((AbstractListBinding)this.binding).O(((EditBoxFragment)this.owner).getViewLifecycleOwner());
                // bind the view model and schedule a rebind
                final DialogChooseBoxCategoryBinding boundBinding2 = (DialogChooseBoxCategoryBinding)this.binding;
                boundBinding2.viewModel = (BoxCategorySelectViewModel)this.viewModel;
                synchronized (boundBinding2) {
                    boundBinding2.dirtyFlags |= 1L;
                }
                boundBinding2.z();
                boundBinding2.L();
                this.setContentView(((AbstractListBinding)this.binding).e);
                GridLayoutManager layoutManager2;
                (layoutManager2 = new GridLayoutManager(this.getContext(), 1)).setOrientation(1);
                ((AbstractListBinding)this.binding).recyclerView.setLayoutManager(layoutManager2);
                ((AbstractListBinding)this.binding).recyclerView.setAdapter((MultiTypeAdapter)this.adapter);
                // The clear and close buttons use codes 2 and 3 here, distinct from the codes
                // given to the stream handlers below.
                com.bumptech.glide.d_2.u(((AbstractListBinding)this.binding).clearButton, new DialogActionHandler2(this, 2));
                com.bumptech.glide.d_2.u(((AbstractListBinding)this.binding).closeButton, new DialogActionHandler2(this, 3));
                final BoxCategorySelectViewModel viewModel2 = (BoxCategorySelectViewModel)this.viewModel;
                // onAdd, onSelected and onEmpty come from the category view model; the adapter
                // streams and the category cache follow.
                final y8.d_2 addSource = viewModel2.onAdd.x(z8.b_2.a());
                final DialogActionHandler2 addHandler = new DialogActionHandler2(this, 0);
                final g9.c_2 callbackObserver7 = new g9.c_2(new ChooseBoxAction(addHandler, 29));
                addSource.E(callbackObserver7);
                this.disposables.a(callbackObserver7);
                final y8.d_2 selectedSource = viewModel2.onSelected.x(z8.b_2.a());
                final DialogActionHandler2 selectedHandler = new DialogActionHandler2(this, 5);
                final g9.c_2 callbackObserver8 = new g9.c_2(new ForwardingConsumer(selectedHandler, 0));
                selectedSource.E(callbackObserver8);
                this.disposables.a(callbackObserver8);
                final i5.d_2 state2 = (i5.d_2)((MultiTypeAdapter)this.adapter).state;
                final y8.d_2 stateSource2 = state2.x(z8.b_2.a());
                final DialogActionHandler2 stateHandler2 = new DialogActionHandler2(this, 6);
                final g9.c_2 callbackObserver9 = new g9.c_2(new ForwardingConsumer(stateHandler2, 1));
                stateSource2.E(callbackObserver9);
                this.disposables.a(callbackObserver9);
                final y8.d_2 modelSource2 = ((i5.d_2)((MultiTypeAdapter)this.adapter).model).x(z8.b_2.a());
                final DialogActionHandler2 modelHandler2 = new DialogActionHandler2(this, 7);
                final g9.c_2 callbackObserver10 = new g9.c_2(new ForwardingConsumer(modelHandler2, 2));
                modelSource2.E(callbackObserver10);
                this.disposables.a(callbackObserver10);
                final y8.d_2 emptySource = viewModel2.onEmpty.x(z8.b_2.a());
                final DialogActionHandler2 emptyHandler = new DialogActionHandler2(this, 1);
                final g9.c_2 callbackObserver11 = new g9.c_2(new ChooseBoxAction(emptyHandler, 27));
                emptySource.E(callbackObserver11);
                this.disposables.a(callbackObserver11);
                // BoxCategoryCache is a shared singleton, so, as with the item source in box mode,
                // only the onStop disposal releases this subscription.
                final y8.d_2 categoryChangedSource = BoxCategoryCache.INSTANCE.getOnBoxCategoryChanged().x(z8.b_2.a());
                final DialogActionHandler2 categoryChangedHandler = new DialogActionHandler2(this, 4);
                final g9.c_2 callbackObserver12 = new g9.c_2(new ChooseBoxAction(categoryChangedHandler, 28));
                categoryChangedSource.E(callbackObserver12);
                this.disposables.a(callbackObserver12);
                return;
            }
        }
    }

    /**
     * Box-choosing mode. The second Function0 is stored as onSelected and the third as onDismissed,
     * in that order.
     */
    public ChooseBoxDialog(final BaseFragment fragment, final ChooseBoxViewModel chooseBoxViewModel, final ga.b_2 moveBoxActions, final ga.a_2 moveBoxRequestAction, final ga.a_2 moveBoxRequestAction2) {
        // Both constructors use the same non-floating bottom-sheet theme and take the context from
        // the fragment, which must therefore be attached.
        super(fragment.requireContext(), R.style.BottomSheetDialogThemeNoFloating);
        this.mode = 0;
        this.owner = fragment;
        this.viewModel = chooseBoxViewModel;
        this.callbacks = moveBoxActions;
        this.onSelected = moveBoxRequestAction;
        this.onDismissed = moveBoxRequestAction2;
        this.disposables = new a9.a_2(0);
        // The adapter is built from the same view model the dialog binds, so the list rows and the
        // bound layout read one model.
        this.adapter = new MultiTypeAdapter(chooseBoxViewModel);
    }

    /**
     * Category mode; the arguments are stored in the same order as in the box-mode constructor, so
     * callbacks, onSelected and onDismissed line up across modes.
     */
    public ChooseBoxDialog(final EditBoxFragment editBoxFragment, final BoxCategorySelectViewModel boxCategorySelectViewModel, final BoxEditActions boxEditActions, final BoxEditRequestAction boxEditRequestAction, final BoxEditRequestAction boxEditRequestAction2) {
        super(editBoxFragment.requireContext(), R.style.BottomSheetDialogThemeNoFloating);
        this.mode = 1;
        this.owner = editBoxFragment;
        this.viewModel = boxCategorySelectViewModel;
        this.callbacks = boxEditActions;
        this.onSelected = boxEditRequestAction;
        this.onDismissed = boxEditRequestAction2;
        this.disposables = new a9.a_2(0);
        this.adapter = new MultiTypeAdapter(boxCategorySelectViewModel);
    }

    /**
     * Disposing here, after super.onStop, stops every handler created in onCreate from running
     * once the dialog has stopped.
     */
    @Override
    public void onStop() {
        super.onStop();
        this.disposables.dispose();
    }
}
