/*
 * Performs the tag list dialog's callbacks chosen by mode. Mode 0 copies a clicked item's tag into
 * the TagListViewModel filter and schedules a follow-up task, and mode 1 dismisses. Any other mode
 * hands the current filter text to the dialog's argument callback before dismissing. The filter
 * field is the shared state that carries text from mode 0 to the last mode.
 */
package app.datepicker;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import tasks.PostedTask;
import app.viewmodel.TagItemViewModel;
import app.viewmodel.TagListViewModel;

/** Callbacks of the tag list dialog; mode selects which one this instance performs. */
public final class TextActionListener implements Function1 {

    public final int mode;
    public final EditItemsAttributeDialog host;

    public TextActionListener(EditItemsAttributeDialog host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.mode) {
            case 0:
            {
                EditItemsAttributeDialog dialog = this.host;
                TagListViewModel viewModel = (TagListViewModel) dialog.source;
                String text = ((TagItemViewModel) arg).tag;
                viewModel.filter = text;
                // The PostedTask runs on the main thread 100 ms later, after this click handler
                // has returned.
                new Handler(Looper.getMainLooper()).postDelayed(new PostedTask(dialog, 12), 100L);
            }
            break;
            case 1:
            {
                this.host.dismiss();
            }
            break;
            default:
            {
                EditItemsAttributeDialog dialog = this.host;
                Function1 lambda = ((Function1) dialog.argument);
                TagListViewModel viewModel = (TagListViewModel) dialog.source;
                // Whatever filter holds at this moment is passed as it stands, whether or not mode
                // 0 ran first.
                lambda.invoke(viewModel.filter);
                dialog.dismiss();
            }
            break;
        }
        return Unit.INSTANCE;
    }
}
