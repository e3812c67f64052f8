/*
 * Reacts to the stages of saving a ProductInfo: kind 0 passes the received string to
 * viewModel.request wrapped in a ProductRequestAction, and kind 1 clears loading and adds the item
 * with the received filename. The default kind gets a Throwable, clears loading and still adds the
 * item, but with no image.
 */
package app.additem;

import app.model2.ProductInfo;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import requests.ProductRequestAction;

public final class SaveCallback implements Function1 {
    public final int kind;
    public final AddItemViewModel viewModel;
    public final ProductInfo item;

    public SaveCallback(AddItemViewModel viewModel, ProductInfo item, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.item = item;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                this.viewModel.request(new ProductRequestAction(this.viewModel, str, this.item, null, 1));
                break;
            case 1:
                String str2 = (String) obj;
                this.viewModel.loading.accept(Boolean.FALSE);
                this.viewModel.addItem(this.item, str2);
                break;
            // A failure does not stop the save; a null filename makes addItem send an empty image
            // list.
            default:
                Throwable th = (Throwable) obj;
                this.viewModel.loading.accept(Boolean.FALSE);
                this.viewModel.addItem(this.item, null);
                break;
        }
        return Unit.INSTANCE;
    }
}
