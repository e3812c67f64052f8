/*
 * Handles a button press in a dialog shown by ItemsInMyBoxFragment, and the kind given at
 * construction chooses the action. Kinds 1, 4 and 6 first record a tip as shown in app settings,
 * then do what kinds 0, 3 and 5 do. Kind 0 chooses a media source, kind 3 reloads items and kind 5
 * opens the box detail. Kind 2 opens the system settings page for this app. Any kind outside 0
 * through 6 builds a deleteBox request on the fragment's view model and subscribes to it.
 */
package app.detail;

import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.belralio.box.datasources.remote.base.HttpResult;

public final class ClickHandler implements DialogInterface.OnClickListener {

    public final ItemsInMyBoxFragment dialogOwner;
    /**
     * Selects the branch of onClick. Values 0 through 6 have their own cases, and every other
     * value, negative ones included, falls to the default branch.
     */
    public final int kind;

    public ClickHandler(ItemsInMyBoxFragment itemsInMyBoxFragment, int i) {
        this.kind = i;
        this.dialogOwner = itemsInMyBoxFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            case 0:
                dialogOwner.onChooseMediaSource();
                return;
            case 1:
                app.model.TipKind tipKind = app.model.TipKind.AddMutiItemsTips;
                com.belralio.box.datasources.local.AppLocalDataSource.AppSettings.INSTANCE.setDidShowTips(tipKind, true);
                dialogOwner.onChooseMediaSource();
                return;
            case 2:
                Intent intent = new Intent();
                intent.addFlags(268435456);
                // The catch branch reuses this same intent, so its flag and any data already set
                // here stay on it when the fallback starts.
                try {
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", dialogOwner.requireContext().getPackageName(), null));
                    dialogOwner.startActivity(intent);
                    return;
                } catch (Exception unused) {
                    intent.setAction("android.settings.APPLICATION_SETTINGS");
                    intent.putExtra("package", dialogOwner.requireContext().getPackageName());
                    dialogOwner.startActivity(intent);
                    return;
                }
            case 3:
                ItemListViewModel2 viewModel = dialogOwner.viewModel;
                if (viewModel != null) {
                    viewModel.loadItems();
                    return;
                }
                // If the view model is read before the fragment has set it, this throws Kotlin's
                // uninitialized-property exception rather than a plain NullPointerException.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            case 4:
                app.model.TipKind tipKind2 = app.model.TipKind.ShareTips3Month;
                com.belralio.box.datasources.local.AppLocalDataSource.AppSettings.INSTANCE.setDidShowTips(tipKind2, true);
                ItemListViewModel2 viewModel2 = dialogOwner.viewModel;
                if (viewModel2 != null) {
                    viewModel2.loadItems();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            case 5:
                dialogOwner.openBoxDetail();
                return;
            case 6:
                app.model.TipKind tipKind3 = app.model.TipKind.ItemSortOnlyNoGroupTip;
                com.belralio.box.datasources.local.AppLocalDataSource.AppSettings.INSTANCE.setDidShowTips(tipKind3, true);
                dialogOwner.openBoxDetail();
                return;
            // Needs both the view model and its folderId. With a null folderId no request is built
            // and the click does nothing.
            default:
                ItemListViewModel2 itemListViewModel2 = dialogOwner.viewModel;
                if (itemListViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Long l = itemListViewModel2.folderId;
                if (l != null) {
                    long longValue = l.longValue();
                    // deleteBox receives the busy flag as 1 for true and 0 for false.
                    int intValue = itemListViewModel2.isBusy ? 1 : 0;
                    y8.i<HttpResult<Object>> result = network.BoxClient.retrofit().deleteBox(longValue, intValue);
                    Intrinsics.checkNotNullParameter(result, "result");
                    y8.a_2 fromResult = new h9.b_2(new network.ApiResultMapper(result, 0), 0);
                    y8.h_2 ioScheduler = p9.f_2.a;
                    h9.d_2 scheduled = fromResult.x(ioScheduler).z(ioScheduler);
                    h9.d_2 asJavaSingle = new h9.d_2(scheduled, z8.b_2.a(), 2);
                    LoadingCallback bi = new LoadingCallback(itemListViewModel2, 11);
                    ForwardingConsumer onSubscribe = new ForwardingConsumer(bi, 12);
                    e9.a_2 emptyAction = e9.b_2.b;
                    // The callbacks chained here and the ones passed to the observer below are all
                    // bound to itemListViewModel2, and each is picked by its number.
                    y8.a_2 completable = new h9.h_2(asJavaSingle, onSubscribe, emptyAction).j(new SubmitAction(itemListViewModel2, 10));
                    SubmitAction finallyAction = new SubmitAction(itemListViewModel2, 11);
                    SubmitAction completeAction = new SubmitAction(itemListViewModel2, 12);
                    g9.b_2 observer = new g9.b_2(new ForwardingConsumer(new LoadingCallback(itemListViewModel2, 12), 13), completeAction, 0);
                    // A NullPointerException from subscribing propagates unchanged. Any other
                    // throwable is passed to a helper, and whatever it returns is thrown, so the
                    // observer reaches disposables only when subscribing succeeds.
                    try {
                        completable.v(new h9.e_2(observer, finallyAction, 0));
                    } catch (NullPointerException e) {
                        throw e;
                    } catch (Throwable th) {
                        throw q3.e_2.c(th, th, "Actually not, but can't pass out an exception otherwise...", th);
                    }
                    itemListViewModel2.disposables.a(observer);
                }
                return;
        }
    }
}
