/*
 * Discards every written byte and only adds its length to the public running total count.
 */
package app.autoconfig;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {
    public long count;

    @Override
    public final void write(int b) {
        this.count += 1L;
    }

    @Override
    public final void write(byte[] b, int off, int len) {
        this.count += (long) len;
    }
}
