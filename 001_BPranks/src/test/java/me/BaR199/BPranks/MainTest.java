/*
 * Runs the plugin end to end through the Server from the stubs. Before each test a new server
 * loads and enables the plugin, then joins Steve as an operator and Alex as a plain player. Each
 * test types chat, console or move lines and checks the messages, sounds, velocity, location or
 * kick left on those players. Player.hasPermission returns only the op flag, so Steve passes every
 * permission check and Alex fails each one.
 */
package me.BaR199.BPranks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

/** Loads the plugin from its plugin.yml into the stand-in server and types lines as players would. */
public class MainTest {
    /**
     * This is the tag the plugin puts before most replies; the reply to an unknown subcommand in
     * errorPaths is checked without it.
     */
    private static final String PREFIX = "§dBPranks §7| ";
    private Server server;
    private Player steve;
    private Player alex;

    /**
     * This runs before every test, so each test gets a server whose constructor enables the plugin
     * afresh, with new players whose lists start empty.
     */
    @Before
    public void start() throws Exception {
        server = new Server(getClass().getClassLoader());
        steve = server.join("Steve", true);
        alex = server.join("Alex", false);
    }

    private static String last(Player player) {
        return last(player.messages);
    }

    /**
     * Returns the newest message, and throws IndexOutOfBoundsException on an empty list, which
     * fails the test.
     */
    private static String last(List<String> messages) {
        return messages.get(messages.size() - 1);
    }

    @Test
    public void enableShowsVersionAndDisableWritesConfig() {
        File config = new File("plugins/BPranks/config.yml");
        // Deleting first means the later exists check proves that onDisable wrote the file; the
        // path is relative to the working folder.
        config.delete();
        assertTrue(server.getConsoleSender().messages.contains("Version: 1.0"));
        server.plugin.onDisable();
        assertTrue(server.getConsoleSender().messages.contains("BPranks Disabled"));
        assertTrue(config.exists());
    }

    @Test
    public void helpAndConsole() {
        server.type("Steve /BPranks");
        assertEquals(PREFIX + "/BPrank help", last(steve));
        server.type("Steve /bpranks HELP");
        // The label and subcommand match in any case, and the fakeban line is the second-to-last
        // line of help.
        assertEquals(PREFIX + "§b/fakeban <PLAYER> §f- §bKick player with fake ban message.", steve.messages.get(steve.messages.size() - 2));
        server.type("/BPranks help");
        assertEquals(PREFIX + "You need be in the game to use that command", last(server.getConsoleSender().messages));
    }

    @Test
    public void throwLaunchesUp() {
        server.type("Steve /BPranks Throw alex");
        assertEquals("(0.0, 1.0, 0.0)", alex.getVelocity().toString());
        assertEquals(PREFIX + "Alex's has been §cThrow", last(steve));
        assertEquals(PREFIX + "Alex's you has been §cThrow §7by Steve", last(alex));
    }

    @Test
    public void freezeHoldsMovesButNotHeadTurnsUntilToggledOff() {
        server.type("Steve /BPranks Freeze Alex");
        // Moving one block up is held, so Alex stays at the start point 0, 64, 0 and hears a
        // single pig death.
        server.type("move Alex 0 1 0");
        assertEquals("0.0, 64.0, 0.0", alex.getLocation().toString());
        assertEquals(Collections.singletonList(Sound.PIG_DEATH), alex.sounds);
        // A zero move changes no coordinate, and the sound count stays at one.
        server.type("move Alex 0 0 0");
        assertEquals(1, alex.sounds.size());

        // Typing freeze a second time toggles it off, and the lower case shows the subcommand
        // ignores case.
        server.type("Steve /BPranks freeze Alex");
        assertEquals(PREFIX + "Alex's has been §cunfreeze", last(steve));
        server.type("move Alex 1 0 0");
        assertEquals("1.0, 64.0, 0.0", alex.getLocation().toString());
        assertEquals(1, alex.sounds.size());
    }

    @Test
    public void soundPranksPlayTenTimes() {
        String[] names = {"Creeper", "Ghast1", "Ghast2", "Anvil", "Wither", "Explode"};
        Sound[] sounds = {Sound.CREEPER_DEATH, Sound.GHAST_SCREAM, Sound.GHAST_SCREAM2, Sound.ANVIL_LAND, Sound.WITHER_DEATH, Sound.EXPLODE};
        for (int i = 0; i < names.length; i++) {
            alex.sounds.clear();
            server.type("Steve /BPranks " + names[i] + " Alex");
            // Each prank plays its sound ten times; for example, Creeper gives ten CREEPER_DEATH
            // entries.
            assertEquals(Collections.nCopies(10, sounds[i]), alex.sounds);
            assertEquals("§7[CONSOLE] OMG did you heard that?", last(alex));
            assertTrue(last(steve).startsWith(PREFIX + "Alex's got the "));
        }
    }

    @Test
    public void fakeopTellsOnlyTheTarget() {
        server.type("Steve /fakeop Alex");
        assertEquals("§7[Server: Opped Alex§7]", last(alex));
        assertEquals(PREFIX + "Alex's got a fake op.", last(steve));
    }

    @Test
    public void fakebanKicksTheTarget() {
        server.type("Steve /fakeban Alex");
        assertTrue(alex.kickMessage.startsWith("§aYou have been banned!§f\nReason:"));
        // The server treats a kicked player as offline, so the name no longer resolves.
        assertNull(server.getPlayer("Alex"));
        assertEquals(PREFIX + "§aAlex §fhas been fake banned", last(steve));
    }

    @Test
    public void errorPaths() {
        String[] lines = {"Alex /BPranks Throw Steve", "Alex /BPranks Creeper Steve", "Alex /fakeop Steve", "Alex /fakeban Steve"};
        for (String line : lines) {
            server.type(line);
            // Alex is no operator, so each of the four commands refuses him with the same message.
            assertEquals(PREFIX + "§cYou do not have a permission!", last(alex));
        }
        server.type("Steve /BPranks Freeze");
        assertEquals(PREFIX + "/BPranks Freeze <PLAYER>", last(steve));
        server.type("Steve /fakeban");
        assertEquals(PREFIX + "/Fakeban <PLAYER>", last(steve));
        // The two commands word the unknown-player reply differently: Throw ends in an exclamation
        // mark, while fakeop adds §c and ends in a full stop.
        server.type("Steve /BPranks Throw Bob");
        assertEquals(PREFIX + "Player is not found!", last(steve));
        server.type("Steve /fakeop Bob");
        assertEquals(PREFIX + "§cPlayer is not found.", last(steve));
        server.type("Steve /BPranks Dance Alex");
        assertEquals("/BPranks help", last(steve));
    }
}
