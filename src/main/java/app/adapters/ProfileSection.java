/*
 * Names four profile list sections and holds one shared static FACTORY object.
 */
package app.adapters;

import app.imaging.DataMapper;

public enum ProfileSection {
    UserInfo,
    Box,
    BoxNull,
    SectionHeader;

    public static final DataMapper FACTORY = new DataMapper(18);
}
