// Stand-in for the game's MutableComponent: a text that others are appended to.
package net.minecraft.network.chat;

public class MutableComponent implements Component
{
    private final StringBuilder text;

    MutableComponent(String text) {
        this.text = new StringBuilder(text);
    }

    public MutableComponent m_7220_(Component sibling) {
        text.append(sibling);
        return this;
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
