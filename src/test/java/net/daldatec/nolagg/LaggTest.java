/*
 * Each test writes config.yml, captures System.out and boots a new Server. run feeds it console
 * lines and second ticks its scheduler 20 times, and each returns only the text printed meanwhile.
 * The asserts compare that text, the rewritten config and the worlds' entity and chunk lists.
 */
package net.daldatec.nolagg;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;
import java.nio.file.*;
import java.util.List;
import org.bukkit.entity.Entity;
import org.junit.jupiter.api.*;
import standin.Server;

// Runs the plug-in on the stand-in server, from a fresh config.yml under target/
class LaggTest {
	final Path config = Paths.get("plugins/NoLagg/config.yml");
	final ByteArrayOutputStream out = new ByteArrayOutputStream();
	Server server;

	void start(String cfg, String... players) throws Exception {
		Files.createDirectories(config.getParent());
		Files.writeString(config, cfg);
		// Redirected before the Server is built so that anything printed while the plug-in enables
		// is caught too.
		System.setOut(new PrintStream(out, true));
		server = new Server(players);
	}

	String run(String... lines) {
		out.reset();
		for (String line : lines) {
			server.run(line);
		}
		return out.toString();
	}

	String second() {
		out.reset();
		// Twenty ticks are one second, as Server.main ticks every 50 ms.
		for (int i = 0; i < 20; i++) {
			server.scheduler.tick();
		}
		return out.toString();
	}

	@Test
	void enablingWritesDefaultsAndKeepsValues() throws Exception {
		// Only cler_time is given, so every other key must be filled in on enable while the 6
		// stays.
		start("cler_time: 6\n");
		String written = Files.readString(config);
		for (String key : List.of("prefix: ", "clear_msg: ", "time_msg: ", "no_perms: ", "cler_time: 6\n", "broadcast_time: ")) {
			assertTrue(written.contains(key), written);
		}
	}

	@Test
	void onlyAdminsAreAnswered() throws Exception {
		start("", "+Alex", "Bob");
		assertTrue(run("Alex lagg").contains("[Alex] §e/lagg clear §8- §7Clear the Lagg\n"));
		run("drop world 2");
		assertEquals("[Bob] §cYou dont have permissions!\n", run("Bob lagg clear"));
		// With no player name the console sends this line; the test expects nothing printed and
		// both items left.
		assertEquals("", run("lagg clear"));
		assertEquals(2, server.worlds.get("world").entities.size());
	}

	@Test
	void clearRemovesItemsOfEveryWorld() throws Exception {
		start("", "+Alex", "Bob");
		run("drop world 3", "drop world_nether 2");
		Entity mob = new Entity(server.worlds.get("world"));
		// The 3 + 2 items from two worlds give 5, which is told to each player; mob is a plain
		// Entity and stays.
		assertEquals("[Alex] §6[NoLagg] 5 Items removed!\n[Bob] §6[NoLagg] 5 Items removed!\n", run("Alex lagg clear"));
		assertEquals(List.of(mob), server.worlds.get("world").entities);
		assertEquals(List.of(), server.worlds.get("world_nether").entities);
	}

	@Test
	void chunksAreCountedAndUnloaded() throws Exception {
		start("", "+Alex");
		run("load world 4", "load world_nether 1");
		// The chunks 4 + 1 give 5, but this in-use one won't unload, so the first pass clears 4
		// and the second clears 0.
		server.worlds.get("world").chunks.get(0).inUse = true;
		assertTrue(run("Alex lagg info").contains("[Alex] §7Unused Chunks: §e5\n"));
		assertEquals("[Alex] §6[NoLagg] You have cleared 4 Chunks.\n", run("Alex lagg unloadChunks"));
		assertTrue(run("Alex lagg unloadChunks").contains(" 0 Chunks."));
	}

	@Test
	void timerCountsDownThenClears() throws Exception {
		start("cler_time: 6\nbroadcast_time: 5, 4, 2, 1\n", "+Alex");
		run("drop world 2");
		// Seconds one to five print 5, 4, nothing, 2 and 1; the sixth clears both items, and the
		// seventh restarts at 5.
		for (int left = 5; left > 0; left--) {
			assertEquals(left == 3 ? "" : "[Alex] §6[NoLagg] All Items will be cleared in " + left + " second(s)!\n", second());
		}
		assertEquals("[Alex] §6[NoLagg] 2 Items removed!\n", second());
		assertTrue(second().contains(" 5 second(s)!"));
	}
}
