/*
 * Two static int arrays, shared as references rather than handed out as copies.
 */
package res;

public abstract class AttrIds {

    public static final int[] firstAttrs = {2130903782, 2130904266};

    public static final int[] secondAttrs = {16842931, 2130903799, 2130903800, 2130903801, 2130903850, 2130903860, 2130903861};

}
