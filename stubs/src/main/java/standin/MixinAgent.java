// Stand-in host: Java agent that bootstraps Mixin and weaves the mods' mixins as classes load.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinAgent {
	// Every fabric.mod.json on the class path, read once here and used by the host to start the mods.
	static final List<JsonObject> MODS = new ArrayList<>();

	private MixinAgent() {}

	public static void premain(String args, Instrumentation inst) throws Exception {
		MixinBootstrap.init();
		for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json"))) {
			try (Reader reader = new InputStreamReader(url.openStream(), StandardCharsets.UTF_8)) {
				MODS.add(new JsonParser().parse(reader).getAsJsonObject());
			}
		}
		for (JsonObject mod : MODS) {
			if (!mod.has("mixins")) continue;
			for (JsonElement entry : mod.getAsJsonArray("mixins")) {
				// An entry's environment is ignored, so every config applies on either side, while
				// Fabric Loader skips configs meant for the other side.
				Mixins.addConfiguration(entry.isJsonObject()
						? entry.getAsJsonObject().get("config").getAsString() : entry.getAsString());
			}
		}
		Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
		gotoPhase.setAccessible(true);
		gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
		gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
		MixinEnvironment.getDefaultEnvironment().setSide(MixinEnvironment.Side.CLIENT);

		IMixinTransformer transformer = ((MixinService) org.spongepowered.asm.service.MixinService.getService()).getTransformer();
		inst.addTransformer(new ClassFileTransformer() {
			@Override
			public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
				if (loader == null || name == null || transformer == null) return null;
				String dotName = name.replace('/', '.');
				byte[] result;
				try {
					result = transformer.transformClassBytes(dotName, dotName, bytes);
				} catch (Throwable failure) {
					// The JVM drops what a transformer throws; the loader would stop on a failed mixin, so say it.
					failure.printStackTrace();
					throw failure;
				}
				return result == bytes ? null : result;
			}
		});
	}
}
