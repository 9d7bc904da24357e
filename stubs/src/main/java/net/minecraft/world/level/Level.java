// Stand-in for Minecraft 26.2 (stubs/): a flat world of stone below y 64, from y -64 to 320, with its entities.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.BlockPos;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSources;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;

public abstract class Level {
	public static final int GROUND_Y = 64;
	private final Map<BlockPos, BlockState> blocks = new HashMap<>();
	private final List<Entity> entities = new ArrayList<>();
	private final RandomSource random;
	public final List<Explosion> explosions = new ArrayList<>();

	protected Level(long seed) {
		this.random = new RandomSource(seed);
	}

	/**
	 * Always false here; the game's level answers per side.
	 */
	public boolean isClientSide() {
		return false;
	}

	public RandomSource getRandom() {
		return random;
	}

	public int getMinY() {
		return -64;
	}

	public int getMaxY() {
		return 319;
	}

	public boolean isInWorldBounds(BlockPos pos) {
		return pos.getY() >= getMinY() && pos.getY() <= getMaxY();
	}

	public BlockState getBlockState(BlockPos pos) {
		BlockState state = blocks.get(pos);
		if (state != null) {
			return state;
		}
		return (pos.getY() < GROUND_Y && pos.getY() >= getMinY() ? Blocks.STONE : Blocks.AIR).defaultBlockState();
	}

	/**
	 * Flags are ignored and it always succeeds; the game can refuse a change and sends updates by
	 * flags.
	 */
	public boolean setBlock(BlockPos pos, BlockState state, int flags) {
		blocks.put(pos.immutable(), state);
		return true;
	}

	public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
		return setBlock(pos, state, Block.UPDATE_ALL);
	}

	public int getHeight(Heightmap.Types type, int x, int z) {
		for (int y = getMaxY(); y >= getMinY(); y--) {
			if (getBlockState(new BlockPos(x, y, z)).isSolid()) {
				return y + 1;
			}
		}
		return getMinY();
	}

	/**
	 * Samples the ray sixteen times per block and stops at the first non-air block, ignoring the
	 * context settings, where the game traces exact block shapes.
	 */
	public BlockHitResult clip(ClipContext context) {
		Vec3 from = context.from();
		Vec3 delta = context.to().add(from.scale(-1));
		int steps = (int) Math.ceil(Math.sqrt(from.distanceToSqr(context.to())) * 16);
		for (int step = 0; step <= steps; step++) {
			Vec3 point = from.add(delta.scale(steps == 0 ? 0 : step / (double) steps));
			BlockPos pos = BlockPos.containing(point.x, point.y, point.z);
			if (!getBlockState(pos).isAir()) {
				return new BlockHitResult(point, pos);
			}
		}
		return new BlockHitResult(context.to(), null);
	}

	public boolean noCollision(Entity entity, AABB box) {
		for (int x = Mth.floor(box.minX()); x <= Mth.floor(box.maxX()); x++) {
			for (int y = Mth.floor(box.minY()); y <= Mth.floor(box.maxY()); y++) {
				for (int z = Mth.floor(box.minZ()); z <= Mth.floor(box.maxZ()); z++) {
					if (getBlockState(new BlockPos(x, y, z)).isSolid()) {
						return false;
					}
				}
			}
		}
		return true;
	}

	public List<Entity> getEntities(Entity except, AABB box, Predicate<? super Entity> predicate) {
		return entities.stream().filter(entity -> entity != except && !entity.isRemoved()
			&& entity.getBoundingBox().intersects(box) && predicate.test(entity)).toList();
	}

	public boolean addFreshEntity(Entity entity) {
		return entities.add(entity);
	}

	public void tick() {
		for (Entity entity : new ArrayList<>(entities)) {
			if (!entity.isRemoved()) {
				entity.tick();
			}
		}
		entities.removeIf(Entity::isRemoved);
	}

	public DamageSources damageSources() {
		return new DamageSources();
	}

	public void explode(Entity source, double x, double y, double z, float power, ExplosionInteraction interaction) {
		explode(source, x, y, z, power, false, interaction);
	}

	/**
	 * Only records and prints the explosion; nothing is damaged or broken, unlike the game.
	 */
	public void explode(Entity source, double x, double y, double z, float power, boolean fire, ExplosionInteraction interaction) {
		Explosion explosion = new Explosion(source, x, y, z, power, fire, interaction);
		explosions.add(explosion);
		System.out.println(explosion);
	}

	public enum ExplosionInteraction {
		NONE, TNT
	}

	public record Explosion(Entity source, double x, double y, double z, float power, boolean fire, ExplosionInteraction interaction) {
		@Override
		public String toString() {
			return String.format("Explosion of power %.1f at %.1f %.1f %.1f (%s%s)", power, x, y, z, interaction, fire ? ", fire" : "");
		}
	}
}
