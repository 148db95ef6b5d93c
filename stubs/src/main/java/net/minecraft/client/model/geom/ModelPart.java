// Stand-in for the game's ModelPart (not served): the baked layer it came from.
package net.minecraft.client.model.geom;

public record ModelPart(ModelLayerLocation layer) { }
