package com.facebook.soloader;

/** Stand-in for SoLoader's UnpackingSoSource (SoLoader is not served): only its Dso. */
public final class UnpackingSoSource {
    /** A shared library's name and hash. */
    public static final class Dso {
        public final String name;
        public final String hash;

        public Dso(String name, String hash) {
            this.name = name;
            this.hash = hash;
        }
    }
}
