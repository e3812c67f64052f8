/*
 * A constant array of three attribute resource ids.
 */
package app.ui.animation;

public abstract class AttrIds {

    public static final int[] ids = {2130903740, 2130903868, 2130904289};

}
