/*
 * Applies each animation frame's value to the target chosen by kind. Kinds 0 and 1 scroll a
 * SwipeMenuLayout horizontally to the animated offset. Any other kind passes the animated Float to
 * m_2.a together with its b field. The animator's value type must match the kind, or the cast
 * fails on the first frame.
 */
package app.ui.animation;

import android.animation.ValueAnimator;

import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.stfalcon.frescoimageviewer.m_2;

public final class AnimatorUpdateHandler implements ValueAnimator.AnimatorUpdateListener {

    public final int kind;
    public final Object target;

    public AnimatorUpdateHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 0:
                ((SwipeMenuLayout) target).scrollTo((Integer) animation.getAnimatedValue(), 0);
                return;
            case 1:
                ((SwipeMenuLayout) target).scrollTo((Integer) animation.getAnimatedValue(), 0);
                return;
            default:
                m_2 viewer = (m_2) target;
                Object value = animation.getAnimatedValue();
                viewer.a((Float) value, viewer.b);
        }
    }
}
