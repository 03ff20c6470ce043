package parsing;

/** Stand-in for the (unidentified, not served) library's parse context handed to a RateEntryParser; none of its members is called here. */
public final class ParseContext {
}
