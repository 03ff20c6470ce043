package app.rate;

/** Stand-in for the (unidentified, not served) library's unit of a rate row; no constant is named by these files. */
public enum RateUnit {
}
