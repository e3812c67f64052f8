/*
 * Two-valued selection flag: an item is either selected or not.
 */
package app.ui;

public enum SelectionState {
    Selected,
    UnSelected
}
