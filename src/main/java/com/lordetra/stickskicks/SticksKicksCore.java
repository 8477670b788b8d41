/*
 * Handles one command that either kicks a named online player with one of thirty randomly chosen
 * joke messages or, given the word "update", builds an Updater for the plugin's own jar file. The
 * enable and disable hooks do nothing, so all work happens inside each command call. Control runs
 * from a command-name check, through the argument checks, to a player lookup, a random pick and
 * the kick.
 */
package com.lordetra.stickskicks;

import java.util.Random;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class SticksKicksCore extends JavaPlugin implements CommandExecutor {

    public void onEnable() {
    }

    @Override
    public void onDisable() {
    }

    /**
     * Bukkit calls this for this plugin's commands that have no other executor, so every command
     * the plugin declares arrives here.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // The name is compared ignoring case. Any other command falls through to return false,
        // which Bukkit treats as misuse and answers with the command's usage text.
        if(cmd.getName().equalsIgnoreCase("stickkick")){
        	// Returning true after the help lines keeps Bukkit from also printing the usage text.
        	if(args.length == 0){
        		sender.sendMessage(ChatColor.RED + "Please specify a player to kick!");
        		sender.sendMessage(ChatColor.MAGIC + "M" + ChatColor.AQUA + "Define as: /stickick <playername>!" + ChatColor.MAGIC + "M");
        		return true;
        	} else if(args[0].toLowerCase().equals("update")){
        		Updater update = new Updater(this, 82047, this.getFile(), Updater.UpdateType.NO_VERSION_CHECK, true);
        		// Only a failed download produces feedback. Every other result ends silently.
        		if(update.getResult().equals(Updater.UpdateResult.FAIL_DOWNLOAD)){
        			sender.sendMessage(ChatColor.RED + "Error! IO Exception!");
        		}
        		return true;
        	}
            // Only the first argument is used, and extra words are ignored. The lookup needs the
            // full name of an online player, with no partial matching, so offline or misspelled
            // names give null.
            Player tokick = Bukkit.getServer().getPlayerExact(args[0]);
            if(tokick == null){
            	sender.sendMessage(ChatColor.RED + "Player not found!");
            	return true;
            }
            String message = "";
            Random random = new Random();
            // nextInt(30) returns 0 to 29, and adding one gives 1 to 30, so each value meets a
            // case below and the message is never left empty. For example, a draw of 20 becomes 21
            // and picks the farewell that uses the player's name.
            int no = random.nextInt(30)+1;
            switch(no) {
                case 1:  message = "You are too silly and fun!";
                         break;
                case 2:  message = "You smile too much!";
                         break;
                case 3:  message = ChatColor.MAGIC + "aeioavnaibvtaonfav!";
                         break;
                case 4:  message = "Because I'm happy, clap along, if you  feel, like a room without a roof!";
                         break;
                case 5:  message = "42!";
                         break;
                case 6:  message = "Look deeeeeeeep into my eyes!";
                         break;
                case 7:  message = "#TacosForTheWin";
                         break;
                case 8:  message="I like pie.";
                         break;
                case 9:  message = "10 times 10 is totally 99!";
                         break;
                case 10: message = "THE ZOMBIES ARE TAKING OVER THE WORLD!";
                         break;
                case 11: message = "Ham nuggets!";
                         break;
                case 12: message = "Donate to examplemaker or be enslaved!";
                         break;
                case 13: message = "You have been elected as a slave to the ancient monkey taco lords!";
                         break;
                // This message echoes the name exactly as the sender typed it, while cases 21 and
                // 27 use the name the server holds.
                case 14: message = "I dissaprove of your existance, " + args[0] + ".";
                         break;
                case 15: message = "There isn't a server in this world with enough space to hold your epicness.";
                         break;
                case 16: message = ":) :) :) :) :) :) :) :) :) :) :) :) :) :) :) :) :) :) :) :) :) :) :) :)";
                         break;
                case 17: message = "Cows are made of beef. You TOTALLY didn't know that!";
                         break;
                case 18: message = "Uses no javascript!";
                         break;
                case 19: message = "0.o";
                         break;
                case 20: message = "THE ANCIENT MONKEY TACO LORDS HAVE TAKEN OVER THE WORLD! HOORAY!";
                         break;
                case 21: message = "Adios, senor " + tokick.getName() + "!";
                         break;
                case 22: message = "I am dissapointed in you.";
                         break;
                case 23: message = "You refused to join the sith!";
                         break;
                case 24: message = "WHYYYYYYYYYYYYYYYYYYYYYYY?!?!?!";
                         break;
                case 25: message = "I needed to let off some steam, sorry!";
                         break;
                case 26: message = "The ban hammer has spoken!";
                         break;
                case 27: message = "You have been op'd! Please try /kill " + tokick.getName() + "!";
                         break;
                case 28: message = "Congrats, you have been banned!";
                         break;
                case 29: message = "I was bored.";
                         break;
                case 30: message = "You didn't make your bed today!";
                         break;
            }
            // The chosen message becomes the reason shown to the kicked player, and the sender
            // gets no confirmation.
            tokick.kickPlayer(message);
            return true;
       }
        return false;
    }
}
