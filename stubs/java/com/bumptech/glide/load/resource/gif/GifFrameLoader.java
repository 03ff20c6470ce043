package com.bumptech.glide.load.resource.gif;

import java.nio.ByteBuffer;

/** Stand-in for Glide's GifFrameLoader (Glide is not served): gifDecoder holds the raw GIF data. */
public final class GifFrameLoader {
    public final GifDecoder gifDecoder;

    public GifFrameLoader(ByteBuffer data) {
        this.gifDecoder = new GifDecoder(data);
    }

    public static final class GifDecoder {
        public final ByteBuffer rawData;

        public GifDecoder(ByteBuffer data) {
            this.rawData = data;
        }
    }
}
