package coroutines;

/** Stand-in for kotlinx-coroutines' internal "no value" marker type, which the public API does not expose. */
public final class NoValue {
}
