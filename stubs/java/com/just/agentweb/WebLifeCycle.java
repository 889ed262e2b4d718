// Replacement for AgentWeb's com.just.agentweb.WebLifeCycle (library not served).
package com.just.agentweb;

public interface WebLifeCycle {
    void onResume();

    void onPause();

    void onDestroy();
}
