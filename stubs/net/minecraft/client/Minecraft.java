// Stand-in for the game's Minecraft client: the one instance and what the mod reads of it.
package net.minecraft.client;

import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.world.entity.Entity;

public class Minecraft
{
    private static final Minecraft INSTANCE = new Minecraft();

    // The entity under the crosshair, or null
    public Entity f_91076_;

    public final Options f_91066_ = new Options();

    private final EntityRenderDispatcher entityRenderDispatcher = new EntityRenderDispatcher();

    public static Minecraft m_91087_() {
        return INSTANCE;
    }

    public EntityRenderDispatcher m_91290_() {
        return entityRenderDispatcher;
    }
}
