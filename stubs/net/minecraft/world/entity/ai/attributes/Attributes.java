// Stand-in for the game's Attributes: movement speed and jump strength.
package net.minecraft.world.entity.ai.attributes;

public class Attributes
{
    public static final Attribute f_22279_ = new Attribute();
    public static final Attribute f_22288_ = new Attribute();
}
