// Stand-in for the game's Entity: a name, a height and whether it sneaks.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;

public class Entity
{
    private final Component name;
    private final float height;
    public boolean sneaking;

    public Entity(String name, float height) {
        this.name = Component.m_237113_(name);
        this.height = height;
    }

    public Component m_7755_() {
        return name;
    }

    public float m_20206_() {
        return height;
    }

    public boolean m_20163_() {
        return sneaking;
    }
}
