// Stand-in for the B4A HTTP library over HttpURLConnection: requests run on a worker thread and
// their results come back as events on the main thread.
package anywheresoftware.b4a.http;

import anywheresoftware.b4a.BA;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;
import java.util.Base64;

public class HttpClientWrapper {
    private String eventName;

    public void Initialize(String eventName) {
        this.eventName = eventName.toLowerCase(BA.cul);
    }

    /** What a request is: here a GET of an address. */
    public static class HttpUriRequestWrapper {
        String url;

        public void InitializeGet(String url) {
            this.url = url;
        }

    }

    public boolean Execute(BA ba, HttpUriRequestWrapper request, int taskId) {
        return ExecuteCredentials(ba, request, taskId, null, null);
    }

    /** Runs the request with basic authentication; raises <event>_responsesuccess or _responseerror. */
    public boolean ExecuteCredentials(final BA ba, final HttpUriRequestWrapper request, final int taskId, final String user, final String password) {
        new Thread(() -> {
            HttpResponeWrapper response = null;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(request.url).openConnection();
                if (user != null)
                    c.setRequestProperty("Authorization", "Basic "
                            + Base64.getEncoder().encodeToString((user + ":" + password).getBytes("UTF-8")));
                int status = c.getResponseCode();
                response = new HttpResponeWrapper(c);
                final HttpResponeWrapper r = response;
                if (status >= 200 && status < 300)
                    BA.handler.post(() -> ba.raiseEvent(HttpClientWrapper.this, eventName + "_responsesuccess", r, taskId));
                else
                    BA.handler.post(() -> ba.raiseEvent(HttpClientWrapper.this, eventName + "_responseerror", r,
                            responseMessage(c), status, taskId));
            } catch (final IOException e) {
                final HttpResponeWrapper r = response;
                BA.handler.post(() -> ba.raiseEvent(HttpClientWrapper.this, eventName + "_responseerror", r, e.toString(), -1, taskId));
            }
        }).start();
        return true;
    }

    private static String responseMessage(HttpURLConnection c) {
        try {
            return c.getResponseMessage() == null ? "" : c.getResponseMessage();
        } catch (IOException e) {
            return e.toString();
        }
    }

    /** The response of one request: its body is read as text or copied to a stream. */
    public static class HttpResponeWrapper {
        private final HttpURLConnection connection;

        HttpResponeWrapper(HttpURLConnection connection) {
            this.connection = connection;
        }

        private InputStream body() throws IOException {
            InputStream err = connection.getErrorStream();
            return err != null ? err : connection.getInputStream();
        }

        public long getContentLength() {
            return connection.getContentLengthLong();
        }

        public String GetString(String charset) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            copy(body(), out);
            return out.toString(Charset.forName(charset.equalsIgnoreCase("UTF8") ? "UTF-8" : charset).name());
        }

        private static void copy(InputStream in, OutputStream out) throws IOException {
            try (InputStream i = in) {
                byte[] buf = new byte[8192];
                for (int n; (n = i.read(buf)) > 0; )
                    out.write(buf, 0, n);
            }
        }

        /** Copies the body on a worker thread, then raises <event>_streamfinish(success, taskId). */
        public void GetAsynchronously(final BA ba, String eventName, final OutputStream out, final boolean close, final int taskId) {
            final String event = eventName.toLowerCase(BA.cul) + "_streamfinish";
            new Thread(() -> {
                boolean ok = true;
                try {
                    copy(body(), out);
                    if (close)
                        out.close();
                } catch (IOException e) {
                    ok = false;
                    ba.setLastException(e);
                }
                final boolean success = ok;
                BA.handler.post(() -> ba.raiseEvent(HttpResponeWrapper.this, event, success, taskId));
            }).start();
        }

        public void Release() {
            connection.disconnect();
        }
    }
}
