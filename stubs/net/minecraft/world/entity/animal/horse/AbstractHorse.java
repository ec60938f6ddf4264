// Stand-in for the game's AbstractHorse: a living entity with speed, jump strength and an owner.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class AbstractHorse extends LivingEntity implements OwnableEntity
{
    private final LivingEntity owner;

    public AbstractHorse(String name, float health, float maxHealth, double speed, double jumpStrength, LivingEntity owner) {
        // Height is fixed at 1.6 here; the game takes it from the entity type.
        super(name, 1.6F, health, maxHealth);
        attributes.put(Attributes.f_22279_, new AttributeInstance(speed));
        attributes.put(Attributes.f_22288_, new AttributeInstance(jumpStrength));
        this.owner = owner;
    }

    @Override
    public LivingEntity m_269323_() {
        return owner;
    }
}
