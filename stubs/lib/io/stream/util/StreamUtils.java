package lib.io.stream.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for the outside stream utility library, which can't be had here: only the member the
 * app calls. DatabaseManager hands over both streams and never closes them, so copy closes them.
 */
public class StreamUtils {

    public static long copy(InputStream in, OutputStream out) throws IOException {
        long total = 0;
        try {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) != -1; total += read) {
                out.write(buffer, 0, read);
            }
            out.flush();
        } finally {
            in.close();
            out.close();
        }
        return total;
    }
}
