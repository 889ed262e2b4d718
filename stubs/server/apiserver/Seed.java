/*
 * The API stand-in's seed: records that only another party creates (versions, companies, tasks,
 * notices, dictionaries, regions ...). Each part keeps its records in its own file (seed.json,
 * then account.json, home.json ... below); their top-level keys are merged. The files are read
 * from the folder named by the system property "api.seed", else from seed/ on the class path
 * (stubs/seed/).
 */
package apiserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

public class Seed {

    public final JSONObject root;

    public Seed(JSONObject root) {
        this.root = root;
    }

    static final String[] FILES = {"seed", "account", "home", "team", "money", "hero", "im", "hsz"};

    public static Seed load() throws IOException {
        String folder = System.getProperty("api.seed");
        JSONObject root = new JSONObject();
        for (String name : FILES) {
            String text = null;
            if (folder != null && !folder.isEmpty()) {
                if (Files.exists(Paths.get(folder, name + ".json"))) text = Files.readString(Paths.get(folder, name + ".json"));
            } else {
                try (InputStream in = Seed.class.getClassLoader().getResourceAsStream("seed/" + name + ".json")) {
                    if (in != null) text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            }
            if (text != null) root.putAll(JSON.parseObject(text));
        }
        return new Seed(root);
    }

    public JSONObject object(String key) {
        JSONObject o = root.getJSONObject(key);
        return o == null ? new JSONObject() : o;
    }

    public JSONArray array(String key) {
        JSONArray a = root.getJSONArray(key);
        return a == null ? new JSONArray() : a;
    }
}
