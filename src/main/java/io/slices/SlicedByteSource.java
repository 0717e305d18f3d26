package io.slices;

import java.io.IOException;
import java.io.InputStream;

public final class SlicedByteSource extends ByteSource {
    public final ByteSource source;
    public final long start;
    public final long end;

    /**
     * Both bounds are clamped to the source size, so a slice never extends past it; e.g. size 100,
     * offset 90, limit 20 gives start 90, end 100.
     */
    public SlicedByteSource(ByteSource source, long offset, long limit) {
        this.source = source;
        this.start = clamp(offset);
        this.end = clamp(start + limit);
    }

    // The offset counts from the slice's start, and the stream never runs past the slice's end.
    @Override
    public InputStream openStream(long offset, long limit) throws IOException {
        long pos = Math.min(clamp(start + offset), end);
        long till = Math.min(clamp(pos + limit), end);
        return source.openStream(pos, till - pos);
    }

    // Keeps x between 0 and the size of the underlying source.
    public long clamp(long x) {
        if (x < 0) {
            return 0;
        }
        return x > source.size() ? source.size() : x;
    }

    @Override
    public void close() throws IOException {
    }

    @Override
    public long size() {
        return end - start;
    }
}
