/*
 * Names the three profile-screen section kinds and holds a shared FormatterC, created at class
 * initialization.
 */
package app.adapters;

import app.format.FormatterC;

public enum ProfileSection2 {
    UserInfo,
    Menu,
    Null;

    public static final FormatterC factory = new FormatterC(17);

    ProfileSection2() {
    }
}
