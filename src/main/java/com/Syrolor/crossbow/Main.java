/*
 * Adds a craftable iron pickaxe named "§7Crossbow" that must be loaded before it fires. A left
 * click with it takes one arrow and puts the player in a map with a counter. A repeating task
 * raises each counter by 2 every 2 ticks and plays a click every 10. At 40 the task rewrites the
 * held item's lore to the loaded form. A right click on a loaded item fires a fast arrow and
 * resets the lore. The item is marked only by its name and exact lore strings, so these must match
 * in the recipe, listener and task.
 */
package com.Syrolor.crossbow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main extends JavaPlugin implements Listener {

    
    /**
     * Holds the ticks spent loading for each player mid-load. A player being a key means a load is
     * in progress, which blocks a second load and tells the quit handler to refund an arrow.
     */
    private HashMap<Player, Integer> playerHashMap = new HashMap<Player, Integer>();
    
    @Override
    public void onEnable(){
        getServer().getPluginManager().registerEvents(this, this);
        AddRecipe();
        // Starts the repeating task once; it runs while the plugin is enabled.
        every2Ticks();
    }
    
    private void AddRecipe(){
        // Create the result of the crafting recipe
        ItemStack is = new ItemStack(Material.IRON_PICKAXE, 1);
        ItemMeta im = is.getItemMeta();
        List<String> lore = new ArrayList<String>();
        lore.add("§3Left Click to load §7| §3Right Click to shoot");
        lore.add(" ");
        im.setLore(lore);
        // The listener and task check this display name, not just the item type, so plain iron
        // pickaxes are not treated as crossbows.
        im.setDisplayName("§7Crossbow");
        is.setItemMeta(im);
        
        // Create the recipe to craft the itemstack
        ShapedRecipe rec = new ShapedRecipe(is);
        // Set the shape
        rec.shape("ICI", "ABA", "ASA");
        // Set the ingredients for the letters in the shape
        rec.setIngredient('C', Material.IRON_BLOCK);
        rec.setIngredient('I', Material.IRON_PLATE);
        rec.setIngredient('B', Material.BOW);
        rec.setIngredient('S', Material.STICK);
        
        // Add the recipe to the server
        getServer().addRecipe(rec);
    }
    
    @EventHandler(priority = EventPriority.LOWEST)
    private void onPlayerUse(PlayerInteractEvent event){
        Player p = event.getPlayer();
        if (p.getInventory().getItemInMainHand().getType() == Material.IRON_PICKAXE && p.getInventory().getItemInMainHand().hasItemMeta() && p.getInventory().getItemInMainHand().getItemMeta().hasDisplayName() && p.getInventory().getItemInMainHand().getItemMeta().getDisplayName().equals("§7Crossbow")){
            // Cancelling stops the held pickaxe from mining on left click or interacting with
            // blocks on right click.
            event.setCancelled(true);
            
            // Shoot
            if (event.getAction().equals(Action.RIGHT_CLICK_AIR) || event.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
                List<String> loreList = new ArrayList<String>();
                loreList.add("§3Left Click to load §7| §3Right Click to shoot");
                loreList.add("§6Loaded");
                // Fires only when the lore equals the loaded two-line list exactly. An unloaded
                // crossbow's second line is a single space, so a right click does nothing.
                if (p.getInventory().getItemInMainHand().getItemMeta().hasLore() && p.getInventory().getItemInMainHand().getItemMeta().getLore().equals(loreList)) {
                        p.playSound(p.getLocation(), Sound.ENTITY_ARROW_SHOOT, 10.0F, 0.8F);
                        Arrow arrow = p.launchProjectile(Arrow.class);
                        // The look direction is a unit vector, so multiplying by 4.5 gives a speed
                        // of 4.5 blocks per tick.
                        arrow.setVelocity(p.getEyeLocation().getDirection().multiply(4.5));
                        
                        //Remove loaded status of crossbow
                        ItemStack is2 = p.getInventory().getItemInMainHand();
                        ItemMeta im2 = is2.getItemMeta();
                        List<String> lore = new ArrayList<String>();
                        lore.add("§3Left Click to load §7| §3Right Click to shoot");
                        lore.add(" ");
                        // Restores the same lore the recipe result has, so the next left click can
                        // load again.
                        im2.setLore(lore);
                        is2.setItemMeta(im2);
                        p.updateInventory();
                }
            }
            // Load
            else if (event.getAction().equals(Action.LEFT_CLICK_AIR) || event.getAction().equals(Action.LEFT_CLICK_BLOCK)) {
                List<String> loreList = new ArrayList<String>();
                loreList.add("§3Left Click to load §7| §3Right Click to shoot");
                loreList.add("§6Loaded");
                if (!p.getInventory().getItemInMainHand().getItemMeta().hasLore() || !p.getInventory().getItemInMainHand().getItemMeta().getLore().equals(loreList)) {
                    // The map check keeps repeated left clicks during a load from taking extra
                    // arrows.
                    if (p.getInventory().containsAtLeast(new ItemStack(Material.ARROW), 1) && !playerHashMap.containsKey(p)) {
                        p.getInventory().removeItem(new ItemStack(Material.ARROW, 1));
                        p.updateInventory();
                        // Lasts 40 ticks, the same length as the task's 40-tick load.
                        p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_DIGGING, 40, 10));
                        playerHashMap.put(p, 0);
                    }
                }
            }
        }
    }
    
    @EventHandler(priority = EventPriority.LOWEST)
    private void onPlayerQuit(PlayerQuitEvent event){
        // remove returns non-null only if the player was mid-load, so the arrow taken at load time
        // comes back.
        if (playerHashMap.remove(event.getPlayer()) != null) event.getPlayer().getInventory().addItem(new ItemStack(Material.ARROW, 1));
    }
    
    private void every2Ticks(){
        Bukkit.getScheduler().runTaskTimer(this, new Runnable() {
            
            @Override
            public void run() {
                // An explicit iterator lets finished or cancelled loads be removed safely during
                // the loop.
                Iterator<Player> it = playerHashMap.keySet().iterator();
                while(it.hasNext()){
                    Player p = it.next();
                    if (p.getInventory().getItemInMainHand().getType() == Material.IRON_PICKAXE && p.getInventory().getItemInMainHand().hasItemMeta() && p.getInventory().getItemInMainHand().getItemMeta().hasDisplayName() && p.getInventory().getItemInMainHand().getItemMeta().getDisplayName().equals("§7Crossbow")){
                            // The counter runs 0, 2, 4 … 38, with a click at 0, 10, 20 and 30. At
                            // 40 neither branch matches, so the else finishes the load after 20
                            // runs, which is 40 ticks.
                            if(playerHashMap.get(p) < 40 && playerHashMap.get(p) % 10 == 0){
                                p.playSound(p.getLocation(), Sound.BLOCK_LEVER_CLICK, 2.0F, 0.8F);
                                playerHashMap.put(p, playerHashMap.get(p)+2);
                            } else if (playerHashMap.get(p) != 40 && playerHashMap.get(p) <= 40){
                                playerHashMap.put(p, playerHashMap.get(p)+2);
                            } else {
                            // Writes the exact lore the shoot branch compares against.
                            ItemStack is1 = p.getInventory().getItemInMainHand();
                            List<String> lore = new ArrayList<String>();
                            lore.add("§3Left Click to load §7| §3Right Click to shoot");
                            lore.add("§6Loaded");
                            ItemMeta im1 = is1.getItemMeta();
                            im1.setLore(lore);
                            is1.setItemMeta(im1);
                            p.updateInventory();
                            p.playSound(p.getLocation(), Sound.BLOCK_LEVER_CLICK, 2.0F, 0.8F);
                            // Removing the entry ends the load and allows the next one.
                            it.remove();
                        }
                    }
                    else{
                        // Crossbow no longer held: give the arrow back and cancel loading
                        p.getInventory().addItem(new ItemStack(Material.ARROW, 1));
                        // A different sound from the loading clicks tells the player the load was
                        // cancelled.
                        p.playSound(p.getLocation(), Sound.UI_BUTTON_CLICK, 2.0F, 0.8F);
                        it.remove();
                    }
                }
                
            }
        }, 2, 2);
    }

}
