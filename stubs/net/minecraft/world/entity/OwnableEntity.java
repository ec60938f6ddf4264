// Stand-in for the game's OwnableEntity.
package net.minecraft.world.entity;

public interface OwnableEntity
{
    // The owner, or null
    LivingEntity m_269323_();
}
