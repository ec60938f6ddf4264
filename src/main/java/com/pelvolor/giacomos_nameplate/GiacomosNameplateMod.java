/*
 * Draws a multi-line name tag for one living entity in place of the default one: its name, its
 * health, and for horses their speed, their jump height and the percentage of each stat within the
 * range a horse can be generated with, plus the owner when there is one. The constructor
 * subscribes the instance to the Forge event bus, so the client render handler runs for every name
 * tag. The static bounds are computed once by feeding extreme random values into copies of the
 * horse stat formulas. The percentage helpers read those bounds.
 */
package com.pelvolor.giacomos_nameplate;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.function.DoubleSupplier;
import java.util.function.IntUnaryOperator;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderNameTagEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Matrix4f;

@Mod(GiacomosNameplateMod.MODID)
public class GiacomosNameplateMod
{
    public static final String MODID = "giacomos_nameplate";

    public static final String VERSION = "1.0 - 1.19.4 - 45.0.39";

    /**
     * Each bound is found by running the matching formula with every random draw fixed at its
     * lowest or highest value: speed gives 0.45*0.25=0.1125 to 1.35*0.25=0.3375, jump gives 0.4 to
     * 1.0, and health gives 15 to 15+7+8=30 because value-1 returns the top result of a draw below
     * the bound.
     */
    public static final float MIN_MOVEMENT_SPEED = (float) generateSpeed(() -> 0D);
    public static final float MAX_MOVEMENT_SPEED = (float) generateSpeed(() -> 1D);
    public static final float MIN_JUMP_STRENGTH = (float) generateJumpStrength(() -> 0D);
    public static final float MAX_JUMP_STRENGTH = (float) generateJumpStrength(() -> 1D);
    public static final float MIN_HEALTH = generateMaxHealth(value -> 0);
    public static final float MAX_HEALTH = generateMaxHealth(value -> value - 1);

    public GiacomosNameplateMod() {
        // Register ourselves for the game events we are interested in
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    @OnlyIn(Dist.CLIENT)
    public void onRenderNameTagEvent(final RenderNameTagEvent event) {
        Entity entity = event.getEntity();
        if (!(entity instanceof LivingEntity)) return;
        Minecraft mc = Minecraft.m_91087_();
        // Every other entity returns before the result is set, so it keeps its default tag.
        if (entity != mc.f_91076_) return;

        // Denying the event stops the default tag from being drawn, so only the block drawn below
        // appears.
        event.setResult(Event.Result.DENY);

        // Great, let's starts => entity instanceof LivingEntity
        // Base name tag
        Component content = event.getContent();
        EntityRenderer<?> renderer = event.getEntityRenderer();
        Font font = renderer.m_114481_();
        PoseStack pose = event.getPoseStack();
        MultiBufferSource multiBufferSource = event.getMultiBufferSource();
        int packedLight = event.getPackedLight();

        // Component base with a line for every kind of other additional
        EntityRenderDispatcher entityRenderDispatcher = mc.m_91290_();
        ArrayList<Component> components = new ArrayList<>();
        components.add(content);
        // This always matches after the check above; the pattern only binds the cast variable.
        if (entity instanceof LivingEntity livingEntity) {
            components.add(Component.m_237113_(String.format("Health %.2f/%.2f",
                    livingEntity.m_21223_(),
                    livingEntity.m_21233_())));
        }
        if (entity instanceof AbstractHorse horse) {
            // The raw attribute is scaled into metres per second, for example 0.225*43.17≈9.71.
            components.add(Component.m_237113_("Speed " + (float) (horse.m_21051_(Attributes.f_22279_).m_22135_() * 43.17d) + " m/s"));
            // Jump height grows as a power of the raw strength, for example 0.7^1.7*5.293≈2.89 m.
            components.add(Component.m_237113_("Jump " + (float) (Math.pow(horse.m_21051_(Attributes.f_22288_).m_22135_(), 1.7d) * 5.293d) + " m"));
            // The last figure is the product of the three percentages divided by 10000, rounded to
            // two decimals, for example 50*50*50/100=1250 rounds to 1250, then /100 gives 12.5.
            components.add(Component.m_237113_(String.format("%.2f♡ %.2f\u2301 %.2f\u2949 %.2f≗",
                    health(horse.m_21233_()),
                    speed(horse.m_21051_(Attributes.f_22279_).m_22135_()),
                    jump(horse.m_21051_(Attributes.f_22288_).m_22135_()),
                    Math.round(health(horse.m_21233_()) * speed(horse.m_21051_(Attributes.f_22279_).m_22135_()) * jump(horse.m_21051_(Attributes.f_22288_).m_22135_()) / 100F) / 100F)));
        }

        // The owner line is added only when both the owner and its name are non-null.
        if (entity instanceof OwnableEntity ownableEntity) {
            LivingEntity owner = ownableEntity.m_269323_();
            if (owner != null) {
                Component ownerName = owner.m_7755_();
                if (ownerName != null) {
                    components.add(Component.m_237113_("Owner ").m_7220_(ownerName));
                }
            }
        }
        // When not sneaking the text is also drawn see-through
        boolean seeThrough = !entity.m_20163_();
        // The block is lifted 0.5 above the value m_20206_ returns.
        float offset = entity.m_20206_() + 0.5F;
        // Render text
        pose.m_85836_();
        pose.m_252880_(0.F, offset, 0.F);
        pose.m_252781_(entityRenderDispatcher.m_253208_());
        // Negative x and y flip glyph space so text reads upright and not mirrored, and 0.025
        // makes each font unit 1/40 of a block.
        pose.m_85841_(-0.025F, -0.025F, +0.025F);
        Matrix4f matrix = pose.m_85850_().m_252922_();
        float backOpacity = mc.f_91066_.m_92141_(0.25F);
        // The opacity goes into the alpha byte, for example (int)(0.25*255)=63 gives 0x3F000000.
        int backgroundColor = (int)(backOpacity * 255.0F) << 24;

        // 9 is the font line height
        int lineOffset = 9 * (1 - components.size());
        for (int n = 0; n < components.size(); n++) {
            // Half the line width, negated, centres each line on the entity.
            float midScreenOffset = -font.m_92852_(components.get(n)) / 2;
            // Without see through it is colored, so just rendering text
            font.m_272077_(components.get(n), midScreenOffset, lineOffset, 553648127, false, matrix, multiBufferSource,
                    seeThrough ? Font.DisplayMode.SEE_THROUGH : Font.DisplayMode.NORMAL, backgroundColor, packedLight);
            // With see through it is white, so rendering it again in normal mode
            if (seeThrough) {
                // Background 0 keeps the backdrop from being drawn twice.
                font.m_272077_(components.get(n), midScreenOffset, lineOffset, -1, false, matrix, multiBufferSource,
                        Font.DisplayMode.NORMAL, 0, packedLight);
            }
            lineOffset += 9 + 1;
        }
        pose.m_85849_();
    }

    // Percentages of the attribute within its possible range
    private static final float health(double d) {
        // The result is a percentage of the range with two decimals, for example health 22.5 gives
        // 10000*7.5/15=5000, then /100 = 50.0.
        return Math.round(10000D * (d - MIN_HEALTH) / (MAX_HEALTH - MIN_HEALTH)) / 100F;
    }
    private static final float speed(double d) {
        return Math.round(10000D * (d - MIN_MOVEMENT_SPEED) / (MAX_MOVEMENT_SPEED - MIN_MOVEMENT_SPEED)) / 100F;
    }
    private static final float jump(double d) {
        return Math.round(10000D * (d - MIN_JUMP_STRENGTH) / (MAX_JUMP_STRENGTH - MIN_JUMP_STRENGTH)) / 100F;
    }

    // Horse attribute formulas, used to compute the bounds of each range
    private static float generateMaxHealth(IntUnaryOperator rand) {
        return 15.0F + rand.applyAsInt(8) + rand.applyAsInt(9);
    }
    private static double generateJumpStrength(DoubleSupplier rand) {
        return 0.4000000059604645D + rand.getAsDouble() * 0.2D + rand.getAsDouble() * 0.2D + rand.getAsDouble() * 0.2D;
    }
    private static double generateSpeed(DoubleSupplier rand) {
        return (0.44999998807907104D + rand.getAsDouble() * 0.3D + rand.getAsDouble() * 0.3D + rand.getAsDouble() * 0.3D) * 0.25D;
    }

    // Calcola l'attributo del figlio a partire da quelli dei genitori, riflettendo il risultato dentro [min, max].
    static double createOffspringAttribute(double genitore1, double genitore2, double min, double max, RandomSource rnd) {
        // Parents are clamped into the range and the child is drawn around their mean, spread by
        // their gap plus 30% of the width. The value is then mirrored back across whichever bound
        // it passed. The result can overshoot a bound by at most 0.15 of the width, so one
        // reflection always lands inside. Example: with min 0, max 1 and parents 0.9 and 1.0, the
        // spread is 0.4 around 0.95. A draw of 1.1 reflects to 0.9.
        if (max <= min) {
            throw new IllegalArgumentException("Incorrect range for an attribute");
        } else {
            genitore1 = Mth.m_14008_(genitore1, min, max);
            genitore2 = Mth.m_14008_(genitore2, min, max);
            // il 30% del range
            double range = 0.3 * (max - min);
            // la distanza tra i due attributi dei genitori più il 30% del range
            double distanza = Math.abs(genitore1 - genitore2) + range;
            double media = (genitore1 + genitore2) / 2.0D;
            // la gaussiana sostituita con una media di tre randomici
            double campana = (rnd.m_188500_() + rnd.m_188500_() + rnd.m_188500_()) / 3.0 - 0.5;
            double result = media + distanza * campana;
            if (result > max) {
                double eccesso = result - max;
                return max - eccesso;
            } else if (result < min) {
                double difetto = min - result;
                return min + difetto;
            } else {
                return result;
            }
        }
    }
}
