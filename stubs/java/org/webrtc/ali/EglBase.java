/* Stand-in for the RTC SDK's org.webrtc.ali.EglBase: only the shared-context handle the native encoder hands out. */
package org.webrtc.ali;

public interface EglBase {
    interface Context {
    }
}
