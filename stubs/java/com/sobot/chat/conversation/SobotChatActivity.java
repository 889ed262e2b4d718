// Stand-in for the Sobot SDK's chat screen com.sobot.chat.conversation.SobotChatActivity. The app
// only names the class (a screen filter list); the chat cloud is not available, so it is empty.
package com.sobot.chat.conversation;

import android.app.Activity;

public class SobotChatActivity extends Activity {
}
