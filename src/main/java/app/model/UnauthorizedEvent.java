package app.model;

/** Posted on the event bus when the server answers 401; RootActivity logs out and restarts. */
public final class UnauthorizedEvent {
}
