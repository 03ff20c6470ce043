package va;

/** Stand-in for com.google.firebase.FirebaseApp as the performance module sees it (not served); no member is called here. */
public interface f_2 {
}
