/*
 * Single-method predicate deciding whether a given string matches.
 */
package matching;

public interface StringMatcher {
    boolean matches(String str);
}
