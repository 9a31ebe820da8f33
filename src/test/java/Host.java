/*
 * Stands in for an applet's host so tests can run it outside a browser: parameters come from name
 * and value pairs, other stub queries answer null or do nothing, and the Frame gives the applet a
 * peer before it is sized.
 */
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/** The host's part: hands an applet its parameters and a displayable Frame of the given size. */
class Host
{
    static <A extends Applet> A host(A applet, int width, int height, String... params)
    {
        Map<String, String> map = new HashMap<>();
        // Entries alternate name then value; an odd count throws on the missing last value.
        for (int i = 0; i < params.length; i += 2)
            map.put(params[i], params[i + 1]);
        applet.setStub(new AppletStub() {
            public boolean isActive() { return true; }
            public URL getDocumentBase() { return null; }
            public URL getCodeBase() { return null; }
            public String getParameter(String name) { return map.get(name); }
            public AppletContext getAppletContext() { return null; }
            public void appletResize(int w, int h) { }
        });
        Frame frame = new Frame();
        frame.add(applet);
        frame.addNotify();
        applet.setSize(width, height);
        return applet;
    }
}
