// Stand-in for the game's Font: in place of pixels it records each line that it draws.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class Font
{
    public enum DisplayMode
    {
        NORMAL, SEE_THROUGH
    }

    // One drawn line, at the point where the matrix puts (x, y)
    public record Line(DisplayMode mode, int color, int backgroundColor, Vector3f at, String text)
    {
    }

    public final List<Line> drawn = new ArrayList<>();

    // Every character is 6 units wide
    public int m_92852_(FormattedText text) {
        return 6 * text.toString().length();
    }

    public int m_272077_(Component text, float x, float y, int color, boolean shadow, Matrix4f matrix,
            MultiBufferSource buffers, DisplayMode mode, int backgroundColor, int packedLight) {
        drawn.add(new Line(mode, color, backgroundColor, matrix.transformPosition(x, y, 0, new Vector3f()), text.toString()));
        return (int) x + m_92852_(text);
    }
}
