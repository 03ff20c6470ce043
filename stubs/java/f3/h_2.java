package f3;

import java.nio.ByteBuffer;

/** Stand-in for Glide's GifFrameLoader (Glide is not served): a is its GIF decoder, whose d is the raw GIF data. */
public final class h_2 {
    public final Decoder a;

    public h_2(ByteBuffer data) {
        this.a = new Decoder(data);
    }

    public static final class Decoder {
        public final ByteBuffer d;

        public Decoder(ByteBuffer data) {
            this.d = data;
        }
    }
}
