package a2;

import androidx.profileinstaller.ProfileInstaller;

/**
 * Stand-in: androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback under a release-build
 * name; f = onResultReceived, d = onDiagnosticReceived (the one diagnostic these copies report).
 */
public interface e_2 extends ProfileInstaller.DiagnosticsCallback {
    void d();

    void f(int code, Object data);

    @Override
    default void onDiagnosticReceived(int code, Object data) {
        d();
    }

    @Override
    default void onResultReceived(int code, Object data) {
        f(code, data);
    }
}
