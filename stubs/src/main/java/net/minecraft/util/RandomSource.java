// Stand-in for Minecraft 26.2 (stubs/): a seedable random source.
package net.minecraft.util;

import java.util.Random;

public class RandomSource {
	private final Random random;

	public RandomSource(long seed) {
		this.random = new Random(seed);
	}

	public int nextInt(int bound) {
		return random.nextInt(bound);
	}

	public double nextDouble() {
		return random.nextDouble();
	}

	public float nextFloat() {
		return random.nextFloat();
	}

	public double triangle(double mode, double deviation) {
		return mode + deviation * (random.nextDouble() - random.nextDouble());
	}
}
