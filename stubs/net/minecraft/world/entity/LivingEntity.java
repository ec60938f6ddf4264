// Stand-in for the game's LivingEntity: its health and attributes.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;

public class LivingEntity extends Entity
{
    private final float health;
    private final float maxHealth;
    protected final Map<Attribute, AttributeInstance> attributes = new HashMap<>();

    public LivingEntity(String name, float height, float health, float maxHealth) {
        super(name, height);
        this.health = health;
        this.maxHealth = maxHealth;
    }

    public float m_21223_() {
        return health;
    }

    /**
     * Fixed here, while the game reads the max health attribute.
     */
    public float m_21233_() {
        return maxHealth;
    }

    public AttributeInstance m_21051_(Attribute attribute) {
        return attributes.get(attribute);
    }
}
