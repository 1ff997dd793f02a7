// Stand-in of a Bukkit server: loads a plug-in through its plugin.yml, then plays a player's actions.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.net.*;
import java.util.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    public final Player player = new Player();
    private final List<ShapedRecipe> recipes = new ArrayList<>();
    private final Map<Method, Listener> handlers = new LinkedHashMap<>();
    private final Map<Runnable, long[]> tasks = new LinkedHashMap<>();
    private long tick;

    public Server() { Bukkit.server = this; }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        server.load(new File(args[0]));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) server.act(in.nextLine());
    }

    public void load(File plugin) throws Exception {
        ClassLoader loader = new URLClassLoader(new URL[] {plugin.toURI().toURL()});
        Scanner yml = new Scanner(loader.getResourceAsStream("plugin.yml"));
        yml.findWithinHorizon("main: *(\\S+)", 0);
        ((JavaPlugin) loader.loadClass(yml.match().group(1)).newInstance()).onEnable();
    }

    public void act(String line) throws Exception {
        String[] w = line.split(" ");
        switch (w[0]) {
        case "give":
            player.getInventory().addItem(new ItemStack(Material.valueOf(w[1]), Integer.parseInt(w[2])));
            break;
        case "hold":
            player.getInventory().setHeldItemSlot(Integer.parseInt(w[1]));
            break;
        case "craft":
            Material[] grid = new Material[9];
            for (int i = 0; i < 9; i++) grid[i] = Material.valueOf(w[i + 1]);
            for (ShapedRecipe r : recipes) {
                ItemStack item = r.craft(grid);
                if (item != null) {
                    System.out.println("crafted " + item);
                    player.getInventory().addItem(item);
                    return;
                }
            }
            System.out.println("nothing matches");
            break;
        case "left":
        case "right":
            PlayerInteractEvent e = new PlayerInteractEvent(player, Action.valueOf(w[0].toUpperCase() + "_CLICK_AIR"));
            fire(e);
            if (e.isCancelled()) System.out.println("cancelled");
            break;
        case "quit":
            fire(new PlayerQuitEvent(player));
            System.out.println("saved" + player.getInventory());
            break;
        case "wait":
            for (int i = Integer.parseInt(w[1]); i > 0; i--) {
                tick++;
                for (Map.Entry<Runnable, long[]> t : tasks.entrySet())
                    if (t.getValue()[0] == tick) {
                        t.getValue()[0] += t.getValue()[1];
                        t.getKey().run();
                    }
            }
        }
    }

    private void fire(Object e) throws Exception {
        for (Map.Entry<Method, Listener> h : handlers.entrySet())
            if (h.getKey().getParameterTypes()[0].isInstance(e)) h.getKey().invoke(h.getValue(), e);
    }

    public Server getPluginManager() { return this; }

    /**
     * The priority and the plugin argument are ignored here. Handlers run in getDeclaredMethods
     * order for every event their first parameter accepts, while Bukkit sorts them by priority.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
        for (Method m : listener.getClass().getDeclaredMethods())
            if (m.isAnnotationPresent(EventHandler.class)) {
                m.setAccessible(true);
                handlers.put(m, listener);
            }
    }

    public void addRecipe(ShapedRecipe recipe) { recipes.add(recipe); }

    /**
     * This stub returns nothing and keeps no task id, while Bukkit returns a BukkitTask.
     */
    public void runTaskTimer(JavaPlugin plugin, Runnable task, long delay, long period) { tasks.put(task, new long[] {tick + delay, period}); }
}
