// Stand-in for the game's AttributeInstance: its value.
package net.minecraft.world.entity.ai.attributes;

public record AttributeInstance(double m_22135_)
{
}
