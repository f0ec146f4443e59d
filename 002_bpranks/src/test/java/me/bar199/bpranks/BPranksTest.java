/*
 * Runs the plugin end to end through the Server from the stubs. Before each test a new server
 * loads and enables it, then joins Steve as an operator and Alex as a plain player. Typed lines
 * then drive the commands. Results are read back from what the stub players, world and console
 * record: messages, sounds, velocity, health, effects, spawned bees, lightning and the opened
 * inventory.
 */
package me.bar199.bpranks;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.bukkit.Server;
import org.bukkit.Sound;
import org.bukkit.entity.Bee;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.junit.Before;
import org.junit.Test;

/** Loads the plugin from its plugin.yml into the stand-in server and types lines as players would. */
public class BPranksTest {
    private Server server;
    private Player steve;
    private Player alex;

    @Before
    public void start() throws Exception {
        // Every test loads the plugin class through the same class loader, so static state such as
        // BPranks.frozen outlives a test. Each new Alex gets a fresh random UUID, though, so an
        // entry left in that set cannot hold a later Alex.
        server = new Server(getClass().getClassLoader());
        steve = server.join("Steve", true);
        alex = server.join("Alex", false);
    }

    private static String last(List<String> messages) {
        return messages.get(messages.size() - 1);
    }

    @Test
    public void enableAndDisableShowBanners() {
        assertTrue(server.getConsoleSender().messages.contains("Version: 2.0"));
        server.plugin.onDisable();
        // Index 6 fixes the banner as the seventh console line, so adding or removing an earlier
        // console line breaks this assert.
        assertEquals("BPranks Disabled", server.getConsoleSender().messages.get(6));
    }

    @Test
    public void helpUnknownConsoleAndPermission() {
        server.type("Steve /bp");
        assertEquals("§2/bp openinv <PLAYER> §f- §aOpen player inventory.", steve.messages.get(10));
        server.type("Steve /BPranks dance Alex");
        assertEquals(Utils.perfix + " Command not found.", last(steve.messages));
        server.type("/bp");
        assertEquals(Utils.noplayer, last(server.getConsoleSender().messages));
        server.type("Alex /bp");
        // The singleton list shows that the non-operator gets the refusal and nothing else, with
        // no help lines.
        assertEquals(Collections.singletonList(Utils.noperm), alex.messages);
    }

    @Test
    public void freezeHoldsMovesButNotHeadTurnsUntilToggledOff() {
        server.type("Steve /bp freeze Alex");
        assertEquals("You have been frozen", last(alex.messages));
        server.type("move Alex 1 0 0");
        assertEquals("0.0, 64.0, 0.0", alex.getLocation().toString());
        // The move along x was cancelled, so FreezeEvent played ENTITY_PIG_DEATH exactly once.
        assertEquals(Collections.singletonList(Sound.ENTITY_PIG_DEATH), alex.sounds);
        // A zero move leaves all three coordinates equal, so FreezeEvent neither holds it nor
        // plays a sound.
        server.type("move Alex 0 0 0");
        assertEquals(1, alex.sounds.size());

        // Freezing an already frozen player unfreezes him, and the capital F shows the subcommand
        // ignores case.
        server.type("Steve /bp Freeze Alex");
        assertEquals(Utils.success + "You have unfrozen§2 Alex", last(steve.messages));
        assertEquals("You have been unfrozen", last(alex.messages));
        server.type("move Alex 0 0 1");
        assertEquals("0.0, 64.0, 1.0", alex.getLocation().toString());
    }

    @Test
    public void throwLaunchesUpAndResetsHealth() {
        // Health is lowered to 5 so the later assert shows that throw restores full health, which
        // is 20 in the stub.
        alex.health = 5;
        server.type("Steve /bp throw Alex");
        assertEquals("(0.0, 1.0, 0.0)", alex.getVelocity().toString());
        assertEquals(20, alex.health, 0);
    }

    @Test
    public void strikeFlashesLightningAndResetsHealth() {
        alex.health = 5;
        server.type("Steve /bp strike Alex");
        // The flash sits at Alex's location, and it can only have come through
        // strikeLightningEffect, since that is the only method that fills this list.
        assertEquals("[0.0, 64.0, 0.0]", server.world.lightningEffects.toString());
        assertEquals(20, alex.health, 0);
        assertEquals(Utils.success + "You have struck §2Alex", last(steve.messages));
    }

    @Test
    public void beesSpawnAngryBesideTheTarget() {
        server.type("Steve /bp bees Alex");
        assertEquals(10, server.world.entities.size());
        for (Entity bee : server.world.entities) {
            // Alex stands at 0, 64, 0, so each of the ten bees appears two blocks along x, at 2,
            // 64, 0.
            assertEquals("2.0, 64.0, 0.0", bee.location.toString());
            assertEquals(100, ((Bee) bee).anger);
        }
    }

    @Test
    public void spacewalkGivesJumpAndSlowFalling() {
        server.type("Steve /bp spacewalk Alex");
        // Order matters here: JUMP for 1400 ticks comes first, then SLOW_FALLING for 1500 ticks,
        // both at amplifier 10.
        assertEquals("[JUMP for 1400 ticks, amplifier 10, SLOW_FALLING for 1500 ticks, amplifier 10]", alex.effects.toString());
    }

    @Test
    public void openinvShowsTheTargetsOwnInventory() {
        server.type("Steve /bp openinv Alex");
        // assertSame proves Steve was shown Alex's own Inventory object, not an equal one.
        assertSame(alex.getInventory(), steve.opened);
    }

    @Test
    public void freefallLaunchesHigh() {
        server.type("Steve /bp freefall Alex");
        assertEquals("(0.0, 1000.0, 0.0)", alex.getVelocity().toString());
        assertEquals(Collections.singletonList(Sound.ENTITY_BLAZE_SHOOT), alex.sounds);
        assertEquals("I believe i can fly.", last(alex.messages));
    }

    @Test
    public void playSoundPlaysEachSoundAndListsThem() {
        // Sound names match in any case, as creeper shows, and the sounds pile up on Alex in
        // command order.
        for (String name : new String[] {"Wither", "creeper", "Anvil", "Explode"}) {
            server.type("Steve /PlaySound " + name + " Alex");
        }
        assertEquals(Arrays.asList(Sound.ENTITY_WITHER_SPAWN, Sound.ENTITY_CREEPER_PRIMED, Sound.BLOCK_ANVIL_LAND, Sound.ENTITY_GENERIC_EXPLODE), alex.sounds);
        assertEquals(Utils.success + "Explode sound sent to§2 Alex", last(steve.messages));
        server.type("Steve /playsound");
        assertEquals(Utils.error + "Sounds: §2Wither§f/§2Creeper§f/§2Anvil§f/§2Explode", last(steve.messages));
    }

    @Test
    public void fakeopTellsOnlyTheTarget() {
        server.type("Steve /fakeop Alex");
        assertEquals("§7§o[Server: Made Alex a server operator§7]", last(alex.messages));
        assertEquals(Utils.success + "Fake op message sent to§2 Alex", last(steve.messages));
    }

    @Test
    public void missingAndUnknownNames() {
        server.type("Steve /bp strike");
        assertEquals(Utils.error + "Please use format§2 /BPranks Strike <player>", last(steve.messages));
        server.type("Steve /PlaySound Anvil");
        assertEquals(Utils.error + "Please use format§2 /PlaySound Anvil <player>", last(steve.messages));
        // The two not-found replies colour the name differently: §2 for bees and §e for fakeop.
        server.type("Steve /bp bees Bob");
        assertEquals(Utils.error + "§2Bob§c is not online or an invalid player!", last(steve.messages));
        server.type("Steve /fakeop Bob");
        assertEquals(Utils.error + "§eBob§c is not online or an invalid player!", last(steve.messages));
        // Neither failed command spawned anything, so the world holds no bees.
        assertEquals(0, server.world.entities.size());
    }
}
