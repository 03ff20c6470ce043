package app.rate;

import parsing.ParseContext;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses rate entries from JSON.
 */
public interface RateEntryParser {
    /**
     * Builds one entry from the given object. A JSONException goes to the caller.
     */
    RateEntry parse(ParseContext ctx, JSONObject in) throws JSONException;
}
