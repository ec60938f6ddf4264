// Stand-in for the game's MultiBufferSource: the stand-in Font draws into no buffer.
package net.minecraft.client.renderer;

public interface MultiBufferSource
{
}
