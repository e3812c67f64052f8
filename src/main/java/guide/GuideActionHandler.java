/*
 * Runs one Function1 callback for the guide fragment, picked by the kind fixed at construction.
 * Kinds 0 and 1 open the login and sign-up screens. Kind 2 shows or hides the paging container
 * from a Boolean. Kinds 3 and 4 or above push next and previous clicks into the fragment's view
 * model. Branches that read the binding or view model do so when they run and throw if the
 * fragment has not set them yet.
 */
package guide;

import android.content.Intent;
import android.view.View;

import app.binding.PagingBinding;

import com.belralio.box.ui.activities.LoginActivity;
import com.belralio.box.ui.activities.SignUpActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class GuideActionHandler implements Function1 {
    public final int kind;
    public final GuideFragment fragment;

    public GuideActionHandler(GuideFragment guideFragment, int i) {
        this.kind = i;
        this.fragment = guideFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        GuideFragment guideFragment = this.fragment;
        switch (i) {
            case 0:
                Unit it = (Unit) obj;
                // getActivity is passed as the Intent context, so this branch needs the fragment
                // to be attached when it runs.
                guideFragment.startActivity(new Intent(guideFragment.getActivity(), (Class<?>) LoginActivity.class));
                return Unit.INSTANCE;
            case 1:
                Unit it2 = (Unit) obj;
                guideFragment.startActivity(new Intent(guideFragment.getActivity(), (Class<?>) SignUpActivity.class));
                return Unit.INSTANCE;
            case 2:
                Boolean it3 = (Boolean) obj;
                PagingBinding pagingBinding = guideFragment.binding;
                if (pagingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Visibility 4 is View.INVISIBLE, so a false value hides the container while it
                // keeps its layout space.
                pagingBinding.container.setVisibility(it3.booleanValue() ? 0 : 4);
                return Unit.INSTANCE;
            case 3:
                View view = (View) obj;
                // Only the click is forwarded; the view model's next and previous events decide
                // how the pager moves.
                ListViewState listViewState = guideFragment.viewModel;
                if (listViewState == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                listViewState.nextClicks.accept(Unit.INSTANCE);
                return Unit.INSTANCE;
            // Any kind other than 0 to 3 lands here, so a kind of 4 or higher sends a previous
            // click.
            default:
                View view2 = (View) obj;
                ListViewState listViewState2 = guideFragment.viewModel;
                if (listViewState2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                listViewState2.previousClicks.accept(Unit.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
