// Stand-in for Minecraft 1.12.2's I18n: the en_us.lang files of Minecraft and of each loaded mod, read from the class path.
package net.minecraft.client.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraftforge.fml.common.Loader;

public class I18n {
    private static Map<String, String> table;

    /** format: the key's text with the arguments, or the key itself when no lang file has it. */
    public static String func_135052_a(String key, Object... args) {
        if (table == null) {
            table = load();
        }
        String text = table.get(key);
        // A text whose format does not fit the arguments throws here, where Minecraft gives
        // "Format error: " followed by the text.
        return text == null ? key : String.format(text, args);
    }

    private static Map<String, String> load() {
        Map<String, String> lines = new HashMap<>();
        List<String> domains = new ArrayList<>(Loader.MODIDS);
        domains.add(0, "minecraft");
        for (String domain : domains) {
            // Only en_us is read, where Minecraft loads the chosen language over en_us.
            InputStream in = I18n.class.getResourceAsStream("/assets/" + domain + "/lang/en_us.lang");
            if (in == null) {
                continue;
            }
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                for (String line; (line = reader.readLine()) != null; ) {
                    int eq = line.indexOf('=');
                    if (eq > 0 && !line.startsWith("#")) {
                        lines.put(line.substring(0, eq), line.substring(eq + 1));
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return lines;
    }
}
