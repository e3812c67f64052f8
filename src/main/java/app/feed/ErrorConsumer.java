/*
 * Kotlin function object that forwards each error it receives to the feed view model's
 * insertEvents consumer and returns Unit; both kind branches do the same thing.
 */
package app.feed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorConsumer implements Function1<Throwable, Unit> {

    public final FeedViewModel viewModel;
    public final int kind;

    public ErrorConsumer(FeedViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Throwable throwable) {
        switch (kind) {
            case 0:
                viewModel.insertEvents.accept(throwable); break;
            default:
                viewModel.insertEvents.accept(throwable);
        }
        return Unit.INSTANCE;
    }
}
