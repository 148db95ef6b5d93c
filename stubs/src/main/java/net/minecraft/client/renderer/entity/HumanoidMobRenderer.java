// Stand-in for the game's HumanoidMobRenderer (not served).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.PlayerModel;
import net.minecraft.world.entity.Mob;

public abstract class HumanoidMobRenderer<T extends Mob, M extends PlayerModel<T>> extends EntityRenderer<T> {
    public final M model;
    public final float shadowRadius;

    /**
     * Keeps only the model and shadow radius; the game's constructor also adds head, elytra and
     * held-item layers.
     */
    protected HumanoidMobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) {
        super(context);
        this.model = model;
        this.shadowRadius = shadowRadius;
    }
}
