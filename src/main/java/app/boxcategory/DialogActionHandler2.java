/*
 * A one-argument callback bound to a ChooseBoxDialog that does one of eight things chosen by kind.
 * These are dismissing the dialog, refreshing its adapter, pushing selection or add events into
 * the dialog's BoxCategorySelectViewModel, rebuilding that model's items, running the optional
 * selected or dismissed action, or reporting a picked category to the dialog's callbacks. Every
 * branch returns Unit. ForwardingConsumer wraps instances so that relay emissions reach this
 * handler.
 */
package app.boxcategory;

import app.adapters.MultiTypeAdapter;

import app.boxes.byfrom.BoxEditRequestAction;

import app.boxes.byfrom.ChooseBoxCallback;

import app.boxes.byfrom.ChooseBoxDialog;

import app.viewmodel.BoxCategoryItemViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class DialogActionHandler2 implements Function1 {
    public final ChooseBoxDialog dialog;
    public final int kind;


    public DialogActionHandler2(ChooseBoxDialog dialog, int kind) {
        this.kind = kind;

        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                dialog.dismiss();
                break;
            }
            case 1: {
                ((MultiTypeAdapter) this.dialog.adapter).notifyDataSetChanged();
                break;
            }
            case 2: {
                ((BoxCategorySelectViewModel) this.dialog.viewModel).onSelected
                        .accept(Unit.INSTANCE);
                break;
            }
            case 3: {
                ((BoxCategorySelectViewModel) this.dialog.viewModel).onAdd
                        .accept(Unit.INSTANCE);
                break;
            }
            case 4: {
                ((BoxCategorySelectViewModel) this.dialog.viewModel).reloadItems(true);
                break;
            }
            case 5: {
                ChooseBoxDialog chooseBoxDialog = dialog;
                // onSelected is optional; when it is null the dialog is still dismissed.
                BoxEditRequestAction action = (BoxEditRequestAction) chooseBoxDialog.onSelected;
                if (action != null) {
                    action.invoke();
                }

                chooseBoxDialog.dismiss();
                break;
            }
            case 6: {
                // Here obj must be the clicked BoxCategoryItemViewModel, and the cast fails for
                // any other type.
                BoxCategoryItemViewModel it = (BoxCategoryItemViewModel) obj;
                ChooseBoxCallback callback =
                        (ChooseBoxCallback) this.dialog.callbacks;
                callback.selectBoxCategory(it.boxCategory);

                dialog.dismiss();
                break;
            }
            default: {
                // Any kind above 6 lands here and runs the optional dismiss action without
                // dismissing the dialog itself.
                BoxEditRequestAction action = (BoxEditRequestAction) this.dialog.onDismissed;
                if (action != null) {
                    action.invoke();
                }


                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

}
