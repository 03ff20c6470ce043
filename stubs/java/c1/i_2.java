package c1;

/** Stand-in: androidx.datastore.core.DataStore (not served) under its release-build name; b = updateData(transform), getData = the data flow. */
public interface i_2 {
    Object b(ih.Function2 transform, zg.Continuation continuation);

    vh.b_2 getData();
}
