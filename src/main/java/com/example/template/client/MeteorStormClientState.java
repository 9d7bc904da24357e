/*
 * Holds the client's copy of the meteor storm state in static fields, written by the network
 * receiver and reset on disconnect.
 */
package com.example.template.client;

public final class MeteorStormClientState {
    private static boolean active;
    private static int intensity;

    private MeteorStormClientState() {
    }

    public static boolean isActive() {
        return active;
    }

    public static int getIntensity() {
        return intensity;
    }

    public static void set(boolean active, int intensity) {
        MeteorStormClientState.active = active;
        // Intensity is forced to 0 whenever the storm is inactive, so set(false, 7) stores 0.
        MeteorStormClientState.intensity = active ? intensity : 0;
    }

    public static void clear() {
        set(false, 0);
    }
}
