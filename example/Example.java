/*
 * Prints the push permission from the app and library Manifest classes, the debug flag, and
 * several app and library resource ids, with each id formatted as eight-digit hex.
 */
import org.jboss.aerogear.cookbook.BuildConfig;
import org.jboss.aerogear.cookbook.Manifest;
import org.jboss.aerogear.cookbook.R;

public class Example {
    public static void main(String[] args) {
        System.out.println("app permission:      " + Manifest.permission.C2D_MESSAGE);
        System.out.println("library permission:  " + org.jboss.aerogear.Manifest.permission.C2D_MESSAGE);
        System.out.println("debug build:         " + BuildConfig.DEBUG);
        System.out.printf("layout main:         0x%08x%n", R.layout.main);
        System.out.printf("string app_name:     0x%08x%n", R.string.app_name);
        System.out.printf("id list:             0x%08x%n", R.id.list);
        // The attribute id is read by indexing the MapAttrs array with MapAttrs_cameraZoom, not by
        // reading a field directly.
        System.out.printf("attr cameraZoom:     0x%08x%n", R.styleable.MapAttrs[R.styleable.MapAttrs_cameraZoom]);
        System.out.printf("library layout main: 0x%08x%n", org.jboss.aerogear.R.layout.main);
    }
}
