package parsing;

/**
 * What a rate row is parsed in (app.dispatch2.RateEntryParser).
 */
public interface ParseContext {
}
