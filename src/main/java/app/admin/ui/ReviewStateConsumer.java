/*
 * Small callbacks for ReviewViewModel, chosen by kind. Kinds 0 and 2 set refreshing to TRUE and
 * ignore the argument. Kinds 1, 3 and any other value cast the argument to Throwable and forward
 * it to errorSubject.
 */
package app.admin.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReviewStateConsumer implements Function1<Object, Object> {

    public final int kind;

    public final ReviewViewModel viewModel;

    public ReviewStateConsumer(ReviewViewModel reviewViewModel, int i) {
        this.kind = i;
        this.viewModel = reviewViewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (kind) {
            case 0:
                this.viewModel.refreshing.accept(Boolean.TRUE);
                return Unit.INSTANCE;
            case 1:
                this.viewModel.errorSubject.accept((Throwable) p0);
                return Unit.INSTANCE;
            case 2:
                this.viewModel.refreshing.accept(Boolean.TRUE);
                return Unit.INSTANCE;
            // Kind 4, which loadReviews uses for its error path, also lands here, so every failure
            // reaches errorSubject.
            case 3:
            default:
                this.viewModel.errorSubject.accept((Throwable) p0);
                return Unit.INSTANCE;
        }
    }
}
