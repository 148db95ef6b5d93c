/*
 * Draws the blending stand's block entity on the client. For each of slots 0, 1, 2 and 4 that
 * holds one of three accepted item types, it draws a gem sprite from the block atlas on the four
 * side faces of the block, tinted with that potion's colour. While the stand is brewing, each
 * render call may also spawn one particle just above the fluid level, which is derived from the
 * stored potion count. The renderer keeps no per-instance state: sprites, colours and buffers are
 * looked up again on every call.
 */
package com.cytevia.potion_blending.client.renderer;

import com.cytevia.potion_blending.block.entity.PotionBlendingStandBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;

import org.joml.Matrix4f;

public class PotionBlendingStandRenderer implements BlockEntityRenderer<PotionBlendingStandBlockEntity> {

    /**
     * Atlas sprite ids, one per gem overlay: three for input slots 0 to 2 and one for output slot
     * 4.
     */
    private static final ResourceLocation GEM_0 =
            new ResourceLocation("potion_blending", "block/crucible_potion_0");
    private static final ResourceLocation GEM_1 =
            new ResourceLocation("potion_blending", "block/crucible_potion_1");
    private static final ResourceLocation GEM_2 =
            new ResourceLocation("potion_blending", "block/crucible_potion_2");
    private static final ResourceLocation GEM_OUTPUT =
            new ResourceLocation("potion_blending", "block/crucible_potion_output");

    /**
     * The provider context is accepted but not stored.
     */
    public PotionBlendingStandRenderer(BlockEntityRendererProvider.Context context) {
    }

    @Override
    public void m_6922_(PotionBlendingStandBlockEntity blockEntity, float partialTick,
                       PoseStack poseStack, MultiBufferSource bufferSource,
                       int packedLight, int packedOverlay) {
        // The paired pose-stack calls wrap the gem drawing, so the stack depth is unchanged when
        // the particle logic runs.
        poseStack.m_85836_();
        renderGems(blockEntity, poseStack, bufferSource, packedLight, packedOverlay);
        poseStack.m_85849_();


        // Particles need the block entity's level, so nothing is spawned when it has none.
        if (blockEntity.isBrewing() && blockEntity.m_58904_() != null) {
            // The random draw gives roughly a 30% chance per render call. The spawn rate therefore
            // scales with how often this renderer is invoked, not with game ticks.
            if (blockEntity.m_58904_().m_213780_().m_188501_() < 0.3f) {
                RandomSource random = blockEntity.m_58904_().m_213780_();
                int potionCount = blockEntity.getPotionCount();
                // The fluid is taken to start 0.25 above the block's bottom.
                double baseY = blockEntity.m_58899_().m_123342_() + 0.25;
                // Each potion adds 0.125 of height. For example, with 3 potions the fluid is 0.375
                // high, so the particle y is blockY + 0.25 + 0.375 + 0.1 = blockY + 0.725.
                double fluidHeight = 0.0625 * potionCount * 2.0;
                // Adds a horizontal jitter of up to ±0.15 around the block centre; z below uses an
                // independent draw.
                double x = blockEntity.m_58899_().m_123341_() + 0.5 + (random.m_188500_() - 0.5) * 0.3;
                double y = baseY + fluidHeight + 0.1;
                double z = blockEntity.m_58899_().m_123343_() + 0.5 + (random.m_188500_() - 0.5) * 0.3;

                // The particle is given a small upward velocity and no sideways motion.
                blockEntity.m_58904_().m_7106_(
                        ParticleTypes.f_123777_,
                        x, y, z,
                        0.0D, 0.07D, 0.0D
                );
            }
        }
    }

    /**
     * Slot 3 is skipped. All four overlays use the same side quads, so their sprites are layered
     * on each face in the order called here.
     */
    private void renderGems(PotionBlendingStandBlockEntity blockEntity, PoseStack poseStack,
                           MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        renderGemOverlay(blockEntity, 0, GEM_0, poseStack, bufferSource, packedLight, packedOverlay);
        renderGemOverlay(blockEntity, 1, GEM_1, poseStack, bufferSource, packedLight, packedOverlay);
        renderGemOverlay(blockEntity, 2, GEM_2, poseStack, bufferSource, packedLight, packedOverlay);
        renderGemOverlay(blockEntity, 4, GEM_OUTPUT, poseStack, bufferSource, packedLight, packedOverlay);
    }

    /**
     * Draws one tinted gem on the four side faces, but only when the given slot holds an accepted
     * item. An empty or other stack draws nothing.
     */
    private void renderGemOverlay(PotionBlendingStandBlockEntity blockEntity, int slot,
                                 ResourceLocation gemTexture, PoseStack poseStack,
                                 MultiBufferSource bufferSource, int packedLight, int packedOverlay) {
        ItemStack stack = blockEntity.m_8020_(slot);

        if (!isPotion(stack)) return;

        // The potion colour is packed RGB. For example, 0x3F76E4 unpacks to r = 63/255 ≈ 0.247, g
        // = 118/255 ≈ 0.463 and b = 228/255 ≈ 0.894.
        int color = PotionUtils.m_43575_(stack);
        float r = ((color >> 16) & 0xFF) / 255.0f;
        float g = ((color >> 8) & 0xFF) / 255.0f;
        float b = (color & 0xFF) / 255.0f;

        // The sprite comes from the block atlas, the same atlas used by the render type below, so
        // its UVs index the bound texture.
        TextureAtlasSprite sprite = Minecraft.m_91087_()
                .m_91258_(InventoryMenu.f_39692_).apply(gemTexture);

        VertexConsumer consumer = bufferSource.m_6299_(
                RenderType.m_110452_(InventoryMenu.f_39692_)
        );

        // All faces use the current pose matrix, so vertices are given in block-local coordinates
        // from 0 to 1.
        Matrix4f matrix = poseStack.m_85850_().m_252922_();

        // Pushes each quad 0.001 outside the block's unit cube, so the overlay does not sit in the
        // same plane as the block model's own faces.
        float offset = 0.001f;

        // Only the four side faces are drawn; top and bottom get no gem.
        renderFaceNorth(consumer, matrix, sprite, offset, r, g, b, packedLight, packedOverlay);
        renderFaceSouth(consumer, matrix, sprite, offset, r, g, b, packedLight, packedOverlay);
        renderFaceEast(consumer, matrix, sprite, offset, r, g, b, packedLight, packedOverlay);
        renderFaceWest(consumer, matrix, sprite, offset, r, g, b, packedLight, packedOverlay);
    }

    /**
     * North face: the plane z = -offset with normal (0, 0, -1). Vertices go bottom-left, top-left,
     * top-right, bottom-right in x.
     */
    private void renderFaceNorth(VertexConsumer consumer, Matrix4f matrix, TextureAtlasSprite sprite,
                                float offset, float r, float g, float b,
                                int packedLight, int packedOverlay) {
        float minU = sprite.m_118409_();
        float maxU = sprite.m_118410_();
        float minV = sprite.m_118411_();
        float maxV = sprite.m_118412_();

        // Bottom vertices take maxV and top vertices take minV, because V increases downward in
        // the sprite, which keeps the gem upright.
        consumer.m_252986_(matrix, 0, 0, 0 - offset).m_85950_(r, g, b, 1.0f).m_7421_(minU, maxV).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(0, 0, -1).m_5752_();
        consumer.m_252986_(matrix, 0, 1, 0 - offset).m_85950_(r, g, b, 1.0f).m_7421_(minU, minV).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(0, 0, -1).m_5752_();
        consumer.m_252986_(matrix, 1, 1, 0 - offset).m_85950_(r, g, b, 1.0f).m_7421_(maxU, minV).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(0, 0, -1).m_5752_();
        consumer.m_252986_(matrix, 1, 0, 0 - offset).m_85950_(r, g, b, 1.0f).m_7421_(maxU, maxV).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(0, 0, -1).m_5752_();
    }

    /**
     * South face at z = 1 + offset with normal (0, 0, 1). x runs from 1 to 0 so the texture reads
     * left to right when seen from outside.
     */
    private void renderFaceSouth(VertexConsumer consumer, Matrix4f matrix, TextureAtlasSprite sprite,
                                float offset, float r, float g, float b,
                                int packedLight, int packedOverlay) {
        float minU = sprite.m_118409_();
        float maxU = sprite.m_118410_();
        float minV = sprite.m_118411_();
        float maxV = sprite.m_118412_();

        consumer.m_252986_(matrix, 1, 0, 1 + offset).m_85950_(r, g, b, 1.0f).m_7421_(minU, maxV).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(0, 0, 1).m_5752_();
        consumer.m_252986_(matrix, 1, 1, 1 + offset).m_85950_(r, g, b, 1.0f).m_7421_(minU, minV).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(0, 0, 1).m_5752_();
        consumer.m_252986_(matrix, 0, 1, 1 + offset).m_85950_(r, g, b, 1.0f).m_7421_(maxU, minV).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(0, 0, 1).m_5752_();
        consumer.m_252986_(matrix, 0, 0, 1 + offset).m_85950_(r, g, b, 1.0f).m_7421_(maxU, maxV).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(0, 0, 1).m_5752_();
    }

    /**
     * East face at x = 1 + offset with normal (1, 0, 0). z runs from 0 to 1 while U runs from maxU
     * to minU, so the image is not mirrored from outside.
     */
    private void renderFaceEast(VertexConsumer consumer, Matrix4f matrix, TextureAtlasSprite sprite,
                               float offset, float r, float g, float b,
                               int packedLight, int packedOverlay) {
        float minU = sprite.m_118409_();
        float maxU = sprite.m_118410_();
        float minV = sprite.m_118411_();
        float maxV = sprite.m_118412_();

        consumer.m_252986_(matrix, 1 + offset, 0, 0).m_85950_(r, g, b, 1.0f).m_7421_(maxU, maxV).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(1, 0, 0).m_5752_();
        consumer.m_252986_(matrix, 1 + offset, 1, 0).m_85950_(r, g, b, 1.0f).m_7421_(maxU, minV).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(1, 0, 0).m_5752_();
        consumer.m_252986_(matrix, 1 + offset, 1, 1).m_85950_(r, g, b, 1.0f).m_7421_(minU, minV).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(1, 0, 0).m_5752_();
        consumer.m_252986_(matrix, 1 + offset, 0, 1).m_85950_(r, g, b, 1.0f).m_7421_(minU, maxV).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(1, 0, 0).m_5752_();
    }

    /**
     * West face at x = -offset with normal (-1, 0, 0). Vertices go around the bottom edge first,
     * then the top edge, with U rising as z rises.
     */
    private void renderFaceWest(VertexConsumer consumer, Matrix4f matrix, TextureAtlasSprite sprite,
                               float offset, float r, float g, float b,
                               int packedLight, int packedOverlay) {
        float minU = sprite.m_118409_();
        float maxU = sprite.m_118410_();
        float minV = sprite.m_118411_();
        float maxV = sprite.m_118412_();

        consumer.m_252986_(matrix, 0 - offset, 0, 0).m_85950_(r, g, b, 1.0f).m_7421_(minU, maxV).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(-1, 0, 0).m_5752_();
        consumer.m_252986_(matrix, 0 - offset, 0, 1).m_85950_(r, g, b, 1.0f).m_7421_(maxU, maxV).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(-1, 0, 0).m_5752_();
        consumer.m_252986_(matrix, 0 - offset, 1, 1).m_85950_(r, g, b, 1.0f).m_7421_(maxU, minV).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(-1, 0, 0).m_5752_();
        consumer.m_252986_(matrix, 0 - offset, 1, 0).m_85950_(r, g, b, 1.0f).m_7421_(minU, minV).m_86008_(packedOverlay).m_85969_(packedLight).m_5601_(-1, 0, 0).m_5752_();
    }

    /**
     * True only for the three listed item types. An empty stack matches none of them, so
     * renderGemOverlay skips it.
     */
    private boolean isPotion(ItemStack stack) {
        return stack.m_150930_(Items.f_42589_)
            || stack.m_150930_(Items.f_42736_)
            || stack.m_150930_(Items.f_42739_);
    }

    @Override
    public int m_142163_() {
        return 256;
    }
}
