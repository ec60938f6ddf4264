// Stand-in for the game's Mth.
package net.minecraft.util;

public class Mth
{
    public static double m_14008_(double value, double min, double max) {
        return Math.max(min, Math.min(max, value));
    }
}
