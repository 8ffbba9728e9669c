/*
 * Runs httpjob downloads against a local JDK HttpServer that has three paths: a short text body, a
 * path that records the Authorization header it receives, and a 10000-byte body. A fresh
 * httputils2service is built and started before each test. submit then points a new job at one of
 * these paths and waits for the job to report back through _jobdone. The tests check the cached
 * body and the job's removal from the service's map, the failure reason, when credentials are
 * sent, and the byte counts a download tag records.
 */
package and.Gest_Movil;

import android.os.Looper;

import anywheresoftware.b4a.BA;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HttpJobTest {
    private HttpServer server;
    private String base;
    /**
     * Written by the server's handler thread and read by the test thread, hence volatile.
     */
    private volatile String authorization;
    /**
     * Static because the job reaches _jobdone, a static sub, and not an instance; submit compares
     * it with its own job to learn that the job finished.
     */
    private static httpjob done;

    /** The submitter's sub that the job calls when it finishes. */
    public static void _jobdone(httpjob job) {
        done = job;
    }

    private static void reply(com.sun.net.httpserver.HttpExchange x, int status, byte[] body) throws java.io.IOException {
        x.sendResponseHeaders(status, body.length);
        try (OutputStream out = x.getResponseBody()) {
            out.write(body);
        }
    }

    @Before
    public void start() throws Exception {
        Host.freshProcess();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/hola", x -> reply(x, 200, "hola".getBytes(StandardCharsets.UTF_8)));
        server.createContext("/auth", x -> {
            // getFirst gives null when the header is absent, so each request overwrites the value
            // left by the previous one.
            authorization = x.getRequestHeaders().getFirst("Authorization");
            reply(x, 200, "ok".getBytes(StandardCharsets.UTF_8));
        });
        server.createContext("/big", x -> {
            byte[] b = new byte[10000];
            Arrays.fill(b, (byte) 'x');
            reply(x, 200, b);
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        // The static outlives a test, so it is cleared here or the next submit could see an
        // earlier job.
        done = null;
        httputils2service.processBA = null;
        Robolectric.buildService(httputils2service.class).create().startCommand(0, 1);
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private httpjob submit(String path, String user, String password, Object tag) throws Exception {
        BA submitter = new BA(RuntimeEnvironment.getApplication(), null, null, "and.Gest_Movil", "and.Gest_Movil.test");
        // The submitter looks up its subs in this class, which is how the finished job finds
        // _jobdone.
        submitter.loadHtSubs(HttpJobTest.class);
        httpjob job = new httpjob();
        job._initialize(submitter, "job");
        job._username = user;
        job._password = password;
        job._tag = tag;
        job._download(base + path);
        // Waits at most 10 seconds, sleeping 10 ms each round and idling the main looper so that
        // callbacks posted to it can run and reach _jobdone.
        long end = System.currentTimeMillis() + 10000;
        while (done == null && System.currentTimeMillis() < end) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("the job finished", done == job);
        return job;
    }

    @Test
    public void aJobDownloadsItsBodyToTheCacheFolder() throws Exception {
        httpjob job = submit("/hola", "", "", null);
        assertTrue(job._success);
        // The body is stored in the app's cache folder, in a file named after the service's
        // current _jobcounter value.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), String.valueOf(httputils2service._jobcounter));
        assertEquals("hola", new String(Files.readAllBytes(cached.toPath()), StandardCharsets.UTF_8));
        assertFalse(httputils2service._jobmap.getObject().containsKey(httputils2service._jobcounter));
    }

    @Test
    public void aMissingPageFinishesWithItsReason() throws Exception {
        httpjob job = submit("/nada", "", "", null);
        assertFalse(job._success);
        // /nada has no context on the server, so the server answers 404, and its reason phrase
        // becomes the job's error message.
        assertEquals("Not Found", job._errormessage);
    }

    @Test
    public void credentialsReachTheServerOnlyWhenBothAreGiven() throws Exception {
        submit("/auth", "ana", "secreta", null);
        // The expected header is "Basic " followed by the Base64 form of "user:password".
        assertEquals("Basic " + java.util.Base64.getEncoder().encodeToString("ana:secreta".getBytes(StandardCharsets.UTF_8)), authorization);
        // Cleared so that submit waits for the second job and does not accept the first one again.
        done = null;
        submit("/auth", "ana", "", null);
        assertEquals(null, authorization);
    }

    @Test
    public void aJobTagFollowsTheTotalAndCountOfTheDownload() throws Exception {
        downloadservice._jobtag tag = new downloadservice._jobtag();
        tag.Initialize();
        tag.Data.url = base + "/big";
        httpjob job = submit("/big", "", "", tag);
        assertTrue(job._success);
        assertEquals(10000, tag.Total);
        assertEquals(10000, tag.CountingStream.getCount());
        // This second tag is initialized but its Data.url is never set; with it the download fails
        // and no bytes are counted.
        downloadservice._jobtag cancelled = new downloadservice._jobtag();
        cancelled.Initialize();
        done = null;
        job = submit("/big", "", "", cancelled);
        assertFalse(job._success);
        assertEquals(0, cancelled.CountingStream.getCount());
    }
}
