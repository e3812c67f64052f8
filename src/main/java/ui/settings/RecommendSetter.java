/*
 * Action that stores the allow-recommend flag captured at construction into local app settings
 * when run, after the server request in SimpleSwitchListener completes.
 */
package ui.settings;

import com.belralio.box.datasources.local.AppLocalDataSource;

import io.reactivex.functions.Action;

public final class RecommendSetter implements Action {
    public final boolean allowRecommend;

    public RecommendSetter(boolean allowRecommend) {
        this.allowRecommend = allowRecommend;
    }

    @Override
    public final void run() {
        AppLocalDataSource.AppSettings.INSTANCE.setAllowRecommend(allowRecommend);
    }
}
