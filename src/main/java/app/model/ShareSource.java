/*
 * Three share sources, Item, Moment and Discussion, carrying no values.
 */
package app.model;

public enum ShareSource {
    Item,
    Moment,
    Discussion
}
