/*
 * Owner kinds from User through Feed, plus an Unknown constant.
 */
package app.model;

public enum OwnerType {
    User,
    Box,
    Item,
    Moment,
    Feed,
    Unknown
}
