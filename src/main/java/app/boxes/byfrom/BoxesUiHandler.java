/*
 * Carries out the fragment's UI callbacks for the boxes list, one per id. These show or hide
 * layouts, start and stop the refresh indicator, report errors, turn pull-to-refresh on or off,
 * and open the items screen for a tapped box. Every branch reads the fragment's binding or
 * viewModel and throws if it has not been set. All branches return Unit.
 */
package app.boxes.byfrom;

import android.content.Intent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.RefreshListBinding;
import app.model2.Box;
import app.viewmodel.BoxItemViewModel;

import com.bumptech.glide.ErrorReporter;
import com.belralio.box.ui.activities.ItemsByFromActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BoxesUiHandler implements Function1 {
    public final int id;
    public final BoxesByFromFragment fragment;

    public BoxesUiHandler(BoxesByFromFragment boxesByFromFragment, int i) {
        this.id = i;
        this.fragment = boxesByFromFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Default ItemsFrom value, kept only when the box type ordinal is 3.
        int i = 8;
        int i2 = this.id;
        Unit unit = Unit.INSTANCE;
        BoxesByFromFragment boxesByFromFragment = this.fragment;
        // Each id is one of the fragment's callbacks.
        switch (i2) {
            case 0:
                Boolean bool = (Boolean) obj;
                RefreshListBinding refreshListBinding = boxesByFromFragment.binding;
                // A null binding means the lateinit property was read before being set, which
                // throws instead of returning.
                if (refreshListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout = (ConstraintLayout) refreshListBinding.includedBinding.root;
                // Android visibility codes: 0 is VISIBLE and 8 is GONE, so true shows the included
                // layout and false removes it from the layout.
                constraintLayout.setVisibility(bool.booleanValue() ? 0 : 8);
                return unit;
            case 1:
                Throwable th = (Throwable) obj;
                Intrinsics.checkNotNull(th);
                // Once the error is reported, pull-to-refresh is turned back on; the default
                // branch turns it off.
                ErrorReporter.report(th);
                RefreshListBinding refreshListBinding2 = boxesByFromFragment.binding;
                if (refreshListBinding2 != null) {
                    refreshListBinding2.refreshLayout.setEnabled(true);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 2:
                BoxItemViewModel boxItemViewModel = (BoxItemViewModel) obj;
                Box box = boxItemViewModel.box;
                // The tapped item's Box goes under the key "Box", together with an "ItemsFrom"
                // code derived from the view model's type.
                Intent intent = new Intent(boxesByFromFragment.getActivity(), ItemsByFromActivity.class);
                intent.putExtra("Box", box);
                BoxViewModel boxViewModel = boxesByFromFragment.viewModel;
                if (boxViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Ordinal to ItemsFrom code: 0→5, 1→9, 2→3, 3→8, 4→3, 5→10, anything else 9. For
                // example, ordinal 5 sends 10.
                switch (boxViewModel.type.ordinal()) {
                    case 0:
                        i = 5;
                        break;
                    case 1:
                        i = 9;
                        break;
                    case 2:
                        i = 3;
                        break;
                    case 3:
                        break;
                    case 4:
                        i = 3;
                        break;
                    case 5:
                        i = 10;
                        break;
                    default:
                        i = 9;
                        break;
                }
                intent.putExtra("ItemsFrom", i);
                boxesByFromFragment.startActivity(intent);
                return unit;
            case 3:
                Boolean bool2 = (Boolean) obj;
                RefreshListBinding refreshListBinding3 = boxesByFromFragment.binding;
                if (refreshListBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                SwipeRefreshLayout swipeRefreshLayout = refreshListBinding3.refreshLayout;
                // A null flag throws here instead of being treated as false.
                Intrinsics.checkNotNull(bool2);
                swipeRefreshLayout.setRefreshing(bool2.booleanValue());
                return unit;
            case 4:
                Boolean bool3 = (Boolean) obj;
                RefreshListBinding refreshListBinding4 = boxesByFromFragment.binding;
                if (refreshListBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Same visibility rule as id 0, applied to the root layout itself.
                refreshListBinding4.rootLayout.setVisibility(bool3.booleanValue() ? 0 : 8);
                return unit;
            default:
                // Any id other than 0 to 4 lands here.
                RefreshListBinding refreshListBinding5 = boxesByFromFragment.binding;
                if (refreshListBinding5 != null) {
                    refreshListBinding5.refreshLayout.setEnabled(false);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }
}
