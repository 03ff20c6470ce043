package ec;

/** Stand-in: com.google.firebase.installations.FirebaseInstallationsApi (not served) under its release-build name; no member is called here. */
public interface e_2 {
}
