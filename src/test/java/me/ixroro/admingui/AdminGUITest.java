/*
 * Drives the plugin end to end through StandInServer. Each test starts a new server, loads the
 * plugin with the test class loader and joins a player named Tester. It then issues /admin and
 * clicks raw slots, checking the open window's title, world and player state, the whitelist and
 * the last chat line. Helpers chain the command with clicks, strip colour codes from messages, and
 * build chests that have a holder and mimic the menus, to show that clicks in them are ignored.
 */
package me.ixroro.admingui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Difficulty;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import standin.StandInPlayer;
import standin.StandInServer;

/** The plugin loaded from plugin.yml by the stand-in server and driven as a player drives it. */
public class AdminGUITest {
	/**
	 * Raw slots of the Server Options and User Options items in the Admin Menu, where adminGUI
	 * places them.
	 */
	private static final int SERVER = 11, USER = 15;

	private StandInServer server;
	private StandInPlayer player;
	private World world;

	@Before
	public void start() throws Exception {
		server = new StandInServer();
		server.load(getClass().getClassLoader());
		player = server.join("Tester");
		world = player.getWorld();
	}

	/**
	 * JUnit runs this after every test, even a failing one, so each server is stopped.
	 */
	@After
	public void stop() {
		server.stop();
	}

	/**
	 * Only the last click's result is returned, since each pass overwrites the one before; with no
	 * slots it returns false.
	 */
	private boolean click(int... rawSlots) {
		boolean cancelled = false;
		for (int rawSlot : rawSlots) {
			cancelled = server.click(player, rawSlot).isCancelled();
		}
		return cancelled;
	}

	/**
	 * Each call starts again from /admin, so open(SERVER, 16) reaches the whitelist item from a
	 * new Admin Menu whatever window was open before.
	 */
	private void open(int... rawSlots) {
		server.dispatchCommand(player, "admin");
		click(rawSlots);
	}

	/**
	 * Null when no window is open, which is how the tests see that a menu closed itself.
	 */
	private String window() {
		return player.getOpenInventory() == null ? null : player.getOpenInventory().getTopInventory().getName();
	}

	private String lastMessage() {
		List<String> messages = player.getMessages();
		// Drops each section sign with the character after it, so a coloured "Admin >> ..." line
		// compares as plain text; it throws when no message was sent.
		return messages.get(messages.size() - 1).replaceAll("\u00A7.", "");
	}

	@Test
	public void adminOpensItsMenuWhoseOptionsOpenServerAndUserOptions() {
		// The console is not a player, so the command answers with exactly one message and opens
		// no window.
		server.dispatchCommand(server.getConsole(), "admin");
		assertEquals(1, server.getConsole().getMessages().size());
		assertTrue(server.getConsole().getMessages().get(0).replaceAll("\u00A7.", "").startsWith("Admin >> Only players"));
		assertNull(window());

		open();
		assertEquals("Admin Menu", window());
		assertTrue(click(SERVER));
		assertEquals("Server Options", window());
		open(USER);
		assertEquals("User Options", window());
	}

	@Test
	public void serverOptionsOpenSubmenusAndFlipTheWhitelist() {
		open(SERVER, 10);
		assertEquals("Time", window());
		open(SERVER, 12);
		assertEquals("Weather", window());
		open(SERVER, 14);
		assertEquals("Difficulty", window());

		// The whitelist item flips the current value, so two presses starting from false give true
		// and then false again.
		open(SERVER, 16);
		assertTrue(Bukkit.getServer().hasWhitelist());
		assertEquals("Admin >> The Whitelist has been set to true!", lastMessage());
		open(SERVER, 16);
		assertFalse(Bukkit.getServer().hasWhitelist());
		assertEquals("Admin >> The Whitelist has been set to false!", lastMessage());
	}

	@Test
	public void clocksSetTheWorldTime() {
		open(SERVER, 10, 11);
		assertEquals(3000, world.getTime());
		assertEquals("Admin >> Time has been set to 9:00 AM!", lastMessage());
		// The Time window stays open after a choice, so this click needs no reopening of the
		// menus.
		click(16);
		assertEquals(18000, world.getTime());
		assertEquals("Admin >> Time has been set to 12:00 AM!", lastMessage());
		// A chest with a holder, the same title and a watch named like a clock option must be
		// neither cancelled nor change the time.
		player.openInventory(chest("Time", Material.WATCH, "6:00 AM"));
		assertFalse(click(16));
		assertEquals(18000, world.getTime());
	}

	@Test
	public void weatherButtonsSetStormAndThunder() {
		open(SERVER, 12, 15);
		// Slot 15 sets storm and thunder, 13 storm alone and 11 clears both.
		assertTrue(world.hasStorm() && world.isThundering());
		open(SERVER, 12, 13);
		assertTrue(world.hasStorm() && !world.isThundering());
		open(SERVER, 12, 11);
		assertFalse(world.hasStorm() || world.isThundering());
		assertEquals("Admin >> Weather has been set to Clear!", lastMessage());
		player.openInventory(chest("Weather", Material.WATER_BUCKET, "Thunder"));
		assertFalse(click(16));
		assertFalse(world.hasStorm() || world.isThundering());
	}

	@Test
	public void difficultyChoiceSetsTheWorldsDifficulty() {
		open(SERVER, 14, 16);
		assertEquals(Difficulty.HARD, world.getDifficulty());
		assertEquals("Admin >> Difficulty has been set to hard!", lastMessage());
		open(SERVER, 14, 10);
		assertEquals(Difficulty.PEACEFUL, world.getDifficulty());
		// Choosing Peaceful at slot 10 also closes the window.
		assertNull(window());
	}

	@Test
	public void userOptionsClearHealFeedAndOpenGamemode() {
		player.getInventory().setItem(0, new ItemStack(Material.STONE));
		open(USER, 16);
		// Slot 16 of User Options empties the player's inventory, so the stone in slot 0 is gone,
		// and closes the window.
		assertNull(player.getInventory().getItem(0));
		assertNull(window());

		player.setHealth(3);
		player.setFoodLevel(4);
		// Shows that healing needs the holderless menu, not just a matching title and item name.
		player.openInventory(chest("User Options", Material.GOLDEN_APPLE, "Heal Health"));
		assertFalse(click(16));
		assertEquals(3, player.getHealth(), 0);
		open(USER, 14);
		// Healing restores health but leaves food at 4; feeding at 12 is separate, and the window
		// stays open for both clicks and for Gamemode at 10.
		assertEquals(20, player.getHealth(), 0);
		assertEquals(4, player.getFoodLevel());
		click(12);
		assertEquals(20, player.getFoodLevel());
		click(10);
		assertEquals("Gamemode", window());
	}

	@Test
	public void gamemodeChoiceSetsTheModeAndCloses() {
		open(USER, 10, 12);
		assertEquals(GameMode.CREATIVE, player.getGameMode());
		assertNull(window());
		assertEquals("Admin >> Your gamemode has been set to creative!", lastMessage());
		open(USER, 10, 16);
		assertEquals(GameMode.SPECTATOR, player.getGameMode());
	}

	@Test
	public void fillerOutsideClicksOwnItemsAndHeldChestsAreLeftAlone() {
		open(SERVER);
		// A filler pane click is cancelled yet changes nothing: the window and the whitelist stay
		// as they were.
		assertTrue(click(0));
		assertEquals("Server Options", window());
		assertFalse(Bukkit.getServer().hasWhitelist());

		player.getInventory().setItem(0, new ItemStack(Material.PAPER));
		// Raw slot -999 is outside the window, and 27, for a three-row menu, lands on slot 0 of
		// the player's inventory where the paper is; neither click is cancelled.
		assertFalse(click(-999));
		assertFalse(click(27));
		assertEquals("Server Options", window());
		assertFalse(Bukkit.getServer().hasWhitelist());

		player.openInventory(chest("Server Options", Material.PAPER, "Whitelist"));
		assertFalse(click(16));
		assertFalse(Bukkit.getServer().hasWhitelist());
		player.openInventory(chest("Gamemode", Material.GRASS, "Creative"));
		assertFalse(click(16));
		assertEquals(GameMode.SURVIVAL, player.getGameMode());
		// None of the ignored clicks sent the player a chat line.
		assertTrue(player.getMessages().isEmpty());
	}

	/** A chest that a player named in an anvil: it has a holder, unlike the menus. */
	private static Inventory chest(String title, Material type, String name) {
		// Any non-null holder will do; AdminGUI's handler, for one, skips inventories that have a
		// holder.
		Inventory chest = Bukkit.createInventory(new InventoryHolder() {
		}, 27, title);
		ItemStack item = new ItemStack(type);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		item.setItemMeta(meta);
		// Slot 16 is the one the tests click, so the lookalike item sits where the menus keep a
		// choice.
		chest.setItem(16, item);
		return chest;
	}
}
