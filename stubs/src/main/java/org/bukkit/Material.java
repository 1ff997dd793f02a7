// Bukkit API stand-in.
package org.bukkit;

public enum Material { AIR, ARROW, BOW, IRON_BLOCK, IRON_PICKAXE, IRON_PLATE, STICK }
