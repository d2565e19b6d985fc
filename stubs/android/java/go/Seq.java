// Stand-in for the gomobile runtime (go.Seq) that the sing-box engine library is built with: it only
// records the application context handed to it.
package go;

import android.content.Context;

public final class Seq {
    private static Context context;

    private Seq() {
    }

    public static void setContext(Context ctx) {
        context = ctx;
    }
}
