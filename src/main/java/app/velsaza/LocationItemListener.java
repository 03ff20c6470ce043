/*
 * MultiTypeAdapter's location rows call this with the position read at tap time.
 */
package app.velsaza;

/**
 * Told when a city of the offices and drop boxes list is tapped, with its position in the list.
 */
public interface LocationItemListener {

    void onLocationSelected(int position);
}
