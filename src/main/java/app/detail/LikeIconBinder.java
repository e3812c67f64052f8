/*
 * Binds a Boolean state to an icon on the item detail screen: each call to m picks one of two
 * mipmap drawables from the fragment's resources and sets it on an image view of the fragment's
 * binding, then returns Unit.INSTANCE. Kind 0 drives closeIcon with icon_liked or icon_like; any
 * other kind drives infoIcon with icon_zaned or icon_zan.
 */
package app.detail;

import android.graphics.drawable.Drawable;

import com.belralio.box.R;

import app.binding.EditorScreenBinding;
import ga.b_2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class LikeIconBinder implements b_2 {
    public final int kind;
    public final ItemDetailFragment fragment;

    public LikeIconBinder(ItemDetailFragment itemDetailFragment, int i) {
        this.kind = i;
        this.fragment = itemDetailFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object m(Object obj) {
        Drawable drawable;
        switch (this.kind) {
            case 0:
                ItemDetailFragment itemDetailFragment = this.fragment;
                // The argument must be a Boolean; a value of another type fails the cast, and null
                // fails when unboxed.
                if (((Boolean) obj).booleanValue()) {
                    // Passing null as the theme loads the drawable without applying theme
                    // attributes.
                    drawable = itemDetailFragment.getResources().getDrawable(R.mipmap.icon_liked, null);
                } else {
                    drawable = itemDetailFragment.getResources().getDrawable(R.mipmap.icon_like, null);
                }
                // binding is read on each call, not at construction, so m works only while the
                // fragment holds a binding; otherwise the uninitialized-property exception is
                // thrown.
                EditorScreenBinding editorScreenBinding = itemDetailFragment.binding;
                if (editorScreenBinding != null) {
                    editorScreenBinding.closeIcon.setImageDrawable(drawable);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
            default:
                // Follows the same steps as kind 0, with the second icon pair and infoIcon as the
                // target.
                ItemDetailFragment itemDetailFragment2 = this.fragment;
                if (((Boolean) obj).booleanValue()) {
                    drawable = itemDetailFragment2.getResources().getDrawable(R.mipmap.icon_zaned, null);
                } else {
                    drawable = itemDetailFragment2.getResources().getDrawable(R.mipmap.icon_zan, null);
                }
                EditorScreenBinding editorScreenBinding2 = itemDetailFragment2.binding;
                if (editorScreenBinding2 != null) {
                    editorScreenBinding2.infoIcon.setImageDrawable(drawable);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
