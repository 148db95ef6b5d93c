// Stand-in for the game's PlayerModel (not served).
package net.minecraft.client.model;

import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.LivingEntity;

/**
 * Keeps only the root part and slim flag; no limb parts are built.
 */
public class PlayerModel<T extends LivingEntity> {
    public final ModelPart root;
    public final boolean slim;

    public PlayerModel(ModelPart root, boolean slim) {
        this.root = root;
        this.slim = slim;
    }
}
