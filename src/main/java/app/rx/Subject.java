/*
 * Common base for the subjects here: an Observable that can also be fed values through Consumer2's
 * accept.
 */
package app.rx;

import app.core2.Observable;

import app.consumers.Consumer2;

public abstract class Subject extends Observable implements Consumer2 {
}
