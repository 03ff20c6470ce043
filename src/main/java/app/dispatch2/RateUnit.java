package app.dispatch2;

/**
 * The unit a rate row is priced in (RateEntry).
 */
public interface RateUnit {
}
