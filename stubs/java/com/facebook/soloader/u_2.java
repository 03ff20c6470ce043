package com.facebook.soloader;

/** Stand-in for SoLoader's UnpackingSoSource.Dso (SoLoader is not served) under its release-build name: a shared library's name and hash. */
public final class u_2 {
    public final String name;
    public final String hash;

    public u_2(String name, String hash) {
        this.name = name;
        this.hash = hash;
    }
}
