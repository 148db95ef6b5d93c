// The loader's part: a Java agent that applies the mods' mixin configs with the real Mixin library as classes load.
package standin;

import java.io.IOException;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.net.URL;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.TreeMap;
import java.util.jar.Manifest;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.objectweb.asm.tree.MethodNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public class MixinAgent {
    public static final Map<String, List<String>> APPLIED = Collections.synchronizedMap(new TreeMap<>());
    private static final List<String> SKIPPED = List.of("java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/", "org/objectweb/",
            "com/google/", "org/lwjgl/", "io/netty/", "org/junit/", "org/apache/", "org/slf4j/", "com/electronwill/", "standin/");

    public static void premain(String args, Instrumentation instrumentation) throws IOException {
        MixinBootstrap.init();
        // Side is fixed to CLIENT; under Forge, Mixin's side follows the running distribution,
        // SERVER on a dedicated server.
        MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);
        configs(args).forEach(Mixins::addConfiguration);
        AgentMixinService.phaseConsumer.accept(MixinEnvironment.Phase.DEFAULT);
        AgentMixinService service = (AgentMixinService) org.spongepowered.asm.service.MixinService.getService();
        IMixinTransformer transformer = service.transformerFactory().createTransformer();
        instrumentation.addTransformer(new ClassFileTransformer() {
            @Override
            public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
                if (name == null || redefined != null || SKIPPED.stream().anyMatch(name::startsWith)) return null;
                try {
                    String className = name.replace('/', '.');
                    byte[] out = transformer.transformClassBytes(className, className, bytes);
                    if (out != bytes) record(className, out);
                    return out;
                } catch (Throwable t) {
                    t.printStackTrace();
                    return new byte[]{0};
                }
            }
        });
    }

    private static void record(String className, byte[] bytes) {
        ClassNode node = new ClassNode();
        new ClassReader(bytes).accept(node, ClassReader.SKIP_CODE);
        Set<String> mixins = new TreeSet<>();
        for (MethodNode method : node.methods) {
            for (AnnotationNode annotation : method.visibleAnnotations == null ? List.<AnnotationNode>of() : method.visibleAnnotations) { if (annotation.desc.equals("Lorg/spongepowered/asm/mixin/transformer/meta/MixinMerged;")) mixins.add((String) annotation.values.get(1)); }
        }
        if (!mixins.isEmpty()) APPLIED.put(className, new ArrayList<>(mixins));
    }

    private static List<String> configs(String args) throws IOException {
        List<String> configs = new ArrayList<>();
        if (args != null && !args.isBlank()) Collections.addAll(configs, args.split(","));
        for (URL url : Collections.list(ClassLoader.getSystemClassLoader().getResources("META-INF/MANIFEST.MF"))) {
            try (var in = url.openStream()) {
                String names = new Manifest(in).getMainAttributes().getValue("MixinConfigs");
                if (names != null) Collections.addAll(configs, names.split(","));
            }
        }
        return configs;
    }
}
