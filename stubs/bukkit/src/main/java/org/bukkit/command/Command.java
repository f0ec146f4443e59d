// Stand-in for a command declared in plugin.yml: its name, aliases, usage and executor.
package org.bukkit.command;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Command {
    private final String name;
    private final List<?> aliases;
    private final String usage;
    private CommandExecutor executor;

    /** yaml is the command's entry in plugin.yml; its plugin is the executor until setExecutor. */
    public Command(String name, Map<String, Object> yaml, CommandExecutor plugin) {
        Object aliases = yaml == null ? null : yaml.get("aliases");
        Object usage = yaml == null ? null : yaml.get("usage");
        this.name = name;
        this.aliases = aliases instanceof List ? (List<?>) aliases
                : aliases == null ? Collections.emptyList() : Collections.singletonList(aliases);
        this.usage = usage == null ? "/" + name : usage.toString();
        this.executor = plugin;
    }

    public String getName() {
        return name;
    }

    /** Whether label is this command's name or one of its aliases, ignoring case. */
    public boolean isCalled(String label) {
        if (name.equalsIgnoreCase(label)) {
            return true;
        }
        for (Object alias : aliases) {
            if (alias.toString().equalsIgnoreCase(label)) {
                return true;
            }
        }
        return false;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }

    /** Runs the executor; when it returns false, the sender gets the usage. */
    public void execute(CommandSender sender, String label, String[] args) {
        if (!executor.onCommand(sender, this, label, args)) {
            for (String line : usage.replace("<command>", label).split("\n")) {
                sender.sendMessage(line);
            }
        }
    }
}
