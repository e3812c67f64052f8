/*
 * Handles taps on the three tips of a menu row. Each kind records in app settings that its tip was
 * clicked, emits one event on ActionEventsViewModel and hides the tip view. The holder must be a
 * MineMenuViewHolder, since every branch casts it.
 */
package app.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.box.holder.MineMenuViewHolder;
import app.viewmodel.ActionEventsViewModel;

import com.belralio.box.datasources.local.AppLocalDataSource;

public final class TipClickHandler implements ga.b_2 {
    public final ActionEventsViewModel router;
    public final int kind;
    public final RecyclerView.ViewHolder holder;

    public TipClickHandler(ActionEventsViewModel actionEventsViewModel, RecyclerView.ViewHolder viewHolder, int i) {
        this.kind = i;
        this.router = actionEventsViewModel;
        this.holder = viewHolder;
    }

    @Override
    public final Object m(Object obj) {
        // Kind 0 is the grade tip with successEvent, kind 1 the tutorial tip with dismissEvent,
        // and any other kind the setting tip with toastEvent. Visibility 8 is View.GONE, so the
        // hidden tip also stops taking layout space.
        switch (this.kind) {
            case 0:
                this.router.getClass();
                AppLocalDataSource.AppSettings appSettings = AppLocalDataSource.AppSettings.INSTANCE;
                // The flag is stored before the event is sent and the tip is hidden, so it is
                // already saved if a listener on the event throws.
                appSettings.setDidClickGrade(true);
                this.router.successEvent.accept(t9.n_2.a);
                ((MineMenuViewHolder) this.holder).binding.gradeTip.setVisibility(8);
                return t9.n_2.a;
            case 1:
                this.router.getClass();
                AppLocalDataSource.AppSettings appSettings2 = AppLocalDataSource.AppSettings.INSTANCE;
                appSettings2.setDidClickTutorial(true);
                this.router.dismissEvent.accept(t9.n_2.a);
                ((MineMenuViewHolder) this.holder).binding.tutorialTip.setVisibility(8);
                return t9.n_2.a;
            default:
                this.router.getClass();
                AppLocalDataSource.AppSettings appSettings3 = AppLocalDataSource.AppSettings.INSTANCE;
                appSettings3.setDidClickSetting(true);
                this.router.toastEvent.accept(t9.n_2.a);
                ((MineMenuViewHolder) this.holder).binding.settingTip.setVisibility(8);
                return t9.n_2.a;
        }
    }
}
