// Stand-in for Forge's ForgeConfigSpec (not served): values read from a TOML file with night-config, defaults when absent or out of range.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlFormat;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    public void load(Path file) throws IOException {
        // A missing file leaves every value at its default and nothing is written back in this
        // stub, while Forge creates the file and corrects bad values in it.
        Config config = Files.exists(file) ? TomlFormat.instance().createParser().parse(Files.readString(file)) : TomlFormat.newConfig();
        values.forEach(value -> value.read(config.get(value.path)));
    }

    public static class Builder {
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private final List<String> path = new ArrayList<>();
        /**
         * The comment is dropped in this stub, while Forge keeps it and writes it above the value
         * in the file.
         */
        public Builder comment(String comment) { return this; }

        public Builder push(String name) {
            path.add(name);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public DoubleValue defineInRange(String name, double defaultValue, double min, double max) { return add(new DoubleValue(key(name), defaultValue, min, max)); }
        public IntValue defineInRange(String name, int defaultValue, int min, int max) { return add(new IntValue(key(name), defaultValue, min, max)); }
        private String key(String name) { return String.join(".", path) + (path.isEmpty() ? "" : ".") + name; }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            return value;
        }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(values); }
    }

    public static class ConfigValue<T extends Number> {
        final String path;
        private final T defaultValue;
        private final double min;
        private final double max;
        private final Function<Number, T> convert;
        private T value;

        ConfigValue(String path, T defaultValue, double min, double max, Function<Number, T> convert) {
            this.path = path;
            this.value = this.defaultValue = defaultValue;
            this.min = min;
            this.max = max;
            this.convert = convert;
        }

        void read(Object raw) {
            boolean valid = raw instanceof Number n && n.doubleValue() >= min && n.doubleValue() <= max;
            value = valid ? convert.apply((Number) raw) : defaultValue;
        }

        public T get() { return value; }
    }

    public static class DoubleValue extends ConfigValue<Double> {
        DoubleValue(String path, double defaultValue, double min, double max) { super(path, defaultValue, min, max, Number::doubleValue); }
    }

    public static class IntValue extends ConfigValue<Integer> {
        IntValue(String path, int defaultValue, int min, int max) { super(path, defaultValue, min, max, Number::intValue); }
    }
}
