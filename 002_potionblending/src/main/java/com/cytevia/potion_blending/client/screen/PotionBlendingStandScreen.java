/*
 * Draws the blending stand's screen: a background image centered in the window, a two-part title,
 * and three progress overlays. The overlays reuse parts of the vanilla brewing stand texture
 * sheet. The values behind them come from the menu's getFuel and getBrewTime. The draw callback
 * after the super call in the render method adds tooltips on top of what the superclass has drawn.
 */
package com.cytevia.potion_blending.client.screen;

import com.cytevia.potion_blending.menu.PotionBlendingStandMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.player.Inventory;

public class PotionBlendingStandScreen extends AbstractContainerScreen<PotionBlendingStandMenu> {
    private static final ResourceLocation FUEL_LENGTH_TEXTURE = new ResourceLocation("textures/gui/container/brewing_stand.png");
    private static final ResourceLocation BREW_PROGRESS_TEXTURE = new ResourceLocation("textures/gui/container/brewing_stand.png");
    private static final ResourceLocation BUBBLES_TEXTURE = new ResourceLocation("textures/gui/container/brewing_stand.png");
    /**
     * Only this texture is the full background; the three constants above all point at one vanilla
     * sheet and supply cropped overlay parts.
     */
    private static final ResourceLocation BREWING_STAND_LOCATION = new ResourceLocation("potion_blending","texture/gui/potion_blending_stand.png");
    /**
     * Bubble heights in pixels, picked in a repeating cycle while brewing; a height of 0 draws
     * nothing for that step.
     */
    private static final int[] BUBBLELENGTHS = new int[]{29, 24, 20, 16, 11, 6, 0};

    public PotionBlendingStandScreen(PotionBlendingStandMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
    }

    @Override
    public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.m_88315_(guiGraphics, mouseX, mouseY, partialTick);
        this.m_280072_(guiGraphics, mouseX, mouseY);
    }

    protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
        String leftPart = "Potion";
        String rightPart = "Combiner";
        int slotX = 79;
        int slotWidth = 16;
        int spacing = 4;

        int leftWidth = this.f_96547_.m_92895_(leftPart);

        int rightX = slotX + slotWidth + spacing;
        // Ends the left word spacing pixels before the slot's left edge, so the two words frame
        // the slot; with a 30-pixel left word, leftX = 79 - 4 - 30 = 45 and rightX = 99.
        int leftX = slotX - spacing - leftWidth;

        guiGraphics.m_280056_(this.f_96547_, leftPart, leftX, this.f_97729_, 4210752, false);
        guiGraphics.m_280056_(this.f_96547_, rightPart, rightX, this.f_97729_, 4210752, false);
        guiGraphics.m_280614_(this.f_96547_, this.f_169604_, this.f_97730_, this.f_97731_, 4210752, false);
    }

    protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
        // Centers the image: a 427-wide window and a 176-wide image give x = 125.
        int x = (this.f_96543_ - this.f_97726_) / 2;
        int y = (this.f_96544_ - this.f_97727_) / 2;
        guiGraphics.m_280218_(BREWING_STAND_LOCATION, x, y, 0, 0, this.f_97726_, this.f_97727_);
        int fuel = this.f_97732_.getFuel();
        // Maps fuel 0..20 onto a 0..18 pixel bar, rounding up so any fuel shows at least one
        // pixel: fuel 1 gives (18 + 19) / 20 = 1, fuel 10 gives 9, fuel 20 gives 18, and larger
        // values clamp to 18.
        int fuelLength = Mth.m_14045_((18 * fuel + 20 - 1) / 20, 0, 18);
        if (fuelLength > 0) {
            guiGraphics.m_280218_(FUEL_LENGTH_TEXTURE, x + 55, y + 64, 176, 29, fuelLength, 4);
        }

        int brewTime = this.f_97732_.getBrewTime();
        if (brewTime > 0) {
            // Grows as brewTime counts down from 400: brewTime 400 gives 0 pixels, 200 gives 14, 1
            // gives 27.
            int brewProgress = (int)(28.0F * (1.0F - brewTime / 400.0F));
            if (brewProgress > 0) {
                guiGraphics.m_280218_(BREW_PROGRESS_TEXTURE, x + 97, y + 35, 176, 0, 9, brewProgress);
            }

            // Steps the bubble frame every 2 ticks through the 7 entries; brewTime 9 gives 9 / 2 %
            // 7 = 4, a height of 11.
            int bubbleLength = BUBBLELENGTHS[brewTime / 2 % 7];
            if (bubbleLength > 0) {
                // Shifts both the target y and the source v by 29 - bubbleLength, so bubbles fill
                // upward from a fixed bottom edge.
                guiGraphics.m_280218_(BUBBLES_TEXTURE, x + 58, y + 34 + 29 - bubbleLength, 185, 29 - bubbleLength, 12, bubbleLength);
            }
        }

    }
}
