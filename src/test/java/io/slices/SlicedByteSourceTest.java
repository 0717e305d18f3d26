/*
 * Tests SlicedByteSource against a 100-byte source in which each byte equals its own position.
 * Every value that is read therefore shows which offset it came from. Positions given to a slice
 * count from the slice's start and stop at its end, and nested slices add their offsets. A last
 * test checks that DelegatingSupplier throws until its delegate is set.
 */
package io.slices;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

import org.junit.Test;

public class SlicedByteSourceTest {
    /** 100 bytes, each holding its own position. */
    private static final class Bytes extends ByteSource {
        final byte[] data = new byte[100];

        Bytes() {
            for (int i = 0; i < data.length; i++) {
                data[i] = (byte) i;
            }
        }

        @Override
        public long size() {
            return data.length;
        }

        @Override
        public InputStream openStream(long position, long limit) {
            // The third argument of ByteArrayInputStream is a length, so limit counts bytes from
            // position, and the stream stops at the array's end.
            return new ByteArrayInputStream(data, (int) position, (int) limit);
        }

        @Override
        public void close() {
        }
    }

    @Test
    public void aSliceReadsItsOwnBytesFromTheOffsetAndStopsAtItsEnd() throws Exception {
        SlicedByteSource slice = new SlicedByteSource(new Bytes(), 5, 10);
        assertEquals(10, slice.size());
        // The slice starts at 5 with size 10, so position 2 is byte 7. The 50 requested stop at
        // the slice end, leaving 8 bytes, 7 to 14.
        assertArrayEquals(new byte[] {7, 8, 9, 10, 11, 12, 13, 14}, slice.openStream(2, 50).readAllBytes());
        assertArrayEquals(new byte[] {5, 6, 7}, slice.openStream(0, 3).readAllBytes());
        // Position 20 lies beyond the slice's size of 10, so nothing is read.
        assertEquals(0, slice.openStream(20, 5).readAllBytes().length);
    }

    @Test
    public void aNestedSliceCountsFromItsParent() throws Exception {
        SlicedByteSource inner = new SlicedByteSource(new SlicedByteSource(new Bytes(), 10, 10), 2, 5);
        // The outer slice starts at 10, and the inner one adds 2, so bytes 12 to 16 are read.
        assertArrayEquals(new byte[] {12, 13, 14, 15, 16}, inner.openStream(0, 5).readAllBytes());
    }

    @Test
    public void aDelegatingSupplierNeedsItsDelegate() {
        DelegatingSupplier supplier = new DelegatingSupplier();
        // get throws IllegalStateException while no delegate is set.
        assertThrows(IllegalStateException.class, supplier::get);
        supplier.delegate = () -> "value";
        assertEquals("value", supplier.get());
    }
}
