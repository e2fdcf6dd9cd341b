/*
 * Handles PvP deaths in the world named by Config.EnabledWorld. Player-versus-player hits fill
 * lastHit, and a fall into the void is turned into a kill by the last recorded hitter. On death,
 * lastHit is cleared for the victim and a custom message is broadcast. Kill rewards, stats and the
 * scoreboard are then updated, and a respawn is forced one tick later. The respawn handler then
 * gives the default kit and picks one of four stored spawn points at random.
 */
package Listeners;

import Datas.DefaultKitData;
import Datas.SpawnLocData;

import Main.Main_2;

import MySQL_Database.SQL_Stats;

import java.util.HashMap;
import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class PlayerDeathListener implements Listener {
	
	private Main_2 pl;
	
	public PlayerDeathListener(Main_2 main) {
		pl = main;
	}
	
    /**
     * Maps each victim to the last player who hit them inside the enabled world; entries are
     * removed on void kill or death.
     */
    private HashMap<Player ,Player> lastHit = new HashMap<>();

    /***************
     *Playerrespawn.
     ***************/
    public void Respawn(final Player p,int time){
        // Runs on the main thread after time ticks; spigot().respawn() skips the death screen by
        // respawning the player straight away.
        Bukkit.getScheduler().scheduleSyncDelayedTask(pl, new Runnable() {
            @Override
            public void run() {
                p.spigot().respawn();
            }

        }, time);
    }

    /************
     *VoidKillEvent
     ************/
    @EventHandler
    public void onDamage(EntityDamageByEntityEvent e){
    	String world = pl.getConfig().getString("Config.EnabledWorld");
        Entity en = e.getEntity();
        Entity damager = e.getDamager();
        if(en instanceof Player && damager instanceof Player) {
        	if(en.getLocation().getWorld().getName().equalsIgnoreCase(world)) {
        		if(damager.getLocation().getWorld().getName().equalsIgnoreCase(world)) {
                // Recorded only when both players are in the enabled world; a later hit replaces
                // the earlier hitter.
                lastHit.put((Player) en, (Player) damager);
        		}
        	}
        }
    }

    /************
     *VoidKillEvent
     ************/
    @EventHandler
    public void onDeath(EntityDamageEvent e) {
    	String world = pl.getConfig().getString("Config.EnabledWorld");
        if (e.getEntity() instanceof Player) {
            Player p = (Player) e.getEntity();
            EntityDamageEvent.DamageCause cause = e.getCause();
            if(p.getLocation().getWorld().getName().equalsIgnoreCase(world)) {
	            // Void damage with a recorded hitter deals 100 damage credited to that hitter, so
	            // the following PlayerDeathEvent sees them as the killer.
	            if (cause != null && cause == EntityDamageEvent.DamageCause.VOID) {
	                    if (lastHit.containsKey(p) && lastHit.get(p) != null) {
	                        p.damage(100, lastHit.get(p));
	                        lastHit.remove(p);
	                    }
	            }
            }
        }
    }

	
    @EventHandler
    public void onDeath(PlayerDeathEvent e) {
    	String world = pl.getConfig().getString("Config.EnabledWorld");
    	// Cleared first so a hit from a previous life cannot credit a later void death.
    	lastHit.remove(e.getEntity());
        // A killer that is not in the enabled world makes this branch do nothing further, and no
        // message, stats or forced respawn follow.
        if(e.getEntity().getKiller() instanceof Player) {
        	Player p = e.getEntity();
        	Player k = p.getKiller();
        	if(p.getLocation().getWorld().getName().equalsIgnoreCase(world)) {
        		if(k.getLocation().getWorld().getName().equalsIgnoreCase(world)) {
        			if(pl.getConfig().getBoolean("Config.DisableDeathMessages") == false) {
    					 // For example, "&c[K] killed [P]" with players Bob and Al becomes "§cAl
    					 // killed Bob". It is sent only to players in the victim's world, and the
    					 // default death message is suppressed.
    					 String DeathMessage = pl.getConfig().getString("Messages.DeathMessage").replace("[P]", p.getName()).replace("[K]", k.getName()).replace("&", "§");
    				     e.setDeathMessage(null);
    					 for(Player all : p.getWorld().getPlayers()) {
    						all.sendMessage(DeathMessage);
    					 }					 
    				 } else {
    					    e.setDeathMessage(null);
    				 }
    				 
    				 if(pl.getConfig().getBoolean("Config.UseKillerHeal") == true) {
     					// 120 ticks is six seconds at 20 ticks per second; amplifier 3 is
     					// Regeneration IV, and true marks the effect as ambient.
     					k.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 120, 3, true));
     				 }
    				 
    				 if(pl.getConfig().getBoolean("Config.UseKillerItemReward") == true) {
     					int itemID = pl.getConfig().getInt("Config.KillerRewardItem");
     					// The reward is built from a numeric item id with an amount of one.
     					k.getInventory().addItem(new ItemStack(itemID));
     				 }
    				 
    				 if(pl.getConfig().getBoolean("Config.DropItemsOnDeath") == false) {
    					 // Clearing the drop list leaves nothing on the ground when
    					 // DropItemsOnDeath is false.
    					 e.getDrops().clear();
    				 }
    				 
    				 // Stats go either to StatsListener or to SQL_Stats, never to both; a kill
    				 // adds one death to the victim and one kill to the killer.
    				 if(pl.getConfig().getBoolean("Config.UseMySQL") == false) {
    					 StatsListener.addDeaths(p.getUniqueId() , 1);
 	        			 StatsListener.addKills(k.getUniqueId() , 1);
    				 } else {
    					 SQL_Stats.addDeaths(p.getUniqueId().toString() , 1);
    					 SQL_Stats.addKills(k.getUniqueId().toString() , 1);
    				 }
    				 
    				 if(pl.getConfig().getBoolean("Config.UseScoreboard") == true) {
    					StatsScoreboardListener.updateScoreboard(p);
    					StatsScoreboardListener.updateScoreboard(k);
    				 }
    				 
    				 if(pl.getConfig().getBoolean("Config.ShowKillParticles") == true) {
    				     // playEffect on the killer shows the flames and smoke only to the killer,
    				     // at the victim's location.
    				     k.playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 1);
    	    			 k.playEffect(p.getLocation(), Effect.PARTICLE_SMOKE, 1);
    				 }
    				 
        		  Respawn(p,1);
                }
        	}
        } else {
    		 Player p = e.getEntity();
    		 if(p.getLocation().getWorld().getName().equalsIgnoreCase(world)) {
    			 if(pl.getConfig().getBoolean("Config.DisableDeathMessages") == false) {
					  String DieMessage = pl.getConfig().getString("Messages.DieMessage").replace("[P]", p.getName()).replace("&", "§");
				      e.setDeathMessage(null);
				      for(Player all : p.getWorld().getPlayers()) {
					     all.sendMessage(DieMessage);
				      }
				 } else {
					   e.setDeathMessage(null);
				   }
				 
				 if(pl.getConfig().getBoolean("Config.DropItemsOnDeath") == false) {
					 e.getDrops().clear();
				 }
				 
				 if(pl.getConfig().getBoolean("Config.UseMySQL") == false) {
					 StatsListener.addDeaths(p.getUniqueId() , 1);
				 } else {
					 SQL_Stats.addDeaths(p.getUniqueId().toString() , 1);
				 }
				 
				 if(pl.getConfig().getBoolean("Config.UseScoreboard") == true) {
    					StatsScoreboardListener.updateScoreboard(p);
    			 }
				 
				 Respawn(p,1);
    		 }
         }
    }

    /************
     *Respawnevent
     ***********/
    @EventHandler
    public void onRespawn(PlayerRespawnEvent e) {
    	String world = pl.getConfig().getString("Config.EnabledWorld");
        Player p = e.getPlayer();
        // The kit and spawn selection apply only when the player's current location is in the
        // enabled world.
        if(p.getLocation().getWorld().getName().equalsIgnoreCase(world)) {
	       String w1 = SpawnLocData.cfg_locs_file.getString("SkyPvP.Spawn_1.World");
	       double x1 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_1.X");
	       double y1 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Y");
	       double z1 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Z");
	       float yaw1 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Yaw");
	       float pitch1 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_1.Pitch");
	       // Bukkit.getWorld returns null for a world that is not loaded, and this Location then
	       // carries that null world.
	       Location Spawn1 = new Location(Bukkit.getWorld(w1),x1,y1,z1,yaw1,pitch1);
	
	       String w2 = SpawnLocData.cfg_locs_file.getString("SkyPvP.Spawn_2.World");
	       double x2 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_2.X");
	       double y2 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Y");
	       double z2 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Z");
	       float yaw2 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Yaw");
	       float pitch2 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_2.Pitch");
	       Location Spawn2 = new Location(Bukkit.getWorld(w2),x2,y2,z2,yaw2,pitch2);
	
	       String w3 = SpawnLocData.cfg_locs_file.getString("SkyPvP.Spawn_3.World");
	       double x3 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_3.X");
	       double y3 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Y");
	       double z3 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Z");
	       float yaw3 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Yaw");
	       float pitch3 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_3.Pitch");
	       Location Spawn3 = new Location(Bukkit.getWorld(w3),x3,y3,z3,yaw3,pitch3);
	
	       String w4 = SpawnLocData.cfg_locs_file.getString("SkyPvP.Spawn_4.World");
	       double x4 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_4.X");
	       double y4 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Y");
	       double z4 = SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Z");
	       float yaw4 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Yaw");
	       float pitch4 = (float) SpawnLocData.cfg_locs_file.getDouble("SkyPvP.Spawn_4.Pitch");
	       Location Spawn4 = new Location(Bukkit.getWorld(w4),x4,y4,z4,yaw4,pitch4);
	
	       // Armour pieces use only an ID, so each is a single item with data value zero.
	       ItemStack item9 = new ItemStack(DefaultKitData.cfg.getInt("DefaultKit.Items.Helmet.ID"));
	       ItemStack item10 = new ItemStack(DefaultKitData.cfg.getInt("DefaultKit.Items.Chestplate.ID"));
	       ItemStack item11 = new ItemStack(DefaultKitData.cfg.getInt("DefaultKit.Items.Leggings.ID"));
	       ItemStack item12 = new ItemStack(DefaultKitData.cfg.getInt("DefaultKit.Items.Boots.ID"));
	
	       // Hotbar slots 0 to 8 are overwritten from DefaultKit.Items.<slot>, each with its own
	       // ID, amount and SubID.
	       p.getInventory().setItem(0, getItem(DefaultKitData.cfg.getInt("DefaultKit.Items.0.ID"), DefaultKitData.cfg.getInt("DefaultKit.Items.0.Amount"), DefaultKitData.cfg.getInt("DefaultKit.Items.0.SubID")));
	       p.getInventory().setItem(1, getItem(DefaultKitData.cfg.getInt("DefaultKit.Items.1.ID"), DefaultKitData.cfg.getInt("DefaultKit.Items.1.Amount"), DefaultKitData.cfg.getInt("DefaultKit.Items.1.SubID")));
	       p.getInventory().setItem(2, getItem(DefaultKitData.cfg.getInt("DefaultKit.Items.2.ID"), DefaultKitData.cfg.getInt("DefaultKit.Items.2.Amount"), DefaultKitData.cfg.getInt("DefaultKit.Items.2.SubID")));
	       p.getInventory().setItem(3, getItem(DefaultKitData.cfg.getInt("DefaultKit.Items.3.ID"), DefaultKitData.cfg.getInt("DefaultKit.Items.3.Amount"), DefaultKitData.cfg.getInt("DefaultKit.Items.3.SubID")));
	       p.getInventory().setItem(4, getItem(DefaultKitData.cfg.getInt("DefaultKit.Items.4.ID"), DefaultKitData.cfg.getInt("DefaultKit.Items.4.Amount"), DefaultKitData.cfg.getInt("DefaultKit.Items.4.SubID")));
	       p.getInventory().setItem(5, getItem(DefaultKitData.cfg.getInt("DefaultKit.Items.5.ID"), DefaultKitData.cfg.getInt("DefaultKit.Items.5.Amount"), DefaultKitData.cfg.getInt("DefaultKit.Items.5.SubID")));
	       p.getInventory().setItem(6, getItem(DefaultKitData.cfg.getInt("DefaultKit.Items.6.ID"), DefaultKitData.cfg.getInt("DefaultKit.Items.6.Amount"), DefaultKitData.cfg.getInt("DefaultKit.Items.6.SubID")));
	       p.getInventory().setItem(7, getItem(DefaultKitData.cfg.getInt("DefaultKit.Items.7.ID"), DefaultKitData.cfg.getInt("DefaultKit.Items.7.Amount"), DefaultKitData.cfg.getInt("DefaultKit.Items.7.SubID")));
	       p.getInventory().setItem(8, getItem(DefaultKitData.cfg.getInt("DefaultKit.Items.8.ID"), DefaultKitData.cfg.getInt("DefaultKit.Items.8.Amount"), DefaultKitData.cfg.getInt("DefaultKit.Items.8.SubID")));
	
	       p.getInventory().setHelmet(item9);
	       p.getInventory().setChestplate(item10);
	       p.getInventory().setLeggings(item11);
	       p.getInventory().setBoots(item12);
	
	       Random r = new Random();
	       // nextInt(4) yields 0 to 3, giving each of the four spawn points an equal chance;
	       // setting the respawn location alongside the teleport keeps the server's own placement
	       // on the same point.
	       int zufall = r.nextInt(4);
	
	       switch (zufall) {
	           case 0:
	               p.teleport(Spawn1);
	               e.setRespawnLocation(Spawn1);
	               break;
	           case 1:
	        	   p.teleport(Spawn2);
	               e.setRespawnLocation(Spawn2);
	               break;
	           case 2:
	               p.teleport(Spawn3);
	               e.setRespawnLocation(Spawn3);
	               break;
	           case 3:
	               p.teleport(Spawn4);
	               e.setRespawnLocation(Spawn4);
	               break;
	       }  
        }
    }
    
	/**
	 * Builds a stack from a numeric id, an amount and a data value; the data value is cast to
	 * short, so 70000 becomes 4464.
	 */
	public static ItemStack getItem(int id, int amount, int subID) {
	    ItemStack is = new ItemStack(id, amount, (short) subID);
	    ItemMeta im = is.getItemMeta();
	    is.setItemMeta(im);
	    return is;
	  }
}
