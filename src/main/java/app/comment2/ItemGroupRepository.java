package app.comment2;

/**
 * Repository for item groups. Its calls (create, delete) are written inline at the call sites
 * through ApiClient, so the type has no members.
 */
public final class ItemGroupRepository {
}
