/*
 * Applies the results of the startup steps to a StartupViewModel, with kind choosing the step.
 * Kind 0 marks loading and signals onStored. Kind 1 copies a fetched ConfigInfo into the current
 * app configuration and emits on exactly one outcome relay. Kinds 2 and 4 forward errors to
 * onError and onFailure. Kind 3 saves a MyDatasInfo locally and then signals onSortSaved, and any
 * other kind only marks loading. Every branch returns Unit.
 */
package app.viewmodel.launch;

import com.belralio.box.datasources.local.AppLocalDataSource;

import matching.ActivityUtils;
import config.AppConfig;
import app.model2.ConfigInfo;
import com.belralio.box.models.MyDatasInfo;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ConfigLoadHandler implements Function1 {
    public final int kind;
    public final StartupViewModel viewModel;

    public ConfigLoadHandler(StartupViewModel startupViewModel, int kind) {
        this.kind = kind;
        this.viewModel = startupViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.kind;
        Unit unit = Unit.INSTANCE;
        StartupViewModel startupViewModel = this.viewModel;
        switch (mode) {
            case 0:
                startupViewModel.loading.accept(Boolean.TRUE);
                startupViewModel.onStored.accept(unit);
                return unit;
            case 1:
                ConfigInfo configInfo = (ConfigInfo) obj;
                // A null config throws here, before any setting is written.
                Intrinsics.checkNotNull(configInfo);
                startupViewModel.getClass();
                // The config is fetched from ActivityUtils.current() again for each field, rather
                // than once.
                AppConfig qqGroupConfig = ActivityUtils.current().config;
                String qqGroup = configInfo.getQqGroup();
                qqGroupConfig.getClass();
                // Each string field is null-checked just before its assignment. A null value
                // therefore throws mid-way and leaves the fields before it already written.
                Intrinsics.checkNotNullParameter(qqGroup, "<set-?>");
                qqGroupConfig.qqGroup = qqGroup;
                AppConfig wechatConfig = ActivityUtils.current().config;
                String wechatGroup = configInfo.getWechatGroup();
                wechatConfig.getClass();
                Intrinsics.checkNotNullParameter(wechatGroup, "<set-?>");
                wechatConfig.wechatGroup = wechatGroup;
                AppConfig weiboConfig = ActivityUtils.current().config;
                String weibo = configInfo.getWeibo();
                weiboConfig.getClass();
                Intrinsics.checkNotNullParameter(weibo, "<set-?>");
                weiboConfig.weibo = weibo;
                AppConfig serviceConfig = ActivityUtils.current().config;
                String customerService = configInfo.getCustomerService();
                serviceConfig.getClass();
                Intrinsics.checkNotNullParameter(customerService, "<set-?>");
                serviceConfig.customerService = customerService;
                // The agreement date is assigned as given, with no null check.
                ActivityUtils.current().config.lastUserPolicyPublishDate = configInfo.getLastUserAgreementDate();
                AppConfig baseUrlConfig = ActivityUtils.current().config;
                String baseUrl = configInfo.getBaseUrl();
                baseUrlConfig.getClass();
                Intrinsics.checkNotNullParameter(baseUrl, "<set-?>");
                baseUrlConfig.baseUrl = baseUrl;
                AppConfig ossConfig = ActivityUtils.current().config;
                String ossUrl = configInfo.getOssUrl();
                ossConfig.getClass();
                Intrinsics.checkNotNullParameter(ossUrl, "<set-?>");
                ossConfig.ossPath = ossUrl;
                AppConfig feedConfig = ActivityUtils.current().config;
                Boolean feedEnable = configInfo.getFeedEnable();
                // A missing feedEnable counts as false.
                feedConfig.feedEnable = feedEnable != null ? feedEnable.booleanValue() : false;
                String shareBaseUrl = configInfo.getShareBaseUrl();
                // A null share URL leaves the earlier shareBaseUrl in place.
                if (shareBaseUrl != null) {
                    AppConfig shareConfig = ActivityUtils.current().config;
                    shareConfig.getClass();
                    shareConfig.shareBaseUrl = shareBaseUrl;
                }
                Boolean forceUpdate = configInfo.getForceUpdate();
                Boolean bool = Boolean.TRUE;
                // The order of checks sets priority: forced update over new version, and new
                // version over maintenance. For example, forceUpdate TRUE with maintenance TRUE
                // emits only onForceUpdate. A null forceUpdate or maintenance flag counts as not
                // set, and onReady fires only when no other case matches.
                if (Intrinsics.areEqual(forceUpdate, bool)) {
                    startupViewModel.onForceUpdate.accept(configInfo);
                } else if (configInfo.getHasNewVersion()) {
                    startupViewModel.onNewVersion.accept(configInfo);
                } else if (Intrinsics.areEqual(configInfo.isInMaintaince(), bool)) {
                    startupViewModel.onMaintenance.accept(configInfo);
                } else {
                    startupViewModel.onReady.accept(configInfo);
                }
                return unit;
            case 2:
                startupViewModel.onError.accept((Throwable) obj);
                return unit;
            case 3:
                MyDatasInfo myDatasInfo = (MyDatasInfo) obj;
                AppLocalDataSource appLocalDataSource = AppLocalDataSource.INSTANCE;
                // A null result throws before saveMyData, so onSortSaved fires only after the save
                // call returns.
                Intrinsics.checkNotNull(myDatasInfo);
                appLocalDataSource.saveMyData(myDatasInfo);
                startupViewModel.onSortSaved.accept(unit);
                return unit;
            case 4:
                startupViewModel.onFailure.accept((Throwable) obj);
                return unit;
            // Kinds above 4, and negative kinds, only raise the loading flag.
            default:
                startupViewModel.loading.accept(Boolean.TRUE);
                return unit;
        }
    }
}
