// Stand-in for the Bukkit API: a file that is no valid YAML.
package org.bukkit.configuration;

public class InvalidConfigurationException extends Exception {

	public InvalidConfigurationException(Throwable cause) {
		super(cause);
	}
}
