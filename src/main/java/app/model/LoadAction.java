/*
 * Three load actions, Initialize, Refresh and More, carrying no values.
 */
package app.model;

public enum LoadAction {
    Initialize,
    Refresh,
    More
}
