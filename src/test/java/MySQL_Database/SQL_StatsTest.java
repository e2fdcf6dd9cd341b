/*
 * Runs one kill against a live MySQL-compatible database as user skypvp. It checks both Stats rows
 * and that the sidebars still show the counts.
 */
package MySQL_Database;

import static org.junit.Assert.assertEquals;

import Listeners.PlayerDeathListenerTest;
import Main.PluginTest;

import java.sql.ResultSet;

import org.junit.Test;

public class SQL_StatsTest extends PluginTest {

	@Test
	public void killIsCountedInMariaDB() throws Exception {
		plugin.getConfig().set("Config.UseMySQL", true);
		plugin.getConfig().set("MySQL.Username", "skypvp");
		plugin.getConfig().set("MySQL.Password", "skypvp");
		plugin.saveConfig();
		// The plug-in restarts so that its enable step reads the saved UseMySQL value and
		// connects.
		start();

		alice.damage(100, bob);
		// ORDER BY KILLS puts Alice's row, with 0 kills, before Bob's, with 1.
		ResultSet rs = MySQL.con.createStatement().executeQuery("SELECT UUID, KILLS, DEATHS FROM Stats WHERE UUID IN ('" + alice.getUniqueId() + "', '" + bob.getUniqueId() + "') ORDER BY KILLS");
		rs.next();
		assertEquals(alice.getUniqueId().toString(), rs.getString("UUID"));
		assertEquals(0, rs.getInt("KILLS"));
		assertEquals(1, rs.getInt("DEATHS"));
		rs.next();
		assertEquals(1, rs.getInt("KILLS"));
		assertEquals(0, rs.getInt("DEATHS"));
		assertEquals(1, PlayerDeathListenerTest.sidebar(bob, "§7Kills:"));
		assertEquals(1, PlayerDeathListenerTest.sidebar(alice, "§7Deaths:"));
	}
}
