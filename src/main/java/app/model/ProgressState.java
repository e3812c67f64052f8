/*
 * Three states, Progress, Item and None, carrying no values.
 */
package app.model;

public enum ProgressState {
    Progress,
    Item,
    None;
}
