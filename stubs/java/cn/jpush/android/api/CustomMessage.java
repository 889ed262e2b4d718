// Stand-in for JPush's cn.jpush.android.api.CustomMessage (a pass-through custom message).
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "', extra='" + extra + "'}";
    }
}
