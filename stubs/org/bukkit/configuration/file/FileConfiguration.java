// Bukkit API stand-in: the configuration, on SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * Holds values in one flat map: dotted paths stay single keys, unlike Bukkit, which nests
 * sections.
 */
public abstract class FileConfiguration {

    Map<String, Object> values = new LinkedHashMap<>();

    public static YamlConfiguration loadConfiguration(File file)
    {
        YamlConfiguration config = new YamlConfiguration();
        try
        {
            config.values = new Yaml().load(Files.readString(file.toPath()));
        }
        catch (IOException ex)
        {
            // no file yet: stays empty
        }
        return config;
    }

    public void set(String path, Object value) { values.put(path, value); }

    public String getString(String path, String def) { return (String) values.getOrDefault(path, def); }

    public void save(File file) throws IOException
    {
        file.getParentFile().mkdirs();
        Files.writeString(file.toPath(), new Yaml().dumpAsMap(values));
    }

}
