/*
 * Runs a timed chat skit between the command sender and a named online player, after checking the
 * permission node, that the sender is a player, and that a config switch is on. Control passes
 * from onCommand to a chain of delayed tasks on the Bukkit scheduler. First comes a progress-bar
 * title sequence with notes for the sender over ticks 0 to 180, then a chat line to the target at
 * 200. At 220 a mock post card is shown to both players, after which one of four randomly chosen
 * exchanges unfolds in two reply cards and ends by setting the target's health to zero. No state
 * lives in fields; every task reaches the sender, the target and the captured location only
 * through lambda capture. Each delay counts from the moment the command runs, except the three
 * reply tasks, which are scheduled from inside the tick-220 task and so land at 280, 340 and 400.
 */
package me.priberel.bruhcmd.commands;

import java.util.Objects;
import java.util.concurrent.ThreadLocalRandom;

import me.priberel.bruhcmd.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Instrument;
import org.bukkit.Location;
import org.bukkit.Note;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitScheduler;

/**
 * Holds no fields, so every invocation builds its own independent timeline whose only shared data
 * are the locals its lambdas capture; two runs started close together queue separate tasks that
 * fire at their own ticks.
 */
public class ratio implements CommandExecutor {
    /**
     * Every check happens synchronously inside this call, and everything after the first title and
     * note comes from tasks that outlive it. The task IDs returned by the scheduler are not kept,
     * so this class cannot cancel a started skit, and the queued tasks still run at their ticks
     * even if either player leaves.
     */
    @Override
    @SuppressWarnings("NullableProblems")
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Permission is checked before the sender type, so any sender lacking the node, player or
        // not, gets no message at all.
        if (sender.hasPermission("bruhcmd.ratio")) {
            if (!(sender instanceof Player)) {
                // Sent as plain concatenation without translateAlternateColorCodes, so any '&'
                // codes in prefix or consoleno reach the sender unchanged.
                sender.sendMessage(Main.prefix + " " + Main.consoleno);
            } else {
                // The cast cannot fail, because this else branch only runs when the sender is a
                // Player.
                Player p = (Player) sender;
                // Captured once, when the command runs. Every note played to the sender sounds at
                // this spot, even after the sender has moved; the target's sound where it stands.
                Location loc = p.getLocation();

                // The switch is read from the loaded configuration on every use rather than
                // cached. The value must be the text true in any letter case; any other text
                // counts as disabled, while a missing key makes requireNonNull throw
                // NullPointerException instead of reaching the disabled branch.
                if (Objects.requireNonNull(Main.instance.getConfig().getString("enabled-commands.ratio")).equalsIgnoreCase("true")) {
                    // Only args[0] is used and any further arguments are ignored. With no
                    // arguments nothing is sent and the method falls through to the final return.
                    if (args.length > 0) {
                        // Nothing stops the sender from naming themselves; then p and t are the
                        // same player, both copies of every card land in one chat, and the sender
                        // is the one whose health is set to zero.
                        Player t = Bukkit.getPlayer(args[0]);
                        if (t == null) {
                            // A null lookup means no online player matched. This message carries
                            // no prefix and has its '&' codes translated; if the key is absent,
                            // requireNonNull throws NullPointerException.
                            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Objects.requireNonNull(Main.instance.getConfig().getString("messages.player-not-found"))));
                        } else {
                            //title animation
                            p.sendTitle(ChatColor.AQUA + "" + ChatColor.BOLD + "Uploading.", ChatColor.RED + "[|||||||||||]",20,20,0);
                            // The title sent just above is tick 0 of the sequence: 20 ticks of
                            // fade-in, 20 of stay and no fade-out, so it ends exactly at tick 40
                            // where the first scheduled frame takes over. This G note plays at
                            // once, before any task runs.
                            p.playNote(loc, Instrument.BIT, Note.natural(1, Note.Tone.G));

                            // All tasks below use this one scheduler, with delays in server ticks
                            // counted from now. At the usual 20 ticks per second the title
                            // sequence ends 9 seconds in, and the target's health is set to zero
                            // at tick 400, 20 seconds in.
                            BukkitScheduler scheduler = Bukkit.getServer().getScheduler();
                            // scheduleSyncDelayedTask runs the lambda on the main server thread,
                            // so the Player calls inside it run on the same thread as this
                            // command. From this frame on, fade-in is 0 and stay is 11 ticks.
                            scheduler.scheduleSyncDelayedTask(Main.instance, () -> {
                                // Subtitle layout: a green part for finished bars followed by a
                                // red part for remaining ones, eleven bars in all. Here the green
                                // part is only the opening bracket, so zero of eleven are done.
                                p.sendTitle(ChatColor.AQUA + "" + ChatColor.BOLD + "Uploading..", ChatColor.GREEN + "[" + ChatColor.RED + "|||||||||||]",0,11,0);
                                p.playNote(loc, Instrument.BIT, Note.natural(1, Note.Tone.B));
                            }, 40);
                            // A frame fires every 10 ticks with an 11-tick stay, so each title is
                            // replaced one tick before it would vanish and the screen never goes
                            // blank between frames. Each step moves one bar from red to green: at
                            // 50 one of eleven is done, at 60 two.
                            scheduler.scheduleSyncDelayedTask(Main.instance, () -> {
                                p.sendTitle(ChatColor.AQUA + "" + ChatColor.BOLD + "Uploading...", ChatColor.GREEN + "[|" + ChatColor.RED + "||||||||||]",0,11,0);
                                p.playNote(loc, Instrument.BIT, Note.natural(1, Note.Tone.C));
                            }, 50);
                            // Dots and note advance together in a three-step cycle: one dot plays
                            // A, two dots B and three dots C, repeating through tick 170.
                            scheduler.scheduleSyncDelayedTask(Main.instance, () -> {
                                p.sendTitle(ChatColor.AQUA + "" + ChatColor.BOLD + "Uploading.", ChatColor.GREEN + "[||" + ChatColor.RED + "|||||||||]",0,11,0);
                                p.playNote(loc, Instrument.BIT, Note.natural(1, Note.Tone.A));
                            }, 60);
                            scheduler.scheduleSyncDelayedTask(Main.instance, () -> {
                                p.sendTitle(ChatColor.AQUA + "" + ChatColor.BOLD + "Uploading..", ChatColor.GREEN + "[|||" + ChatColor.RED + "||||||||]",0,11,0);
                                p.playNote(loc, Instrument.BIT, Note.natural(1, Note.Tone.B));
                            }, 70);
                            scheduler.scheduleSyncDelayedTask(Main.instance, () -> {
                                p.sendTitle(ChatColor.AQUA + "" + ChatColor.BOLD + "Uploading...", ChatColor.GREEN + "[||||" + ChatColor.RED + "|||||||]",0,11,0);
                                p.playNote(loc, Instrument.BIT, Note.natural(1, Note.Tone.C));
                            }, 80);
                            scheduler.scheduleSyncDelayedTask(Main.instance, () -> {
                                p.sendTitle(ChatColor.AQUA + "" + ChatColor.BOLD + "Uploading.", ChatColor.GREEN + "[|||||" + ChatColor.RED + "||||||]",0,11,0);
                                p.playNote(loc, Instrument.BIT, Note.natural(1, Note.Tone.A));
                            }, 90);
                            scheduler.scheduleSyncDelayedTask(Main.instance, () -> {
                                p.sendTitle(ChatColor.AQUA + "" + ChatColor.BOLD + "Uploading..", ChatColor.GREEN + "[||||||" + ChatColor.RED + "|||||]",0,11,0);
                                p.playNote(loc, Instrument.BIT, Note.natural(1, Note.Tone.B));
                            }, 100);
                            scheduler.scheduleSyncDelayedTask(Main.instance, () -> {
                                p.sendTitle(ChatColor.AQUA + "" + ChatColor.BOLD + "Uploading...", ChatColor.GREEN + "[|||||||" + ChatColor.RED + "||||]",0,11,0);
                                p.playNote(loc, Instrument.BIT, Note.natural(1, Note.Tone.C));
                            }, 110);
                            scheduler.scheduleSyncDelayedTask(Main.instance, () -> {
                                p.sendTitle(ChatColor.AQUA + "" + ChatColor.BOLD + "Uploading.", ChatColor.GREEN + "[||||||||" + ChatColor.RED + "|||]",0,11,0);
                                p.playNote(loc, Instrument.BIT, Note.natural(1, Note.Tone.A));
                            }, 120);
                            scheduler.scheduleSyncDelayedTask(Main.instance, () -> {
                                // This frame and the one at 140 repeat the eight-of-eleven bar
                                // shown at 120, so the bar holds still for three frames, 30 ticks,
                                // while the dots and notes keep cycling; it moves again at 150.
                                p.sendTitle(ChatColor.AQUA + "" + ChatColor.BOLD + "Uploading..", ChatColor.GREEN + "[||||||||" + ChatColor.RED + "|||]",0,11,0);
                                p.playNote(loc, Instrument.BIT, Note.natural(1, Note.Tone.B));
                            }, 130);
                            scheduler.scheduleSyncDelayedTask(Main.instance, () -> {
                                p.sendTitle(ChatColor.AQUA + "" + ChatColor.BOLD + "Uploading...", ChatColor.GREEN + "[||||||||" + ChatColor.RED + "|||]",0,11,0);
                                p.playNote(loc, Instrument.BIT, Note.natural(1, Note.Tone.C));
                            }, 140);
                            scheduler.scheduleSyncDelayedTask(Main.instance, () -> {
                                p.sendTitle(ChatColor.AQUA + "" + ChatColor.BOLD + "Uploading.", ChatColor.GREEN + "[|||||||||" + ChatColor.RED + "||]",0,11,0);
                                p.playNote(loc, Instrument.BIT, Note.natural(1, Note.Tone.A));
                            }, 150);
                            scheduler.scheduleSyncDelayedTask(Main.instance, () -> {
                                p.sendTitle(ChatColor.AQUA + "" + ChatColor.BOLD + "Uploading..", ChatColor.GREEN + "[||||||||||" + ChatColor.RED + "|]",0,11,0);
                                p.playNote(loc, Instrument.BIT, Note.natural(1, Note.Tone.B));
                            }, 160);
                            scheduler.scheduleSyncDelayedTask(Main.instance, () -> {
                                // At 170 all eleven bars are green and the red part is only the
                                // closing bracket; this is the last frame with the 11-tick stay.
                                p.sendTitle(ChatColor.AQUA + "" + ChatColor.BOLD + "Uploading...", ChatColor.GREEN + "[|||||||||||" + ChatColor.RED + "]",0,11,0);
                                p.playNote(loc, Instrument.BIT, Note.natural(1, Note.Tone.C));
                            }, 170);
                            // Tick 180 ends the progress track. With no fade-in, a 30-tick stay
                            // and a 10-tick fade-out, this title clears at 180 + 30 + 10 = 220,
                            // the same tick the post cards appear.
                            scheduler.scheduleSyncDelayedTask(Main.instance, () -> {
                                p.sendTitle(ChatColor.AQUA + "" + ChatColor.BOLD + "Uploaded.", ChatColor.GREEN + "[|||||||||||]",0,30,10);
                                // Volume and pitch are both 1, and the sound is placed at the
                                // location captured when the command ran.
                                p.playSound(loc, Sound.ENTITY_EVOKER_PREPARE_SUMMON,1,1);
                            }, 180);
                            //send message
                            scheduler.scheduleSyncDelayedTask(Main.instance, () -> {
                                // Sent only to the target with sendMessage and shaped like a chat
                                // line under the target's own display name, so it shows only in
                                // the target's chat and the sender never sees it.
                                t.sendMessage("<" + t.getDisplayName() + "> oh, " + p.getDisplayName() + " just posted something, imma ratio them.");
                            }, 200);
                            //small wait, then post the 'posts'
                            scheduler.scheduleSyncDelayedTask(Main.instance, () -> {
                                // Runs at tick 220 and opens the original post card for the
                                // sender: a divider, an author line with the sender's display
                                // name, and a spacer. The text and like count come from whichever
                                // case the switch picks, and the two dividers after the switch
                                // close the card in this same tick.
                                p.sendMessage(ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "------------------------------");
                                p.sendMessage(ChatColor.AQUA + "@" + ChatColor.WHITE + p.getDisplayName());

                                // A color code plus one space serves as the spacer between author
                                // line and post text.
                                p.sendMessage(ChatColor.AQUA + " ");

                                // D marks the post appearing; in every case the reply card below
                                // plays A and the sender's counter card plays D again.
                                p.playNote(loc, Instrument.BIT, Note.natural(1, Note.Tone.D));

                                // The target receives the same card, still authored by the
                                // sender's display name, so both chats show identical text through
                                // the whole exchange.
                                t.sendMessage(ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "------------------------------");
                                t.sendMessage(ChatColor.AQUA + "@" + ChatColor.WHITE + p.getDisplayName());

                                t.sendMessage(ChatColor.AQUA + " ");

                                t.playNote(t.getLocation(), Instrument.BIT, Note.natural(1, Note.Tone.D));

                                // pick one of four post / ratio / counter-ratio exchanges at random
                                switch (ThreadLocalRandom.current().nextInt(4)) {
                                    // The random value is drawn only when this tick-220 task runs,
                                    // not when the command runs. nextInt(4) yields 0 to 3, so
                                    // every draw matches exactly one case. All four share one
                                    // shape: post text and like count now, the target's reply card
                                    // 60 ticks later, the sender's counter card at 120, and the
                                    // target's death at 180, all relative to tick 220.
                                    case 0:
                                        // Printed inside the card opened before the switch and
                                        // ahead of the closing dividers, which run only after the
                                        // switch completes within this same task.
                                        p.sendMessage(ChatColor.WHITE + "subscribe to frostvale");
                                        p.sendMessage(ChatColor.AQUA + "❤ 17k");

                                        t.sendMessage(ChatColor.WHITE + "subscribe to frostvale");
                                        t.sendMessage(ChatColor.AQUA + "❤ 17k");

                                        // Scheduled from inside the tick-220 task, so this delay
                                        // of 60 lands at tick 280 after the command. The card is
                                        // authored by the target's display name, and its Replying
                                        // to line names the sender as the poster.
                                        scheduler.scheduleSyncDelayedTask(Main.instance, () -> {
                                            p.sendMessage(ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "------------------------------");
                                            p.sendMessage(ChatColor.AQUA + "@" + ChatColor.WHITE + t.getDisplayName());
                                            p.sendMessage(ChatColor.AQUA + "Replying to: @" + ChatColor.WHITE + p.getDisplayName());
                                            // Unlike the post header, the spacer here is a bare
                                            // space without a color code. The card closes with its
                                            // own divider, since nothing else in this task follows
                                            // it.
                                            p.sendMessage(" ");
                                            p.sendMessage(ChatColor.WHITE + "unfortunately, ratio. dream is better than you.");
                                            p.sendMessage(ChatColor.AQUA + "❤ 0");
                                            p.sendMessage(ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "------------------------------");

                                            // A marks the target's reply; the sender's note still
                                            // sounds at the location captured at command time, 280
                                            // ticks earlier.
                                            p.playNote(loc, Instrument.BIT, Note.natural(1, Note.Tone.A));

                                            t.sendMessage(ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "------------------------------");
                                            t.sendMessage(ChatColor.AQUA + "@" + ChatColor.WHITE + t.getDisplayName());
                                            t.sendMessage(ChatColor.AQUA + "Replying to: @" + ChatColor.WHITE + p.getDisplayName());
                                            t.sendMessage(" ");
                                            t.sendMessage(ChatColor.WHITE + "unfortunately, ratio. dream is better than you.");
                                            t.sendMessage(ChatColor.AQUA + "❤ 0");
                                            t.sendMessage(ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "------------------------------");

                                            // The target's note is placed at the target's location
                                            // as read when this task runs.
                                            t.playNote(t.getLocation(), Instrument.BIT, Note.natural(1, Note.Tone.A));
                                        }, 60);

                                        // Lands at tick 340, 60 ticks after the reply card. Roles
                                        // flip: the sender is the author and the target is named
                                        // in the Replying to line, and the note returns to D.
                                        scheduler.scheduleSyncDelayedTask(Main.instance, () -> {
                                            p.sendMessage(ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "------------------------------");
                                            p.sendMessage(ChatColor.AQUA + "@" + ChatColor.WHITE + p.getDisplayName());
                                            p.sendMessage(ChatColor.AQUA + "Replying to: @" + ChatColor.WHITE + t.getDisplayName());
                                            p.sendMessage(" ");
                                            p.sendMessage(ChatColor.WHITE + "counter ratio, atleast frostvale has somewhat decent content.");
                                            p.sendMessage(ChatColor.AQUA + "❤ 15k");
                                            p.sendMessage(ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "------------------------------");

                                            p.playNote(loc, Instrument.BIT, Note.natural(1, Note.Tone.D));

                                            t.sendMessage(ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "------------------------------");
                                            t.sendMessage(ChatColor.AQUA + "@" + ChatColor.WHITE + p.getDisplayName());
                                            t.sendMessage(ChatColor.AQUA + "Replying to: @" + ChatColor.WHITE + t.getDisplayName());
                                            t.sendMessage(" ");
                                            t.sendMessage(ChatColor.WHITE + "counter ratio, atleast frostvale has somewhat decent content.");
                                            t.sendMessage(ChatColor.AQUA + "❤ 15k");
                                            t.sendMessage(ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "------------------------------");

                                            t.playNote(t.getLocation(), Instrument.BIT, Note.natural(1, Note.Tone.D));
                                        }, 120);

                                        // Lands at tick 400. The message goes only to the target,
                                        // and setHealth(0.0) sets the target's health straight to
                                        // zero instead of applying damage; if the sender named
                                        // themselves, the sender's health is the one zeroed.
                                        scheduler.scheduleSyncDelayedTask(Main.instance, () -> {
                                            t.sendMessage(ChatColor.RED + "You got counter ratio'd so hard you had a heart attack.");
                                            t.setHealth(0.0);
                                        }, 180);
                                        // Without this break, control would fall into the next
                                        // case, printing a second post and queuing three more
                                        // tasks, including a second health reset.
                                        break;
                                    // Same timeline, card layout and notes as case 0; only the
                                    // post text, reply texts and heart counts differ.
                                    case 1:
                                        p.sendMessage(ChatColor.WHITE + "nintendo switch online expansion pack sucks lol");
                                        p.sendMessage(ChatColor.AQUA + "❤ 23");

                                        t.sendMessage(ChatColor.WHITE + "nintendo switch online expansion pack sucks lol");
                                        t.sendMessage(ChatColor.AQUA + "❤ 23");

                                        // Lands at tick 280 like every case's first reply,
                                        // authored by the target.
                                        scheduler.scheduleSyncDelayedTask(Main.instance, () -> {
                                            p.sendMessage(ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "------------------------------");
                                            p.sendMessage(ChatColor.AQUA + "@" + ChatColor.WHITE + t.getDisplayName());
                                            p.sendMessage(ChatColor.AQUA + "Replying to: @" + ChatColor.WHITE + p.getDisplayName());
                                            p.sendMessage(" ");
                                            p.sendMessage(ChatColor.WHITE + "ratio, nintendo is very frickin cool");
                                            p.sendMessage(ChatColor.AQUA + "❤ 1");
                                            p.sendMessage(ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "------------------------------");

                                            p.playNote(loc, Instrument.BIT, Note.natural(1, Note.Tone.A));

                                            t.sendMessage(ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "------------------------------");
                                            t.sendMessage(ChatColor.AQUA + "@" + ChatColor.WHITE + t.getDisplayName());
                                            t.sendMessage(ChatColor.AQUA + "Replying to: @" + ChatColor.WHITE + p.getDisplayName());
                                            t.sendMessage(" ");
                                            t.sendMessage(ChatColor.WHITE + "ratio, nintendo is very frickin cool");
                                            t.sendMessage(ChatColor.AQUA + "❤ 1");
                                            t.sendMessage(ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "------------------------------");

                                            t.playNote(t.getLocation(), Instrument.BIT, Note.natural(1, Note.Tone.A));
                                        }, 60);

                                        // Lands at tick 340, authored by the sender and replying
                                        // to the target.
                                        scheduler.scheduleSyncDelayedTask(Main.instance, () -> {
                                            p.sendMessage(ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "------------------------------");
                                            p.sendMessage(ChatColor.AQUA + "@" + ChatColor.WHITE + p.getDisplayName());
                                            p.sendMessage(ChatColor.AQUA + "Replying to: @" + ChatColor.WHITE + t.getDisplayName());
                                            p.sendMessage(" ");
                                            p.sendMessage(ChatColor.WHITE + "bro nintendo isnt????");
                                            p.sendMessage(ChatColor.AQUA + "❤ 15");
                                            p.sendMessage(ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "------------------------------");

                                            p.playNote(loc, Instrument.BIT, Note.natural(1, Note.Tone.D));

                                            t.sendMessage(ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "------------------------------");
                                            t.sendMessage(ChatColor.AQUA + "@" + ChatColor.WHITE + p.getDisplayName());
                                            t.sendMessage(ChatColor.AQUA + "Replying to: @" + ChatColor.WHITE + t.getDisplayName());
                                            t.sendMessage(" ");
                                            t.sendMessage(ChatColor.WHITE + "bro nintendo isnt????");
                                            t.sendMessage(ChatColor.AQUA + "❤ 15");
                                            t.sendMessage(ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "------------------------------");

                                            t.playNote(t.getLocation(), Instrument.BIT, Note.natural(1, Note.Tone.D));
                                        }, 120);

                                        // Each case schedules its own copy of this task; there is
                                        // no shared one after the switch, so removing it from one
                                        // case changes only that case's outcome.
                                        scheduler.scheduleSyncDelayedTask(Main.instance, () -> {
                                            t.sendMessage(ChatColor.RED + "You got counter ratio'd so hard you had a heart attack.");
                                            t.setHealth(0.0);
                                        }, 180);
                                        break;
                                    // Cases 2 and 3 carry posts stating opposite preferences;
                                    // their timing and layout match the other cases.
                                    case 2:
                                        p.sendMessage(ChatColor.WHITE + "tbh i like playstation more than xbox");
                                        p.sendMessage(ChatColor.AQUA + "❤ 32");

                                        t.sendMessage(ChatColor.WHITE + "tbh i like playstation more than xbox");
                                        t.sendMessage(ChatColor.AQUA + "❤ 32");

                                        scheduler.scheduleSyncDelayedTask(Main.instance, () -> {
                                            p.sendMessage(ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "------------------------------");
                                            p.sendMessage(ChatColor.AQUA + "@" + ChatColor.WHITE + t.getDisplayName());
                                            p.sendMessage(ChatColor.AQUA + "Replying to: @" + ChatColor.WHITE + p.getDisplayName());
                                            p.sendMessage(" ");
                                            p.sendMessage(ChatColor.WHITE + "ratio + L + xbox better");
                                            p.sendMessage(ChatColor.AQUA + "❤ 2");
                                            p.sendMessage(ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "------------------------------");

                                            p.playNote(loc, Instrument.BIT, Note.natural(1, Note.Tone.A));

                                            t.sendMessage(ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "------------------------------");
                                            t.sendMessage(ChatColor.AQUA + "@" + ChatColor.WHITE + t.getDisplayName());
                                            t.sendMessage(ChatColor.AQUA + "Replying to: @" + ChatColor.WHITE + p.getDisplayName());
                                            t.sendMessage(" ");
                                            t.sendMessage(ChatColor.WHITE + "ratio + L + xbox better");
                                            t.sendMessage(ChatColor.AQUA + "❤ 2");
                                            t.sendMessage(ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "------------------------------");

                                            t.playNote(t.getLocation(), Instrument.BIT, Note.natural(1, Note.Tone.A));
                                        }, 60);

                                        scheduler.scheduleSyncDelayedTask(Main.instance, () -> {
                                            p.sendMessage(ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "------------------------------");
                                            p.sendMessage(ChatColor.AQUA + "@" + ChatColor.WHITE + p.getDisplayName());
                                            p.sendMessage(ChatColor.AQUA + "Replying to: @" + ChatColor.WHITE + t.getDisplayName());
                                            p.sendMessage(" ");
                                            p.sendMessage(ChatColor.WHITE + "ever heard of a god damn opinion");
                                            p.sendMessage(ChatColor.AQUA + "❤ 15");
                                            p.sendMessage(ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "------------------------------");

                                            p.playNote(loc, Instrument.BIT, Note.natural(1, Note.Tone.D));

                                            t.sendMessage(ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "------------------------------");
                                            t.sendMessage(ChatColor.AQUA + "@" + ChatColor.WHITE + p.getDisplayName());
                                            t.sendMessage(ChatColor.AQUA + "Replying to: @" + ChatColor.WHITE + t.getDisplayName());
                                            t.sendMessage(" ");
                                            t.sendMessage(ChatColor.WHITE + "ever heard of a god damn opinion");
                                            t.sendMessage(ChatColor.AQUA + "❤ 15");
                                            t.sendMessage(ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "------------------------------");

                                            t.playNote(t.getLocation(), Instrument.BIT, Note.natural(1, Note.Tone.D));
                                        }, 120);

                                        scheduler.scheduleSyncDelayedTask(Main.instance, () -> {
                                            t.sendMessage(ChatColor.RED + "You got counter ratio'd so hard you had a heart attack.");
                                            t.setHealth(0.0);
                                        }, 180);
                                        break;
                                    // Last case: nextInt(4) covers 0 to 3, so a new case added
                                    // here also needs that bound raised, or it is never chosen.
                                    case 3:
                                        p.sendMessage(ChatColor.WHITE + "tbh i like xbox more than playstation");
                                        p.sendMessage(ChatColor.AQUA + "❤ 28");

                                        t.sendMessage(ChatColor.WHITE + "tbh i like xbox more than playstation");
                                        t.sendMessage(ChatColor.AQUA + "❤ 28");

                                        scheduler.scheduleSyncDelayedTask(Main.instance, () -> {
                                            p.sendMessage(ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "------------------------------");
                                            p.sendMessage(ChatColor.AQUA + "@" + ChatColor.WHITE + t.getDisplayName());
                                            p.sendMessage(ChatColor.AQUA + "Replying to: @" + ChatColor.WHITE + p.getDisplayName());
                                            p.sendMessage(" ");
                                            p.sendMessage(ChatColor.WHITE + "ratio + L + ps has better games");
                                            p.sendMessage(ChatColor.AQUA + "❤ 3");
                                            p.sendMessage(ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "------------------------------");

                                            p.playNote(loc, Instrument.BIT, Note.natural(1, Note.Tone.A));

                                            t.sendMessage(ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "------------------------------");
                                            t.sendMessage(ChatColor.AQUA + "@" + ChatColor.WHITE + t.getDisplayName());
                                            t.sendMessage(ChatColor.AQUA + "Replying to: @" + ChatColor.WHITE + p.getDisplayName());
                                            t.sendMessage(" ");
                                            t.sendMessage(ChatColor.WHITE + "ratio + L + ps has better games");
                                            t.sendMessage(ChatColor.AQUA + "❤ 3");
                                            t.sendMessage(ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "------------------------------");

                                            t.playNote(t.getLocation(), Instrument.BIT, Note.natural(1, Note.Tone.A));
                                        }, 60);

                                        scheduler.scheduleSyncDelayedTask(Main.instance, () -> {
                                            p.sendMessage(ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "------------------------------");
                                            p.sendMessage(ChatColor.AQUA + "@" + ChatColor.WHITE + p.getDisplayName());
                                            p.sendMessage(ChatColor.AQUA + "Replying to: @" + ChatColor.WHITE + t.getDisplayName());
                                            p.sendMessage(" ");
                                            p.sendMessage(ChatColor.WHITE + "playstation doesnt have a mini fridge after their console lol");
                                            p.sendMessage(ChatColor.AQUA + "❤ 15");
                                            p.sendMessage(ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "------------------------------");

                                            p.playNote(loc, Instrument.BIT, Note.natural(1, Note.Tone.D));

                                            t.sendMessage(ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "------------------------------");
                                            t.sendMessage(ChatColor.AQUA + "@" + ChatColor.WHITE + p.getDisplayName());
                                            t.sendMessage(ChatColor.AQUA + "Replying to: @" + ChatColor.WHITE + t.getDisplayName());
                                            t.sendMessage(" ");
                                            t.sendMessage(ChatColor.WHITE + "playstation doesnt have a mini fridge after their console lol");
                                            t.sendMessage(ChatColor.AQUA + "❤ 15");
                                            t.sendMessage(ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "------------------------------");

                                            t.playNote(t.getLocation(), Instrument.BIT, Note.natural(1, Note.Tone.D));
                                        }, 120);

                                        // As in the other cases, this runs 180 ticks after the
                                        // post, tick 400 overall, whether or not either player is
                                        // still online.
                                        scheduler.scheduleSyncDelayedTask(Main.instance, () -> {
                                            t.sendMessage(ChatColor.RED + "You got counter ratio'd so hard you had a heart attack.");
                                            t.setHealth(0.0);
                                        }, 180);
                                        break;
                                }

                                // These dividers close the original post card for both players at
                                // tick 220, after the chosen case has printed its text and like
                                // count; the reply cards print their own dividers.
                                p.sendMessage(ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "------------------------------");
                                t.sendMessage(ChatColor.AQUA + "" + ChatColor.STRIKETHROUGH + "------------------------------");
                            }, 220);
                            // true tells Bukkit the command was handled, so no usage text follows,
                            // while the queued tasks keep the skit running for another 400 ticks.
                            return true;
                        }
                    }
                } else {
                    // Reached only when the switch is not true. Unlike the console message, this
                    // one passes through translateAlternateColorCodes, so '&' codes in prefix or
                    // notenable become colors; afterwards the method falls through to the final
                    // return.
                    sender.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.prefix + " " + Main.notenable));
                }
            }
        }
        // Every run but one that starts the exchange returns false, so Bukkit also shows the
        // usage text from plugin.yml. This includes the silent cases where permission is lacking
        // or no target is named.
        return false;
    }
}
