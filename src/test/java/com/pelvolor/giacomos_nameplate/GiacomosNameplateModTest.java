/*
 * Exercises the mod's name tag handler and its offspring attribute helper with the stub game
 * classes. The mod is built once before all tests, as Forge would, and each event then goes
 * through the static bus and the Minecraft singleton. drawTag aims the crosshair, posts a name tag
 * event, checks its result and returns the Font's recorded lines as mode and text.
 */
package com.pelvolor.giacomos_nameplate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraftforge.client.event.RenderNameTagEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;

import org.junit.BeforeClass;
import org.junit.Test;

public class GiacomosNameplateModTest
{
    private static final List<String> HORSE_LINES = List.of("Star", "Health 18.00/22.50", "Speed 9.71325 m/s",
            "Jump 2.88648 m", "50.00♡ 50.00⌁ 50.00⥉ 12.50≗");

    /**
     * JUnit makes a fresh Font for each test, but drawn is never cleared, so a second drawTag in
     * one test returns every line drawn so far.
     */
    private final Font font = new Font();

    @BeforeClass
    public static void constructModAsForgeDoes() {
        new GiacomosNameplateMod();
    }

    private static AbstractHorse horse(LivingEntity owner) {
        return new AbstractHorse("Star", 18F, 22.5F, 0.225D, 0.7000000059604645D, owner);
    }

    // Posts the entity's name tag event and gives the drawn lines as "MODE text"
    private List<String> drawTag(Entity entity, Entity underCrosshair, Event.Result expectedResult) {
        // The shared Minecraft instance keeps this value between tests, so every call sets it.
        Minecraft.m_91087_().f_91076_ = underCrosshair;
        RenderNameTagEvent event = new RenderNameTagEvent(entity, entity.m_7755_(), new EntityRenderer<>(font), new PoseStack(),
                new MultiBufferSource() {}, 0);
        MinecraftForge.EVENT_BUS.post(event);
        assertEquals(expectedResult, event.getResult());
        return font.drawn.stream().map(line -> line.mode() + " " + line.text()).toList();
    }

    @Test
    public void horseUnderCrosshairGetsTheExtendedTag() {
        AbstractHorse horse = horse(new LivingEntity("Giacomo", 1.8F, 20F, 20F));
        // Each line is drawn see-through then normal, and the owner adds a last line.
        List<String> expected = Stream.concat(HORSE_LINES.stream(), Stream.of("Owner Giacomo"))
                .flatMap(text -> Stream.of("SEE_THROUGH " + text, "NORMAL " + text)).toList();
        assertEquals(expected, drawTag(horse, horse, Event.Result.DENY));
    }

    @Test
    public void otherEntitiesKeepTheGameTagAndASneakingHorseIsDrawnOnce() {
        AbstractHorse horse = horse(null);
        // Nothing is drawn here, so the next list holds only the sneaking horse's lines, each
        // drawn once as normal, with no Owner line.
        assertEquals(List.of(), drawTag(horse, null, Event.Result.DEFAULT));
        horse.sneaking = true;
        assertEquals(HORSE_LINES.stream().map(text -> "NORMAL " + text).toList(), drawTag(horse, horse, Event.Result.DENY));
    }

    @Test
    public void offspringAttributeIsReflectedInsideTheRange() {
        assertEquals(0.85, GiacomosNameplateMod.createOffspringAttribute(0.9, 1, 0, 1, () -> 1), 1e-9);
    }

    @Test
    public void offspringAttributeClampsParentsAndRejectsAnEmptyRange() {
        assertEquals(0.15, GiacomosNameplateMod.createOffspringAttribute(-5, 0, 0, 1, () -> 0), 1e-9);
        // Equal bounds of 1 and 1 form an empty range.
        assertThrows(IllegalArgumentException.class, () -> GiacomosNameplateMod.createOffspringAttribute(0, 0, 1, 1, () -> 0));
    }
}
