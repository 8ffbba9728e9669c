// Stand-in for the B4A MariaDB connector library: hands on to the MariaDB JDBC driver. Each call
// runs on a worker thread and its results come back as events on the main thread.
package db.b4amariadb;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;

public class mariadbconnector {
    private String url, user, password;
    private final ArrayList<String> batch = new ArrayList<>();

    /** The server's host, its database, the user, the password and the port ("" for 3306). */
    public void Initialize(String host, String database, String user, String password, String port) {
        url = "jdbc:mariadb://" + host + (port.isEmpty() ? "" : ":" + port) + "/" + database + "?connectTimeout=5000";
        this.user = user;
        this.password = password;
    }

    private Connection connect() throws SQLException {
        return DriverManager.getConnection(url, user, password);
    }

    /** Raises <event>_update(row) for each row as a Map, then <event>_complete(true), or <event>_error(message). */
    public void ExecQuery(final BA ba, String eventName, final String query) {
        final String event = eventName.toLowerCase(BA.cul);
        new Thread(() -> {
            try (Connection c = connect(); Statement s = c.createStatement(); ResultSet r = s.executeQuery(query)) {
                ResultSetMetaData md = r.getMetaData();
                while (r.next()) {
                    final Map row = new Map();
                    row.Initialize();
                    for (int i = 1; i <= md.getColumnCount(); i++)
                        row.Put(md.getColumnLabel(i), r.getObject(i));
                    BA.handler.post(() -> ba.raiseEvent(this, event + "_update", row));
                }
                BA.handler.post(() -> ba.raiseEvent(this, event + "_complete", true));
            } catch (SQLException e) {
                BA.handler.post(() -> ba.raiseEvent(this, event + "_error", e.getMessage()));
            }
        }).start();
    }

    public void AddNonQueryToBatch(String statement) {
        batch.add(statement);
    }

    /** Runs the batch in one transaction; raises <event>_complete(count of statements) or <event>_error(message). */
    public void ExecuteNonQueryBatch(final BA ba, String eventName) {
        final String event = eventName.toLowerCase(BA.cul);
        final ArrayList<String> statements = new ArrayList<>(batch);
        batch.clear();
        new Thread(() -> {
            try (Connection c = connect(); Statement s = c.createStatement()) {
                c.setAutoCommit(false);
                for (String sql : statements)
                    s.executeUpdate(sql);
                c.commit();
                BA.handler.post(() -> ba.raiseEvent(this, event + "_complete", statements.size()));
            } catch (SQLException e) {
                BA.handler.post(() -> ba.raiseEvent(this, event + "_error", e.getMessage()));
            }
        }).start();
    }
}
