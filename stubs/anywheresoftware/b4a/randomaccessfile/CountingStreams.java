// Stand-in for the B4A RandomAccessFile library's CountingStreams: an output stream that counts
// the bytes written through it.
package anywheresoftware.b4a.randomaccessfile;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CountingStreams {
    public static class CountingOutput {
        private volatile long count;
        private OutputStream stream;

        public void Initialize(OutputStream out) {
            stream = new FilterOutputStream(out) {
                @Override
                public void write(int b) throws IOException {
                    out.write(b);
                    count++;
                }

                @Override
                public void write(byte[] b, int off, int len) throws IOException {
                    out.write(b, off, len);
                    count += len;
                }
            };
        }

        public OutputStream getObject() {
            return stream;
        }

        public long getCount() {
            return count;
        }

        public void Close() throws IOException {
            stream.close();
        }
    }
}
