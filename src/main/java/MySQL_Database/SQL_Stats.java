/*
 * Counts kills and deaths per UUID in the Stats table, over the connection MySQL.connect put in
 * MySQL.con. Each public method passes its fixed column name to add or get.
 */
package MySQL_Database;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class SQL_Stats {

	public static void addKills(String uuid, int kills) {
		add("KILLS", uuid, kills);
	}

	public static void addDeaths(String uuid, int deaths) {
		add("DEATHS", uuid, deaths);
	}

	public static int getKills(String uuid) {
		return get("KILLS", uuid);
	}

	public static int getDeaths(String uuid) {
		return get("DEATHS", uuid);
	}

	private static void add(String column, String uuid, int amount) {
		// This is an upsert. A UUID with no row gets one holding amount, while the other column
		// takes its default of 0. A later add sums with the stored value, so 3 kills and then 2
		// more give 5.
		try (PreparedStatement ps = MySQL.con.prepareStatement("INSERT INTO Stats (UUID, " + column + ") VALUES (?, ?) ON DUPLICATE KEY UPDATE " + column + " = " + column + " + VALUES(" + column + ")")) {
			ps.setString(1, uuid);
			ps.setInt(2, amount);
			ps.executeUpdate();
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	private static int get(String column, String uuid) {
		try (PreparedStatement ps = MySQL.con.prepareStatement("SELECT " + column + " FROM Stats WHERE UUID = ?")) {
			ps.setString(1, uuid);
			ResultSet rs = ps.executeQuery();
			if(rs.next()) {
				return rs.getInt(column);
			}
		} catch (SQLException e) {
			e.printStackTrace();
		}
		// A missing row and a SQL error both read as 0.
		return 0;
	}
}
