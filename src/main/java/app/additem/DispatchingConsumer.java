/*
 * One small adapter serves as Consumer, Function, RefreshListener and CloseableTransformer for
 * many screens, holding an untyped target and an integer kind. accept casts the target to the type
 * that kind implies and forwards the value to its invoke. apply treats the target as an
 * UploadCallback and returns its Single. onRefresh reloads a boxes fragment's view model, and
 * transform returns the target as a TargetOutput. Each construction site must pair a kind with a
 * target of the matching class, or the cast fails at runtime.
 */
package app.additem;

import app.boxes.byfrom.BoxViewModel;

import app.boxes.byfrom.BoxesByFromFragment;

import app.boxes.byfrom.BoxesUiHandler;

import app.feed.ActionLambda;

import app.itemselectable.ActionHandler;

import app.itemselectable.ColorPickerCallback;

import app.itemselectable.DialogActions;

import app.itemselectable.ResultHandler;

import app.itemselectable.ViewModelCallback;

import app.model.LoadAction;

import closeables.CloseableTransformer;

import core.Single;

import functional.Consumer;

import functional.Function;

import java.io.Closeable;

import jvm.Intrinsics;

import org.apache.commons.io.output.SourceOutput;

import org.apache.commons.io.output.TargetOutput;

import refresh.RefreshListener;

import ui.settings.SettingsCallbacks;

public final class DispatchingConsumer implements Consumer, Function, RefreshListener, CloseableTransformer {
    public final int kind;
    public final Object target;

    public DispatchingConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object transform(Closeable closeable) {
        // The closeable is only cast, so anything other than a SourceOutput throws
        // ClassCastException; otherwise the result is always the stored target.
        TargetOutput result = (TargetOutput) this.target;
        SourceOutput source = (SourceOutput) closeable;
        return result;
    }

    @Override
    public void accept(Object value) {
        // Kinds 1, 25 and 27 have no case, and neither does any number above 28, so they all fall
        // to the default and require a BoxesUiHandler target.
        switch (this.kind) {
            case 0:
                ((SaveCallback) this.target).invoke(value);
                return;
            case 2:
                ((AddItemCallback) this.target).invoke(value);
                return;
            case 3:
                ((ItemCallback) this.target).invoke(value);
                return;
            case 4:
                ((ItemCallback) this.target).invoke(value);
                return;
            case 5:
                ((ActionHandler) this.target).invoke(value);
                return;
            case 6:
                ((ActionHandler) this.target).invoke(value);
                return;
            case 7:
                ((ActionHandler) this.target).invoke(value);
                return;
            case 8:
                ((ActionHandler) this.target).invoke(value);
                return;
            case 9:
                ((ActionLambda) this.target).invoke(value);
                return;
            case 10:
                ((ActionHandler) this.target).invoke(value);
                return;
            case 11:
                ((DialogActions) this.target).invoke(value);
                return;
            case 12:
                ((DialogActions) this.target).invoke(value);
                return;
            case 13:
                ((ResultHandler) this.target).invoke(value);
                return;
            case 14:
                ((ResultHandler) this.target).invoke(value);
                return;
            case 15:
                ((ResultHandler) this.target).invoke(value);
                return;
            case 16:
                ((ResultHandler) this.target).invoke(value);
                return;
            case 17:
                ((ResultHandler) this.target).invoke(value);
                return;
            case 18:
                ((ResultHandler) this.target).invoke(value);
                return;
            case 19:
                ((ActionLambda) this.target).invoke(value);
                return;
            case 20:
                ((ViewModelCallback) this.target).invoke(value);
                return;
            case 21:
                ((ViewModelCallback) this.target).invoke(value);
                return;
            case 22:
                ((SettingsCallbacks) this.target).invoke(value);
                return;
            case 23:
                ((ColorPickerCallback) this.target).invoke(value);
                return;
            case 24:
                ((ColorPickerCallback) this.target).invoke(value);
                return;
            case 26:
                ((BoxesUiHandler) this.target).invoke(value);
                return;
            case 28:
                ((BoxesUiHandler) this.target).invoke(value);
                return;
            default:
                ((BoxesUiHandler) this.target).invoke(value);
                return;
        }
    }

    @Override
    public Object apply(Object value) {
        // The target must be an UploadCallback whose invoke returns a Single, such as the OSS
        // upload it starts.
        return (Single) ((UploadCallback) this.target).invoke(value);
    }

    @Override
    public void onRefresh() {
        BoxesByFromFragment boxesByFromFragment = (BoxesByFromFragment) this.target;
        BoxViewModel boxViewModel = boxesByFromFragment.viewModel;
        // The fragment's viewModel is set later than construction; a refresh before that throws
        // through the helper, so the following throw is never reached.
        if (boxViewModel != null) {
            boxViewModel.loadItems(LoadAction.Refresh);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
