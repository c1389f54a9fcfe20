package registry;

/**
 * Annotation key of a keyset that asks for monitoring.
 */
public final class MonitoringTag {
}
