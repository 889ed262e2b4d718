package app.common.ui;

import f.a.g_2;
import f.a.t.a_2;

import java.util.concurrent.TimeUnit;

public class DelayUtils {

    /**
     * timeMillis is read as milliseconds, through the TimeUnit passed below.
     */
    public static void runDelayed(a_2 runner, long timeMillis) {
        g_2.b0(timeMillis, TimeUnit.MILLISECONDS).X(f.a.x.a_2.b()).M(f.a.q.b.a_2.a()).s(runner).S();
    }
}
