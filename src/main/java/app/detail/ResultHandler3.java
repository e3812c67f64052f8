/*
 * Routes reactive results into the BoxItemEditViewModel's event relays: the constructor's kind
 * fixes which relay m feeds and what type its argument is cast to, and m returns Unit.INSTANCE.
 */
package app.detail;

import app.viewmodel.ImageViewModel;
import kotlin.Unit;

public final class ResultHandler3 implements ga.b_2 {
    public final int kind;
    public final BoxItemEditViewModel viewModel;

    public ResultHandler3(BoxItemEditViewModel boxItemEditViewModel, int i) {
        this.kind = i;
        this.viewModel = boxItemEditViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object m(Object obj) {
        switch (this.kind) {
            // Kinds 0 and 6 both take Unit and signal moveEvent, with true for kind 0 and false
            // for kind 6.
            case 0:
                Unit unit = (Unit) obj;
                this.viewModel.moveEvent.accept(Boolean.TRUE);
                break;
            // Kinds 1 and 2 forward the Throwable unchanged to deleteEvent.
            case 1:
                Throwable th = (Throwable) obj;
                this.viewModel.deleteEvent.accept(th);
                break;
            case 2:
                Throwable th2 = (Throwable) obj;
                this.viewModel.deleteEvent.accept(th2);
                break;
            // Kinds 3, 9 and any kind above 10 receive an a9.b_2 value, ignore it, and set
            // imageLoadingFlag to true.
            case 3:
                a9.b_2 subscription = (a9.b_2) obj;
                this.viewModel.imageLoadingFlag.accept(Boolean.TRUE);
                break;
            // Kinds 4, 5, 7 and 8 pass the ImageViewModel result on to duplicateEvent.
            case 4:
                ImageViewModel imageViewModel = (ImageViewModel) obj;
                this.viewModel.duplicateEvent.accept(imageViewModel);
                break;
            case 5:
                ImageViewModel imageViewModel2 = (ImageViewModel) obj;
                this.viewModel.duplicateEvent.accept(imageViewModel2);
                break;
            case 6:
                Unit unit2 = (Unit) obj;
                this.viewModel.moveEvent.accept(Boolean.FALSE);
                break;
            case 7:
                ImageViewModel imageViewModel3 = (ImageViewModel) obj;
                this.viewModel.duplicateEvent.accept(imageViewModel3);
                break;
            case 8:
                ImageViewModel imageViewModel4 = (ImageViewModel) obj;
                this.viewModel.duplicateEvent.accept(imageViewModel4);
                break;
            case 9:
                a9.b_2 subscription2 = (a9.b_2) obj;
                this.viewModel.imageLoadingFlag.accept(Boolean.TRUE);
                break;
            // Kind 10 forwards its Throwable to shareEvent; for any kind, an argument of the wrong
            // type throws ClassCastException at the cast.
            case 10:
                Throwable th3 = (Throwable) obj;
                this.viewModel.shareEvent.accept(th3);
                break;
            default:
                a9.b_2 subscription3 = (a9.b_2) obj;
                this.viewModel.imageLoadingFlag.accept(Boolean.TRUE);
                break;
        }
        return Unit.INSTANCE;
    }
}
