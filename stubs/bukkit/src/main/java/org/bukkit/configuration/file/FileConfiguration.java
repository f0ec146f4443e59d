// Stand-in for Bukkit's plugin config: values that JavaPlugin.saveConfig() writes as YAML.
package org.bukkit.configuration.file;

import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public Options options() {
        return new Options();
    }

    public String saveToString() {
        return new Yaml().dump(values);
    }

    public static class Options {
        /** The plugins bundle no config.yml, so there are no defaults to copy. */
        public Options copyDefaults(boolean value) {
            return this;
        }
    }
}
