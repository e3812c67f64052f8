/*
 * Reads the contact details from the application's config once, when the view model is
 * constructed, and keeps them as final fields. Later changes to config are not seen by an existing
 * instance.
 */
package app.contact;

import com.belralio.box.BoxApplication;

import com.belralio.box.ui.base.BaseViewModel;

import matching.ActivityUtils;

public final class ContactViewModel extends BaseViewModel {
    public final String customerServiceText;
    public final String qqKey;
    public final String qqNumber;
    public final String wechatId;
    public final String websiteUrl;
    public final String weiboUrl;

    public ContactViewModel() {
        BoxApplication boxApplication = BoxApplication.shared;
        this.qqKey = ActivityUtils.getApplication().config.qqKey;
        this.qqNumber = ActivityUtils.getApplication().config.qqNumber;
        this.wechatId = ActivityUtils.getApplication().config.wechatId;
        this.weiboUrl = "https://weibo.com/" + ActivityUtils.getApplication().config.weiboId;
        this.customerServiceText = ActivityUtils.getApplication().config.customerService;
        this.websiteUrl = ActivityUtils.getApplication().config.websiteUrl;
    }
}
