/*
 * Six named date kinds, from BuyDate through SellDate, carrying no values.
 */
package app.model;

public enum DateKind {
    BuyDate,
    MadeDate,
    ExpireDate,
    RemindDate,
    OpenDate,
    SellDate
}
