/*
 * Drives the meteorstorm command and follows its effects. Those are a boss bar shown to the
 * player, the storm state sent to the client, meteors spawned every 10 ticks, and a countdown that
 * ends the storm after 6000 ticks. bar() asserts the player sees exactly one boss event and
 * returns it. newMeteors counts meteors still at tick count 0, which are the ones spawned in the
 * tick just run. Other tests cover permission and argument range, replacing a running storm, late
 * joiners, stop, and server shutdown.
 */
package com.example.template;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Set;

import com.example.template.client.MeteorStormClientState;
import com.example.template.entity.MeteorEntity;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerBossEvent;
import net.minecraft.server.level.ServerPlayer;

import org.junit.jupiter.api.Test;

class MeteorStormTest extends HostTest {
	private ServerBossEvent bar() {
		assertEquals(1, player.bossEvents.size());
		return player.bossEvents.iterator().next();
	}

	// Meteors made by the storm in the tick just run (they have not ticked yet).
	private long newMeteors() {
		return entities(MeteorEntity.class).stream().filter(meteor -> meteor.tickCount == 0).count();
	}

	@Test
	void stormStartsWithItsBarTellsClientsAndDropsMeteors() throws Exception {
		CommandSourceStack console = host.server.createCommandSourceStack();
		assertEquals(1, host.server.getDispatcher().execute("meteorstorm 3", console));
		// Three hundred seconds is 6000 ticks at 20 per second.
		assertEquals(List.of("Meteor storm started for 300 seconds at intensity 3"), console.messages);
		ServerBossEvent bar = bar();
		assertTrue(bar.isVisible());
		assertEquals(1.0F, bar.getProgress());
		assertEquals("Meteor Storm 3 - 05:00", bar.getName().getString());
		assertTrue(MeteorStormClientState.isActive());
		assertEquals(3, MeteorStormClientState.getIntensity());
		// No meteors fall during the first 9 ticks; the 10th tick brings the first wave.
		tick(9);
		assertEquals(0, newMeteors());
		tick(1);
		long meteors = newMeteors();
		// Intensity 3 gives between 3 and 6 meteors per wave, that is n to 2n.
		assertTrue(meteors >= 3 && meteors <= 6, meteors + " meteors");
		// Within the visible radius: the smaller view distance, 10 chunks, less one, in blocks.
		assertTrue(entities(MeteorEntity.class).stream().allMatch(meteor -> Math.hypot(meteor.getX() - player.getX(), meteor.getZ() - player.getZ()) <= 144.0));
	}

	@Test
	void stormIsForGameMastersWithinOneToTenDefaultingToOne() throws Exception {
		ServerPlayer guest = new ServerPlayer(level, null, 0);
		// A plain player's command source is refused with a syntax exception.
		assertThrows(CommandSyntaxException.class, () -> host.server.getDispatcher().execute("meteorstorm", guest.createCommandSourceStack()));
		// The argument is bounded to 1 through 10. Both 11 and 0 fail to parse, and neither starts
		// a storm.
		assertEquals("Integer must not be more than 10, found 11", assertThrows(CommandSyntaxException.class, () -> console("meteorstorm 11")).getMessage());
		assertThrows(CommandSyntaxException.class, () -> console("meteorstorm 0"));
		assertFalse(MeteorStormClientState.isActive());
		// Without an argument the intensity is 1.
		console("meteorstorm");
		assertEquals(1, MeteorStormClientState.getIntensity());
	}

	@Test
	void meteorsPerIntervalAreNToTwiceNAndTwentyFiveAtTen() throws Exception {
		console("meteorstorm 4");
		// Twenty waves of 10 ticks each all stay within 4 to 8 at intensity 4.
		for (int interval = 0; interval < 20; interval++) {
			tick(10);
			long meteors = newMeteors();
			assertTrue(meteors >= 4 && meteors <= 8, meteors + " meteors");
		}
		// Restarting at 10 gives exactly 25 in the next wave, not the 10 to 20 that the n to 2n
		// rule would give.
		console("meteorstorm 10");
		tick(10);
		assertEquals(25, newMeteors());
	}

	@Test
	void barCountsDownAndTheStormEndsAfterSixThousandTicks() throws Exception {
		console("meteorstorm 1");
		ServerBossEvent bar = bar();
		// After 20 ticks, 5980 of 6000 remain, so the name reads 04:59 and the progress is
		// 5980/6000.
		tick(20);
		assertEquals("Meteor Storm 1 - 04:59", bar.getName().getString());
		assertEquals(5980 / 6000.0F, bar.getProgress(), 1e-6);
		// After 3000 ticks in total, half remains: progress 0.5 and a name reading 02:30.
		tick(2980);
		assertEquals(0.5F, bar.getProgress(), 1e-6);
		assertEquals("Meteor Storm 1 - 02:30", bar.getName().getString());
		// At 5999 ticks the storm is still active. The 6000th tick ends it, hides the bar and
		// empties its players, and a later stop finds nothing to end.
		tick(2999);
		assertTrue(MeteorStormClientState.isActive());
		tick(1);
		assertFalse(MeteorStormClientState.isActive());
		assertFalse(bar.isVisible());
		assertTrue(bar.getPlayers().isEmpty());
		assertEquals(0, console("meteorstorm stop"));
	}

	@Test
	void secondStartReplacesTheFirst() throws Exception {
		console("meteorstorm 2");
		ServerBossEvent first = bar();
		// Starting again hides the first bar and shows a new one at full time with the new
		// intensity.
		console("meteorstorm 5");
		assertFalse(first.isVisible());
		assertTrue(first.getPlayers().isEmpty());
		assertEquals("Meteor Storm 5 - 05:00", bar().getName().getString());
		assertEquals(5, MeteorStormClientState.getIntensity());
	}

	@Test
	void playerWhoJoinsLaterIsToldAndShownTheBar() throws Exception {
		console("meteorstorm 6");
		// Clearing the client state first shows that the join handler sends it again.
		MeteorStormClientState.clear();
		// The late player uses the local client connection, so what it is sent lands in the client
		// state.
		ServerPlayer late = new ServerPlayer(level, host.localClient, 0);
		host.server.getPlayerList().placeNewPlayer(late);
		assertTrue(MeteorStormClientState.isActive());
		assertEquals(6, MeteorStormClientState.getIntensity());
		assertEquals(Set.of(bar()), late.bossEvents);
	}

	@Test
	void stopEndsTheStormAndFailsWhenNoneRuns() throws Exception {
		console("meteorstorm 2");
		ServerBossEvent bar = bar();
		CommandSourceStack console = host.server.createCommandSourceStack();
		assertEquals(1, host.server.getDispatcher().execute("meteorstorm stop", console));
		assertFalse(bar.isVisible());
		assertTrue(bar.getPlayers().isEmpty());
		assertFalse(MeteorStormClientState.isActive());
		assertEquals(0, host.server.getDispatcher().execute("meteorstorm stop", console));
		assertEquals(List.of("Meteor storm stopped", "No meteor storm is running"), console.messages);
	}

	@Test
	void serverStopClearsTheStorm() throws Exception {
		console("meteorstorm 2");
		ServerBossEvent bar = bar();
		// Stopping the server hides the bar and leaves no storm for stop to end.
		host.server.stop();
		assertFalse(bar.isVisible());
		assertEquals(0, console("meteorstorm stop"));
	}
}
