/* Stand-in for the card OCR SDK's in-memory hand-over of scan results between screens. */
package com.welvarex.utils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class LFIntentTransportData {

    private static final LFIntentTransportData INSTANCE = new LFIntentTransportData();
    private final Map<String, Object> data = new ConcurrentHashMap<>();

    public static LFIntentTransportData getInstance() {
        return INSTANCE;
    }

    public void putData(String key, Object value) {
        if (value == null) data.remove(key);
        else data.put(key, value);
    }

    public Object getData(String key) {
        return data.get(key);
    }

    public void removeData(String key) {
        data.remove(key);
    }
}
