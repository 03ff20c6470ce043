package vh;

/** Stand-in: kotlinx.coroutines.flow.Flow under its release-build name. */
public interface b_2 extends kotlinx.coroutines.flow.Flow<Object> {
}
