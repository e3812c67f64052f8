/*
 * Generic Lambda1 callbacks keyed by a case id, used as small consumers and mappers in the
 * settings flow. Most ids take a Throwable, hand it to the same error call and return Unit; others
 * show a toast, step up a KeyValueNode tree, format a node, expose an iterator, or narrow a
 * context element to a JobElement. Ids 7 and 8 are the only ones that fall out of the switch and
 * return the input, possibly replaced, instead of Unit.
 */
package ui.settings;

import app.AppHolder;

import com.belralio.box.BoxApplication;
import com.belralio.box.R;

import kotlin.Unit;

import coroutines.ContextElement;

import disposables.Disposable;

import jobs.JobElement;

import lambdas.Lambda1;

import nodes.KeyValueNode;

import resources.ResourceUtils;

import sequences.Sequence;

import toast.Toasts;

import tree.Node;

/**
 * The input type depends on caseId and is cast unchecked, so each consumer must be paired with the
 * matching id.
 */
public final class SettingsCallbacks implements Lambda1 {
    public final int caseId;

    public SettingsCallbacks(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object o) {
        Unit unit = Unit.INSTANCE;
        switch (caseId) {
            case 0:
                {
                    Throwable error = (Throwable) o;
                    com.bumptech.glide.d_2.y(error);
                    return unit;
                }
            case 1:
                {
                    Throwable error = (Throwable) o;
                    com.bumptech.glide.d_2.y(error);
                    return unit;
                }
            case 2:
                {
                    KeyValueNode node = (KeyValueNode) o;
                    Node parent = node.parent;
                    // Returns the parent only when it is itself a KeyValueNode; a missing parent
                    // or any other node type yields null, which can end a walk up the tree.
                    return parent instanceof KeyValueNode ? (KeyValueNode) parent : null;
                }
            case 3:
                {
                    KeyValueNode node = (KeyValueNode) o;
                    // Formats a node as key=value, e.g. key "lang" with value "en" gives
                    // "lang=en"; a null key or value prints as "null".
                    return node.key + "=" + node.value;
                }
            case 4:
                {
                    Throwable error = (Throwable) o;
                    com.bumptech.glide.d_2.y(error);
                    return unit;
                }
            case 5:
                {
                    Sequence sequence = (Sequence) o;
                    // Ids 5 and 6 both adapt their input to an Iterator, one from a Sequence and
                    // one from an Iterable.
                    return sequence.iterator();
                }
            case 6:
                {
                    Iterable iterable = (Iterable) o;
                    return iterable.iterator();
                }
            // Identity: o is left as given and returned after the switch.
            case 7:
                break;
            case 8:
                // Replaces the input with a Boolean that is true only when the input was null:
                // null gives true, any object gives false.
                o = o == null;
                break;
            case 9:
                {
                    Throwable error = (Throwable) o;
                    com.bumptech.glide.d_2.y(error);
                    return unit;
                }
            case 10:
                {
                    BoxApplication application = AppHolder.getApp();
                    // Fixed success toast with the info icon and colors, built on the application
                    // context so no activity is needed.
                    Toasts.custom(application, "Reset successfully",
                            ResourceUtils.getDrawable(application, R.drawable.ic_info_outline_white_24dp),
                            application.getColor(R.color.infoColor), application.getColor(R.color.defaultTextColor))
                            .show();
                    return unit;
                }
            // Ids 11, 14 and 19 ignore their input; 13 only casts it to Disposable, so a
            // non-Disposable argument throws.
            case 11:
                return unit;
            case 12:
                {
                    Throwable error = (Throwable) o;
                    com.bumptech.glide.d_2.y(error);
                    return unit;
                }
            case 13:
                {
                    Disposable disposable = (Disposable) o;
                    return unit;
                }
            case 14:
                return unit;
            case 15:
                {
                    Throwable error = (Throwable) o;
                    com.bumptech.glide.d_2.y(error);
                    return unit;
                }
            case 16:
                {
                    Throwable error = (Throwable) o;
                    com.bumptech.glide.d_2.y(error);
                    return unit;
                }
            case 17:
                {
                    Throwable error = (Throwable) o;
                    com.bumptech.glide.d_2.y(error);
                    return unit;
                }
            case 18:
                {
                    Throwable error = (Throwable) o;
                    com.bumptech.glide.d_2.y(error);
                    return unit;
                }
            case 19:
                return unit;
            case 20:
                {
                    Throwable error = (Throwable) o;
                    com.bumptech.glide.d_2.y(error);
                    return unit;
                }
            case 21:
                {
                    Throwable error = (Throwable) o;
                    com.bumptech.glide.d_2.y(error);
                    return unit;
                }
            case 22:
                {
                    String msg = (String) o;
                    // Shows the given string as a plain toast; id 26 shows it styled with the same
                    // icon and colors as id 10.
                    Toasts.normal(AppHolder.getApp(), msg).show();
                    return unit;
                }
            case 23:
                {
                    Throwable error = (Throwable) o;
                    com.bumptech.glide.d_2.y(error);
                    return unit;
                }
            case 24:
                {
                    ContextElement element = (ContextElement) o;
                    // Filters a coroutine context element: a JobElement is returned as is,
                    // anything else gives null.
                    return element instanceof JobElement ? (JobElement) element : null;
                }
            case 25:
                {
                    Throwable error = (Throwable) o;
                    com.bumptech.glide.d_2.y(error);
                    return unit;
                }
            case 26:
                {
                    String msg = (String) o;
                    BoxApplication application = AppHolder.getApp();
                    Toasts.custom(application, msg,
                            ResourceUtils.getDrawable(application, R.drawable.ic_info_outline_white_24dp),
                            application.getColor(R.color.infoColor), application.getColor(R.color.defaultTextColor))
                            .show();
                    return unit;
                }
            case 27:
                {
                    Throwable error = (Throwable) o;
                    com.bumptech.glide.d_2.y(error);
                    return unit;
                }
            case 28:
                {
                    Throwable error = (Throwable) o;
                    com.bumptech.glide.d_2.y(error);
                    return unit;
                }
            default:
                {
                    Throwable error = (Throwable) o;
                    com.bumptech.glide.d_2.y(error);
                    return unit;
                }
        }
        // Reached only from ids 7 and 8.
        return o;
    }
}
