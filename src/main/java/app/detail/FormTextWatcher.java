/*
 * Copies the text of one form field into the matching property of the fragment's ItemFormViewModel
 * whenever that field finishes changing, with the type given at construction choosing the
 * property. Types 0 to 26 each name one property, and any other value writes sellPlace. Only
 * afterTextChanged does work, and it reads the view model from the fragment on each call, so the
 * view model must be assigned before the first edit. Quantity and price edits also call
 * updatePriceText, and title edits also push a non-empty flag to loadingFlow.
 */
package app.detail;

import kotlin.jvm.internal.Intrinsics;
import android.text.Editable;
import android.text.TextWatcher;

public final class FormTextWatcher implements TextWatcher {
    // Chooses which form field this watcher writes to.
    public final int type;
    /**
     * Holds the fragment rather than its view model, so each edit reaches whichever view model the
     * fragment holds at that moment.
     */
    public final FormFragment fragment;

    /**
     * One watcher is needed per field; several watchers can share the same fragment and differ
     * only in type.
     */
    public FormTextWatcher(FormFragment formFragment, int type) {
        this.type = type;
        this.fragment = formFragment;
    }

    // Unused no-op callbacks.
    private final void noopStep01(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep02(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep03(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep04(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep05(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep06(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep07(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep08(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep09(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep10(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep11(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep12(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep13(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep14(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep15(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep16(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep17(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep18(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep19(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep20(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep21(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep22(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep23(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep24(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep25(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep26(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep27(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep28(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep29(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep30(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep31(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep32(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep33(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep34(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep35(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep36(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep37(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep38(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep39(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep40(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep41(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep42(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep43(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep44(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep45(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep46(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep47(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep48(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep49(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep50(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep51(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep52(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep53(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep54(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep55(CharSequence charSequence, int start, int count, int after) {
    }

    private final void noopStep56(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Runs once per completed edit with the field's full current text; String.valueOf turns a null
     * editable into the four-letter text "null" instead of failing.
     */
    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Declared once and reassigned in every branch, because each case reads the fragment's
        // view model afresh.
        ItemFormViewModel itemFormViewModel;
        // Any type outside 0 to 26, negative values included, falls through to the default branch.
        switch (this.type) {
            case 0:
                itemFormViewModel = this.fragment.viewModel;
                // A null view model means the fragment never assigned it; the Kotlin helper then
                // throws, and the throw null that follows is never reached.
                if (itemFormViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Stored as raw text with no parsing, so clearing the field stores an empty
                // string.
                itemFormViewModel.seller = String.valueOf(editable);
                return;
            case 1:
                itemFormViewModel = this.fragment.viewModel;
                if (itemFormViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Dates arrive here as plain text; nothing in this branch checks their format.
                itemFormViewModel.openDate = String.valueOf(editable);
                return;
            case 2:
                itemFormViewModel = this.fragment.viewModel;
                if (itemFormViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Written as is, like most fields; only types 4, 9 and 22 do more than a single
                // assignment.
                itemFormViewModel.color = String.valueOf(editable);
                return;
            case 3:
                itemFormViewModel = this.fragment.viewModel;
                if (itemFormViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                itemFormViewModel.memo = String.valueOf(editable);
                return;
            case 4:
                itemFormViewModel = this.fragment.viewModel;
                if (itemFormViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Quantity is stored first so that updatePriceText, which runs next, works from
                // the new value rather than the old one.
                itemFormViewModel.quantity = String.valueOf(editable);
                itemFormViewModel.updatePriceText();
                return;
            case 5:
                itemFormViewModel = this.fragment.viewModel;
                if (itemFormViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Unlike quantity, a weight change does not call updatePriceText.
                itemFormViewModel.weight = String.valueOf(editable);
                return;
            case 6:
                itemFormViewModel = this.fragment.viewModel;
                if (itemFormViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Category and subCategory (type 13) are separate fields; writing one leaves the
                // other unchanged.
                itemFormViewModel.category = String.valueOf(editable);
                return;
            case 7:
                itemFormViewModel = this.fragment.viewModel;
                if (itemFormViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Type 7 writes place, which is separate from buyPlace (type 25) and sellPlace
                // (the default branch).
                itemFormViewModel.place = String.valueOf(editable);
                return;
            case 8:
                itemFormViewModel = this.fragment.viewModel;
                if (itemFormViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                itemFormViewModel.size = String.valueOf(editable);
                return;
            case 9:
                itemFormViewModel = this.fragment.viewModel;
                if (itemFormViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The second field that triggers updatePriceText; editing either quantity or
                // priceText reruns it with the other field's last stored text.
                itemFormViewModel.priceText = String.valueOf(editable);
                itemFormViewModel.updatePriceText();
                return;
            case 10:
                itemFormViewModel = this.fragment.viewModel;
                if (itemFormViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Types 10, 11, 12 and 20 write four separate date fields, each kept as unparsed
                // text in the same way as openDate.
                itemFormViewModel.orderDate = String.valueOf(editable);
                return;
            case 11:
                itemFormViewModel = this.fragment.viewModel;
                if (itemFormViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                itemFormViewModel.productionDate = String.valueOf(editable);
                return;
            case 12:
                itemFormViewModel = this.fragment.viewModel;
                if (itemFormViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                itemFormViewModel.shippingDate = String.valueOf(editable);
                return;
            case 13:
                itemFormViewModel = this.fragment.viewModel;
                if (itemFormViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                itemFormViewModel.subCategory = String.valueOf(editable);
                return;
            case 14:
                itemFormViewModel = this.fragment.viewModel;
                if (itemFormViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Stored as typed; the value is not checked against any list.
                itemFormViewModel.shippingCompany = String.valueOf(editable);
                return;
            case 15:
                itemFormViewModel = this.fragment.viewModel;
                if (itemFormViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Unit is saved without calling updatePriceText, so changing only the unit does
                // not refresh the price text.
                itemFormViewModel.unit = String.valueOf(editable);
                return;
            case 16:
                itemFormViewModel = this.fragment.viewModel;
                if (itemFormViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                itemFormViewModel.paymentMethod = String.valueOf(editable);
                return;
            case 17:
                itemFormViewModel = this.fragment.viewModel;
                if (itemFormViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Owner is plain text; nothing here links it to any other record.
                itemFormViewModel.owner = String.valueOf(editable);
                return;
            case 18:
                itemFormViewModel = this.fragment.viewModel;
                if (itemFormViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The whole field text goes into one string; nothing here splits it into separate
                // tags.
                itemFormViewModel.tag = String.valueOf(editable);
                return;
            case 19:
                itemFormViewModel = this.fragment.viewModel;
                if (itemFormViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Summary is written in full on each edit, whatever its length.
                itemFormViewModel.summary = String.valueOf(editable);
                return;
            case 20:
                itemFormViewModel = this.fragment.viewModel;
                if (itemFormViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                itemFormViewModel.deliveryDate = String.valueOf(editable);
                return;
            case 21:
                itemFormViewModel = this.fragment.viewModel;
                if (itemFormViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                itemFormViewModel.model = String.valueOf(editable);
                return;
            case 22:
                itemFormViewModel = this.fragment.viewModel;
                if (itemFormViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The title is stored trimmed; the state reports whether it is non-empty.
                String trim = wc.g_2.m0(String.valueOf(editable)).toString();
                // The processed text is stored before the flag is computed, so the title and the
                // flag come from the same value.
                itemFormViewModel.title = trim;
                // loadingFlow receives a value on every title edit, even when the flag has not
                // changed.
                i5.b_2 stateSubject = itemFormViewModel.loadingFlow;
                String str = null;
                if (trim != null) {
                    str = wc.g_2.m0(trim).toString();
                }
                // str is null only when trim is null; the flag is false for null or zero-length
                // text and true otherwise, so clearing the title emits false and typing "a" emits
                // true.
                stateSubject.accept(Boolean.valueOf(!(str == null || str.length() == 0)));
                return;
            case 23:
                itemFormViewModel = this.fragment.viewModel;
                if (itemFormViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Currency is saved as typed and does not trigger updatePriceText.
                itemFormViewModel.currency = String.valueOf(editable);
                return;
            case 24:
                itemFormViewModel = this.fragment.viewModel;
                if (itemFormViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                itemFormViewModel.sku = String.valueOf(editable);
                return;
            case 25:
                itemFormViewModel = this.fragment.viewModel;
                if (itemFormViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                itemFormViewModel.buyPlace = String.valueOf(editable);
                return;
            case 26:
                itemFormViewModel = this.fragment.viewModel;
                if (itemFormViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Order numbers stay as text, so leading zeros are kept, for example "007".
                itemFormViewModel.orderNumber = String.valueOf(editable);
                return;
            default:
                itemFormViewModel = this.fragment.viewModel;
                if (itemFormViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Type 27 and any other unlisted value land here, so an unexpected type edits
                // sellPlace without any error.
                itemFormViewModel.sellPlace = String.valueOf(editable);
                return;
        }
    }

    /**
     * Left empty: all work waits until the edit is finished, in afterTextChanged.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Also empty; the start and count of each change are never used, only the final text.
     */
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
