// Stand-in for DataFixerUpper (stubs/): a codec; only unit codecs, which decode to their one value.
package com.mojang.serialization;

public final class MapCodec<A> {
	private final A value;

	private MapCodec(A value) {
		this.value = value;
	}

	public static <A> MapCodec<A> unit(A value) {
		return new MapCodec<>(value);
	}

	public A decode() {
		return value;
	}
}
