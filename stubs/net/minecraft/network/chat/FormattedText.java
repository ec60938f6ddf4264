// Stand-in for the game's FormattedText, the type that the game's Font measures.
package net.minecraft.network.chat;

public interface FormattedText
{
}
