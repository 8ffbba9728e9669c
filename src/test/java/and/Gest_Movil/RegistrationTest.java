/*
 * Runs main's device registration against a live MariaDB database. Before each test an admin
 * connection recreates database gm_test with a GEST_MOVIL table and grants gm_user SELECT, INSERT
 * and UPDATE on it. Main is then started, and its company name is set to "ACME". Each test
 * initializes main's connector and calls main._caracteristicas_del_movil. Because the results
 * arrive through the connector's worker thread, settle polls the table, the settings file or the
 * recorded error until the expected state appears. All rows are looked up by main._serialid.
 */
package and.Gest_Movil;

import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The device's registration on the central MariaDB server that .ci/run starts on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    private static final String ADMIN = "jdbc:mariadb://127.0.0.1:3306/";

    private static void admin(String... statements) throws Exception {
        // The statements run in the order given on one connection, so DROP runs before CREATE.
        // Try-with-resources closes both the statement and the connection even when a statement
        // fails.
        try (Connection c = DriverManager.getConnection(ADMIN, "gm_admin", "gm_admin"); Statement s = c.createStatement()) {
            for (String sql : statements)
                s.execute(sql);
        }
    }

    private static String row(String column) throws Exception {
        // Returns "count|max" for this device's rows. One row with company ACME gives "1|ACME"; no
        // row gives "0|null", since MAX over no rows is NULL and the concatenation prints null.
        try (Connection c = DriverManager.getConnection(ADMIN + "gm_test", "gm_admin", "gm_admin"); Statement s = c.createStatement();
             ResultSet r = s.executeQuery("SELECT COUNT(*), MAX(" + column + ") FROM GEST_MOVIL WHERE GEST_ID1 = '" + main._serialid + "'")) {
            r.next();
            return r.getInt(1) + "|" + r.getString(2);
        }
    }

    @Before
    public void server() throws Exception {
        // The database is dropped and recreated for every test, so rows left by an earlier test
        // never count.
        admin("DROP DATABASE IF EXISTS gm_test", "CREATE DATABASE gm_test",
                "CREATE TABLE gm_test.GEST_MOVIL (GEST_ID1 VARCHAR(64), GEST_ID3 VARCHAR(32), GEST_ID4 VARCHAR(80),"
                        + " GEST_ID6 VARCHAR(8), GEST_D1 DATE, GEST_D2 DATE)",
                "CREATE USER IF NOT EXISTS 'gm_user'@'127.0.0.1' IDENTIFIED BY 'gm_pass'",
                "GRANT SELECT, INSERT, UPDATE ON gm_test.* TO 'gm_user'@'127.0.0.1'");
        Host.firstStart();
        Host.answerDialogs(0);
        Host.start(main.class, null);
        // This name is what registration stores in GEST_ID4, as the first test checks.
        main._t_empresa = "ACME";
    }

    /** Waits for the connector's worker thread, running the events it posts, until the check holds. */
    private static void settle(java.util.concurrent.Callable<Boolean> done) throws Exception {
        // Waits up to 15 seconds. Each pass sleeps 50 ms and then idles the main looper, so events
        // posted by the worker run on the test thread.
        long end = System.currentTimeMillis() + 15000;
        while (!done.call() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The check is repeated after the loop, so a timeout fails with "in time" instead of
        // passing silently.
        assertTrue("in time", done.call());
    }

    private static void register() throws Exception {
        main._dbconnector.Initialize("127.0.0.1", "gm_test", "gm_user", "gm_pass", "3306");
        main._caracteristicas_del_movil();
    }

    private static String lastError;

    /** Records the error event, then hands it to main's own sub. */
    public static String _recorderror(String error) throws Exception {
        // lastError is static and shared with the test, which resets it to null before use.
        lastError = error;
        return main._query_error(error);
    }

    private static String settings() throws Exception {
        return new String(java.nio.file.Files.readAllBytes(new java.io.File(Host.dataDir(), "gest_movil.ini").toPath()));
    }

    @Test
    public void anUnknownDeviceIsInsertedAndAKnownOneUpdated() throws Exception {
        // %tF gives year-month-day, the form in which getString returns a MariaDB DATE. The date
        // comes from the test machine's clock.
        String today = String.format("%tF", new java.util.Date());
        register();
        // The first registration inserts the row with company ACME and GEST_D1 set to today.
        settle(() -> row("GEST_ID4").equals("1|ACME"));
        assertEquals("1|" + today, row("GEST_D1"));
        main._t_empresa = "NUEVA";
        // The second registration, with "NUEVA", updates the same row: the count stays 1 and
        // GEST_D2 gets today's date.
        register();
        settle(() -> row("GEST_ID4").equals("1|NUEVA"));
        assertEquals("1|" + today, row("GEST_D2"));
    }

    @Test
    public void aLockedDeviceWritesTheLockUnderTheHiddenKey() throws Exception {
        // A row inserted beforehand with '*' in GEST_ID6 makes the device locked; registration
        // must then write the line "=*" into gest_movil.ini.
        admin("INSERT INTO gm_test.GEST_MOVIL (GEST_ID1, GEST_ID6) VALUES ('" + main._serialid + "', '*')");
        register();
        settle(() -> settings().contains("\n=*\n"));
    }

    @Test
    public void aServerThatRefusesGivesTheErrorAndMainCarriesOn() throws Exception {
        lastError = null;
        // Replaces main's query_error entry in the sub table. Because the event name is lowercased
        // before lookup, the key must be lowercase for the connector's error to reach
        // _recorderror.
        main.processBA.htSubs.put("query_error", RegistrationTest.class.getMethod("_recorderror", String.class));
        // The wrong password makes the server refuse the login; the error must contain "Access
        // denied", no row may be written and main must stay open.
        main._dbconnector.Initialize("127.0.0.1", "gm_test", "gm_user", "wrong", "3306");
        main._caracteristicas_del_movil();
        settle(() -> lastError != null);
        assertTrue(lastError, lastError.contains("Access denied"));
        assertEquals("0|null", row("GEST_ID4"));
        assertTrue(!main.mostCurrent.isFinishing());
    }
}
