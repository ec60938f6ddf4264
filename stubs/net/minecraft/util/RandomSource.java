// Stand-in for the game's RandomSource.
package net.minecraft.util;

public interface RandomSource
{
    // The next double in [0, 1)
    double m_188500_();
}
