/*
 * Writes string values into SharedPreferences whose file name StoreConfig gives for the context.
 * The factory creates one writer for each context it is given.
 */
package app.common.util;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceWriter implements KeyValueStore {
    public Context context;

    public PreferenceWriter(Context c){
        this.context = c;
    }

    @Override
    public void put(String id, String cipher) {
        // Mode 0 is Context.MODE_PRIVATE; the preferences are looked up again on every put.
        SharedPreferences preferences = context.getSharedPreferences(StoreConfig.getInstance().getPreferencesName(context), 0);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(id, cipher);
        // apply updates memory at once and writes to disk in the background, so a failed write is
        // not reported here.
        editor.apply();
    }

    public static class PreferenceWriterFactory implements KeyValueStore.Factory{

        public PreferenceWriterFactory(){

        }

        @Override
        public KeyValueStore create(Context c) {
            return new PreferenceWriter(c);
        }
    }

}
