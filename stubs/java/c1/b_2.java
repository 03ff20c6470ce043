package c1;

/** Stand-in: DataStore's CorruptionHandler (not served) under its release-build name; c = handleCorruption, answering the data to store instead. */
public interface b_2 {
    Object c(a_2 exception);
}
