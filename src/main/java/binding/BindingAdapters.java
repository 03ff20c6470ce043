/*
 * Holds only a static switch; the private constructor keeps the class from being instantiated.
 */
package binding;

/**
 * Settings of the show-more text view (com.dalvaria.pngcustomer.custom.ShowMoreTextView).
 */
public final class BindingAdapters {

    /**
     * The view cuts its text once it has been laid out, when its lines are known; the text is
     * then shown cut, with the "More" link.
     */
    public static boolean deferUntilLayout = true;

    private BindingAdapters() {
    }
}
