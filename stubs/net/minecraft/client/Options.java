// Stand-in for the game's Options, at the default setting: text background for chat only.
package net.minecraft.client;

public class Options
{
    // Text other than chat keeps the opacity that it asks for
    public float m_92141_(float opacity) {
        return opacity;
    }
}
