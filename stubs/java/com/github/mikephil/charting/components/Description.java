/*
 * Stand-in for MPAndroidChart's Description. MPAndroidChart is not served by the Maven registry;
 * the app only switches the description off.
 */
package com.github.mikephil.charting.components;

/** The chart's description text; only its shown/hidden state is kept. */
public class Description extends ComponentBase {
}
