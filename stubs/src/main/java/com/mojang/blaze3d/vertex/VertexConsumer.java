// Stand-in for the game's VertexConsumer (not served): records each finished vertex's position (transformed), colour and texture coordinates.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;
import org.joml.Matrix4f;
import org.joml.Vector3f;

public class VertexConsumer {
    public record Vertex(Vector3f pos, float r, float g, float b, float a, float u, float v) { }

    public final List<Vertex> vertices = new ArrayList<>();
    private Vector3f pos;
    private final float[] color = new float[4];
    private float u;
    private float v;

    public VertexConsumer m_252986_(Matrix4f matrix, float x, float y, float z) {
        pos = matrix.transformPosition(new Vector3f(x, y, z));
        return this;
    }

    public VertexConsumer m_85950_(float r, float g, float b, float a) {
        color[0] = r;
        color[1] = g;
        color[2] = b;
        color[3] = a;
        return this;
    }

    public VertexConsumer m_7421_(float u, float v) {
        this.u = u;
        this.v = v;
        return this;
    }

    /**
     * Overlay, light and normal are ignored here, while the game writes each of them into the
     * vertex.
     */
    public VertexConsumer m_86008_(int overlay) { return this; }
    public VertexConsumer m_85969_(int light) { return this; }
    public VertexConsumer m_5601_(float x, float y, float z) { return this; }
    public void m_5752_() { vertices.add(new Vertex(pos, color[0], color[1], color[2], color[3], u, v)); }
}
