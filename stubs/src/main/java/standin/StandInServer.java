// Stand-in for a Bukkit server (no reachable registry serves one): just enough host to load and drive a plugin.
package standin;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** One world, the players who join it and the console; sets itself on Bukkit when made. */
public class StandInServer implements Server {
    private final StandInPluginManager pluginManager = new StandInPluginManager();
    private final StandInWorld world = new StandInWorld();
    private final List<StandInPlayer> players = new ArrayList<StandInPlayer>();
    private final StandInSender console = new StandInSender("CONSOLE");
    private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
    private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();
    private boolean whitelist;

    public StandInServer() {
        Bukkit.setServer(this);
    }

    /** Loads and enables the plugin in a jar, as a server does with plugins/*.jar. */
    public JavaPlugin load(File jar) throws Exception {
        return load(new URLClassLoader(new URL[] {jar.toURI().toURL()}, getClass().getClassLoader()));
    }

    /** Loads and enables the plugin whose plugin.yml the class loader finds. */
    public JavaPlugin load(ClassLoader loader) throws Exception {
        Map<String, Object> description;
        InputStream in = loader.getResourceAsStream("plugin.yml");
        if (in == null) {
            throw new IllegalArgumentException("no plugin.yml");
        }
        try {
            description = new Yaml().load(in);
        } finally {
            in.close();
        }
        String name = (String) description.get("name");
        Map<String, PluginCommand> declared = new HashMap<String, PluginCommand>();
        Object commandList = description.get("commands");
        if (commandList instanceof Map) {
            for (Object command : ((Map<?, ?>) commandList).keySet()) {
                declared.put(command.toString().toLowerCase(), new PluginCommand(command.toString()));
            }
        }
        // Unlike Bukkit, plugins load in call order with no depend checks, and onLoad is never
        // called.
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).newInstance();
        Logger logger = Logger.getLogger(name);
        plugin.init(this, logger, declared);
        commands.putAll(declared);
        plugins.add(plugin);
        logger.info("Enabling " + name + " v" + description.get("version"));
        plugin.onEnable();
        return plugin;
    }

    /** Disables the plugins, as a server does when it stops. */
    public void stop() {
        // Load order, whereas Bukkit disables plugins in reverse order; their commands also stay
        // registered here.
        for (JavaPlugin plugin : plugins) {
            plugin.onDisable();
        }
        plugins.clear();
    }

    /** A player joins the world in survival mode, at full health and food, with an empty inventory. */
    public StandInPlayer join(String name) {
        StandInPlayer player = new StandInPlayer(name, world);
        players.add(player);
        return player;
    }

    /** The player clicks raw slot N of its open window. */
    public InventoryClickEvent click(StandInPlayer player, int rawSlot) {
        if (player.getOpenInventory() == null) {
            throw new IllegalStateException(player.getName() + " has no window open");
        }
        InventoryClickEvent event = new InventoryClickEvent(player.getOpenInventory(), rawSlot);
        pluginManager.callEvent(event);
        return event;
    }

    public StandInWorld getWorld() {
        return world;
    }

    public StandInSender getConsole() {
        return console;
    }

    @Override
    public PluginManager getPluginManager() {
        return pluginManager;
    }

    @Override
    public void setWhitelist(boolean value) {
        whitelist = value;
    }

    @Override
    public boolean hasWhitelist() {
        return whitelist;
    }

    @Override
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new StandInInventory(owner, size, title);
    }

    /** Runs the command named by the line's first word, with the words after it as args. */
    @Override
    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split("\\s+");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command. Type \"/help\" for help.");
            return false;
        }
        command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
        return true;
    }
}
