/*
 * Serializable zero-argument callback: l() opens the add-item screen from one of two fragments,
 * chosen by kind and held in value, and always returns Unit. Equality, hashing and the text form
 * are built from value, type, selected and position, while kind takes no part in equals or
 * hashCode.
 */
package app.detail;

import android.content.Intent;

import app.boxlist.MyStuffFragment;
import com.belralio.box.ui.activities.AddItemActivity;

import java.io.Serializable;
import java.util.ArrayList;

public final class AddItemLauncher implements ga.a_2, ha.e_2, Serializable {
    public final int kind;
    public final Object value;
    public final Class type;
    public final boolean selected;
    public final int position;

    /**
     * selected and position are fixed at false and 0 here, so two launchers compare equal exactly
     * when their value and type are equal.
     */
    public AddItemLauncher(int kind, Class type, Object value) {
        this.kind = kind;
        this.value = value;
        this.type = type;
        this.selected = false;
        this.position = 0;
    }

    @Override
    public final Object l() {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        Object t = this.value;
        // Only kind 0 takes the ItemsInMyBoxFragment path; every other kind falls through, and
        // value must then be a MyStuffFragment or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                ItemsInMyBoxFragment.openAddItem((ItemsInMyBoxFragment) t);
                return unit;
            default:
                break;
        }

        final MyStuffFragment fragment = (MyStuffFragment) t;
        // The list stays empty, so AddItemActivity receives an "Images" extra with no paths rather
        // than no extra at all.
        final ArrayList<String> filePathList = new ArrayList<String>();
        Intent intent = new Intent(fragment.getActivity(), AddItemActivity.class);

        intent.putStringArrayListExtra("Images", filePathList);
        fragment.startActivity(intent);

        return unit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AddItemLauncher) {
            AddItemLauncher moveItemFrom2 = (AddItemLauncher) obj;
            if (this.selected != moveItemFrom2.selected) return false;
            else if (this.position != moveItemFrom2.position) return false;
            else if (!this.value.equals(moveItemFrom2.value)) return false;
            else return this.type.equals(moveItemFrom2.type);
        }
        return false;
    }

    @Override
    public final int a() {
        return 0;
    }

    @Override
    public final int hashCode() {
        // Combines the fields with multiplier 31; 1231 and 1237 are the values Boolean.hashCode
        // gives for true and false. kind is left out, which keeps hashCode consistent with equals.
        return ((((this.type.hashCode() + this.value.hashCode() * 31) * 31 - 1231763750) * 31 - 1829928401) * 31 + (this.selected ? 1231 : 1237)) * 961 + this.position;
    }

    @Override
    public final String toString() {
        return ha.t_2.a.h(this);
    }
}
