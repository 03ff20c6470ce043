package androidx.datastore.core;

/** Stand-in: DataStore's CorruptionHandler (not served); handleCorruption answers the data to store instead. */
public interface CorruptionHandler {
    /**
     * Not a suspend function here, unlike DataStore's handleCorruption.
     */
    Object handleCorruption(CorruptionException exception);
}
