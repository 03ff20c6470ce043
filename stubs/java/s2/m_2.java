package s2;

import java.io.File;

/** Stand-in for Glide's ResourceEncoder (Glide is not served): a = encode(data, file, options), c = getEncodeStrategy. */
public interface m_2 {
    boolean a(Object data, File file, j options);

    c_2 c(j options);
}
