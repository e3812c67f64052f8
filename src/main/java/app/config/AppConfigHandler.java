/*
 * Handles the result of a remote configuration fetch for AppConfigViewModel. Kind 0 copies the
 * fields of a ConfigInfo into the application's shared AppConfig. It then pushes the ConfigInfo to
 * exactly one of the view model's relays, checked in priority order: forced update, new version,
 * maintenance, non-empty notice, otherwise plain config. Any other kind forwards its argument as a
 * Throwable to the network error relay. ForwardingConsumer kinds 3 and up route emissions here.
 */
package app.config;

import app.boxcategory.AppConfigViewModel;

import app.model2.ConfigInfo;

import matching.ActivityUtils;

import com.jakewharton.rxrelay3.PublishRelay;

import config.AppConfig;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AppConfigHandler implements Function1 {
    public final AppConfigViewModel viewModel;
    public final int kind;

    public AppConfigHandler(AppConfigViewModel viewModel, int kind) {


        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                ConfigInfo config = (ConfigInfo) obj;
                // The app's config is looked up again before each setter. Every field except the
                // share base URL is written whatever value the ConfigInfo holds.
                AppConfig appConfig = ActivityUtils.getApp().config;
                String value = config.getQqGroup();
                appConfig.setQqGroup(value);
                appConfig = ActivityUtils.getApp().config;
                value = config.getWechatGroup();
                appConfig.setWechatGroup(value);
                appConfig = ActivityUtils.getApp()
                        .config;
                value = config.getWeibo();
                appConfig.setWeibo(value);
                appConfig = ActivityUtils.getApp()
                        .config;
                value = config.getCustomerService();
                appConfig.setCustomerService(value);
                appConfig = ActivityUtils.getApp()
                        .config;
                appConfig.setLastUserAgreementDate(config.getLastUserAgreementDate());
                appConfig = ActivityUtils.getApp()
                        .config;
                value = config.getBaseUrl();
                appConfig.setBaseUrl(value);
                appConfig = ActivityUtils.getApp()
                        .config;
                value = config.getOssUrl();
                appConfig.setOssUrl(value);
                appConfig = ActivityUtils.getApp()
                        .config;
                Boolean feedEnableFlag = config.getFeedEnable();
                boolean feedEnable;
                // A null feed flag counts as false, so the feed stays disabled unless the config
                // explicitly sends true.
                if (feedEnableFlag != null) {
                    feedEnable = feedEnableFlag.booleanValue();
                } else {
                    feedEnable = false;
                }

                appConfig.setEnableFeed(feedEnable);
                value = config.getShareBaseUrl();
                // Written only when present, so a missing value keeps the share URL that was
                // stored earlier.
                if (value != null) {
                    appConfig = ActivityUtils.getApp()
                            .config;
                    appConfig.setShareBaseUrl(value);
                }

                // areEqual against true treats null as false, so only an explicit true forces an
                // update. The branch order means a forced update wins even when a new version or
                // maintenance is also flagged. For example, forceUpdate null with hasNewVersion
                // true goes to showVersion.
                if (Intrinsics.areEqual(config.getForceUpdate(), true)) {
                    this.viewModel.onUpdate
                            .accept(config);
                } else if (config.getHasNewVersion()) {
                    this.viewModel.showVersion
                            .accept(config);
                } else if (Intrinsics.areEqual(config.isInMaintaince(), true)) {
                    ((PublishRelay) this.viewModel.onInMaintaince)
                            .accept(config);
                } else {
                    String notice = config.getNotice();
                    // An empty notice counts as none, so a notice of "" falls through to
                    // onHasConfig.
                    if (notice != null && notice.length() > 0) {
                        ((PublishRelay) this.viewModel.onNoUpdate)
                                .accept(config);
                    } else {
                        this.viewModel.onHasConfig
                                .accept(config);
                    }

                }
                break;
            }
            // Here obj must be a Throwable, otherwise the cast fails.
            default: {
                ((PublishRelay) this.viewModel.onNetworkError).accept((Throwable) obj);
            }
        }
        return Unit.INSTANCE;
    }

}
