package io.slices;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;

/**
 * Random-access byte source: subclasses report a total size and open a stream over any range of
 * it.
 */
public abstract class ByteSource implements Closeable {
    /**
     * Size in bytes.
     */
    public abstract long size();

    /**
     * @param position bytes from the beginning.
     * @param limit    number of bytes.
     * @return stream over the requested bytes.
     */
    public abstract InputStream openStream(long position, long limit) throws IOException;
}
