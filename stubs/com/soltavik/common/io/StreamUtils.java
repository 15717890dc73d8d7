// Stand-in for the stream helpers of the maker's common library (com.soltavik.common), which is not
// published: each reads a whole stream as UTF-8 text and closes it.
package com.soltavik.common.io;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class StreamUtils {

    public static String readString(InputStream input) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            input.close();
        }
    }

    public static String readText(InputStream input) throws IOException {
        return readString(input);
    }

    public static String readAll(InputStream input) throws IOException {
        return readString(input);
    }

    public static String streamToString(InputStream input) throws IOException {
        return readString(input);
    }
}
