// Stand-in for the game's AttributeMap (not served).
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeMap {
    private final Map<Attribute, AttributeInstance> instances = new HashMap<>();
    public AttributeMap(AttributeSupplier supplier) { if (supplier != null) supplier.values.forEach((a, v) -> instances.put(a, new AttributeInstance(v))); }
    public AttributeInstance getInstance(Attribute attribute) { return instances.get(attribute); }
}
