/*
 * Copies the text of one edit field into the matching string property of the fragment's
 * BoxItemEditViewModel whenever that text changes. Each instance is bound to one field by kind.
 * afterTextChanged switches on kind, reads viewModel from the fragment at that moment, and
 * overwrites the whole property with the current text. beforeTextChanged and onTextChanged only
 * read kind, so all state flows through afterTextChanged. Three kinds trigger follow-up work:
 * buyPrice and quantity call updateUnitPriceText, and title feeds busyFlag.
 */
package app.detail;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.internal.Intrinsics;
import i5.b_2;
import wc.g_2;

/**
 * One class serves all edit fields; each field gets its own instance, created with the kind that
 * names its property.
 */
public final class EditFieldWatcher implements TextWatcher {
    /**
     * Selects the target property: 0 manufacturer, 1 no, 2 tags, 3 purchasedFrom, 4 buyPrice, 5
     * oriPrice, 6 depositPrice, 7 leftPrice, 8 postagePrice, 9 quantity, 10 usedCount, 11 buyLink,
     * 12 location, 13 totalCapacity, 14 usedCapacity, 15 capacityUnit, 16 to 20 backup1 to
     * backup5, 21 note, 22 title, 23 description, 24 brand, 25 color, 26 size, and any other value
     * author.
     */
    public final int kind;
    /**
     * The fragment is held rather than its view model, so each event writes to whichever viewModel
     * the fragment holds at that time.
     */
    public final AddItemFragment2 fragment;

    /**
     * The kind must match the field this watcher is attached to; a wrong kind writes the text into
     * another property without any error.
     */
    public EditFieldWatcher(AddItemFragment2 fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    private final void beforeManufacturerChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void beforeItemNoChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void beforeTagsChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void beforePurchasedFromChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void beforeBuyPriceChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void beforeOriPriceChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void beforeDepositPriceChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void beforeLeftPriceChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void beforePostagePriceChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void beforeQuantityChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void beforeUsedCountChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void beforeBuyLinkChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void beforeLocationChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void beforeTotalCapacityChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void beforeUsedCapacityChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void beforeCapacityUnitChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void beforeBackup1Changed(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void beforeBackup2Changed(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void beforeBackup3Changed(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void beforeBackup4Changed(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void beforeBackup5Changed(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void beforeNoteChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void beforeTitleChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void beforeDescriptionChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void beforeBrandChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void beforeColorChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void beforeSizeChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void beforeAuthorChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onManufacturerChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onItemNoChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onTagsChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onPurchasedFromChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onBuyPriceChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onOriPriceChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onDepositPriceChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onLeftPriceChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onPostagePriceChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onQuantityChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onUsedCountChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onBuyLinkChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onLocationChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onTotalCapacityChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onUsedCapacityChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onCapacityUnitChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onBackup1Changed(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onBackup2Changed(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onBackup3Changed(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onBackup4Changed(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onBackup5Changed(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onNoteChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onTitleChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onDescriptionChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onBrandChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onColorChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onSizeChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    private final void onAuthorChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        // Every branch stores String.valueOf(editable), which yields the text "null" rather than a
        // null reference if editable is null. If the fragment has no view model yet,
        // Intrinsics.throwUninitializedPropertyAccessException is called and the branch then throws, so a watcher must not fire before the view model is
        // assigned.
        switch (this.kind) {
            // Each branch copies viewModel into a local first, so the null check and the write use
            // the same reference.
            case 0:
                BoxItemEditViewModel boxItemEditViewModel = this.fragment.viewModel;
                if (boxItemEditViewModel != null) {
                    // The stored value is the full text after the edit, not the inserted span; an
                    // emptied field stores an empty string.
                    boxItemEditViewModel.manufacturer = String.valueOf(editable);
                    break;
                } else {
                    // The Kotlin intrinsic throws UninitializedPropertyAccessException naming
                    // viewModel, so the following throw null only ends the branch for the compiler
                    // and is not reached.
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 1:
                BoxItemEditViewModel boxItemEditViewModel2 = this.fragment.viewModel;
                if (boxItemEditViewModel2 != null) {
                    boxItemEditViewModel2.no = String.valueOf(editable);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 2:
                BoxItemEditViewModel boxItemEditViewModel3 = this.fragment.viewModel;
                if (boxItemEditViewModel3 != null) {
                    // Tags are kept as one string exactly as typed; nothing here splits or
                    // normalises them.
                    boxItemEditViewModel3.tags = String.valueOf(editable);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 3:
                BoxItemEditViewModel boxItemEditViewModel4 = this.fragment.viewModel;
                if (boxItemEditViewModel4 != null) {
                    boxItemEditViewModel4.purchasedFrom = String.valueOf(editable);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            // Price fields are stored as raw text; nothing in this branch parses them or checks
            // that they are numeric.
            case 4:
                BoxItemEditViewModel boxItemEditViewModel5 = this.fragment.viewModel;
                if (boxItemEditViewModel5 != null) {
                    boxItemEditViewModel5.buyPrice = String.valueOf(editable);
                    // updateUnitPriceText runs after buyPrice is stored, so it sees the new value;
                    // swapping the two lines would make it read the previous text.
                    boxItemEditViewModel5.updateUnitPriceText();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 5:
                BoxItemEditViewModel boxItemEditViewModel6 = this.fragment.viewModel;
                if (boxItemEditViewModel6 != null) {
                    boxItemEditViewModel6.oriPrice = String.valueOf(editable);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 6:
                BoxItemEditViewModel boxItemEditViewModel7 = this.fragment.viewModel;
                if (boxItemEditViewModel7 != null) {
                    // Deposit and left prices are independent strings; editing one does not change
                    // the other here.
                    boxItemEditViewModel7.depositPrice = String.valueOf(editable);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 7:
                BoxItemEditViewModel boxItemEditViewModel8 = this.fragment.viewModel;
                if (boxItemEditViewModel8 != null) {
                    boxItemEditViewModel8.leftPrice = String.valueOf(editable);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 8:
                BoxItemEditViewModel boxItemEditViewModel9 = this.fragment.viewModel;
                if (boxItemEditViewModel9 != null) {
                    boxItemEditViewModel9.postagePrice = String.valueOf(editable);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 9:
                BoxItemEditViewModel boxItemEditViewModel10 = this.fragment.viewModel;
                if (boxItemEditViewModel10 != null) {
                    boxItemEditViewModel10.quantity = String.valueOf(editable);
                    // As with buyPrice, the new quantity is stored before updateUnitPriceText is
                    // called; kinds 5 to 8 store their prices without that call.
                    boxItemEditViewModel10.updateUnitPriceText();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 10:
                BoxItemEditViewModel boxItemEditViewModel11 = this.fragment.viewModel;
                if (boxItemEditViewModel11 != null) {
                    boxItemEditViewModel11.usedCount = String.valueOf(editable);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 11:
                BoxItemEditViewModel boxItemEditViewModel12 = this.fragment.viewModel;
                if (boxItemEditViewModel12 != null) {
                    // The link is stored as typed, without any format check.
                    boxItemEditViewModel12.buyLink = String.valueOf(editable);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 12:
                BoxItemEditViewModel boxItemEditViewModel13 = this.fragment.viewModel;
                if (boxItemEditViewModel13 != null) {
                    boxItemEditViewModel13.location = String.valueOf(editable);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 13:
                BoxItemEditViewModel boxItemEditViewModel14 = this.fragment.viewModel;
                if (boxItemEditViewModel14 != null) {
                    // Capacity values are separate strings; no relation between totalCapacity and
                    // usedCapacity is enforced in this branch.
                    boxItemEditViewModel14.totalCapacity = String.valueOf(editable);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 14:
                BoxItemEditViewModel boxItemEditViewModel15 = this.fragment.viewModel;
                if (boxItemEditViewModel15 != null) {
                    boxItemEditViewModel15.usedCapacity = String.valueOf(editable);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 15:
                BoxItemEditViewModel boxItemEditViewModel16 = this.fragment.viewModel;
                if (boxItemEditViewModel16 != null) {
                    boxItemEditViewModel16.capacityUnit = String.valueOf(editable);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 16:
                BoxItemEditViewModel boxItemEditViewModel17 = this.fragment.viewModel;
                if (boxItemEditViewModel17 != null) {
                    // Kinds 16 through 20 map in order to backup1 through backup5.
                    boxItemEditViewModel17.backup1 = String.valueOf(editable);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 17:
                BoxItemEditViewModel boxItemEditViewModel18 = this.fragment.viewModel;
                if (boxItemEditViewModel18 != null) {
                    boxItemEditViewModel18.backup2 = String.valueOf(editable);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 18:
                BoxItemEditViewModel boxItemEditViewModel19 = this.fragment.viewModel;
                if (boxItemEditViewModel19 != null) {
                    boxItemEditViewModel19.backup3 = String.valueOf(editable);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 19:
                BoxItemEditViewModel boxItemEditViewModel20 = this.fragment.viewModel;
                if (boxItemEditViewModel20 != null) {
                    boxItemEditViewModel20.backup4 = String.valueOf(editable);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 20:
                BoxItemEditViewModel boxItemEditViewModel21 = this.fragment.viewModel;
                if (boxItemEditViewModel21 != null) {
                    boxItemEditViewModel21.backup5 = String.valueOf(editable);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 21:
                BoxItemEditViewModel boxItemEditViewModel22 = this.fragment.viewModel;
                if (boxItemEditViewModel22 != null) {
                    // Note, like description and the other plain kinds, is stored exactly as
                    // String.valueOf returns it, including any leading or trailing spaces.
                    boxItemEditViewModel22.note = String.valueOf(editable);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 22:
                BoxItemEditViewModel boxItemEditViewModel23 = this.fragment.viewModel;
                if (boxItemEditViewModel23 != null) {
                    // Unlike the other kinds, title is not stored verbatim: the text first passes
                    // through g_2.m0 and toString, and that result is what gets stored.
                    String trimmed = g_2.m0(String.valueOf(editable)).toString();
                    boxItemEditViewModel23.title = trimmed;
                    // busyFlag is recomputed on every title edit from the stored title, not from
                    // the raw editable.
                    b_2 stateSubject = boxItemEditViewModel23.busyFlag;
                    // The stored title goes through g_2.m0 a second time before the emptiness
                    // check; a null result is treated the same as an empty one.
                    String obj = trimmed != null ? g_2.m0(trimmed).toString() : null;
                    // busyFlag receives true only when that string has at least one character; an
                    // empty field sends false.
                    stateSubject.accept(Boolean.valueOf(!(obj == null || obj.length() == 0)));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 23:
                BoxItemEditViewModel boxItemEditViewModel24 = this.fragment.viewModel;
                if (boxItemEditViewModel24 != null) {
                    boxItemEditViewModel24.description = String.valueOf(editable);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 24:
                BoxItemEditViewModel boxItemEditViewModel25 = this.fragment.viewModel;
                if (boxItemEditViewModel25 != null) {
                    boxItemEditViewModel25.brand = String.valueOf(editable);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 25:
                BoxItemEditViewModel boxItemEditViewModel26 = this.fragment.viewModel;
                if (boxItemEditViewModel26 != null) {
                    boxItemEditViewModel26.color = String.valueOf(editable);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 26:
                BoxItemEditViewModel boxItemEditViewModel27 = this.fragment.viewModel;
                if (boxItemEditViewModel27 != null) {
                    boxItemEditViewModel27.size = String.valueOf(editable);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            // The default branch handles kind 27 and any value outside 0 to 26, so an unexpected
            // kind writes into author.
            default:
                BoxItemEditViewModel boxItemEditViewModel28 = this.fragment.viewModel;
                if (boxItemEditViewModel28 != null) {
                    boxItemEditViewModel28.author = String.valueOf(editable);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
        }
    }

    /**
     * TextWatcher requires all three callbacks; this one and onTextChanged only read kind and
     * change nothing.
     */
    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int kind = this.kind;
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int kind = this.kind;
    }
}
