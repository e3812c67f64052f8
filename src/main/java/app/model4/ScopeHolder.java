/*
 * Final concrete subclass of BaseScopeHolder that adds no members.
 */
package app.model4;

import app.core2.BaseScopeHolder;

public final class ScopeHolder extends BaseScopeHolder {}
