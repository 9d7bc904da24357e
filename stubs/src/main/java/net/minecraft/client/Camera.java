// Stand-in for Minecraft 26.2 (stubs/): the client's camera.
package net.minecraft.client;

public class Camera {
}
