/*
 * Five editable profile fields, from NickName through Phone, carrying no values.
 */
package app.model;

public enum ProfileField {
    NickName,
    Slogan,
    Avatar,
    Gender,
    Phone
}
