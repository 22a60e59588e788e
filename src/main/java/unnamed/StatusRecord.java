package unnamed;

/**
 * The type of SharedHelpers.lastStatus, the last status recorded; nothing in the tree sets it yet.
 */
public final class StatusRecord {
}
