/*
 * Starts and stops the plugin. On enable it logs a message, registers seven menu click listeners
 * with the server's plugin manager, and routes the admin command to its executor. On disable it
 * only logs a message.
 */
package me.ixroro.admingui;

import me.ixroro.admingui.commands.AdminCommand;
import me.ixroro.admingui.menu.AdminGUI;
import me.ixroro.admingui.menu.DifficultyGUI;
import me.ixroro.admingui.menu.GameModeGUI;
import me.ixroro.admingui.menu.ServerGUI;
import me.ixroro.admingui.menu.TimeGUI;
import me.ixroro.admingui.menu.UserGUI;
import me.ixroro.admingui.menu.WeatherGUI;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public void onEnable(){
		getLogger().info("AdminGUI Version 1.2 by ExampleDev has been Enabled!");
		PluginManager pm = getServer().getPluginManager();
		// Each menu class gets one listener instance here; a menu whose listener is not registered
		// would display but ignore all clicks.
		pm.registerEvents(new AdminGUI(), this);
		pm.registerEvents(new GameModeGUI(), this);
		pm.registerEvents(new UserGUI(), this);
		pm.registerEvents(new TimeGUI(), this);
		pm.registerEvents(new ServerGUI(), this);
		pm.registerEvents(new WeatherGUI(), this);
		pm.registerEvents(new DifficultyGUI(), this);
		getCommand("admin").setExecutor(new AdminCommand());
	}
	public void onDisable(){
		getLogger().info("AdminGUI has been Disabled!");
	}

}
