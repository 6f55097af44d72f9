package app.data;

import com.valvotra.roundscreen.common.MyApp;

public final class ApplicationStateListener implements f.c.b.a.a.z.c {
    /**
     * Holds no state, so this one shared instance serves every caller.
     */
    public static final ApplicationStateListener INSTANCE = new ApplicationStateListener();

    @Override
    public final void a(f.c.b.a.a.z.b status) {
        // Only reads the application instance; the status is not used
        MyApp app = MyApp.instance;
    }
}
