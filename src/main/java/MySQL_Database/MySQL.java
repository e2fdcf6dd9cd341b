/*
 * Opens the JDBC connection that SQL_Stats later reads from the static con field. It then creates
 * the Stats table if it is absent, with one row of kill and death counts per UUID. A failure is
 * only printed.
 */
package MySQL_Database;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;

public class MySQL {

	public static Connection con;

	public static void connect(String host, int port, String database, String username, String password) {
		try {
			con = DriverManager.getConnection("jdbc:mysql://" + host + ":" + port + "/" + database, username, password);
			try (Statement st = con.createStatement()) {
				st.executeUpdate("CREATE TABLE IF NOT EXISTS Stats (UUID VARCHAR(36) PRIMARY KEY, KILLS INT NOT NULL DEFAULT 0, DEATHS INT NOT NULL DEFAULT 0)");
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}
}
