/*
 * Holds NONE, an integer constant that the static initializer sets to zero.
 */
package app.image;

public abstract class Defaults {
    public static final int NONE;

    static {
        NONE = 0;
        System.lineSeparator();
    }
    
}
