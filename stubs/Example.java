// Plays the game's part: Forge constructs the mod, and a tamed horse under the crosshair gets its name tag.
import com.mojang.blaze3d.vertex.PoseStack;
import com.pelvolor.giacomos_nameplate.GiacomosNameplateMod;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraftforge.client.event.RenderNameTagEvent;
import net.minecraftforge.common.MinecraftForge;

public class Example
{
    public static void main(String[] args) {
        new GiacomosNameplateMod();
        AbstractHorse horse = new AbstractHorse("Star", 18F, 22.5F, 0.225D, 0.7D, new LivingEntity("Giacomo", 1.8F, 20F, 20F));
        Minecraft.m_91087_().f_91076_ = horse;
        Font font = new Font();
        RenderNameTagEvent event = new RenderNameTagEvent(horse, horse.m_7755_(), new EntityRenderer<>(font), new PoseStack(),
                new MultiBufferSource() {}, 15728880);
        MinecraftForge.EVENT_BUS.post(event);
        font.drawn.forEach(System.out::println);
        System.out.println(event.getResult());
    }
}
