/*
 * Routes a click to one of thirty behaviours picked by actionId, each tied to one fragment class
 * held in fragment. Most ids cast the fragment to their class, look up its StackManageFragment
 * through ActivityUtils.findStackManager and pop the top of that stack, doing nothing when no
 * manager is found. A few ids do something else first, or instead: the feed may refresh in place,
 * the sort screen asks for confirmation, the item-group screens publish or submit a selection
 * before leaving, and the web screen steps back through its page history. Both values are fixed at
 * construction, so a given instance always performs the same behaviour on the same fragment.
 */
package app.comment;

import android.app.AlertDialog;
import android.view.View;

import com.belralio.box.R;
import com.belralio.box.datasources.local.LogicDataSource;

import app.ui.fragments.BaseFragment;
import com.belralio.box.ui.base.StackManageFragment;

import app.binding.WebViewBinding;

import app.checks.NullChecks;

import app.contact.ContactFragment;

import app.detail.ActionDialogClickListener;
import app.detail.ItemDetailFragment;
import app.detail.ItemOfMineFragment;
import app.detail.ItemsByFromFragment;
import app.detail.ItemsSortFragment;

import app.feed.FeedFragment;
import app.feed.FeedViewModel;

import app.payment.GradeFragment;

import app.itemgroup.ItemGroupAddFragment;
import app.itemgroup.ItemGroupDetailFragment;
import app.itemgroup.ItemGroupItemSettingFragment;
import app.itemgroup.ItemGroupItemViewModel;
import app.itemgroup.ItemGroupTagSelectViewModel;
import app.itemgroup.ItemGroupTagSettingFragment;

import app.language.LanguageFragment;

import app.liked.LikedFragment;

import app.login.LoginFragment;
import app.login.ResetPasswordFragment;

import app.messages.MessagesFragment;

import app.more.MoreFragment;

import app.payment.PaymentFragment;

import app.report.ReportFragment;

import app.search.SearchUsersFragment;
import app.search.UserIndexFragment;
import app.search.UserInfoFragment;
import app.search.UsersByFromFragment;

import app.settings.AboutFragment;
import app.settings.SettingsFragment;
import app.ui.adapters.TipDialogClickListener;

import app.vip.thanks.ThanksFragment;

import matching.ActivityUtils;

import app.version.VersionFragment;

import app.webview.WebFragment;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Ids 0 to 28 each have their own case, and every other value,
     * including negative ones, falls to the MoreFragment branch.
     */
    public final int actionId;
    /**
     * Fragment the click acts on. Its runtime class must match the cast used by the branch for
     * actionId, otherwise onClick throws ClassCastException; for example id 16 paired with a
     * FeedFragment fails at the cast to ItemsSortFragment.
     */
    public final BaseFragment fragment;

    /**
     * Pairs an action id with the fragment it belongs to; nothing is checked here, so a wrong
     * pairing only shows up when the click arrives.
     */
    public ClickHandler(BaseFragment baseFragment, int actionId) {
        this.actionId = actionId;
        this.fragment = baseFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Every branch ends in its own return or throw, so no case falls through into the next
        // one.
        switch (this.actionId) {
            case 0:
                // A null stack manager means the fragment is not hosted under one, and the click
                // is then ignored rather than failing.
                StackManageFragment findStackManager2 = ActivityUtils.findStackManager((CommentDetailFragment) this.fragment);
                if (findStackManager2 != null) {
                    findStackManager2.popFragment();
                    return;
                }
                return;
            case 1:
                // This and the other plain ids repeat the pattern of case 0 for their own fragment
                // class; only the cast differs, so a new screen needs both a new id here and a
                // handler built with that same id.
                StackManageFragment findStackManager3 = ActivityUtils.findStackManager((CommentDetailFragment2) this.fragment);
                if (findStackManager3 != null) {
                    findStackManager3.popFragment();
                    return;
                }
                return;
            case 2:
                StackManageFragment findStackManager4 = ActivityUtils.findStackManager((AboutFragment) this.fragment);
                if (findStackManager4 != null) {
                    findStackManager4.popFragment();
                    return;
                }
                return;
            case 3:
                StackManageFragment findStackManager5 = ActivityUtils.findStackManager((SettingsFragment) this.fragment);
                if (findStackManager5 != null) {
                    findStackManager5.popFragment();
                    return;
                }
                return;
            case 4:
                // The feed button has two roles: outside focus mode it acts as back and pops the
                // screen, while in focus mode it keeps the screen and reloads it.
                FeedFragment feedFragment = (FeedFragment) this.fragment;
                FeedViewModel feedViewModel = feedFragment.viewModel;
                // viewModel is assigned after the fragment is built; clicking before that ends in
                // throwUninitialized, and the following throw null stops the branch from
                // continuing even if that helper were to return.
                if (feedViewModel == null) {
                    NullChecks.throwUninitialized("viewModel");
                    throw null;
                }
                if (!feedViewModel.isFocusFeed) {
                    StackManageFragment findStackManager6 = ActivityUtils.findStackManager(feedFragment);
                    if (findStackManager6 != null) {
                        findStackManager6.popFragment();
                        return;
                    }
                    return;
                }
                // The focus-feed setting is stored before refreshIndex runs, so anything
                // refreshIndex reads from AppSettings already sees the new value.
                LogicDataSource.AppSettings.INSTANCE.setFocusFeed(true);
                feedFragment.refreshIndex();
                return;
            case 5:
                StackManageFragment findStackManager7 = ActivityUtils.findStackManager((PaymentFragment) this.fragment);
                if (findStackManager7 != null) {
                    findStackManager7.popFragment();
                    return;
                }
                return;
            case 6:
                StackManageFragment findStackManager8 = ActivityUtils.findStackManager((GradeFragment) this.fragment);
                if (findStackManager8 != null) {
                    findStackManager8.popFragment();
                    return;
                }
                return;
            case 7:
                StackManageFragment findStackManager9 = ActivityUtils.findStackManager((ThanksFragment) this.fragment);
                if (findStackManager9 != null) {
                    findStackManager9.popFragment();
                    return;
                }
                return;
            case 8:
                StackManageFragment findStackManager10 = ActivityUtils.findStackManager((ReportFragment) this.fragment);
                if (findStackManager10 != null) {
                    findStackManager10.popFragment();
                    return;
                }
                return;
            case 9:
                StackManageFragment findStackManager11 = ActivityUtils.findStackManager((SearchUsersFragment) this.fragment);
                if (findStackManager11 != null) {
                    findStackManager11.popFragment();
                    return;
                }
                return;
            case 10:
                StackManageFragment findStackManager12 = ActivityUtils.findStackManager((UserIndexFragment) this.fragment);
                if (findStackManager12 != null) {
                    findStackManager12.popFragment();
                    return;
                }
                return;
            case 11:
                StackManageFragment findStackManager13 = ActivityUtils.findStackManager((UserInfoFragment) this.fragment);
                if (findStackManager13 != null) {
                    findStackManager13.popFragment();
                    return;
                }
                return;
            case 12:
                StackManageFragment findStackManager14 = ActivityUtils.findStackManager((UsersByFromFragment) this.fragment);
                if (findStackManager14 != null) {
                    findStackManager14.popFragment();
                    return;
                }
                return;
            case 13:
                StackManageFragment findStackManager15 = ActivityUtils.findStackManager((ItemDetailFragment) this.fragment);
                if (findStackManager15 != null) {
                    findStackManager15.popFragment();
                    return;
                }
                return;
            case 14:
                StackManageFragment findStackManager16 = ActivityUtils.findStackManager((ItemOfMineFragment) this.fragment);
                if (findStackManager16 != null) {
                    findStackManager16.popFragment();
                    return;
                }
                return;
            case 15:
                StackManageFragment findStackManager17 = ActivityUtils.findStackManager((ItemsByFromFragment) this.fragment);
                if (findStackManager17 != null) {
                    findStackManager17.popFragment();
                    return;
                }
                return;
            case 16:
                // Instead of leaving, the sort screen asks for confirmation in a dialog built on
                // the hosting activity, and this fragment is not popped here.
                ItemsSortFragment itemsSortFragment = (ItemsSortFragment) this.fragment;
                AlertDialog.Builder builder = new AlertDialog.Builder(itemsSortFragment.getActivity());
                // Not cancelable, so the back key or a tap outside does not dismiss the dialog;
                // the user has to pick one of its two buttons.
                builder.setCancelable(false);
                builder.setTitle(itemsSortFragment.getString(R.string.tips_sure_to_edit));
                // Cancel goes to TipDialogClickListener with id 14, while confirm goes to
                // ActionDialogClickListener with id 2, which is the only one of the two handed the
                // fragment.
                builder.setNegativeButton(itemsSortFragment.getString(R.string.cancel), new TipDialogClickListener(14));
                builder.setPositiveButton(itemsSortFragment.getString(R.string.sure), new ActionDialogClickListener(itemsSortFragment, 2));
                builder.create().show();
                return;
            case 17:
                StackManageFragment findStackManager18 = ActivityUtils.findStackManager((VersionFragment) this.fragment);
                if (findStackManager18 != null) {
                    findStackManager18.popFragment();
                    return;
                }
                return;
            case 18:
                StackManageFragment findStackManager19 = ActivityUtils.findStackManager((ItemGroupAddFragment) this.fragment);
                if (findStackManager19 != null) {
                    findStackManager19.popFragment();
                    return;
                }
                return;
            case 19:
                StackManageFragment findStackManager20 = ActivityUtils.findStackManager((ItemGroupDetailFragment) this.fragment);
                if (findStackManager20 != null) {
                    findStackManager20.popFragment();
                    return;
                }
                return;
            case 20:
                // The selection is pushed to the view model before popping, so it is delivered
                // while this screen is still on the stack.
                ItemGroupItemSettingFragment itemGroupItemSettingFragment = (ItemGroupItemSettingFragment) this.fragment;
                ItemGroupItemViewModel itemGroupItemViewModel = itemGroupItemSettingFragment.viewModel;
                if (itemGroupItemViewModel != null) {
                    itemGroupItemViewModel.notifySelection();
                    StackManageFragment findStackManager21 = ActivityUtils.findStackManager(itemGroupItemSettingFragment);
                    if (findStackManager21 != null) {
                        // When no manager is found the selection has still been notified and the
                        // branch returns normally without closing the screen.
                        findStackManager21.popFragment();
                    }
                    return;
                }
                // Reached only when viewModel was never assigned; nothing has been notified or
                // popped at that point.
                NullChecks.throwUninitialized("viewModel");
                throw null;
            case 21:
                // Leaving depends on the submit: the pop happens only when submitSelectedTags
                // returns true and a manager exists.
                ItemGroupTagSettingFragment itemGroupTagSettingFragment = (ItemGroupTagSettingFragment) this.fragment;
                ItemGroupTagSelectViewModel itemGroupTagSelectViewModel = itemGroupTagSettingFragment.viewModel;
                if (itemGroupTagSelectViewModel != null) {
                    StackManageFragment findStackManager22 = ActivityUtils.findStackManager(itemGroupTagSettingFragment);
                    // The && order makes submitSelectedTags run on every click, even when no stack
                    // manager was found, and a false result keeps the screen open.
                    if (itemGroupTagSelectViewModel.submitSelectedTags() && findStackManager22 != null) {
                        findStackManager22.popFragment();
                        return;
                    }
                    return;
                }
                NullChecks.throwUninitialized("viewModel");
                throw null;
            case 22:
                // Back acts on the page history first: while the WebView can go back it steps one
                // page back and the fragment stays; only when there is no earlier page does the
                // fragment pop.
                WebFragment webFragment = (WebFragment) this.fragment;
                WebViewBinding webViewBinding = webFragment.binding;
                // binding is cleared or unset outside the view's lifetime, so a click with no view
                // fails here before touching the WebView.
                if (webViewBinding == null) {
                    NullChecks.throwUninitialized("binding");
                    throw null;
                }
                if (webViewBinding.webView.canGoBack()) {
                    // binding is read and null-checked again rather than reusing webViewBinding,
                    // with the same failure if it is missing.
                    WebViewBinding webViewBinding2 = webFragment.binding;
                    if (webViewBinding2 != null) {
                        webViewBinding2.webView.goBack();
                        return;
                    } else {
                        NullChecks.throwUninitialized("binding");
                        throw null;
                    }
                }
                // Reached only when the WebView has no earlier page to return to.
                StackManageFragment findStackManager23 = ActivityUtils.findStackManager(webFragment);
                if (findStackManager23 != null) {
                    findStackManager23.popFragment();
                    return;
                }
                return;
            case 23:
                StackManageFragment findStackManager24 = ActivityUtils.findStackManager((ContactFragment) this.fragment);
                if (findStackManager24 != null) {
                    findStackManager24.popFragment();
                    return;
                }
                return;
            case 24:
                StackManageFragment findStackManager25 = ActivityUtils.findStackManager((LanguageFragment) this.fragment);
                if (findStackManager25 != null) {
                    findStackManager25.popFragment();
                    return;
                }
                return;
            case 25:
                StackManageFragment findStackManager26 = ActivityUtils.findStackManager((LikedFragment) this.fragment);
                if (findStackManager26 != null) {
                    findStackManager26.popFragment();
                    return;
                }
                return;
            case 26:
                StackManageFragment findStackManager27 = ActivityUtils.findStackManager((LoginFragment) this.fragment);
                if (findStackManager27 != null) {
                    findStackManager27.popFragment();
                    return;
                }
                return;
            case 27:
                StackManageFragment findStackManager28 = ActivityUtils.findStackManager((ResetPasswordFragment) this.fragment);
                if (findStackManager28 != null) {
                    findStackManager28.popFragment();
                    return;
                }
                return;
            case 28:
                StackManageFragment findStackManager29 = ActivityUtils.findStackManager((MessagesFragment) this.fragment);
                if (findStackManager29 != null) {
                    findStackManager29.popFragment();
                    return;
                }
                return;
            // Catches every id from 29 upward and every negative id, so any unexpected id is
            // treated as the More screen and throws ClassCastException if fragment is some other
            // class.
            default:
                StackManageFragment findStackManager30 = ActivityUtils.findStackManager((MoreFragment) this.fragment);
                if (findStackManager30 != null) {
                    findStackManager30.popFragment();
                    return;
                }
                return;
        }
    }
}
