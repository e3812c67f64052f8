/*
 * Animator listener for a SwipeMenuLayout that acts only when the animation ends. In both kinds it
 * reads SwipeMenuLayout's static field s and calls getClass on the layout.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class SwipeMenuAnimatorListener extends AnimatorListenerAdapter {

    public final SwipeMenuLayout layout;

    public SwipeMenuAnimatorListener(SwipeMenuLayout layout, int kind) {
        this.kind = kind;
        this.layout = layout;
    }

    public final int kind;

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (kind) {
            case 0:
                SwipeMenuLayout state = SwipeMenuLayout.s;
                this.layout.getClass();
                break;
            default:
                SwipeMenuLayout state2 = SwipeMenuLayout.s;
                this.layout.getClass();
        }
    }
}
