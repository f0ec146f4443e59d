// Stand-in for Bukkit's PluginDescriptionFile: the plugin.yml of a plugin, read with SnakeYAML.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
    private final Map<String, Object> yaml;

    public PluginDescriptionFile(InputStream in) {
        yaml = new Yaml().load(in);
    }

    public String getName() {
        // A missing name throws NullPointerException here, whereas Bukkit rejects such a
        // plugin.yml with InvalidDescriptionException.
        return yaml.get("name").toString();
    }

    public String getVersion() {
        return yaml.get("version").toString();
    }

    public String getMain() {
        return yaml.get("main").toString();
    }

    @SuppressWarnings("unchecked")
    public Map<String, Map<String, Object>> getCommands() {
        Object commands = yaml.get("commands");
        return commands == null ? Collections.emptyMap() : (Map<String, Map<String, Object>>) commands;
    }
}
