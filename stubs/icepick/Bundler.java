package icepick;

/**
 * Stand-in for Icepick's Bundler: a custom way to keep one field type in a Bundle. The
 * {@code $$Icepick} injectors hand their (empty) map of these to {@link Injector.Helper}; no
 * field of the app uses one, so it declares no members.
 */
public interface Bundler<T> {
}
