// Stand-in for the Bukkit API: values and defaults under dotted paths, read from and written to YAML by snakeyaml.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.error.YAMLException;

public abstract class FileConfiguration {

	private Map<String, Object> values = new LinkedHashMap<>();
	private final Map<String, Object> defaults = new LinkedHashMap<>();
	private final FileConfigurationOptions options = new FileConfigurationOptions();

	public FileConfigurationOptions options() {
		return options;
	}

	public void load(File file) throws IOException, InvalidConfigurationException {
		try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
			load(reader);
		}
	}

	public void load(Reader reader) throws InvalidConfigurationException {
		try {
			values = section(new Yaml().load(reader));
		} catch (YAMLException | ClassCastException e) {
			throw new InvalidConfigurationException(e);
		}
	}

	public void save(File file) throws IOException {
		if (options.copyDefaults) {
			copy(defaults, values);
		}
		DumperOptions dumper = new DumperOptions();
		dumper.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		if (file.getParentFile() != null) {
			file.getParentFile().mkdirs();
		}
		Files.write(file.toPath(), new Yaml(dumper).dump(values).getBytes(StandardCharsets.UTF_8));
	}

	public void addDefault(String path, Object value) {
		put(defaults, path, value);
	}

	public void set(String path, Object value) {
		put(values, path, value);
	}

	public Object get(String path) {
		Object value = find(values, path);
		return value != null ? value : find(defaults, path);
	}

	public String getString(String path) {
		Object value = get(path);
		return value != null ? value.toString() : null;
	}

	/**
	 * A value that is present but not a number gives 0 here, whereas Bukkit falls back to the
	 * default at that path before 0.
	 */
	public int getInt(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	public double getDouble(String path) {
		Object value = get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	/**
	 * Likewise, a non-boolean value gives false here rather than Bukkit's fallback to the default.
	 */
	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	/**
	 * Every list item is turned into text here, nulls and maps included, while Bukkit keeps only
	 * strings and primitive wrappers.
	 */
	public List<String> getStringList(String path) {
		List<String> list = new ArrayList<>();
		Object value = get(path);
		if (value instanceof List) {
			for (Object item : (List<?>) value) {
				list.add(String.valueOf(item));
			}
		}
		return list;
	}

	@SuppressWarnings("unchecked")
	private static Map<String, Object> section(Object yaml) {
		Map<String, Object> section = new LinkedHashMap<>();
		if (yaml != null) {
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) yaml).entrySet()) {
				Object value = entry.getValue();
				section.put(String.valueOf(entry.getKey()), value instanceof Map ? section(value) : value);
			}
		}
		return section;
	}

	private static Object find(Map<String, Object> section, String path) {
		Object value = section;
		for (String key : path.split("\\.")) {
			if (!(value instanceof Map)) {
				return null;
			}
			value = ((Map<?, ?>) value).get(key);
		}
		return value;
	}

	@SuppressWarnings("unchecked")
	private static void put(Map<String, Object> section, String path, Object value) {
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) {
			Object child = section.get(keys[i]);
			if (!(child instanceof Map)) {
				child = new LinkedHashMap<String, Object>();
				section.put(keys[i], child);
			}
			section = (Map<String, Object>) child;
		}
		section.put(keys[keys.length - 1], value);
	}

	@SuppressWarnings("unchecked")
	private static void copy(Map<String, Object> from, Map<String, Object> to) {
		for (Map.Entry<String, Object> entry : from.entrySet()) {
			Object value = to.get(entry.getKey());
			if (entry.getValue() instanceof Map && value instanceof Map) {
				copy((Map<String, Object>) entry.getValue(), (Map<String, Object>) value);
			} else if (value == null) {
				to.put(entry.getKey(), entry.getValue() instanceof Map ? section(entry.getValue()) : entry.getValue());
			}
		}
	}
}
