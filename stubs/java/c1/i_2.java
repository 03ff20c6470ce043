package c1;

/** Stand-in: androidx.datastore.core.DataStore (not served) under its release-build name; b = updateData(transform), getData = the data flow. */
public interface i_2 {
    Object b(kotlin.jvm.functions.Function2 transform, kotlin.coroutines.Continuation continuation);

    kotlinx.coroutines.flow.Flow getData();
}
