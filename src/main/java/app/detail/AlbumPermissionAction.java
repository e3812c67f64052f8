/*
 * Runs an album-access step for an EditItemFragment as a no-argument Kotlin function. The kind
 * chosen at construction picks the path: kind 0 leads to the image picker, and any other kind
 * leads to the gallery. Each path first sets the fragment's tips flag. It then opens the picker or
 * gallery at once when storage permission is held. Otherwise it shows the first-request album tips
 * dialog, whose grant and deny callbacks are DetailActionSupplier instances bound to the same
 * fragment. The constructor's boolean is passed unchanged to the picker or gallery call.
 */
package app.detail;

import androidx.fragment.app.FragmentActivity;

import app.image.PermissionHelper;
import app.model.TipKind;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AlbumPermissionAction implements Function0 {

    /**
     * 0 selects the picker path; every other value, not only 1, selects the gallery path.
     */
    public final int kind;
    public final EditItemFragment fragment;
    public final boolean flag;

    public AlbumPermissionAction(EditItemFragment fragment, boolean flag, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                EditItemFragment cardFragment = this.fragment;
                boolean cardFlag = this.flag;
                // Set before the permission check, so the flag is already true whether the picker
                // opens now or only after the tips dialog.
                cardFragment.hasShownTips = true;
                EditItemFragment f = cardFragment;
                if (f.hasStoragePermission()) {
                    f.launchImagePicker(cardFlag);
                } else {
                    FragmentActivity activity = cardFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                    EditItemFragment target = cardFragment;
                    // Codes 6 and 7 are the grant and deny actions for the picker path; the
                    // gallery path below uses 8 and 9.
                    DetailActionSupplier grant = new DetailActionSupplier(target, 6);
                    DetailActionSupplier deny = new DetailActionSupplier(target, 7);
                    PermissionHelper.showTipsDialog(activity, TipKind.FirstRequestAlbumTips, grant, deny);
                }
                return Unit.INSTANCE;
            default:
                EditItemFragment galleryFragment = this.fragment;
                boolean galleryFlag = this.flag;
                // Unlike kind 0, this path clears the flag, again before either branch runs.
                galleryFragment.hasShownTips = false;
                EditItemFragment g = galleryFragment;
                if (g.hasStoragePermission()) {
                    g.openImageGallery(galleryFlag);
                } else {
                    FragmentActivity activity2 = galleryFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity(...)");
                    EditItemFragment target2 = galleryFragment;
                    DetailActionSupplier grant2 = new DetailActionSupplier(target2, 8);
                    DetailActionSupplier deny2 = new DetailActionSupplier(target2, 9);
                    PermissionHelper.showTipsDialog(activity2, TipKind.FirstRequestAlbumTips, grant2, deny2);
                }
                return Unit.INSTANCE;
        }
    }
}
