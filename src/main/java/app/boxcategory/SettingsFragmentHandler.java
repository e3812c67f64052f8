/*
 * Handles events from the category edit dialog, with one behaviour per type code, all acting on
 * the shared CategoryDialogFragment and its BoxCategoryEditViewModel. Type 0 hides the soft
 * keyboard, and type 1 and the default dismiss the dialog. Type 2 saves the edited category, type
 * 3 emits deleted, and types 4 and 5 drive the loading view and the send button. The save uses
 * EditViewModelLoadHandler and EditCompleteRunnable to write loading, errors and saved back into
 * the view model.
 */
package app.boxcategory;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.f0_2;

import app.binding.InputBarBinding;
import app.datepicker.CategoryDialogFragment;
import app.model2.BoxCategory;
import app.repository.BoxCategoryRepository;

import com.belralio.box.R;

import java.util.List;

public final class SettingsFragmentHandler implements ga.b_2 {
    public final int type;
    public final CategoryDialogFragment fragment;

    public SettingsFragmentHandler(CategoryDialogFragment categoryDialogFragment, int i) {
        this.type = i;
        this.fragment = categoryDialogFragment;
    }

    @Override
    public final Object m(Object it) {
        // Only used as the last argument of h9.e_2 in case 2, where it is still 0.
        final int i = 0;
        final CategoryDialogFragment fragment = this.fragment;
        switch (this.type) {
            case 0:
                t9.n_2 it0 = (t9.n_2) it;
                // "input_method" is Context.INPUT_METHOD_SERVICE, looked up through the context of
                // fragment.fragment.
                InputMethodManager inputMethodManager = (InputMethodManager) ((f0_2) fragment.fragment).requireContext().getSystemService("input_method");
                if (inputMethodManager != null) {
                    View currentFocus = fragment.getCurrentFocus();
                    // With nothing focused, the token passed is null; flag 2 is
                    // InputMethodManager.HIDE_NOT_ALWAYS.
                    inputMethodManager.hideSoftInputFromWindow(currentFocus != null ? currentFocus.getApplicationWindowToken() : null, 2);
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                t9.n_2 it1 = (t9.n_2) it;
                fragment.dismiss();
                return kotlin.Unit.INSTANCE;
            case 2:
                View view = (View) it;
                BoxCategoryEditViewModel boxCategoryEditViewModel = (BoxCategoryEditViewModel) fragment.viewModel;
                i5.d_2 completed = boxCategoryEditViewModel.completed;
                t9.n_2 unit = kotlin.Unit.INSTANCE;
                // Emitted before the request is built, so observers receive it even if the save
                // later fails.
                completed.accept(unit);
                // Save the category; loading, errors and the saved event go through the view model.
                BoxCategoryRepository boxCategoryRepository = boxCategoryEditViewModel.repository;
                BoxCategory boxCategory = boxCategoryEditViewModel.boxCategory;
                long boxCategoryId = boxCategory.getBoxCategoryId();
                String title = boxCategory.getTitle();
                List<Integer> itemParams = boxCategory.getItemParams();
                boxCategoryRepository.getClass();
                // Sends the copy's id, title and item params, so the changes made to that copy in
                // the dialog are what get saved.
                y8.a_2 completable = BoxCategoryRepository.createUpdateRequest(boxCategoryId, title, itemParams);
                y8.h_2 scheduler = p9.f_2.a;
                h9.d_2 subscribed = completable.x(scheduler).z(scheduler);
                z8.e_2 mainThread = z8.b_2.a();
                h9.d_2 observeOn = new h9.d_2(subscribed, mainThread, 2);
                // Wiring: EditViewModelLoadHandler type 0 turns loading on, and
                // EditCompleteRunnable types 0 and 1 both turn it off. EditViewModelLoadHandler
                // type 1 forwards a Throwable to errors, and EditCompleteRunnable type 2 emits
                // saved and posts the change.
                EditViewModelLoadHandler editViewModelLoadHandler = new EditViewModelLoadHandler(boxCategoryEditViewModel, 0);
                ActionHandler actionHandler = new ActionHandler(editViewModelLoadHandler, 17);
                e9.a_2 emptyAction = e9.b_2.b;
                y8.a_2 doFinally = new h9.h_2(observeOn, actionHandler, emptyAction).j(new EditCompleteRunnable(boxCategoryEditViewModel, 0));
                int i2 = 1;
                EditCompleteRunnable editCompleteRunnable = new EditCompleteRunnable(boxCategoryEditViewModel, i2);
                // i2 + 1 is 2, the type that emits saved rather than clearing loading.
                EditCompleteRunnable editCompleteRunnable2 = new EditCompleteRunnable(boxCategoryEditViewModel, i2 + 1);
                EditViewModelLoadHandler editViewModelLoadHandler2 = new EditViewModelLoadHandler(boxCategoryEditViewModel, i2);
                ActionHandler actionHandler2 = new ActionHandler(editViewModelLoadHandler2, 18);
                g9.b_2 callbackObserver = new g9.b_2(actionHandler2, editCompleteRunnable2, 0);
                try {
                    doFinally.v(new h9.e_2(callbackObserver, editCompleteRunnable, i));
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    throw q3.e_2.c(th, th, "Actually not, but can't pass out an exception otherwise...", th);
                }
                // Added only after v returns, so if subscribing throws, the observer is not kept
                // in disposables.
                boxCategoryEditViewModel.disposables.a(callbackObserver);
                return unit;
            case 3:
                View view2 = (View) it;
                ((BoxCategoryEditViewModel) fragment.viewModel).deleted.accept(kotlin.Unit.INSTANCE);
                return kotlin.Unit.INSTANCE;
            case 4:
                Boolean b = (Boolean) it;
                View findViewById = fragment.findViewById(R.id.loading_layout);
                boolean enabled = false;
                if (findViewById != null) {
                    findViewById.setVisibility(b.booleanValue() ? 0 : 8);
                }
                InputBarBinding inputBarBinding = (InputBarBinding) fragment.binding;
                if (inputBarBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View sendButton = inputBarBinding.sendButton;
                // The button stays disabled while loading.
                if (!b.booleanValue()) {
                    // Example: b false with deleteInProgress true gives an enabled button. b false
                    // with deleteInProgress false or null, or b true, gives a disabled one.
                    Boolean deleteInProgress = (Boolean) ((BoxCategoryEditViewModel) fragment.viewModel).deleteInProgress.a.get();
                    if (deleteInProgress != null) {
                        enabled = deleteInProgress.booleanValue();
                    }
                }
                sendButton.setEnabled(enabled);
                return kotlin.Unit.INSTANCE;
            case 5:
                b = (Boolean) it;
                InputBarBinding inputBarBinding2 = (InputBarBinding) fragment.binding;
                if (inputBarBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                View sendButton2 = inputBarBinding2.sendButton;
                // A null Boolean throws here rather than leaving the button state as it was.
                Intrinsics.checkNotNull(b);
                sendButton2.setEnabled(b.booleanValue());
                return kotlin.Unit.INSTANCE;
            default:
                t9.n_2 it6 = (t9.n_2) it;
                // Same dismissal as case 1, taken for any type code above 5.
                fragment.dismiss();
                return kotlin.Unit.INSTANCE;
        }
    }
}
