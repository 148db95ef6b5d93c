// Stand-in for the game's ModelPart (not served).
package net.minecraft.client.model.geom;

public record ModelPart(ModelLayerLocation layer) { }
