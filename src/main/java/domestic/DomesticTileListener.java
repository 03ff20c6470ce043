/*
 * Callback the Domestic PNG grid uses to report taps; the tile number identifies the entry that
 * was tapped.
 */
package domestic;

/**
 * Told when a tile of the Domestic PNG grid is tapped, with the tile's number (0 quick payment to
 * 13 new connection).
 */
public interface DomesticTileListener {

    void onDomesticItemSelected(int tile);
}
