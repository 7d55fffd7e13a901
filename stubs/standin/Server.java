// Stand-in for the server that hosts the plug-in, not a real one: it loads the plug-in from plugin.yml,
// ticks the scheduler 20 times a second and takes console lines from standard input.
package standin;

import java.io.*;
import java.util.*;
import java.util.concurrent.*;
import org.bukkit.*;
import org.bukkit.command.*;
import org.bukkit.entity.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
	public final BukkitScheduler scheduler = new BukkitScheduler();
	public final List<Player> players = new ArrayList<>();
	public final Map<String, World> worlds = new LinkedHashMap<>();
	private final Map<String, Map<String, Object>> description;
	private final JavaPlugin plugin;
	private final CommandSender console = new CommandSender();

	// Each name is a player: +NAME is an operator, NAME is not
	public Server(String... names) throws Exception {
		Bukkit.server = this;
		description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		for (String name : names) {
			players.add(new Player(name.replace("+", ""), permissions(name.startsWith("+"))));
		}
		plugin = (JavaPlugin) Class.forName(String.valueOf(description.get("main"))).getConstructor().newInstance();
		for (String command : description.get("commands").keySet()) {
			plugin.commands.put(command, new Command());
		}
		plugin.onEnable();
	}

	// The permissions of plugin.yml that a player holds by default
	private Set<String> permissions(boolean op) {
		Set<String> held = new HashSet<>();
		description.getOrDefault("permissions", Map.of()).forEach((name, permission) -> {
			String given = String.valueOf(((Map<?, ?>) permission).get("default"));
			// Only op, not op and true count here; Bukkit also accepts spellings such as isop or
			// notop.
			if (given.equals("true") || given.equals(op ? "op" : "not op")) {
				held.add(name);
			}
		});
		return held;
	}

	// drop WORLD N, load WORLD N, or a command: NAME COMMAND ARGS for a player, COMMAND ARGS for the console
	public void run(String line) {
		String[] words = line.trim().split("\\s+");
		if (words.length == 3 && (words[0].equals("drop") || words[0].equals("load"))) {
			World world = worlds.computeIfAbsent(words[1], name -> new World());
			for (int i = Integer.parseInt(words[2]); i > 0; i--) {
				if (words[0].equals("drop")) {
					new Item(world);
				} else {
					new Chunk(world);
				}
			}
			return;
		}
		CommandSender sender = console;
		int at = 0;
		for (Player player : players) {
			if (player.name.equals(words[0])) {
				sender = player;
				at = 1;
			}
		}
		Command command = words.length > at ? plugin.getCommand(words[at]) : null;
		if (command == null) {
			System.out.println("Unknown command: " + line);
		} else {
			// Neither the command's plugin.yml permission nor its usage text is applied here;
			// Bukkit checks the first before running the executor and sends the second when
			// onCommand returns false.
			command.executor.onCommand(sender, command, words[at], Arrays.copyOfRange(words, at + 1, words.length));
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(args);
		ScheduledExecutorService ticker = Executors.newSingleThreadScheduledExecutor();
		ticker.scheduleAtFixedRate(() -> {
			synchronized (server) {
				server.scheduler.tick();
			}
		}, 50, 50, TimeUnit.MILLISECONDS);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			synchronized (server) {
				try {
					server.run(line);
				} catch (RuntimeException e) {
					System.out.println(e);
				}
			}
		}
		ticker.shutdownNow();
	}
}
