package com.bumptech.glide.load;

import java.io.File;

/** Stand-in for Glide's ResourceEncoder (Glide is not served): encode(data, file, options), getEncodeStrategy. */
public interface ResourceEncoder {
    boolean encode(Object data, File file, Options options);

    EncodeStrategy getEncodeStrategy(Options options);
}
