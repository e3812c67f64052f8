/*
 * Empty final subclass of AnimatorListenerAdapter that overrides none of its callbacks.
 */
package animation;

import android.animation.AnimatorListenerAdapter;

public final class AnimatorListener extends AnimatorListenerAdapter {}
