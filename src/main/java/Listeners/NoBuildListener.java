/*
 * Enforces build and chest rules, but only in the world named by Config.EnabledWorld (compared
 * case-insensitively). Each handler reads the plugin config on every event, so config changes take
 * effect without re-registering. Each handler cancels the event when a rule applies, then
 * un-cancels it for players who have SkyPvP.Build and are in creative mode.
 */
package Listeners;

import Main.Main_2;

import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class NoBuildListener implements Listener {
	
	/**
	 * Plugin instance whose config is read on every event.
	 */
	private Main_2 pl;
	
	public NoBuildListener(Main_2 main) {
		pl = main;
	}
    
    @EventHandler
    public void onPlace(BlockPlaceEvent e) {
    	String world = pl.getConfig().getString("Config.EnabledWorld");
    	Player p = e.getPlayer();
    	
    	// With placing disabled, every placement in the enabled world is cancelled except for
    	// permitted creative players.
    	if(pl.getConfig().getBoolean("Config.DisablePlacingBlocks") == true) {
    		if(p.getWorld().getName().equalsIgnoreCase(world)) {
	            e.setCancelled(true);
	            if(p.hasPermission("SkyPvP.Build") && p.getGameMode() == GameMode.CREATIVE) {
	                e.setCancelled(false);
	            }
    		}
        }
    	
    	// Runs after the placing rule, so it overrides that result whenever both lucky-block flags
    	// are true and the player is in the enabled world.
    	if(pl.getConfig().getBoolean("Config.EnableLuckyBlocks") == true) {
		  if(pl.getConfig().getBoolean("Config.EnableLuckyBlocksPlacing") == true) {
			if(p.getWorld().getName().equalsIgnoreCase(world)) {
				// A sponge placement is always allowed here, even by survival players without
				// permission and even when DisablePlacingBlocks is true; every other block falls
				// back to the build-permission rule.
				if(e.getBlock().getType() == Material.SPONGE) {
					e.setCancelled(false);
				} else {
					e.setCancelled(true);
					
					if(p.hasPermission("SkyPvP.Build") && p.getGameMode() == GameMode.CREATIVE) {
		                e.setCancelled(false);
		            }
				}	
			 }
		   }
    	 }
    }
    
    @EventHandler
    public void onBreak(BlockBreakEvent e) {
    	String world = pl.getConfig().getString("Config.EnabledWorld");
    	Player p = e.getPlayer();

    	// Same shape as the placing rule, but the world is taken from the player's location.
    	if(pl.getConfig().getBoolean("Config.DisableBreakingBlocks") == true) {
    		if(p.getLocation().getWorld().getName().equalsIgnoreCase(world)) {
	            e.setCancelled(true);
	            if(p.hasPermission("SkyPvP.Build") && p.getGameMode() == GameMode.CREATIVE) {
	                e.setCancelled(false);
	            }
    		}
        }
    }
    
    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
    	String world = pl.getConfig().getString("Config.EnabledWorld");
    	Player p = e.getPlayer();
    	Block b = e.getClickedBlock();
    	
    	// Only right-clicks on a block reach the checks, so getClickedBlock is expected to be
    	// non-null below.
    	if(e.getAction() == Action.RIGHT_CLICK_BLOCK) {
    		// Chest protection is on unless DisableChestProtection is explicitly true.
    		if(pl.getConfig().getBoolean("Config.DisableChestProtection") == false) {
    			if(p.getLocation().getWorld().getName().equalsIgnoreCase(world)) {
		    		// Cancelling the interaction stops the chest from opening; permitted creative
		    		// players can still open it.
		    		if(b.getType() == Material.CHEST) {
		        		e.setCancelled(true);
		        		if(p.hasPermission("SkyPvP.Build") && p.getGameMode() == GameMode.CREATIVE) {
		    	        	e.setCancelled(false);
		    	       }
		        	}
		    		// Trapped chests get the same treatment as normal chests.
		    		if(b.getType() == Material.TRAPPED_CHEST) {
		        		e.setCancelled(true);
		        		if(p.hasPermission("SkyPvP.Build") && p.getGameMode() == GameMode.CREATIVE) {
		    	        	e.setCancelled(false);
		    	       }
		        	}
    		    }
    		}
    	}
    }
}
